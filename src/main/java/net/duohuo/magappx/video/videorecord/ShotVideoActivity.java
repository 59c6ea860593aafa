/*
 * Drives a camera preview and one MediaRecorder take that can be paused and resumed. The shot time
 * is kept as recordedMs plus the running span since startTime. The GL renderer creates the
 * SurfaceTexture the camera previews into. onResume opens the camera and onPause ends any take and
 * releases it, so the camera is held only while the screen shows. record, pause and concatClick
 * move the take along, tick stops it at MAX_MS, and showState redraws the controls after each
 * change.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * Shoots a short video with the camera ("seniorShortVideo"): the shot button records, pauses and
 * goes on (up to MAX_MS), after a count-down if asked; speed, filter, flash and camera are chosen
 * before. The done button (or a photo) opens the preview, whose result comes back as this
 * screen's: "video" and "duration" (ms), or a photo's "path".
 */
@SchemeName("seniorShortVideo")
public class ShotVideoActivity extends MagBaseActivity {
    /**
     * Longest take in ms. tick ends the take once the summed time reaches it, and the ring's
     * progress is the time divided by it, e.g. 7500 ms gives 0.5.
     */
    static final long MAX_MS = 15000;
    /**
     * Request code shared by the video and the photo preview, so onActivityResult treats both
     * alike.
     */
    static final int PREVIEW = 1;
    /**
     * Speed factors in the order of the five speed buttons. onSpeedClicked and showState index it
     * in step with their own id and view arrays, so the three orders must stay matched.
     */
    static final float[] SPEEDS = {0.25f, 0.5f, 1f, 2f, 4f};

    @BindView(R.id.delete_video)
    View mDeleteBtn;
    @BindView(R.id.flash_lamp)
    View mSwitchFlashBtn;
    @BindView(R.id.preview)
    GLSurfaceView preview;
    @BindView(R.id.record_progressbar)
    SectionProgressBar mSectionProgressBar;
    @BindView(R.id.video_camera_slider)
    View rlbuttonV;
    @BindView(R.id.video_camera_progress)
    CircleProgressBar progressBar;
    @BindView(R.id.concat)
    ImageView mConcatBtn;
    @BindView(R.id.shot_time)
    TextView shotTimeV;
    @BindView(R.id.beauty_icon)
    ImageView beautyIconV;
    @BindView(R.id.beauty_text)
    TextView beautyTextV;
    @BindView(R.id.filter_icon)
    ImageView filterIconV;
    @BindView(R.id.filter_text)
    TextView filterTextV;
    @BindView(R.id.focus_indicator)
    FocusIndicator mFocusIndicator;
    @BindView(R.id.ll_speed)
    View allSpeedV;
    @BindView(R.id.super_slow_speed_text)
    TextView superSlowSpeedV;
    @BindView(R.id.slow_speed_text)
    TextView slowSpeedV;
    @BindView(R.id.normal_speed_text)
    TextView normalSpeedV;
    @BindView(R.id.fast_speed_text)
    TextView fastSlowSpeedV;
    @BindView(R.id.super_fast_speed_text)
    TextView superfastSlowSpeedV;
    @BindView(R.id.bg_view_white)
    View bgViewWhite;
    @BindView(R.id.close)
    View closev;
    @BindView(R.id.top_item)
    View topItemV;
    @BindView(R.id.right_item)
    View rightItemV;
    @BindView(R.id.bottom_item)
    View bottomItemV;
    @BindView(R.id.top_item_right)
    View topItemRightV;
    @BindView(R.id.video_shot_icon_suspend)
    View videoShotIconSuspendV;
    @BindView(R.id.video_shot_icon)
    ImageView videoShotIconV;
    @BindView(R.id.count_down_img)
    ImageView countDownImgV;
    @BindView(R.id.time_view)
    View timeviewV;
    @BindView(net.duohuo.core.R.id.time)
    TextView countDowntimeV;
    @BindView(R.id.video_camera_tip)
    TextView videoCameraTip;
    @BindView(R.id.count_down_text)
    TextView countDownTextV;
    @BindView(R.id.flash_lamp_text)
    TextView flashLampTextV;
    @BindView(R.id.rotate_text)
    TextView rotateTextV;
    @BindView(R.id.rl_button)
    View rlView;
    @BindView(R.id.count_down_view)
    View countDownViewV;
    @BindView(R.id.iv_photo)
    View ivPhotoV;
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.short_red)
    int short_red;

    /**
     * Filled by ShotVideoActivity$$Proxy from the intent.
     */
    @Extra
    String uploadType;

    /**
     * Opened in onResume, released and set to null in onPause, and swapped in onClickSwitchCamera.
     * startPreview skips while it is null.
     */
    Camera camera;
    int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Made on the GL thread in onSurfaceCreated. Until then startPreview does nothing.
     */
    SurfaceTexture previewTexture;
    /**
     * Set from the first record until the take is stopped and released. While set, a take exists,
     * paused or not, and camera switching is refused.
     */
    MediaRecorder recorder;
    boolean recording;
    boolean flash;
    boolean countDown;
    float speed = 1f;
    String filter = "normal";
    /**
     * Time recorded in earlier spans of the take, in ms. pause adds each span, e.g. spans of 4000
     * and 3000 ms leave 7000.
     */
    long recordedMs;
    /**
     * elapsedRealtime at the last start or resume. That clock keeps counting through sleep and is
     * not moved by wall-clock changes.
     */
    long startTime;
    CountDownTimer countDownTimer;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // E.g. 7000 ms from earlier spans plus 2500 ms since startTime gives 9500. That shows
            // as "9.5秒" and sets progress to 9500 / 15000, about 0.63.
            long ms = recordedMs + SystemClock.elapsedRealtime() - startTime;
            shotTimeV.setText(String.format("%.1f秒", ms / 1000f));
            progressBar.setProgress(ms / (float) MAX_MS);
            // The tick runs every 100 ms, so a take can pass MAX_MS by up to about one tick before
            // it is paused and handed to the preview.
            if (ms >= MAX_MS) {
                pause();
                concatClick();
            } else {
                // Rescheduled on the UI thread through shotTimeV. pause removes it from the same
                // view.
                shotTimeV.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shot_video_activity);
        setSwipeBackEnable(false);
        // the camera draws its preview into a texture of the GL view, which only clears the view
        preview.setEGLContextClientVersion(2);
        preview.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                // One texture name backs the SurfaceTexture. onDrawFrame's updateTexImage latches
                // each new camera frame into it.
                int[] texture = new int[1];
                GLES20.glGenTextures(1, texture, 0);
                previewTexture = new SurfaceTexture(texture[0]);
                // Posted to the UI thread because the renderer runs on the GL thread and the
                // camera is used from the UI thread everywhere else.
                preview.post(new Runnable() {
                    @Override
                    public void run() {
                        startPreview();
                    }
                });
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                GLES20.glViewport(0, 0, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                if (previewTexture != null) {
                    previewTexture.updateTexImage();
                }
            }
        });
        preview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a lifted finger focuses, and only while a camera is open. Returning true
                // claims the whole gesture, so the up event arrives here.
                if (event.getAction() == MotionEvent.ACTION_UP && camera != null) {
                    mFocusIndicator.focus(event.getX(), event.getY());
                    camera.autoFocus(null);
                }
                return true;
            }
        });
        countDownViewV.setVisibility(View.GONE);
        showState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the current cameraId, so a switch to the front camera holds after leaving and
        // coming back.
        camera = Camera.open(cameraId);
        startPreview();
        // a count-down that the screen was left in starts again
        if (countDownViewV.getVisibility() == View.VISIBLE) {
            countDownViewClick();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing first adds the running span to recordedMs, so the kept take keeps its time.
        if (recording) {
            pause();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // the take ends here and its file is kept, since the camera goes back to the system
        if (recorder != null) {
            stopRecorder();
        }
        // With a take, this relocks the camera before it is released. With none, it does nothing.
        releaseRecorder();
        camera.release();
        camera = null;
    }

    void startPreview() {
        // Needs both the open camera and the GL texture. It is called from onResume, from the
        // renderer's post and after a camera switch, and whichever comes last starts the preview.
        if (camera == null || previewTexture == null) {
            return;
        }
        try {
            camera.setPreviewTexture(previewTexture);
            camera.startPreview();
        } catch (IOException e) {
            showToast("无法打开相机");
        }
    }

    /**
     * What shows follows the state: the choices before the first take, the delete and done buttons
     * once there is one (also one ended when the screen was left), and while recording only the
     * shot button and the time.
     */
    void showState() {
        // recordedMs stays above zero after onPause releases the recorder, which is how a stopped
        // take still counts.
        boolean taken = recorder != null || recordedMs > 0;
        topItemV.setVisibility(recording ? View.INVISIBLE : View.VISIBLE);
        rightItemV.setVisibility(recording || taken ? View.GONE : View.VISIBLE);
        allSpeedV.setVisibility(recording || taken ? View.GONE : View.VISIBLE);
        mDeleteBtn.setVisibility(taken && !recording ? View.VISIBLE : View.GONE);
        mConcatBtn.setVisibility(taken && !recording ? View.VISIBLE : View.GONE);
        ivPhotoV.setVisibility(taken ? View.GONE : View.VISIBLE);
        timeviewV.setVisibility(taken ? View.VISIBLE : View.GONE);
        videoCameraTip.setVisibility(taken ? View.GONE : View.VISIBLE);
        videoShotIconV.setImageResource(recording ? R.drawable.video_shot_suspend : R.drawable.video_shot);
        flashLampTextV.setTextColor(flash ? short_red : white);
        countDownTextV.setTextColor(countDown ? short_red : white);
        // Same order as SPEEDS. Exact float equality works because speed is set only from SPEEDS,
        // starting at 1f.
        TextView[] speedVs = {superSlowSpeedV, slowSpeedV, normalSpeedV, fastSlowSpeedV, superfastSlowSpeedV};
        for (int i = 0; i < speedVs.length; i++) {
            speedVs[i].setTextColor(SPEEDS[i] == speed ? short_red : white);
        }
    }

    void record() {
        if (recorder == null) {
            // a new take, whose time starts at nothing
            recordedMs = 0;
            new File(Config.VIDEO_STORAGE_DIR).mkdirs();
            // Unlocked so MediaRecorder can drive the camera. releaseRecorder locks it again.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            // Audio is set up only at normal speed. The setters run in the order MediaRecorder
            // requires: sources, then format, then encoders, then file.
            if (speed == 1f) {
                recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            }
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // Other speeds capture 30 / speed frames a second, e.g. 0.25 asks for 120 and 4 for
            // 7.5.
            if (speed == 1f) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            } else {
                // slow and fast takes have no sound: the frames are taken faster or slower
                recorder.setCaptureRate(30 / speed);
            }
            recorder.setOutputFile(Config.RECORD_FILE_PATH);
            try {
                recorder.prepare();
                recorder.start();
            } catch (IOException e) {
                releaseRecorder();
                showToast("无法录制");
                return;
            }
        } else {
            // A paused take goes on into the same file. MediaRecorder.resume needs API 24 or
            // later.
            recorder.resume();
        }
        recording = true;
        // Each start or resume restarts the span clock that tick reads and pause folds into
        // recordedMs.
        startTime = SystemClock.elapsedRealtime();
        shotTimeV.post(tick);
        showState();
    }

    void pause() {
        // Callers reach this only while recording, so the recorder is set.
        recorder.pause();
        recording = false;
        recordedMs += SystemClock.elapsedRealtime() - startTime;
        shotTimeV.removeCallbacks(tick);
        showState();
    }

    /**
     * Ends the take; one too short to hold any frame is dropped, and false returned.
     */
    private boolean stopRecorder() {
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded.
            recorder.stop();
            return true;
        } catch (RuntimeException e) {
            // This releases the recorder and removes the file, so the caller gets false and must
            // not go on to the preview.
            deleteVideoClick();
            showToast("拍摄时间太短");
            return false;
        }
    }

    private void releaseRecorder() {
        // Guarded so it can run with no take, as onPause and concatClick both call it. camera.lock
        // takes the camera back from the recorder.
        if (recorder != null) {
            recorder.release();
            recorder = null;
            camera.lock();
        }
    }

    @OnClick(R.id.delete_video)
    public void deleteVideoClick() {
        // Resets the take fully: recorder gone, file removed, time and ring at zero. The next
        // record then starts a new take.
        releaseRecorder();
        new File(Config.RECORD_FILE_PATH).delete();
        recordedMs = 0;
        progressBar.setProgress(0);
        showState();
    }

    @OnClick(R.id.flash_lamp)
    public void onClickSwitchFlash(View view) {
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Only the torch mode is used, so the light stays on through preview and recording.
        // Without it, flash is left unchanged.
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            showToast("当前相机不支持闪光灯");
            return;
        }
        flash = !flash;
        parameters.setFlashMode(flash ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        showState();
    }

    /**
     * Ends the take and opens it in the preview with the chosen filter.
     */
    @OnClick(R.id.concat)
    public void concatClick() {
        if (recording) {
            pause();
        }
        // a take ended when the screen was left is stopped already
        if (recorder != null && !stopRecorder()) {
            return;
        }
        // Frees the recorder and relocks the camera before the preview screen opens.
        releaseRecorder();
        Intent intent = new Intent(this, VideoPreviewActivity.class);
        // The preview gets the fixed record file and the filter name, "normal" unless one was
        // picked.
        intent.putExtra("path", Config.RECORD_FILE_PATH);
        intent.putExtra("name", filter);
        startActivityForResult(intent, PREVIEW);
    }

    @OnClick({R.id.beauty_icon, R.id.beauty_text})
    public void onClickBeauty(View view) {
        showToast("当前相机不支持美颜");
    }

    @OnClick({R.id.filter_icon, R.id.filter_text})
    public void onClickFilter(View view) {
        ShortPopWindow popWindow = new ShortPopWindow(this, 2, 1);
        popWindow.show(this);
        popWindow.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String name) {
                // Only the name is kept. It takes effect when concatClick passes it to the
                // preview.
                filter = name;
            }
        });
    }

    @OnClick(R.id.close)
    public void closeClick() {
        finish();
    }

    @OnClick(R.id.video_shot_icon_suspend)
    public void videoShotIconSuspendClick() {
        // One button with three roles. While recording it pauses. Before a new take with
        // count-down on, it starts the count-down. Otherwise it records a new take or resumes a
        // paused one.
        if (recording) {
            pause();
        } else if (countDown && recorder == null) {
            countDownViewClick();
        } else {
            record();
        }
    }

    /**
     * A photo instead of a video, shown in the preview.
     */
    @OnClick(R.id.iv_photo)
    public void ivPhotoClick() {
        // The picture overwrites photo.jpg in the video folder. The preview gets no filter name.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                File file = new File(Config.VIDEO_STORAGE_DIR, "photo.jpg");
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    showToast("无法保存照片");
                    return;
                }
                // Runs from the camera's callback. The preview's RESULT_OK ends this screen just
                // as a video's does.
                startActivityForResult(new Intent(ShotVideoActivity.this, VideoPreviewActivity.class).putExtra("path", file.getPath()), PREVIEW);
            }
        });
    }

    @OnClick(R.id.count_down)
    public void countDownClick() {
        // Only flips the choice. The shot button reads it when no take exists.
        countDown = !countDown;
        showState();
    }

    /**
     * Counts three seconds down over the preview, then records.
     */
    @OnClick(R.id.count_down_btn_view)
    public void countDownViewClick() {
        countDownViewV.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, e.g. a remainder of 2990 ms gives (2990 + 999) / 1000 = 3, and 990 ms
                // gives 1.
                countDowntimeV.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                countDownViewV.setVisibility(View.GONE);
                // record starts a new take, or resumes a paused one if a recorder exists.
                record();
            }
        }.start();
    }

    @OnClick(R.id.rotate)
    public void onClickSwitchCamera(View view) {
        // Refused while a take exists, since the recorder holds the current camera, and on devices
        // with fewer than two cameras.
        if (recorder != null || Camera.getNumberOfCameras() < 2) {
            return;
        }
        // The old camera is released before the other one opens. startPreview then reattaches the
        // same texture.
        camera.release();
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        camera = Camera.open(cameraId);
        startPreview();
    }

    @OnClick({R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed})
    public void onSpeedClicked(View view) {
        int[] ids = {R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed};
        // Matches the clicked id by position. An id not in the list leaves speed unchanged.
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == view.getId()) {
                speed = SPEEDS[i];
            }
        }
        showState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed preview ends this screen. Any other result leaves it open.
        if (requestCode == PREVIEW && resultCode == RESULT_OK) {
            // The preview's data is passed on as it came, so the keys the caller reads are set by
            // that screen.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
