/*
 * Binds one MeetRankListItem into a list row and handles its two taps. bindValue keeps the row's
 * model in item, which both click handlers read; toEncounterOperation picks an API from tabType
 * and isLike, posts it, and on success writes the new isLike into the model and the heart icon. A
 * tap elsewhere on the row opens FriendIndexActivity with the person's userId and picUrl.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.model.MeetRankListItem;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A row of the like lists (MeetLikeActivity): picture, name and age, a line about the person and
 * their member icons. The heart likes back (a match pops up), or, in the list of one's likes or
 * matches, takes the like or the match back.
 */
public class MeetRankListViewHolder extends DataPageRecycleAdapter.MagViewHolder<MeetRankListItem> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.tv_nickname_age)
    TextView tvNivknameAgeV;
    @BindView(R.id.tv_information)
    TextView tvInformationV;
    @BindView(R.id.iv_love_option)
    ImageView ivLoveOptionV;
    @BindView(R.id.ll_info_box)
    View llInfoBoxV;
    @BindView(R.id.layout)
    View view;
    @BindView(R.id.ll_member_group)
    LinearLayout llMemberGroup;

    Context context;
    /**
     * "1" those who like the user, "2" those the user likes, "3" the matches.
     */
    String tabType;
    MeetRankListItem item;

    public MeetRankListViewHolder(Context context, String tabType) {
        super(LayoutInflater.from(context).inflate(R.layout.item_meet_rank_list, null));
        this.context = context;
        this.tabType = tabType;
    }

    @Override
    public void bindValue(MeetRankListItem data, int position) {
        item = data;
        picV.loadView(data.getPicUrl(), R.color.image_def, true);
        tvNivknameAgeV.setText(data.getNickname() + " " + data.getAge());
        tvInformationV.setText(data.getInformation());
        // isLike "1" shows the filled heart; any other value, null included, the empty one.
        ivLoveOptionV.setImageResource("1".equals(data.getIsLike()) ? R.drawable.meet_love_f : R.drawable.meet_love_n);
        // Cleared first because holders are reused: without it a rebound row would keep the
        // previous person's icons and add more.
        llMemberGroup.removeAllViews();
        for (int i = 0; data.getMemberGroupIco() != null && i < data.getMemberGroupIco().size(); i++) {
            SimpleDraweeView icon = new SimpleDraweeView(context);
            // Each icon is 13dp tall with a 5dp gap on its left; its width is WRAP_CONTENT.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, IUtil.dip2px(context, 13));
            lp.leftMargin = IUtil.dip2px(context, 5);
            FrescoResizeUtil.loadPic(icon, data.getMemberGroupIco().get(i));
            llMemberGroup.addView(icon, lp);
        }
    }

    @OnClick(R.id.iv_love_option)
    public void toEncounterOperation() {
        final boolean liked = "1".equals(item.getIsLike());
        // Captured now because the holder may be rebound to another item before the response
        // arrives.
        final MeetRankListItem clicked = item;
        // Example: tab "1" with isLike "0" posts toEncounterOperation; tab "2" with isLike "1"
        // posts cancelLike; tab "3" always posts cancelMatching.
        String url = "3".equals(tabType) ? API.MemberMakeFriends.cancelMatching
                : liked ? API.MemberMakeFriends.cancelLike : API.MemberMakeFriends.toEncounterOperation;
        Net net = Net.url(url);
        net.param("user_id", item.getUserId());
        net.param("type", 1);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                // So a cancelled like or match ends at "0", and a new like at "1".
                clicked.setIsLike(liked || "3".equals(tabType) ? "0" : "1");
                // The icon is touched only if this holder still shows the clicked item; the model
                // is updated either way.
                if (item == clicked) {
                    ivLoveOptionV.setImageResource("1".equals(clicked.getIsLike()) ? R.drawable.meet_love_f : R.drawable.meet_love_n);
                }
                // The match popup shows when the response data has is_match true; context must be
                // an Activity for this cast.
                if (SafeJsonUtil.getBoolean(result.getData(), "is_match")) {
                    new MeetMatchingPopwindow(context, clicked.getUserId(), clicked.getPicUrl()).show((Activity) context);
                }
            }
        });
    }

    @OnClick(R.id.layout)
    public void layoutClick() {
        context.startActivity(new Intent(context, FriendIndexActivity.class).putExtra("userId", item.getUserId()).putExtra("picUrl", item.getPicUrl()));
    }
}
