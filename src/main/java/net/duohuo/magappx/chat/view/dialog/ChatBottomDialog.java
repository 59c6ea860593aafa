/*
 * Bottom-sheet dialog of actions on a one-to-one chat partner: open their home page, clear the
 * local conversation, add them to the blacklist or report them. The dialog shows itself from the
 * constructor, so creating an instance is enough to display it. The partner id arrives with
 * MagappChatCore.user_prefix in front and is cut with String.substring before each use. The
 * adapter passed in is refreshed after the conversation is cleared.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

public class ChatBottomDialog extends Dialog {

    @BindView(R.id.panel_clearMsg)
    TextView panelClearMsg;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.panel_cancel)
    TextView panelCancel;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.panel_removeBlack)
    TextView panelRemoveBlack;
    @BindView(R.id.panel_homepage)
    TextView panelHomepage;


    private Activity context;
    private String id;
    private ChatMsgAdapter madapter;


    /**
     * Construction builds the window and calls show, so the dialog appears as soon as an instance
     * exists.
     */
    public ChatBottomDialog(Activity context, String id, ChatMsgAdapter madapter) {
        super(context);
        this.context = context;
        this.id = id;
        this.madapter = madapter;
        init();
    }

    private void init() {
        Window window = getWindow();
        // requestFeature has to run before setContentView, or the framework throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.chat_bottom_dialog);
        ButterKnife.bind(ChatBottomDialog.this, window.getDecorView());

        window.getDecorView().setPadding(0, 0, 0, 0);
        // The window is full width, as tall as its content, pinned to the bottom and uses the
        // AnimBottom style.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.AnimBottom;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // show comes last so that the layout and window attributes are already in place.
        show();
    }

    @OnClick({R.id.panel_homepage, R.id.panel_clearMsg, R.id.panel_cancel, R.id.panel_addBlack, R.id.panel_removeBlack, R.id.panel_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.panel_homepage:
                IUtil.touchAlpha(view);
                // String.substring throws if id is shorter than the prefix, so id must carry the
                // full prefix.
                UrlSchemeProxy.userHome(context)
                        .userId(id.substring(MagappChatCore.user_prefix.length())).go();
                dismiss();
                break;
            case R.id.panel_clearMsg:
                IUtil.touchAlpha(view);
                clearMsg();
                break;
            case R.id.panel_cancel:
                IUtil.touchAlpha(view);
                dismiss();
                break;
            case R.id.panel_addBlack:
                IUtil.touchAlpha(view);
                addBlackList();
                break;
            case R.id.panel_removeBlack:
                IUtil.touchAlpha(view);
                break;
            case R.id.panel_report:
                IUtil.touchAlpha(view);
                // The plain user id is reported, and the dialog closes right after ReportComp is
                // started.
                report(id.substring(MagappChatCore.user_prefix.length()));
                dismiss();
                break;
        }
    }

    private void clearMsg() {
        // This dialog closes whichever button the user picks in the confirmation.
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否清空消息？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {//删除消息，
                    // Gets the conversation for id with type 1, creating it if missing, and
                    // removes all its local messages; the adapter then redraws from the emptied
                    // data.
                    MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, 1).clearAllMessage();
                    madapter.notifyDataSetChanged();
                    showToast("消息记录已被清空");
                    dismiss();
                } else {
                    dismiss();
                }
            }
        });
    }

    private void addBlackList() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否加入黑名单", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The partner's plain id is posted as black_id.
                    Net net = Net.url("https://mobile.magchat.example/mag/user/v1/User/blackAdd");
                    net.param("black_id", id.substring(MagappChatCore.user_prefix.length()));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            // Success shows a toast and closes the dialog; failure shows a failure
                            // toast and keeps the dialog open.
                            if (result.success()) {
                                showToast("加入黑名单成功");
                                dismiss();
                            } else {
                                showToast("加入黑名单失败");
                            }
                        }
                    });
                }
            }
        });
    }

    private void report(String userId) {
        // ReportComp is built from the dialog's own context and the plain user id.
        ReportComp reportComp = new ReportComp(getContext(), userId);
        reportComp.reportUser(userId);
    }


    private void showToast(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
