/*
 * Shows a centered match-success popup with the partner's picture, a message box and a
 * continue-matching button. Construction binds the views, makes the pair box visible and calls
 * pairView. pairView stores the partner id, loads the picture and grows the box from zero scale
 * and alpha over 500ms. Sending a message opens or creates a chat conversation keyed by "user"
 * plus that id, and the popup closes whether the send succeeds or fails. dismiss shrinks the box
 * over 500ms and only then closes the window through superDismiss.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

public class MeetMatchingPopwindow extends PopupWindow{
    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;
    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_edit_text)
    EditText  pairEditTextV;
    
    Context mContext;
    
    /**
     * Set by pairView and used as the chat target: id "42" gives conversation key "user42".
     */
    String toChatId = "";
    
    /**
     * Optional; when null, ontinuePairClick just dismisses.
     */
    private MeetMatchingPopupClickListener listener;
    
    public MeetMatchingPopwindow(Context context,String toUser,String picUrl){
        super(LayoutInflater.from(context).inflate(R.layout.pair_success_popwindow, null), IUtil.getDisplayWidth(), LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        this.setFocusable(true);
        // Transparent, so nothing but the layout's own content is drawn around the centered box.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pairBoxV.setVisibility(View.VISIBLE);
        pairView(toUser,picUrl);
    }
    
    public void show(Activity mActivity){
        // Anchored at the center of the activity's decor view; the entry animation was already
        // started by pairView during construction, so it may be partly done when the window
        // appears.
        this.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    
    /**
     * Can be called again to reuse the popup for another partner: it replaces toChatId, replays
     * the grow animation and reloads the picture, passing image_def to loadView.
     */
    public void pairView(String toUser,String picUrl){
        this.toChatId = toUser;
        ObjectAnimator aPair = ObjectAnimator.ofFloat(pairBoxV, "alpha", 0f,1f);
        ObjectAnimator sPairY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 0f,1f);
        ObjectAnimator sPairX = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 0f,1f);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        // Alpha and both scales run together from 0 to 1, so the box grows out of its pivot while
        // fading in.
        mAnimatorSet.play(aPair).with(sPairX).with(sPairY);
        mAnimatorSet.setDuration(500);
        mAnimatorSet.start();
        
        pairPicV.loadView(picUrl, R.color.image_def);
    }
    
    /**
     * Reverses pairView's animation; the real PopupWindow dismissal waits for the set to end, so
     * the window stays up for the full 500ms.
     */
    @Override
    public void dismiss(){
        ObjectAnimator aPair = ObjectAnimator.ofFloat(pairBoxV, "alpha",1f,0f);
        ObjectAnimator sPairY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 1f,0f);
        ObjectAnimator sPairX = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 1f,0f);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(aPair).with(sPairX).with(sPairY);
        mAnimatorSet.setDuration(500);
        mAnimatorSet.start();
        mAnimatorSet.addListener(new AnimatorListenerAdapter(){

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A plain dismiss here would re-enter this override and animate again.
                superDismiss();
            }
            
        });
    }
    
    /**
     * Closes the window at once, skipping the shrinking animation.
     */
    public void superDismiss(){
        super.dismiss();
    }
    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {
        String text = pairEditTextV.getText().toString();
        // Empty input only shows a toast and keeps the popup open; whitespace-only text is not
        // empty and is sent.
        if(TextUtils.isEmpty(text)) {
            Toast.makeText(mContext, "消息不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reuses an existing conversation for this key and creates one only if none exists.
        MagappChatConversation  conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + toChatId, 1);
        
        // Both the success and the failure callback close the popup the same way.
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text),new MagappChatConversation.OnSendCallback() {
            
            @Override
            public void onSucess() {
                dismiss();
            }
            
            @Override
            public void onFail() {
                dismiss();
            }
        });
    }
    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick() {
        if (listener != null) {
            // Passes true to say the user chose to keep matching; this class never passes false.
            listener.onMatchingListener(true);
        }
        dismiss();
    }
    
    public void setListener(MeetMatchingPopupClickListener listener) {
        this.listener = listener;
    }
    
    public interface MeetMatchingPopupClickListener{
        void onMatchingListener(boolean continueMatching);
    }
}
