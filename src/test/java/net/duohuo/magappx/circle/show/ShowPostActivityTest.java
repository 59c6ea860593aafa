/*
 * Drives the post composer. The first test keeps the main tab's list open, refuses an empty post
 * with a toast, then posts into circle 1 under a topic and checks that the list gains the post
 * first and that its detail shows it. The second hands the composer a draft holding a local
 * picture and waits for the upload. It then picks a place through SearchPositionActivity's result
 * and reads circle 1's list back to check the sent location and picture url.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShowPostActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aPostComesFirstInItsCircleUnderItsTopicAndOpensInItsDetailButNothingEmptyIsSent() throws Exception {
        // The main tab is opened first so its list is live when the post is sent; its five rows
        // are the baseline.
        IndexTabActivity main = ShowMultipleFragmentTest.main(standIn.backend, null);
        final ShowMultipleFragment list = ShowMultipleFragmentTest.tab(main);
        TestServer.await(() -> list.adapter.getCount() == 5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPostActivity.class)
                .putExtra("circle_id", "1").putExtra("circleTitle", "摄影").putExtra("topicTitle", "美食");
        final ShowPostActivity activity = Robolectric.buildActivity(ShowPostActivity.class, intent).setup().get();
        standIn.login();
        assertEquals("摄影", activity.getNavigator().getTitle());
        // With neither content nor picture, sending shows the toast and the screen does not
        // finish.
        activity.findViewById(R.id.navi_action_text).performClick();
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.contentV.setText("今天的晚饭");
        activity.findViewById(R.id.navi_action_text).performClick();
        // The list going from 5 to 6 shows the post reached it; only then is finishing checked.
        TestServer.await(() -> list.adapter.getCount() == 6);
        assertEquals(true, activity.isFinishing());
        ShowItem first = (ShowItem) list.adapter.getItem(0);
        assertEquals("今天的晚饭", first.getContent());
        // The topicTitle extra becomes the post's topic name.
        assertEquals("美食", first.getTopic().getString("name"));

        View row = list.adapter.getView(0, null, new FrameLayout(main));
        main.setContentView(row);
        // Tapping the new row's content starts the detail screen, built here from the recorded
        // intent.
        CircleTests.click(row.findViewById(R.id.content));
        Intent detail = shadowOf(main).getNextStartedActivity();
        final ShowDetailActivity shown = Robolectric.buildActivity(ShowDetailActivity.class, detail).setup().get();
        TestServer.await(() -> "今天的晚饭".equals(CircleTests.text(shown.headV, R.id.content)));
    }

    @Test
    public void aPostCarriesTheDraftsPictureOnceUploadedAndThePlacePicked() throws Exception {
        standIn.login();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 8 PNG is written to the cache directory so the draft points at a real file
            // to upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the draft as the screenshot popup hands it on
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPostActivity.class).putExtra("circle_id", "1")
                .putExtra("predata", "{\"richContent\":[{\"pic\":[{\"isPic\":true,\"isUpload\":false,\"url\":\"" + picture.getPath() + "\"}]}]}");
        final ShowPostActivity activity = Robolectric.buildActivity(ShowPostActivity.class, intent).setup().get();
        // The draft's one picture lands in picUploadLayoutV, whose upload must finish before
        // sending.
        assertEquals(1, activity.picUploadLayoutV.getPics().size());
        TestServer.await(activity.picUploadLayoutV::isUploadOk);

        // The location tap starts SearchPositionActivity. Its result is fed back by hand with type
        // 1, an address and coordinates, and the address then shows in locPlaceV.
        CircleTests.click(activity.findViewById(R.id.location));
        Intent place = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchPositionActivity.class.getName(), place.getComponent().getClassName());
        shadowOf(activity).receiveResult(place, Activity.RESULT_OK, new Intent().putExtra("type", 1)
                .putExtra("address", "人民公园").putExtra("lat", 31.23).putExtra("lng", 121.47));
        assertEquals("人民公园", activity.locPlaceV.getText().toString());

        activity.findViewById(R.id.navi_action_text).performClick();
        TestServer.await(activity::isFinishing);
        // Once the screen finishes, circle 1's list is fetched through
        // LongContentPostAcitivityTest.request, and its first entry is the new post.
        JSONObject first = LongContentPostAcitivityTest.request(false, "http://mobile.site.example/mag/circle/v1/show/contentNewv3", "circle_id", "1")
                .getList().getJSONObject(0);
        assertEquals("人民公园", first.getString("location"));
        // The stored url is the backend address, "/attachment/" and the upload's aids, so the post
        // refers to the uploaded file rather than the local path.
        assertEquals(standIn.backend.address() + "/attachment/" + activity.picUploadLayoutV.getPicAids(), first.getJSONArray("pics").getJSONObject(0).getString("url"));
    }
}
