/*
 * Generated ButterKnife binding for ShowPicBoxDataView. The constructor fills the target's image,
 * layout and label fields from the inflated layout. It attaches both a debounced click and a long
 * click to the single-picture container, and gathers image_2 and image_3 into the imageV array.
 * unbind nulls each of those fields, removes both listeners from the container, and throws if run
 * a second time.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowPicBoxDataView_ViewBinding<T extends ShowPicBoxDataView> implements Unbinder {
  protected T target;

  /**
   * The one view given listeners; unbind must remove both of them.
   */
  private View singlePicClickView;

  @UiThread
  public ShowPicBoxDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.picLayoutSinglePic = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_pic, "field 'picLayoutSinglePic'", FrescoImageView.class);
    target.picLayoutPicboxs = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picLayoutPicboxs'", LinearLayout.class);
    target.picLayoutSinglePlayV = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play, "field 'picLayoutSinglePlayV'", ImageView.class);
    View view;
    // One view serves as a field and as the source of two handlers, so the lookup message names
    // all three.
    view = Utils.findRequiredView(source, R.id.single_pic_layout, "field 'singlePicLayoutV', method 'singlePicClick', and method 'singlePicLayoutLongClick'");
    target.singlePicLayoutV = Utils.castView(view, R.id.single_pic_layout, "field 'singlePicLayoutV'", ViewGroup.class);
    singlePicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.singlePicClick();
      }
    });
    // The long-click result is returned unchanged: true from singlePicLayoutLongClick consumes the
    // press, and false leaves it unconsumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.singlePicLayoutLongClick();
      }
    });
    target.tagV = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagV'", TextView.class);
    target.picLayoutOne = Utils.findRequiredViewAsType(source, R.id.pic_layout_one, "field 'picLayoutOne'", LinearLayout.class);
    target.picLayoutTwo = Utils.findRequiredViewAsType(source, R.id.pic_layout_two, "field 'picLayoutTwo'", LinearLayout.class);
    target.picLayoutThree = Utils.findRequiredViewAsType(source, R.id.pic_layout_three, "field 'picLayoutThree'", LinearLayout.class);
    // The field named linearLayout holds the fourth picture row, pic_layout_four.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout_four, "field 'linearLayout'", LinearLayout.class);
    target.bigPic = Utils.findRequiredViewAsType(source, R.id.bigpic, "field 'bigPic'", FrescoImageView.class);
    // The mask is bound as a plain View, with no type check.
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.imageNumV = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNumV'", TextView.class);
    // arrayOf keeps the given order, so imageV[0] is image_2 and imageV[1] is image_3; both must
    // be FrescoImageView.
    target.imageV = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.image_2, "field 'imageV'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.image_3, "field 'imageV'", FrescoImageView.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picLayoutSinglePic = null;
    target.picLayoutPicboxs = null;
    target.picLayoutSinglePlayV = null;
    target.singlePicLayoutV = null;
    target.tagV = null;
    target.picLayoutOne = null;
    target.picLayoutTwo = null;
    target.picLayoutThree = null;
    target.linearLayout = null;
    target.bigPic = null;
    target.maskView = null;
    target.imageNumV = null;
    target.imageV = null;

    singlePicClickView.setOnClickListener(null);
    // Both listeners set in the constructor are detached before the reference is dropped.
    singlePicClickView.setOnLongClickListener(null);
    singlePicClickView = null;

    this.target = null;
  }
}
