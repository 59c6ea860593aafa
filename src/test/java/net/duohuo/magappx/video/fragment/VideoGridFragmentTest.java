/*
 * Checks the video home fragment's tools. With no circle configured, its record button is hidden
 * and the grid loads three videos. Once SiteConfig names a circle, a newly added page's search and
 * history buttons open their screens. Its record button then opens the post screen for that
 * circle, with the camera as the video source.
 */
package net.duohuo.magappx.video.fragment;

import net.duohuo.core.build.UrlSchemeProxy;
import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoGridFragmentTest {
    @Rule
    public AppStart standIn = new AppStart(true);

    /**
     * Resolves the fragment class from the videoHome link name, adds a new instance to the host's
     * content and returns its view; commitNow makes the view exist when this returns.
     */
    private static View tab(FragmentActivity host) throws Exception {
        Fragment fragment = (Fragment) UrlSchemeProxy.urlToFragment("videoHome").newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void theToolsOverTheVideosOpenSearchHistoryAndTheCameraPostOfTheSitesCircle() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View page = tab(host);
        // While jump_to_circle is unset, the record button is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.recode).getVisibility());
        // The video grid is the page's second child.
        RecyclerView videos = (RecyclerView) ((ViewGroup) page).getChildAt(1);
        TestServer.await(() -> videos.getAdapter().getItemCount() == 3);

        // The setting is a JSON object with the circle's id and name; id 7 is what the post intent
        // must carry.
        Ioc.get(SiteConfig.class).jump_to_circle = "{\"id\":\"7\",\"name\":\"视频圈\"}";
        // A second page is built after the setting changes, and it is the one whose buttons are
        // clicked.
        View tools = tab(host);
        click(tools.findViewById(R.id.search));
        assertEquals(VideoSearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(tools.findViewById(R.id.history));
        assertEquals(WatchVideoRecordActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(tools.findViewById(R.id.recode));
        // Unlike search and history, the post screen is started for a result.
        Intent post = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("7", post.getStringExtra("circle_id"));
        // The camera flag travels as the string "true", not as a boolean.
        assertEquals("true", post.getStringExtra("addVideoFromCamera"));
        // The shared SiteConfig setting is cleared so later tests start without a circle.
        Ioc.get(SiteConfig.class).jump_to_circle = null;
    }
}
