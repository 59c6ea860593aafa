/*
 * Audio course screen. On each load it refreshes a head that can buy the audio or move to another
 * one. Once the audio is bought, it plays "audio_url" through a single static MusicBinder and
 * attaches the floating view. Because mBinder is static, it outlives the activity and is shared by
 * every instance. Choosing another audio replaces contentId and runs load() again, which reaches
 * showHead() and plays the new url.
 */
package net.duohuo.magappx.specialcolumn;

import android.media.MediaPlayer;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;
import net.duohuo.magappx.specialcolumn.floatingview.FloatingView;

import java.io.IOException;

/**
 * An audio of a paid column ("columnAudioView"): once bought it plays (the floating mark shows
 * while it does), the head going to the audio before or after it; until then the head shows the
 * buy bar.
 */
@SchemeName("columnAudioView")
public class VoiceCourseDetailActivity extends ColumnCourseActivity {
    /**
     * The player of the column audio, kept while it plays; video lists pause it.
     */
    public static MusicBinder mBinder;

    SpecialColumVoiceHeadDataView headDataView;

    /**
     * Wraps one MediaPlayer that is reused for every audio played through this binder.
     */
    public static class MusicBinder {
        private final MediaPlayer player = new MediaPlayer();

        void play(String url) throws IOException {
            // MediaPlayer accepts setDataSource only in its idle state, so the reset comes first.
            // It also stops whatever was playing before.
            player.reset();
            player.setDataSource(url);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Preparing happens in the background, and playback starts in onPrepared. So play()
            // returns before any sound begins.
            player.prepareAsync();
        }

        public boolean isplaying() {
            return player.isPlaying();
        }

        public void pauseMusic() {
            player.pause();
        }
    }

    @Override
    protected int layout() {
        return R.layout.column_course_activity;
    }

    @Override
    protected void showHead(JSONObject data) {
        // The head and its two callbacks are set up once; later loads reuse them.
        if (headDataView == null) {
            headDataView = new SpecialColumVoiceHeadDataView(this);
            headDataView.setBuySucessCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
                @Override
                public void onRefresh() {
                    load();
                }
            });
            headDataView.setOnchangeMusicListener(new SpecialColumVoiceHeadDataView.OnchangeMusicListener() {
                @Override
                public void onchangeMusicListener(String audioId) {
                    // The chosen audio becomes the current content, and load() fetches it.
                    contentId = audioId;
                    load();
                }
            });
            listView.addHeaderView(headDataView.getRootView());
        }
        headDataView.setData(data);
        // A has_buy of -1 means nothing plays. The head alone is filled.
        if (SafeJsonUtil.getInteger(data, "has_buy") == -1) {
            return;
        }
        // Created on first playback and reused after that, including by later instances of this
        // screen.
        if (mBinder == null) {
            mBinder = new MusicBinder();
        }
        try {
            mBinder.play(SafeJsonUtil.getString(data, "audio_url"));
            FloatingView.attach(this);
        } catch (IOException e) {
            showToast("无法播放");
        }
    }
}
