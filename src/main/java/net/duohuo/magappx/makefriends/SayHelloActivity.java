/*
 * Shows another user's profile card with an offer to pay so the current user can chat with them
 * directly, and animates a pairing screen once payment succeeds. onCreate starts two independent
 * requests, one for the dating index settings (background, price, pay unit) and one for the target
 * user, whose result sets the title and fills the card list. Tapping to_pay runs pay after login;
 * pay needs both responses, and the server's pay_type either settles the payment at once ("1") or
 * opens a cash payment window ("2"). Both success paths store chatUrl, fire "paySuccess" and call
 * setShowHide, after which start_chat opens chatUrl. Every way out through back fires a "finish"
 * event before closing.
 */
package net.duohuo.magappx.makefriends;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.makefriends.LayoutManager.OverLayCardLayoutManager;
import net.duohuo.magappx.makefriends.adapter.SayHelloCardAdapter;
import net.duohuo.magappx.makefriends.model.CashPayBean;
import net.duohuo.magappx.makefriends.model.MakeFriendsIndexBean;
import net.duohuo.magappx.makefriends.model.MakeFriendsListItem;

@SchemeName("datingChatPay")
public class SayHelloActivity extends MagBaseActivity {
	@BindView(R.id.recycler)
	RecyclerView recyclerV;
	@BindView(R.id.bg_img)
	FrescoImageView bgImg;
	@BindView(R.id.layout_popu)
	ViewGroup layoutPopuV;
	@BindView(R.id.makefriend_bg)
	FrescoImageView makefriendbgV;
	@BindView(R.id.title_view)
	View titleView;
	@BindView(R.id.pair_success)
	View pairSuccessV;
	@BindView(net.duohuo.core.R.id.bottom)
	View bottomV;
	@BindView(R.id.left_head)
	RoundImageView leftHead;
	@BindView(R.id.connect)
	TextView contentV;
	@BindView(R.id.pair_success_text)
	TextView pairSuccessText;
	@BindView(R.id.pair_success_img)
	ImageView pairSuccessImg;
	@BindView(R.id.pair_success_like)
	ImageView pairSuccessLike;
	@BindView(R.id.right_head)
	RoundImageView rightHead;
	@BindView(R.id.start_chat)
	TextView startChat;
	SayHelloCardAdapter adapter;
	
	/**
	 * Filled from the launching intent's extras and sent as user_id both when loading the card and
	 * when paying.
	 */
	@Extra
	String userId;
	UserPreference preference;
	/**
	 * Set only by the index request in onCreate; pay refuses to run until it is present, and
	 * setShowHide reads the left avatar from it.
	 */
	MakeFriendsIndexBean friendsIndexBean;
	MakeFriendsListItem listItem;
	CashPayBean cashPayBean;
	/**
	 * Null until one of the payment paths succeeds; startChatClick relies on this to ignore taps
	 * before payment.
	 */
	String chatUrl;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.say_hello_activity);
		// The pairing panel starts hidden and only setShowHide reveals it.
		pairSuccessV.setVisibility(View.GONE);
		preference = Ioc.get(UserPreference.class);
		bgImg.setBackground(ContextCompat.getDrawable(getActivity(), R.color.mark));
		ViewGroup.LayoutParams layoutParams = layoutPopuV.getLayoutParams();
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// The popup is sized to 25/32 of the screen width with integer math, e.g. 1080 * 25 / 32 =
		// 843 pixels.
		layoutParams.width = IUtil.getDisplayWidth()*25/32;
		layoutPopuV.setLayoutParams(layoutParams);
		Net net = Net.url(API.MakeFriends.makeFriendsIndex);
		net.showProgress(false);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					friendsIndexBean = JSON.parseObject(result.getData().toJSONString(), MakeFriendsIndexBean.class);
					friendsIndexBean.isInfoPerfect();
					makefriendbgV.loadView(friendsIndexBean.getIndexBg(),R.color.make_friend_bg);
					// The price unit is the gold name when payType is "1" and yuan otherwise, e.g.
					// payValue "5" with payType "2" puts "5元" after the fixed prefix.
					SpannableString spannableString = new SpannableString("土豪任性，打赏"+friendsIndexBean.getPayValue()+("1".equals(friendsIndexBean.getPayType())?friendsIndexBean.getGoldName():"元")+"，即可直接与TA对话");
					// The red span starts right after the seven-character prefix and covers only
					// the digits of payValue, e.g. "10" gives the range 7 to 9, so the unit is
					// left uncoloured.
					spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.red)), "土豪任性，打赏".length(), "土豪任性，打赏".length()+friendsIndexBean.getPayValue().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
					contentV.setText(spannableString);
				}
			}
		});
		Net hiUserRequest = Net.url(API.MakeFriends.makeFriendsHiUser);
		hiUserRequest.showProgress(false);
		hiUserRequest.param("user_id", userId);
		hiUserRequest.get(new Task<Result>() {
			
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					listItem = JSON.parseObject(result.getData().toJSONString(), MakeFriendsListItem.class);
					setTitle(listItem.getNickname()+"的资料");
					// The layout manager and adapter are set only once the user loads, so the list
					// stays empty if this request fails.
					recyclerV.setLayoutManager(new OverLayCardLayoutManager());
					adapter = new SayHelloCardAdapter(getActivity(), listItem);
					recyclerV.setAdapter(adapter);
				}
			}
		});
	}
	
	@OnClick({R.id.to_pay})
	public void toPayClick() {
		// afterLogin runs pay once the user is logged in, so an anonymous user is taken through
		// login first.
		UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				pay();
			}
		});
	}

	void pay() {
		// The two onCreate requests finish in any order; a tap before both have succeeded is
		// ignored without any message.
		if (listItem == null || friendsIndexBean == null) {
			return;
		}
		Net net = Net.url(API.MakeFriends.makeFriendsPayHiPair);
		net.showProgress(false);
		net.param("user_id", userId);
		net.get(new Task<Result>() {
			
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// pay_type "1" is treated as already paid: no payment window is shown and the
					// chat link comes from the loaded user item.
					if ("1".equals(result.getData().getString("pay_type"))) {
						chatUrl = listItem.getChatUrl();
						Ioc.get(EventBus.class).fireEvent("paySuccess");
						bgImg.setBackground(ContextCompat.getDrawable(getActivity(), R.color.white_transparent));
						setShowHide();
						// The right avatar shows the first slide image of the target user.
						rightHead.loadView(listItem.getSlideImageArr().get(0).getUrl(), R.drawable.default_user, true);
					}
					if ("2".equals(result.getData().getString("pay_type"))) {
						// For cash payment the whole response is read as a CashPayBean, the amount
						// is parsed from its money string and only the first offered pay way is
						// used.
						cashPayBean = JSON.parseObject(result.getData().toJSONString(), CashPayBean.class);
						PayInfo payInfo = new PayInfo();
						payInfo.setTitle(cashPayBean.getTitle());
						payInfo.setDes(cashPayBean.getDesc());
						payInfo.setMoney(Float.parseFloat(cashPayBean.getMoney()));
						payInfo.setPayWay(cashPayBean.getPayWay().get(0));
						payInfo.setNotifyUrl(cashPayBean.getNotifyUrl());
						payInfo.setOrderNum(cashPayBean.getOrderNum());
						payInfo.setUnionOrderNum(cashPayBean.getUnionOrderNum());
						payInfo.setType(cashPayBean.getType());
						PayPopWindow payPopWindow = new PayPopWindow(getActivity(), payInfo);
						payPopWindow.setPayCallBack(new MagPayer.PayCallBack() {
							
							@Override
							public void onSuccess() {
								Ioc.get(EventBus.class).fireEvent("paySuccess");
								bgImg.setBackground(ContextCompat.getDrawable(getActivity(), R.color.white_transparent));
								rightHead.loadView(listItem.getSlideImageArr().get(0).getUrl(), R.drawable.default_user, true);
								// On this path the chat link comes from the payment response
								// rather than from the user item.
								chatUrl = cashPayBean.getChatUrl();
								setShowHide();
							}
							
							@Override
							public void onFail(int code, String msg) {
								
							}
						});
						
						payPopWindow.show(getActivity());
					}
				}
			}
		});
		
	}
	
	/**
	 * Swaps the card screen for the pairing panel, then slides both avatars in from opposite sides
	 * over 400 ms. With a 1080-pixel screen and 10dp equal to 30 pixels, totalDistanceX is 1110,
	 * so the left head starts 555 pixels left of its resting position and the right head 555
	 * pixels right of its own.
	 */
	public void setShowHide() {
		leftHead.loadView(friendsIndexBean.getAuthHead(), R.drawable.default_user , true);
		layoutPopuV.setVisibility(View.GONE);
		titleView.setVisibility(View.GONE);
		bottomV.setVisibility(View.GONE);
		recyclerV.setVisibility(View.GONE);
		pairSuccessV.setVisibility(View.VISIBLE);
		// The like icon and chat button stay hidden until the slide finishes, so they appear only
		// after the avatars meet.
		pairSuccessLike.setVisibility(View.GONE);
		startChat.setVisibility(View.GONE);
		float totalDistanceX = IUtil.getDisplayWidth() +  IUtil.dip2px(getActivity(), 10);
		float translationX = leftHead.getTranslationX();
		ObjectAnimator leftAnimator = ObjectAnimator.ofFloat(leftHead, "translationX", -totalDistanceX/2, translationX);
		float translationX1 = rightHead.getTranslationX();
		ObjectAnimator rightAnimator = ObjectAnimator.ofFloat(rightHead, "translationX", translationX1+totalDistanceX/2, translationX1);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(leftAnimator).with(rightAnimator);
		animatorSet.setDuration(400);
		animatorSet.start();
		// The listener is attached just after start, which still works because the end callback
		// comes only after the 400 ms run.
		animatorSet.addListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
			}
			
			// After the slide, the pairing image pulses to 110% and back while the like icon grows
			// from nothing, both over 200 ms, and the chat button becomes visible.
			@Override
			public void onAnimationEnd(Animator animation) {
				ObjectAnimator scaleY = ObjectAnimator.ofFloat(pairSuccessImg, "scaleY", 1.0f, 1.1f, 1.0f);
		        ObjectAnimator scaleX = ObjectAnimator.ofFloat(pairSuccessImg, "scaleX", 1.0f, 1.1f, 1.0f);
		        AnimatorSet animatorSet = new AnimatorSet();
		        animatorSet.play(scaleY).with(scaleX);
		        animatorSet.setDuration(200);
		        animatorSet.start();
		        pairSuccessLike.setVisibility(View.VISIBLE);
		        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(pairSuccessLike, "scaleY", 0f, 1.0f);
				ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(pairSuccessLike, "scaleX", 0f, 1.0f);
				AnimatorSet animatorSet1 = new AnimatorSet();
				animatorSet1.play(scaleY1).with(scaleX1);
				animatorSet1.setDuration(200);
				animatorSet1.start();
				startChat.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
	}

	@OnClick({R.id.start_chat})
	public void startChatClick(View view) {
		// Before a payment succeeds chatUrl is null, so the button does nothing.
		if (chatUrl != null) {
			UrlScheme.toUrl(getActivity(), chatUrl);
		}
	}
	
	@OnClick({R.id.navi_back})
	public void finishActivity() {
		// The "finish" event is fired before this activity closes, and the back key below does the
		// same, so listeners are notified on either exit path.
		Ioc.get(EventBus.class).fireEvent("finish");
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed here so it cannot close the activity without firing the event;
		// other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Ioc.get(EventBus.class).fireEvent("finish");
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
