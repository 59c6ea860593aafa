/*
 * Tests the share card screen built from intent extras: its title, its tips and a QR code bitmap
 * of linkUrl. It also tests the share panel that the navigator's text action opens. The panel's
 * platform list depends on which apps are installed, and the other list offers to copy the link to
 * the clipboard. Picking a platform closes the panel and starts the share, whose progress dialog
 * is no longer showing afterwards.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JsCallNativeShareCardActivityTest {

    /**
     * mShareStr is a JSON object with a title and a url; linkUrl holds the same address, and the
     * copy action puts it on the clipboard.
     */
    private static JsCallNativeShareCardActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsCallNativeShareCardActivity.class)
                .putExtra("naviTitle", "邀请卡").putExtra("tips", "扫码加入").putExtra("linkUrl", "http://app.example/join")
                .putExtra("mShareStr", "{\"title\":\"来玩\",\"url\":\"http://app.example/join\"}");
        return Robolectric.buildActivity(JsCallNativeShareCardActivity.class, intent).setup().get();
    }

    /**
     * Opens the share panel by the navigator's share action, laid out on screen.
     */
    private static PopupWindow sharePanel(JsCallNativeShareCardActivity activity) {
        activity.findViewById(R.id.navi_action_text).performClick();
        // The popup is fetched from the application shadow right after the click, then the looper
        // is idled so that its content is laid out and its children can be read.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    @Test
    public void showsTheCardWithAQrCodeOfItsLink() {
        JsCallNativeShareCardActivity activity = open();
        assertEquals("邀请卡", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        assertEquals("扫码加入", ((TextView) activity.findViewById(R.id.tips)).getText().toString());
        // A BitmapDrawable here shows that the QR code was drawn into a bitmap.
        assertTrue(((ImageView) activity.findViewById(R.id.qrcode)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void thePanelOffersTheInstalledPlatformsAndASharePlatformReportsCancelled() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing this package makes one platform app present; with nothing installed the
        // platform list is empty, as thePanelCopiesTheLink expects.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        JsCallNativeShareCardActivity activity = open();

        PopupWindow panel = sharePanel(activity);
        RecyclerView plats = (RecyclerView) panel.getContentView().findViewById(R.id.shareplat_recyclerview);
        // That one installed package yields two entries, the first labelled 微信好友.
        assertEquals(2, plats.getAdapter().getItemCount());
        assertEquals("微信好友", ((TextView) plats.getChildAt(0).findViewById(R.id.name)).getText().toString());

        plats.getChildAt(0).performClick();
        // The panel is dismissed as soon as a platform is picked, before the looper runs.
        assertFalse(panel.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // the share SDK stand-in starts the share, then reports it cancelled: the progress is gone
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("分享中", shadowOf(progress).getMessage().toString());
        // The dialog with the message 分享中 was created but is no longer showing.
        assertFalse(progress.isShowing());
    }

    @Test
    public void thePanelCopiesTheLink() {
        JsCallNativeShareCardActivity activity = open();
        PopupWindow panel = sharePanel(activity);
        // With no package installed, the platform list has no items.
        assertEquals(0, ((RecyclerView) panel.getContentView().findViewById(R.id.shareplat_recyclerview)).getAdapter().getItemCount());
        ((RecyclerView) panel.getContentView().findViewById(R.id.shareother_recyclerview)).getChildAt(0).performClick();
        // The first entry of the other list copies linkUrl to the system clipboard.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull(clipboard.getPrimaryClip());
        assertEquals("http://app.example/join", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
