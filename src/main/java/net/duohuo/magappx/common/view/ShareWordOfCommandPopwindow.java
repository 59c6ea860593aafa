/*
 * Builds a share popup that asks a server for a code word for a Share and shows the result. On
 * success it puts the code word on the clipboard, then offers buttons that open external apps. The
 * constructor inflates the layout, binds the views through ButterKnife and, given a Share, starts
 * the request at once; the network callback fills in the title and content views afterwards.
 * show() slides the panel in, and every close path runs through the overridden dismiss(), which
 * slides the panel out before the window really closes.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.R;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.common.comp.share.Share;

public class ShareWordOfCommandPopwindow extends PopupWindow {

    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.content)
    TextView contentV;
    /**
     * Kept for the network callback, the clipboard, the app launchers and dismiss(), so it must be
     * set before init() runs.
     */
    Context mContext;
    public ShareWordOfCommandPopwindow(Context context, Share share) {
        // The content view is inflated with no parent, and the window spans the display width and
        // the full height.
        super(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.share_word_of_command_popwindow,null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding has to come before init(), because the request callback writes to titleV and
        // contentV.
        ButterKnife.bind(this, getContentView());
        // A focusable popup receives key input, so the back key reaches it and goes through the
        // animated dismiss().
        setFocusable(true);
        mContext = context;
        // With a null share no request is sent and the title and content keep whatever the layout
        // gives them; init() can still be called later.
        if(share != null) {
            init(share);
        }
    }

    public void init(Share share) {
        Net netRequest = Net.url("https://mobile.example/mag/operative/v1/CodeWord/getCodeWord");
        // A non-empty originalUrl is sent as the link; for example, originalUrl "" with url "u"
        // sends "u".
        netRequest.param("link" , TextUtils.isEmpty(share.originalUrl) ? share.url : share.originalUrl);
        netRequest.param("pic"  , share.pic);
        netRequest.param("title", share.title);
        netRequest.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The views and the clipboard are only touched when the response reports success,
                // so a failure never overwrites what is on the clipboard.
                if(result.success()) {
                    titleV.setText("口令复制成功！");
                    JSONObject data = result.getData();
                    contentV.setText(SafeJsonUtil.getString(data, "code_word"));
                    ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip carries the same code_word shown in contentV, with an empty label.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", SafeJsonUtil.getString(data, "code_word")));
                }else{
                    // The title switches to the failure text and any earlier code word is cleared
                    // from the content view.
                    titleV.setText("口令复制失败！");
                    contentV.setText("");
                }
            }
        });
    }
    public void show(Activity activity){
        // The popup is centred on the activity's decor view, so the activity's window must already
        // be attached.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View v = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        // Both animators run together over 200 ms: the panel rises from an offset of dip2px(250)
        // to 0 while it fades in.
        ObjectAnimator.ofFloat(v, "translationY", IUtil.dip2px(activity,250),0).setDuration(200).start();
        ObjectAnimator.ofFloat(v, "alpha", 0, 1).setDuration(200).start();
    }


    /**
     * Both buttons launch the same external app by package and activity name and then close the
     * popup.
     */
    @OnClick({net.duohuo.magapp.R.id.wx_friend, net.duohuo.magapp.R.id.circle_friend})
    public void wxFriendClick() {
        AppUtil.openStartActivity("com.tencent.mm", "com.tencent.mm.ui.LauncherUI", mContext);
        dismiss();
    }

    @OnClick({net.duohuo.magapp.R.id.qq, net.duohuo.magapp.R.id.qq_qzone})
    public void qqClick() {
        AppUtil.openStartActivity("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity", mContext);
        dismiss();
    }

    @OnClick(net.duohuo.magapp.R.id.sina)
    public void sinaClick() {
        AppUtil.openStartActivity("com.sina.weibo", "com.sina.weibo.SplashActivity", mContext);
        dismiss();
    }

    /**
     * The listener makes the box clickable, so taps on it are consumed and do nothing.
     */
    @OnClick(net.duohuo.magapp.R.id.box)
    public void boxClick() {

    }

    /**
     * A tap on the outer layout closes the popup with the slide-out animation.
     */
    @OnClick(net.duohuo.magapp.R.id.layout)
    public void layoutClicl() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // This reverses show(): the fade and the slide both start now, but only the slide carries
        // the listener that closes the window.
        View v = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "translationY" ,0,IUtil.dip2px(mContext,250)).setDuration(200);
        ObjectAnimator.ofFloat(v, "alpha", 1, 0).setDuration(200).start();
        // the popup is really dismissed only once the slide-out has finished
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    /**
     * Calls PopupWindow.dismiss() directly, since the listener calling the overridden dismiss()
     * would start the animation again.
     */
    private void superDismiss() {
        super.dismiss();
    }

}
