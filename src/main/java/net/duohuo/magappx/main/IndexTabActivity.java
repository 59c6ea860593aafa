/*
 * onCreate builds one equal-width label per configured tab and selects the first tab. select turns
 * a tab's link into a router key and either opens a screen or shows that tab's page. A page is
 * built only the first time its tab is shown; after that, select only switches visibility and
 * label colors. showPage decides what a new page holds: a web view, a routed fragment with the
 * link's query as its arguments, or a placeholder. Every onResume sends the clipboard text to the
 * code-word service.
 */
package net.duohuo.magappx.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.PushPopupWindow;
import net.duohuo.magappx.common.view.WordOfCommandPopwindow;

/**
 * The main screen: a tab for each of the site config's tabs. A tab's link is a scheme key, whose
 * page is the fragment that the router names for it (the link's query parameters are its
 * arguments), or a web address, shown in a web view; a key of a screen, not of a page, opens
 * that screen when its tab is chosen. The toUrl extra is opened once, on the
 * first start. With the system's notifications off, it offers to turn them on; a code word in the
 * clipboard (copied from a share) offers what it names.
 */
public class IndexTabActivity extends MagBaseActivity {
    /**
     * Opened through UrlScheme only when the screen is first created, not when it is recreated.
     */
    @Extra
    String toUrl;

    private LinearLayout tabBarV;
    private FrameLayout contentV;
    private JSONArray tabs;
    /**
     * One slot per tab, in the same order as tabs; a slot is null until its tab is first shown.
     */
    private FrameLayout[] pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tab pages are rebuilt below, so the fragment manager does not restore the old ones.
        super.onCreate(null);
        setContentView(R.layout.activity_index_tab);
        tabBarV = (LinearLayout) findViewById(R.id.tab_bar);
        contentV = (FrameLayout) findViewById(R.id.tab_content);
        tabs = Ioc.get(SiteConfig.class).tabs;
        // With no tabs in the config, the bar is empty and no page is built.
        if (tabs == null) {
            tabs = new JSONArray();
        }
        pages = new FrameLayout[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView tabV = new TextView(this);
            tabV.setText(tabs.getJSONObject(i).getString("name"));
            tabV.setGravity(Gravity.CENTER);
            tabV.setPadding(0, IUtil.dip2px(this, 12), 0, IUtil.dip2px(this, 12));
            tabV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            // A width of 0 with weight 1 shares the bar equally among the tabs.
            tabBarV.addView(tabV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (tabs.size() > 0) {
            // If the first tab's link names a screen, that screen opens right away.
            select(0);
        }
        // The local savedInstanceState still holds the original bundle, even though super received
        // null. It is null only on a first creation, so a recreated screen does not open the link
        // again.
        if (savedInstanceState == null && !TextUtils.isEmpty(toUrl)) {
            UrlScheme.toUrl(this, toUrl);
        }
        if (savedInstanceState == null && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            final PushPopupWindow pushPopup = new PushPopupWindow(this);
            pushPopup.setListener(new PushPopupWindow.PushPopupClickListener() {
                @Override
                public void openNotification(boolean open) {
                    pushPopup.dismiss();
                    if (open) {
                        // Opens this app's system details page, where the user can turn
                        // notifications on.
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                    }
                }
            });
            // Posting delays show until the activity's window is set up, rather than showing the
            // popup in the middle of onCreate.
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    pushPopup.show(IndexTabActivity.this);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the clipboard is checked each time the screen comes back
        // to the front.
        ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
        // A null clip, an empty clip or blank text sends nothing.
        if (clip == null || clip.getItemCount() == 0 || TextUtils.isEmpty(clip.getItemAt(0).getText())) {
            return;
        }
        Net net = Net.url(API.Common.discernCodeWord);
        net.param("code_word", clip.getItemAt(0).getText());
        net.showProgress(false).showToast(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // isFinishing skips the popup when the reply arrives after the screen has started
                // closing.
                if (result.success() && !isFinishing()) {
                    new WordOfCommandPopwindow(IndexTabActivity.this, result.getData()).show(IndexTabActivity.this);
                }
            }
        });
    }

    private void select(int index) {
        String link = tabs.getJSONObject(index).getString("link");
        // Only links with the app's scheme have a key, and the key is the host.
        // "<appcode>://toollist" gives "toollist"; an http link gives null.
        String key = link != null && link.startsWith(UrlScheme.appcode + "://") ? Uri.parse(link).getHost() : null;
        // A key the router maps to a screen but not to a page opens that screen. The method
        // returns before the labels change, so the previous tab stays highlighted. A key that has
        // both is shown as a page.
        if (UrlSchemeProxy.urlToFragment(key) == null && UrlSchemeProxy.urlToActivity(key) != null) {
            UrlScheme.toUrl(this, link);
            return;
        }
        if (pages[index] == null) {
            pages[index] = new FrameLayout(this);
            // The fragment transaction adds into a container by id, so each page needs its own id.
            pages[index].setId(View.generateViewId());
            contentV.addView(pages[index], new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showPage(tabs.getJSONObject(index), pages[index]);
        }
        // pages.length equals the number of tab labels, so every label is recolored and only the
        // chosen page stays visible.
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] != null) {
                pages[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            }
            ((TextView) tabBarV.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == index ? R.color.link : R.color.grey_dark));
        }
    }

    private void showPage(JSONObject tab, FrameLayout page) {
        String link = tab.getString("link");
        if (link != null && (link.startsWith("http://") || link.startsWith("https://"))) {
            MagBizWebView webView = new MagBizWebView(this, null);
            page.addView(webView);
            webView.loadUrl(link);
            return;
        }
        Uri uri = Uri.parse(link == null ? "" : link);
        Class<?> fragmentClass = link != null && link.startsWith(UrlScheme.appcode + "://") ? UrlSchemeProxy.urlToFragment(uri.getHost()) : null;
        // A link that is neither a web address nor a known page key shows the tab's name with an
        // "unavailable" note.
        if (fragmentClass == null) {
            TextView emptyV = new TextView(this);
            emptyV.setGravity(Gravity.CENTER);
            emptyV.setText("「" + tab.getString("name") + "」暂不可用");
            page.addView(emptyV);
            return;
        }
        Bundle args = new Bundle();
        // Each query parameter becomes a string argument. "<appcode>://activitylist?cat_id=3"
        // gives cat_id "3", which TabFragment.list adds to the list request.
        for (String name : uri.getQueryParameterNames()) {
            args.putString(name, uri.getQueryParameter(name));
        }
        try {
            // The fragment class needs a public no-argument constructor. If creating it fails, the
            // error is rethrown with the class name.
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(page.getId(), fragment).commit();
        } catch (Exception e) {
            throw new IllegalStateException("Unable to open " + fragmentClass.getName(), e);
        }
    }
}
