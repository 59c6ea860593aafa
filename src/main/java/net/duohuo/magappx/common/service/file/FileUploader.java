package net.duohuo.magappx.common.service.file;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.RichContent;

import java.io.File;

/**
 * Uploads a picture or video to the app's server, which keeps it and answers its attachment id (aid).
 */
public class FileUploader {

    /**
     * Sends the file at pic.url; the pic then holds its aid and its address on the server (url) and
     * is marked uploaded, and its upload callback hears whether the server took it.
     */
    public void uploadPic(final RichContent.Pic pic) {
        Net net = Net.url(API.Circle.uploadPicNew);
        net.showProgress(false);
        net.file("file", new File(pic.url));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    onError();
                    return;
                }
                pic.aid = SafeJsonUtil.getString(result.getData(), "aid");
                pic.url = SafeJsonUtil.getString(result.getData(), "url");
                pic.isUpload = true;
                if (pic.mediaUploadCallback != null) {
                    pic.mediaUploadCallback.sucess(pic);
                }
            }

            @Override
            public void onError() {
                if (pic.mediaUploadCallback != null) {
                    pic.mediaUploadCallback.failed(pic);
                }
            }
        });
    }
}
