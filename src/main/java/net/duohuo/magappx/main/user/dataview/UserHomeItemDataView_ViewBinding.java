/*
 * Binds UserHomeItemDataView's view fields to views found in an item layout and wires the root
 * layout's click to userHomeItemClick, following ButterKnife's Unbinder contract. The constructor
 * fills the target's fields and keeps its own reference to the clickable view. unbind clears the
 * same fields and detaches that listener, so it belongs after construction and can run only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserHomeItemDataView_ViewBinding<T extends UserHomeItemDataView> implements Unbinder {

    /**
     * The object whose fields are filled here and cleared in unbind; the type parameter lets
     * subclasses of UserHomeItemDataView reuse this binding.
     */
    protected T target;
    /**
     * Keeps the clickable layout apart from target.userHomeItemV, so unbind can still remove its
     * listener after the target's fields are cleared.
     */
    private View view2131233191;


    @UiThread
    public UserHomeItemDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, when the id is absent from source.
        // The AsType variant also casts to the given class, so a layout missing any of these ids
        // cannot be bound.
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
        target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
        target.theme2V = Utils.findRequiredViewAsType(source, R.id.theme2, "field 'theme2V'", TextView.class);
        target.postDesV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'postDesV'", TextView.class);
        // The time and title ids come from the core module's R class, so the layout must use those
        // shared ids.
        target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
        target.numBoxV = Utils.findRequiredView(source, R.id.numbox, "field 'numBoxV'");
        target.numV = Utils.findRequiredViewAsType(source, R.id.num, "field 'numV'", TextView.class);
        target.commentCountV = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCountV'", TextView.class);
        target.commentCount2V = Utils.findRequiredViewAsType(source, R.id.comment_count2, "field 'commentCount2V'", TextView.class);
        target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
        target.applaudsCount2V = Utils.findRequiredViewAsType(source, R.id.applauds_count2, "field 'applaudsCount2V'", TextView.class);
        target.picBoxV = Utils.findRequiredView(source, R.id.pic_box, "field 'picBoxV'");
        target.box2V = Utils.findRequiredView(source, R.id.box2, "field 'box2V'");
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        target.title2V = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2V'", TextView.class);
        // One view fills both a field and a click handler, which is why the error description
        // names both.
        view = Utils.findRequiredView(source, R.id.user_home_layout, "field 'userHomeItemV' and method 'userHomeItemClick'");
        target.userHomeItemV = view;
        view2131233191 = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap runs
        // userHomeItemClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userHomeItemClick();
            }
        });
        target.playV = Utils.findRequiredView(source, R.id.pic_layout_single_play, "field 'playV'");
        // Array order follows pic1, pic2, pic3, so picVs[0] is pic1.
        target.picVs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.pic1, "field 'picVs'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, R.id.pic2, "field 'picVs'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, R.id.pic3, "field 'picVs'", FrescoImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.picV = null;
        target.box1V = null;
        target.themeV = null;
        target.theme2V = null;
        target.postDesV = null;
        target.timeV = null;
        target.numBoxV = null;
        target.numV = null;
        target.commentCountV = null;
        target.commentCount2V = null;
        target.applaudsCountV = null;
        target.applaudsCount2V = null;
        target.picBoxV = null;
        target.box2V = null;
        target.titleV = null;
        target.title2V = null;
        target.userHomeItemV = null;
        target.playV = null;
        target.picVs = null;

        // Detaching the listener drops the anonymous class's reference to target.
        view2131233191.setOnClickListener(null);
        view2131233191 = null;

        this.target = null;
    }
}
