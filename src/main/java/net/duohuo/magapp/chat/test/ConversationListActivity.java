/*
 * Lists the stored conversations and opens the chat screen for the one tapped. The screen
 * registers itself as a message listener in onCreate and removes itself in onDestroy. Each message
 * that is kept, and each resume, reloads the whole list from the database. A row shows the
 * conversation id and a summary of its latest message.
 */
package net.duohuo.magapp.chat.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.chat.activity.MagSocketChatActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.List;

/**
 * Test screen of the chat core: the kept conversations (those on top first, then the latest),
 * each opening its chat; the list follows the messages that arrive.
 */
public class ConversationListActivity extends MagBaseActivity implements MagappChatCore.OnMessageListener {
    private ArrayAdapter<MagappChatConversation> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);
        setTitle("会话列表");
        adapter = new ArrayAdapter<MagappChatConversation>(this, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                MagappChatConversation conversation = getItem(position);
                List<MagappMessage> messages = conversation.getMessages();
                ((TextView) row.findViewById(android.R.id.text1)).setText(conversation.getConversation().conversationId);
                ((TextView) row.findViewById(android.R.id.text2)).setText(messages.isEmpty() ? "" : messages.get(messages.size() - 1).summary());
                return row;
            }
        };
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MagappChatConversation conversation = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), MagSocketChatActivity.class);
                intent.putExtra("conversationId", conversation.getConversation().conversationId);
                // The type is passed as a string extra, not an int.
                intent.putExtra("conversationType", String.valueOf(conversation.getConversationType()));
                startActivity(intent);
            }
        });
        // Registered once for each creation of the screen; onDestroy removes it, so the core stops
        // calling this screen afterwards.
        MagappChatCore.getInstance().dispatcher.addListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen; the null is fine because onMessage ignores its
        // argument.
        onMessage(null);
    }

    @Override
    public void onMessage(MagappMessage message) {
        // Rebuilds the whole list instead of updating one row, so the order always follows the
        // pinned-then-latest sort.
        adapter.clear();
        adapter.addAll(MagappChatCore.getInstance().getConversationService().getConversations());
    }

    @Override
    protected void onDestroy() {
        MagappChatCore.getInstance().dispatcher.removeListener(this);
        super.onDestroy();
    }
}
