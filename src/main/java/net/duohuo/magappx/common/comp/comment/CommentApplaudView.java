/*
 * Shows a CommentInfo as the bottom bar of a detail page: a comment hint, an optional page icon,
 * an applaud icon with its count, a comment count and a red-packet marker beside share. bindView
 * hands this view to the CommentInfo and copies its fields into the child views. After a
 * successful applaud toggle, the same CommentInfo is updated and notifyChange is called to redraw.
 * Applaud taps go through login first, then post to one of two URLs chosen by the current state.
 * Share taps go to the listener given to setShareListen, and applaud results go to the
 * ApplaudCallBck.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Description: 评论按钮,点赞按钮楼层
 */

public class CommentApplaudView extends DataView<CommentInfo> {

    @BindView(R.id.comment)
    @ClickAlpha
    TextView commentV;

    @BindView(R.id.page)
    @ClickAlpha
    TextView pageV;
    @BindView(R.id.applauds_icon)
    @ClickAlpha
    ImageView applaudsIconV;
    @BindView(R.id.icon_share)
    @ClickAlpha
    ImageView iconShareV;

    @BindView(R.id.page_icon)
    ImageView pageIcon;
    @BindView(R.id.zan_number)
    TextView applaudCount;
    @BindView(R.id.comment_number)
    TextView commentCount;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;



    /**
     * Resolved from resources when the view is bound; bindView prefixes it with "C " before
     * handing it to TextFaceUtil.parseCommentHint.
     */
    @BindString(R.string.content_bottom_comment)
    String contentHint;

    private boolean isApplaudComment;

    CommentActivity.CommentCallBack commentCallBack;
    /**
     * Called after each successful applaud request; if it is left null, only the bar itself
     * updates.
     */
    ApplaudCallBck applaudCallback;
    /**
     * Wraps a view that already holds the bar's layout, inflated by the caller.
     */
    public CommentApplaudView(Context context, View v) {
        super(context, v);
    }

    public CommentApplaudView(Context context) {
        super(context);
        // The layout is inflated with no parent, so the root's layout_ attributes are dropped and
        // the caller must add the view to a parent.
        setView(LayoutInflater.from(context).inflate(R.layout.include_comment_bar,null));
    }

    public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }


    public void setApplaudCallback(ApplaudCallBck applaudCallback) {
        this.applaudCallback = applaudCallback;
    }

    @OnClick(R.id.applauds_icon)
    public void setApplaudIconVClick(View view) {
        // A quick second tap is dropped, so it does not send a second request.
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        // The cast requires the constructor's context to be an Activity; the request runs only
        // once the user is logged in.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // If the item is already applauded, the tap cancels, so the cancel URL is posted;
                // otherwise the add URL is posted. The parameter key and value come from the
                // CommentInfo.
                Net request = Net.url(getData().isApplaud ? getData().applaudCancelUrl : getData().applaudAddUrl);
                request.param(getData().applaudKey, getData().applaudValue);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result data) {
                        if (data.success()) {
                            // The count is adjusted from the old flag before the flag flips. With
                            // 5 applauds and isApplaud true, the count becomes 4 and the flag
                            // false; from false it becomes 6 and true. A failed result leaves both
                            // untouched.
                            getData().setApplaudCount(getData().isApplaud() ? getData().getApplaudCount() - 1 : getData().getApplaudCount() + 1);
                            getData().isApplaud = !getData().isApplaud;
                            notifyChange();
                            if (applaudCallback != null) {
                                // Passes true for both an added and a cancelled applaud.
                                applaudCallback.onApplaudCallBck(true);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void bindView(CommentInfo commentInfo) {
        // A null item leaves the views showing whatever was bound before.
        if(commentInfo == null) return;
        commentInfo.addView(this);
        if (TextUtils.isEmpty(commentInfo.getCommentText())) {
        }

        commentV.setText(TextFaceUtil.parseCommentHint("C " + contentHint));
        // showPage decides the page icon; the page text view itself is not changed here.
        pageIcon.setVisibility(commentInfo.showPage ? View.VISIBLE : View.GONE);
        iconShareV.setVisibility(commentInfo.isShowShare() ? View.GONE : View.GONE);
        isApplaudComment = commentInfo.isApplaud();
        applaudsIconV.setVisibility(commentInfo.isShowApplaud() ? View.VISIBLE : View.GONE);
        // icon_detail_praise_h is shown when not applauded, and share_list_praise_f when
        // applauded.
        applaudsIconV.setImageResource(!commentInfo.isApplaud() ? R.drawable.icon_detail_praise_h : R.drawable.share_list_praise_f);
        // A zero count hides the number instead of showing 0; the comment count below follows the
        // same rule.
        applaudCount.setVisibility(commentInfo.getApplaudCount() == 0 ? View.GONE : View.VISIBLE);
        applaudCount.setText(commentInfo.getApplaudCount() + "");
        commentCount.setVisibility(commentInfo.getCommentCount() == 0 ? View.GONE : View.VISIBLE);
        commentCount.setText(commentInfo.getCommentCount() + "");

        // The marker beside share is shown only when the redPacket JSON has has_red_packet true.
        boolean shareRedIcon = SafeJsonUtil.getBoolean(commentInfo.redPacket, "has_red_packet");
        shareIconRedV.setVisibility(shareRedIcon ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.page, R.id.icon_share})
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
    @OnClick(R.id.share_icon)
    public void onShare() {
        // If no listener was set through setShareListen, the share tap does nothing.
        if (shareListenClick != null) {
            shareListenClick.shareClick();
        }
    }


    public void setShareListen(shareListenClick shareListen) {
        this.shareListenClick = shareListen;
    }

    public interface shareListenClick {
        void shareClick();
    }

    private shareListenClick shareListenClick;

    public interface ApplaudCallBck {
        public void onApplaudCallBck(Boolean islike);
    }
}
