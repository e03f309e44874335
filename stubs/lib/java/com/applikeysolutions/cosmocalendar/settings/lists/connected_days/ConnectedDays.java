/*
 * Stand-in for cosmocalendar's ConnectedDays (com.applikeysolutions.cosmocalendar): the app only
 * declares a field of this type.
 */
package com.applikeysolutions.cosmocalendar.settings.lists.connected_days;

/**
 * Empty here, while cosmocalendar's ConnectedDays holds a set of days with their colours.
 */
public class ConnectedDays {
}
