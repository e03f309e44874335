/*
 * Stand-in for the device's geocoding service under Robolectric: every Geocoder the app creates
 * answers with the addresses handed in here (Robolectric's own shadow answers per instance only).
 */
package stubserver;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

@Implements(Geocoder.class)
public class DeviceGeocoder {

    private static List<Address> answers = new ArrayList<>();

    public static void answer(List<Address> addresses) {
        answers = new ArrayList<>(addresses);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(answers.subList(0, Math.min(maxResults, answers.size())));
    }

    @Resetter
    public static void reset() {
        answers = new ArrayList<>();
    }
}
