/*
 * Shows one conversation's messages in a ListView. setConversation stores the conversation and
 * calls refresh, which copies the conversation's messages into the list the adapter reads and
 * selects the last row. While the view is attached to a window it is registered with the chat
 * core's dispatcher. onMessage refreshes only for a message whose conversationId matches the
 * stored conversation's.
 */
package net.duohuo.magapp.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest first, each with its sender (the contact's name where
 * one is kept) and, for the user's own, whether it went; a message that arrives while the list is
 * on screen shows at once.
 */
public class MagChatListView extends ListView implements MagappChatCore.OnMessageListener {
    private MagappChatConversation conversation;
    /**
     * A copy of the conversation's messages, rebuilt by each refresh; the adapter reads only this
     * list and never the conversation itself.
     */
    private final List<MagappMessage> messages = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, so an id names a row only until the next refresh.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; both text views are set again below, so nothing
            // of its previous message stays.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            MagappMessage message = messages.get(position);
            // The contact is looked up on every bind, with the second argument 1; when none is
            // found the row shows message.fromId instead.
            Contact contact = MagappChatCore.getInstance().getContactManager().getContact(message.fromId, 1);
            // Only STATUS_SENDING and STATUS_FAILED add a suffix; any other status leaves the name
            // bare.
            String status = message.status == MagappMessage.STATUS_SENDING ? " 发送中"
                    : message.status == MagappMessage.STATUS_FAILED ? " 发送失败" : "";
            ((TextView) row.findViewById(android.R.id.text1)).setText((contact != null ? contact.showName : message.fromId) + status);
            ((TextView) row.findViewById(android.R.id.text2)).setText(message.summary());
            return row;
        }
    };

    public MagChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The adapter is set once here; later changes only replace the contents of messages and
        // notify it.
        setAdapter(adapter);
    }

    /**
     * Call this before anything calls refresh, since refresh reads conversation without a null
     * check.
     */
    public void setConversation(MagappChatConversation conversation) {
        this.conversation = conversation;
        refresh();
    }

    /**
     * Reads the conversation's messages again and goes to the last.
     */
    public void refresh() {
        // Clearing before re-adding replaces the whole list, so a message already shown is not
        // doubled when the conversation is read again.
        messages.clear();
        messages.addAll(conversation.getMessages());
        adapter.notifyDataSetChanged();
        setSelection(messages.size() - 1);
    }

    @Override
    public void onMessage(MagappMessage message) {
        // Messages of other conversations are ignored, and so is every message that arrives before
        // setConversation has stored one.
        if (conversation != null && conversation.getConversation().conversationId.equals(message.conversationId)) {
            refresh();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with the removal in onDetachedFromWindow; while the view is detached no onMessage
        // refresh runs, so messages arriving then appear only at the next refresh.
        MagappChatCore.getInstance().dispatcher.addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        MagappChatCore.getInstance().dispatcher.removeListener(this);
        super.onDetachedFromWindow();
    }
}
