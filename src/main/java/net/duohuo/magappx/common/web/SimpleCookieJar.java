/*
 * Keeps OkHttp's cookies in one in-memory list and mirrors that list into the private preferences
 * entry "cookies" as a JSON array of {url, cookie} pairs. The constructor rebuilds the list from
 * that array. saveFromResponse replaces any cookie with the same name, domain and path, then
 * rewrites the whole entry. loadForRequest prunes expired cookies and returns the ones that match
 * the request. The public methods after construction are synchronized on the jar, so they never
 * change the shared list at the same time.
 */
package net.duohuo.magappx.common.web;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The session cookies that the server sets, kept in preferences so a login outlasts a restart.
 */
public class SimpleCookieJar implements CookieJar {
    private final SharedPreferences store;
    private final List<Cookie> cookies = new ArrayList<>();

    public SimpleCookieJar(Context context) {
        store = context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
        // A missing entry reads as "[]", so on a first start the jar begins empty.
        JSONArray saved = JSON.parseArray(store.getString("cookies", "[]"));
        for (int i = 0; i < saved.size(); i++) {
            HttpUrl url = HttpUrl.parse(saved.getJSONObject(i).getString("url"));
            // Each stored cookie is parsed again against the URL that save built for it. An entry
            // whose url or cookie text does not parse gives null and is skipped, so the
            // constructor does not throw.
            Cookie cookie = url == null ? null : Cookie.parse(url, saved.getJSONObject(i).getString("cookie"));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie cookie : received) {
            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                // Name, domain and path together identify a cookie. A new "sid" for the same
                // domain and path "/" therefore overwrites the old one instead of sitting beside
                // it.
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            cookies.add(cookie);
        }
        // The whole list is rewritten even when received is empty.
        save();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            // Expired cookies are dropped from memory here, but preferences still hold them until
            // the next save.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    /**
     * The value of the kept cookie named name, or null.
     */
    public synchronized String get(String name) {
        // Returns the first cookie with this name, whatever its domain or path.
        for (Cookie cookie : cookies) {
            if (cookie.name().equals(name)) {
                return cookie.value();
            }
        }
        return null;
    }

    public synchronized void clearCookie() {
        cookies.clear();
        save();
    }

    private void save() {
        JSONArray array = new JSONArray();
        for (Cookie cookie : cookies) {
            com.alibaba.fastjson.JSONObject jo = new com.alibaba.fastjson.JSONObject();
            // The scheme comes from the secure flag and the host and path from the cookie itself,
            // so Cookie.parse accepts the cookie's domain when the entry is read back.
            jo.put("url", (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path());
            jo.put("cookie", cookie.toString());
            array.add(jo);
        }
        // apply writes in the background, so a save does not block the calling thread.
        store.edit().putString("cookies", array.toJSONString()).apply();
    }
}
