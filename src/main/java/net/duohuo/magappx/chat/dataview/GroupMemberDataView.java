/*
 * Shows one member of a chat group and lets a viewer who manages the group mute or remove that
 * member. bindView fills head, badge, name, level and medal from the GroupMemberBean. It also uses
 * the is_master and isManager values read with get to decide which swipe actions appear.
 * forbidClick and removedClick send the member's user id to the server. On success each closes the
 * swipe menu, and the removal also takes the row out of the adapter. The group goes as
 * get("group_id") to mute and as get("id") to remove.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

/**
 * A member of a chat group (get("group_id") its chat id, get("id") the site's): head, badge,
 * name, level, medal and, for the master and managers, the role; those who manage the group
 * (get("isManager"), get("is_master")) swipe a member to mute them or take them out.
 */
public class GroupMemberDataView extends DataView<GroupMemberBean> {
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView nameV;
    TextView panelAddBlack;
    TextView removeV;
    SwipeMenuLayout swipeMenuLayoutV;
    SimpleDraweeView levelV;
    SimpleDraweeView medalV;
    LinearLayout llMemberGroup;

    public GroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_group_member, null));
    }

    @Override
    public void bindView(GroupMemberBean data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(data.getName());
        levelV.setImageURI(data.getLevelPicUrl());
        // The medal is hidden when its URL is empty, but the URL is still set either way.
        medalV.setVisibility(TextUtils.isEmpty(data.getMedalPicUrl()) ? View.GONE : View.VISIBLE);
        medalV.setImageURI(data.getMedalPicUrl());
        // The role row needs a TextView as its first child. It gets the master's label when
        // isMaster is true and the manager's label otherwise; for a plain member the row is hidden
        // anyway.
        llMemberGroup.setVisibility(data.isMaster() || data.isManager() ? View.VISIBLE : View.GONE);
        ((TextView) llMemberGroup.getChildAt(0)).setText(data.isMaster() ? "群主" : "管理员");
        // && binds tighter than ||, so this reads is_master || (isManager && !data.isManager()).
        // For example, a viewing manager gets false on another manager's row, while the viewing
        // master gets true on it.
        boolean manages = SafeJsonUtil.getBoolean(get("is_master")) || SafeJsonUtil.getBoolean(get("isManager")) && !data.isManager();
        // Nobody can act on the master. The master's own row shows no actions, since
        // data.isMaster() is true there.
        panelAddBlack.setVisibility(manages && !data.isMaster() ? View.VISIBLE : View.GONE);
        removeV.setVisibility(manages && !data.isMaster() ? View.VISIBLE : View.GONE);
    }

    public void forbidClick(View view) {
        // Mute sends a POST with the group_id and the member's user id. On success the swipe menu
        // closes and a short toast tells of the mute; a failed result leaves the menu open and
        // shows nothing from here.
        Net net = Net.url(API.Chat.groupBlackAdd);
        net.param("groupid", get("group_id"));
        net.param("user_id", getData().getUserId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    swipeMenuLayoutV.quickClose();
                    Ioc.get(IDialog.class).showToastShort(context, "已禁言");
                }
            }
        });
    }

    /**
     * Removal sends the group under "id" from get("id") and uses a GET request, unlike the mute.
     */
    public void removedClick(View view) {
        Net net = Net.url(API.Chat.removeGroupsUser);
        net.param("id", get("id"));
        net.param("user_id", getData().getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    swipeMenuLayoutV.quickClose();
                    // getPosition is read when the result comes, so the row removed is the one at
                    // this view's position at that time. notifyDataSetChanged then redraws the
                    // list without it.
                    getAdapter().remove(getPosition());
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Opens the member's home page through the same scheme link as the other rows, built from the
     * app code and the user id.
     */
    public void onclick() {
        UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + getData().getUserId());
    }
}
