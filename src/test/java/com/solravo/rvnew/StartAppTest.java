/*
 * Starts the home screen with location permission granted and a geocoder answer ready. It then
 * delivers a fix near 39.99, 116.48 and checks that the car lists fill from it and that the
 * geocoded address is stored in AppUserData.
 */
package com.solravo.rvnew;

import android.support.v7.widget.RecyclerView;

import com.solravo.rvnew.utils.AppUserData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartAppTest extends AppTestBase {

    @Test
    public void homeLoadsCarsNearTheFix() {
        geocoderAnswers("北京市朝阳区望京街道");
        grantLocation();
        MainActivity main = start(MainActivity.class);
        deliverFix(39.99, 116.48);
        RecyclerView goodCars = main.findViewById(R.id.goodCarRecyclerView);
        // The good-car list is waited for first; the personality list and the hot car are read
        // only after it has two rows.
        waitFor(() -> goodCars.getAdapter().getItemCount() == 2);
        assertEquals("北京市朝阳区望京街道", AppUserData.getInstance().getLocation_address());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.personalityRecyclerView)).getAdapter().getItemCount());
        // the third car free over the next 30 days
        assertEquals("丰田普拉多 越野车", text(main, R.id.tvHotCarName));
        assertTrue(text(main, R.id.tvHotCarMoney).contains("450.0"));
    }
}
