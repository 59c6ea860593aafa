// Stand-in for the Baidu map SDK POI search (not served by any registry): a result type the
// listener declares; the stand-in search never produces one.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
