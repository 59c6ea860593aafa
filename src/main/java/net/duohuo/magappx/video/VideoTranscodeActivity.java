/*
 * Shows a preview of a local video and lets the user play it, toggle an original-video option that
 * shows the file size in megabytes, or open the trim screen. onCreate takes the path from the
 * "key_video_editer_path" extra and shows a thumbnail. It also prepares the VideoView, a
 * transcoder writing to Config.TRANSCODE_FILE_PATH with a cancellable progress dialog, and a
 * PLMediaFile that onDestroy releases. The result from the trim screen is copied onto the
 * launching intent and returned to the caller. onCreate needs the bound view fields to be set as
 * soon as setContentView returns.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

public class VideoTranscodeActivity extends MagBaseActivity {

    @BindView(R.id.navigator_bar)
    View navigatorBarV;
    @BindView(R.id.navi_back_text)
    View naviBackTextV;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;
    @BindView(R.id.video_play)
    ImageView videoPlayV;
    @BindView(R.id.navi_line)
    View naviLineV;
    @BindView(R.id.radioButton_male)
    RadioButton radioButton;
    @BindView(R.id.preview)
    VideoView mPreview;
    @BindView(R.id.preview_video_img)
    ImageView previewVideoImgV;

    /**
     * Cancelling this dialog calls cancelTranscode on the transcoder.
     */
    CustomProgressDialog mProcessingDialog;
    private PLShortVideoTranscoder mShortVideoTranscoder;
    private PLMediaFile mMediaFile;

    /**
     * Holds the radio button's checked state; radioButton_maleClick flips it on each tap.
     */
    boolean isChecked = false;
    /**
     * Replaced in onCreate by the intent extra, which may be null when the extra is missing.
     */
    String videoPath = "";
    SiteConfig config = Ioc.get(SiteConfig.class);
    boolean hasCompress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//判断版本是否在4.4以上
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // On Lollipop and above, the translucent flag set just above is cleared again. The layout
        // then extends under a solid #333333 status bar, so the KITKAT branch alone only takes
        // effect on 4.4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#333333"));
        }
        setContentView(R.layout.video_transcode_activity);
        navigatorBarV.setBackgroundResource(R.color.shenghei);
        naviBackTextV.setVisibility(View.GONE);
        naviLineV.setVisibility(View.GONE);
        iconNaviBackV.setImageResource(R.drawable.navi_icon__white_back);


        // video_trimClick sends this same path on to VideoTrimActivity under the same key.
        videoPath = getIntent().getStringExtra("key_video_editer_path");

        // The thumbnail covers the preview until the play button is first tapped.
        previewVideoImgV.setImageBitmap(PhotoUtil.getVideoThumbnail(videoPath));

        mPreview.setVideoPath(videoPath);
        // When playback ends, stop() pauses the player and shows the play button again.
        mPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });
        // The progress dialog's cancel listener below uses this transcoder, so it must be created
        // before the dialog can be cancelled.
        mShortVideoTranscoder = new PLShortVideoTranscoder(this, videoPath, Config.TRANSCODE_FILE_PATH);

        mProcessingDialog = new CustomProgressDialog(this, "压缩中...");
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mShortVideoTranscoder.cancelTranscode();
            }
        });

        mMediaFile = new PLMediaFile(videoPath);

    }

    /**
     * Returns the file size in megabytes, as bytes / 1024 / 1024: 5,242,880 bytes gives 5.0. A
     * missing path, a directory or an IO error shows a toast and returns 0, which a caller cannot
     * tell apart from an empty file.
     */
    public double getSize(String filePath) {
        FileChannel fc = null;
        try {
            File f = new File(filePath);
            if (!f.exists() || !f.isFile()) {
                showToast("文件错误");
                return 0;
            }
            FileInputStream fis = new FileInputStream(f);
            fc = fis.getChannel();
            return (double) fc.size() / 1024 / 1024;
        } catch (FileNotFoundException e) {
            e.getMessage();
            showToast("文件错误");
        } catch (IOException e) {
            e.getMessage();
            showToast("文件错误");
        } finally {
            try {
                if (fc != null) {
                    fc.close();
                }
            } catch (IOException e) {
                e.getMessage();
                showToast("文件错误");
            }
        }
        // Reached only after one of the caught exceptions.
        return 0;
    }

    /**
     * Builds the pattern "0." followed by scale zeros. With scale 2 the pattern is "0.00", so 5.0
     * gives "5.00" and 3.14159 gives "3.14". DecimalFormat rounds HALF_EVEN by default and uses
     * the default locale's decimal separator. Scale 0 uses "0", and a negative scale throws.
     */
    public String roundByScale(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        if (scale == 0) {
            return new DecimalFormat("0").format(v);
        }
        String formatStr = "0.";
        for (int i = 0; i < scale; i++) {
            formatStr = formatStr + "0";
        }
        return new DecimalFormat(formatStr).format(v);
    }

    private void play() {
        if(mPreview != null) {
            mPreview.start();
            videoPlayV.setVisibility(View.GONE);
        }
    }

    private void stop() {
        if(mPreview != null) {
            mPreview.pause();
            videoPlayV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.video_trim)
    public void video_trimClick() {
        Intent intent = new Intent(this, VideoTrimActivity.class);
        intent.putExtra("key_video_editer_path", videoPath);
        startActivityForResult(intent, IntentUtils.code_video_edit, null);
    }

    @OnClick(R.id.video_play)
    public void videoPlayClick() {
        // Nothing shows the thumbnail again, so after the first tap the paused video frame shows
        // instead.
        previewVideoImgV.setVisibility(View.GONE);
        play();
    }

    @OnClick(R.id.complete)
    public void completeClick() {
    }

    @OnClick(R.id.radioButton_male)
    public void radioButton_maleClick() {
        // The flag is flipped by hand because a plain RadioButton only checks itself on click and
        // never unchecks. Tracking it here lets a second tap clear it.
        isChecked = !isChecked;
        radioButton.setChecked(isChecked);
        if(isChecked)
            radioButton.setText("原视频(" + roundByScale(getSize(videoPath), 2) + "M)");
        else
            radioButton.setText("原视频");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored and the screen stays open.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == IntentUtils.code_video_edit) {
            // The launching intent is reused as the result, so its original extras go back along
            // with "result", "duration" and mediatype 2.
            Intent intent = getIntent();
            intent.putExtra("result", data.getStringExtra("result"));
            intent.putExtra("duration", data.getStringExtra("duration"));
            intent.putExtra("mediatype", 2);

            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaFile != null) {
            mMediaFile.release();
        }
    }
}
