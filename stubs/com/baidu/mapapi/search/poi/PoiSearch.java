// Stand-in for the Baidu map SDK POI search (not served by any registry). The map service is not
// reachable, so every search answers, on the main thread, a result with no places.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Returns false when the search cannot be sent (no option, or destroyed). */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || destroyed) {
            return false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnGetPoiSearchResultListener l = listener;
                if (l != null && !destroyed) {
                    l.onGetPoiResult(new PoiResult(new ArrayList<PoiInfo>()));
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
