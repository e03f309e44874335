/*
 * Books a car from its detail screen through to payment. confirm logs in, sets a position, opens
 * the car, picks days in the calendar dialog and submits the order. It then waits for the
 * confirmation screen to show its totals and load its coupons. The tests check the totals with and
 * without coupons, the agreement check before paying, and the WeChat pay request tied to the
 * placed order. They also check where success and cancel answers from WeChat send the user.
 */
package com.solravo.rvnew;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solravo.rvnew.activity.index.CarDetailActivity;
import com.solravo.rvnew.activity.index.ConfirmOrderActivity;
import com.solravo.rvnew.activity.index.PayOverActivity;
import com.solravo.rvnew.activity.mine.MyOrderActivity;
import com.solravo.rvnew.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Map;

import stubserver.DeviceWeChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends AppTestBase {

    /**
     * firstDay and lastDay are offsets in days from today; when they are equal, only one day is
     * picked. The screen counts as ready once the scroll view is visible, the pay text is set and
     * exactly one coupon findPage has been made.
     */
    private ConfirmOrderActivity confirm(String rvId, int firstDay, int lastDay) {
        login(USER);
        position(39.99, 116.48, "望京");
        CarDetailActivity detail = start(CarDetailActivity.class, new Intent().putExtra("id", rvId));
        waitFor(() -> text(detail, R.id.tvCarName).length() > 0);
        click(detail, R.id.llDay);
        Dialog calendar = dialog();
        settle();
        // pickDay must succeed for each chosen day, or the booking is set up wrongly.
        assertTrue(pickDay(calendar, LocalDate.now().plusDays(firstDay)));
        if (lastDay != firstDay) assertTrue(pickDay(calendar, LocalDate.now().plusDays(lastDay)));
        click(calendar.findViewById(R.id.confirm));
        click(detail, R.id.tvDoOrder);
        ConfirmOrderActivity order = (ConfirmOrderActivity) next(detail);
        waitFor(() -> order.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE
                && text(order, R.id.tvPayMoney).length() > 0 && server.calls("api/app/coupon/findPage") == 1);
        settle();
        return order;
    }

    /**
     * Returns the second text of the row, the value shown on its right side.
     */
    private static String right(ConfirmOrderActivity order, int id) {
        return texts(order.findViewById(id)).get(1);
    }

    private static void chooseCoupon(ConfirmOrderActivity order, int index) {
        click(order, R.id.rlOrderDiscount);
        AlertDialog coupons = (AlertDialog) dialog();
        // Selects list item index by position, with a null view, then confirms the choice with the
        // positive button.
        coupons.getListView().performItemClick(null, index, index);
        click(coupons.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void orderPayAndWeChatAnswer() {
        ConfirmOrderActivity order = confirm("4", 1, 2);
        // For two days the amount to pay is 3040.0 and the order total is 1040.0. The difference
        // of 2000 is the amount left once a coupon zeroes the total below.
        assertEquals("待支付金额3040.0", text(order, R.id.tvPayMoney));
        assertEquals("1040.0元", right(order, R.id.rlOrderAllMoney));

        click(order, R.id.tvDoPay);
        // Paying is refused with the agreement toast until the checkbox is ticked.
        assertEquals("请同意《示例出行服务协议》", toast());
        ((CheckBox) order.findViewById(R.id.ckbAgree)).setChecked(true);
        click(order, R.id.tvDoPay);
        Dialog pay = dialog();
        assertEquals("¥3040.0元", ((TextView) pay.findViewById(R.id.tvMoney)).getText().toString());
        click(pay.findViewById(R.id.tvDoPay));
        waitFor(() -> DeviceWeChat.lastRequest() instanceof PayReq);
        PayReq req = (PayReq) DeviceWeChat.lastRequest();
        // The newest order of the user is the one just placed, and its prepayid must match the
        // request.
        Map<String, Object> placed = server.ordersOf(USER).get(server.ordersOf(USER).size() - 1);
        assertEquals(req.prepayId, placed.get("prepayid"));
        assertEquals("unpaid", placed.get("orderStatus"));
        assertEquals(3040.0, (Double) placed.get("orderActualamountYuan"), 0);

        PayResp resp = new PayResp();
        resp.errCode = 0;
        // errCode 0 is success, which shows the toast and opens PayOverActivity with isConfirm
        // set.
        weChatAnswers(WXPayEntryActivity.class, resp);
        assertEquals("支付成功", toast());
        Intent over = shadowOf(order).getNextStartedActivity();
        assertEquals(PayOverActivity.class.getName(), over.getComponent().getClassName());
        assertTrue(over.getBooleanExtra("isConfirm", false));
        // WeChat Pay is billing: its answer pays nothing here
        assertEquals("unpaid", placed.get("orderStatus"));
    }

    @Test
    public void totalsWithCouponAndZeroFloor() {
        ConfirmOrderActivity order = confirm("4", 1, 1);
        // For one day: 2560 to pay is 2000 plus an order total of 560. Coupon 0 takes off 50,
        // giving 2510 and 510.
        assertEquals("待支付金额2560.0", text(order, R.id.tvPayMoney));
        assertEquals("可使用优惠券", right(order, R.id.rlOrderDiscount));
        chooseCoupon(order, 0);
        assertEquals("待支付金额2510.0", text(order, R.id.tvPayMoney));
        assertEquals("510.0元", right(order, R.id.rlOrderAllMoney));
        chooseCoupon(order, 2);
        // the coupon covers the rent and the fees, not the deposit
        assertEquals("待支付金额2000.0", text(order, R.id.tvPayMoney));
        // Coupon 2 is worth more than the order total, so the total stops at 0.0 instead of going
        // negative.
        assertEquals("0.0元", right(order, R.id.rlOrderAllMoney));
    }

    @Test
    public void cancelledPaymentLeadsToMyOrders() {
        ConfirmOrderActivity order = confirm("5", 2, 2);
        PayResp resp = new PayResp();
        // errCode -2 is the WeChat SDK's user-cancel code. It shows the cancel toast and opens the
        // order list.
        resp.errCode = -2;
        weChatAnswers(WXPayEntryActivity.class, resp);
        assertEquals("取消支付", toast());
        assertEquals(MyOrderActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }
}
