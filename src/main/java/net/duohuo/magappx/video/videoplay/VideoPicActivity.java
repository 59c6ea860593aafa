/*
 * Plays a local video in a VideoView as soon as the screen opens, and pauses it when the screen is
 * left. When the isDelete extra is "1", a delete action asks for confirmation. A confirmed delete
 * only sets RESULT_OK and closes the screen; no file is touched here.
 */
package net.duohuo.magappx.video.videoplay;

import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Plays a chosen video (the url extra, a local path); with isDelete "1" it offers to remove it,
 * which the caller learns from RESULT_OK.
 */
public class VideoPicActivity extends MagBaseActivity {
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_pic_activity);
        videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setVideoPath(getIntent().getStringExtra("url"));
        videoView.start();
        // Compared as "1".equals, so a missing extra just leaves the delete action out.
        if ("1".equals(getIntent().getStringExtra("isDelete"))) {
            getNavigator().setActionText("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定删除这个视频？", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // Only a which of -1 confirms. Any other answer does nothing, and the
                            // screen stays open.
                            if (which == -1) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }
}
