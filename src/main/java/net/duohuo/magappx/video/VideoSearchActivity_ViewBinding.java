/*
 * Connects VideoSearchActivity's fields and handlers to views found in an inflated view tree, and
 * undoes that on unbind. The constructor looks up each required view by id and stores it in the
 * target's fields. It attaches a text watcher to the search box and debounced click listeners that
 * call target methods. Every view that gets a listener is also kept in a private field, so unbind
 * can detach that exact listener later. unbind must follow the constructor and may run only once,
 * since a second call throws.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VideoSearchActivity_ViewBinding<T extends VideoSearchActivity> implements Unbinder {
    /**
     * Set to null by unbind; the null value is what marks the bindings as cleared.
     */
    protected T target;

    private View view2131232755;

    private View view2131232672;

    private View view2131231709;

    @UiThread
    public VideoSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the source tree, and puts the
        // description string in that error.
        view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
        target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
        view2131232755 = view;
        // Only onTextChanged calls through to the activity, so it fires on every edit. The watcher
        // is kept in a field so unbind can remove this same instance.
        shortSearchEditWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(shortSearchEditWatcher);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
        target.searchClearV = view;
        view2131232672 = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls onClear
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        // These three views get no listener, so unbind only has to null them on the target.
        target.reecommendTitleV = Utils.findRequiredViewAsType(source, R.id.reecommend_title, "field 'reecommendTitleV'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
        target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
        // The back icon is bound only for its click; the target has no field for it.
        view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
        view2131231709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        // Tapping short_search_cancel calls onSearch, not a cancel method.
        view = Utils.findRequiredView(source, R.id.short_search_cancel, "method 'onSearch'");
        view2131232754 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearch(p0);
            }
        });
    }

    /**
     * The constructor fills this field; it stays null until then.
     */
    private TextWatcher shortSearchEditWatcher;

    private View view2131232754;

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields stops the activity holding on to views after unbind.
        target.shortSearchEdit = null;
        target.searchClearV = null;
        target.reecommendTitleV = null;
        target.listView = null;
        target.stub = null;

        ((TextView)view2131232755).removeTextChangedListener(shortSearchEditWatcher);
        shortSearchEditWatcher = null;
        view2131232755 = null;
        view2131232672.setOnClickListener(null);
        view2131232672 = null;
        view2131231709.setOnClickListener(null);
        view2131231709 = null;
        view2131232754.setOnClickListener(null);
        view2131232754 = null;

        // Cleared last, so any later unbind call hits the guard above.
        this.target = null;
    }
}
