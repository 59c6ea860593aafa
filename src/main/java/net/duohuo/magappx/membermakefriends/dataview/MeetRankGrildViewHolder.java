/*
 * Binds a MeetRankListItem into one square cell of a ranking grid and, on tap, opens either an ad
 * link or the member's profile. The constructor sizes the cell to a third of the screen width
 * minus 26dp and styles the online dot and a bottom shadow. bindValue stores the item in listItem,
 * rebuilds the row of member-group icons by reusing or adding child views, and chooses the picture
 * and the online state. onClick reads that stored listItem after the login check, so bindValue
 * must run before any tap.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.model.MeetRankListItem;

public class MeetRankGrildViewHolder extends DataPageRecycleAdapter.MagViewHolder<MeetRankListItem> {


    @BindView(R.id.itemm_box)
    ViewGroup itemmBoxV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.textview)
    TextView textviewV;
    @BindView(R.id.view)
    View viewV;
    @BindView(R.id.view_bottom)
    View viewBottomV;
    @BindView(R.id.ll_member_group)
    LinearLayout llMemberGroup;

    /**
     * onClick casts this context to Activity, so the holder must be built with an Activity context
     * or those casts throw ClassCastException.
     */
    Context context;
    int width;

    private int leftMargin;
    private int memberHeight;

    public MeetRankGrildViewHolder(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.item_meet_rank_grild_dataview, null));
        this.context = context;
        // Example: on a 1080px display at density 3, 26dp is 78px, so each cell is (1080 - 78) / 3
        // = 334px.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 26)) / 3;
        ViewGroup.LayoutParams layoutParams = itemmBoxV.getLayoutParams();
        layoutParams.height = width;
        layoutParams.width = width;
        itemmBoxV.setLayoutParams(layoutParams);
        leftMargin = IUtil.dip2px(context, 5);
        memberHeight = IUtil.dip2px(context, 13);
        ShapeUtil.shapeOval(viewV, 0, "#42BD56");
        ShapeUtil.shapeRectShadow(viewBottomV, "#b3000000", "#00000000", IUtil.dip2px(context, 5), GradientDrawable.Orientation.BOTTOM_TOP);
    }

    @Override
    public void bindValue(MeetRankListItem apiData, int position) {

        this.listItem = apiData;

        if (apiData.getMemberGroupIco() != null && apiData.getMemberGroupIco().size() > 0) {
            llMemberGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < apiData.getMemberGroupIco().size(); i++) {
                String s = apiData.getMemberGroupIco().get(i);
                // Empty entries are skipped; no child is created for them and a reused child is hidden.
                if (TextUtils.isEmpty(s)) {
                    if (i < llMemberGroup.getChildCount()) {
                        llMemberGroup.getChildAt(i).setVisibility(View.GONE);
                    }
                    continue;
                }
                // An existing child at index i is reused and made visible; otherwise a new
                // SimpleDraweeView is appended with a 13dp height and a 5dp left margin.
                if (i < llMemberGroup.getChildCount()) {
                    SimpleDraweeView childAt = (SimpleDraweeView) llMemberGroup.getChildAt(i);
                    childAt.setVisibility(View.VISIBLE);
                    FrescoResizeUtil.loadPic(childAt,s);
                } else {
                    SimpleDraweeView item = new SimpleDraweeView(context);
                    LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, memberHeight);
                    iconLayoutParams.leftMargin = leftMargin;
                    FrescoResizeUtil.loadPic(item, s);
                    llMemberGroup.addView(item, iconLayoutParams);
                }
            }

            // Children left over from an earlier item with more icons are hidden rather than
            // removed, so a later bind can reuse them.
            for (int i = apiData.getMemberGroupIco().size(); i < llMemberGroup.getChildCount(); i++) {
                llMemberGroup.getChildAt(i).setVisibility(View.GONE);
            }
        } else {
            llMemberGroup.setVisibility(View.GONE);
        }

        picV.setWidthAndHeight(width, width);
        // Ad items load the smaller picture URL and all other items load the full one, with
        // getIsAd read through SafeJsonUtil.getBoolean.
        if (SafeJsonUtil.getBoolean(listItem.getIsAd())){
            picV.loadView(apiData.getPicMinUrl(), R.color.image_def);
        } else {
            picV.loadView(apiData.getPicUrl(), R.color.image_def);
        }
        textviewV.setText(apiData.getDistance());
        // The online dot shows only when getIsOnline is exactly the string "1"; any other value,
        // including null, hides it.
        viewV.setVisibility("1".equals(apiData.getIsOnline()) ? View.VISIBLE : View.GONE);
    }

    MeetRankListItem listItem;

    @OnClick(R.id.itemm_box)
    public void onClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (OnClickUtil.isFastDoubleClick()) {
                    return;
                }
                // An ad opens its link only if it has one, and an ad with an empty link falls
                // through to the profile screen like a regular member.
                if (SafeJsonUtil.getBoolean(listItem.getIsAd()) && !TextUtils.isEmpty(listItem.getLink())) {
                    UrlScheme.toUrl(context, listItem.getLink());
                } else {
                    Intent intent = new Intent(context, FriendIndexActivity.class);
                    intent.putExtra("userId", listItem.getUserId());
                    intent.putExtra("picUrl", listItem.getPicUrl());
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        });
    }
}
