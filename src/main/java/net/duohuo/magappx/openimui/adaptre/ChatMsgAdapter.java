package net.duohuo.magappx.openimui.adaptre;

import android.content.Context;

import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;

/**
 * The messages of the chat screen (openimui.chat.ChatView); its panels clear and redraw them.
 */
public class ChatMsgAdapter extends ChatMessageAdapter {

    public ChatMsgAdapter(Context context, MagappChatConversation conversation) {
        super(context, conversation);
    }
}
