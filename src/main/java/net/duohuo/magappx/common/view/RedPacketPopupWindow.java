/*
 * Popup for opening a red packet. It shows the packet description, and a tap on the coin spins it
 * while the packet's type and type_value are posted to the grab endpoint. A successful reply swaps
 * the unopened layout for the opened one and fills in the sender, type label, explanation and
 * either the amount or the ended view. The reply is stored in jo for the detail and record links.
 * show() and dismiss() scale and fade the inner layout over time milliseconds, and the real close
 * waits for the scaleY animation to end.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;

public class RedPacketPopupWindow extends PopupWindow{
	private Context mContext;
	
	@BindView(R.id.open)
	View openV;
	@BindView(R.id.unopenlayout)
	View unopenLayoutV;
	@BindView(R.id.openlayout)
	View openLayoutV;
	@BindView(R.id.explain)
	TextView explainV;
	@BindView(R.id.record)
	TextView recordV;
	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.type)
	ImageView typeV;
	@BindView(R.id.moneylayout)
	View moneylayoutV;
	@BindView(R.id.money)
	TextView money;
	@BindView(R.id.status)
	View statusV;
	@BindView(net.duohuo.core.R.id.end)
	View endV;
	@BindView(R.id.des)
	TextView desV;
	/**
	 * Duration in milliseconds shared by the opening and closing animations.
	 */
	private int time = 300;
	/**
	 * Holds the last successful grab reply and stays null until then; while it is null, the detail
	 * and record taps only close the popup.
	 */
	JSONObject jo;
	private OnClickRedPacketListener onClickRedPacketListener;
	public interface OnClickRedPacketListener{
		public void onClickRedPacket();
	}
	RedPacketItem redPacketItem;
	public RedPacketPopupWindow(Context context, RedPacketItem redPacketItem) {
		super(LayoutInflater.from(context).inflate(R.layout.red_packet_popup, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		ButterKnife.bind(this, getContentView());
		
		// A null item sets null text, which a TextView shows as empty.
		desV.setText(redPacketItem == null ? null : redPacketItem.des);
		
		this.mContext = context;
		
		setFocusable(true);
		
		this.redPacketItem = redPacketItem;
		if (redPacketItem == null) {
			dismiss();
		}
	}
	
	@OnClick(R.id.open)
	public void onClick() {
		// The coin spins as a waiting indicator at 500 ms per turn with 100 repeats, about 50 s.
		// It is cancelled once a reply arrives.
		ObjectAnimator animator = ObjectAnimator.ofFloat(openV, "rotationY", 0, 360).setDuration(500);
		animator.setRepeatCount(100);
		animator.start();
		
		//领红包
		Net net = Net.url("http://mobile.site.example/mag/circle/v1/redPacketShare/grabRedPacket");
		
		// type and type_value tell the server which packet to grab.
		net.param("type", redPacketItem.type);
		net.param("type_value", redPacketItem.type_value);
		
		net.post(new Task<Result>() {

			@Override
			public void onResult(Result result) {
				if (result.success()) {
					unopenLayoutV.setVisibility(View.GONE);
					openLayoutV.setVisibility(View.VISIBLE);
					
					// status picks the layout below: 1 or -1 shows the amount and status views, 0
					// shows the end view, and any other value keeps the layout's existing
					// visibility.
					int status = SafeJsonUtil.getInteger(result.jo, "data.status");
					// Stored only on success, so the links always come from a good reply.
					jo = result.jo;
					
					explainV.setText(SafeJsonUtil.getString(result.jo, "data.explain"));
					recordV.setText(SafeJsonUtil.getString(result.jo, "data.button_str"));
					
					headV.loadCircleView(SafeJsonUtil.getString(result.jo, "data.red_packet.user_head"), R.color.image_def, true);
					nameV.setText("来自" + SafeJsonUtil.getString(result.jo, "data.red_packet.user_name") + "的红包");
					// red_type 1 shows label_spell; every other value shows label_spell_ordinary.
					typeV.setImageResource(SafeJsonUtil.getInteger(result.jo, "data.red_packet.red_type") == 1 ? R.drawable.label_spell : R.drawable.label_spell_ordinary);
					
					if (status == 1 || status == -1) {
						endV.setVisibility(View.GONE);
						moneylayoutV.setVisibility(View.VISIBLE);
						statusV.setVisibility(View.VISIBLE);
						money.setText(SafeJsonUtil.getString(result.jo, "data.money"));
					} else if (status == 0) {
						endV.setVisibility(View.VISIBLE);
						moneylayoutV.setVisibility(View.GONE);
						statusV.setVisibility(View.GONE);
					}
					
				}
				// Runs for both successful and failed replies, stopping the spin as soon as any
				// reply arrives.
				animator.cancel();
			}
		});
	}
	
	// 拦截内容区域的点击，避免触发外层的关闭
	@OnClick({R.id.unopenlayout, R.id.openlayout})
	public void onClick(View v) {
	}
	
	@OnClick(R.id.detail)
	public void toDetail() {
		// With no reply there is no link to open, so the tap only closes the popup.
		if (jo != null) {
			//领取详情页
			UrlScheme.toUrl(mContext, API.fixUrl(SafeJsonUtil.getString(jo, "data.receive_detail_link")));
		}
		dismiss();
	}
	
	@OnClick(R.id.record)
	public void toRecord() {
		//发出的红包列表
		if (jo != null && !TextUtils.isEmpty(SafeJsonUtil.getString(jo, "data.share_record_link"))) {
			// Opens the link only when the reply has a non-empty value, passing it through
			// API.fixUrl before UrlScheme.
			UrlScheme.toUrl(mContext, API.fixUrl(SafeJsonUtil.getString(jo, "data.share_record_link")));
		}
		// Closes whether or not a link was opened.
		dismiss();
	}
	
	/**
	 * Bound to the outer layout only; taps inside the card reach the empty onClick(View) instead.
	 */
	@OnClick(R.id.layout)
	public void onClosed(View v) {
		dismiss();
	}
	
	public void setOnClickRedPacketListener(OnClickRedPacketListener onClickRedPacketListener) {
		this.onClickRedPacketListener = onClickRedPacketListener;
	}

	/**
	 * All three animators start together from scale 0 and alpha 0, so the card grows and fades in
	 * over time ms.
	 */
	public void show(Activity activity) {
		showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		View view = getContentView().findViewById(R.id.layout);

		com.nineoldandroids.animation.ObjectAnimator animatorScaleY = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", 
				new float[] { 0F, 1F }).setDuration(time);
		animatorScaleY.start();

		com.nineoldandroids.animation.ObjectAnimator animatorScaleX = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX",
				new float[] { 0F, 1F }).setDuration(time);
		animatorScaleX.start();

		com.nineoldandroids.animation.ObjectAnimator animatorAlpha = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "alpha",
				new float[] { 0F, 1F }).setDuration(time);
		animatorAlpha.start();
	}

	@Override
	public void dismiss() {
		// Reverse of show: scale and alpha run from 1 to 0 over the same duration.
		View view = getContentView().findViewById(R.id.layout);

		com.nineoldandroids.animation.ObjectAnimator animatorScaleY = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", 
				new float[] { 1F, 0F }).setDuration(time);

		com.nineoldandroids.animation.ObjectAnimator animatorScaleX = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX",
				new float[] { 1F, 0F }).setDuration(time);
		animatorScaleX.start();

		com.nineoldandroids.animation.ObjectAnimator animatorAlpha = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "alpha",
				new float[] { 1F, 0F }).setDuration(time);
		animatorAlpha.start();
		
		// 缩放动画结束后才真正关闭弹窗
		animatorScaleY.addListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animator) {
			}
			
			@Override
			public void onAnimationRepeat(Animator animator) {
			}
			
			@Override
			public void onAnimationEnd(Animator animator) {
				superDismiss();
			}
			
			@Override
			public void onAnimationCancel(Animator animator) {
			}
		});
		
		// scaleY starts only after its listener is attached, and its end triggers superDismiss;
		// closing at once would remove the window before the animation is seen.
		animatorScaleY.start();
	}
	
	/**
	 * Lets the anonymous listener reach PopupWindow.dismiss(), because calling the overriding
	 * dismiss would start the closing animation again.
	 */
	private void superDismiss() {
		super.dismiss();
	}
}
