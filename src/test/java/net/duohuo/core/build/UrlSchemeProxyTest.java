package net.duohuo.core.build;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import androidx.test.platform.app.InstrumentationRegistry;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.OkHttpClient;

/**
 * Each key of the router opens its screen from a link, and each page key its page, from a link
 * (in PageActivity) or, where the key's link opens a screen, as a tab of the main screen; with the
 * user logged in, a screen or page that throws on opening fails.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlSchemeProxyTest {
    @Rule
    public AppStart app = new AppStart(true);

    /**
     * The screens that need more than an id to open (README, "Start").
     */
    private static final Map<String, String> QUERIES = new HashMap<>();

    static {
        QUERIES.put("threadInfo", "circle_id=1&fid=11&typeShare=0");
        QUERIES.put("businessInfo", "typeShare=1&circle_id=1");
        QUERIES.put("letterChat", "uid=2&name=lily");
    }

    @Test
    public void everyKeyOpensItsScreenFromALink() throws Exception {
        for (String key : new TreeSet<>(UrlSchemeProxy.urls.keySet())) {
            try {
                Activity screen = OpenLink.open(UrlScheme.appcode + "://" + key + "?" + (QUERIES.containsKey(key) ? QUERIES.get(key) : "id=1"));
                // closed once its answers are in, as a screen left open keeps its timers and counts
                // running into the next tests
                TestServer.await(() -> ((OkHttpClient) ReflectionHelpers.getStaticField(Net.class, "client")).dispatcher().runningCallsCount() == 0
                        && shadowOf(Looper.getMainLooper()).isIdle());
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
            } catch (Throwable e) {
                throw new AssertionError(key, e);
            }
        }
    }

    @Test
    public void everyPageKeyOpensItsPageFromALinkOrAsATab() throws Exception {
        JSONArray tabs = new JSONArray();
        for (String key : new TreeSet<>(UrlSchemeProxy.fragments.keySet())) {
            String link = UrlScheme.appcode + "://" + key;
            if (UrlSchemeProxy.urlToActivity(key) != null) {
                // a link opens the screen of the key, a tab its page
                tabs.add(new JSONObject().fluentPut("name", key).fluentPut("link", link));
                continue;
            }
            try {
                OpenLink.open(link);
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                throw new AssertionError(key, e);
            }
        }
        Ioc.get(SiteConfig.class).tabs = tabs;
        ViewGroup tabBar = (ViewGroup) Robolectric.buildActivity(IndexTabActivity.class).setup().get().findViewById(R.id.tab_bar);
        for (int i = 0; i < tabs.size(); i++) {
            try {
                AppStart.click(tabBar.getChildAt(i));
            } catch (Throwable e) {
                throw new AssertionError(tabs.getJSONObject(i).getString("name"), e);
            }
        }
    }
}
