package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowPostActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void postsUnderItsTopicFirstInTheCircleButNothingEmpty() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPostActivity.class)
                .putExtra("circle_id", "1").putExtra("circleTitle", "生活圈").putExtra("topicTitle", "美食");
        final ShowPostActivity activity = Robolectric.buildActivity(ShowPostActivity.class, intent).setup().get();
        LongContentPostAcitivityTest.login(activity);
        activity.findViewById(R.id.navi_action_text).performClick();
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.contentV.setText("今天的晚饭");
        activity.findViewById(R.id.navi_action_text).performClick();
        TestServer.await(activity::isFinishing);
        com.alibaba.fastjson.JSONObject first = LongContentPostAcitivityTest.request(false,
                "http://mobile.site.example/mag/circle/v1/show/contentNewv3", "circle_id", "1").getList().getJSONObject(0);
        assertEquals("今天的晚饭", first.getString("content"));
        assertEquals("美食", first.getJSONObject("topic").getString("name"));
    }
}
