package net.duohuo.magapp.chat.conversation;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.bean.Conversation;
import net.duohuo.magapp.chat.database.DbUtil;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;

import java.util.List;

/**
 * One conversation of the logged-in user: makes its messages, sends them through the chat core
 * and reads what it keeps.
 */
public class MagappChatConversation {
    private final MagappChatCore core;
    private final Conversation conversation;
    private final MessageCreater messageCreater = new MessageCreater();

    public MagappChatConversation(MagappChatCore core, Conversation conversation) {
        this.core = core;
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public int getConversationType() {
        return conversation.conversationType;
    }

    public boolean isNotice() {
        return conversation.notice;
    }

    public boolean isTop() {
        return conversation.top;
    }

    public MessageCreater getMessageCreater() {
        return messageCreater;
    }

    /**
     * The kept messages, oldest first.
     */
    public List<MagappMessage> getMessages() {
        return DbUtil.getInstance().getDb().queryList(MagappMessage.class, "conversationId=? and conversationType=?",
                conversation.conversationId, conversation.conversationType);
    }

    /**
     * Sends the message to the conversation's peer or group; the callback runs on the UI thread
     * once the chat server has taken it or refused it.
     */
    public void sendMessage(MagappMessage message, OnSendCallback callback) {
        core.send(this, message, callback);
    }

    public void clearAllMessage() {
        for (MagappMessage message : getMessages()) {
            DbUtil.getInstance().getDb().delete(message);
        }
    }

    public interface OnSendCallback {
        void onSucess();

        void onFail();
    }

    public class MessageCreater {
        public MagappTextMessage createTextMessage(String text) {
            return new MagappTextMessage(text);
        }

        public MagappShareMessage createShareMessage(String shareType, String title, String des, String pic, String coverPicUrl, String typeText, String url) {
            return new MagappShareMessage(shareType, title, des, pic, coverPicUrl, typeText, url);
        }
    }
}
