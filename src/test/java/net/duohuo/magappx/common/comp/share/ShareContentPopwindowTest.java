/*
 * Builds the share-as-picture window from a JSON object holding the post's data and the app's link
 * info, then shows it. It idles the main looper so pending work runs before the ViewPager's first
 * page is read. That page shows the title and the author's name, with its shadow box hidden.
 * Tapping hide_content selects that toggle and shows the shadow box on the same page object, so
 * the page reacts without being rebuilt.
 */
package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareContentPopwindowTest {

    @Test
    public void thePostersShowThePostAndCanHideItsContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareContentPopwindow window = new ShareContentPopwindow(activity, JSON.parseObject("{data:{title:'周末去爬山',user:{name:'lin'},"
                + "content:[{type:'text',content:'山顶见'}]},appInfo:{linkurl:'http://app.example/t/1',download_url:'http://app.example/d'}}"));
        window.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        View poster = ((ViewPager) window.getContentView().findViewById(R.id.viewpager)).getChildAt(0);
        // The title id comes from the core module's R class, not from the app's.
        assertEquals("周末去爬山", ((TextView) poster.findViewById(net.duohuo.core.R.id.title)).getText().toString());
        assertEquals("lin", ((TextView) poster.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.GONE, poster.findViewById(R.id.shadow_box).getVisibility());

        window.getContentView().findViewById(R.id.hide_content).performClick();
        assertTrue(window.getContentView().findViewById(R.id.hide_content).isSelected());
        // The poster reference was taken before the click, so this checks the page already on
        // screen.
        assertEquals(View.VISIBLE, poster.findViewById(R.id.shadow_box).getVisibility());
    }
}
