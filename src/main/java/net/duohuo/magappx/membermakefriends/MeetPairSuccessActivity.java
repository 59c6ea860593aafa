/*
 * Shows the pair-success screen for another user, whose id and picture URL come from the launching
 * intent, and makes the pair box visible with that picture. The user can send a first text message
 * or leave with "continue pair". A non-empty message goes into a conversation keyed by "user" plus
 * the id, which is created if it doesn't exist yet. Either send result clears the input and closes
 * the screen through the overridden finish.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class MeetPairSuccessActivity extends MagBaseActivity {
	@BindView(R.id.pair_box)
	View pairBoxV;
	@BindView(R.id.pair_edit_text)
	EditText pairEditTextV;
	@BindView(R.id.pair_pic)
	FrescoImageView pairPicV;

	/**
	 * These default to empty strings and are replaced by the intent extras when an intent is
	 * present.
	 */
	String userId = "";
	String picurl = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pair_success_popwindow);
		pairBoxV.setVisibility(View.VISIBLE);
		if(getIntent() != null){
			userId = getIntent().getStringExtra("userId");
			picurl = getIntent().getStringExtra("picUrl");
		}
		pairPicV.loadView(picurl,R.color.image_def);

	}

	@OnClick(R.id.pair_send_msg)
	public void pairSendMsgClick(){
		String msg = pairEditTextV.getText().toString();

		// Empty input only shows a toast and returns, so no conversation is looked up or created.
		if(TextUtils.isEmpty(msg)){
			showToast("消息不可为空");
			return;
		}

		// The conversation key is "user" followed by the id; for example, userId "42" gives
		// "user42".
		final MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId,1);
		// Both callbacks clear the input and close the screen, and failure additionally shows a
		// retry toast.
		conversation.sendMessage(conversation.getMessageCreater().createTextMessage(msg), new MagappChatConversation.OnSendCallback() {
			@Override
			public void onSucess() {
				pairEditTextV.setText("");
				finish();
			}

			@Override
			public void onFail() {
				pairEditTextV.setText("");
				finish();
				showToast("消息方发送失败，请重试");
			}
		});

	}

	// 继续凑对
	@OnClick(R.id.ontinue_pair)
	public void ontinuePairClick(){
		finish();
	}

	/**
	 * Overridden so every exit path, including both send results and continue pair, plays the
	 * alpha_in and zoomout animations. overridePendingTransition must follow super.finish.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.alpha_in, R.anim.zoomout);
	}
}
