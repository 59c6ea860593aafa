/*
 * Connects the short search screen's views to a ShortSearchActivity and sends their events to its
 * methods, building on the parent web-activity binding. The constructor looks up each required id
 * in source and assigns the result to the target's field. It adds a text watcher to the search box
 * and debounced click listeners to the cancel, clear and back views. The private view fields keep
 * those views so unbind can remove the same listeners after nulling the target's fields. Compared
 * with the index search binding, this one also binds activitySearchPeople, the tool title and
 * layout, and the tip text.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class ShortSearchActivity_ViewBinding<T extends ShortSearchActivity> extends BaseWebActivity_ViewBinding<T> {
    /**
     * Held together with the watcher below so that unbind removes the exact instance it added;
     * nulling the target field alone would leave the watcher attached.
     */
    private View shortSearchEditView;
    private TextWatcher shortSearchEditTextWatcher;
    private View shortSearchCancelView;
    private View searchClearView;
    private View iconNaviBackView;

    @UiThread
    public ShortSearchActivity_ViewBinding(T target, View source) {
        super(target, source.getContext());

        View view;
        view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
        target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
        shortSearchEditView = view;
        // Text changes trigger target.onTextChanged with no arguments, so the activity reads the
        // box contents itself; the before and after callbacks are left empty.
        shortSearchEditTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) view).addTextChangedListener(shortSearchEditTextWatcher);
        // If the id is missing, binding fails at once with this description in the error; the same
        // rule applies to every findRequiredView call here.
        view = Utils.findRequiredView(source, R.id.short_search_cancel, "field 'shortSearchCancel' and method 'onSearch'");
        target.shortSearchCancel = Utils.castView(view, R.id.short_search_cancel, "field 'shortSearchCancel'", TextView.class);
        shortSearchCancelView = view;
        // Debounced, so a rapid second tap on the cancel view does not run onSearch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearch(p0);
            }
        });
        target.activitySearchPeople = Utils.findRequiredViewAsType(source, R.id.activity_search_people, "field 'activitySearchPeople'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagBizWebView.class);
        // tooltitleV is bound as a plain View without a cast, so its view type in the layout is
        // not checked.
        target.tooltitleV = Utils.findRequiredView(source, R.id.tooltitle, "field 'tooltitleV'");
        target.toollayoutV = Utils.findRequiredViewAsType(source, R.id.toollayout, "field 'toollayoutV'", LinearLayout.class);
        target.tipV = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
        target.searchClearV = view;
        searchClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        // No field receives the back icon; only the click handler is bound, and iconNaviBackView
        // keeps the view for unbind.
        view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
        iconNaviBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before super.unbind so the local still refers to the activity if the parent
        // clears the shared target field.
        T target = this.target;
        super.unbind();

        target.shortSearchEdit = null;
        target.shortSearchCancel = null;
        target.activitySearchPeople = null;
        target.webView = null;
        target.tooltitleV = null;
        target.toollayoutV = null;
        target.tipV = null;
        target.searchClearV = null;

        ((TextView) shortSearchEditView).removeTextChangedListener(shortSearchEditTextWatcher);
        shortSearchEditTextWatcher = null;
        shortSearchEditView = null;

        shortSearchCancelView.setOnClickListener(null);
        shortSearchCancelView = null;
        searchClearView.setOnClickListener(null);
        searchClearView = null;
        iconNaviBackView.setOnClickListener(null);
        iconNaviBackView = null;
    }
}
