package net.duohuo.magappx.video.util;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * Tells the server that a video (by its content id) was played once.
 */
public class VideoPlayNumCount {
    public static void videoPlayNumCount(String contentId) {
        Net net = Net.url(API.Video.playNumCount);
        net.showProgress(false);
        net.param("content_id", contentId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        });
    }
}
