/*
 * Renders one row of a ranked list of users. The row shows the rank number, with a medal and
 * colour for the top three, plus the avatar, an optional certification badge, the name, like and
 * reply counts, and a follow button. bindView fills the row from an AnimateItem and the row's list
 * position. Clicks reach attentionClick and headClick through AnimateDataView_ViewBinding.
 * attentionToNet sends the follow request; on success it updates the item's follow flag and calls
 * notifyChange, so the row is redrawn from the changed item. The layout is inflated once in the
 * constructor and reused on every bind.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateDataView extends DataView<AnimateItem> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tagv)
    FrescoImageView headTag;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.ranking)
    TextView randkingV;

    @BindView(R.id.head_tag)
    ImageView headTagV;

    @BindView(R.id.attention)
    Button attentionV;


    /**
     * Rank colours for places one, two and three, with grey_light for every other place; the
     * binding class resolves them from resources.
     */
    @BindColor(R.color.rank_first)
    int rankFirst;

    @BindColor(R.color.rank_second)
    int rankSecond;

    @BindColor(R.color.rank_third)
    int rankThird;

    @BindColor(R.color.grey_light)
    int grey_light;

    /**
     * Fills the name area inside name_box and is handed the same item on each bind.
     */
    UserNameDataView userNameDataView;


    public AnimateDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.animate_item, null);
        setView(view);
        // Built on the name_box sub-view of this row's layout, so it can only be created after
        // inflation.
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(AnimateItem animateItem) {
        // A null item returns early and leaves the row showing whatever it was last bound to.
        if (animateItem == null) {
            return;
        }
        // Rank is the zero-based position plus one, so position 0 shows "1".
        randkingV.setText(getPosition() + 1 + "");
        // Example: position 2 gives rank 3, which shows the third-place medal and colour; position
        // 3 gives rank 4, which hides the medal and uses grey_light. Every branch sets both
        // visibility and colour, so a reused row never keeps the previous rank's styling.
        switch (getPosition() + 1) {
            case 1:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_first);
                randkingV.setTextColor(rankFirst);
                break;
            case 2:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_second);
                randkingV.setTextColor(rankSecond);
                break;
            case 3:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_third);
                randkingV.setTextColor(rankThird);
                break;
            default:
                headTagV.setVisibility(View.GONE);
                randkingV.setTextColor(grey_light);
        }

        // The avatar is loaded on every bind, with image_def as the placeholder colour.
        headV.loadView(animateItem.getHead(), R.color.image_def, true);

        // The certification badge is hidden when its URL is null or empty; otherwise it is made
        // visible and loaded.
        if (TextUtils.isEmpty(animateItem.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);

        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(animateItem.getCertPicUrl(), R.color.image_def);
        }

        userNameDataView.setData(animateItem);

        StringBuilder sb = new StringBuilder();
        // Builds text such as "收到12个赞 · 3条回复" (12 likes, 3 replies) from the applaud and reply
        // counts.
        sb.append("收到").append(animateItem.getApplaudCount()).append("个赞 · ").append(animateItem.getReplyCount()).append("条回复");
        desV.setText(sb);

        // The button is hidden only when a user is logged in and their id equals this row's user
        // id, so a logged-out viewer always sees it.
        boolean notMe = !(UserApi.checkLogin() && (Ioc.get(UserPreference.class).getUserId() == animateItem.getUserId()));
        attentionV.setVisibility(notMe ? View.VISIBLE : View.GONE);
        // Background and label both follow isIsFans. After attentionToNet flips the flag and
        // notifyChange redraws, the button switches between the followed and follow styles.
        attentionV.setBackgroundResource(animateItem.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
        attentionV.setText(animateItem.isIsFans() ? "已关注" : "关注");

    }


    /**
     * If the row's user is already followed, the click opens their home page and stops. Otherwise
     * the fansAdd request goes through UserApi.afterLogin.
     */
    @OnClick(R.id.attention)
    public void attentionClick(View view) {
        if (getData() == null) {
            return;
        }
        boolean isFans = getData().isIsFans();
        if (isFans) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (!isFans) {
                    // remove is false here, so no remove_his parameter is sent and the -1 is not
                    // used.
                    attentionToNet("http://mobile.app.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                } else {
                    ActionSheet sheet = new ActionSheet(context);
                    View itemView = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);
                    TextView body = (TextView) itemView.findViewById(R.id.name);
                    body.setTextColor(context.getResources().getColor(R.color.grey_light));
                    body.setText("确定要取消关注吗");
                    sheet.addItemView(itemView);
                    sheet.setItems(new String[]{"取消关注", "取消关注并将我从对方关注列表中删除"});
                    sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                        @Override
                        public void onAction(Integer position) {
                            if (1 == position) {
                                attentionToNet("http://mobile.app.example/mag/user/v1/UserRelation/removeRelation", true, 0);
                            } else if (2 == position) {
                                attentionToNet("http://mobile.app.example/mag/user/v1/UserRelation/removeRelation", true, 1);
                            }
                        }
                    });
                    sheet.show((Activity) context);
                }
            }
        });

    }

    /**
     * url selects the server action. remove marks an unfollow, and only then is remove_his passed
     * on. Example: fansAdd with remove false sends only user_id and sets the flag to true on
     * success.
     */
    public void attentionToNet(String url, boolean remove, int remove_his) {
        Net net = Net.url(url);
        if (remove) {
            // 1 also removes the current user from the other side's follow list
            net.param("remove_his", remove_his);
        }
        // The local follow flag changes and the row is redrawn only after the server reports
        // success.
        final AnimateItem item = getData();
        // The item is captured before the request. The result therefore updates the item bound
        // when the click happened, even if the row has since been rebound. fans is true for a
        // follow and false for an unfollow.
        final boolean fans = !remove;

        net.param("user_id", getData().getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                // On failure nothing changes, so the button keeps its previous state.
                if (r.success()) {
                    item.setIsFans(fans);
                    notifyChange();
                }
            }
        });

    }

    /**
     * A tap on item_view opens the home page of the row's user, or does nothing when no item is
     * bound.
     */
    @OnClick(R.id.item_view)
    public void headClick() {

        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

}
