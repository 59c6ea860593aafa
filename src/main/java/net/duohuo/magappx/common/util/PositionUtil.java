package net.duohuo.magappx.common.util;

import net.duohuo.magappx.circle.show.model.GpsItem;

/**
 * Converts the Baidu map's coordinates (BD-09) for other maps.
 */
public class PositionUtil {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * For a Google map (toGoogle), the place in the coordinates it takes (GCJ-02); else as given.
     */
    public static GpsItem convertLatLongFromBD(boolean toGoogle, double lat, double lon) {
        if (toGoogle) {
            double x = lon - 0.0065;
            double y = lat - 0.006;
            double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
            double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
            lat = z * Math.sin(theta);
            lon = z * Math.cos(theta);
        }
        return new GpsItem(lat, lon);
    }
}
