/*
 * Builds the message tab as one list made of four parts in fixed order: chats, letters, notices,
 * entries. Each part lives in its own slot of parts. Whenever a part changes, show swaps that slot
 * and rebuilds the adapter's whole list from all four slots, so a late reply for one part never
 * erases the others. onResume requests the three server parts and rebuilds the chat part from the
 * chat core. The fragment listens to the core's dispatcher from view creation to onDestroyView,
 * rebuilding the chats on each message.
 */
package net.duohuo.magappx.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.conversation.bean.Conversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages tab of the main screen: the chats that the chat core keeps (the latest first,
 * following the messages that come), the letters, the notices and the notice entries, each row
 * opening its link. They are read again each time the tab shows.
 */
@FragmentSchemeName("message")
public class MessageFromIconFragment extends TabFragment implements MagappChatCore.OnMessageListener {
    /**
     * These are both indexes into parts and the display order, since show concatenates the slots
     * from 0 to 3.
     */
    private static final int CHATS = 0;
    private static final int LETTERS = 1;
    private static final int NOTICES = 2;
    private static final int ENTRIES = 3;

    BeanAdapter<IconName> adapter;
    /**
     * Holds four lists, filled empty in onCreateView, so show can set any part by index before
     * that part's data has come.
     */
    private final List<List<IconName>> parts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_near_by, container, false);
        adapter = new BeanAdapter<>(getActivity(), IconNameItemLineDataView.class);
        ((MagListView) view.findViewById(R.id.listview)).setAdapter(adapter);
        // Must run before onResume, since parts.set throws on an index not yet added.
        for (int i = 0; i <= ENTRIES; i++) {
            parts.add(new ArrayList<IconName>());
        }
        // Registered here and removed in onDestroyView, so the dispatcher stops calling onMessage
        // once the view is gone.
        MagappChatCore.getInstance().dispatcher.addListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Whatever order the replies come in, show places each by its part and not by arrival.
        load(API.Chat.messageIndex, ENTRIES);
        load(API.Chat.userMsgList, LETTERS);
        load(API.Chat.notifyList, NOTICES);
        // Passing null just rebuilds the chats from the kept conversations, since onMessage never
        // reads its argument.
        onMessage(null);
    }

    private void load(String url, final int part) {
        Net net = Net.url(url);
        net.showProgress(false);
        // Only the entries request is allowed to show a toast.
        net.showToast(part == ENTRIES);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request empties its part instead of keeping what was shown. For
                // example, a failed letters request after 3 letters were shown leaves 0.
                show(part, result.success() ? JSON.parseArray(result.getList().toJSONString(), IconName.class) : new ArrayList<IconName>());
            }
        });
    }

    private void show(int part, List<IconName> rows) {
        parts.set(part, rows);
        // Example: 2 chats, 3 letters, no notices and 4 entries give 9 rows, chats first and
        // entries last.
        adapter.getValues().clear();
        for (List<IconName> each : parts) {
            adapter.getValues().addAll(each);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the kept chats again, each with its peer's or group's name and head (fetched where
     * none is kept) and its last message.
     */
    @Override
    public void onMessage(MagappMessage message) {
        List<IconName> rows = new ArrayList<>();
        ContactManager contacts = MagappChatCore.getInstance().getContactManager();
        // When the user is logged out, the chats part is emptied instead of left as it was.
        List<MagappChatConversation> conversations = UserApi.checkLogin() ? MagappChatCore.getInstance().getConversationService().getConversations()
                : new ArrayList<MagappChatConversation>();
        for (MagappChatConversation conversation : conversations) {
            Conversation kept = conversation.getConversation();
            Contact contact = contacts.getContact(kept.conversationId, kept.conversationType);
            // With no kept contact, the row shows the conversation id and no icon for now. On
            // success, fetchContact's callback rebuilds all the chats with the fetched name and
            // head; a failed fetch leaves the id shown.
            if (contact == null) {
                contacts.fetchContact(kept.conversationId, kept.conversationType, new ContactManager.FetchContactCallback() {
                    @Override
                    public void onSuccess() {
                        onMessage(null);
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
            List<MagappMessage> messages = conversation.getMessages();
            IconName row = new IconName();
            row.setName(contact != null ? contact.showName : kept.conversationId);
            row.setIconPath(contact != null ? contact.head : null);
            // The row's line is the summary of the conversation's last message, or empty when it
            // has none.
            row.setInfo(messages.isEmpty() ? "" : messages.get(messages.size() - 1).summary());
            // Example: a type of 1 and an id of 1001 give <appcode>://chat?type=1&chatterid=1001.
            row.setLink(UrlScheme.appcode + "://chat?type=" + kept.conversationType + "&chatterid=" + kept.conversationId);
            rows.add(row);
        }
        show(CHATS, rows);
    }

    @Override
    public void onDestroyView() {
        // Unregisters the listener added in onCreateView, so the core's dispatcher no longer calls
        // this fragment once its view is gone.
        MagappChatCore.getInstance().dispatcher.removeListener(this);
        super.onDestroyView();
    }
}
