/*
 * Binds IndexSearchDataView's three arrays of tile views and sends taps on the fifth box to
 * moreViewClick through a debounced listener. unbind nulls the arrays, removes that one listener
 * and clears the target, so it can succeed only once.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class IndexSearchDataView_ViewBinding<T extends IndexSearchDataView> implements Unbinder {
    protected T target;
    private View picBox5View;

    @UiThread
    public IndexSearchDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The fifth box is bound only for its click handler; no target field receives it.
        view = Utils.findRequiredView(source, R.id.pic_box5, "method 'moreViewClick'");
        picBox5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreViewClick();
            }
        });
        // Utils.arrayOf keeps the order of its arguments, so slot i holds pic_box(i+1), matching
        // pic(i+1) and name(i+1) in the next two arrays; bindView relies on that alignment.
        target.picBoxV = Utils.arrayOf(Utils.findRequiredView(source, R.id.pic_box1, "field 'picBoxV'"), Utils.findRequiredView(source, R.id.pic_box2, "field 'picBoxV'"), Utils.findRequiredView(source, R.id.pic_box3, "field 'picBoxV'"), Utils.findRequiredView(source, R.id.pic_box4, "field 'picBoxV'"));
        target.imageView = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic1, "field 'imageView'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic2, "field 'imageView'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic3, "field 'imageView'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic4, "field 'imageView'", FrescoImageView.class));
        target.textView = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.name1, "field 'textView'", TextView.class), Utils.findRequiredViewAsType(source, R.id.name2, "field 'textView'", TextView.class), Utils.findRequiredViewAsType(source, R.id.name3, "field 'textView'", TextView.class), Utils.findRequiredViewAsType(source, R.id.name4, "field 'textView'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already released, so a second unbind fails instead
        // of touching the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.picBoxV = null;
        target.imageView = null;
        target.textView = null;

        // Only the fifth box gets its listener removed here; the tile click listeners set in
        // bindView are not this binding's to clear.
        picBox5View.setOnClickListener(null);
        picBox5View = null;

        this.target = null;
    }
}
