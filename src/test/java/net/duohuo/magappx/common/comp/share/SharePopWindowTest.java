/*
 * Tests the general share menu in its several modes. One callback records what the window reports
 * by appending words to a StringBuilder, so an empty string means no callback fired; onCard
 * records nothing. tap clicks a view in the window's content and idles the main looper so posted
 * work runs. The punch-card style hides the share, copy-link and collect entries and still
 * reports. With one platform package installed, the entries follow what is installed and a tap
 * reports no success. Collecting while logged in updates the entry in place and keeps the window
 * open. The code-word entry opens its own popup and copies the word to the clipboard.
 */
package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharePopWindowTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Shared by all callbacks in one test; JUnit makes a new one per test.
     */
    private final StringBuilder told = new StringBuilder();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private final SharePopWindow.CallBack callBack = new SharePopWindow.CallBack() {
        @Override
        public void onRefresh() {
            told.append("refresh ");
        }

        @Override
        public void onReport() {
            told.append("report ");
        }

        @Override
        public void onCard() {
        }

        @Override
        public void onShareSuccess(String platform) {
            told.append("shared ");
        }
    };

    private static void tap(SharePopWindow window, int id) {
        window.getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMoreMenuOfAPunchCardOffersItsActionsOnly() {
        SharePopWindow window = new SharePopWindow(activity);
        // In every test, the style, callback and data are set before show.
        window.setClockinStyle();
        window.setCallBack(callBack);
        window.show(activity);
        View view = window.getContentView();
        assertEquals(View.GONE, view.findViewById(R.id.wx_friend).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.copy_link).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.collect).getVisibility());
        tap(window, R.id.report);
        assertEquals("report ", told.toString());
    }

    @Test
    public void aShareToAnInstalledPlatformIsCancelled() {
        // Only this package is registered with the shadow package manager, so it is the one
        // platform treated as installed. The qq entry stays hidden here, and the in-app chat entry
        // shows.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Share share = new Share();
        share.url = "http://app.example/t/1";
        share.shareType = 1;
        SharePopWindow window = new SharePopWindow(activity);
        window.setShare(share);
        window.setCallBack(callBack);
        window.show(activity);
        View view = window.getContentView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.wx_friend).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.qq).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.chat_friend).getVisibility());

        tap(window, R.id.wx_friend);
        // The tap ends without a success callback, so nothing is appended.
        assertEquals("", told.toString());
    }

    @Test
    public void collectingFromTheMenu() throws Exception {
        standIn.login();
        Collect collect = new Collect();
        // The key is a kind and an id joined by an underscore, the same form CollectTest uses.
        collect.setKey("show_9");
        SharePopWindow window = new SharePopWindow(activity);
        window.setCollect(collect);
        window.show(activity);
        final TextView collectV = (TextView) window.getContentView().findViewById(R.id.collect);
        assertEquals(View.VISIBLE, collectV.getVisibility());

        collectV.performClick();
        // The label changes only after the server replies, so it is polled. Afterwards the entry
        // is selected, a toast confirms, and the window is still showing.
        TestServer.await(() -> "已收藏".equals(collectV.getText().toString()));
        assertTrue(collectV.isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(window.isShowing());
    }

    @Test
    public void theCodeWordOpensItsWindowWithTheWordCopied() throws Exception {
        SharePopWindow window = new SharePopWindow(activity);
        // An empty Share is enough here. The word's text arrives later and is polled for until it
        // begins with the ￥ sign.
        window.setShare(new Share());
        window.showWordOfCommand();
        window.show(activity);
        tap(window, R.id.word_of_command);
        final PopupWindow word = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(word instanceof ShareWordOfCommandPopwindow);
        final TextView content = (TextView) word.getContentView().findViewById(R.id.content);
        TestServer.await(() -> content.getText().toString().startsWith("￥"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // its opening animation ends
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the text shown in the popup.
        assertEquals(content.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // then WeChat is opened, where the word is pasted
        word.getContentView().findViewById(R.id.wx_friend).performClick();
        // Tapping the first platform in the word's popup starts an activity in that platform's
        // package.
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }
}
