/*
 * Opens one conversation from the chat core in onCreate and wires the screen's actions to it:
 * typed text, a typed link, a picked image or video, a mention picked from the group, and
 * clearing. Every send uses the same onSendCallback. Picker results come back through
 * onActivityResult, told apart by the three request codes.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

import butterknife.BindView;

/**
 * Test screen of the socket chat: one conversation of the chat core (conversationId, and
 * conversationType 1 a user, 2 a group), its messages, and what can be sent in it.
 */
public class MagSocketChatActivity extends MagBaseActivity {
    /**
     * Request codes for startActivityForResult; onActivityResult handles CODE_AT on its own and
     * treats any other code except CODE_IMAGE as a video.
     */
    private static final int CODE_IMAGE = 1;
    private static final int CODE_VIDEO = 2;
    private static final int CODE_AT = 3;

    @BindView(R.id.et_input)
    EditText etInputV;
    @BindView(R.id.listview)
    MagChatListView listV;
    @Extra
    String conversationId;
    @Extra(def = "1")
    String conversationType;
    MagappChatConversation conversation;

    /**
     * Shared by all sends: success is silent, and failure only shows a toast.
     */
    private final MagappChatConversation.OnSendCallback onSendCallback = new MagappChatConversation.OnSendCallback() {
        @Override
        public void onSucess() {
        }

        @Override
        public void onFail() {
            showToast("发送失败");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mag_socket_chat);
        setTitle(conversationId);
        // conversationType must parse as an int, or this throws NumberFormatException; the
        // conversation is fetched or created by id and type before the list is given it.
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(conversationId, Integer.parseInt(conversationType));
        listV.setConversation(conversation);
    }

    public void sendMessage() {
        String text = etInputV.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), onSendCallback);
        // The field is cleared right after sendMessage returns, without waiting for the callback,
        // so the text of a failed send is not restored.
        etInputV.setText("");
    }

    /**
     * Shares the typed link.
     */
    public void shareClick() {
        String link = etInputV.getText().toString();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // The link goes in as both the second and the last argument; the empty strings and the
        // label between them are fixed.
        conversation.sendMessage(conversation.getMessageCreater().createShareMessage("1", link, "", "", "", "链接", link), onSendCallback);
        etInputV.setText("");
    }

    public void onImage() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), CODE_IMAGE);
    }

    public void onVideo() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), CODE_VIDEO);
    }

    /**
     * Picks a member of the group to mention.
     */
    public void onAtMessage() {
        // group_id is the key AtGroupMemberListActivity's proxy reads; conversationId serves as
        // the group id.
        startActivityForResult(new Intent(this, AtGroupMemberListActivity.class).putExtra("group_id", conversationId), CODE_AT);
    }

    /**
     * Clears the conversation's messages.
     */
    public void onNotify() {
        conversation.clearAllMessage();
        listV.refresh();
    }

    public void onrefreshOk() {
        listV.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, sends nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CODE_AT) {
            // A returned name n appends "@n " to the end of the typed text; nothing is sent.
            etInputV.append("@" + data.getStringExtra("name") + " ");
            return;
        }
        MagappMessage message = new MagappMessage();
        message.type = requestCode == CODE_IMAGE ? "image" : "video";
        JSONObject content = new JSONObject();
        // The message holds only the picked content's URI string, as JSON with a single url key.
        content.put("url", data.getDataString());
        message.content = content.toJSONString();
        conversation.sendMessage(message, onSendCallback);
    }
}
