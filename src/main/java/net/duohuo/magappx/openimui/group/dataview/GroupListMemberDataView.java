/*
 * Shows one group's picture and name in a row. Its tap reads the value stored under shareInfo to
 * choose between opening the group's chat and showing a share panel.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A joined chat group to share get("shareInfo") into: a tap opens the share panel for the
 * group's conversation, or, with nothing to share, the group's chat.
 */
public class GroupListMemberDataView extends DataView<GroupListBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;

    public GroupListMemberDataView(Context context) {
        super(context);
        // Inflated without a parent, using the member list item layout.
        setView(LayoutInflater.from(context).inflate(R.layout.at_group_member_list_item, null));
    }

    @Override
    public void bindView(GroupListBean data) {
        headV.loadView(data.getPic(), R.color.image_def, true);
        nameV.setText(data.getName());
    }

    @OnClick(R.id.item)
    public void onClick() {
        if (get("shareInfo") == null) {
            // With nothing to share, the chat scheme opens with type 2 and the group id, which
            // ChatView reads as a group chat.
            UrlScheme.toUrl(context, UrlScheme.appcode + "://chat?type=2&chatterid=" + getData().getGroupid());
            return;
        }
        // The group's conversation is created when missing, and the context must be an Activity,
        // since it is cast for show.
        new ShareToChatPopWindow(context, (Share) get("shareInfo"),
                MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(getData().getGroupid(), 2)).show((Activity) context);
    }
}
