package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;

/**
 * A place of a places text search ("results" of the answer), with its "geometry" ("location":
 * "lat" and "lng").
 */
public class GooglePositionItem {
    private String name;
    private JSONObject geometry;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JSONObject getGeometry() {
        return geometry;
    }

    public void setGeometry(JSONObject geometry) {
        this.geometry = geometry;
    }
}
