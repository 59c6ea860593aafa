/*
 * Lets the user post a titled text to a circle. onCreate builds the starting text from the topic
 * and the draft, then puts a "发布" action in the navigator that calls post. post checks the two
 * fields, waits for login and sends one request; only a successful result closes the screen.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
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
 * Posts a long text (a title and its text) to a circle, under the topic it was opened with. The
 * draft's texts (predata's "richContent") fill the text. Once posted, the circle's lists hear
 * "show_post", and the screen goes on to jumpTo or closes.
 */
@SchemeName("longcontentPost")
public class LongContentPostAcitivity extends MagBaseActivity {
    /**
     * All five extras are filled by LongContentPostAcitivity$$Proxy, and any of them may be null.
     */
    @Extra
    String circleId;
    @Extra
    String title;
    @Extra
    String topicTitle;
    @Extra
    String predata;
    @Extra
    String jumpTo;

    EditText titleV;
    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.long_content_post_activity);
        setTitle(title);
        titleV = (EditText) findViewById(R.id.title);
        contentV = (EditText) findViewById(R.id.content);
        // Example: topic "Food" and a richContent of [{"text":"a"},{"text":"b"}] give "#Food#ab".
        // Without a topic the text starts empty, and a richContent that comes back null adds
        // nothing.
        StringBuilder text = new StringBuilder(TextUtils.isEmpty(topicTitle) ? "" : "#" + topicTitle + "#");
        JSONArray richContent = SafeJsonUtil.getJSONArray(SafeJsonUtil.parseJSONObject(predata), "richContent");
        for (int i = 0; richContent != null && i < richContent.size(); i++) {
            text.append(SafeJsonUtil.getString(richContent.getJSONObject(i), "text"));
        }
        contentV.setText(text);
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
    }

    private void post() {
        // Both fields are trimmed, so spaces alone fail the checks; the title is checked first,
        // and each tap shows at most one toast.
        final String titleText = titleV.getText().toString().trim();
        final String content = contentV.getText().toString().trim();
        if (TextUtils.isEmpty(titleText)) {
            showToast("请填写标题");
            return;
        }
        // With a topic, the "#topic#" prefix alone makes the content non-empty.
        if (TextUtils.isEmpty(content)) {
            showToast("请填写内容");
            return;
        }
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(API.Show.contentTextAdd);
                net.param("circle_id", circleId);
                net.param("title", titleText);
                net.param("content", content);
                // The topic title goes as its own parameter as well as inside the content's
                // prefix.
                net.param("topic", topicTitle);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure the screen stays open with the user's text.
                        if (!result.success()) {
                            return;
                        }
                        // Tells the listeners of "show_post" about the new post; setResult comes
                        // before finish so the caller receives RESULT_OK.
                        Ioc.get(EventBus.class).fireEvent("show_post");
                        setResult(RESULT_OK);
                        finish();
                        // Runs after finish and uses this activity as the context to open jumpTo.
                        UrlScheme.toUrl(getActivity(), jumpTo);
                    }
                });
            }
        });
    }
}
