/*
 * Bottom-anchored popup that asks for a picture captcha. It loads the captcha image, enables the
 * next button only while text is entered, and posts the typed code for verification. On success it
 * fires the "pic_captcha_success" event on the EventBus and closes. Construct it, then call
 * show(). The constructor binds the view fields before any handler runs, and onNext checks
 * loadingIcon first so taps while a request is pending do nothing.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class PicCaptchaWindow extends PopupWindow {

	@BindView(R.id.next)
	TextView nextV; //下一步
	@BindView(R.id.edit)
	TextView editV; //验证码
	@BindView(R.id.piccode)
	FrescoImageView piccodeV; //验证码图片，点击刷新
	@BindView(R.id.error)
	View errorV; //错误提示
	@BindView(R.id.loading)
	View loadingV;
	Activity mActivity;
	LoadingIcon loadingIcon;

	public PicCaptchaWindow(Activity activity) {
		// The inflated layout has no parent and spans the display width and the full height.
		super(LayoutInflater.from(activity).inflate(R.layout.layout_pic_captcha, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		this.mActivity = activity;
		// Binding has to come before LoadingIcon and onCaptchaChange, because both read the bound
		// views.
		ButterKnife.bind(this, getContentView());
		loadingIcon = new LoadingIcon(loadingV);
		setFocusable(true);
		setBackgroundDrawable(new BitmapDrawable());
		// SOFT_INPUT_ADJUST_RESIZE resizes the window when the keyboard opens, so the input and
		// the button stay above it.
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Called once by hand because the text-changed callback fires only on edits; this sets the
		// dimmed, unclickable state for the empty starting text.
		onCaptchaChange();
		// Appending the current time in milliseconds gives each load a distinct query, so a
		// previously loaded image is not reused.
		FrescoResizeUtil.loadPic(piccodeV, "http://mobile.site.example/captcha?time=" + System.currentTimeMillis());
	}

	public void show() {
		// Returning when the activity is finishing avoids attaching a popup to a window that is
		// being torn down.
		if (mActivity.isFinishing()) {
			return;
		}
		showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		// Fades the inner layout from alpha 0 to 1 over 200 ms.
		ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0, 1).setDuration(200).start();
		// The keyboard is requested after the same 200 ms, once the popup is attached and the fade
		// has run.
		editV.postDelayed(new Runnable() {
			@Override
			public void run() {
				IUtil.showSoftInput(editV);
			}
		}, 200);
	}

	@OnTextChanged(R.id.edit)
	public void onCaptchaChange() {
		// With empty input the button is unclickable and shown at 0.8 alpha; any text makes it
		// clickable at full alpha.
		nextV.setClickable(!TextUtils.isEmpty(editV.getText().toString()));
		ViewHelper.setAlpha(nextV, TextUtils.isEmpty(editV.getText().toString()) ? 0.8f : 1f);
	}

	@OnClick(R.id.piccode)
	public void onRefreshPic() {
		// A new timestamp on each tap fetches a fresh captcha image.
		FrescoResizeUtil.loadPic(piccodeV, "http://mobile.site.example/captcha?time=" + System.currentTimeMillis());
	}

	@OnClick(R.id.next)
	public void onNext() {
		// Ignores taps while a verification request is still pending.
		if (loadingIcon.isLoading()) {
			return;
		}
		// Second check behind the disabled button: an empty code shows a toast and sends nothing.
		if (TextUtils.isEmpty(editV.getText().toString())) {
			Ioc.get(IDialog.class).showToastShort(mActivity, "请填写验证码");
			return;
		}
		loadingIcon.loading();
		Net net = Net.url("http://mobile.site.example/mag/user/v1/User/verifyPicSecurityCode");
		net.param("security_code", editV.getText().toString());
		// The network layer's own progress display is turned off because loadingIcon shows
		// progress inside the popup.
		net.showProgress(false);
		net.post(new Task<Result>() {

			@Override
			public void onResult(Result result) {
				// Loading stops before the branch, so either outcome allows another attempt.
				loadingIcon.stopLoading();
				if (result.success()) {
					errorV.setVisibility(View.GONE);
					Ioc.get(IDialog.class).showToastShort(mActivity, "验证成功");
					// Other screens react through this event name; the popup closes right after.
					Ioc.get(EventBus.class).fireEvent("pic_captcha_success");
					dismiss();
				} else {
					// On a rejected code the error hint stays visible until a later success hides
					// it; the image is not refreshed here.
					errorV.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onError() {
				// Clears the loading state on a network failure so the button works again.
				super.onError();
				loadingIcon.stopLoading();
			}

		});
	}
}
