/*
 * Computes the great-circle distance between two longitude/latitude points with the haversine
 * formula. The result is text in metres below 1000, otherwise kilometres via MathDataUtil.round to
 * two places.
 */
package com.solravo.rvnew.utils;

import com.bg.baseutillib.tool.MathDataUtil;

/**
 * 求两个坐标点的距离
 */
public class DisTance {
    /**
     * Radius in metres, so s after scaling is in metres.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }



    /**
     * Longitude comes before latitude for each point.
     */
    public static String GetDistance(double lng1, double lat1, double lng2,
                                               double lat2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);

        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2)
                        * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Math.round returns a long, and dividing it by the int 10000 cuts s to whole metres. For
        // example, 1234.5678 becomes 12345678/10000 = 1234, so 1.234 goes to the km branch; 456.7
        // becomes 456 and prints as 456.0m.
        s = Math.round(s * 10000) / 10000;
        String km = "m";
        if (s>=1000){
            km="km";
            return MathDataUtil.round(s/1000,2)+km;
        }else {
            return s+km;
        }


    }
}
