/*
 * Edits a comment draft whose text and @-user list live in CacheUtils: onCreate restores both,
 * each text change saves the text, and each @ pick appends to the list and saves it. Picked media
 * comes back through onActivityResult, which sets mediatype to 1 for pictures or 2 for a video and
 * swaps the panels to match. onSend checks that something is present and every upload is done,
 * turns the @-names still in the text into a comma-joined id list, and hands everything to
 * commentCallBack before closing.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

import java.io.File;

/**
 * The comment box over a piece of content: text with faces and @-mentions, pictures or a video.
 * The draft and its @-users are kept until a comment is sent; sending hands the comment to
 * commentCallBack, which posts it.
 */
public class CommonCommentActivity extends MagBaseActivity {
    /**
     * Request code for the @ picker, distinct from the 4097 to 4099 media codes that
     * onActivityResult also handles.
     */
    private static final int code_at = 0x2001;

    @BindView(R.id.picuploadlayout)
    PicUploadLayout picUploadLayout;
    @BindView(R.id.contentV)
    EditText contentV;
    @BindView(R.id.faceV)
    ImageView faceV;
    @BindView(R.id.faceLayout)
    FaceLayout faceLayout;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.img)
    ImageView picV;
    @BindView(R.id.video_layout)
    View videoLayoutV;
    @BindView(R.id.video_thumbnail)
    VideoUploadView videoThumbnailV;
    @BindView(R.id.pic_count)
    TextView picCountV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.rl_record_box)
    View rlRecordBoxV;
    @BindView(R.id.iv_record)
    ImageView ivRecordV;
    @BindView(R.id.at)
    View atV;
    @BindView(R.id.reply_name)
    TextView replyNameV;
    @BindString(R.string.content_bottom_comment)
    String commentHint;

    @Extra(def = "1")
    String uploadType;

    /**
     * Set by the screen that opens this one, before it does.
     */
    public static CommentCallBack commentCallBack;

    /**
     * The @-users of the draft: name and user_id.
     */
    JSONArray atUsers;
    /**
     * Local path of the picked video; it is set only by a video pick, cleared by a delete, and
     * checked before the preview opens.
     */
    String videoPath;
    /**
     * 1 pictures, 2 a video, 0 neither.
     */
    int mediatype = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_comment);
        headV.loadView(Ioc.get(UserPreference.class).getHead(), R.color.image_def, true);
        contentV.setHint(commentHint);
        // Both upload views get the same uploadType, which defaults to "1" from the extra.
        picUploadLayout.setUploadType(uploadType);
        videoThumbnailV.setUploadType(uploadType);
        // Restores the @-users of an earlier draft; when parsing gives null, as it does with
        // nothing cached, an empty array keeps the later size and add calls working.
        atUsers = JSON.parseArray(CacheUtils.getString(this, CacheUtils.commentAtUsers));
        if (atUsers == null) {
            atUsers = new JSONArray();
        }
        // Restores the saved draft text and puts the cursor after it, so typing continues at the
        // end.
        contentV.setText(CacheUtils.getString(this, CacheUtils.commentKey));
        contentV.setSelection(contentV.getText().length());
        IUtil.showSoftInput(contentV);
    }

    @OnTextChanged(R.id.contentV)
    public void onTextChanged() {
        // Saved on every change, so however the screen closes, the next open restores the text.
        CacheUtils.putString(this, CacheUtils.commentKey, contentV.getText().toString());
    }

    @OnClick(R.id.faceV)
    public void onFace() {
        // Toggles the face panel and always closes the picture panel; the keyboard hides when the
        // faces show and returns when they hide.
        boolean show = faceLayout.getVisibility() != View.VISIBLE;
        faceLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        picUploadLayout.setVisibility(View.GONE);
        if (show) {
            IUtil.hideSoftInput(contentV);
        } else {
            IUtil.showSoftInput(contentV);
        }
    }

    @OnClick(R.id.img)
    public void onImg() {
        faceLayout.setVisibility(View.GONE);
        // Toggles the picture panel, closing the face panel and the keyboard either way.
        picUploadLayout.setVisibility(picUploadLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        IUtil.hideSoftInput(contentV);
    }

    @OnClick(R.id.send)
    public void onSend() {
        String text = contentV.getText().toString();
        // Sending needs text, a picture or a shown video; any one of them is enough.
        if (TextUtils.isEmpty(text) && picUploadLayout.getPics().isEmpty() && videoLayoutV.getVisibility() != View.VISIBLE) {
            showToast("请添加内容或图片!");
            return;
        }
        if (!picUploadLayout.isUploadOk()) {
            showToast("图片上传中…请稍后");
            return;
        }
        // A video that is still uploading blocks sending, just as pictures do above.
        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return;
        }
        // Only @-users whose @name still appears in the text are sent. For example, with atUsers
        // [{name:a,user_id:3},{name:b,user_id:7}] and the text "hi @b", atlist is "7"; with both
        // names in the text it is "3,7".
        StringBuilder atlist = new StringBuilder();
        for (int i = 0; i < atUsers.size(); i++) {
            JSONObject user = atUsers.getJSONObject(i);
            if (text.contains("@" + user.getString("name"))) {
                atlist.append(atlist.length() > 0 ? "," : "").append(user.getString("user_id"));
            }
        }
        if (commentCallBack != null) {
            // Pictures are sent only when mediatype is 1 and the video only when it is 2, so a
            // comment carries one kind of media or none.
            commentCallBack.onCommentSuccess(text, mediatype == 1 ? picUploadLayout.getPicAids() : null, atlist.toString(),
                    mediatype, mediatype == 2 ? videoThumbnailV.getPic() : null);
        }
        IUtil.hideSoftInput(contentV);
        finish();
    }

    @OnClick(R.id.video_layout)
    public void videoLayoutClick() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        Intent intent = new Intent(this, VideoPicActivity.class);
        intent.putExtra("url", videoPath);
        // Opens the preview with deleting allowed; a RESULT_OK from it is handled under
        // code_video_delete.
        intent.putExtra("isDelete", "1");
        startActivityForResult(intent, IntentUtils.code_video_delete);
    }

    @OnClick(R.id.iv_record)
    public void ivRecordClick() {
        rlRecordBoxV.setVisibility(rlRecordBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.iv_record_img)
    public void ivRcordLayoutClick() {
        rlRecordBoxV.setVisibility(View.GONE);
    }

    /**
     * Picks a fan to @; the pick comes back to onActivityResult.
     */
    @OnClick(R.id.at)
    public void onAt() {
        Intent intent = new Intent(this, AtFansActivity.class);
        intent.putExtra("user_id", String.valueOf(Ioc.get(UserPreference.class).getUserId()));
        startActivityForResult(intent, code_at);
    }

    /**
     * A tap beside the box closes it; the draft stays.
     */
    @OnClick(R.id.blank)
    public void onClick() {
        IUtil.hideSoftInput(contentV);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs RESULT_OK, so a cancelled pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == code_at) {
            // Keeps the picked name and id, saves the grown list right away, and inserts "@name "
            // at the cursor so that onSend can find it in the text.
            JSONObject user = new JSONObject();
            user.put("name", data.getStringExtra("atName"));
            user.put("user_id", data.getStringExtra("atUerId"));
            atUsers.add(user);
            CacheUtils.putString(this, CacheUtils.commentAtUsers, atUsers.toJSONString());
            contentV.getText().insert(contentV.getSelectionStart(), "@" + user.getString("name") + " ");
        } else if (requestCode == 4097 || requestCode == 4098 || requestCode == 4099) {
            // A mediatype extra of 2 marks a video, and the result extra is then a JSON array
            // whose first entry is the video path. Anything else, including a null intent, is
            // treated as pictures and handed to the upload layout.
            if (data != null && data.getIntExtra("mediatype", 0) == 2) {
                videoPath = JSONArray.parseArray(data.getStringExtra("result")).getString(0);
                mediatype = 2;
                picUploadLayout.setVisibility(View.GONE);
                videoLayoutV.setVisibility(View.VISIBLE);
                videoThumbnailV.displayVideo(new File(videoPath));
            } else {
                mediatype = 1;
                picUploadLayout.onActivityResult(requestCode, resultCode, data);
            }
            // The count badge shows the number of pictures, or nothing once a video is chosen.
            picCountV.setText(mediatype == 1 ? String.valueOf(picUploadLayout.getPics().size()) : "");
        } else if (requestCode == IntentUtils.code_video_delete) {
            // Deleting the video clears its path, type and thumbnail; with mediatype back at 0,
            // onSend passes no media.
            mediatype = 0;
            videoPath = null;
            videoLayoutV.setVisibility(View.GONE);
            videoThumbnailV.setPic(null);
        }
    }

    public interface CommentCallBack {
        /**
         * pics: the ids of the uploaded pictures; atlist: the ids of the @-users, joined by
         * commas; mediatype: 1 pictures, 2 a video, 0 neither; pic: the uploaded video.
         */
        void onCommentSuccess(String text, String pics, String atlist, int mediatype, RichContent.Pic pic);
    }
}
