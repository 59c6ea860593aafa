package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsThePostWithItsCommentsAndCountsAnApplaud() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDetailActivity.class).putExtra("id", "1");
        final ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        LongContentPostAcitivityTest.login(activity);
        TestServer.await(() -> activity.adapter.getCount() == 2);
        assertEquals("周末去爬山，风景很好", ((TextView) activity.headV.findViewById(R.id.content)).getText().toString());
        assertEquals("拍得真好", ((JSONObject) activity.adapter.getItem(0)).getString("content"));

        View row = activity.adapter.getView(0, null, new FrameLayout(activity));
        activity.setContentView(row);
        row.findViewById(R.id.applauds_icon).performClick();
        ShadowLooper.idleMainLooper();
        final TextView count = (TextView) row.findViewById(R.id.applauds_count);
        TestServer.await(() -> "1".equals(count.getText().toString()));
    }
}
