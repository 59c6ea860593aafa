/*
 * Connects the views of one ShowJigsawViewHolder item layout to the holder's fields and click
 * handlers, and later removes those connections. The constructor looks up each view under source
 * by resource id, casts it, and stores it on target. For clickable views it also attaches a
 * DebouncingOnClickListener that forwards to a holder method, and keeps that view in a private
 * field. unbind then nulls the holder's fields, detaches those listeners and drops target. It must
 * therefore follow the constructor and run only once, because a second call throws
 * IllegalStateException.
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
 * The type bound T lets a subclass of ShowJigsawViewHolder reuse these bindings, since every field
 * and method reached through target is declared on the base holder type.
 */
public class ShowJigsawViewHolder_ViewBinding<T extends ShowJigsawViewHolder> implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until unbind, which also uses null here
   * as its marker that the bindings were already cleared.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps a view that received a listener so unbind can detach it. The
   * listeners capture the constructor's target parameter rather than this field, so a view that
   * still held its listener would keep the holder reachable.
   */
  private View contentClickView;

  private View contentMoreClickView;

  private View locationBoxClickView;

  private View applaudsClickView;

  private View commentMoreClickView;

  private View longcontentClickView;

  private View itemClickView;

  private View circleNameClickView;

  private View purchaseClickView;

  private View divineThumbsNumClickView;

  private View divineZanClickView;

  private View divineVideoIconClickView;

  private View divinePicOneClickView;

  private View divinePicTwoClickView;

  private View divinePicThreeClickView;

  private View divineMaskViewClickView;

  private View divineHeadBoxClickView;

  private View commentClickView;

  private View shareClickView;

  private View thumbsClickView;

  /**
   * Must run on the UI thread. A missing id makes findRequiredView throw IllegalStateException
   * with the quoted description in its message, and a view of the wrong class fails the same way
   * in castView or findRequiredViewAsType. Every id below therefore has to exist, with the stated
   * class, in each layout this holder inflates.
   */
  @UiThread
  public ShowJigsawViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup. Each value is stored on the holder field and in the
    // matching ...ClickView field before its listener is set.
    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", LinearLayout.class);
    target.connectView = Utils.findRequiredViewAsType(source, R.id.connectView, "field 'connectView'", LinearLayout.class);
    target.viewShare = Utils.findRequiredView(source, R.id.view_share, "field 'viewShare'");
    // The id is taken from net.duohuo.core.R rather than the app's R, as is time below. Switching
    // the R class would change which id is searched.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    contentClickView = view;
    // DebouncingOnClickListener instances share one enabled flag that is re-enabled on the next
    // main-loop post. A second tap on any view bound here within that window is dropped, not only
    // a second tap on this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // itemClick is also reached from longcontent and item_view and gets no view argument, so
        // it cannot tell which of the three was tapped.
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.content_more, "field 'contentMoreV' and method 'onClick'");
    target.contentMoreV = Utils.castView(view, R.id.content_more, "field 'contentMoreV'", TextView.class);
    contentMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the tapped view and is shared with comment_more below, so the holder
        // has to branch on that view or its id.
        target.onClick(p0);
      }
    });
    target.locationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBox' and method 'locationBoxClick'");
    target.locationBox = Utils.castView(view, R.id.location_box, "field 'locationBox'", LinearLayout.class);
    locationBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    target.time = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'time'", TextView.class);
    target.applaudsCount = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    // The id is applauds while the field is applaudboxs. The layout id and the holder field name
    // must each be kept in step separately.
    view = Utils.findRequiredView(source, R.id.applauds, "field 'applaudboxs' and method 'applaudsClick'");
    target.applaudboxs = Utils.castView(view, R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
    applaudsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudsClick();
      }
    });
    // The five comment TextViews are bound one by one with no listeners. The holder fills or hides
    // them itself.
    target.firstComment = Utils.findRequiredViewAsType(source, R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_more, "field 'commentMore' and method 'onClick'");
    target.commentMore = Utils.castView(view, R.id.comment_more, "field 'commentMore'", TextView.class);
    commentMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    // llBoxV, like viewShare, lineV and the box views near the end, is kept as a plain View, so no
    // cast can fail for it.
    target.llBoxV = Utils.findRequiredView(source, R.id.ll_box, "field 'llBoxV'");
    view = Utils.findRequiredView(source, R.id.longcontent, "field 'longcontentV' and method 'itemClick'");
    target.longcontentV = Utils.castView(view, R.id.longcontent, "field 'longcontentV'", TextView.class);
    longcontentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // The FrescoImageView cast means the layout must inflate that exact class or a subclass at
    // covepic, or construction throws.
    target.covepicV = Utils.findRequiredViewAsType(source, R.id.covepic, "field 'covepicV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = Utils.castView(view, R.id.item_view, "field 'itemV'", LinearLayout.class);
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    target.thumbsNumV = Utils.findRequiredViewAsType(source, R.id.thumbs_num, "field 'thumbsNumV'", TextView.class);
    target.zanPic = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zanPic'", ImageView.class);
    target.videoPlayV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayV'", ImageView.class);
    target.viewLongV = Utils.findRequiredViewAsType(source, R.id.view_long, "field 'viewLongV'", ViewGroup.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleNameClick'");
    target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
    circleNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleNameClick();
      }
    });
    // The field name keeps the holder's spelling, which differs from the id
    // topic_participation_cover. Renaming either side requires the matching change here.
    target.topicPartivipationCover = Utils.findRequiredViewAsType(source, R.id.topic_participation_cover, "field 'topicPartivipationCover'", FrescoImageView.class);
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    // purchase is stored as a plain View with no castView call, so the layout may use any view
    // class for it.
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = view;
    purchaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClick();
      }
    });
    target.commentDivineBoxV = Utils.findRequiredViewAsType(source, R.id.comment_divine_box, "field 'commentDivineBoxV'", ViewGroup.class);
    target.divineHeadv = Utils.findRequiredViewAsType(source, R.id.divine_head, "field 'divineHeadv'", FrescoImageView.class);
    target.divineHeadTagV = Utils.findRequiredViewAsType(source, R.id.divine_head_tag, "field 'divineHeadTagV'", FrescoImageView.class);
    // divine_thumbs_num and divine_zan below both call divineZanClick, so tapping the count or the
    // icon triggers the same action.
    view = Utils.findRequiredView(source, R.id.divine_thumbs_num, "field 'divineThumbsNumV' and method 'divineZanClick'");
    target.divineThumbsNumV = Utils.castView(view, R.id.divine_thumbs_num, "field 'divineThumbsNumV'", TextView.class);
    divineThumbsNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineZanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.divine_zan, "field 'divineZanV' and method 'divineZanClick'");
    target.divineZanV = Utils.castView(view, R.id.divine_zan, "field 'divineZanV'", ImageView.class);
    divineZanClickView = view;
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
    divineVideoIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineVideoIconClick();
      }
    });
    target.divinePicBoxv = Utils.findRequiredViewAsType(source, R.id.divine_pic_box, "field 'divinePicBoxv'", ViewGroup.class);
    // The three divine pictures share picOnClick and pass the tapped view, which is the only way
    // the handler can tell the first, second and third apart.
    view = Utils.findRequiredView(source, R.id.divine_pic_one, "field 'divinePicOneV' and method 'picOnClick'");
    target.divinePicOneV = Utils.castView(view, R.id.divine_pic_one, "field 'divinePicOneV'", FrescoImageView.class);
    divinePicOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.divine_pic_two, "field 'divinePicTwoV' and method 'picOnClick'");
    target.divinePicTwoV = Utils.castView(view, R.id.divine_pic_two, "field 'divinePicTwoV'", FrescoImageView.class);
    divinePicTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.divine_pic_three, "field 'divinePicThreeV' and method 'picOnClick'");
    target.divinePicThreeV = Utils.castView(view, R.id.divine_pic_three, "field 'divinePicThreeV'", FrescoImageView.class);
    divinePicThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picOnClick(p0);
      }
    });
    target.divinePicViewV = Utils.findRequiredViewAsType(source, R.id.divine_pic_view, "field 'divinePicViewV'", ViewGroup.class);
    // A ViewGroup is bound as a click target here, so taps on its children that do not consume the
    // event reach divineMaskViewClick.
    view = Utils.findRequiredView(source, R.id.divine_mask_view, "field 'divineMaskViewV' and method 'divineMaskViewClick'");
    target.divineMaskViewV = Utils.castView(view, R.id.divine_mask_view, "field 'divineMaskViewV'", ViewGroup.class);
    divineMaskViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineMaskViewClick();
      }
    });
    target.divineImageNumV = Utils.findRequiredViewAsType(source, R.id.divine_image_num, "field 'divineImageNumV'", TextView.class);
    target.divineuserNameV = Utils.findRequiredViewAsType(source, R.id.divine_user_name, "field 'divineuserNameV'", TextView.class);
    // The level and medal badges are cast to SimpleDraweeView, while the other images above use
    // FrescoImageView. Each cast must match the class declared in the layout.
    target.divinelevelV = Utils.findRequiredViewAsType(source, R.id.divine_level, "field 'divinelevelV'", SimpleDraweeView.class);
    target.divinemedalV = Utils.findRequiredViewAsType(source, R.id.divine_medal, "field 'divinemedalV'", SimpleDraweeView.class);
    target.divinellMemberGroup = Utils.findRequiredViewAsType(source, R.id.divine_ll_member_group, "field 'divinellMemberGroup'", LinearLayout.class);
    target.headBoxV = Utils.findRequiredView(source, R.id.head_box, "field 'headBoxV'");
    target.nameBoxV = Utils.findRequiredView(source, R.id.name_box, "field 'nameBoxV'");
    target.picBoxV = Utils.findRequiredView(source, R.id.pic_box_show, "field 'picBoxV'");
    target.voteBoxV = Utils.findRequiredView(source, R.id.vote_box, "field 'voteBoxV'");
    // From here on the views are click targets only: the holder gets no field for them, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.divine_head_box, "method 'divineHeadBoxClick'");
    divineHeadBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineHeadBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentClick'");
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    // setShare receives the share_view itself, unlike commentClick and zanClick, which get no
    // argument.
    view = Utils.findRequiredView(source, R.id.share_view, "method 'setShare'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_view, "method 'zanClick'");
    thumbsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zanClick();
      }
    });
  }

  /**
   * Order matters. Holder fields are cleared first, then each listener is removed and its view
   * reference dropped, and target is nulled last. The check at the top relies on that final step
   * to reject a repeat call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call reaches this throw because the last line of a completed unbind sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any holder code that reads these fields sees null, so handlers still running or
    // posted later must not assume the views exist.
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
    target.thumbsNumV = null;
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
    target.headBoxV = null;
    target.nameBoxV = null;
    target.picBoxV = null;
    target.voteBoxV = null;

    // setOnClickListener(null) removes the listener that captured target. Dropping only the
    // reference would leave the view still calling into the holder.
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    contentMoreClickView.setOnClickListener(null);
    contentMoreClickView = null;
    locationBoxClickView.setOnClickListener(null);
    locationBoxClickView = null;
    applaudsClickView.setOnClickListener(null);
    applaudsClickView = null;
    commentMoreClickView.setOnClickListener(null);
    commentMoreClickView = null;
    longcontentClickView.setOnClickListener(null);
    longcontentClickView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;
    circleNameClickView.setOnClickListener(null);
    circleNameClickView = null;
    purchaseClickView.setOnClickListener(null);
    purchaseClickView = null;
    divineThumbsNumClickView.setOnClickListener(null);
    divineThumbsNumClickView = null;
    divineZanClickView.setOnClickListener(null);
    divineZanClickView = null;
    divineVideoIconClickView.setOnClickListener(null);
    divineVideoIconClickView = null;
    divinePicOneClickView.setOnClickListener(null);
    divinePicOneClickView = null;
    divinePicTwoClickView.setOnClickListener(null);
    divinePicTwoClickView = null;
    divinePicThreeClickView.setOnClickListener(null);
    divinePicThreeClickView = null;
    divineMaskViewClickView.setOnClickListener(null);
    divineMaskViewClickView = null;
    // The four method-only views have no holder field to clear, so detaching their listeners here
    // is the only cleanup they get.
    divineHeadBoxClickView.setOnClickListener(null);
    divineHeadBoxClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    thumbsClickView.setOnClickListener(null);
    thumbsClickView = null;

    // Marks the bindings as cleared for the check at the top, and releases this object's own
    // reference to the holder.
    this.target = null;
  }
}
