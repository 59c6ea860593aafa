// Stand-in for the Qiniu short-video SDK (not served by any registry). There is no video engine:
// playback calls only keep a state, filter and music choices are stored, and save() reports
// onSaveVideoFailed to the listener on the main thread. The duration is read from the source file
// when the platform can read it, else 0.
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoEditor {
    /** Error code given to onSaveVideoFailed: no engine to edit with. */
    private static final int ERROR_UNSUPPORTED = -1;

    private final PLVideoEditSetting setting;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PLVideoSaveListener saveListener;
    private String filter;
    private String audioMixFile;
    private boolean playing;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.setting = setting;
    }

    public void setBuiltinFilter(String name) {
        this.filter = name;
    }

    public void setAudioMixFile(String path) {
        this.audioMixFile = path;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        this.saveListener = listener;
    }

    public void startPlayback() {
        playing = true;
    }

    public void resumePlayback() {
        playing = true;
    }

    public void pausePlayback() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
    }

    public void save() {
        final PLVideoSaveListener l = saveListener;
        if (l == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onSaveVideoFailed(ERROR_UNSUPPORTED);
            }
        });
    }

    /** Drops a pending save report and tells the listener the save was cancelled. */
    public void cancelSave() {
        handler.removeCallbacksAndMessages(null);
        if (saveListener != null) {
            saveListener.onSaveVideoCanceled();
        }
    }

    public long getDurationMs() {
        if (setting == null || setting.sourceFilepath == null) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(setting.sourceFilepath);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
