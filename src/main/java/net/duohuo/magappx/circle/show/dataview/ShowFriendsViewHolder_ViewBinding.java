/*
 * Connects a feed item's layout to the fields and click handlers of ShowFriendsViewHolder. The
 * constructor looks up each view by id in the source view, casts it to the field's type and stores
 * it on the target. For clickable views it also installs a debouncing listener that forwards to a
 * method on the target. Views that carry a listener are kept in private fields so unbind can
 * detach them later. unbind may run only once: it clears every bound field on the target, removes
 * the listeners and drops the target reference.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowFriendsViewHolder_ViewBinding<T extends ShowFriendsViewHolder> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * Each of these click-view fields holds a view that received a listener, so that unbind can
   * remove it again; this one is the same view as contentV.
   */
  private View contentClickView;

  private View contentMoreClickView;

  private View locationBoxClickView;

  private View moreClickView;

  private View applaudsClickView;

  private View commentMoreClickView;

  private View circleNameClickView;

  /**
   * item_view has no matching field on the target, because it is bound only for its click, so this
   * reference is the only handle unbind has to detach it.
   */
  private View itemViewClickView;

  @UiThread
  public ShowFriendsViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same view is stored as contentV and also wired to itemClick, so tapping the text acts
    // like tapping the whole item; item_view below calls the same method.
    view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", TextView.class);
    contentClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.content_more, "field 'contentMoreV' and method 'onClick'");
    target.contentMoreV = Utils.castView(view, R.id.content_more, "field 'contentMoreV'", TextView.class);
    contentMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // contentMore, more and commentMore all forward to the single onClick and pass the clicked
        // view, which is the only argument that method receives about which one fired.
        target.onClick(p0);
      }
    });
    // Views without a handler are found and cast in one call, because no listener reference needs
    // to be kept for them.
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
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.longcontentV = Utils.findRequiredViewAsType(source, R.id.longcontent, "field 'longcontentV'", TextView.class);
    target.covepicV = Utils.findRequiredViewAsType(source, R.id.covepic, "field 'covepicV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.applaudsCount = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applauds, "field 'applaudboxs' and method 'applaudsClick'");
    target.applaudboxs = Utils.castView(view, R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
    applaudsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudsClick();
      }
    });
    // The five comment rows are bound one by one as separate fields, each of which must exist in
    // the layout.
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
    // Fields typed as plain View skip the cast, so only the id has to exist, whatever its widget
    // type.
    target.commentLineV = Utils.findRequiredView(source, R.id.comment_line, "field 'commentLineV'");
    target.llBoxV = Utils.findRequiredView(source, R.id.ll_box, "field 'llBoxV'");
    target.commentBoxTopV = Utils.findRequiredView(source, R.id.commentboxtop, "field 'commentBoxTopV'");
    target.videoPlayV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayV'", ImageView.class);
    target.viewLongV = Utils.findRequiredView(source, R.id.view_long, "field 'viewLongV'");
    view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleNameClick'");
    target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
    circleNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleNameClick();
      }
    });
    target.topicPartivipationCover = Utils.findRequiredViewAsType(source, R.id.topic_participation_cover, "field 'topicPartivipationCover'", FrescoImageView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    target.purchaseV = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV'");
    target.certDesV = Utils.findRequiredViewAsType(source, R.id.cert_des, "field 'certDesV'", TextView.class);
    target.headBoxV = Utils.findRequiredView(source, R.id.head_box, "field 'headBoxV'");
    target.nameBoxV = Utils.findRequiredView(source, R.id.name_box, "field 'nameBoxV'");
    target.picBoxV = Utils.findRequiredView(source, R.id.pic_box, "field 'picBoxV'");
    target.voteBoxV = Utils.findRequiredView(source, R.id.vote_box, "field 'voteBoxV'");
    // The description names only the method, because this view is not kept on the target.
    view = Utils.findRequiredView(source, R.id.item_view, "method 'itemClick'");
    itemViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block the holder no longer keeps its views alive, and any later use of these
    // fields on the holder sees null.
    target.contentV = null;
    target.contentMoreV = null;
    target.locationName = null;
    target.locationBox = null;
    target.time = null;
    target.longcontentV = null;
    target.covepicV = null;
    target.more = null;
    target.applaudsCount = null;
    target.applaudboxs = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentBox = null;
    target.commentLineV = null;
    target.llBoxV = null;
    target.commentBoxTopV = null;
    target.videoPlayV = null;
    target.viewLongV = null;
    target.circleNameV = null;
    target.topicPartivipationCover = null;
    target.goodsContentBoxV = null;
    target.goodsPicV = null;
    target.goodsTitlev = null;
    target.goodsLikeNumV = null;
    target.goodsPriceV = null;
    target.purchaseV = null;
    target.certDesV = null;
    target.headBoxV = null;
    target.nameBoxV = null;
    target.picBoxV = null;
    target.voteBoxV = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the holder reachable from the views.
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    contentMoreClickView.setOnClickListener(null);
    contentMoreClickView = null;
    locationBoxClickView.setOnClickListener(null);
    locationBoxClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    applaudsClickView.setOnClickListener(null);
    applaudsClickView = null;
    commentMoreClickView.setOnClickListener(null);
    commentMoreClickView = null;
    circleNameClickView.setOnClickListener(null);
    circleNameClickView = null;
    itemViewClickView.setOnClickListener(null);
    itemViewClickView = null;

    // Clearing target last marks the binding as released for the check at the top.
    this.target = null;
  }
}
