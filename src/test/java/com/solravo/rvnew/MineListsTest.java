/*
 * Checks the lists under the user's own section. Coupons are split by status across three pager
 * tabs, and a user with no coupons gets one empty row. The earnings screen shows a total, entries
 * and their click behaviour. Invitation records load in pages, including a load-more that fails
 * offline and is retried. Two tests end by building and destroying a second activity while holding
 * the server's lock, then wait for the server's call counts, so late answers reach screens that
 * are already gone.
 */
package com.solravo.rvnew;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solravo.rvnew.activity.mine.InvitesActivity;
import com.solravo.rvnew.activity.mine.MyCardActivity;
import com.solravo.rvnew.activity.mine.MyProfitActivity;
import com.solravo.rvnew.adapter.MyCardPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MineListsTest extends AppTestBase {

    /**
     * Reaches the tab's RecyclerView through the pager adapter's item and its view. It waits until
     * the adapter holds exactly rows rows, then settles so the rows are bound before their texts
     * are read.
     */
    private static RecyclerView couponTab(MyCardActivity cards, int index, int rows) {
        ViewPager pager = cards.findViewById(R.id.viePager);
        RecyclerView list = ((MyCardPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        settle();
        return list;
    }

    @Test
    public void couponsByStatus() {
        login(USER);
        MyCardActivity cards = start(MyCardActivity.class);
        // Tab 0 holds three unused coupons with the used mark hidden, tab 1 holds one coupon, and
        // tab 2 holds one expired coupon with the mark shown.
        RecyclerView unused = couponTab(cards, 0, 3);
        assertEquals("50", itemText(unused, 0, R.id.tvNumber));
        assertEquals("满300减50元", itemText(unused, 0, R.id.tvDesc));
        assertEquals(View.GONE, child(unused, 0, R.id.ivIsUsed).getVisibility());
        assertEquals("20", itemText(couponTab(cards, 1, 1), 0, R.id.tvNumber));
        RecyclerView expired = couponTab(cards, 2, 1);
        assertEquals("春节立减30元", itemText(expired, 0, R.id.tvDesc));
        assertEquals(View.VISIBLE, child(expired, 0, R.id.ivIsUsed).getVisibility());

        // leaving before the short pages come back (the stand-in server answers under its own
        // lock, so holding it keeps the answers back): they reach tabs whose views are unbound
        synchronized (server) {
            Robolectric.buildActivity(MyCardActivity.class).setup().destroy();
        }
        // Waiting for the call count and then settling lets the held-back answers be handled after
        // the second activity is destroyed; the test fails if handling them throws.
        waitFor(() -> server.calls("api/app/coupon/findPage") == 6);
        settle();
    }

    @Test
    public void noCouponsShowsTheEmptyRow() {
        login("13700137000");
        // A user without coupons still gets one row, so the wait is for 1, not 0, and that row's
        // only text is the empty message.
        RecyclerView unused = couponTab(start(MyCardActivity.class), 0, 1);
        assertEquals("[暂无优惠券]", texts(item(unused, 0, v -> v)).toString());
    }

    @Test
    public void earningsTotalAndEntries() {
        login(USER);
        MyProfitActivity profit = start(MyProfitActivity.class);
        RecyclerView entries = profit.findViewById(R.id.recyclerView);
        // The entries and the total come from separate calls, findPage and findByType per the
        // later wait, so both must be waited for.
        waitFor(() -> entries.getAdapter().getItemCount() == 4 && text(profit, R.id.tvAllProfit).length() > 0);
        assertEquals("¥270.0", text(profit, R.id.tvAllProfit));
        assertEquals("-100.0元", itemText(entries, 0, R.id.tvMoney));
        assertEquals("车辆出租收入", itemText(entries, 1, R.id.tvName));
        // Row 1 opens a detail screen with id "2", while row 0 starts no activity at all.
        click(item(entries, 1, v -> v));
        assertEquals("2", shadowOf(profit).getNextStartedActivity().getStringExtra("id"));
        click(item(entries, 0, v -> v));
        assertEquals(null, shadowOf(profit).getNextStartedActivity());

        // leaving before the total and the short page come back
        synchronized (server) {
            Robolectric.buildActivity(MyProfitActivity.class).setup().destroy();
        }
        // Two calls to each path: one from the first screen and one from the destroyed one.
        waitFor(() -> server.calls("api/app/point/findPage") == 2 && server.calls("api/app/point/findByType") == 2);
        settle();
    }

    @Test
    public void invitationCardsAndRecords() {
        login(USER);
        InvitesActivity invites = start(InvitesActivity.class);
        RecyclerView records = invites.findViewById(R.id.recordRecyclerView);
        // The first page holds 15 records.
        waitFor(() -> records.getAdapter().getItemCount() == 15);
        assertEquals("200", itemText(invites.findViewById(R.id.cardRecyclerView), 1, R.id.tvNumber));
        assertEquals("用户：136****2222", itemText(records, 0, R.id.tvName));
        assertEquals("奖励200元", itemText(records, 0, R.id.tvReward));
        assertEquals("完成注册", itemText(records, 1, R.id.tvDesc));
        drag(invites, 10, 400);
        // The drag causes a second findPage call. Settling afterwards lets the rebound rows show
        // the new data before row 2 is read.
        waitFor(() -> server.calls("api/app/invitationRecord/findPage") == 2);
        settle();
        // the friend in row 3 neither registered nor ordered; the rows reused for it showed rewards
        assertEquals("用户：136****0002", itemText(records, 2, R.id.tvName));
        // Both the reward and the description of row 2 must be empty, so a reused row view keeps
        // no text from an earlier record.
        assertEquals("", itemText(records, 2, R.id.tvReward) + itemText(records, 2, R.id.tvDesc));

        // a load-more that fails offline asks for the same page again once back online
        System.setProperty("api.host", "http://127.0.0.1:1/");
        ((ViewGroup) invites.findViewById(R.id.smartRefreshLayout)).getChildAt(0).scrollBy(0, 100000);
        drag(invites, 400, 10);
        waitFor(() -> "网络连接失败，请检查网络".equals(toast()));
        System.setProperty("api.host", server.url());
        drag(invites, 400, 10);
        // The failed load-more went to the other host, so the server counts only the retry as its
        // third call. The list then holds 17 rows.
        waitFor(() -> server.calls("api/app/invitationRecord/findPage") == 3);
        settle();
        assertEquals(17, records.getAdapter().getItemCount());
    }
}
