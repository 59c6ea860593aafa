/*
 * Drives ColumnCommentDetailDataView through a DataPageAdapter that loads the comment list of
 * content 21, so rows bind the way the course screens bind them. comments() loads a fresh page and
 * waits for an exact count. row() renders one position inside a live layout and returns the data
 * view held in its tag. The tests applaud and take it back, reply through a dialog, and delete the
 * user's own comment, reloading the page to see what the backend kept.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ColumnCommentDetailDataViewTest {
    /**
     * The rule is declared as StandIn but built as AppStart(true), the same construction the
     * course tests use.
     */
    @Rule
    public StandIn standIn = new AppStart(true);

    /**
     * The count comments of content 21, paged as the course screens page them.
     */
    private static DataPageAdapter comments(final int count) throws Exception {
        // A plain Activity serves as the adapter's context, and each call builds a new adapter, so
        // every load starts empty.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final DataPageAdapter adapter = new DataPageAdapter(activity, API.SpecialColumn.commentList, JSONObject.class, ColumnCommentDetailDataView.class);
        adapter.param("content_id", "21");
        // next() asks for the first page, and the count arrives later; hence the wait on the exact
        // number, e.g. 2 before a deletion and 1 after it.
        adapter.next();
        TestServer.await(() -> adapter.getCount() == count);
        return adapter;
    }

    /**
     * The row on a screen (a tap of a binding waits for a view on a screen before it takes the next).
     */
    private static ColumnCommentDetailDataView row(DataPageAdapter adapter, int position) {
        // A fresh activity per row keeps the rendered view attached to a screen, as the doc
        // comment above requires.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        // A null convertView forces a new view; the data view is read back from the row's tag,
        // which the cast assumes holds it.
        View row = adapter.getView(position, null, screen);
        screen.addView(row);
        return (ColumnCommentDetailDataView) row.getTag();
    }

    @Test
    public void anApplaudCountsAndASecondTakesItBack() throws Exception {
        final ColumnCommentDetailDataView row = row(comments(2), 1);
        // With no applauds the count label shows the placeholder text "赞" rather than 0.
        assertEquals("赞", row.applaudsCountV.getText().toString());
        click(row.applaudsIconV);
        TestServer.await(() -> "1".equals(row.applaudsCountV.getText().toString()));
        // A second, independent load proves that the backend stored applaud_count 1 for this
        // comment, not just the rendered row.
        assertEquals(1, ((JSONObject) comments(2).getItem(1)).getIntValue("applaud_count"));
        // Tapping the count label rather than the icon also toggles the applaud, taking it back.
        click(row.applaudsCountV);
        TestServer.await(() -> "赞".equals(row.applaudsCountV.getText().toString()));
    }

    @Test
    public void aTapRepliesAndTheReplyShowsAndOnlyAnAuthorsReplyShowsAsSuch() throws Exception {
        DataPageAdapter adapter = comments(2);
        // Row 0 carries an author's reply, so its reply label shows the author prefix; row 1 has
        // no replies, and both of its reply boxes are hidden.
        assertEquals("讲师回复：", row(adapter, 0).replyInfoV.getText().toString());
        final ColumnCommentDetailDataView row = row(adapter, 1);
        assertEquals(View.GONE, row.replyBoxV.getVisibility());
        assertEquals(View.GONE, row.replyLzlBox.getVisibility());
        click(row.contentV);
        // The reply dialog is taken as the latest dialog, and its text field is found by searching
        // its decor view with edit().
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        edit(dialog.getWindow().getDecorView()).setText("谢谢");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        TestServer.await(() -> row.replyLzlBox.getVisibility() == View.VISIBLE);
        // The new reply fills the first reply slot as user name, a full-width colon and the text,
        // while the second slot stays hidden.
        assertEquals("demo：谢谢", row.replyLzLs[0].getText().toString());
        assertEquals(View.GONE, row.replyLzLs[1].getVisibility());
    }

    @Test
    public void onlyOnesOwnCommentIsDeleted() throws Exception {
        final DataPageAdapter adapter = comments(2);
        // Row 1 is someone else's comment and hides its more control; row 0 belongs to the
        // logged-in user.
        assertEquals(View.GONE, row(adapter, 1).moreV.getVisibility());
        ColumnCommentDetailDataView own = row(adapter, 0);
        click(own.moreV);
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The adapter the row came from drops the comment locally, and a fresh load confirms that
        // the backend also holds only one.
        TestServer.await(() -> adapter.getCount() == 1);
        assertEquals(1, comments(1).getCount());
    }

    /**
     * Searches the view tree depth-first and returns the first EditText, the view itself included,
     * or null when there is none. A view that is not a ViewGroup fails the loop condition at once,
     * so leaves end the recursion.
     */
    private static EditText edit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = edit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
