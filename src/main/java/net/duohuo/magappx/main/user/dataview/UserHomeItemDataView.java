/*
 * Renders one FriendDynamicBean as a home-page post in one of two layouts, chosen by its picture
 * count. bindView shows box2 when there are three or more pictures: three thumbnails and an
 * overflow counter. Otherwise it shows box1: at most one picture, plus a play mark when a video
 * URL is set. Both layouts share the description, time and count labels. A tap anywhere on the
 * item opens the post's link.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * A post on a user's home: with three pictures or more, the three-picture box (and how many there
 * are past three); else the single box, with its one picture (a play mark on a video) if it has
 * one.
 */
public class UserHomeItemDataView extends DataView<FriendDynamicBean> {
    @BindView(R.id.user_home_layout)
    View userHomeItemV;
    @BindView(R.id.user_name)
    TextView postDesV;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.commentCount)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.pic_box)
    View picBoxV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.pic_layout_single_play)
    View playV;
    @BindView(R.id.box2)
    View box2V;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(R.id.theme2)
    TextView theme2V;
    @BindView(R.id.comment_count2)
    TextView commentCount2V;
    @BindView(R.id.applauds_count2)
    TextView applaudsCount2V;
    @BindViews({R.id.pic1, R.id.pic2, R.id.pic3})
    FrescoImageView[] picVs;
    @BindView(R.id.numbox)
    View numBoxV;
    @BindView(R.id.num)
    TextView numV;

    public UserHomeItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_home_item, null));
    }

    @Override
    public void bindView(FriendDynamicBean t) {
        // Picks the layout. For example, 5 pictures gives box2 with the first three shown, and 2
        // pictures gives box1.
        boolean three = t.pics.size() >= 3;
        box1V.setVisibility(three ? View.GONE : View.VISIBLE);
        box2V.setVisibility(three ? View.VISIBLE : View.GONE);
        postDesV.setText(t.getTypeInfor());
        timeV.setText(t.getCreateTimeStr());
        // commentCount is a boxed Integer and may be null; null is shown as 0. applaudCount is a
        // primitive, so it needs no check.
        String comments = (t.getCommentCount() == null ? 0 : t.getCommentCount()) + "评论";
        String applauds = t.getApplaudCount() + "赞";
        if (three) {
            title2V.setText(t.getTitle());
            theme2V.setText(t.getForumName());
            commentCount2V.setText(comments);
            applaudsCount2V.setText(applauds);
            // Loops over the three bound image views, so only pictures 0 to 2 are loaded. The size
            // check above guarantees that they exist.
            for (int i = 0; i < picVs.length; i++) {
                picVs[i].loadView(API.fixUrl(t.pics.get(i).getUrlSmall()), R.color.image_def);
            }
            // The counter shows how many pictures are not on screen, so 5 pictures shows 2. At
            // exactly 3 the box is hidden, though its text is still set to 0.
            numBoxV.setVisibility(t.pics.size() > 3 ? View.VISIBLE : View.GONE);
            numV.setText((t.pics.size() - 3) + "");
            // Returns early, so the single-box views keep whatever they held. They are hidden in
            // this case.
            return;
        }
        titleV.setText(t.getTitle());
        themeV.setText(t.getForumName());
        commentCountV.setText(comments);
        applaudsCountV.setText(applauds);
        // With no pictures the whole picture box is hidden. The play mark follows the video URL on
        // its own.
        picBoxV.setVisibility(t.pics.isEmpty() ? View.GONE : View.VISIBLE);
        playV.setVisibility(TextUtils.isEmpty(t.getVideoUrl()) ? View.GONE : View.VISIBLE);
        // Only the first picture is loaded. With none, picV is left as it was, inside the box
        // hidden above.
        if (!t.pics.isEmpty()) {
            picV.loadView(API.fixUrl(t.pics.get(0).getUrlSmall()), R.color.image_def);
        }
    }

    @OnClick(R.id.user_home_layout)
    public void userHomeItemClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }
}
