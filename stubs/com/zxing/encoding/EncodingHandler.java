// Stand-in for the QR helper class com.zxing.encoding.EncodingHandler (not served by any registry).
// It encodes with zxing core (QRCodeWriter -> BitMatrix) into a black-on-white square Bitmap and
// draws the given logo, if any, in the middle (error correction H leaves room for it).
package com.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public final class EncodingHandler {
    private EncodingHandler() {
    }

    /**
     * A size x size QR image of content with the logo centred over a fifth of its width, or null
     * when content is null, empty or cannot be encoded. margin is the quiet zone in modules.
     */
    public static Bitmap createQRImage(String content, int size, Bitmap logo, int margin) {
        if (content == null) {
            return null;
        }
        try {
            return encodeAsBitmap(content, size, logo, margin);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Like createQRImage, but encoding failures are thrown instead of giving null. */
    public static Bitmap encodeAsBitmap(String content, int size, Bitmap logo, int margin) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            int side = Math.max(1, w / 5);
            int left = (w - side) / 2;
            int top = (h - side) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
        }
        return bitmap;
    }
}
