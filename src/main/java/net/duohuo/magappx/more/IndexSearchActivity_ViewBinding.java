/*
 * Connects the search screen's views to an IndexSearchActivity and sends their events to its
 * methods, on top of what the parent web-activity binding sets up. The constructor finds each
 * required view by id in source and stores it on the target. It then attaches a text watcher or a
 * debounced click listener that calls back into the target. The private view fields exist so that
 * unbind can later detach exactly those listeners. unbind has to follow the constructor, and it
 * clears both the target's fields and the listeners.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class IndexSearchActivity_ViewBinding<T extends IndexSearchActivity> extends BaseWebActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove this same watcher instance from this same view; the watcher is
     * only removed if the instance matches the one that was added.
     */
    private View shortSearchEditView;
    private TextWatcher shortSearchEditTextWatcher;
    private View shortSearchCancelView;
    private View searchClearView;
    private View iconNaviBackView;

    @UiThread
    public IndexSearchActivity_ViewBinding(T target, View source) {
        super(target, source.getContext());

        View view;
        // findRequiredView fails with an error that quotes this description if the layout has no
        // such id, so a missing view stops binding here rather than causing a later null
        // dereference.
        view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
        target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
        shortSearchEditView = view;
        // Only onTextChanged forwards anything, and it passes no arguments, so the target has to
        // read the current text from shortSearchEdit itself on each edit.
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
        view = Utils.findRequiredView(source, R.id.short_search_cancel, "field 'shortSearchCancel' and method 'onSearch'");
        target.shortSearchCancel = Utils.castView(view, R.id.short_search_cancel, "field 'shortSearchCancel'", TextView.class);
        shortSearchCancelView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap runs onSearch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearch(p0);
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagBizWebView.class);
        // searchClearV is stored as a plain View with no cast, so any view type with this id is
        // accepted.
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
        target.searchClearV = view;
        searchClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        // The back icon gets no target field; only its click listener is installed, and
        // iconNaviBackView keeps the view so unbind can remove the listener.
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
        // The target is read into a local before super.unbind, so it stays usable below even if
        // the parent clears the shared target field.
        T target = this.target;
        super.unbind();

        target.shortSearchEdit = null;
        target.shortSearchCancel = null;
        target.listView = null;
        target.webView = null;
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
