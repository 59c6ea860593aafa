/*
 * Renders a single header entry from one InitiatorItem: a label, the avatar, the name, a follow
 * button and a divider line. A null item hides the label, the row and the line together, so the
 * whole header disappears. Follow handling matches the ranked rows. attentionClick either opens
 * the user's home page or sends the follow request. attentionToNet updates the item's flag on
 * success and calls notifyChange to redraw.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateHeadDataView extends DataView<InitiatorItem> {

    @BindView(R.id.line)
    View lineV;

    @BindView(R.id.label)
    View labelV;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.attention)
    Button attentionV;

    @BindView(R.id.item_view)
    View itemV;

    UserNameDataView userNameDataView;

    public AnimateHeadDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_animate_head_two, null);
        setView(view);
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(InitiatorItem initiatorItem) {
        // Null is a handled state here. All three views get their visibility on every bind, so a
        // header reused after a null bind reappears once an item arrives.
        boolean gone = initiatorItem == null;
        labelV.setVisibility(gone ? View.GONE : View.VISIBLE);
        itemV.setVisibility(gone ? View.GONE : View.VISIBLE);
        lineV.setVisibility(gone ? View.GONE : View.VISIBLE);
        if (gone) {
            return;
        }
        headV.loadView(initiatorItem.getHead(), R.color.image_def, true);
        userNameDataView.setData(initiatorItem);

        // Hidden only for the logged-in user's own entry; a logged-out viewer always sees the
        // button.
        boolean notMe = !(UserApi.checkLogin() && (Ioc.get(UserPreference.class).getUserId() == initiatorItem.getUserId()));
        attentionV.setVisibility(notMe ? View.VISIBLE : View.GONE);
        attentionV.setBackgroundResource(initiatorItem.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
        attentionV.setText(initiatorItem.isIsFans() ? "已关注" : "关注");

    }


    /**
     * A followed user's home page opens directly; otherwise the fansAdd request goes through
     * UserApi.afterLogin.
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
     * remove_his is sent only for an unfollow. The item is taken before the call, so the success
     * handler updates the item that was bound at click time.
     */
    public void attentionToNet(String url, boolean remove, int remove_his) {
        Net net = Net.url(url);
        if (remove) {
            // 1 also removes the current user from the other side's follow list
            net.param("remove_his", remove_his);
        }
        // The flag flips and notifyChange runs only on a successful result.
        final InitiatorItem item = getData();

        net.param("user_id", getData().getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                if (r.success()) {
                    // A follow (remove false) sets the flag to true and an unfollow sets it to
                    // false; a failed result leaves both flag and button unchanged.
                    item.setIsFans(!remove);
                    notifyChange();
                }
            }
        });

    }

    /**
     * Opens the bound user's home page; when no item is bound the row is hidden and the click
     * returns early.
     */
    @OnClick(R.id.item_view)
    public void headClick() {

        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
