// Stand-in for the Aliyun player view (not served by any registry). It is a plain FrameLayout with
// no decoder: it keeps the source, options and a playing flag that start/pause/onResume change.
// Nothing is decoded: a source with an address reports itself prepared; nothing completes on its own.
package com.aliyun.player.aliyunplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayer.theme.Theme;
import com.aliyun.player.aliyunplayer.view.tipsview.TipsView;
import com.aliyun.player.source.UrlSource;

public class AliyunVodPlayerView extends FrameLayout {
    private UrlSource source;
    private String coverUri;
    private Theme theme;
    private boolean fullBarCanShow = true;
    private boolean openFullScreen = true;
    private boolean playing;
    private boolean mute;
    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private TipsView.OnTipClickListener onTipClickListener;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A new source stops what was playing; one with an address is then prepared, as the player prepares it. */
    public void setLocalSource(final UrlSource source) {
        this.source = source;
        playing = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (AliyunVodPlayerView.this.source == source && source.getUri() != null && onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setFullBarCanShow(boolean canShow) {
        this.fullBarCanShow = canShow;
    }

    public void setisOpenFullS(boolean open) {
        this.openFullScreen = open;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        this.onTipClickListener = listener;
    }

    /** Plays only when a source has been set. */
    public void start() {
        playing = source != null && source.getUri() != null;
    }

    public void pause() {
        playing = false;
    }

    /** The screen is gone: playing stops and the source is let go. */
    public void onDestroy() {
        playing = false;
        source = null;
    }

    /** The screen came back; the playing flag stays as it was. */
    public void onResume() {
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The stand-in never shows a tip, so there is nothing to hide. */
    public void hideTipView() {
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }
}
