/*
 * Exercises the order list and order detail screens against the orders seeded on the server for
 * USER. It covers the four-row list and its per-row buttons, the status tabs, and the empty state
 * that leads home. It also covers the detail and cost screens with their pay, call and order-again
 * actions. Expected ids, prepay ids, order numbers and amounts are looked up from the seeded
 * orders by status through seeded, so the checks follow the seed data.
 */
package com.solravo.rvnew;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solravo.rvnew.activity.index.CarDetailActivity;
import com.solravo.rvnew.activity.mine.CostDetailActivity;
import com.solravo.rvnew.activity.mine.MyOrderActivity;
import com.solravo.rvnew.activity.mine.OrderDetailActivity;
import com.solravo.rvnew.adapter.MyOrderPagerAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;

import java.util.Map;

import stubserver.DeviceWeChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyOrderTest extends AppTestBase {

    /**
     * Each test assigns this before calling tab, which reads it.
     */
    private MyOrderActivity orders;

    /**
     * Finds the page's RecyclerView through the pager adapter and waits until it has exactly rows
     * rows. Unlike the coupon helper, it does not settle afterwards.
     */
    private RecyclerView tab(int index, int rows) {
        ViewPager pager = orders.findViewById(R.id.viePager);
        RecyclerView list = ((MyOrderPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private Map<String, Object> seeded(String status) {
        // Returns the first seeded order with that orderStatus. If none exists it throws an
        // AssertionError carrying the status, so a changed seed fails here.
        for (Map<String, Object> o : server.ordersOf(USER)) if (status.equals(o.get("orderStatus"))) return o;
        throw new AssertionError(status);
    }

    private static String id(Map<String, Object> order) {
        return (String) order.get("id");
    }

    @Test
    public void myOrdersByStatusWithRowButtons() {
        login(USER);
        orders = start(MyOrderActivity.class);
        RecyclerView all = tab(0, 4);
        // Row 0 is the cancelled order; its status is the second text inside rlStatus.
        assertEquals("已取消", texts(child(all, 0, R.id.rlStatus)).get(1));
        assertEquals(View.VISIBLE, child(all, 1, R.id.tvDoPay).getVisibility());

        click(child(all, 0, R.id.tvDetails));
        assertEquals(id(seeded("user_cancelled")), shadowOf(orders).getNextStartedActivity().getStringExtra("orderId"));
        // Row 3's again button opens car detail for car 4, its comment button opens the review
        // screen, and tapping row 2 itself opens order detail.
        click(child(all, 3, R.id.tvAgain));
        assertEquals("4", shadowOf(orders).getNextStartedActivity().getStringExtra("id"));
        click(child(all, 3, R.id.tvComment));
        assertEquals("com.solravo.rvnew.activity.mine.EvaluateActivity", shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        click(item(all, 2, v -> v));
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        // Paying from row 1 opens a dialog. Its pay button sends a PayReq that must carry the
        // prepayid of the seeded unpaid order.
        click(child(all, 1, R.id.tvDoPay));
        Dialog pay = dialog();
        click(pay.findViewById(R.id.tvDoPay));
        waitFor(() -> DeviceWeChat.lastRequest() instanceof PayReq);
        assertEquals(seeded("unpaid").get("prepayid"), ((PayReq) DeviceWeChat.lastRequest()).prepayId);
    }

    @Test
    public void tabsFilterByStatus() {
        login(USER);
        orders = start(MyOrderActivity.class);
        ViewGroup tabs = orders.findViewById(R.id.slidingTabLayout);
        // Tapping the third tab header moves the pager to page 2. Pages 1, 2 and 3 then each hold
        // a single order: in progress, completed and cancelled.
        click(tabs.getChildAt(2));
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.viePager)).getCurrentItem());
        assertEquals("已完成", texts(child(tab(2, 1), 0, R.id.rlStatus)).get(1));
        assertEquals("进行中", texts(child(tab(1, 1), 0, R.id.rlStatus)).get(1));
        assertEquals("已取消", texts(child(tab(3, 1), 0, R.id.rlStatus)).get(1));
    }

    @Test
    public void noOrdersLeadsBackHome() {
        login("13700137000");
        orders = start(MyOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.viePager);
        View page = ((MyOrderPagerAdapter) pager.getAdapter()).getItem(0).getView();
        // For a user with no orders the first page shows null_data. Its button starts MainActivity
        // with FLAG_ACTIVITY_CLEAR_TASK, which clears the existing task.
        waitFor(() -> page.findViewById(R.id.null_data).getVisibility() == View.VISIBLE);
        click(page.findViewById(R.id.btnGoTo));
        Intent home = shadowOf(orders).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void orderDetailAndCosts() {
        login(USER);
        Map<String, Object> unpaid = seeded("unpaid");
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderId", id(unpaid)));
        // The detail fields fill in after loading, so the status text is the signal to wait for.
        waitFor(() -> text(detail, R.id.tvStatus).length() > 0);
        assertEquals("待付款的订单", text(detail, R.id.tvStatus));
        assertEquals("立即付款", text(detail, R.id.tvDoStatus));
        // The unpaid order's action button has the red background colour from resources.
        assertEquals(ContextCompat.getColor(detail, R.color.order_detail_bg_red),
                ((ColorDrawable) detail.findViewById(R.id.tvDoStatus).getBackground()).getColor());
        assertEquals(unpaid.get("orderNo"), text(detail, R.id.tvOrderNo));
        assertEquals("2天", text(detail, R.id.tvAllDay));
        assertTrue(text(detail, R.id.tvStartWeek).startsWith("周"));
        assertEquals(unpaid.get("orderActualamountYuan") + "元", text(detail, R.id.tvOrderMoney));
        click(detail, R.id.tvContactTa);
        // The contact dialog's negative button is the one that dials the tel: number.
        click(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("tel:4008001234", shadowOf(detail).getNextStartedActivity().getDataString());

        click(detail, R.id.rlDetails);
        CostDetailActivity costs = (CostDetailActivity) next(detail);
        waitFor(() -> text(costs, R.id.tvAllProfit).length() > 0);
        // The cost screen shows a total of 3500.0 alongside rent of 680.0 a day and a platform fee
        // of 30.0 a day, each over the order's two days. The overall service fee reads as already
        // included.
        assertEquals("¥3500.0元", text(costs, R.id.tvAllProfit));
        assertEquals("680.0元/天x2天", texts(costs.findViewById(R.id.rlOrderRent)).get(1));
        assertEquals("30.0元/天x2天", texts(costs.findViewById(R.id.rlOrderPlatform)).get(1));
        assertEquals("[综合服务费, 已包含]", texts(costs.findViewById(R.id.rlOrderOverall)).toString());

        // A used order's action is the order-again button, which opens car detail for car 4, the
        // same car as row 3's again button.
        OrderDetailActivity used = start(OrderDetailActivity.class, new Intent().putExtra("orderId", id(seeded("used"))));
        waitFor(() -> text(used, R.id.tvStatus).length() > 0);
        assertEquals("再来一单", text(used, R.id.tvDoStatus));
        click(used, R.id.tvDoStatus);
        Intent again = shadowOf(used).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("4", again.getStringExtra("id"));
    }
}
