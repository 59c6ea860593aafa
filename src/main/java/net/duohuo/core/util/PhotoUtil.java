package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

public class PhotoUtil {

    /**
     * Decodes a picture no larger than it needs to be to fill width x height; null when it can't
     * be read.
     */
    public static Bitmap getLocalImage(File file, int width, int height) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Shrinks the picture at path to fit width x height and writes it back as a JPEG of the
     * given quality; returns the file.
     */
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        File file = new File(path);
        Bitmap bitmap = getLocalImage(file, width, height);
        if (bitmap == null) {
            return file;
        }
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        try (FileOutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            LogUtil.i("PhotoUtil", "cannot write " + path);
        }
        return file;
    }

    public static Bitmap getVideoThumbnail(String videoPath) {
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
