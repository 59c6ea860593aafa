/*
 * Connects RecommendTopicGridDataView to its layout: three topic views that are both click targets
 * and the topicVs text fields, their three cover images, and the "more" button. The click views
 * are kept here so that unbind can remove their listeners. The target's arrays are also dropped on
 * unbind.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds the topic grid's covers and names, the names' taps to topicClick and "more" to
 * topicMoreClick.
 */
public class RecommendTopicGridDataView_ViewBinding<T extends RecommendTopicGridDataView> implements Unbinder {
  protected T target;

  /**
   * Click views indexed as topic1 to topic3, kept only so unbind can reach them.
   */
  private View[] topicViews = new View[3];

  private View moreView;

  @UiThread
  public RecommendTopicGridDataView_ViewBinding(final T target, View source) {
    this.target = target;

    int[] ids = {R.id.topic1, R.id.topic2, R.id.topic3};
    // Each topic view passes itself to topicClick, so the target tells the three apart by the view
    // it receives; the clicks go through a debouncing listener.
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'topicClick'");
      topicViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.topicClick(p0);
        }
      });
    }
    moreView = Utils.findRequiredView(source, R.id.more, "method 'topicMoreClick'");
    moreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicMoreClick();
      }
    });
    // arrayOf keeps the order 1, 2, 3, so index i of topicImgVs, of topicVs and of topicViews all
    // belong to the same topic.
    target.topicImgVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.topic1_img, "field 'topicImgVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.topic2_img, "field 'topicImgVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.topic3_img, "field 'topicImgVs'", FrescoImageView.class));
    target.topicVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.topic1, "field 'topicVs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.topic2, "field 'topicVs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.topic3, "field 'topicVs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicImgVs = null;
    target.topicVs = null;

    // Removing the listeners drops the references they hold to the target before the views
    // themselves are released.
    for (int i = 0; i < topicViews.length; i++) {
      topicViews[i].setOnClickListener(null);
      topicViews[i] = null;
    }
    moreView.setOnClickListener(null);
    moreView = null;

    this.target = null;
  }
}
