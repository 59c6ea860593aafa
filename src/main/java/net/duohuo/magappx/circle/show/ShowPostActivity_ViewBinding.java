package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

/**
 * Generated ButterKnife binder. It assigns the views found in source to the fields of a
 * ShowPostActivity and wires its click and text handlers. unbind() reverses this and may run only
 * once.
 */
public class ShowPostActivity_ViewBinding<T extends ShowPostActivity> implements Unbinder {
  protected T target;

  /**
   * Views that got a listener are kept here so unbind() can detach the same listener instance from
   * the same view.
   */
  private View view2131231259;

  private TextWatcher view2131231259TextWatcher;

  private View view2131233237;

  private View view2131232399;

  private View view2131233041;

  private View view2131233309;

  private View view2131233312;

  private View view2131230897;

  private View view2131231445;

  private View view2131231984;

  private View view2131232127;

  /**
   * Must run on the UI thread. Each findRequiredView call fails if the id is absent from source.
   * The quoted string names the field or method in that error.
   */
  @UiThread
  public ShowPostActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.picUploadLayoutV = Utils.findRequiredViewAsType(source, R.id.picuploadlayout, "field 'picUploadLayoutV'", PicUploadLayout.class);
    // The content id comes from the core library's R, not the app's. The layout has to use that id
    // for the lookup to succeed.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onContentTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231259 = view;
    // Only onTextChanged forwards. It fires on every change to the text, including ones set from
    // code, and is not limited to typing.
    view2131231259TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onContentTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231259TextWatcher);
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LayoutChangeLayout.class);
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    target.locPlaceV = Utils.findRequiredViewAsType(source, R.id.locplace, "field 'locPlaceV'", TextView.class);
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    target.videoLayoutV = view;
    view2131233237 = view;
    // The debouncing listener drops further clicks on any debounced view until the main loop
    // re-enables them. This keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.videoLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.picselect, "field 'picselectV' and method 'picDefSelect'");
    target.picselectV = view;
    view2131232399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.picDefSelect();
      }
    });
    target.arrowV = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrowV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.topic_layout, "field 'topicLayoutV' and method 'topicLayoutClick'");
    target.topicLayoutV = view;
    view2131233041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        // This handler receives the clicked view. onVote and onFace get it the same way.
        target.topicLayoutClick(p1);
      }
    });
    target.topicLine = Utils.findRequiredView(source, R.id.topic_line, "field 'topicLine'");
    target.sortBox = Utils.findRequiredViewAsType(source, R.id.sort_box, "field 'sortBox'", LinearLayout.class);
    target.typeLineV = Utils.findRequiredView(source, R.id.blank, "field 'typeLineV'");
    target.llGoodsV = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoodsV'", LinearLayout.class);
    target.goodPicV = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPicV'", FrescoImageView.class);
    target.goodTitleV = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitleV'", TextView.class);
    target.goodCostV = Utils.findRequiredViewAsType(source, R.id.good_cost, "field 'goodCostV'", TextView.class);
    target.closeGoodsV = Utils.findRequiredViewAsType(source, R.id.close_goods, "field 'closeGoodsV'", ImageView.class);
    target.showToastV = Utils.findRequiredViewAsType(source, R.id.show_toast, "field 'showToastV'", TextView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    target.closeBox = Utils.findRequiredView(source, R.id.close_box, "field 'closeBox'");
    view = Utils.findRequiredView(source, R.id.vote, "field 'voteV' and method 'onVote'");
    target.voteV = view;
    view2131233309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onVote(p1);
      }
    });
    target.voteContentV = Utils.findRequiredViewAsType(source, R.id.vote_content, "field 'voteContentV'", TextView.class);
    target.votetipV = Utils.findRequiredViewAsType(source, R.id.vote_tip, "field 'votetipV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vote_delete, "field 'voteDeleteV' and method 'onVoteDelete'");
    target.voteDeleteV = view;
    view2131233312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onVoteDelete();
      }
    });
    target.votelayout = Utils.findRequiredView(source, R.id.votelayout, "field 'votelayout'");
    // These four views are bound only for their click handlers. The activity has no field for
    // them, so unbind() only detaches their listeners.
    view = Utils.findRequiredView(source, R.id.at, "method 'onAt'");
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onAt();
      }
    });
    view = Utils.findRequiredView(source, R.id.face, "method 'onFace'");
    view2131231445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onFace(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'locationClick'");
    view2131231984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.locationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBackClick'");
    view2131232127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.naviBackClick();
      }
    });

    // Colours are resolved with the view's theme, so themed colour resources follow the activity's
    // theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.grey_dark = ContextCompat.getColor(context, R.color.grey_dark);
  }

  /**
   * Subclasses that override this must call super, or the views and listeners stay attached to the
   * activity.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call lands here, because the final step clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicFlowLayoutV = null;
    target.picUploadLayoutV = null;
    target.contentV = null;
    target.commentBar = null;
    target.facelayout = null;
    target.locPlaceV = null;
    target.videoThumbnailV = null;
    target.videoLayoutV = null;
    target.picselectV = null;
    target.arrowV = null;
    target.topicLayoutV = null;
    target.topicLine = null;
    target.sortBox = null;
    target.typeLineV = null;
    target.llGoodsV = null;
    target.goodPicV = null;
    target.goodTitleV = null;
    target.goodCostV = null;
    target.closeGoodsV = null;
    target.showToastV = null;
    target.goodsContentBoxV = null;
    target.goodsPicV = null;
    target.goodsTitlev = null;
    target.goodsLikeNumV = null;
    target.goodsPriceV = null;
    target.closeBox = null;
    target.voteV = null;
    target.voteContentV = null;
    target.votetipV = null;
    target.voteDeleteV = null;
    target.votelayout = null;

    ((TextView) view2131231259).removeTextChangedListener(view2131231259TextWatcher);
    view2131231259TextWatcher = null;
    view2131231259 = null;
    view2131233237.setOnClickListener(null);
    view2131233237 = null;
    view2131232399.setOnClickListener(null);
    view2131232399 = null;
    view2131233041.setOnClickListener(null);
    view2131233041 = null;
    view2131233309.setOnClickListener(null);
    view2131233309 = null;
    view2131233312.setOnClickListener(null);
    view2131233312 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131231445.setOnClickListener(null);
    view2131231445 = null;
    view2131231984.setOnClickListener(null);
    view2131231984 = null;
    view2131232127.setOnClickListener(null);
    view2131232127 = null;

    // Cleared last so the guard at the top only trips once the teardown has finished.
    this.target = null;
  }
}
