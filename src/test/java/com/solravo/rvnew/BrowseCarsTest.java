/*
 * Exercises the car list: category titles, date filters, sort keys, place changes and paging, each
 * checked against the rows StubServer's seed returns. Helpers store a position, open the list and
 * drive the sort popup, the calendar dialog and the location screen, waiting on server call counts
 * wherever the visible list may not change.
 */
package com.solravo.rvnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.solravo.rvnew.activity.index.CarListActivity;
import com.solravo.rvnew.activity.index.LocationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BrowseCarsTest extends AppTestBase {

    private CarListActivity list;
    private RecyclerView cars;

    private void open(String title) {
        // A fixed stored position keeps distances the same in every run.
        position(39.99, 116.48, "望京");
        list = start(CarListActivity.class, new Intent().putExtra("title", title));
        cars = list.findViewById(R.id.recyclerView);
        waitFor(() -> cars.getAdapter().getItemCount() > 0);
    }

    private String name(int position) {
        return itemText(cars, position, R.id.tvName);
    }

    private void waitForFirst(String name) {
        waitFor(() -> cars.getAdapter().getItemCount() > 0 && name(0).equals(name));
    }

    private void sortBy(String sortName) {
        // Counting calls first lets the wait below notice a new request even when the order comes
        // back unchanged.
        int before = server.calls("api/app/rv/findPage");
        click(list, R.id.llSort);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView options = popup.getContentView().findViewById(R.id.recyclerView);
        // Laying out the popup's list first makes its rows visible to find.
        item(options, 0, v -> v);
        // The click goes to the row holding the label, not to the label itself.
        click((View) find(options, sortName).getParent());
        waitFor(() -> server.calls("api/app/rv/findPage") > before);
        settle();
    }

    /** Picks these days from now in the date dialog and confirms them. */
    private void chooseDays(int... fromNow) {
        click(list, R.id.tvRentTime);
        Dialog calendar = dialog();
        // Every day must be selectable, or the assertion fails before confirming.
        for (int days : fromNow) assertTrue(pickDay(calendar, LocalDate.now().plusDays(days)));
        click(calendar.findViewById(R.id.confirm));
    }

    private String names() {
        return name(0) + "," + name(1) + "," + name(2);
    }

    @Test
    public void browseByCategorySortDatesAndPlace() {
        geocoderAnswers("北京市东城区东直门外大街", "北京市西城区西直门南大街");
        open("租房车");
        // the next 30 days cover the RV80's booking in 3 and 4 days
        assertEquals(2, cars.getAdapter().getItemCount());
        assertEquals("依维柯欧胜 C型房车", name(0));

        chooseDays(1);
        // A single picked day counts as zero days.
        assertEquals("0天", text(list, R.id.tvRentDay));
        waitFor(() -> cars.getAdapter().getItemCount() == 3 && name(0).equals("上汽大通RV80 B型房车"));
        // Days 1 to 3 span two days, overlap the booking again, and bring the list back to two
        // cars.
        chooseDays(1, 3);
        assertEquals("2天", text(list, R.id.tvRentDay));
        waitFor(() -> cars.getAdapter().getItemCount() == 2 && name(0).equals("依维柯欧胜 C型房车"));

        click(list, R.id.tvRentVehicle);
        waitForFirst("丰田普拉多 越野车");
        sortBy("价格最低");
        assertEquals("哈弗H9 越野车", name(0));
        assertEquals("价格最低", text(list, R.id.tvSort));

        click(list, R.id.tvLocation);
        // The location screen is started from the list's own request, and its result is handed
        // back to the list by hand.
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        LocationActivity place = start(LocationActivity.class, request);
        // Row 1 is the second geocoder answer.
        click(itemView(place.findViewById(R.id.recyclerView), 1));
        assertEquals(Activity.RESULT_OK, shadowOf(place).getResultCode());
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(place).getResultIntent());
        assertEquals("北京市西城区西直门南大街", text(list, R.id.tvLocation));
        // The new place reloads the list.
        waitForFirst("哈弗H9 越野车");
    }

    private static View itemView(RecyclerView recyclerView, int position) {
        return item(recyclerView, position, v -> v);
    }

    @Test
    public void sortKeysOrderTheList() {
        open("租商务车");
        // days clear of the GL8's booking, which the next 30 days cover
        chooseDays(2, 4);
        waitFor(() -> cars.getAdapter().getItemCount() == 3);
        sortBy("距离最近");
        // Each sort key gives its own order of the same three cars.
        assertEquals("别克GL8 商务车,奔驰V级 商务车,本田奥德赛 商务车", names());
        sortBy("租次最多");
        assertEquals("别克GL8 商务车,本田奥德赛 商务车,奔驰V级 商务车", names());
        sortBy("价格最低");
        assertEquals("本田奥德赛 商务车,别克GL8 商务车,奔驰V级 商务车", names());
    }

    @Test
    public void pullRefreshesAndALastPageStopsLoadingMore() {
        open("租越野车");
        // A downward drag from the top refreshes, making the second findPage call.
        drag(list, 10, 400);
        waitFor(() -> server.calls("api/app/rv/findPage") == 2);
        settle();
        // Scrolling to the end lets the upward drag load more, the third call.
        cars.scrollBy(0, 10000);
        drag(list, 400, 10);
        waitFor(() -> server.calls("api/app/rv/findPage") == 3);
        settle();
        // After the last page a further drag sends no request and the list keeps its three cars.
        drag(list, 400, 10);
        settle();
        assertEquals(3, server.calls("api/app/rv/findPage"));
        assertEquals(3, cars.getAdapter().getItemCount());
    }
}
