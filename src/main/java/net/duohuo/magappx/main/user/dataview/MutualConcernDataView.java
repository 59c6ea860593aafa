/*
 * Shows one user who follows the signed-in user back, as a row with head and name. A tap opens or
 * creates a chat conversation with that user and offers the list's shareInfo there in a pop
 * window. A placeholder row with id -1 stands for an empty list and ignores taps.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;

/**
 * A user who follows the user back: a tap offers to send the list's "shareInfo" to that user's
 * chat. The placeholder row (id -1) says there is nobody.
 */
public class MutualConcernDataView extends DataView<ConcernedUsers> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;

    public MutualConcernDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_mutual_concern, null));
    }

    @Override
    public void bindView(ConcernedUsers data) {
        // id -1 marks the placeholder row: its head is hidden and a fixed message replaces the
        // name.
        boolean none = data.getId() == -1;
        headV.setVisibility(none ? View.GONE : View.VISIBLE);
        // loadView still runs for the placeholder; its head just stays hidden.
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        nameV.setText(none ? "暂无互相关注的好友" : data.getName());
    }

    @OnClick(R.id.item)
    public void itemClick() {
        // The placeholder row has no user to share with, so its tap is ignored.
        if (getData().getId() == -1) {
            return;
        }
        // Creates the conversation keyed by user_prefix plus the user id if none exists and shows
        // the share pop window over it; the row's context must be an Activity for the cast.
        new ShareToChatPopWindow(context, (Share) get("shareInfo"), MagappChatCore.getInstance().getConversationService()
                .createConversatinIfNotExist(MagappChatCore.user_prefix + getData().getId(), 1)).show((Activity) context);
    }
}
