/*
 * onCreate builds the page and requests makeFriendsHomepage for userId. show() then keeps the
 * answer in homepage, fills the membership header and splits the pictures into rows of three. The
 * answer's is_self swaps the edit button for the gift, chat, like and super like buttons. homepage
 * is the shared state: the menu and chat taps do nothing until it arrives. A like or super like
 * posts toEncounterOperation. When the answer reports a match, the pair box opens, and a message
 * sent from it goes to the "user" plus userId conversation before the box closes.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.common.view.ScrollListView;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;
import net.duohuo.magappx.membermakefriends.dataview.BuyMemberDataView;
import net.duohuo.magappx.membermakefriends.dataview.FriendIndexDynamicDataview;
import net.duohuo.magappx.membermakefriends.model.MemberAuthorItem;
import net.duohuo.magappx.membermakefriends.popuview.FriendIndexPopupWindow;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A person's dating page ("meetHome", userId and picUrl): their pictures three a row under the
 * membership banner, and like, super like, gift and chat; the user's own page offers to edit the
 * profile. A like that matches opens the pair box.
 */
@SchemeName("meetHome")
public class FriendIndexActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    ScrollListView listV;
    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;
    @BindView(R.id.gift)
    View giftV;
    @BindView(R.id.chat)
    View chatV;
    @BindView(R.id.like)
    ImageView likeV;
    @BindView(R.id.superlike)
    View superlikeV;
    @BindView(R.id.edit_info)
    View editInfoV;
    @BindView(R.id.menu_view)
    View menuViewV;

    /**
     * Set from the Intent by FriendIndexActivity$$Proxy. It is the user_id of both requests, the
     * gift target and the conversation id of the pair message.
     */
    @Extra
    String userId;
    /**
     * Shown in the pair box; the proxy gives no default, so it may be null.
     */
    @Extra
    String picUrl;

    /**
     * Null until the homepage request succeeds; showMenu and toChat check it and return early.
     */
    JSONObject homepage;
    /**
     * Each item is one row of up to three pictures, not a single picture.
     */
    BeanAdapter<JSONArray> adapter;
    BuyMemberDataView buyMemberDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_index_activity);
        // Hidden until a like or super like answer reports a match.
        pairBoxV.setVisibility(View.GONE);
        // Loaded up front so the picture is already there when a match opens the box.
        pairPicV.loadView(picUrl, R.color.image_def);
        buyMemberDataView = new BuyMemberDataView(this);
        listV.addHeaderView(buyMemberDataView.getRootView());
        adapter = new BeanAdapter<>(this, FriendIndexDynamicDataview.class);
        listV.setAdapter(adapter);
        menuViewV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
        // Only a successful answer is shown; on failure nothing is drawn and homepage stays null.
        Net net = Net.url(API.MemberMakeFriends.makeFriendsHomepage);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    show(result.getData());
                }
            }
        });
    }

    void show(JSONObject data) {
        homepage = data;
        setTitle(SafeJsonUtil.getString(data, "nickname"));
        buyMemberDataView.setData(SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(data, "member_author"), MemberAuthorItem.class));
        JSONArray pics = SafeJsonUtil.getJSONArray(data, "pics");
        List<JSONArray> rows = new ArrayList<>();
        // Steps by three: seven pictures give the sublists [0,3), [3,6) and [6,7), so three rows
        // with one picture in the last. A null list gives no rows.
        for (int i = 0; pics != null && i < pics.size(); i += 3) {
            rows.add(new JSONArray(pics.subList(i, Math.min(i + 3, pics.size()))));
        }
        // Besides the rows, the whole list is stored as the adapter value "pics", parsed into
        // UserPhotoAlbumItem.ItemsBean. A null list is parsed from "[]" and becomes an empty list.
        adapter.set("pics", new ArrayList<>(JSON.parseArray(pics == null ? "[]" : pics.toJSONString(), UserPhotoAlbumItem.ItemsBean.class)));
        // Cleared before adding so that a second show replaces the rows instead of appending to
        // them.
        adapter.clear();
        adapter.addAll(rows);
        boolean self = SafeJsonUtil.getBoolean(data, "is_self");
        // The owner sees only edit; any other viewer sees only gift, chat, like and super like.
        editInfoV.setVisibility(self ? View.VISIBLE : View.GONE);
        for (View v : new View[]{giftV, chatV, likeV, superlikeV}) {
            v.setVisibility(self ? View.GONE : View.VISIBLE);
        }
        // The filled heart shows a like already given; operate sets the same icon after a
        // successful like.
        likeV.setImageResource(SafeJsonUtil.getBoolean(data, "is_like") ? R.drawable.meet_love_f : R.drawable.meet_love_n);
    }

    /**
     * Every menu action opens a link from the homepage answer through UrlScheme, so the menu is
     * offered only after that answer has arrived.
     */
    void showMenu() {
        if (homepage == null) {
            return;
        }
        new FriendIndexPopupWindow(this, new FriendIndexPopupWindow.FriendIndexActionCallback() {
            @Override
            public void cardAction() {
                UrlScheme.toUrl(getActivity(), homepage.getString("share_card_link"));
            }

            @Override
            public void chatAction() {
                UrlScheme.toUrl(getActivity(), homepage.getString("share_chat_link"));
            }

            @Override
            public void commandAction() {
                UrlScheme.toUrl(getActivity(), homepage.getString("command_link"));
            }

            @Override
            public void reportAction() {
                UrlScheme.toUrl(getActivity(), homepage.getString("report_link"));
            }
        }).show(this);
    }

    /**
     * type is MeetCards.LIKE or MeetCards.SUPERLIKE, sent as is. On failure the server message is
     * shown as a toast and the icon stays as it was.
     */
    void operate(int type) {
        Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
        net.param("user_id", userId);
        net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // Set on every success, for a super like as well as a like.
                likeV.setImageResource(R.drawable.meet_love_f);
                if (SafeJsonUtil.getBoolean(result.getData(), "is_match")) {
                    pairBoxV.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * A tap on the pair box itself does nothing, so it does not reach the page below.
     */
    @OnClick(R.id.pair_box)
    public void onPairBoxClick() {
    }

    @OnClick(R.id.gift)
    public void giftClick() {
        new GiftPopWindow(this, userId, "", 0).show(this);
    }

    @OnClick(R.id.chat)
    public void toChat(View view) {
        // Taps before the homepage answer arrives are ignored.
        if (homepage != null) {
            UrlScheme.toUrl(getActivity(), homepage.getString("chat_url"));
        }
    }

    @OnClick(R.id.like)
    public void like() {
        operate(MeetCards.LIKE);
    }

    @OnClick(R.id.superlike)
    public void superlike() {
        operate(MeetCards.SUPERLIKE);
    }

    @OnClick(R.id.edit_info)
    public void editInfoClick() {
        startActivity(new Intent(this, MeetEditInfoActivity.class));
    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {
        String msg = pairEditTextV.getText().toString();
        // Empty text shows a toast and sends nothing.
        if (TextUtils.isEmpty(msg)) {
            showToast("消息不可为空");
            return;
        }
        // The conversation id is "user" plus the page owner's id, type 1; it is created if it does
        // not exist yet.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId, 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(msg), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // Only a successful send closes the box; on failure the text stays so the user can
                // send again.
                onContinuePair();
            }

            @Override
            public void onFail() {
                showToast("消息发送失败，请重试");
            }
        });
    }

    @OnClick(R.id.ontinue_pair)
    public void onContinuePair() {
        // Clears the text so the next match starts with an empty field.
        pairEditTextV.setText("");
        pairBoxV.setVisibility(View.GONE);
    }
}
