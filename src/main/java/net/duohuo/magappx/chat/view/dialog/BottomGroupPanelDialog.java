/*
 * Bottom-sheet dialog of actions on one member of a group chat: open the member's home page,
 * remove them from the group and, for managers, mute or unmute them. The member id arrives with
 * MagappChatCore.user_prefix in front, and every request and the home-page link strip that prefix
 * to get the plain user id. For managers only, onCreate lays out the window and asks the server
 * for the group's block list, which decides whether the mute or the unmute entry is shown. Each
 * server action first asks for confirmation in an IDialog and closes the panel on success.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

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
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.bean.GroupBlackBean;

import org.apache.commons.lang3.StringUtils;

public class BottomGroupPanelDialog extends Dialog {


    private Activity context;
    /**
     * Member id with the chat prefix still attached; requests use only the part after the prefix.
     */
    private String userName;
    private String name;
    @BindView(R.id.group_add_black)
    RelativeLayout groupAddBlack;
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
    private boolean isManager;
    /**
     * There are two group ids. groupId goes to the block-list calls, while group_id, set only by
     * the second constructor, goes to the remove-member call.
     */
    private String groupId;
    private int blackId;
    private String blackName;
    private ChatMessageAdapter adapter;
    String group_id;


    /**
     * This constructor keeps the adapter but leaves name and group_id null.
     */
    public BottomGroupPanelDialog(Activity context, String usernaem, String groupId, ChatMessageAdapter adapter, boolean isManager) {
        super(context);
        this.context = context;
        this.userName = usernaem;
        this.adapter = adapter;
        this.isManager = isManager;
        this.groupId = groupId;
    }

    /**
     * This constructor supplies group_id and the display name quoted in the remove confirmation.
     */
    public BottomGroupPanelDialog(Activity context, String id, String groupId, String group_id, String name, boolean isManager) {
        super(context);
        this.context = context;
        this.userName = id;
        this.name = name;
        this.isManager = isManager;
        this.groupId = groupId;
        this.group_id = group_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestFeature has to run before setContentView, or the framework throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_panel);
        // Binding against the decor view fills the @BindView fields and connects the click
        // handlers below.
        ButterKnife.bind(BottomGroupPanelDialog.this, window.getDecorView());

        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is full width, as tall as its content, pinned to the bottom and uses the
        // AnimBottom style; none of this applies until setAttributes further down.
        lp.windowAnimations = R.style.AnimBottom;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // Only managers see the mute group, and only they trigger the block-list request.
        if (isManager) {
            groupAddBlack.setVisibility(View.VISIBLE);
            getAllBlackLists();
        } else {
            groupAddBlack.setVisibility(View.GONE);
        }
        window.setAttributes(lp);

    }

    @OnClick(R.id.remove_group)
    public void removeGroupClick(){
        // The confirmation text quotes the member's display name.
        Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + name + "\"移出群聊么？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button sends the request; any other button does nothing.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The id sent here is group_id, not groupId.
                    Net net = Net.url(API.Chat.removeGroupsUser);
                    net.param("id", group_id);
                    // StringUtils.substring keeps what follows the prefix; with a four-character
                    // prefix, "abcd123" becomes "123". If the id is shorter than the prefix, it
                    // returns an empty string instead of throwing.
                    net.param("user_id", StringUtils.substring(userName, MagappChatCore.user_prefix.length()));
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            // On failure nothing is shown and the dialog stays open.
                            if (result.success()) {
                                showToast("移出群聊成功");
                                dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.panel_homepage, R.id.panel_addBlack, R.id.panel_cancel, R.id.panel_removeBlack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.panel_cancel:
                IUtil.touchAlpha(view);
                dismiss();
                break;
            case R.id.panel_homepage:
                IUtil.touchAlpha(view);
                // The home page opens only when something follows the prefix; the dialog closes
                // either way.
                if (userName.length() > MagappChatCore.user_prefix.length()) {
                    UrlSchemeProxy.userHome(context)
                            .userId(StringUtils.substring(userName, MagappChatCore.user_prefix.length()))
                            .go();
                }
                dismiss();
                break;
            case R.id.panel_removeBlack:
                IUtil.touchAlpha(view);
                removeBlack();
                break;
            case R.id.panel_addBlack:
                IUtil.touchAlpha(view);
                addBlackList();
                break;

        }
    }

    /**
     * Fetches the group's block list and switches between the mute and unmute entries for this
     * member.
     */
    private void getAllBlackLists() {
        Net net = Net.url("https://mobile.magchat.example/mag/easemob/ChatGroups/listChatGroupBlocksUserv2");
        net.param("groupid", groupId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                List<GroupBlackBean> list = JSON.parseArray(result.getList().toString(), GroupBlackBean.class);
                // The loop stops at the first entry whose user id equals the member's id and shows
                // unmute; each entry checked before it shows mute. For example, with the list [5,
                // 9] and member 9, entry 5 shows mute, then 9 shows unmute and the loop ends. An
                // empty list leaves both entries as the layout set them.
                if (list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // After the loop, blackId and blackName hold the last entry examined.
                        blackId = list.get(i).getUserId();
                        blackName = list.get(i).getName();
                        // Integer.valueOf parses the part after the prefix, so the member id must
                        // be numeric there.
                        if (blackId == Integer.valueOf(StringUtils.substring(userName, MagappChatCore.user_prefix.length()))) {
                            panelAddBlack.setVisibility(View.GONE);
                            panelRemoveBlack.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            panelRemoveBlack.setVisibility(View.GONE);
                            panelAddBlack.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    private void addBlackList() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url("https://mobile.magchat.example/mag/easemob/ChatGroups/addBlocksUser");
                    net.param("groupid", groupId);
                    net.param("user_id", StringUtils.substring(userName, MagappChatCore.user_prefix.length()));
                    // The mute request is a POST of groupid and the plain user id; on failure the
                    // dialog stays open without a message.
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                showToast("禁言成功");
                                dismiss();
                            }
                        }
                    });
                }
            }
        });

    }

    private void removeBlack() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要取消此用户禁言吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url("https://mobile.magchat.example/mag/easemob/ChatGroups/deleteBlocksUser");
                    net.param("groupid", groupId);
                    net.param("user_id", StringUtils.substring(userName, MagappChatCore.user_prefix.length()));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                showToast("取消禁言成功");
                                // On success the entries swap back to mute before the dialog
                                // closes.
                                panelRemoveBlack.setVisibility(View.GONE);
                                panelAddBlack.setVisibility(View.VISIBLE);
                                dismiss();
                            }
                        }
                    });
                }
            }
        });
    }


    private void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
