/*
 * Binds SimpleEditActivity's text editor, picture box, picture upload layout, video layout and
 * video thumbnail to views found by id. Debounced clicks on the video layout call
 * videoLayoutClick. unbind nulls those fields, removes that listener and clears target, so a
 * second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class SimpleEditActivity_ViewBinding<T extends SimpleEditActivity> implements Unbinder {
    protected T target;

    private View videoLayoutRef;

    @UiThread
    public SimpleEditActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Only this id comes from the core R; the rest come from the app R. A missing view or one
        // of the wrong type throws, naming the field.
        target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", EditText.class);
        target.picBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV'");
        target.picUploadLayoutV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.picuploadlayout, "field 'picUploadLayoutV'", PicUploadLayout.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
        target.videoLayoutV = view;
        // Kept so unbind can remove the listener, which holds the target.
        videoLayoutRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.videoLayoutClick();
            }
        });
        target.videoThumbnailV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.contentV = null;
        target.picBoxV = null;
        target.picUploadLayoutV = null;
        target.videoLayoutV = null;
        target.videoThumbnailV = null;

        videoLayoutRef.setOnClickListener(null);
        videoLayoutRef = null;
        this.target = null;
    }
}
