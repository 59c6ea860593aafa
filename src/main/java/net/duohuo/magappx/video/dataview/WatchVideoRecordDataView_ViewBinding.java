/*
 * Binds a WatchVideoRecordDataView to its inflated view. The constructor resolves nine view fields
 * and wires two clicks, each through a debouncing listener: the row container calls itemClick and
 * the delete button calls deleteClick. The container and the delete button are both fields and
 * click targets, so each is found once and then cast. unbind nulls all nine fields, detaches both
 * listeners and clears target, and a second unbind throws.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class WatchVideoRecordDataView_ViewBinding<T extends WatchVideoRecordDataView> implements Unbinder {
  protected T target;

  private View itemClickView;

  private View deleteClickView;

  @UiThread
  public WatchVideoRecordDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups throw when an id is missing or has the wrong type, so the layout must contain every
    // bound view.
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    target.videoPicBoxv = Utils.findRequiredViewAsType(source, R.id.video_pic_box, "field 'videoPicBoxv'", ViewGroup.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoTimeV = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTimeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.sourceV = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceV'", TextView.class);
    target.viewBoxV = Utils.findRequiredViewAsType(source, R.id.view_box, "field 'viewBoxV'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.item, "field 'itemV' and method 'itemClick'");
    // castView reuses the view already found for the click and checks that it is a LinearLayout
    // before assigning itemV.
    target.itemV = Utils.castView(view, R.id.item, "field 'itemV'", LinearLayout.class);
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'deleteV' and method 'deleteClick'");
    target.deleteV = Utils.castView(view, R.id.delete, "field 'deleteV'", TextView.class);
    deleteClickView = view;
    // Debouncing drops rapid repeat taps, so one burst of taps triggers only one delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeMenuLayoutV = null;
    target.videoPicBoxv = null;
    target.picV = null;
    target.videoTimeV = null;
    target.titleV = null;
    target.sourceV = null;
    target.viewBoxV = null;
    target.itemV = null;
    target.deleteV = null;

    // Detaching the listeners drops the anonymous classes' captured reference to target.
    itemClickView.setOnClickListener(null);
    itemClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;

    this.target = null;
  }
}
