/*
 * Runs one chat screen over a MagappChatConversation chosen by chatterid and type. onCreate
 * creates the conversation, the ChatMsgAdapter over it and every input handler; the screen then
 * listens to MagappChatCore's dispatcher and to the dissolveGroup event until onDestroy removes
 * both. Text, voice, picture and red packet input each end in a send on the conversation, and
 * text, voice and pictures report through the shared onSendCallback. Incoming messages reach
 * onMessage, which refreshes the adapter and scrolls to the end. A group screen also posts once
 * for the group's details, which set the member panel's inputs and the announcement bar, and
 * onActivityResult brings back the member picker, group detail and picture results.
 */
package net.duohuo.magappx.openimui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.util.audio.AudioRecorderButton;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.chat.view.MsgEditText;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.tool.RedPackOpenActivity;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;

import java.io.File;

/**
 * The chat with a user or in a group (type 1 or 2, chatterid the chat id): its messages, new ones
 * as they come, and what can be sent: text with faces and mentions (a mention of the user shows its
 * bar), a voice recording (uploaded), a picture, a red packet (a red packet tapped opens). In a
 * group its announcement shows at the top, the title's button opens the group's detail and a
 * member's message the panel of actions on them; with a user the title's button opens the panel
 * of actions on them.
 */
@SchemeName("chat")
public class ChatView extends MagBaseActivity implements MagappChatCore.OnMessageListener {
    /**
     * Request codes for the member picker and the group detail; onActivityResult hands every other
     * code to picUpLoad.
     */
    private static final int CODE_AT = 2001;
    private static final int CODE_DETAIL = 2002;

    ImageView chatBottomVoice;
    MsgEditText chatInputFrame;
    ImageView chatMore;
    TextView chatBottomSend;
    RecyclerView chatMainRecyclerView;
    ImageView chatFace;
    AudioRecorderButton chatBtnRecorder;
    ImageView chatBottomType;
    GridView menuGv;
    View gvLl;
    SwipeRefreshLayout chatMainRefresh;
    LinearLayout activityChat;
    LinearLayout chatLlBottom;
    LinearLayout rootLayout;
    FaceLayout facelayout;
    ImageView groupAnnouncementClose;
    TextView groupAnnouncementContent;
    LinearLayout groupAnnouncementLayout;
    TextView chatMessageTv;
    LinearLayout chatMessage;
    View titleMore;
    View atMsgView;
    TextView atUser;
    View sendGoodsLayut;
    TextView sendGoodsV;
    TextView remarkNameV;
    /**
     * Only "2" makes a group chat; any other value, "1" included, is a chat with one user.
     */
    @Extra(def = "1")
    String type;
    @Extra
    String chatterid;
    MagappChatConversation conversation;
    ChatMsgAdapter adapter;
    ChatPicUpLoad picUpLoad;
    boolean isGroup;
    /**
     * In a group: whether the user manages it, and its site id (the group info tells both).
     */
    boolean isManager;
    /**
     * Both stay false and null until loadGroup's reply arrives, so a member tapped before then
     * opens the panel with those values.
     */
    String groupId;

    /**
     * Shared by text, voice and picture sends; a failure shows a send-failed toast, and success
     * does nothing here.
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
        setContentView(R.layout.activity_chat);
        isGroup = "2".equals(type);
        // The conversation type is 2 for a group and 1 otherwise, matching isGroup.
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(chatterid, isGroup ? 2 : 1);
        showTitle();
        adapter = new ChatMsgAdapter(this, conversation);
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        adapter.setOnMessageClickListener(new ChatMsgAdapter.OnMessageClickListener() {
            @Override
            public void onMessageClick(MagappMessage message) {
                // Checked in order: a red packet opens, and a share follows its url. Only in a
                // group does a received message of another kind open the member panel; other taps
                // do nothing.
                if ("redpacket".equals(message.type)) {
                    JSONObject infos = message.contentJson();
                    // The message id is added to the content so the opening screen gets both in
                    // one infos string.
                    infos.put("msgId", message.msgId);
                    startActivity(new Intent(getActivity(), RedPackOpenActivity.class).putExtra("infos", infos.toJSONString()));
                } else if ("share".equals(message.type)) {
                    UrlScheme.toUrl(getActivity(), message.contentJson().getString("url"));
                } else if (isGroup && message.status == MagappMessage.STATUS_RECEIVED) {
                    Contact contact = MagappChatCore.getInstance().getContactManager().getContact(message.fromId, 1);
                    // The panel shows the sender's cached name, or the raw fromId when the contact
                    // is not cached.
                    new BottomGroupPanelDialog(getActivity(), message.fromId, chatterid, groupId, contact != null ? contact.showName : message.fromId, isManager).show();
                }
            }
        });
        toLast();
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.refresh();
                // The spinner stops as soon as refresh returns, without waiting on any request.
                chatMainRefresh.setRefreshing(false);
            }
        });
        chatInputFrame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button shows only with text and the more button only without, so they
                // swap as the text fills or empties.
                chatBottomSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                chatMore.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                // Only a single inserted character counts. Typing @ at position 4 gives start 4
                // and count 1 and opens the picker, while pasting "@ab" (count 3) does not. The
                // picked name is appended to the end of the text in onActivityResult.
                if (isGroup && count == 1 && s.charAt(start) == '@') {
                    startActivityForResult(new Intent(getActivity(), AtGroupMemberListActivity.class).putExtra("group_id", chatterid), CODE_AT);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        chatBtnRecorder.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(final float seconds, String filePath) {
                Net net = Net.url(API.Circle.uploadVoice);
                net.showProgress(false);
                net.file("file", new File(filePath));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed upload sends no voice message.
                        if (!result.success()) {
                            return;
                        }
                        JSONObject content = new JSONObject();
                        content.put("url", SafeJsonUtil.getString(result.getData(), "url"));
                        // Seconds are rounded to a whole number, so 3.6 becomes 4, and sent with
                        // the uploaded url as a voice message.
                        content.put("seconds", Math.round(seconds));
                        send("voice", content);
                    }
                });
            }
        });
        // The order of the three labels (camera, album, red packet) is the position order
        // onItemClick acts on.
        menuGv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"拍照", "相册", "红包"}));
        picUpLoad = new ChatPicUpLoad(this);
        picUpLoad.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            @Override
            public void onSucess(RichContent.Pic pic) {
                JSONObject content = new JSONObject();
                // An image message carries the uploaded url and aid.
                content.put("url", pic.url);
                content.put("aid", pic.aid);
                send("image", content);
            }

            @Override
            public void onFail() {
                showToast("图片上传失败");
            }
        });
        titleMore.setVisibility(View.VISIBLE);
        titleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A group opens its detail for a result that can change the announcement; a user
                // chat builds ChatBottomDialog over the adapter.
                if (isGroup) {
                    startActivityForResult(new Intent(getActivity(), GroupDetailActivity.class).putExtra("chatterid", chatterid), CODE_DETAIL);
                } else {
                    new ChatBottomDialog(getActivity(), chatterid, adapter);
                }
            }
        });
        // Hidden from the start; only a non-empty announcement from loadGroup or the detail screen
        // shows it.
        groupAnnouncementLayout.setVisibility(View.GONE);
        if (isGroup) {
            loadGroup();
        }
        MagappChatCore.getInstance().dispatcher.addListener(this);
        // The listener is keyed by this class's name and removed under the same key in onDestroy;
        // any dissolveGroup event closes this screen.
        Ioc.get(EventBus.class).registerListener("dissolveGroup", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return false;
            }
        });
    }

    /**
     * With no cached contact, the title and remark name are set empty, the contact is fetched, and
     * showTitle runs again after a successful fetch; a failed fetch leaves them empty.
     */
    private void showTitle() {
        final ContactManager contacts = MagappChatCore.getInstance().getContactManager();
        Contact contact = contacts.getContact(chatterid, isGroup ? 2 : 1);
        setTitle(contact != null ? contact.showName : "");
        remarkNameV.setText(contact != null ? contact.showName : "");
        if (contact == null) {
            contacts.fetchContact(chatterid, isGroup ? 2 : 1, new ContactManager.FetchContactCallback() {
                @Override
                public void onSuccess() {
                    showTitle();
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    private void loadGroup() {
        Net net = Net.url(API.Chat.groupDetail);
        net.param("groupid", chatterid);
        net.showProgress(false);
        // Either is_master or is_manager in the reply makes the user a manager, and the
        // announcement bar is shown or hidden from the same reply.
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.getData();
                isManager = SafeJsonUtil.getBoolean(data, "is_master") || SafeJsonUtil.getBoolean(data, "is_manager");
                groupId = SafeJsonUtil.getString(data, "group_id");
                showAnnouncement(SafeJsonUtil.getString(data, "announcement"));
            }
        });
    }

    private void showAnnouncement(String announcement) {
        groupAnnouncementContent.setText(announcement);
        // Null or empty text hides the bar.
        groupAnnouncementLayout.setVisibility(TextUtils.isEmpty(announcement) ? View.GONE : View.VISIBLE);
    }

    /**
     * The message gets only its type and the content stored as JSON text.
     */
    private void send(String messageType, JSONObject content) {
        MagappMessage message = new MagappMessage();
        message.type = messageType;
        message.content = content.toJSONString();
        conversation.sendMessage(message, onSendCallback);
    }

    private void toLast() {
        chatMainRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onMessage(MagappMessage message) {
        // The dispatcher reports messages of every conversation; only those whose conversationId
        // equals chatterid are handled here.
        if (chatterid.equals(message.conversationId)) {
            adapter.refresh();
            String text = message.summary();
            // A received message whose summary contains @ plus the user's name, or @ plus the
            // all-members tag, shows the mention bar. With the name lee, "hi @lee" matches, and so
            // does "@leeds", since contains is a plain text match.
            if (message.status == MagappMessage.STATUS_RECEIVED && (text.contains("@" + Ioc.get(UserPreference.class).getName()) || text.contains("@全体成员"))) {
                final ContactManager contacts = MagappChatCore.getInstance().getContactManager();
                final String fromId = message.fromId;
                Contact contact = contacts.getContact(fromId, 1);
                atMsgView.setVisibility(View.VISIBLE);
                atUser.setText(contact != null ? contact.showName : fromId);
                if (contact == null) {
                    contacts.fetchContact(fromId, 1, new ContactManager.FetchContactCallback() {
                        @Override
                        public void onSuccess() {
                            // The bar's name is replaced once the sender's contact is fetched.
                            atUser.setText(contacts.getContact(fromId, 1).showName);
                        }

                        @Override
                        public void onFailure() {
                        }
                    });
                }
            }
            // Every message of this conversation, sent or received, scrolls the list to the end.
            toLast();
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.chat_bottom_send) {
            String text = chatInputFrame.getText().toString();
            // Empty text sends nothing and leaves the input as it is.
            if (!TextUtils.isEmpty(text)) {
                conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), onSendCallback);
                chatInputFrame.setText("");
            }
        } else if (id == R.id.chat_bottom_voice || id == R.id.chat_bottom_type) {
            // The voice button swaps the text input for the recorder and shows the type button;
            // the type button swaps back.
            boolean voice = id == R.id.chat_bottom_voice;
            chatBtnRecorder.setVisibility(voice ? View.VISIBLE : View.GONE);
            chatInputFrame.setVisibility(voice ? View.GONE : View.VISIBLE);
            chatBottomVoice.setVisibility(voice ? View.GONE : View.VISIBLE);
            chatBottomType.setVisibility(voice ? View.VISIBLE : View.GONE);
        } else if (id == R.id.chat_more) {
            // Each toggle of one panel hides the other, so the more grid and the face panel are
            // not opened together from here.
            gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            facelayout.setVisibility(View.GONE);
        } else if (id == R.id.chat_face) {
            facelayout.setVisibility(facelayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            gvLl.setVisibility(View.GONE);
        }
    }

    public void onItemClick(int position) {
        gvLl.setVisibility(View.GONE);
        // Positions follow the grid labels: 0 takes a photo, 1 picks from the album, and any other
        // opens the red packet screen, whose type is "1" for a group and "2" for a user.
        if (position == 0) {
            picUpLoad.getPicFromCamera();
        } else if (position == 1) {
            picUpLoad.getPicFromPhoto();
        } else {
            startActivity(new Intent(this, RedPackSendActivity.class).putExtra("conversation_id", chatterid).putExtra("type", isGroup ? "1" : "2"));
        }
    }

    public void onCloseClick() {
        groupAnnouncementLayout.setVisibility(View.GONE);
    }

    public void onLayoutClick() {
        startActivity(new Intent(this, GroupAnnouncementActivity.class).putExtra("group_id", chatterid));
    }

    /**
     * Hides the unread bar and jumps to the newest message.
     */
    public void unReadMsgClick(View view) {
        chatMessage.setVisibility(View.GONE);
        toLast();
    }

    public void atMsgClick() {
        atMsgView.setVisibility(View.GONE);
        toLast();
    }

    public void sendGoods(View view) {
        sendGoodsLayut.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, stops here for every code, the picture flow
        // included.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CODE_AT) {
            chatInputFrame.append(data.getStringExtra("name") + " ");
        } else if (requestCode == CODE_DETAIL) {
            showAnnouncement(data.getStringExtra("announcement"));
        } else {
            // The picture flow is given a new, unattached ImageView.
            picUpLoad.onActivityResult(requestCode, resultCode, data, new ImageView(this));
        }
    }

    @Override
    protected void onDestroy() {
        // Both listeners added in onCreate are removed before the activity is torn down.
        MagappChatCore.getInstance().dispatcher.removeListener(this);
        Ioc.get(EventBus.class).unregisterListener("dissolveGroup", getClass().getName());
        super.onDestroy();
    }
}
