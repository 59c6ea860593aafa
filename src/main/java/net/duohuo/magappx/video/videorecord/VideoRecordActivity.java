/*
 * Runs a single take with no pause. onResume opens the default camera and shows its preview on the
 * SurfaceView once the surface is valid. The record button's first tap starts a MediaRecorder and
 * the second stops it. The take's length comes from elapsedRealtime and is returned with the file
 * path in the launching intent. A take too short to stop is deleted and ends the screen with
 * RESULT_CANCELED. onPause releases the recorder and camera without stop and without a result.
 */
package net.duohuo.magappx.video.videorecord;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.util.Config;

import java.io.File;
import java.io.IOException;

/**
 * Records a video with the camera: the preview shows while the screen is on, a tap on record
 * starts, the next tap stops and hands the file back ("video", and "duration" in ms).
 */
@SchemeName("videoRecord")
public class VideoRecordActivity extends MagBaseActivity implements SurfaceHolder.Callback {
    /**
     * Filled by VideoRecordActivity$$Proxy from the intent.
     */
    @Extra
    String uploadType;

    SurfaceView previewV;
    TextView recordV;
    Camera camera;
    /**
     * Set only while a take runs. The click listener uses it to choose start or stop.
     */
    MediaRecorder recorder;
    long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_record_activity);
        previewV = (SurfaceView) findViewById(R.id.preview);
        recordV = (TextView) findViewById(R.id.record);
        previewV.getHolder().addCallback(this);
        recordV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder == null) {
                    start();
                } else {
                    stop();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera = Camera.open();
        // On return the surface may already exist, and then surfaceCreated is not called again, so
        // the preview is started here instead.
        if (previewV.getHolder().getSurface() != null && previewV.getHolder().getSurface().isValid()) {
            surfaceCreated(previewV.getHolder());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseRecorder();
        camera.release();
        camera = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Reattaching the holder is what restarts the preview after the newly opened camera
            // replaces the released one.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            showToast("无法打开相机");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    void start() {
        new File(Config.VIDEO_STORAGE_DIR).mkdirs();
        // Unlocked so MediaRecorder can drive the camera. releaseRecorder relocks it.
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        // The setters run in the order MediaRecorder requires before prepare: sources, then
        // format, then encoders, then file and display.
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(Config.RECORD_FILE_PATH);
        recorder.setPreviewDisplay(previewV.getHolder().getSurface());
        try {
            recorder.prepare();
            recorder.start();
            // The clock starts only after start succeeds, and the button then reads "完成" as the
            // stop control.
            startTime = SystemClock.elapsedRealtime();
            recordV.setText("完成");
        } catch (IOException e) {
            // A failure leaves recorder null, so the next tap tries start again.
            releaseRecorder();
            showToast("无法录制");
        }
    }

    void stop() {
        try {
            // Throws a RuntimeException when the take holds no valid data. The partial file is
            // then deleted and the caller gets RESULT_CANCELED.
            recorder.stop();
        } catch (RuntimeException e) {
            releaseRecorder();
            new File(Config.RECORD_FILE_PATH).delete();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Milliseconds from start to stop, e.g. elapsedRealtime 125400 minus 120000 gives 5400.
        long duration = SystemClock.elapsedRealtime() - startTime;
        releaseRecorder();
        // The result reuses the launching intent, so its own extras come back alongside "video"
        // and "duration".
        setResult(RESULT_OK, getIntent().putExtra("video", Config.RECORD_FILE_PATH).putExtra("duration", duration));
        finish();
    }

    private void releaseRecorder() {
        // Guarded so onPause can call it with no take. camera.lock takes the camera back from the
        // recorder.
        if (recorder != null) {
            recorder.release();
            recorder = null;
            camera.lock();
        }
    }
}
