/*
 * Video course screen. It adds a title head once and refreshes it on each load. If the content is
 * bought, it feeds "video_url" to the player view in the layout and starts it. The player view is
 * destroyed with the activity.
 */
package net.duohuo.magappx.specialcolumn;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;
import com.aliyun.player.source.UrlSource;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.specialcolumn.dataview.ColumnVideoTitleDataView;

/**
 * A video of a paid column ("columnVideoView"): its title and author, and the video on the player
 * once it is bought.
 */
@SchemeName("columnVideoView")
public class VideoCourseDetailActivity extends ColumnCourseActivity {
    ColumnVideoTitleDataView titleDataView;

    @Override
    protected int layout() {
        return R.layout.column_video_course_activity;
    }

    @Override
    protected void showHead(JSONObject data) {
        // Created once, so repeated loads update the same header instead of adding another.
        if (titleDataView == null) {
            titleDataView = new ColumnVideoTitleDataView(this);
            listView.addHeaderView(titleDataView.getRootView());
        }
        titleDataView.setData(data);
        // A has_buy of -1 shows a toast and leaves the player unstarted. The title head is still
        // filled.
        if (SafeJsonUtil.getInteger(data, "has_buy") == -1) {
            showToast("购买后才能观看");
            return;
        }
        AliyunVodPlayerView videoView = (AliyunVodPlayerView) findViewById(R.id.videoView);
        UrlSource source = new UrlSource();
        // The player's source is the answer's "video_url".
        source.setUri(SafeJsonUtil.getString(data, "video_url"));
        videoView.setLocalSource(source);
        videoView.start();
    }

    /**
     * The player view is destroyed before the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        ((AliyunVodPlayerView) findViewById(R.id.videoView)).onDestroy();
        super.onDestroy();
    }
}
