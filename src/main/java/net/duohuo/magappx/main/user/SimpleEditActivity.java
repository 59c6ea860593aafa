/*
 * A screen for editing one text value that finishes with the text in a "content" result extra and
 * RESULT_OK. In normal mode the done action runs toNet, which either hands the text straight back
 * when url is null or posts it to url first. When title is one of the two report titles, the done
 * action goes through toCheck and toPost instead, and the user may attach pictures or one video.
 * onActivityResult routes picker results to the picture layout or the video view and records the
 * choice in mediatype. toPost reads mediatype to decide which media ids to send, and canPost
 * blocks a second report post while one is in flight.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * 简单的edit界面
 * 1.输入框模式
 * 2.图片模式
 * 3.视频模式
 */
@SchemeName("simple_edit")
public class SimpleEditActivity extends MagBaseActivity {
    /**
     * Compared with the literal "false"; any other value, such as "true", allows an empty
     * submission.
     */
    @Extra(def = "false")
    String textEmptyAble;
    @Extra(def = "2140")
    String max;

    @Extra(def = "")
    String commonJsonStr;//post请求的附带的一些其他参数

    /**
     * Name of the POST parameter that carries the text; the value "sign" also adds an "auth"
     * parameter.
     */
    @Extra(def = "name")
    String contentKey;


    @Extra(def = "请输入内容")
    String hint;

    @Extra
    String title;
    @Extra
    String url;
    @Extra(def = "")
    String content;

    @BindView(R.id.content)
    EditText contentV;

    /**
     * Set false when a report post is sent and restored only on failure or error, so repeated taps
     * while waiting send nothing.
     */
    boolean canPost=true;
    /**
     * Parsed once in onCreate; each key becomes an extra POST parameter in both toNet and toPost.
     */
    JSONObject jsonObject = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_simple_edit);
        setSwipeBackEnable(false);
        ButterKnife.bind(this);
        setTitle(title);
        IUtil.showSoftInput(contentV);
        preference = Ioc.get(UserPreference.class);
        // A null or empty content shows the hint; otherwise the text is prefilled with the cursor
        // at its end, e.g. "abc" puts the selection at 3.
        if (TextUtils.isEmpty(content)) {
            contentV.setHint(hint);
        } else {
            contentV.setText(content);
            contentV.setSelection(content.length());
        }
        jsonObject = JSON.parseObject(commonJsonStr);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Report mode skips the empty-text and unchanged checks below, because toCheck
                // accepts an empty text when media is attached.
                if("举报".equals(title) || "群聊举报".equals(title)){
                    if(!toCheck()){
                        return;
                    }
                    toPost();
                    return;
                }
                String s = contentV.getText().toString();
                if ("false".equals(textEmptyAble) && TextUtils.isEmpty(s)) {
                    showToast("输入内容不可为空");
                    return;
                }
                // Unchanged text sends nothing, e.g. content "Tom" left as "Tom". When content is
                // null, equals is false, so any text passes.
                if (s.equals(content)) {
                    showToast("没有修改哈!");
                    return;
                }
                toNet(s);
                IUtil.addFilter(contentV);
            }
        });


        // Report mode shows the picture box and sets upload type "1" on both media views; the
        // video layout stays hidden until a video is picked.
        if("举报".equals(title) || "群聊举报".equals(title)){
            siteConfig = Ioc.get(SiteConfig.class);
            picBoxV.setVisibility(View.VISIBLE);
            videoThumbnailV.setUploadType("1");
            picUploadLayoutV.setUploadType("1");
            picUploadLayoutV.setVisibility(View.VISIBLE);
            videoLayoutV.setVisibility(View.GONE);
        }else{
            picBoxV.setVisibility(View.GONE);
        }
    }

    private void toNet(String s) {
        if ("false".equals(textEmptyAble) && TextUtils.isEmpty(s)) {
            return;
        }
        // With no url there is no request: the text goes straight back to the caller.
        if(url==null){
            Intent intent = getIntent();
            intent.putExtra("content", contentV.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }else {

            Net request = Net.url(url);
            request.param(contentKey, contentV.getText().toString());


            // The auth parameter is added only when the text key is "sign" and the partner key
            // string resource is non-empty.
            if ("sign".equals(contentKey)) {
                String android_partner_key = Ioc.getApplicationContext().getString(net.duohuo.magapp.R.string.android_partner_key);
                if(!TextUtils.isEmpty(android_partner_key)) {
                    request.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
                }
            }

            if (jsonObject != null) {
                for (String key : jsonObject.keySet()) {
                    request.param(key, jsonObject.getString(key));
                }
            }
            // Success returns the text, shows "已" plus the title and closes the screen; failure
            // shows the server message and leaves the screen open for another try.
            request.post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        Intent intent = getIntent();
                        intent.putExtra("content", contentV.getText().toString());
                        setResult(RESULT_OK, intent);
                        showToast("已" + title);
                        finish();
                    } else {
                        showToast(result.msg());
                    }
                }
            });
        }

    }


    private void toPost() {
        // Second guard besides toCheck, so a direct call during a pending post also does nothing.
        if(!canPost){
            return;
        }

        canPost = false;
        Net request = Net.url(url);
        request.param(contentKey, contentV.getText().toString());
        if ("sign".equals(contentKey)) {
            String android_partner_key = Ioc.getApplicationContext().getString(net.duohuo.magapp.R.string.android_partner_key);
            if(!TextUtils.isEmpty(android_partner_key)){
                request.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
            }
        }
        if (jsonObject != null) {
            for (String key : jsonObject.keySet()) {
                request.param(key, jsonObject.getString(key));
            }
        }

        // mediatype 1 sends the picture ids as "pics". For mediatype 2, once a video exists,
        // "video" and "pics" carry its video and thumbnail ids. mediatype 0 sends text only.
        if (mediatype == 1) {
            request.param("pics", picUploadLayoutV.getPicAids());
        }
        if (mediatype == 2 && videoThumbnailV.getPic() != null) {
            request.param("video", videoThumbnailV.getPic().videoAid);
            request.param("pics", videoThumbnailV.getPic().thumbAid);
        }
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Intent intent = getIntent();
                    intent.putExtra("content", contentV.getText().toString());
                    setResult(RESULT_OK, intent);
                    showToast("已" + title);
                    finish();
                } else {
                    showToast(result.msg());
                    // Re-enables posting so the user can retry after a rejected report.
                    canPost=true;
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A network error also re-enables posting; without this, canPost would stay false
                // and every later report tap would be ignored.
                canPost=true;
            }
        });
    }
    private boolean toCheck() {
        // Rejects only when all three are missing: text, at least one picture and a visible video.
        if (TextUtils.isEmpty(contentV.getText().toString()) && picUploadLayoutV.getPics().size() < 1 && videoLayoutV.getVisibility() != View.VISIBLE) {
            showToast("请添加内容或图片!");
            return false;
        }

        // Waits for every picture and the video to finish uploading, so their ids exist when
        // toPost reads them.
        if (!picUploadLayoutV.isUploadOk()) {
            showToast("图片上传中…请稍后");
            return false;
        }

        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return false;
        }

        if (!canPost) {
            return false;
        }
        return true;
    }

    String videoPath;
    int mediatype = 0;//1 图片 2视频

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick changes nothing, including mediatype.
        if (resultCode != RESULT_OK) return;

        // Outside report mode, media results are ignored and mediatype goes back to 0.
        if(!"举报".equals(title) && !"群聊举报".equals(title)){
            mediatype = 0;
            return;
        }

        // 4097-4099: results of the image/media pickers
        if (requestCode == 4097 || requestCode == 4098 || requestCode == 4099) {
            // A "mediatype" extra of 2 marks a video, whose path is the first entry of the JSON
            // array in "result". Anything else, including null data, goes to the picture layout.
            if (data != null && data.getIntExtra("mediatype", 0) == 2) {
                videoPath = JSONArray.parseArray(data.getStringExtra("result")).getString(0);
                mediatype = 2;
                uploadVideo();
            } else {
                mediatype = 1;
                picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == IntentUtils.code_video_delete) {
            picUploadLayoutV.setVisibility(View.VISIBLE);
            videoLayoutV.setVisibility(View.GONE);
            videoThumbnailV.setPic(null);
        }
    }

    @OnClick(net.duohuo.magapp.R.id.video_layout)
    public void videoLayoutClick() {
        // Nothing to preview until a video has been picked.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        Intent intent = new Intent(this, VideoPicActivity.class);
        intent.putExtra("url", videoPath);
        intent.putExtra("isDelete","1");
        // Started with code_video_delete, which onActivityResult treats as removal of the video.
        startActivityForResult(intent, IntentUtils.code_video_delete);
        overridePendingTransition(net.duohuo.magapp.R.anim.zoomin, net.duohuo.magapp.R.anim.alpha_out);
    }

    private void uploadVideo() {
        // Pictures and video are exclusive: the picture layout is hidden while a video is shown.
        // toCheck later waits for its upload through checkUploadVideoOk.
        picUploadLayoutV.setVisibility(View.GONE);
        videoLayoutV.setVisibility(View.VISIBLE);
        videoThumbnailV.displayVideo(new File(videoPath));
    }
    @BindView(net.duohuo.magapp.R.id.pic_box)
    View picBoxV;
    @BindView(net.duohuo.magapp.R.id.picuploadlayout)
    PicUploadLayout picUploadLayoutV;

    @BindView(net.duohuo.magapp.R.id.video_thumbnail)
    VideoUploadView videoThumbnailV;
    @BindView(net.duohuo.magapp.R.id.video_layout)
    View videoLayoutV;

    UserPreference preference;
    SiteConfig siteConfig;
}
