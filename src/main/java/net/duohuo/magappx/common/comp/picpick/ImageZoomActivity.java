/*
 * Crops a local picture to its centre square. onCreate shows file and adds a "完成" action. A tap
 * runs crop and then either returns with RESULT_OK or shows a read-failure toast.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import org.apache.commons.lang3.math.NumberUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops a picture: shows the picture at file; "完成" saves its middle square to topath as a JPEG of
 * the compress quality, and returns RESULT_OK.
 */
@SchemeName("image_zoom")
public class ImageZoomActivity extends MagBaseActivity {
    @Extra
    String file;
    @Extra
    String topath;
    @Extra(def = "100")
    String compress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_zoom);
        setTitle("裁剪图片");
        ((FrescoImageView) findViewById(R.id.pic)).loadLocalImage(file, R.color.image_def);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (crop()) {
                    // The opener's own intent goes back as the result data, so it gets its extras,
                    // topath included, back.
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else {
                    showToast("图片读取失败");
                }
            }
        });
    }

    /**
     * Returns false when the picture cannot be read, when topath cannot be opened or written, or
     * when compress itself reports failure.
     */
    private boolean crop() {
        // The display width is passed as both size bounds to PhotoUtil.getLocalImage; a null
        // result means the picture could not be read.
        Bitmap bitmap = PhotoUtil.getLocalImage(new File(file), IUtil.getDisplayWidth(), IUtil.getDisplayWidth());
        if (bitmap == null) {
            return false;
        }
        // The side is the shorter edge, and the offsets centre it: 800×600 gives side 600, x = 100
        // and y = 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        try (FileOutputStream out = new FileOutputStream(topath)) {
            // The quality comes from compress, or 100 when it is not a number. try-with-resources
            // closes the stream on every path.
            return square.compress(Bitmap.CompressFormat.JPEG, NumberUtils.toInt(compress, 100), out);
        } catch (IOException e) {
            // Failing to open topath, for example when its folder is missing, also counts as a
            // failed crop.
            return false;
        }
    }
}
