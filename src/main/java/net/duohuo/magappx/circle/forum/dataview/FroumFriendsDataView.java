/*
 * Renders one forum thread as a friends'-circle row and sends its taps on. In bindView, the
 * picture count decides between the single large picture and the three-slot grid. The comments
 * list fills up to five fixed text views, and the applaud and comment counts decide which footer
 * parts and which divider show. A tap on the head opens the user's home, a tap on a picture opens
 * the photo pager at that slot, and a tap on the row or the more button opens the thread link.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;

import java.util.List;

/**
 * A thread as a friends' circle shows it: author, text, one large picture or up to three small
 * ones, time, applauds and the first five comments. A tap opens the thread.
 */
public class FroumFriendsDataView extends DataView<ForumDataItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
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
    /**
     * The three grid slots and the three play markers below are matched by index in bindView.
     */
    @BindViews({R.id.pic1, R.id.pic2, R.id.pic3})
    FrescoImageView[] picsV;
    @BindViews({R.id.pic_layout_single_play_1, R.id.pic_layout_single_play_2, R.id.pic_layout_single_play_3})
    ImageView[] videoPlay;

    public FroumFriendsDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.forum_friends_item, null));
    }

    @Override
    public void bindView(ForumDataItem item) {
        headV.loadView(item.getUserHead(), R.drawable.default_avatar, true);
        headTag.setVisibility(TextUtils.isEmpty(item.certPicUrl) ? View.GONE : View.VISIBLE);
        headTag.loadView(item.certPicUrl, R.color.image_def);
        // Falls back to the title when there is no text.
        contentV.setText(TextUtils.isEmpty(item.content) ? item.title : item.content);
        timeV.setText(item.getLastpost());
        List<ForumDataItem.PicsData> pics = item.getPics();
        int count = pics == null ? 0 : pics.size();
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // One picture shows large; two or more go to the grid, where only the first three appear.
        bigPicV.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        boolean video = !TextUtils.isEmpty(item.videoUrl);
        imageViewV.setVisibility(video && count == 1 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
        }
        for (int i = 0; i < picsV.length; i++) {
            // Unused slots are INVISIBLE, not GONE, so they still take up their space in the row.
            // Example: 2 pictures fill slots 0 and 1, and slot 2 stays an empty space.
            picsV[i].setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);
            // A video marks only the first grid slot, and only in grid mode; with a single picture
            // imageViewV shows the marker instead.
            videoPlay[i].setVisibility(video && i == 0 && count > 1 ? View.VISIBLE : View.GONE);
            if (i < count) {
                picsV[i].loadView(pics.get(i).getTburl(), R.color.image_def);
            }
        }
        applaudboxs.setVisibility(item.applaudCount > 0 ? View.VISIBLE : View.GONE);
        // Reads "N人赞过" (N people applauded); the box around it shows only when N is above 0.
        applaudsCount.setText(item.applaudCount + "人赞过");
        TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        int comments = item.comments == null ? 0 : item.comments.size();
        // Each of the five views gets the matching comment or is hidden and cleared, so no comment
        // from an earlier bind stays.
        for (int i = 0; i < commentVs.length; i++) {
            commentVs[i].setVisibility(i < comments ? View.VISIBLE : View.GONE);
            commentVs[i].setText(i < comments ? item.comments.get(i) : null);
        }
        // "View all N comments" shows only when the total is above the five rows; with 7 comments
        // it reads "查看全部7条评论".
        commentMore.setVisibility(item.commentCount > commentVs.length ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + item.commentCount + "条评论");
        commentBox.setVisibility(comments > 0 ? View.VISIBLE : View.GONE);
        // The divider shows only when applauds and comments both show; the outer box hides when
        // neither does.
        commentLineV.setVisibility(comments > 0 && item.applaudCount > 0 ? View.VISIBLE : View.GONE);
        llBoxV.setVisibility(comments > 0 || item.applaudCount > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.head)
    public void toUserHomeClick(View view) {
        UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + getData().getUserId());
    }

    /**
     * Opens the thread's pictures at the one tapped.
     */
    @OnClick({R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic_layout_single_pic})
    public void picClick(View view) {
        // The pager receives every picture's thumbnail URL. pic2 maps to 1, pic3 to 2, and pic1 or
        // the large picture to 0.
        List<ForumDataItem.PicsData> pics = getData().getPics();
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = pics.get(i).getTburl();
        }
        int index = view.getId() == R.id.pic2 ? 1 : view.getId() == R.id.pic3 ? 2 : 0;
        context.startActivity(new Intent(context, PhotoPagerActivity.class).putExtra("pics", urls).putExtra("index", index));
    }

    @OnClick(R.id.item_view)
    public void linkClick(View view) {
        UrlScheme.toUrl(context, getData().getLink());
    }

    /**
     * The more button does the same as tapping the row.
     */
    @OnClick(R.id.more)
    public void moreClick(View view) {
        linkClick(view);
    }
}
