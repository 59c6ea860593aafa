/*
 * Shows a just-captured picture or video and hands the chosen result back to the activity that
 * started it. onCreate reads the "path" and "name" extras. An empty name means image mode: the
 * file is decoded into an ImageView and no editor is created. Otherwise the video plays through a
 * PLShortVideoEditor on the GLSurfaceView with the built-in filter called name. The filter and
 * music pop-ups change the editor and set flags. nextClick then either returns the original path
 * at once, or saves an edited copy behind a progress dialog and returns that path from the save
 * listener. A small state field tracks playback so that start, resume and stop calls stay in step
 * with the activity lifecycle.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;
import net.duohuo.magappx.video.widget.MusicPopWindow;

public class VideoPreviewActivity extends MagBaseActivity {

    @BindView(R.id.preview_video)
    GLSurfaceView preview;

    @BindView(R.id.pic)
    ImageView picV;

    @BindView(R.id.next)
    View nextV;

    @BindView(R.id.bottom_item)
    View bottomItemV;

    @BindView(R.id.filter_text)
    TextView filterTextV;

    @BindView(R.id.filter_icon)
    View fileterIconV;

    @BindView(R.id.right_item)
    View rightItemV;

    @BindView(R.id.music_text)
    TextView musicTextV;

    @BindView(R.id.music_icon)
    View musicIconV;

    /**
     * Source media path, read from the "path" extra. It is returned unchanged when no filter or
     * music was chosen.
     */
    String filePath = "";
    /**
     * Name of the built-in filter. When it is empty, onCreate takes the image branch. The filter
     * pop-up overwrites it later.
     */
    String name = "";
    int color = R.color.grey_shallow;
    private PLVideoEditSetting setting;
    private PLShortVideoEditor plShortVideoEditor;
    /**
     * Lets startPlayback tell a first start (Idle) from a resume (Paused), because the editor has
     * a separate call for each.
     */
    private enum PLShortVideoEditorStatus {
        Idle,
        Playing,
        Paused
    }
    private PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
    /**
     * clickFilter and clickMusic become true once the user picks a filter or a track. nextClick
     * uses them to choose between returning the original file and saving an edited one.
     */
    private boolean clickFilter = false;
    /**
     * Track index passed to MusicPopWindow when it is created and updated on each pick.
     */
    private int musicPosition = 0;
    private boolean clickMusic = false;
    private MusicPopWindow musicPopWindow;

    /**
     * Created only in the video branch. Every path that shows or dismisses it runs only after
     * plShortVideoEditor exists, so it is never used while null.
     */
    private CustomProgressDialog mProcessingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_preview_pop_window);
        setSwipeBackEnable(false);

        filterTextV.setShadowLayer(8, 3, 3, color);
        musicTextV.setShadowLayer(8, 3, 3, color);

        filePath = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        // Image mode: no editor is built, so plShortVideoEditor stays null. startPlayback,
        // stopPlayback and nextClick then return without acting.
        if (TextUtils.isEmpty(name)) {
            preview.setVisibility(View.GONE);
            picV.setVisibility(View.VISIBLE);
            picV.setImageBitmap(getLoacalBitmap(filePath));
            rightItemV.setVisibility(View.GONE);
            nextV.setVisibility(View.GONE);
            bottomItemV.setVisibility(View.VISIBLE);
        } else {

            musicPopWindow = new MusicPopWindow(getActivity(), musicPosition);

            preview.setVisibility(View.VISIBLE);
            picV.setVisibility(View.GONE);
            // The filter controls appear only when the incoming name is exactly "normal". Any
            // other filter name hides both of them.
            filterTextV.setVisibility("normal".equals(name) ? View.VISIBLE : View.GONE);
            fileterIconV.setVisibility("normal".equals(name) ? View.VISIBLE : View.GONE);

            SiteConfig config = Ioc.get(SiteConfig.class);

            // The music controls follow a site-wide config flag. Both the text and the icon use
            // the same flag.
            musicTextV.setVisibility(SafeJsonUtil.getBoolean(config.globalCirlceSeniorShootVoice)? View.VISIBLE : View.GONE);
            musicIconV.setVisibility(SafeJsonUtil.getBoolean(config.globalCirlceSeniorShootVoice)? View.VISIBLE : View.GONE);

            nextV.setVisibility(View.VISIBLE);
            bottomItemV.setVisibility(View.GONE);

            setting = new PLVideoEditSetting();
            setting.setSourceFilepath(filePath);
            setting.setDestFilepath(Config.EDITED_FILE_PATH);
            // Asks the editor to keep the source file at filePath when it writes the edited copy
            // to Config.EDITED_FILE_PATH.
            setting.setKeepOriginFile(true);

            plShortVideoEditor = new PLShortVideoEditor(preview, setting);
            plShortVideoEditor.setBuiltinFilter(name);
            // The status is still Idle here, so this call takes the startPlayback branch, not the
            // resume branch.
            startPlayback();

            mProcessingDialog = new CustomProgressDialog(getActivity(), "处理中...");
            // Cancelling the dialog aborts the save. onSaveVideoCanceled below only logs, so the
            // activity stays open.
            mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    plShortVideoEditor.cancelSave();
                }
            });
            plShortVideoEditor.setVideoSaveListener(new PLVideoSaveListener() {
                @Override
                public void onSaveVideoSuccess(final String videoPath) {
                    mProcessingDialog.dismiss();
                    LogUtil.i("xsx", "s：" + videoPath);
                    final long time = plShortVideoEditor.getDurationMs();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = getIntent();
                            intent.putExtra("video", videoPath);
                            intent.putExtra("duration", time);

                            setResult(RESULT_OK, intent);
                            stopPlayback();
                            VideoPreviewActivity.this.finish();
                        }
                    });
                }

                @Override
                public void onSaveVideoFailed(final int errorCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.i("xsx", "错误码： " + errorCode);
                            mProcessingDialog.dismiss();
                        }
                    });
                }

                @Override
                public void onSaveVideoCanceled() {
                    LogUtil.i("xsx", "取消");
                }

                @Override
                public void onProgressUpdate(float percentage) {
                    // The editor reports a fraction, which is scaled to the dialog's 0–100 range.
                    // For example, 0.5 becomes 50.
                    mProcessingDialog.setProgress((int) (100 * percentage));
                }
            });
        }


    }

    @OnClick(R.id.black)
    public void blackClick() {
        if (!TextUtils.isEmpty(name)) {
            stopPlayback();
        }
        finish();
    }

    @OnClick({R.id.filter_icon, R.id.filter_text})
    public void filterClick() {
        // Every filter picked in the pop-up replaces name, is applied to the running editor, and
        // marks the video as changed for nextClick.
        ShortPopWindow w = new ShortPopWindow(getActivity(), 2, 1);
        w.show(getActivity());
        w.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String name) {
                VideoPreviewActivity.this.name = name;
                plShortVideoEditor.setBuiltinFilter(VideoPreviewActivity.this.name);
                clickFilter = true;
            }
        });
    }

    @OnClick({R.id.music_text, R.id.music_icon})
    public void musicClick() {
        // The pop-up exists only in video mode, so music taps do nothing for a picture.
        if (musicPopWindow == null) return;

        musicPopWindow.show(getActivity());
        musicPopWindow.setAddOnClickListener(new MusicPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String pathName, int position) {
                // Clears the current mix file before the newly chosen track is set.
                plShortVideoEditor.setAudioMixFile(null);
                plShortVideoEditor.setAudioMixFile(pathName);
                musicPosition = position;
                clickMusic = true;
            }
        });
    }

    @OnClick(R.id.next)
    public void nextClick() {

        // In image mode there is no editor, so nothing is returned from here.
        if (plShortVideoEditor == null) return;

        // An unedited video is returned as-is, with no re-encode. Any filter or music choice
        // instead starts an asynchronous save, and the listener set in onCreate finishes the
        // activity.
        if (!clickFilter && !clickMusic){

            Intent intent = getIntent();
            intent.putExtra("video", filePath);
            intent.putExtra("duration", plShortVideoEditor.getDurationMs());

            setResult(RESULT_OK, intent);
            finish();
        } else {
            mProcessingDialog.show();
            plShortVideoEditor.save();
        }
    }

    @OnClick(R.id.delete_video)
    public void deleteVideoClick() {
        finish();
    }

    @OnClick(R.id.concat)
    public void concatClick() {
        // Returns RESULT_OK with the launching Intent as received, without adding "video" or
        // "duration" extras.
        setResult(RESULT_OK, getIntent());

        finish();
    }

    /**
     * Idle starts playback from the beginning and Paused resumes it. Playing is left as it is, so
     * repeated calls are harmless.
     */
    private void startPlayback() {
        if (plShortVideoEditor == null) {
            return;
        }

        if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Idle) {
            plShortVideoEditor.startPlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
        } else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Paused) {
            plShortVideoEditor.resumePlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
        }
    }

    /**
     * Resetting to Idle means the next startPlayback starts over rather than resuming.
     */
    private void stopPlayback() {
        if (plShortVideoEditor != null) {
            plShortVideoEditor.stopPlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        startPlayback();
    }

    @Override
    protected void onStop() {
        super.onStop();

        stopPlayback();
    }
    /**
     * Marks the state Paused, so the next startPlayback calls resumePlayback instead of
     * startPlayback.
     */
    private void pausePlayback() {
        plShortVideoEditor.pausePlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Paused;
    }

    /**
     * Decodes the file at filePath into a Bitmap. It returns null when the file cannot be opened,
     * and also when BitmapFactory cannot decode the stream. The finally block closes the stream
     * even if decoding throws, and a close failure is only logged.
     */
    public static Bitmap getLoacalBitmap(String filePath) {
        try {
            FileInputStream fis = new FileInputStream(filePath);
            try {
                return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    LogUtil.i("xsx", "error: " + e.getMessage());
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtil.i("xsx","error: " + e.getMessage());
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Same exit path as the black button: stop the editor in video mode, then finish without
        // setting a result.
        if (!TextUtils.isEmpty(name)) {
            stopPlayback();
        }
        finish();
    }
}
