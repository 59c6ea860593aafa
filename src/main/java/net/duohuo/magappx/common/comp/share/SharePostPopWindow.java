/*
 * Full-screen popup that shares a post's link through the Umeng share SDK to WeChat moments,
 * WeChat friends, QQ, Qzone and Sina Weibo. The constructor binds the views and hides each
 * platform's buttons unless ShareConfig reports that platform as configured. Each button calls
 * share(), which builds a web link from shareConfig.getShare() and hands it to ShareAction with
 * umShareListener. That listener shows a progress indicator when sharing starts and hides it when
 * sharing ends. show() centres the popup over the activity and fades it in, and tapping the
 * background or close icon dismisses it.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class SharePostPopWindow extends PopupWindow {

	Context mContext;

	@BindView(R.id.sina)
	View sinaV;

	@BindViews({R.id.circle_friend, R.id.wx_friend})
	View[] WeiXinVs;

	@BindViews({R.id.qq, R.id.qq_qzone})
	View[] qqVs;

	private ShareConfig shareConfig;

	/**
	 * The popup is as wide as the display and matches its parent's height. ButterKnife.bind must
	 * run before the loops below, because WeiXinVs, qqVs and sinaV are null until it fills them.
	 */
	public SharePostPopWindow(Context context, ShareConfig shareConfig) {
		super(LayoutInflater.from(context).inflate(R.layout.share_post_popwindow, null),
				IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		ButterKnife.bind(this, getContentView());
		mContext = context;
		this.shareConfig = shareConfig;

		// With no config or no share data, no per-platform visibility is applied. Instead the
		// container with id box is hidden, if the layout has one.
		if (shareConfig != null &&shareConfig.getShare() != null) {
			for (int i = 0; i < WeiXinVs.length; i++) {
				WeiXinVs[i].setVisibility(shareConfig.isHasWxConfig() ? View.VISIBLE :View.GONE);
			}

			for (int i = 0; i < qqVs.length; i++) {
				qqVs[i].setVisibility(shareConfig.isHasQQConfig() ? View.VISIBLE :View.GONE);
			}

			sinaV.setVisibility(shareConfig.isHasSinaConfig() ? View.VISIBLE : View.GONE);

		} else {
			View view = getContentView().findViewById(R.id.box);
			if (view != null) {
				view.setVisibility(View.GONE);
			}

		}
	}


	/**
	 * Progress is shown or hidden only when the context is a MagBaseActivity. Any exception raised
	 * while doing so is ignored, so a failure there cannot break the share flow.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
			try {
				if (mContext instanceof MagBaseActivity) {
					((MagBaseActivity) mContext).showProgress("分享中");
				}
			} catch (Exception e) {

			}
		}

		@Override
		public void onResult(final SHARE_MEDIA platform) {
			LogUtil.i("xsx", "成功");
			try {
				if (mContext instanceof MagBaseActivity) {
					((MagBaseActivity) mContext).hideProgress();
				}
			} catch (Exception e) {

			}
		}

		@Override
		public void onError(SHARE_MEDIA share_media, Throwable throwable) {
			try {
				if (mContext instanceof MagBaseActivity) {
					((MagBaseActivity) mContext).hideProgress();
				}
			} catch (Exception e) {

			}

		}

		@Override
		public void onCancel(SHARE_MEDIA share_media) {
			try {
				if (mContext instanceof MagBaseActivity) {
					((MagBaseActivity) mContext).hideProgress();
				}
			} catch (Exception e) {

			}
		}
	};


	/**
	 * If mod is "1", the title, divider line and icon area are hidden. A non-empty msg replaces
	 * the text of the content view.
	 */
	public void setConfig(JSONObject config) {
		if ("1".equals(SafeJsonUtil.getString(config,"mod"))) {
			getContentView().findViewById(R.id.share_title).setVisibility(View.GONE);
			getContentView().findViewById(R.id.line).setVisibility(View.GONE);
			getContentView().findViewById(R.id.share_icon_view).setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(SafeJsonUtil.getString(config, "msg"))) {
			((TextView)getContentView().findViewById(net.duohuo.core.R.id.content)).setText(SafeJsonUtil.getString(config, "msg"));
		}

	}

	@OnClick(R.id.circle_friend)
	public void shareCircleFriend() {
		share(SHARE_MEDIA.WEIXIN_CIRCLE);
	}

	@OnClick(R.id.wx_friend)
	public void shareWx() {
		share(SHARE_MEDIA.WEIXIN);
	}

	@OnClick(R.id.qq)
	public void shareQq() {
		share(SHARE_MEDIA.QQ);
	}

	@OnClick(R.id.qq_qzone)
	public void shareQqZone() {
		share(SHARE_MEDIA.QZONE);
	}

	@OnClick(R.id.sina)
	public void shareSina() {
		share(SHARE_MEDIA.SINA);
	}

	/**
	 * Requires a non-null shareConfig with non-null share data, and a context that is an Activity,
	 * because it is cast for ShareAction. When pic is empty, the bundled 256x256 icon is used as
	 * the thumbnail.
	 */
	public void share(SHARE_MEDIA platform) {
		UMWeb web = new UMWeb(shareConfig.getShare().url);
		web.setThumb(TextUtils.isEmpty(shareConfig.getShare().pic) ? new UMImage(mContext, R.drawable.icon_256x256) : new UMImage(mContext, shareConfig.getShare().pic));
		web.setDescription(TextUtils.isEmpty("") ? "点击查看详情" : "");
		web.setTitle(shareConfig.getShare().title);
		new ShareAction((Activity) mContext)
				.withMedia(web)
				.setPlatform(platform)
				.setCallback(umShareListener).share();
	}

	/**
	 * The decor view is only used as the anchor for a centred popup. The layout view fades from
	 * transparent to opaque over 200 ms.
	 */
	public void show(Activity activity) {
		showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0f, 1f).setDuration(200).start();
	}

	/**
	 * Both the outer layout and the close icon simply dismiss the popup.
	 */
	@OnClick({R.id.layout, R.id.iv_close})
	public void sharePostBgClick() {
		dismiss();
	}
}
