/*
 * Each step in the chain of requests hands control to the next: the config request calls loadAd
 * whether it succeeds or fails. loadAd either shows the first ad or goes on to the main screen.
 * showAd starts the countdown, which calls goOn when it reaches zero. Taps, the close button and
 * every failure path also lead to goOn. goOn runs its body once, guarded by gone, and passes any
 * ad link on as the main screen's toUrl extra.
 */
package net.duohuo.magappx.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;
import com.aliyun.player.source.UrlSource;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The launcher: loads the site's config, then the start-up ad (a picture, a video or a web page)
 * with a count-down on close; then goes on to the main screen. A tap on the ad goes on and opens
 * the ad's link there; close goes on at once; voice turns the video's sound on and off.
 */
public class WelcomeActivity extends MagBaseActivity {
    FrescoImageView imageBgV;
    TextView closeV;
    View testIconV;
    MagBizWebView webView;
    AliyunVodPlayerView videoView;
    ImageView voiceV;

    /**
     * Created on the thread that runs onCreate, so countDown updates the close label on that
     * thread.
     */
    private final Handler handler = new Handler();
    private JSONObject ad;
    private int seconds;
    /**
     * Set by the first goOn, so later calls from the timer, a tap or a failed request do nothing.
     */
    private boolean gone;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // Each run shows the number, then lowers it. With seconds 3 the label reads 3, 2, 1,
            // and the fourth run, about 3 seconds in, goes on.
            if (seconds <= 0) {
                goOn(null);
                return;
            }
            closeV.setText("跳过 " + seconds);
            seconds--;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        Net net = Net.url(API.Common.config);
        net.showProgress(false);
        net.showToast(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed config keeps the previous values, and the launch still continues to the
                // ad.
                if (result.success()) {
                    Ioc.get(SiteConfig.class).update(result.getData());
                }
                loadAd();
            }

            @Override
            public void onError() {
                loadAd();
            }
        });
    }

    private void loadAd() {
        Net net = Net.url(API.Common.ad);
        net.param("place", "start");
        net.showProgress(false);
        net.showToast(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request, a missing list or an empty list skips the ad entirely.
                if (!result.success() || result.getList() == null || result.getList().isEmpty()) {
                    goOn(null);
                    return;
                }
                // Only the first ad in the list is shown.
                showAd(SafeJsonUtil.getJSONObjectFromArray(result.getList(), 0));
            }

            @Override
            public void onError() {
                goOn(null);
            }
        });
    }

    private void showAd(JSONObject ad) {
        this.ad = ad;
        String type = SafeJsonUtil.getString(ad, "type");
        if ("video".equals(type)) {
            UrlSource source = new UrlSource();
            source.setUri(SafeJsonUtil.getString(ad, "video"));
            source.setCoverPath(SafeJsonUtil.getString(ad, "pic"));
            videoView.setVisibility(View.VISIBLE);
            videoView.setLocalSource(source);
            // The video starts muted; onVoice toggles the sound.
            videoView.setMute(true);
            videoView.start();
            voiceV.setVisibility(View.VISIBLE);
        } else if ("web".equals(type)) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(SafeJsonUtil.getString(ad, "link"));
        } else {
            imageBgV.loadView(SafeJsonUtil.getString(ad, "pic"), R.color.white);
        }
        // A time of 0 or less falls back to 3 seconds. For example, time 5 counts 5 down to 1.
        seconds = SafeJsonUtil.getInteger(ad, "time") > 0 ? SafeJsonUtil.getInteger(ad, "time") : 3;
        closeV.setVisibility(View.VISIBLE);
        // The first run happens right away, so the number appears without a one-second wait.
        countDown.run();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.close) {
            goOn(null);
        } else if (ad != null && !TextUtils.isEmpty(SafeJsonUtil.getString(ad, "link"))) {
            goOn(SafeJsonUtil.getString(ad, "link"));
        }
    }

    public void onVoice(View view) {
        videoView.setMute(!videoView.isMute());
        // The icon follows the player's state as read back after the toggle.
        voiceV.setImageResource(videoView.isMute() ? R.drawable.icon_voice_off : R.drawable.icon_voice_on);
    }

    /**
     * Opens the main screen, once; link is opened there.
     */
    private void goOn(String link) {
        if (gone) {
            return;
        }
        gone = true;
        // Stops the countdown so the label stops changing while the main screen opens.
        handler.removeCallbacks(countDown);
        Intent intent = new Intent(this, IndexTabActivity.class);
        if (link != null) {
            // IndexTabActivity opens this link on its first start.
            intent.putExtra("toUrl", link);
        }
        startActivity(intent);
        // Finishing here means pressing back on the main screen does not return to the ad.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer and releases the player when the screen closes for any reason.
        handler.removeCallbacks(countDown);
        videoView.pause();
        videoView.onDestroy();
        super.onDestroy();
    }
}
