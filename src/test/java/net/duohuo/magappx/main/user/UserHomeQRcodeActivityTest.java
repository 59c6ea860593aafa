/*
 * Logs in, opens the home QR card screen, decodes the shown QR bitmap with ZXing and checks that
 * it reads as the user's home route. It waits for the name and signature to load, then taps save
 * and checks that the toast names a file that exists and is not empty.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import net.duohuo.core.TestServer;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UserHomeQRcodeActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theCardsQrCodeReadsAsTheUsersHomeAndTheCardSavesAsAPicture() throws Exception {
        Session.login("demo", "123456");
        final UserHomeQRcodeActivity activity = Robolectric.buildActivity(UserHomeQRcodeActivity.class).setup().get();
        // The QR view's drawable is a BitmapDrawable. Its pixels are copied row by row into an
        // ARGB int array sized width times height, then wrapped in a luminance source and
        // binarized for QRCodeReader.
        Bitmap qr = ((BitmapDrawable) activity.qrcodeV.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The decoded text must be the magappx userHome route for user id 1, the logged-in user.
        assertEquals("magappx://userHome?userId=1", text);
        TestServer.await(() -> "demo".equals(activity.userNameV.getText().toString()));
        assertEquals("你好", activity.signV.getText().toString());

        // The main looper is advanced by 100 ms before the save tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(net.duohuo.magapp.R.id.save_box).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast must begin with "已保存到", which is four characters long, so substring(4) leaves
        // the saved file path, and that file must have a length above zero.
        assertTrue(toast, toast.startsWith("已保存到") && new File(toast.substring(4)).length() > 0);
    }
}
