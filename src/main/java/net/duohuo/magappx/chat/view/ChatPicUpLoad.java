/*
 * Gets one chat picture from the camera or the in-app album picker, runs it through the image-zoom
 * screen for compression, shows it in a given ImageView and uploads it. A caller starts with
 * getPicFromCamera or getPicFromPhoto and then forwards its own onActivityResult calls here.
 * picTemp carries the target path from the start call, through the zoom result, to the upload, so
 * one instance must handle the whole flow. The upload outcome reaches the caller only through the
 * UploadCallback set with setUploadCallBack.
 */
package net.duohuo.magappx.chat.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.RichContent;

import org.json.JSONArray;

public class ChatPicUpLoad {
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares them to tell a
     * camera result from an album result.
     */
    private static final int code_image_came = 0x1001;
    private static final int code_image_pick = 0x1002;
    FileUploader fileUploader;
    /**
     * Path the processed picture ends up at; each start method sets it and onActivityResult reads
     * it at every later step.
     */
    String picTemp;
    String token;
    boolean isUpload = false;
    Activity activity;

    public ChatPicUpLoad(Activity activity) {
        this.activity = activity;

    }

    public void getPicFromCamera() {
        // Without camera permission the method returns at once and starts no intent.
        if(!new PermissionChecker(activity).hasCameraPermission(activity)){
            return;
        }
        File file = new File(FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "take_photo");
        // The take_photo folder must exist before the camera app can write the picture into it.
        if (!file.exists()) {
            file.mkdirs();
        }

        // The file name is fixed, so each capture overwrites the one before.
        File picPath = new File(file, "default_image.jpg");
        // FileProvider turns the file into a content uri that another app may write to; the
        // authority string has to match the provider the app declares.
        Uri uri = FileProvider.getUriForFile(activity, "net.duohuo.magapp.dzzx.fileprovider", picPath);
        picTemp = picPath.getAbsolutePath();

        Intent intents = new Intent("android.media.action.IMAGE_CAPTURE");
        // let every app that can take the picture write to the output uri
        List<ResolveInfo> resInfoList = activity.getPackageManager()
                .queryIntentActivities(intents, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        // With EXTRA_OUTPUT set, the camera writes the full image to the uri instead of returning
        // a thumbnail in the result intent.
        intents.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intents, code_image_came);
    }

    public void getPicFromPhoto() {
        // The picked picture is not copied here; this time-named cache path is only where the zoom
        // step writes the compressed copy.
        picTemp = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Intent intent = new Intent(activity, PicPickAlbumActivity.class);
        // "single" asks the album screen for one picture.
        intent.putExtra("single", true);
        activity.startActivityForResult(intent, code_image_pick);
    }


    public void onActivityResult(int requestCode, int resultCode, Intent intent, ImageView imageView) {
        if (requestCode == code_image_came) {
            // The camera already wrote to picTemp, so the zoom step reads and writes that same
            // file, with "30" as the compress argument.
            UrlSchemeProxy.image_zoom(activity).file(picTemp).topath(picTemp).compress("30").goForResult(IntentUtils.code_image_zoom);
        } else if (requestCode == code_image_pick) {
            try {
                // The album returns a JSON array string of paths; only the first entry is used
                // because the picker was opened in single mode.
                String result = intent.getStringExtra("result");
                JSONArray paths = new JSONArray(result);
                UrlSchemeProxy.image_zoom(activity).file(paths.getString(0)).topath(picTemp).compress("30").goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {

            }

        } else if (requestCode == IntentUtils.code_image_zoom) {
            // PhotoUtil derives the file to upload from picTemp using 200, 200 and 30; this
            // derived file, not picTemp, is what uploadPic sends.
            File file = PhotoUtil.onPhotoZoom(picTemp, 200, 200, 30);
            Bitmap bitmap = PhotoUtil.getLocalImage(file, 200, 200);
            // A FrescoImageView loads the picture from the picTemp path itself; any other
            // ImageView gets the decoded bitmap.
            if (imageView instanceof FrescoImageView) {
                ((FrescoImageView) imageView).loadLocalImage(picTemp, R.color.image_def);
            } else {
                imageView.setImageBitmap(bitmap);
            }
            uploadPic(file, 0);

        }
    }


    private void uploadPic(File file, int i) {
        // Each upload gets a new RichContent.Pic whose callback forwards to this object's
        // UploadCallback.
        RichContent.Pic pic = new RichContent.Pic();
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                // When no callback is set, the result is dropped.
                if (uploadCallback != null) {
                    uploadCallback.onSucess(pic);
                }
            }

            @Override
            public void failed(RichContent.Pic pic) {
                if (uploadCallback != null) {
                    uploadCallback.onFail();
                }
            }
        });
        // The pic starts as not uploaded, and its url points at the local file so the uploader
        // knows which file to send.
        pic.isUpload = false;
        pic.url = file.getAbsolutePath();
        // The uploader comes from FileUploaderUtil, chosen by type "1" and this pic.
        FileUploader fileUploader = FileUploaderUtil.getFileUploader("1", pic);
        fileUploader.uploadPic(pic);
    }

    private UploadCallback uploadCallback;

    public void setUploadCallBack(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    /**
     * Upload outcome for the caller: onSucess receives the uploaded Pic, and onFail carries no
     * details.
     */
    public static interface UploadCallback {
        void onSucess(RichContent.Pic pic);

        void onFail();
    }
}
