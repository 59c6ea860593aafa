package net.duohuo.core.build;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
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

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * Each key of the router opens its screen from a link, and each page key its page as a tab of the
 * main screen, with the user logged in; a screen or page that throws on opening fails.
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
        QUERIES.put("threadInfo", "tid=1&typeShare=1");
        QUERIES.put("businessInfo", "typeShare=1&circle_id=1");
        QUERIES.put("letterChat", "uid=2&name=lily");
    }

    @Test
    public void everyKeyOpensItsScreenFromALink() throws Exception {
        for (String key : new TreeSet<>(UrlSchemeProxy.urls.keySet())) {
            try {
                OpenLink.open(UrlScheme.appcode + "://" + key + "?" + (QUERIES.containsKey(key) ? QUERIES.get(key) : "id=1"));
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                throw new AssertionError(key, e);
            }
        }
    }

    @Test
    public void everyPageKeyOpensItsPageAsATab() {
        for (String key : new TreeSet<>(UrlSchemeProxy.fragments.keySet())) {
            Ioc.get(SiteConfig.class).tabs = new JSONArray().fluentAdd(new JSONObject().fluentPut("name", key).fluentPut("link", UrlScheme.appcode + "://" + key + "?id=1"));
            try {
                Robolectric.buildActivity(IndexTabActivity.class).setup();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                throw new AssertionError(key, e);
            }
        }
    }
}
