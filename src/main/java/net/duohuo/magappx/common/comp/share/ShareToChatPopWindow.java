/*
 * Popup that previews a Share and sends it into an in-app chat conversation. The constructor binds
 * the views, hides all three preview layouts, sizes the picture preview, and sets the input hint
 * to the contact's name or the conversation id. show() reveals the one layout chosen by
 * share.shareType and fills it from the share. sendClick sends any typed text, then a share
 * message, through the conversation, and onSendCallback toasts the result and dismisses. The
 * caller may set sendShareCallback to be told once sending has been started.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.common.base.IconImageGet;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShareToChatPopWindow extends PopupWindow {

	Context mContext;
	@BindView(R.id.view1)
	LinearLayout view1;
	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.head_tag)
	FrescoImageView headTag;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.sex)
	SimpleDraweeView sexV;
	@BindView(net.duohuo.core.R.id.title)
	TextView titleV;

	@BindView(R.id.view2)
	LinearLayout view2;
	@BindView(R.id.des2)
	TextView des2v;
	@BindView(R.id.title1)
	TextView title1V;
	@BindView(net.duohuo.core.R.id.icon)
	FrescoImageView iconV;

	@BindView(R.id.view3)
	LinearLayout view3;
	@BindView(R.id.pic)
	FrescoImageView picV;
	@BindView(R.id.title2)
	TextView title2V;

	@BindView(R.id.des)
	EditText desV;

	/**
	 * Share to preview and send. show and sendClick read it. show dereferences it before any null
	 * check, so it must be non-null when the popup is shown.
	 */
	Share share;
	public SendShareCallback sendShareCallback;
	boolean isGroup = false;
	long tribId;
	String toUserId;
	Activity activity;
	String certPicUrl;
	String myname;
	String head;
	String myId;
	MagappChatConversation magappChatConversation;

	private SpannableString contentSpannable;


	/**
	 * Tapping the input switches from the grey_light prompt color to grey_dark for typing; what
	 * was typed stays.
	 */
	@OnClick(R.id.des)
	public void onClick() {
		desV.setTextColor(ContextCompat.getColor(mContext, R.color.grey_dark));
	}

	public ShareToChatPopWindow(final Context context, Share share, MagappChatConversation magappChatConversation) {
		super(LayoutInflater.from(context).inflate(R.layout.share_pop_items, null),
				IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		ButterKnife.bind(this, getContentView());
		mContext = context;
		this.share = share;
		setFocusable(true);
		// Giving the popup a background drawable together with outside-touchable lets touches
		// outside it dismiss it.
		setBackgroundDrawable(new ColorDrawable());
		this.setOutsideTouchable(true);

		view1.setVisibility(View.GONE);
		view2.setVisibility(View.GONE);
		view3.setVisibility(View.GONE);

		int bottomPicWidth = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 70);
		ViewGroup.LayoutParams params = picV.getLayoutParams();
		params.height = params.width = bottomPicWidth;
		params.height = bottomPicWidth / 2;
		picV.setLayoutParams(params);
		picV.setWidthAndHeight(bottomPicWidth, bottomPicWidth / 2);

		// Requires an Activity context, otherwise this cast throws ClassCastException.
		activity = (Activity) mContext;

		myname = Ioc.get(UserPreference.class).getName();
		head = Ioc.get(UserPreference.class).getHead();
		this.magappChatConversation = magappChatConversation;

		myId = Ioc.get(UserPreference.class).getUserId() + "";

		// contact type: 2 for group conversations, 1 otherwise
		Contact contact = MagappChatCore.getInstance().getContactManager().getContact(
				magappChatConversation.getConversation().conversationId,
				magappChatConversation.getConversationType() == 2 ? 2 : 1);

		// The input starts in the light prompt colour until it is tapped.
		desV.setTextColor(ContextCompat.getColor(mContext, R.color.grey_light));
		desV.setHint("发送给" +
				(contact != null ? contact.showName : magappChatConversation.getConversation().conversationId) + "...");

	}

	/**
	 * Converts HTML in the title into styled text, resolving inline icons through IconImageGet.
	 * The field is cleared first, so every call builds a new span rather than reusing the previous
	 * one.
	 */
	public SpannableString getTitleSpannable(String title) {
		contentSpannable = null;
		if (contentSpannable == null) {
			Spanned span = StrUtil.htmlToSpan(title, IconImageGet.instance(), null);
			contentSpannable = new SpannableString(span);
		}
		return contentSpannable;
	}


	public void show(Activity activity) {
		showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0f, 1f).setDuration(200).start();
		// Type 2 uses view1, a card with head image, name, description, cover picture and optional
		// tag. Type 1 uses view2, with title, description and icon. Type 3 uses view3, with a
		// large picture and title. Any other type leaves all three layouts hidden, as the
		// constructor set them.
		if (share.shareType == 2) {
			view1.setVisibility(View.VISIBLE);
			view2.setVisibility(View.GONE);
			view3.setVisibility(View.GONE);
			if (share != null) {
				nameV.setText(getTitleSpannable(share.title));
				headV.loadView(share.pic, R.drawable.icon_default_link);
				titleV.setText(getTitleSpannable(share.description));
				FrescoResizeUtil.loadPic(sexV, share.coverPicUrl);
				// The tag image is shown only when certPicUrl is non-empty.
				if (TextUtils.isEmpty(certPicUrl)) {
					headTag.setVisibility(View.GONE);
				} else {
					headTag.setVisibility(View.VISIBLE);
					headTag.loadView(certPicUrl, R.color.image_def);
				}
			}
		}
		if (share.shareType == 1) {
			view1.setVisibility(View.GONE);
			view2.setVisibility(View.VISIBLE);
			view3.setVisibility(View.GONE);
			if (share != null) {
				title1V.setText(getTitleSpannable(share.title));
				des2v.setText(share.description);
				iconV.loadView(share.pic, R.drawable.icon_default_link);
			}
		}
		if (share.shareType == 3) {
			view1.setVisibility(View.GONE);
			view2.setVisibility(View.GONE);
			view3.setVisibility(View.VISIBLE);
			if (share != null) {
				picV.loadView(share.pic, R.drawable.icon_default_link);
				title2V.setText(getTitleSpannable(share.title));
			}
		}
	}

	@OnClick(R.id.cancel)
	public void cancleClick(View v) {
		dismiss();
	}

	/**
	 * Text the user typed goes out as a separate text message first, then the share message. Both
	 * report to the same callback, so each result produces its own toast. The shareChat event and
	 * sendShareCallback fire as soon as the sends are issued, without waiting for their results.
	 */
	@OnClick(R.id.confirm)
	public void sendClick(View v) {

		if (share == null) {
			return;
		}
		if (!TextUtils.isEmpty(desV.getText().toString())) {

			MagappTextMessage textMessage = magappChatConversation.getMessageCreater().createTextMessage(desV.getText().toString());
			magappChatConversation.sendMessage(textMessage, onSendCallback);
		}

		MagappShareMessage mergeMessage = magappChatConversation.getMessageCreater().createShareMessage(
				share.shareType + "", share.title, share.description, share.pic,share.coverPicUrl, share.typeText, share.toChatUrl);
		magappChatConversation.sendMessage(mergeMessage, onSendCallback);
		Ioc.get(EventBus.class).fireEvent("shareChat");
		if (sendShareCallback != null) {
			sendShareCallback.sendSucess();
		}
		dismiss();
	}

	/**
	 * Success and failure both show a toast and dismiss the popup. sendClick has usually dismissed
	 * it already by the time a result arrives.
	 */
	MagappChatConversation.OnSendCallback onSendCallback = new MagappChatConversation.OnSendCallback() {
		@Override
		public void onSucess() {
			showToast("分享成功");
			dismiss();
		}

		@Override
		public void onFail() {
			showToast("分享失败");
			dismiss();
		}
	};

	public void showToast(String msg) {
		Ioc.get(IDialog.class).showToastShort(mContext, msg);
	}

	/**
	 * @param mSendShareCallback the mSendShareCallback to set
	 */
	public void setmSendShareCallback(SendShareCallback mSendShareCallback) {
		this.sendShareCallback = mSendShareCallback;
	}

	/**
	 * Implemented by callers that want to know once sendClick has issued its messages.
	 */
	public interface SendShareCallback {
		void sendSucess();

	}
}
