/*
 * Posts a forum thread. onCreate fills the title and content boxes from predata and sets a "发布"
 * action that waits for login and then calls post. post adds the content to the request built by
 * the overridable request() and, on success, closes the screen. When this screen is opened through
 * ThreadSortActivity, its RESULT_OK reaches the screen that opened ThreadSortActivity.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Posts a thread (title and content, filled in beforehand from predata) to a forum, under its
 * sort; once posted the screen closes with RESULT_OK and opens jumpTo when given.
 */
@SchemeName("threadPost")
public class ThreadPostActivity extends MagBaseActivity {
    @Extra
    String name;
    @Extra
    String circleId;
    @Extra
    String fid;
    @Extra
    String predata;
    @Extra
    String sortId;
    @Extra
    String showSort;
    @Extra
    String typeId;
    @Extra
    String jumpTo;

    EditText titleV;
    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thread_post);
        setTitle(TextUtils.isEmpty(name) ? "发帖" : name);
        titleV = (EditText) findViewById(R.id.title);
        contentV = (EditText) findViewById(R.id.content);
        // predata is optional; only its "title" and "content" entries are read.
        JSONObject pre = SafeJsonUtil.parseJSONObject(predata);
        titleV.setText(SafeJsonUtil.getString(pre, "title"));
        contentV.setText(SafeJsonUtil.getString(pre, "content"));
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post waits for UserApi.afterLogin, so a logged-out user posts only once
                // onLogin is called.
                UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        post();
                    }
                });
            }
        });
    }

    /**
     * The request that posts what is written.
     */
    protected Net request() {
        return Net.url(API.Forum.thread_post).param("fid", fid).param("circle_id", circleId).param("sort_id", sortId)
                .param("type_id", typeId).param("title", titleV.getText().toString());
    }

    private void post() {
        // The content is added here, outside request(), so an override of request() still sends
        // it.
        request().param("content", contentV.getText().toString()).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result does nothing, leaving the screen open with the text kept.
                if (result.success()) {
                    showToast("发布成功");
                    // setResult comes before finish so the caller sees RESULT_OK. jumpTo then
                    // opens a further screen.
                    setResult(RESULT_OK);
                    UrlScheme.toUrl(getActivity(), jumpTo);
                    finish();
                }
            }
        });
    }
}
