/*
 * Stand-in for cosmocalendar's Day (com.applikeysolutions.cosmocalendar), which no registry serves.
 */
package com.applikeysolutions.cosmocalendar.model;

import java.util.Calendar;

/**
 * Holds only a Calendar here, while cosmocalendar's Day also carries selection and disabled state.
 */
public class Day {

    private final Calendar calendar;

    public Day(Calendar calendar) {
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }
}
