// Stand-in for the Baidu map SDK POI search (not served by any registry): the places found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final List<PoiInfo> pois;

    public PoiResult(List<PoiInfo> pois) {
        this.pois = pois == null ? new ArrayList<PoiInfo>() : pois;
    }

    public List<PoiInfo> getAllPoi() {
        return pois;
    }
}
