/*
 * Plays the video at the given path. When "完成" is tapped, it reads the video's duration with
 * MediaMetadataRetriever and returns RESULT_OK before finishing. The result rides on the launching
 * intent itself, so that intent's own extras go back with it.
 */
package net.duohuo.magappx.video;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.io.IOException;
import java.util.Collections;

/**
 * Shows the video of key_video_editer_path; "完成" hands it back as "result" (a JSON list of its
 * path, as the pickers give their files), with its "duration" in ms.
 */
public class VideoTrimActivity extends MagBaseActivity {
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_pic_activity);
        final String path = getIntent().getStringExtra("key_video_editer_path");
        videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setVideoPath(path);
        videoView.start();
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                // Kept as "0" when the file can't be read; extractMetadata itself may also give
                // null when the file has no duration entry.
                String duration = "0";
                try {
                    retriever.setDataSource(path);
                    duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // The retriever is released on success here and on failure in the catch, so
                    // each click frees the one it made.
                    retriever.release();
                } catch (RuntimeException | IOException e) {
                    // an unreadable file has no duration
                    try {
                        retriever.release();
                    } catch (RuntimeException | IOException ignored) {
                    }
                }
                // The launching intent is returned with the extras added, so whatever it carried,
                // key_video_editer_path included, goes back along with "result" and "duration".
                setResult(RESULT_OK, getIntent().putExtra("result", new JSONArray(Collections.<Object>singletonList(path)).toJSONString()).putExtra("duration", duration));
                finish();
            }
        });
    }
}
