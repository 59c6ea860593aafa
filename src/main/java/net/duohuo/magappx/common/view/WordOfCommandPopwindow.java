/*
 * Shows a popup for a code word found elsewhere, described by a JSON object with pic, title and
 * link. The constructor inflates and binds the layout, then init() fills the image and title and
 * wires the look button to open the link. init() always clears the clipboard, even when the data
 * is null or empty. show() slides the panel in inside a try block, and every close path goes
 * through the animated dismiss(), which closes the window only after the slide-out ends.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;

public class WordOfCommandPopwindow extends PopupWindow {

    @BindView(net.duohuo.magapp.R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.content)
    TextView contentV;
    /**
     * Used by init() for the clipboard and the link, and by dismiss(), so it is set before init()
     * is called.
     */
    Context mContext;

    public WordOfCommandPopwindow(Context context, JSONObject data) {
        super(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.word_of_command_popwindow,null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        mContext = context;
        // init() runs only after the views are bound, because it writes to picV and contentV at
        // once.
        init(data);
    }

    public void init(final JSONObject data) {
        // A null or empty object leaves the image, the title and the look button as the layout
        // defines them, though the clipboard is still cleared below.
        if(data != null && data.size() > 0) {
            // When pic is missing or fails to load, the bundled 256x256 icon is shown in its
            // place.
            picV.loadView(SafeJsonUtil.getString(data, "pic"), net.duohuo.magapp.R.drawable.icon_256x256);
            contentV.setText(SafeJsonUtil.getString(data, "title"));
            getContentView().findViewById(net.duohuo.magapp.R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The link is read from data when the button is tapped, which is why data is
                    // final and captured by the listener.
                    UrlScheme.toUrl(mContext, SafeJsonUtil.getString(data, "link"));
                    dismiss();
                }
            });
        }
        // clear the clipboard so the same command is not picked up again
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null,""));
    }
    public void show(Activity activity){
        // Any exception while showing or animating is only logged, so the caller sees no error and
        // the popup just does not appear.
        try {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            View v = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
            ObjectAnimator.ofFloat(v, "translationY", IUtil.dip2px(activity,250),0).setDuration(200).start();
            ObjectAnimator.ofFloat(v, "alpha", 0, 1).setDuration(200).start();
        }catch (Exception e) {
            LogUtil.i("xsx", "ERROR: " + e.getMessage());
        }
    }


    /**
     * The listener makes the box consume its own taps without doing anything.
     */
    @OnClick(net.duohuo.magapp.R.id.box)
    public void boxClick() {

    }

    /**
     * Both the outer layout and the close button close the popup with the slide-out animation.
     */
    @OnClick({net.duohuo.magapp.R.id.layout, net.duohuo.magapp.R.id.close})
    public void layoutClicl() {
        dismiss();
    }

    @Override
    public void dismiss() {
        View v = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        // Only the slide animator carries the end listener; the fade runs alongside it for the
        // same 200 ms.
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
     * Reaches PopupWindow.dismiss() itself; calling the overridden dismiss() from the listener
     * would start the animation again.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
