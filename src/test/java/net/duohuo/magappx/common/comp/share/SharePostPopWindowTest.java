/*
 * Checks the share prompt shown after posting, hosted in ErrorActivity. The window gets a
 * ShareConfig built around a Share with a url and a title, and setConfig supplies a mod and a
 * message that becomes the visible text. With only one platform package installed, that platform's
 * entry shows, the other hides, and the share title is hidden. Tapping the entry creates a sharing
 * progress dialog, which no longer shows once the looper idles.
 */
package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.ErrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SharePostPopWindowTest {

    @Test
    public void offersTheInstalledPlatformsAndTheirShareIsCancelled() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        // An ErrorActivity is used as the host in place of a bare Activity.
        ErrorActivity activity = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        Share share = new Share();
        share.url = "http://app.example/show/3";
        share.title = "新帖";
        SharePostPopWindow window = new SharePostPopWindow(activity, ShareConfig.newBuilder(activity).setShare(share).build());
        window.setConfig(JSON.parseObject("{\"mod\":\"1\",\"msg\":\"发布成功，分享给好友吧\"}"));
        window.show(activity);
        View view = window.getContentView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.qq).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.wx_friend).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.share_title).getVisibility());
        assertEquals("发布成功，分享给好友吧", ((TextView) view.findViewById(R.id.content)).getText().toString());

        view.findViewById(R.id.qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog was created and then dismissed, so it is still found as the latest dialog but
        // is no longer showing.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("分享中", shadowOf(progress).getMessage().toString());
        assertFalse(progress.isShowing());
    }
}
