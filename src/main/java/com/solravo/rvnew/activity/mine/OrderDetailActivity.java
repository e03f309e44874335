/*
 * Shows one rental order fetched by ID and turns its status into the screen's texts, colours and
 * main action button. initData reads "orderId" from the launching intent, starts the request and
 * hides the scroll view. The success callback stores the response body in dataBean and calls
 * loadData, which fills the fields and only then makes the scroll view visible. onViewClicked
 * reads dataBean for the contact and action buttons, so those paths rely on the request having
 * succeeded. initListener picks the background picture at random.
 */
package com.solravo.rvnew.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.GlideManager;
import com.bg.baseutillib.tool.TimeUtil;
import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.BgRelativeLayout;
import com.bg.baseutillib.view.TitleBarView;
import com.bg.baseutillib.view.dialog.CustomDialog;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.activity.index.CarDetailActivity;
import com.solravo.rvnew.net.order.OrderDao;
import com.solravo.rvnew.net.order.response.OrderDetailBean;
import com.solravo.rvnew.utils.PayDialog;
import com.solravo.rvnew.view.ScrollChangeScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

public class OrderDetailActivity extends RvBaseActivity {

    @BindView(R.id.ivBgImage)
    ImageView ivBgImage;
    @BindView(R.id.ivHeadImage)
    CircleImageView ivHeadImage;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.rlDetails)
    BgRelativeLayout rlDetails;
    @BindView(R.id.rlContactUs)
    BgRelativeLayout rlContactUs;
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvStatusDesc)
    TextView tvStatusDesc;
    @BindView(R.id.tvPersonName)
    TextView tvPersonName;
    @BindView(R.id.tvReceipt)
    TextView tvReceipt;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvConfigure)
    TextView tvConfigure;
    @BindView(R.id.tvFavourable)
    TextView tvFavourable;
    @BindView(R.id.rlLocation)
    BgRelativeLayout rlLocation;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvStartWeek)
    TextView tvStartWeek;
    @BindView(R.id.tvEndWeek)
    TextView tvEndWeek;
    @BindView(R.id.tvAllDay)
    TextView tvAllDay;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvOrderMoney)
    TextView tvOrderMoney;
    @BindView(R.id.tvDoStatus)
    TextView tvDoStatus;
    @BindView(R.id.scrollView)
    ScrollChangeScrollView mScrollView;

    /**
     * Read from the intent extra "orderId", sent with the detail request and forwarded to
     * CostDetailActivity under the same key.
     */
    private String orderId;
    /**
     * Body of the last successful response; null until onSuccess runs, and never reset on error.
     */
    private OrderDetailBean.BussDataBean dataBean;

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public int setLayoutResID() {
        return R.layout.mine_activity_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        orderDetail();
        setPaddingTop(titleBar);

        // Stays hidden until loadData has filled the views, so a failed request leaves the content
        // hidden and only shows a toast.
        mScrollView.setVisibility(View.GONE);

        mScrollView.setActivity(this);
        mScrollView.setupTitleView(titleBar);
        mScrollView.setupByWhichView(ivBgImage);
    }

    @Override
    public void initListener() {
        Random random = new Random();
        // nextInt(3) yields 0, 1 or 2, so the modulo changes nothing and num is always 1 to 3; for
        // example 2 becomes 3 and picks od_bg_03, so exactly one branch runs.
        int num = random.nextInt(3) % 3 + 1;

        if (num == 1) {
            ivBgImage.setImageResource(R.mipmap.od_bg_01);
        } else if (num == 2) {
            ivBgImage.setImageResource(R.mipmap.od_bg_02);
        } else if (num == 3) {
            ivBgImage.setImageResource(R.mipmap.od_bg_03);
        }
    }

    @OnClick({R.id.tvContactTa, R.id.tvCopy, R.id.tvDoStatus, R.id.rlContactUs, R.id.rlDetails})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlDetails:
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                startActivity(CostDetailActivity.class, bundle);
                break;
            case R.id.tvContactTa:
                // The literal is kept only when the order has no rv; otherwise both branches take
                // the owner's mobile, whatever ownerId is.
                String tvContactTaNumber = "10086";
                if (dataBean.getRv() != null) {
                    if (dataBean.getRv().getOwnerId() == 0) {
                        tvContactTaNumber = dataBean.getRv().getOwnerMobile();
                    } else {
                        tvContactTaNumber = dataBean.getRv().getOwnerMobile();
                    }
                }
                // Copied into a final local so the anonymous listener below can capture it.
                final String finalPhone = tvContactTaNumber;
                // The number is confirmed first: the positive button only dismisses, and the
                // negative one opens the dialer with a tel: URI. ACTION_DIAL fills in the number
                // but does not place the call.
                new CustomDialog.Builder(mContext)
                        .setMessage("是否拨打" + tvContactTaNumber)
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + finalPhone));
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.rlContactUs:

                // Same fallback rule as the contact button, but the dialer opens at once without a
                // confirmation dialog.
                String phone = "10086";
                if (dataBean.getRv() != null) {
                    phone = dataBean.getRv().getOwnerMobile();
                }

                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
                break;

            case R.id.tvDoStatus:
                // The checks run in the same order as in loadData, so the action matches the label
                // shown: exact matches come first, and any status merely containing "cancel"
                // reaches the last branch. An "inuse" order does nothing. Finished and cancelled
                // orders open the vehicle page with rvId under the key "id". An unpaid order opens
                // PayDialog with the order number and the amount from Double.valueOf, which throws
                // NumberFormatException on a non-numeric string.
                if (dataBean.getOrderStatus().equals("inuse")) {
                    // nothing to do while the order is in use
                } else if (dataBean.getOrderStatus().equals("used")) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", dataBean.getRvId());
                    startActivity(CarDetailActivity.class, bundle2);

                } else if (dataBean.getOrderStatus().equals("unpaid")) {
                    new PayDialog(mContext, dataBean.getOrderNo(), Double.valueOf(dataBean.getOrderActualamountYuan()));

                } else if (dataBean.getOrderStatus().indexOf("cancel") != -1) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", dataBean.getRvId());
                    startActivity(CarDetailActivity.class, bundle2);
                }
                break;
        }
    }

    private void orderDetail() {
        // Asynchronous; the result arrives through the callback below.
        OrderDao.orderDetail(mContext, orderId, new RxNetCallback<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean detailBean) {
                // A null body is ignored, leaving dataBean unset and the scroll view hidden.
                if (detailBean != null) {
                    dataBean = detailBean.getBussData();
                    loadData(detailBean.getBussData());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Only the message is shown; dataBean keeps whatever value it had before.
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    /**
     * Fills the screen from one order. A status matching none of the four cases leaves the status
     * texts and the button as the layout set them.
     */
    private void loadData(OrderDetailBean.BussDataBean b) {
        // inuse 使用中，unpaid 待付款， used 已完成，cancel 已取消
        if (b.getOrderStatus().equals("inuse")) {
            tvStatus.setText("进行中的订单");
            tvDoStatus.setText("订单进行中");
            tvDoStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.order_detail_bg_green));
            tvStatusDesc.setText("悦途出行祝您一路顺风");
        } else if (b.getOrderStatus().equals("used")) {
            tvStatus.setText("已完成的订单");
            tvDoStatus.setText("再来一单");
            tvDoStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.order_detail_bg_gay));
            tvStatusDesc.setText("欢迎您再次使用悦途出行");
        } else if (b.getOrderStatus().equals("unpaid")) {
            tvStatus.setText("待付款的订单");
            tvDoStatus.setText("立即付款");
            tvDoStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.order_detail_bg_red));
            tvStatusDesc.setText("欢迎您再次使用悦途出行");
        } else if (b.getOrderStatus().indexOf("cancel") != -1) {
            tvStatus.setText("已取消的订单");
            tvDoStatus.setText("立即租车");
            tvDoStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.order_detail_bg_yellow));
            tvStatusDesc.setText("欢迎您再次使用悦途出行");
        }

        // The owner name, image, model, configuration and location are only set when rv is
        // present.
        if (b.getRv() != null ) {
            if (b.getRv().getOwnerId() == 0) {
                tvPersonName.setText(b.getRv().getOwnerName());
            } else {
                tvPersonName.setText(b.getRv().getOwnerName());
            }
            GlideManager.loadUrl(b.getRv().getCoverImage(),ivImage);
            tvName.setText(b.getRvMode());
            // With a seat count of 6 and a volume of 2.0, this reads "6座 | 2.0T发动机".
            tvConfigure.setText(b.getRv().getRvSeatnum() + "座" + " | " + b.getRv().getRvVolume() + "T发动机");
            rlLocation.setLeftText(b.getRv().getRvPosName());
        }
        tvFavourable.setText("券后" + b.getRvPriceYuan() + "元/天");

        // Dates are expected as "yyyy-MM-dd", a space, then a time; only the part before the first
        // space is kept. A value without two dashes makes the [1] or [2] lookups below throw
        // ArrayIndexOutOfBoundsException.
        String startDate = b.getOrderSdate().split(" ")[0];
        String endDate = b.getOrderEdate().split(" ")[0];

        tvAllDay.setText(b.getOrderDays() + "天");

        // The split gives [year, month, day]. Month and day are shown as written, leading zeros
        // kept, because the parts are not parsed for the labels.
        String[] startDates = startDate.split("-");
        tvStartDate.setText(startDates[1] + "月" + startDates[2] + "日");
        String[] endDates = endDate.split("-");
        tvEndDate.setText(endDates[1] + "月" + endDates[2] + "日");

        Calendar calendar = Calendar.getInstance();
        // Calendar months count from zero, hence the -1 before TimeUtil.getWeeks derives the
        // weekday. The same Calendar is reused for the end date, each set overwriting year, month
        // and day.
        calendar.set(Integer.parseInt(startDates[0]), Integer.parseInt(startDates[1]) - 1, Integer.parseInt(startDates[2]));
        tvStartWeek.setText("周" + TimeUtil.getWeeks(calendar.getTime()));
        calendar.set(Integer.parseInt(endDates[0]), Integer.parseInt(endDates[1]) - 1, Integer.parseInt(endDates[2]));
        tvEndWeek.setText("周" + TimeUtil.getWeeks(calendar.getTime()));

        tvOrderNo.setText(b.getOrderNo());
        // The creation timestamp goes through the same space-then-dash split, giving year, month
        // and day for the order-time label.
        String[] orderTime = b.getGmtCreated().split(" ")[0].split("-");

        tvOrderTime.setText(orderTime[0] + "年" + orderTime[1] + "月" + orderTime[2] + "日");

        tvOrderMoney.setText(b.getOrderActualamountYuan() + "元");

        // Made visible last, so the user never sees half-filled fields.
        mScrollView.setVisibility(View.VISIBLE);
    }
}
