/*
 * The layout holds two bars; onCreate hides navigator_bar and keeps navigator_bar2 with its back,
 * edit and rank buttons. MeetCards gets the decor view so it can find every box by id. Cards are
 * requested only from the login callback. Each card button forwards to meetCards. The match
 * callback keeps the matched id in pairUserId and opens the pair box, whose message goes to that
 * user's conversation.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.membermakefriends.view.WaveView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * The encounter screen ("meet"): the cards of MeetCards under a bar of its own; a match opens
 * the pair box, where a first message goes to the matched person.
 */
@SchemeName("meet")
public class IndexRunIntoSbActivity extends MagBaseActivity {
    @BindView(R.id.navi_action)
    ImageView naviActionV;
    @BindView(R.id.list_empty_image)
    ImageView emptyImageV;
    @BindView(R.id.navigator_bar2)
    View navigatorBarV2;
    @BindView(R.id.navigator_bar)
    View navigatorBarV;
    @BindView(R.id.tip_box)
    LinearLayout tipBoxV;
    @BindView(R.id.tip_pic)
    ImageView tipPicV;
    @BindView(R.id.tip_title)
    TextView tipTitleV;
    @BindView(R.id.tip_des)
    TextView tipDesV;
    @BindView(R.id.tip_text)
    TextView tipTextV;
    @BindView(R.id.lookup_box)
    LinearLayout lookupBoxV;
    @BindView(R.id.heard_pic)
    FrescoImageView heardPicV;
    @BindView(R.id.leibo1)
    View leibo1V;
    @BindView(R.id.no_card_box)
    LinearLayout noCardBoxV;
    @BindView(R.id.heard_pic2)
    FrescoImageView heardPic2V;
    @BindView(R.id.perfect_info_box)
    LinearLayout perfectInfoBoxV;
    @BindView(R.id.card_box)
    View cardboxV;
    @BindView(R.id.recycler)
    RecyclerView recyclerV;
    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;
    @BindView(R.id.wave)
    WaveView wave;
    @BindColor(R.color.white)
    int white;

    /**
     * Owns the visibility of the lookup, tip, profile, no-card and card boxes; this activity only
     * shows or hides the pair box.
     */
    MeetCards meetCards;
    /**
     * Set on every match, so a message always goes to the latest match; null before the first one.
     */
    String pairUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_run_into_sb_activity);
        navigatorBarV.setVisibility(View.GONE);
        pairBoxV.setVisibility(View.GONE);
        // The decor view contains the whole layout, which MeetCards needs to find recycler, wave
        // and the boxes by id.
        meetCards = new MeetCards(this, getWindow().getDecorView(), new MeetCards.OnMatchListener() {
            @Override
            public void onMatch(JSONObject card) {
                // Only user_id and pic_url are read from the matched card.
                pairUserId = card.getString("user_id");
                pairPicV.loadView(card.getString("pic_url"), R.color.image_def);
                pairBoxV.setVisibility(View.VISIBLE);
            }
        });
        // load() also starts the radar, so the screen stays blank until the login callback runs.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                meetCards.load();
            }
        });
    }

    @OnClick(R.id.tip_text)
    public void tipTextClick() {
        // Opens the link of the tip from the last load; it does nothing when there was no tip.
        meetCards.tipText();
    }

    /**
     * A tap on the pair box itself only puts the keyboard away.
     */
    @OnClick(R.id.pair_box)
    public void onClick() {
        IUtil.hideSoftInput(pairEditTextV);
    }

    @OnClick(R.id.navi_back_2)
    public void naviBackClick() {
        finish();
    }

    @OnClick(R.id.navi_action2)
    public void naviActionClick() {
        // Same target as the perfect-info link in the body: the profile editor.
        meetCards.perfectInfo();
    }

    @OnClick(R.id.navi_action_second2)
    public void naviActionSecond() {
        startActivity(new Intent(this, MeetRankListActivity.class));
    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {
        String msg = pairEditTextV.getText().toString();
        // Empty text shows a toast and nothing is sent.
        if (TextUtils.isEmpty(msg)) {
            showToast("消息不可为空");
            return;
        }
        // The conversation id is "user" plus the matched id, type 1, created if it does not exist
        // yet.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + pairUserId, 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(msg), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // Closes and clears the box only after the send succeeds; on failure the text is
                // kept for another try.
                ontinuePairClick();
            }

            @Override
            public void onFail() {
                showToast("消息发送失败，请重试");
            }
        });
    }

    @OnClick(R.id.look_up_textview)
    public void lookUpTextviewClick() {
        meetCards.lookUp();
    }

    @OnClick(R.id.perfect_info_textview)
    public void perfectInfoTextviewClick() {
        meetCards.perfectInfo();
    }

    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick() {
        // Cleared so the next match opens with an empty field.
        pairEditTextV.setText("");
        pairBoxV.setVisibility(View.GONE);
    }

    @OnClick(R.id.gift)
    public void giftClick() {
        // Sends the gift to the top card and does nothing when no card is left.
        meetCards.gift();
    }

    @OnClick(R.id.unlike)
    public void unlikeClick() {
        // All three act on the top card; MeetCards removes it only when the server accepts.
        meetCards.operate(MeetCards.UNLIKE);
    }

    @OnClick(R.id.like)
    public void likeClick() {
        meetCards.operate(MeetCards.LIKE);
    }

    @OnClick(R.id.superlike)
    public void superlikeClick() {
        meetCards.operate(MeetCards.SUPERLIKE);
    }
}
