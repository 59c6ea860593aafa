/*
 * Takes text and pictures, checks that at least one is present and that every picture has finished
 * uploading, then posts them to the URL and keys the caller gave as extras. Only a successful
 * answer notifies the static callback, returns RESULT_OK with the launch intent and closes the
 * screen. A failed answer leaves the screen open with the draft still in it.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;

/**
 * Writes a comment with pictures and posts it to postUrl: the text under contentKey, the ids of
 * the uploaded pictures under picsKey. A comment the server took goes to commentCallBack.
 */
@SchemeName("comment")
public class CommentActivity extends MagBaseActivity {
    @Extra
    String postUrl;
    @Extra
    String contentKey;
    @Extra
    String picsKey;
    @Extra
    String hint;

    EditText contentV;
    PicUploadLayout picUploadLayout;

    /**
     * Set by the screen that opens this one, before it does.
     */
    public static CommentCallBack commentCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        setTitle("评论");
        contentV = (EditText) findViewById(R.id.contentV);
        picUploadLayout = (PicUploadLayout) findViewById(R.id.picuploadlayout);
        contentV.setHint(hint);
        getNavigator().setActionText("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    private void send() {
        final String content = contentV.getText().toString();
        // Only both empty is rejected; text alone or pictures alone are enough.
        if (TextUtils.isEmpty(content) && picUploadLayout.getPics().isEmpty()) {
            showToast("请输入评论内容");
            return;
        }
        // Posting waits for every picture upload, because the request sends the pictures' uploaded
        // ids, not the files.
        if (!picUploadLayout.isUploadOk()) {
            showToast("图片上传中…请稍后");
            return;
        }
        // The parameter names are whatever contentKey and picsKey hold, so the same screen serves
        // any endpoint that takes text plus picture ids.
        Net net = Net.url(postUrl);
        net.param(contentKey, content);
        net.param(picsKey, picUploadLayout.getPicAids());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                if (commentCallBack != null) {
                    // The server data is handed over as a JSON string, or as null when the answer
                    // carries none.
                    commentCallBack.onCommentSuccess(content, result.getData() == null ? null : result.getData().toJSONString());
                }
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the picture picker's results reach the upload layout.
        picUploadLayout.onActivityResult(requestCode, resultCode, data);
    }

    public interface CommentCallBack {
        /**
         * content: the text sent; data: the server's answer to it.
         */
        void onCommentSuccess(String content, String data);
    }
}
