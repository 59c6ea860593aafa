/*
 * Starts IndexTabActivity under the AppStart rule and checks how its intent and its tab list
 * become pages. A to_url extra opens a web page once, and not again when the activity is
 * recreated. Tapping each tab creates that tab's fragment in tab order, and only the current
 * page's container is visible. A tab link whose key names a fragment becomes that fragment, with
 * the link's query as its arguments. A key naming a screen starts that screen and adds no page,
 * and an unknown key shows a notice in place of a page.
 */
package net.duohuo.magappx.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.fragment.MessageFromIconFragment;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.circle.show.TopicListNewFragment;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.find.AllFindActivityFragment;
import net.duohuo.magappx.main.user.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndexTabActivityTest {
    @Rule
    public AppStart app = new AppStart(false);

    @Test
    public void opensItsToUrlExtraOnce() {
        // the proxy reads the extra under its camel name or, as here, its underline form
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexTabActivity.class)
                .putExtra("to_url", "https://mobile.app.example/ad/page");
        ActivityController<IndexTabActivity> controller = Robolectric.buildActivity(IndexTabActivity.class, intent).setup();
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://mobile.app.example/ad/page", opened.getStringExtra("url"));

        // After recreate, nothing new is started, so the extra is acted on only once.
        controller.recreate();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void eachTabShowsThePageOfItsKey() {
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        ViewGroup tabBar = (ViewGroup) activity.findViewById(R.id.tab_bar);
        // The loop starts at 1 because the first tab's page already exists after startup; each tap
        // adds one more fragment.
        for (int i = 1; i < tabBar.getChildCount(); i++) {
            AppStart.click(tabBar.getChildAt(i));
        }
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        Class<?>[] expected = {ShowMultipleFragment.class, CircleFragmentTree.class, MessageFromIconFragment.class, AllFindActivityFragment.class};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], pages.get(i).getClass());
        }
        ViewGroup content = (ViewGroup) activity.findViewById(R.id.tab_content);
        // After tapping through to the last tab, its container at index 3 is visible and the first
        // one is hidden.
        assertEquals(View.VISIBLE, content.getChildAt(3).getVisibility());
        assertEquals(View.GONE, content.getChildAt(0).getVisibility());
    }

    @Test
    public void aTabsQueryIsItsPagesArgumentsAScreensKeyOpensTheScreenAnUnknownKeyIsSaidSo() {
        // The tab list is replaced before the activity is built, so the new screen starts with
        // these three tabs.
        Ioc.get(SiteConfig.class).tabs = JSON.parseArray("[{name:'话题',link:'magappx://topiclistnew?type=2'},"
                + "{name:'设置',link:'magappx://setting'},{name:'别处',link:'magappx://nowhere'}]");
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(TopicListNewFragment.class, page.getClass());
        assertEquals("2", page.getArguments().getString("type"));

        ViewGroup tabBar = (ViewGroup) activity.findViewById(R.id.tab_bar);
        AppStart.click(tabBar.getChildAt(1));
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ViewGroup content = (ViewGroup) activity.findViewById(R.id.tab_content);
        // The setting tab adds no container, so the only child is the first tab's page, and it
        // stays visible.
        assertEquals(1, content.getChildCount());
        assertEquals(View.VISIBLE, content.getChildAt(0).getVisibility());

        AppStart.click(tabBar.getChildAt(2));
        // The tab with the unknown key shows a notice naming the tab inside the content area.
        assertNotNull(AppStart.withText(content, "「别处」暂不可用"));
    }
}
