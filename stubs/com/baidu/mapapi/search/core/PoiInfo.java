// Stand-in for the Baidu map SDK POI search (not served by any registry): one place found.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public LatLng location;
}
