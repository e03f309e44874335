/*
 * Opens the car detail screen for seeded cars and checks what it shows, where its buttons lead and
 * how ordering is gated. open stores a position, passes the car id and a distance string that the
 * screen shows as given, and waits for the name to load; nextIntent reads the next screen the
 * detail asked for, removing it from the queue, so each check consumes one start.
 */
package com.solravo.rvnew;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.bg.baseutillib.tool.TimeUtil;
import com.solravo.photopreview.ImagePagerActivity;
import com.solravo.rvnew.activity.index.AuthenticationActivity;
import com.solravo.rvnew.activity.index.CarDetailActivity;
import com.solravo.rvnew.activity.index.CarMessageActivity;
import com.solravo.rvnew.activity.index.ConfirmOrderActivity;
import com.solravo.rvnew.activity.login.LoginActivity;
import com.solravo.rvnew.activity.mine.CommentDetailActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CarDetailTest extends AppTestBase {

    private CarDetailActivity open(String id) {
        position(39.99, 116.48, "望京");
        CarDetailActivity detail = start(CarDetailActivity.class, new Intent().putExtra("id", id).putExtra("distance", "8.1km"));
        waitFor(() -> text(detail, R.id.tvCarName).length() > 0);
        return detail;
    }

    private static Intent nextIntent(CarDetailActivity detail) {
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void detailTermsReviewsOwnerAndImages() {
        CarDetailActivity detail = open("4");
        assertEquals("丰田普拉多 越野车", text(detail, R.id.tvCarName));
        assertEquals("券后450.0元/天", text(detail, R.id.tvCarMoney));
        assertEquals("7座 | 3.5T发动机 | 限120km/h", text(detail, R.id.tvCarAttribute));
        assertEquals("8.1km", text(detail, R.id.tvDistance));
        assertEquals("自营", text(detail, R.id.tvPersonName));
        assertEquals("2条评价", text(detail, R.id.tvComment));

        click(detail, R.id.tvCarMessage);
        // next starts the terms screen for real, so its own views can be read.
        CarMessageActivity terms = (CarMessageActivity) next(detail);
        assertEquals("1天起租", text(terms, R.id.tvRentTimeRight));
        assertEquals("不支持异地还车", text(terms, R.id.tvReturnRight));

        click(detail, R.id.tvComment);
        CommentDetailActivity reviews = (CommentDetailActivity) next(detail);
        // The reviews load asynchronously, so both the summary and the two rows are awaited.
        waitFor(() -> text(reviews, R.id.tvRate).contains("2条评价")
                && ((android.support.v7.widget.RecyclerView) reviews.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        assertTrue(text(reviews, R.id.tvRate).startsWith("基本车况4.5  驾驶体验4.5  车主态度4.5"));
        assertEquals("135****6666", itemText(reviews.findViewById(R.id.recyclerView), 0, R.id.tvName));

        click(detail, R.id.tvContactTa);
        AlertDialog call = (AlertDialog) dialog();
        // The call dialog's negative button is the one that dials.
        click(call.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("tel:4008001234", nextIntent(detail).getData().toString());

        // The banner's first child is its ViewPager, with one page per image.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // Tapping a page opens the preview with all three image URLs, not only the tapped one.
        click(pager.getChildAt(0));
        Intent preview = nextIntent(detail);
        assertEquals(ImagePagerActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(3, preview.getStringArrayListExtra("images").size());
    }

    @Test
    public void sevenDaysShowWhatIsBooked() {
        CarDetailActivity detail = open("7");
        // Booked days are drawn in default_text_color; for car 7 the first two days are booked and
        // the third is not.
        int booked = ContextCompat.getColor(detail, R.color.default_text_color);
        assertEquals(booked, ((TextView) detail.findViewById(R.id.tvDay1)).getCurrentTextColor());
        assertEquals(booked, ((TextView) detail.findViewById(R.id.tvDay2)).getCurrentTextColor());
        assertEquals(-1, ((TextView) detail.findViewById(R.id.tvDay3)).getCurrentTextColor());
        // The first week label is today's weekday as TimeUtil formats it.
        assertEquals(TimeUtil.getWeeks(new Date()), text(detail, R.id.tvWeek1));
        // The seventh cell is six days after today.
        assertEquals(String.valueOf(LocalDate.now().plusDays(6).getDayOfMonth()), text(detail, R.id.tvDay7));
    }

    @Test
    public void pickDatesAroundBookedDays() {
        login(USER);
        CarDetailActivity detail = open("1");
        click(detail, R.id.llDay);
        Dialog calendar = dialog();
        // Opening the calendar fetches booked days once; settle lets them disable their cells.
        waitFor(() -> server.calls("api/app/rv/findInused") == 1);
        settle();
        // Day 3 is booked and refused; days 5 and 6 become the start and end.
        assertFalse(pickDay(calendar, LocalDate.now().plusDays(3)));
        assertTrue(pickDay(calendar, LocalDate.now().plusDays(5)));
        assertTrue(pickDay(calendar, LocalDate.now().plusDays(6)));
        click(calendar.findViewById(R.id.confirm));
        click(detail, R.id.tvDoOrder);
        Intent order = nextIntent(detail);
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // The dates reach the order screen as ISO text.
        assertEquals(LocalDate.now().plusDays(5).toString(), order.getStringExtra("orderSdate"));
        assertEquals(LocalDate.now().plusDays(6).toString(), order.getStringExtra("orderEdate"));
    }

    @Test
    public void orderChecksLoginIdentityDatesAndTenancy() {
        CarDetailActivity detail = open("2");
        // Logged out, ordering opens the login screen.
        click(detail, R.id.tvDoOrder);
        assertEquals(LoginActivity.class.getName(), nextIntent(detail).getComponent().getClassName());

        login("13700137000");
        click(detail, R.id.tvDoOrder);
        // An account without a passed check gets a dialog whose negative button opens the identity
        // check.
        AlertDialog verify = (AlertDialog) dialog();
        click(verify.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(AuthenticationActivity.class.getName(), nextIntent(detail).getComponent().getClassName());

        login(USER);
        click(detail, R.id.tvDoOrder);
        // A verified user with no dates chosen is stopped by a toast.
        assertEquals("请选择出租日期", toast());
        click(detail, R.id.llWeek);
        Dialog calendar = dialog();
        // A single picked day is shorter than this car's minimum term, so the order is refused
        // again.
        assertTrue(pickDay(calendar, LocalDate.now().plusDays(8)));
        click(calendar.findViewById(R.id.confirm));
        click(detail, R.id.tvDoOrder);
        assertEquals("此车最短租期为3天", toast());
    }
}
