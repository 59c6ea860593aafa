/*
 * Shows a community assistant's messages in a RecyclerView backed by one JSONArray, with the
 * newest at the bottom. load sends the id of the oldest or newest shown message as msg_id. A pull
 * therefore inserts older messages at the front, while opening the screen or a successful send
 * appends newer ones and scrolls to the end. The custom menu is fetched once on create into
 * customlayoutV. bottomLayoutClick, onChatMoreClick and onFaceClick switch which bottom panel is
 * visible.
 */
package net.duohuo.magappx.chat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;

/**
 * A community assistant (id, name; menu "1" when it has a menu of its own): its messages, older
 * ones on a pull, each opening its link; the user writes to it, and switches between the input
 * and the assistant's menu.
 */
@SchemeName("assistant")
public class CommunityAssistantActivity extends MagBaseActivity {
    RecyclerView chatMainRecyclerView;
    SwipeRefreshLayout chatMainRefresh;
    View chatLLBottomV;
    FaceLayout facelayout;
    EditText mailChatEt;
    TextView chatBottomSend;
    ImageView chatMoreV;
    View bottomMenuLayoutV;
    View leftkeyboardV;
    View leftlistV;
    CustomMenuView customlayoutV;
    View gvLl;
    GridView menuGv;
    ImageView chatFaceV;
    int grey_bg;
    int grey_light_deep;
    String navigatorbgStr;
    @Extra
    String id;
    @Extra
    String name;
    @Extra
    String type;
    @Extra
    String menu;
    /**
     * The only store of messages: its order is display order, with the oldest at index 0, and
     * every load adds to it in place.
     */
    final JSONArray messages = new JSONArray();
    final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // message is final, so the listener set below opens the link of the message from this
            // bind; a recycled row gets a new listener when it is bound again.
            final JSONObject message = messages.getJSONObject(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(message.getString("title"));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(message.getString("content"));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing or empty link does nothing, as toUrl returns early.
                    UrlScheme.toUrl(getActivity(), message.getString("link"));
                }
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_assistant);
        setTitle(name);
        getNavigator().setBackgroundColor(Color.parseColor(navigatorbgStr));
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull asks for the messages before the first one shown.
                load(API.Chat.oldassistant, true);
            }
        });
        // The more panel offers a single entry, and onItemClick ignores the position, so any tap
        // opens the detail.
        menuGv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"详情"}));
        // menu "1" starts with the menu shown and the input hidden; any other value, null
        // included, starts with the input.
        bottomMenuLayoutV.setVisibility("1".equals(menu) ? View.VISIBLE : View.GONE);
        chatLLBottomV.setVisibility("1".equals(menu) ? View.GONE : View.VISIBLE);
        // On the first load messages is still empty, so the request goes without msg_id and the
        // answer fills the list.
        load(API.Chat.assistant, false);
        Net net = Net.url(API.Chat.customMenu);
        net.param("id", id);
        net.showProgress(false);
        // Unlike load, the answer here is passed to the menu view without a success check.
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                customlayoutV.setMenus(result.getList());
            }
        });
    }

    /**
     * The assistant's messages: the latest (those after the last shown), or (old) those before the
     * first shown.
     */
    private void load(String url, final boolean old) {
        Net net = Net.url(url);
        net.param("id", id);
        // msg_id is the first message's id for an old load and the last one's for a new load: e.g.
        // with ids 5 to 9 shown, a pull sends 5 and a newer load sends 9.
        if (!messages.isEmpty()) {
            net.param("msg_id", messages.getJSONObject(old ? 0 : messages.size() - 1).getString("id"));
        }
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The spinner stops on every answer, failures included.
                chatMainRefresh.setRefreshing(false);
                if (result.success() && result.getList() != null) {
                    // Older messages go in at index 0, ahead of the shown ones, and newer ones go
                    // at the end; the answer's own order is kept in both cases.
                    messages.addAll(old ? 0 : messages.size(), result.getList());
                    adapter.notifyDataSetChanged();
                    // Only a load of newer messages scrolls to the bottom; after a pull no scroll
                    // is made.
                    if (!old) {
                        chatMainRecyclerView.scrollToPosition(messages.size() - 1);
                    }
                }
            }
        });
    }

    /**
     * Switches between the input and the assistant's menu.
     */
    public void bottomLayoutClick(View view) {
        // The tapped view's id chooses the panel: R.id.chat_ll_bottom shows the menu and any other
        // view shows the input. The two left buttons swap grey_bg and grey_light_deep to mark
        // which panel is active.
        boolean toMenu = view.getId() == R.id.chat_ll_bottom;
        chatLLBottomV.setVisibility(toMenu ? View.GONE : View.VISIBLE);
        bottomMenuLayoutV.setVisibility(toMenu ? View.VISIBLE : View.GONE);
        leftkeyboardV.setBackgroundColor(toMenu ? grey_bg : grey_light_deep);
        leftlistV.setBackgroundColor(toMenu ? grey_light_deep : grey_bg);
    }

    public void onSendClick() {
        String text = mailChatEt.getText().toString();
        // Empty input sends nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Net net = Net.url(API.Chat.sendMsg);
        net.param("to_id", id);
        net.param("content", text);
        // The input is cleared only on success, so text that failed to send stays in the box.
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    mailChatEt.setText("");
                    // The sent text is not added to the list locally; it shows once this load
                    // returns it.
                    load(API.Chat.assistant, false);
                }
            }
        });
    }

    public void onChatMoreClick() {
        // Toggling the more panel always hides the face panel, and onFaceClick does the reverse,
        // so at most one of the two is shown after either call.
        gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        facelayout.setVisibility(View.GONE);
    }

    public void onFaceClick() {
        facelayout.setVisibility(facelayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        gvLl.setVisibility(View.GONE);
    }

    /**
     * The more panel: the assistant's detail.
     */
    public void onItemClick(int position) {
        gvLl.setVisibility(View.GONE);
        // Opens the detail through the scheme router, with the assistant's id passed as
        // assistantId.
        UrlScheme.toUrl(this, UrlScheme.appcode + "://communityInfo?assistantId=" + id);
    }
}
