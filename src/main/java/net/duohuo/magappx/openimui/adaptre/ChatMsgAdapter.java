/*
 * Extends the chat message list so each bound row forwards its taps to one listener, which the
 * screen uses to act on red packets, shares and group members.
 */
package net.duohuo.magappx.openimui.adaptre;

import android.content.Context;
import android.view.View;

import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;

/**
 * The messages of the chat screen (openimui.chat.ChatView); its panels clear and redraw them, and
 * a tap on a message goes to the screen's listener.
 */
public class ChatMsgAdapter extends ChatMessageAdapter {
    private OnMessageClickListener onMessageClickListener;

    public ChatMsgAdapter(Context context, MagappChatConversation conversation) {
        super(context, conversation);
    }

    public void setOnMessageClickListener(OnMessageClickListener onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The base binding runs first. The row's click listener is then replaced on every bind, so
        // a recycled row reports the message at its latest position.
        super.onBindViewHolder(holder, position);
        final MagappMessage message = messages.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is tapped.
                onMessageClickListener.onMessageClick(message);
            }
        });
    }

    public interface OnMessageClickListener {
        void onMessageClick(MagappMessage message);
    }
}
