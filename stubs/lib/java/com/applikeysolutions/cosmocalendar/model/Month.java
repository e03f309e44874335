/*
 * Stand-in for cosmocalendar's Month (com.applikeysolutions.cosmocalendar).
 */
package com.applikeysolutions.cosmocalendar.model;

/**
 * Holds only the first day here, while cosmocalendar's Month also lists all of its days.
 */
public class Month {

    private final Day firstDay;

    public Month(Day firstDay) {
        this.firstDay = firstDay;
    }

    public Day getFirstDay() {
        return firstDay;
    }
}
