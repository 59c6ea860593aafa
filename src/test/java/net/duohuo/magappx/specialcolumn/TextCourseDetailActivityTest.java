/*
 * Opens a text course (content 11) from its deep link and checks that it stays behind the buy bar
 * until paid. Dismissing the purchase dialog with its negative button changes nothing. Once the
 * rule's backend marks every order paid, the next tap hides the buy bar and loads the article into
 * the head's web view, and the "more" control starts a screen for column 1.
 */
package net.duohuo.magappx.specialcolumn;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TextCourseDetailActivityTest {
    @Rule
    public AppStart standIn = new AppStart(true);

    @Test
    public void theArticleShowsOnlyOnceItIsBought() throws Exception {
        final TextCourseDetailActivity activity = OpenLink.open("magappx://columnArticleView?contentId=11");
        // headDataView is set only after the detail arrives, so the test waits for it before
        // reading any view from it.
        TestServer.await(() -> activity.headDataView != null);
        // The head's root view is kept so the same buy bar instance can be watched across both
        // purchase attempts.
        View head = activity.headDataView.getRootView();
        final View buyBar = head.findViewById(R.id.buy_layout);
        assertEquals(View.VISIBLE, buyBar.getVisibility());
        // The contents list already holds three entries before anything is bought.
        assertEquals(3, activity.contentsDataView.getData().size());
        click(head.findViewById(R.id.buy));
        TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        // Declining the dialog leaves the bar in place without any wait, since no request is made.
        assertEquals(View.VISIBLE, buyBar.getVisibility());

        standIn.backend.orders.replaceAll((order, was) -> true);
        click(head.findViewById(R.id.buy));
        // The bar hides only after the paid answer comes back, so it is polled.
        TestServer.await(() -> buyBar.getVisibility() == View.GONE);
        WebView body = head.findViewById(R.id.webview);
        // Robolectric's WebView shadow records the last URL passed to it; here that is the article
        // page for content 11.
        assertEquals("http://mobile.paycolumn.example/text/11", shadowOf(body).getLastLoadedUrl());
        activity.contentsDataView.getRootView().findViewById(R.id.more).performClick();
        // The started screen receives the column id as the string extra columnId.
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("columnId"));
    }
}
