/*
 * Shows a member's head and name with a button whose label and enabled state come from the
 * member's roles. Tapping it posts the group id and user id to API.Chat.addGroupsManager. On
 * success it shows a toast, marks the bean a manager and calls notifyChange so the row redraws
 * disabled.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A group member who may be made a manager of the group get("group_id").
 */
public class ChatGroupMemberDataView extends DataView<GroupMemberBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.set_manager)
    TextView setManagerV;

    public ChatGroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.chat_group_member_item, null));
    }

    @Override
    public void bindView(GroupMemberBean data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        nameV.setText(data.getName());
        // A master counts as a manager too. For either flag the label reads as already a manager
        // and the button is disabled, so no request can be sent for them.
        boolean manager = data.isManager() || data.isMaster();
        setManagerV.setText(manager ? "已是管理员" : "设为管理员");
        setManagerV.setEnabled(!manager);
    }

    @OnClick(R.id.set_manager)
    public void setManagerClick() {
        Net net = Net.url(API.Chat.addGroupsManager);
        // The group id comes from get("group_id"), a value that whoever builds the list must set
        // on this data view, not from the bean.
        net.param("id", get("group_id"));
        net.param("user_id", getData().getUserId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Ioc.get(IDialog.class).showToastShort(context, "设置成功");
                    // The bean is changed in place instead of reloading the list. On failure
                    // nothing changes and the button stays enabled.
                    getData().setManager(true);
                    notifyChange();
                }
            }
        });
    }
}
