/*
 * Shows a conversation's messages in a RecyclerView from its own list, which an observer on this
 * adapter refills from the conversation each time notifyDataSetChanged is called. Picture messages
 * use a separate layout showing the url in their content JSON, and the others show a summary. Each
 * row looks its sender up in the chat core's contacts; if the sender is unknown, it fetches the
 * contact and refreshes the whole list on success.
 */
package net.duohuo.magappx.chat.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat conversation, oldest first: the sender (the contact's name, fetched where
 * none is kept) and what was said, a picture as the picture.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.Holder> {
    protected final Context context;
    protected final MagappChatConversation conversation;
    protected final List<MagappMessage> messages = new ArrayList<>();

    public ChatMessageAdapter(Context context, MagappChatConversation conversation) {
        this.context = context;
        this.conversation = conversation;
        // the messages are read again on each change told (a panel that clears them tells so)
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                messages.clear();
                messages.addAll(conversation.getMessages());
            }
        });
        // Goes through the observer registered just above, which fills messages. The registration
        // has to come first, or the list would stay empty until the next change.
        refresh();
    }

    /**
     * Reads the conversation's messages again.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks an image message and 0 any other; onCreateViewHolder picks the layout from this
        // same number.
        return "image".equals(messages.get(position).type) ? 1 : 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform two-line layout has no view with id pic, so its holder gets picV null,
        // which is how onBindViewHolder tells the text rows apart.
        return new Holder(LayoutInflater.from(context).inflate(viewType == 1 ? R.layout.chat_picture_item : android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MagappMessage message = messages.get(position);
        ContactManager contacts = MagappChatCore.getInstance().getContactManager();
        Contact contact = contacts.getContact(message.fromId, 1);
        holder.fromV.setText(contact != null ? contact.showName : "");
        // On a miss the name stays empty and a fetch starts. Success calls refresh, which reloads
        // and rebinds every row so this one can find the contact; failure leaves the name empty.
        if (contact == null) {
            contacts.fetchContact(message.fromId, 1, new ContactManager.FetchContactCallback() {
                @Override
                public void onSuccess() {
                    refresh();
                }

                @Override
                public void onFailure() {
                }
            });
        }
        if (holder.picV != null) {
            holder.picV.loadView(SafeJsonUtil.getString(message.contentJson(), "url"), R.color.image_def);
        } else {
            holder.contentV.setText(message.summary());
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView fromV;
        final TextView contentV;
        final FrescoImageView picV;

        Holder(View itemView) {
            super(itemView);
            fromV = (TextView) itemView.findViewById(android.R.id.text1);
            contentV = (TextView) itemView.findViewById(android.R.id.text2);
            picV = (FrescoImageView) itemView.findViewById(R.id.pic);
        }
    }
}
