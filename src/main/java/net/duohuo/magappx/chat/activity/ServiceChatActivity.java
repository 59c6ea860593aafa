/*
 * Shows a paged chat with the service account and posts new messages to it. One adapter backs the
 * list. The send button posts the field's text to the service-chat address and, on success, clears
 * the field and reloads that same adapter.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A chat with the site's service account name: the messages, the user's on the right, and a
 * field to send another.
 */
@SchemeName("serviceChat")
public class ServiceChatActivity extends MagBaseActivity {
    @Extra
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        setTitle(name);
        // Declared final so the click handler can refresh this same adapter after a post.
        final DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.serviceChatPage, LetterChatBean.class, LetterChatDataView.class);
        adapter.next();
        MagListView listView = (MagListView) findViewById(R.id.mail_chat_lv);
        listView.setAdapter(adapter);
        listView.hideMoreView();
        final EditText input = (EditText) findViewById(R.id.mail_chat_et);
        View send = findViewById(R.id.chat_bottom_send);
        // The send view is made visible explicitly before its click handler is attached.
        send.setVisibility(View.VISIBLE);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net net = Net.url(API.Chat.serviceChat);
                // The text is posted exactly as typed, with no trimming or empty check.
                net.param("content", input.getText().toString());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On a failed post the text stays in the field and the list is not
                        // reloaded.
                        if (result.success()) {
                            input.setText("");
                            adapter.refresh();
                        }
                    }
                });
            }
        });
    }
}
