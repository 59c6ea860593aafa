package net.duohuo.magappx.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.common.view.SimpleFlowLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexSearchActivityTest {
    @Rule
    public AppStart start = new AppStart(false);

    private IndexSearchActivity open() {
        return Robolectric.buildActivity(IndexSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), IndexSearchActivity.class)
                .putExtra("url", "http://mobile.app.example/search").putExtra("fid", "3")).setup().get();
    }

    @Test
    public void theToolsOpenAndASearchShowsTheSitesPageAndIsKeptInTheHistory() throws Exception {
        IndexSearchActivity activity = open();
        TestServer.await(() -> "附近的人".equals(((TextView) activity.findViewById(R.id.name2)).getText().toString()));
        AppStart.click(activity.findViewById(R.id.pic_box2));
        assertEquals(NearByActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.shortSearchEdit.setText("徒步");
        AppStart.click(activity.shortSearchCancel);
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals("http://mobile.app.example/search?keyword=%E5%BE%92%E6%AD%A5&fid=3", shadowOf(activity.webView).getLastLoadedUrl());
        SimpleFlowLayout history = open().findViewById(R.id.topic_flow_layout);
        assertEquals("徒步", ((TextView) history.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }
}
