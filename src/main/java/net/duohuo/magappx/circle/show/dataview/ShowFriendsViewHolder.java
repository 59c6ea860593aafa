/*
 * Shows one post in the friends-circle layout. The head, name and picture grid are drawn through
 * child views built in the constructor, and everything else goes through ShowItemDataView's static
 * helpers, so both post layouts fold text and show place, goods, applauders and comments the same
 * way. bindView fills every part from the bound ShowItem on each call and hides the parts the post
 * lacks. The click handlers read the item back through getData, so they act on whichever post is
 * bound at the moment of the tap.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;

/**
 * A post of a post list in the friends-circle style ("show_friends"): head and name beside the
 * text, pictures or long-text title, place and time, circle, topic and goods, then the applauders
 * and the newest comments. "More" offers sharing, and delete or manage where allowed.
 */
public class ShowFriendsViewHolder extends DataView<ShowItem> {
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.content_more)
    TextView contentMoreV;
    @BindView(R.id.location_name)
    TextView locationName;
    @BindView(R.id.location_box)
    LinearLayout locationBox;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.longcontent)
    TextView longcontentV;
    @BindView(R.id.covepic)
    FrescoImageView covepicV;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.applauds_count)
    TextView applaudsCount;
    @BindView(R.id.applauds)
    LinearLayout applaudboxs;
    @BindView(R.id.first_comment)
    TextView firstComment;
    @BindView(R.id.second_comment)
    TextView secondComment;
    @BindView(R.id.third_comment)
    TextView thirdComment;
    @BindView(R.id.forth_comment)
    TextView forthComment;
    @BindView(R.id.fifth_comment)
    TextView fifthComment;
    @BindView(R.id.comment_more)
    TextView commentMore;
    @BindView(R.id.comment_box)
    LinearLayout commentBox;
    @BindView(R.id.comment_line)
    View commentLineV;
    @BindView(R.id.ll_box)
    View llBoxV;
    @BindView(R.id.commentboxtop)
    View commentBoxTopV;
    @BindView(R.id.video_play)
    ImageView videoPlayV;
    @BindView(R.id.view_long)
    View viewLongV;
    @BindView(R.id.circle_name)
    TextView circleNameV;
    @BindView(R.id.topic_participation_cover)
    FrescoImageView topicPartivipationCover;
    @BindView(R.id.goods_content_box)
    View goodsContentBoxV;
    @BindView(R.id.goods_pic)
    FrescoImageView goodsPicV;
    @BindView(R.id.goods_title)
    TextView goodsTitlev;
    @BindView(R.id.goods_like_num)
    TextView goodsLikeNumV;
    @BindView(R.id.goods_price)
    TextView goodsPriceV;
    @BindView(R.id.purchase)
    View purchaseV;
    @BindView(R.id.cert_des)
    TextView certDesV;
    @BindView(R.id.head_box)
    View headBoxV;
    @BindView(R.id.name_box)
    View nameBoxV;
    @BindView(R.id.pic_box)
    View picBoxV;
    @BindView(R.id.vote_box)
    View voteBoxV;

    /**
     * These child views draw into the head, name and picture boxes of this layout; each is made
     * once and given new data on every bind.
     */
    HeadDataView headDataView;
    UserNameDataView nameDataView;
    ShowPicBoxDataView picBoxDataView;

    public ShowFriendsViewHolder(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_friends_view, null));
        // setView comes first because the boxes are used right after it to build the child views;
        // that order must stay.
        headDataView = new HeadDataView(context, headBoxV);
        nameDataView = new UserNameDataView(context, nameBoxV);
        picBoxDataView = new ShowPicBoxDataView(context, picBoxV);
        purchaseV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the goods link of the post bound at tap time, not at construction.
                UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData().getGoods(), "link"));
            }
        });
    }

    @Override
    public void bindView(ShowItem data) {
        headDataView.setData(data.getUser());
        nameDataView.setData(data.getUser());
        certDesV.setVisibility(TextUtils.isEmpty(data.getCertDes()) ? View.GONE : View.VISIBLE);
        certDesV.setText(data.getCertDes());
        ShowItemDataView.showContent(data, contentV, contentMoreV);
        // A non-empty title marks a long-text post. It shows the title and cover in the long view
        // instead of the picture grid, and its play icon appears only if it also has a video URL.
        boolean isLong = !TextUtils.isEmpty(data.getTitle());
        viewLongV.setVisibility(isLong ? View.VISIBLE : View.GONE);
        longcontentV.setText(data.getTitle());
        covepicV.loadView(data.getCoverPic(), R.color.image_def);
        picBoxV.setVisibility(isLong ? View.GONE : View.VISIBLE);
        // The grid is rebound only for posts that show it, so a long-text post leaves the grid's
        // earlier data behind its hidden box.
        if (!isLong) {
            picBoxDataView.setData(data);
        }
        videoPlayV.setVisibility(isLong && !TextUtils.isEmpty(data.getVideoUrl()) ? View.VISIBLE : View.GONE);
        ShowItemDataView.showPlace(data, locationBox, locationName, time, circleNameV);
        topicPartivipationCover.setVisibility(data.getTopic() == null ? View.GONE : View.VISIBLE);
        topicPartivipationCover.loadView(SafeJsonUtil.getString(data.getTopic(), "cover_pic"), R.color.image_def);
        ShowItemDataView.showGoods(data, goodsContentBoxV, goodsPicV, goodsTitlev, goodsLikeNumV, goodsPriceV);
        boolean hasApplauds = ShowItemDataView.showApplauds(data, applaudboxs, applaudsCount);
        boolean hasComments = ShowItemDataView.showComments(data, commentBox, commentMore, firstComment, secondComment, thirdComment, forthComment, fifthComment);
        // The shared area below the post shows when applauders or comments exist, and the divider
        // between them only when both do; for example, applauds without comments gives the area
        // without the line.
        llBoxV.setVisibility(hasApplauds || hasComments ? View.VISIBLE : View.GONE);
        commentBoxTopV.setVisibility(hasApplauds || hasComments ? View.VISIBLE : View.GONE);
        commentLineV.setVisibility(hasApplauds && hasComments ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.content, R.id.item_view})
    public void itemClick() {
        // Opens the post's detail at its top, not at the comments.
        ShowItemDataView.toDetail(context, getData().getId(), false);
    }

    @OnClick({R.id.comment_more, R.id.content_more, R.id.more})
    public void onClick(View v) {
        if (v.getId() == R.id.content_more) {
            ShowItemDataView.unfold(contentV, contentMoreV);
        } else if (v.getId() == R.id.more) {
            // The cast requires the holder to have been built with an Activity context.
            ShowItemDataView.showMore((Activity) context, getData());
        } else {
            // Only comment_more reaches this branch; it opens the detail scrolled to the comments.
            ShowItemDataView.toDetail(context, getData().getId(), true);
        }
    }

    @OnClick(R.id.location_box)
    public void locationBoxClick() {
        UrlScheme.toUrl(context, getData().getLocationLink());
    }

    @OnClick(R.id.applauds)
    public void applaudsClick() {
        // Opens the list of users who applauded this post.
        ShowItemDataView.toApplauders(context, getData().getId());
    }

    @OnClick(R.id.circle_name)
    public void circleNameClick() {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData().getCircle(), "link"));
    }
}
