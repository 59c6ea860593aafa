/*
 * Follows a paid column from locked to unlocked through its deep link. The first purchase attempt
 * runs while the backend's orders are unpaid, so the dialog's positive button leads to the
 * recharge page and the first row keeps its pay tag. After every order is flipped to paid, the
 * same action hides itself and the tag disappears. A row then opens the text course, and the
 * column appears among the purchased ones.
 */
package net.duohuo.magappx.specialcolumn;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ColumnInfoActivityTest {
    @Rule
    public AppStart standIn = new AppStart(true);

    /**
     * Looks up the row at the given index through OpenLink.row and returns its pay_tag view; the
     * test reads that view's visibility as locked or unlocked.
     */
    private static View payTag(ColumnInfoActivity activity, int row) {
        return OpenLink.row(activity.listView, R.id.pay_tag, row).findViewById(R.id.pay_tag);
    }

    @Test
    public void theColumnStaysClosedUntilItsOrderIsPaid() throws Exception {
        final ColumnInfoActivity activity = OpenLink.open("magappx://columnHome?columnId=1");
        // The wait needs both the title and four adapter rows, so it does not end on a half-loaded
        // screen.
        TestServer.await(() -> "摄影入门".equals(activity.getTitle().toString()) && activity.adapter.getCount() == 4);
        assertEquals(View.VISIBLE, payTag(activity, 0).getVisibility());
        final View buy = activity.findViewById(R.id.navi_action_text);
        click(buy);
        // the progress shown while the answer comes is an alert dialog too
        TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the unpaid answer is what leads to the recharge screen checked
        // next.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent recharge = shadowOf(activity).getNextStartedActivity();
        // The recharge screen gets the recharge API URL as its url extra, and the first row stays
        // locked because nothing was paid.
        assertEquals(API.SpecialColumn.recharge, recharge.getStringExtra("url"));
        assertEquals(View.VISIBLE, payTag(activity, 0).getVisibility());

        // replaceAll sets every order in the rule's backend to true, so the next purchase check
        // sees them all as paid.
        standIn.backend.orders.replaceAll((order, was) -> true);
        click(buy);
        // The buy action hides only after the backend's answer arrives, so its visibility is
        // polled instead of read once.
        TestServer.await(() -> buy.getVisibility() != View.VISIBLE);
        TestServer.await(() -> payTag(activity, 0).getVisibility() == View.GONE);
        click(OpenLink.row(activity.listView, R.id.box, 0).findViewById(R.id.box));
        // Once unlocked, tapping the row's box starts the text course detail.
        assertEquals(TextCourseDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        final PurchasedColumnActivity bought = OpenLink.open("magappx://columnPurchased");
        // The purchased list must show the column's title and hold four rows before the test ends.
        TestServer.await(() -> AppStart.withText(bought.listView, "摄影入门") != null && bought.adapter.getCount() == 4);
    }
}
