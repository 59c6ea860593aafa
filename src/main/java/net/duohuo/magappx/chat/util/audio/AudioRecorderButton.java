/*
 * Records voice as AMR narrowband into the app's cache dir while the button is held. onTouchEvent
 * starts the recorder on press and stops it on release or cancel. startRecord and stopRecord share
 * recorder, file and start, and a null recorder tells stopRecord there is nothing to stop.
 */
package net.duohuo.magappx.chat.util.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import net.duohuo.core.util.FileUtil;

import java.io.File;

/**
 * Press and hold to record a voice message, release to send it: the listener gets the recording
 * and its length in seconds. A recording shorter than a second is dropped.
 */
public class AudioRecorderButton extends Button {
    private MediaRecorder recorder;
    private File file;
    private long start;
    private AudioFinishRecorderListener listener;

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startRecord();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            stopRecord();
        }
        return true;
    }

    private void startRecord() {
        // The millisecond time in the name gives each recording its own file.
        file = new File(FileUtil.getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            return;
        }
        start = System.currentTimeMillis();
        setText("松开 结束");
    }

    private void stopRecord() {
        setText("按住 说话");
        if (recorder == null) {
            return;
        }
        // The length runs from press to release and is taken before stop; for example, 2350 ms
        // gives 2.35.
        float seconds = (System.currentTimeMillis() - start) / 1000f;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            seconds = 0;
        }
        recorder.release();
        recorder = null;
        // Under one second the file is deleted and the listener is not told; a 0.6 s press ends
        // here.
        if (seconds < 1) {
            file.delete();
            return;
        }
        // With no listener set, the file of a valid recording stays in the cache.
        if (listener != null) {
            listener.onFinish(seconds, file.getAbsolutePath());
        }
    }
}
