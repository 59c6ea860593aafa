/*
 * Set once by the constructor and read only through getters; there are no setters, so an instance
 * never changes.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * A position in WGS-84 latitude and longitude.
 */
public class GpsItem {
    private double wgLat;
    private double wgLon;

    public GpsItem(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() {
        return wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }
}
