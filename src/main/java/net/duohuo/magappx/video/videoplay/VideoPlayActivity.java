/*
 * Fetches the video's details from API.Video.videoDetail by content id. On success it sets the
 * title, loads the returned address and cover into the Aliyun player, starts it, and reports one
 * play through VideoPlayNumCount. A failed request only shows its message. A detail without a
 * video address shows the purchase toast and plays nothing. The player follows the screen's
 * lifecycle through onResume, pause and onDestroy.
 */
package net.duohuo.magappx.video.videoplay;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;
import com.aliyun.player.source.UrlSource;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.util.VideoPlayNumCount;

/**
 * Plays the video of the contentId extra on the Aliyun player, titled by the video's title; each
 * start counts one play. A paid video that is not bought does not play.
 */
@SchemeName("videoPlayer")
public class VideoPlayActivity extends MagBaseActivity {
    /**
     * Filled by VideoPlayActivity$$Proxy from the intent. It is sent as content_id both to the
     * detail request and to the play count.
     */
    @Extra
    String contentId;

    AliyunVodPlayerView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play_activity);
        videoView = (AliyunVodPlayerView) findViewById(R.id.videoView);
        Net net = Net.url(API.Video.videoDetail);
        net.param("content_id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                setTitle(SafeJsonUtil.getString(data, "title"));
                if (TextUtils.isEmpty(SafeJsonUtil.getString(data, "video_url"))) {
                    // a paid video that is not bought comes without its address
                    showToast("购买后才能观看");
                    return;
                }
                UrlSource source = new UrlSource();
                source.setUri(SafeJsonUtil.getString(data, "video_url"));
                source.setCoverPath(SafeJsonUtil.getString(data, "cover_pic_url"));
                videoView.setCoverUri(SafeJsonUtil.getString(data, "cover_pic_url"));
                videoView.setLocalSource(source);
                videoView.start();
                // Reached only after start, so a failed request or an unbought video adds no play.
                VideoPlayNumCount.videoPlayNumCount(contentId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, also before the detail has arrived, since the player view exists
        // from onCreate.
        videoView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        videoView.onDestroy();
        super.onDestroy();
    }
}
