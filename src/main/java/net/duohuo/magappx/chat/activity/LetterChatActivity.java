/*
 * Runs a private-message conversation with the user given by the uid extra. initView loads the
 * message list as a single page and hides the send button while the input is empty. setRefresh
 * then starts a Timer that reloads the list every five seconds, so it must run after initView,
 * which creates the adapter. Sending posts the text and, on success, reloads the list and scrolls
 * to the newest message after a short delay. onDestroy stops the timer.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 私信聊天详情
 */
@SchemeName("letterChat")
public class LetterChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{
    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;
    @Extra(name = "uid")
    String uid;
    @Extra(name = "name")
    String name;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_bottom_send)
    @ClickAlpha
    TextView chatBottomSend;
    /**
     * Shared by the periodic timer, the send callback and moveToLast.
     */
    private DataPageAdapter adapter;
    /**
     * Becomes true after the first successful load scrolls to the bottom, so later periodic
     * refreshes leave the user's scroll position alone.
     */
    private boolean hasFresh;
    private TimerTask task;
    private Timer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        initView();
        setRefresh();
    }

    private void setRefresh() {
        // The task runs on the Timer's own thread, not the UI thread. The first run comes 5000 ms
        // after start.
        timer =new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                adapter.refresh();
            }
        };
        // 每 5 秒刷新一次消息列表
        timer.scheduleAtFixedRate(task,5000,5000);
    }

    private void initView(){
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(this, "http://mobile.forum.example/mag/user/v1/UserNotify/userMessageList",
                LetterChatBean.class, LetterChatDataView.class);
        // The uid extra must be a decimal integer string, because Integer.valueOf throws
        // NumberFormatException otherwise.
        adapter.param("uid", Integer.valueOf(uid));
        adapter.param("page", 1);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        // The page parameter is fixed at 1, so every refresh reloads the same request, and
        // hideMoreView removes the list's load-more footer.
        adapter.singlePage();
        adapter.next();
        mailChatLv.setAdapter(adapter);
        mailChatLv.hideMoreView();
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "a" shows the send button, and deleting back to an empty field hides it
                // again.
                if (s.length() > 0) {
                    chatBottomSend.setVisibility(View.VISIBLE);
                } else {
                    chatBottomSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.chat_bottom_send)
    void onClick() {
        String msg = mailChatEt.getText().toString();
        // Blank input sends nothing. The field is cleared as soon as the request is posted, before
        // its result is known.
        if (!TextUtils.isEmpty(msg)) {
            //发送
            sendMessage(msg, Integer.valueOf(uid));
            mailChatEt.setText("");
        }
    }
    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful first-page result triggers the initial jump to the newest message.
        if (task.getResult() != null && task.getResult().success() && page == 1) {
            if (!hasFresh) {
                moveToLast();
                hasFresh = true;
            }

        }
    }
    private void moveToLast() {
        // Selecting the last row brings the newest message into view at the bottom.
        mailChatLv.setSelection(adapter.getCount() - 1);
    }
    private void sendMessage(String msg, int uid) {
        Net net = Net.url("http://mobile.forum.example/mag/user/v1/UserNotify/userMessageSendMsg");
        net.param("uid", uid);
        net.param("content", msg);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                if (r.success()) {
                    // The reload and scroll wait 500 ms after a successful send, and a failed send
                    // refreshes nothing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.refresh();
                            moveToLast();
                        }
                    }, 500);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both the task and the timer stops refreshes against an adapter whose activity
        // is gone.
        task.cancel();
        timer.cancel();
    }
}
