/*
 * Exercises the clock-in detail screen in two ways. The first test opens circle 1's clock-in list
 * by link, taps its third row and builds ClockInContentDetailActivity from the started intent. It
 * then checks the head content, adds a comment through CommonCommentActivity's static
 * commentCallBack, applauds, reads the applaud count back from the API and opens the code-word
 * popup from the share menu. The second test creates two comments through the API and opens the
 * detail link with the first comment's id. Only that comment must show until the see-all row is
 * tapped.
 */
package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.common.activity.CommonCommentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClockInContentDetailActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aClockInOfTheListShowsTakesACommentAndAnApplaudAndSharesItsCodeWord() throws Exception {
        CircleTests.login();
        Activity list = CircleTests.openLink("magappx://punchCardList?circleId=1");
        CircleTests.awaitRows(list, 3);
        CircleTests.click(CircleTests.row(list, 2).findViewById(R.id.item_view));
        // The intent the list started is built into the detail activity by hand, since Robolectric
        // only records it.
        final ClockInContentDetailActivity activity = Robolectric.buildActivity(ClockInContentDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.await(() -> "今天拍了日出".equals(CircleTests.text(activity.headDataView.getRootView(), R.id.content)));
        assertEquals("摄影", CircleTests.text(activity.headDataView.getRootView(), R.id.circle_name));
        // The adapter starts empty, so one row after the callback shows that exactly the new
        // comment was added.
        assertEquals(0, activity.adapter.getCount());

        CircleTests.click(activity.findViewById(R.id.comment));
        assertEquals(CommonCommentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The comment screen is only checked as started, never run; calling its static callback
        // with '拍得真好' delivers the comment as if that screen had finished, and the detail adapter
        // must grow to one row.
        CommonCommentActivity.commentCallBack.onCommentSuccess("拍得真好", null, null, 0, null);
        TestServer.await(() -> activity.adapter.getCount() == 1);

        CircleTests.click(activity.findViewById(R.id.comment_bar).findViewById(R.id.applauds_icon));
        TestServer.await(() -> activity.commentInfo.isApplaud);
        // The applaud count is read from the content list API using the activity's id, so the
        // server must record the applaud, not only commentInfo.
        assertEquals(1, CircleTests.post(API.Clock.clockIncontentList, "content_id", activity.id).json().getJSONObject("show").getIntValue("applaud_count"));

        CircleTests.click(activity.findViewById(R.id.navi_action));
        // The share menu and then the code-word popup are each taken as the application's latest
        // popup, so each must be fetched right after the click that opens it.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        CircleTests.click(menu.getContentView().findViewById(R.id.word_of_command));
        final PopupWindow codeWord = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup text arrives after a request; only its leading '￥' is checked.
        TestServer.await(() -> ((TextView) codeWord.getContentView().findViewById(R.id.content)).getText().toString().startsWith("￥"));
    }

    @Test
    public void openedOnACommentShowsItAloneUntilSeeAllIsTapped() throws Exception {
        CircleTests.login();
        // The newest clock-in of circle 1 gives the link, whose id query parameter is the content
        // id both comments are added to.
        String link = CircleTests.post(API.Clock.clockIncontentNew, "circle_id", "1").getList().getJSONObject(0).getString("link");
        String id = Uri.parse(link).getQueryParameter("id");
        String first = CircleTests.post(API.Clock.clockInAddComment, "content_id", id, "content", "早").getData().getString("id");
        CircleTests.post(API.Clock.clockInAddComment, "content_id", id, "content", "晚");
        // Appending with '&' needs the link to already have a query string, which reading id from
        // it shows.
        final ClockInContentDetailActivity activity = (ClockInContentDetailActivity) CircleTests.openLink(link + "&comment_id=" + first);
        TestServer.await(() -> activity.adapter.getCount() == 1);
        // Tapping the all-comments row of lookAllCommentDataView reloads the list without the
        // comment filter, bringing in both comments.
        CircleTests.click(activity.lookAllCommentDataView.getRootView().findViewById(R.id.allCommentLayout));
        TestServer.await(() -> activity.adapter.getCount() == 2);
    }
}
