/*
 * Shows a full-width bottom sheet with share-card, share-chat, command and report rows, and passes
 * each tap to an optional FriendIndexActionCallback before closing. show slides the inner layout
 * up 250dp and fades it in over 200ms. dismiss runs the reverse and closes the real window only
 * once the slide ends, through superDismiss. The command row's visibility is fixed at construction
 * from SiteConfig's ksw_app_key. ButterKnife.bind wires every click handler, so the layout must
 * contain each bound id.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

public class FriendIndexPopupWindow extends PopupWindow {
    
    
    /**
     * Used only for dip2px in show and dismiss; it is the constructor's activity, not the one
     * later passed to show.
     */
    Activity mContext;
    
    /**
     * May be null; each action handler checks it and still dismisses.
     */
    FriendIndexActionCallback mCallback;
    
    public interface FriendIndexActionCallback{
        
        void cardAction();
        void chatAction();
        void commandAction();
        void reportAction();
    }
    
    public FriendIndexPopupWindow (Activity context ,FriendIndexActionCallback callback){
        super(LayoutInflater.from(context).inflate(R.layout.friend_index_popupwindow_view, null), IUtil.getDisplayWidth(), LayoutParams.MATCH_PARENT);
        mCallback = callback ;
        // Binding has to follow the super call, because the content view exists only after it.
        ButterKnife.bind(this, getContentView());
        mContext = context;
        this.setFocusable(true);
        View view = getContentView().findViewById(R.id.word_of_command);
        // Only an exact "1" shows the command row; any other value, including null, makes it GONE
        // so it takes no space.
        view.setVisibility("1".equals(Ioc.get(SiteConfig.class).ksw_app_key) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.share_card)
    public void onCard() {
        // The callback runs before the animated dismiss; every action handler keeps this order.
        if (mCallback != null) {
            mCallback.cardAction();
        }
        dismiss();
    }
    
    @OnClick(R.id.share_chat)
    public void onChat() {
        if (mCallback != null) {
            mCallback.chatAction();
        }
        dismiss();
    }
    
    
    @OnClick(R.id.word_of_command)
    public void onCommand() {
        if (mCallback != null) {
            mCallback.commandAction();
        }
        dismiss();
    }
    
    
    @OnClick(R.id.report)
    public void onReport() {
        if (mCallback != null) {
            mCallback.reportAction();
        }
        dismiss();
    }
    
    /**
     * Tapping the top area or cancel closes the sheet with no callback.
     */
    @OnClick({R.id.top,R.id.cancel})
    public void onCancel( ) {
        dismiss();
    }
    
    /**
     * mActivity only supplies the decor view to anchor to; any exception while showing or
     * animating is caught and ignored, so a failure leaves no popup and reports nothing.
     */
    public void show(Activity mActivity){
        try {
            this.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            View contentView = getContentView().findViewById(R.id.layout);
            // Starts 250dp below its resting position and slides to 0 while the next line fades it
            // in; both run 200ms together.
            ObjectAnimator.ofFloat(contentView, "translationY", IUtil.dip2px(mContext, 250),0).setDuration(200).start();
            ObjectAnimator.ofFloat(contentView, "alpha", 0,1).setDuration(200).start();
        }catch (Exception ex) {
        }
        
    }
    
    /**
     * The window stays open until the 200ms slide-down ends; only the slide animator's listener
     * closes it, while the fade runs alongside without a listener.
     */
    @Override
    public void dismiss(){
        View contentView = getContentView().findViewById(R.id.layout);
        ObjectAnimator a = ObjectAnimator.ofFloat(contentView, "translationY",0, IUtil.dip2px(mContext, 250)).setDuration(200);
        ObjectAnimator.ofFloat(contentView, "alpha", 1,0).setDuration(200).start();
        a.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
            }
            
            @Override
            public void onAnimationRepeat(Animator arg0) {
            }
            
            @Override
            public void onAnimationEnd(Animator arg0) {
                // Calling dismiss here would re-enter this override and restart the animation, so
                // superDismiss goes straight to PopupWindow's own dismiss.
                superDismiss();
            }
            
            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
        a.start();


    }
    
    /**
     * Needed because inside the anonymous listener super would mean the listener, not this
     * PopupWindow.
     */
    private void superDismiss () {
        super.dismiss();
    }
}
