/*
 * Binds the views of one show-feed item layout onto the fields of a ShowItemDataView and routes
 * their clicks to its handler methods. The constructor looks up each view under the given root,
 * assigns it to the target's field and attaches click listeners. Each view that gets a listener is
 * also kept in a private field here, so unbind() can detach its listener later. unbind() reverses
 * the work once: it clears the target's view fields, removes the listeners and drops the target,
 * and a second call throws.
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

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * The type parameter lets the same binder serve ShowItemDataView or any subclass, because every
 * assignment goes through a field the subclass inherits.
 */
public class ShowItemDataView_ViewBinding<T extends ShowItemDataView> implements Unbinder {
  /**
   * Non-null from construction until unbind() runs. unbind() treats null as "already unbound", so
   * nothing else should clear it.
   */
  protected T target;

  /**
   * This field and the ones after it each hold one view that received a click listener, so
   * unbind() can remove it. Some of them, such as the share and thumbs rows, are not fields on the
   * target at all and exist only here.
   */
  private View view2131231259;

  private View view2131231267;

  private View view2131231985;

  private View view2131230880;

  private View view2131231239;

  private View view2131232003;

  private View view2131231818;

  private View view2131231167;

  private View view2131232462;

  private View view2131231384;

  private View view2131231388;

  private View view2131231387;

  private View view2131231380;

  private View view2131231382;

  private View view2131231381;

  private View view2131231376;

  private View view2131231371;

  private View view2131231244;

  private View view2131232737;

  private View view2131232936;

  /**
   * Must run on the UI thread with a fully inflated source, since every lookup is required. If any
   * id is absent, Butter Knife's Utils throws IllegalStateException naming the field or method in
   * the description string. If a view has the wrong class, the cast step throws with that same
   * text.
   */
  @UiThread
  public ShowItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // One scratch local is reused for every view that needs both a field and a listener. It is
    // looked up once, cast for the field, then stored in the matching private field.
    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", LinearLayout.class);
    target.connectView = Utils.findRequiredViewAsType(source, R.id.connectView, "field 'connectView'", LinearLayout.class);
    target.viewShare = Utils.findRequiredView(source, R.id.view_share, "field 'viewShare'");
    // The content and time ids come from the core module's R class, not the app's R. The inflated
    // layout must therefore carry those exact core ids, or the lookup throws.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view2131231259 = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's re-enable has been posted back to the main thread. Two very fast taps on any bound
    // view therefore reach the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // Unlike itemClick, onClick receives the clicked view. That lets one handler serve both
    // content_more and comment_more, with the target deciding by the view it gets.
    view = Utils.findRequiredView(source, R.id.content_more, "field 'contentMoreV' and method 'onClick'");
    target.contentMoreV = Utils.castView(view, R.id.content_more, "field 'contentMoreV'", TextView.class);
    view2131231267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.locationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBox' and method 'locationBoxClick'");
    target.locationBox = Utils.castView(view, R.id.location_box, "field 'locationBox'", LinearLayout.class);
    view2131231985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    target.time = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'time'", TextView.class);
    target.applaudsCount = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    // The field and the click handler share the applauds container, so a tap anywhere in that box
    // triggers applaudsClick().
    view = Utils.findRequiredView(source, R.id.applauds, "field 'applaudboxs' and method 'applaudsClick'");
    target.applaudboxs = Utils.castView(view, R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudsClick();
      }
    });
    // Five separate comment rows are bound one by one. The target decides how many to fill and
    // show.
    target.firstComment = Utils.findRequiredViewAsType(source, R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_more, "field 'commentMore' and method 'onClick'");
    target.commentMore = Utils.castView(view, R.id.comment_more, "field 'commentMore'", TextView.class);
    view2131231239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    target.llBoxV = Utils.findRequiredView(source, R.id.ll_box, "field 'llBoxV'");
    // longcontent, content and item_view all call itemClick(), so tapping the short text, the long
    // text or the whole row leads to the same action.
    view = Utils.findRequiredView(source, R.id.longcontent, "field 'longcontentV' and method 'itemClick'");
    target.longcontentV = Utils.castView(view, R.id.longcontent, "field 'longcontentV'", TextView.class);
    view2131232003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.covepicV = Utils.findRequiredViewAsType(source, R.id.covepic, "field 'covepicV'", FrescoImageView.class);
    // The whole item row is bound as a LinearLayout. Changing its layout type in XML would make
    // the cast throw at bind time.
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = Utils.castView(view, R.id.item_view, "field 'itemV'", LinearLayout.class);
    view2131231818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    target.zanPic = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zanPic'", ImageView.class);
    target.videoPlayV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayV'", ImageView.class);
    target.viewLongV = Utils.findRequiredViewAsType(source, R.id.view_long, "field 'viewLongV'", ViewGroup.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleNameClick'");
    target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
    view2131231167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleNameClick();
      }
    });
    target.topicPartivipationCover = Utils.findRequiredViewAsType(source, R.id.topic_participation_cover, "field 'topicPartivipationCover'", FrescoImageView.class);
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    // purchase is stored as a plain View without a cast. Its layout element can change class
    // without breaking this binding.
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = view;
    view2131232462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClick();
      }
    });
    target.thumbsNumV = Utils.findRequiredViewAsType(source, R.id.thumbs_num, "field 'thumbsNumV'", TextView.class);
    target.commentDivineBoxV = Utils.findRequiredViewAsType(source, R.id.comment_divine_box, "field 'commentDivineBoxV'", ViewGroup.class);
    target.divineHeadv = Utils.findRequiredViewAsType(source, R.id.divine_head, "field 'divineHeadv'", FrescoImageView.class);
    target.divineHeadTagV = Utils.findRequiredViewAsType(source, R.id.divine_head_tag, "field 'divineHeadTagV'", FrescoImageView.class);
    // The count text and the zan icon both call divineZanClick(), so a tap on either one toggles
    // the same state.
    view = Utils.findRequiredView(source, R.id.divine_thumbs_num, "field 'divineThumbsNumV' and method 'divineZanClick'");
    target.divineThumbsNumV = Utils.castView(view, R.id.divine_thumbs_num, "field 'divineThumbsNumV'", TextView.class);
    view2131231384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineZanClick();
      }
    });
    // Each of these views holds its own listener and its own private field, even though they share
    // a handler. unbind() has to detach both.
    view = Utils.findRequiredView(source, R.id.divine_zan, "field 'divineZanV' and method 'divineZanClick'");
    target.divineZanV = Utils.castView(view, R.id.divine_zan, "field 'divineZanV'", ImageView.class);
    view2131231388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineZanClick();
      }
    });
    target.divineComentV = Utils.findRequiredViewAsType(source, R.id.divine_coment, "field 'divineComentV'", TextView.class);
    target.divineVideoBoxV = Utils.findRequiredViewAsType(source, R.id.divine_video_box, "field 'divineVideoBoxV'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.divine_video_icon, "field 'divineVideoIconv' and method 'divineVideoIconClick'");
    target.divineVideoIconv = Utils.castView(view, R.id.divine_video_icon, "field 'divineVideoIconv'", FrescoImageView.class);
    view2131231387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineVideoIconClick();
      }
    });
    target.divinePicBoxv = Utils.findRequiredViewAsType(source, R.id.divine_pic_box, "field 'divinePicBoxv'", ViewGroup.class);
    // The three divine picture views pass themselves to picOnClick(). The target can tell which
    // picture was tapped, for example divinePicTwoV for the second slot.
    view = Utils.findRequiredView(source, R.id.divine_pic_one, "field 'divinePicOneV' and method 'picOnClick'");
    target.divinePicOneV = Utils.castView(view, R.id.divine_pic_one, "field 'divinePicOneV'", FrescoImageView.class);
    view2131231380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.divine_pic_two, "field 'divinePicTwoV' and method 'picOnClick'");
    target.divinePicTwoV = Utils.castView(view, R.id.divine_pic_two, "field 'divinePicTwoV'", FrescoImageView.class);
    view2131231382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.divine_pic_three, "field 'divinePicThreeV' and method 'picOnClick'");
    target.divinePicThreeV = Utils.castView(view, R.id.divine_pic_three, "field 'divinePicThreeV'", FrescoImageView.class);
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picOnClick(p0);
      }
    });
    target.divinePicViewV = Utils.findRequiredViewAsType(source, R.id.divine_pic_view, "field 'divinePicViewV'", ViewGroup.class);
    // The mask is bound as a generic ViewGroup and handles its own clicks. Taps on it go to
    // divineMaskViewClick() instead of the pictures underneath it.
    view = Utils.findRequiredView(source, R.id.divine_mask_view, "field 'divineMaskViewV' and method 'divineMaskViewClick'");
    target.divineMaskViewV = Utils.castView(view, R.id.divine_mask_view, "field 'divineMaskViewV'", ViewGroup.class);
    view2131231376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineMaskViewClick();
      }
    });
    target.divineImageNumV = Utils.findRequiredViewAsType(source, R.id.divine_image_num, "field 'divineImageNumV'", TextView.class);
    target.divineuserNameV = Utils.findRequiredViewAsType(source, R.id.divine_user_name, "field 'divineuserNameV'", TextView.class);
    target.divinelevelV = Utils.findRequiredViewAsType(source, R.id.divine_level, "field 'divinelevelV'", SimpleDraweeView.class);
    target.divinemedalV = Utils.findRequiredViewAsType(source, R.id.divine_medal, "field 'divinemedalV'", SimpleDraweeView.class);
    target.divinellMemberGroup = Utils.findRequiredViewAsType(source, R.id.divine_ll_member_group, "field 'divinellMemberGroup'", LinearLayout.class);
    // These last bindings only attach listeners; the target gets no field for them. The
    // description therefore names just the method.
    view = Utils.findRequiredView(source, R.id.divine_head_box, "method 'divineHeadBoxClick'");
    view2131231371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineHeadBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentClick'");
    view2131231244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    // setShare receives the tapped view, while commentClick() and zanClick() take no arguments.
    view = Utils.findRequiredView(source, R.id.share_view, "method 'setShare'");
    view2131232737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_view, "method 'zanClick'");
    view2131232936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zanClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The local copy is checked first, so a second unbind() fails loudly instead of dereferencing
    // null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each target field drops the item's references to its views. After this, any target
    // code that reads these fields must expect null.
    target.headView = null;
    target.connectView = null;
    target.viewShare = null;
    target.contentV = null;
    target.contentMoreV = null;
    target.locationName = null;
    target.locationBox = null;
    target.time = null;
    target.applaudsCount = null;
    target.applaudboxs = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentBox = null;
    target.llBoxV = null;
    target.longcontentV = null;
    target.covepicV = null;
    target.itemV = null;
    target.commentV = null;
    target.zanPic = null;
    target.videoPlayV = null;
    target.viewLongV = null;
    target.lineV = null;
    target.circleNameV = null;
    target.topicPartivipationCover = null;
    target.shareIconRedV = null;
    target.goodsContentBoxV = null;
    target.goodsPicV = null;
    target.goodsTitlev = null;
    target.goodsLikeNumV = null;
    target.goodsPriceV = null;
    target.purchaseV = null;
    target.thumbsNumV = null;
    target.commentDivineBoxV = null;
    target.divineHeadv = null;
    target.divineHeadTagV = null;
    target.divineThumbsNumV = null;
    target.divineZanV = null;
    target.divineComentV = null;
    target.divineVideoBoxV = null;
    target.divineVideoIconv = null;
    target.divinePicBoxv = null;
    target.divinePicOneV = null;
    target.divinePicTwoV = null;
    target.divinePicThreeV = null;
    target.divinePicViewV = null;
    target.divineMaskViewV = null;
    target.divineImageNumV = null;
    target.divineuserNameV = null;
    target.divinelevelV = null;
    target.divinemedalV = null;
    target.divinellMemberGroup = null;

    // Every listener installed in the constructor is removed and its view reference dropped. The
    // anonymous listeners capture the final target, so leaving them would keep the target
    // reachable from the views.
    view2131231259.setOnClickListener(null);
    view2131231259 = null;
    view2131231267.setOnClickListener(null);
    view2131231267 = null;
    view2131231985.setOnClickListener(null);
    view2131231985 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131231239.setOnClickListener(null);
    view2131231239 = null;
    view2131232003.setOnClickListener(null);
    view2131232003 = null;
    view2131231818.setOnClickListener(null);
    view2131231818 = null;
    view2131231167.setOnClickListener(null);
    view2131231167 = null;
    view2131232462.setOnClickListener(null);
    view2131232462 = null;
    view2131231384.setOnClickListener(null);
    view2131231384 = null;
    view2131231388.setOnClickListener(null);
    view2131231388 = null;
    view2131231387.setOnClickListener(null);
    view2131231387 = null;
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
    view2131231382.setOnClickListener(null);
    view2131231382 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131231376.setOnClickListener(null);
    view2131231376 = null;
    view2131231371.setOnClickListener(null);
    view2131231371 = null;
    view2131231244.setOnClickListener(null);
    view2131231244 = null;
    view2131232737.setOnClickListener(null);
    view2131232737 = null;
    view2131232936.setOnClickListener(null);
    view2131232936 = null;

    // Clearing target last makes it the marker that the guard above checks on a repeated call.
    this.target = null;
  }
}
