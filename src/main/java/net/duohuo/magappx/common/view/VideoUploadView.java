package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magappx.common.util.FileUploaderUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The first frame of a video to post. displayVideo shows it and uploads the video and that frame;
 * getPic then holds the video, and once both uploads are in, their ids (videoAid, thumbAid).
 */
public class VideoUploadView extends ImageView {
    private String uploadType;
    private RichContent.Pic pic;

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The kind of upload the uploader makes (as the picture uploads of the same screen).
     */
    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public RichContent.Pic getPic() {
        return pic;
    }

    /**
     * null: no video any more.
     */
    public void setPic(RichContent.Pic pic) {
        this.pic = pic;
        if (pic == null) {
            setImageDrawable(null);
        }
    }

    /**
     * No video, or its uploads are all in.
     */
    public boolean checkUploadVideoOk() {
        return pic == null || pic.isUpload;
    }

    public void displayVideo(File video) {
        RichContent.Pic videoPic = new RichContent.Pic();
        videoPic.url = video.getAbsolutePath();
        pic = videoPic;
        Bitmap frame = PhotoUtil.getVideoThumbnail(videoPic.url);
        setImageBitmap(frame);
        File thumb = new File(FileUtil.getCacheDir(), video.getName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            Ioc.get(IDialog.class).showToastShort(getContext(), "无法读取视频");
            return;
        }
        upload(videoPic, videoPic.url, true);
        upload(videoPic, thumb.getAbsolutePath(), false);
    }

    private void upload(final RichContent.Pic videoPic, String path, final boolean isVideo) {
        RichContent.Pic file = new RichContent.Pic();
        file.url = path;
        file.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic uploaded) {
                if (isVideo) {
                    videoPic.videoAid = uploaded.aid;
                } else {
                    videoPic.thumbAid = uploaded.aid;
                }
                videoPic.isUpload = videoPic.videoAid != null && videoPic.thumbAid != null;
            }

            @Override
            public void failed(RichContent.Pic uploaded) {
                Ioc.get(IDialog.class).showToastShort(getContext(), "视频上传失败");
            }
        });
        FileUploaderUtil.getFileUploader(uploadType, file).uploadPic(file);
    }
}
