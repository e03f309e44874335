/*
 * Holds one place result as read-only values: the constructor sets every field once and only
 * getters follow, so an instance does not change after it is built. Latitude and longitude are
 * primitive doubles and so can never be null, unlike the three strings.
 */
package com.solravo.rvnew.utils;

/**
 * A nearby place: its name, address, city and position.
 */
public class PoiSearchAddressBean {

    private String name;
    private String address;
    private String city;
    private double latitude;
    private double longitude;

    public PoiSearchAddressBean(String name, String address, String city, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
