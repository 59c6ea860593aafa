/*
 * Drives the post detail screen through its comments, applauds, gifts, share card, comment
 * ordering and single-comment opening. Most tests go through open, which logs in, builds the
 * activity with the post id and waits until the given comment count and the share data are
 * present. They then tap views or call the screen's data views directly and wait for the change to
 * show. Popups are read back from the application shadow after each tap, because each step can
 * replace the latest one.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.common.activity.CommonCommentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The detail of the post id, once it and its comments (the count given) have come.
     */
    private ShowDetailActivity open(String id, int comments) throws Exception {
        // Login comes before the activity is built, so its setup already runs as a logged-in user.
        standIn.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDetailActivity.class).putExtra("id", id);
        final ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        // Both conditions are needed: the comment count shows the comment page has arrived and a
        // non-null share shows the post body has. A caller passing the wrong count waits on a
        // condition that never holds.
        TestServer.await(() -> activity.adapter.getCount() == comments && activity.share != null);
        return activity;
    }

    private static PopupWindow popup() {
        // Popups are tracked on the application's shadow rather than the activity's, and this
        // returns whichever was shown last, so callers fetch it again after any step that opens a
        // new one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void showsThePostItsPicturesAndCommentsAndCountsACommentsApplaud() throws Exception {
        final ShowDetailActivity activity = open("1", 2);
        assertEquals("周末去爬山，风景很好", CircleTests.text(activity.headV, R.id.content));
        assertEquals("拍得真好", ((JSONObject) activity.adapter.getItem(0)).getString("content"));
        ((ViewGroup) activity.headV.findViewById(R.id.pic_layout_one)).getChildAt(1).performClick();
        Intent photos = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, photos.getStringArrayExtra("pics").length);
        assertEquals(1, photos.getIntExtra("index", 0));

        View row = activity.adapter.getView(0, null, new FrameLayout(activity));
        // The comment row is set as the content view so that its applaud click acts on an attached
        // view; its count turning "1" shows the applaud was sent and reflected.
        activity.setContentView(row);
        CircleTests.click(row.findViewById(R.id.applauds_icon));
        final TextView count = (TextView) row.findViewById(R.id.applauds_count);
        TestServer.await(() -> "1".equals(count.getText().toString()));
    }

    @Test
    public void aCommentWrittenAndAnApplaudOfThePostCount() throws Exception {
        final ShowDetailActivity activity = open("1", 2);
        // The comment bar's number matches the two comments that open waited for.
        assertEquals("2", CircleTests.text(activity.findViewById(R.id.comment_bar), R.id.comment_number));
        CircleTests.click(activity.findViewById(R.id.comment));
        // The comment writer is built by hand from the intent the detail screen fired, since
        // Robolectric only records that intent.
        CommonCommentActivity writer = Robolectric.buildActivity(CommonCommentActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) writer.findViewById(R.id.contentV)).setText("我也想去");
        CircleTests.click(writer.findViewById(R.id.send));
        // The written comment arrives as the third item, after the two loaded ones.
        TestServer.await(() -> activity.adapter.getCount() == 3);
        assertEquals("我也想去", ((JSONObject) activity.adapter.getItem(2)).getString("content"));

        // This applauds_icon is looked up from the activity and is the post's applaud; its count
        // shows in the comment bar's zan_number, not in a comment row.
        CircleTests.click(activity.findViewById(R.id.applauds_icon));
        TestServer.await(() -> "1".equals(CircleTests.text(activity.findViewById(R.id.comment_bar), R.id.zan_number)));
    }

    @Test
    public void aGiftGivenShowsInThePostsGiftArea() throws Exception {
        // Post 2 has no comments, so open waits for an empty adapter.
        final ShowDetailActivity activity = open("2", 0);
        View gift = activity.giftDataView.getRootView();
        final TextView givers = (TextView) gift.findViewById(R.id.text);
        assertEquals("1人送礼物", givers.getText().toString());
        CircleTests.click(gift.findViewById(R.id.icon));
        // The gift list fills inside the popup after the tap, hence the wait for two children
        // before the first is picked.
        final ViewGroup gifts = (ViewGroup) popup().getContentView().findViewById(R.id.gift_list);
        TestServer.await(() -> gifts.getChildCount() == 2);
        gifts.getChildAt(0).performClick();
        // The give button is fetched again through popup(), taking it from the latest popup
        // window.
        popup().getContentView().findViewById(R.id.give).performClick();
        // The giver line going from 1 to 2 people shows that the gift was recorded and the gift
        // area refreshed.
        TestServer.await(() -> "2人送礼物".equals(givers.getText().toString()));
    }

    @Test
    public void theMoreMenuOffersThePostsShareCard() throws Exception {
        ShowDetailActivity activity = open("1", 2);
        activity.findViewById(R.id.navi_action).performClick();
        // The menu popup's share_card entry opens another popup, whose viewpager appears only once
        // loaded; the test waits for the viewpager, then for its pages, and the first page names
        // the author lily.
        popup().getContentView().findViewById(R.id.share_card).performClick();
        TestServer.await(() -> popup().getContentView().findViewById(R.id.viewpager) != null);
        final ViewGroup posters = (ViewGroup) popup().getContentView().findViewById(R.id.viewpager);
        TestServer.await(() -> posters.getChildCount() > 0);
        assertEquals("lily", CircleTests.text(posters.getChildAt(0), R.id.user_name));
    }

    @Test
    public void theChoiceBarOrdersTheCommentsOrKeepsThePostersAndTheAuthorDeletesTheirs() throws Exception {
        final ShowDetailActivity activity = open("1", 2);
        // the bar's own taps are those of its test
        activity.choiceDataView.onSeclectOrder();
        TestServer.await(() -> "下次一起".equals(((JSONObject) activity.adapter.getItem(0)).getString("content")));

        View mine = activity.adapter.getView(0, null, new FrameLayout(activity));
        activity.setContentView(mine);
        // The row's more button asks for confirmation in an alert dialog; its positive button
        // deletes the comment, leaving one.
        CircleTests.click(mine.findViewById(R.id.more));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> activity.adapter.getCount() == 1);

        // Keeping only the poster's comments empties the list, so the remaining comment is not the
        // poster's.
        activity.choiceDataView.onSelectPoster();
        TestServer.await(() -> activity.adapter.getCount() == 0);
    }

    @Test
    public void openedOnACommentItShowsThatOneAndLeadsToAll() throws Exception {
        // Opened by a link with comment_id, the screen loads only that comment and shows
        // allCommentLayout; tapping it loads both comments. This test does not log in.
        final ShowDetailActivity activity = ShowTests.go("magappx://showView?id=1&comment_id=c1");
        TestServer.await(() -> activity.adapter.getCount() == 1);
        View all = activity.lookAllCommentDataView.getRootView().findViewById(R.id.allCommentLayout);
        assertEquals(View.VISIBLE, all.getVisibility());
        CircleTests.click(all);
        TestServer.await(() -> activity.adapter.getCount() == 2);
    }
}
