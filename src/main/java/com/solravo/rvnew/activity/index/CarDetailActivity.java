package com.solravo.rvnew.activity.index;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.applikeysolutions.cosmocalendar.model.Day;
import com.bg.baseutillib.net.INetService;
import com.bg.baseutillib.net.NetworkRequest;
import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.StatusCode;
import com.bg.baseutillib.net.download.DownLoadManager;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.GlideManager;
import com.bg.baseutillib.tool.TimeUtil;
import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.TitleBarView;
import com.bg.baseutillib.view.dialog.CustomDialog;
import com.solravo.photopreview.ImagePagerActivity;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.activity.login.LoginActivity;
import com.solravo.rvnew.activity.mine.CommentDetailActivity;
import com.solravo.rvnew.event.ShareSuccess;
import com.solravo.rvnew.net.index.IndexDao;
import com.solravo.rvnew.net.index.response.VehicleFindDetailBean;
import com.solravo.rvnew.utils.AppConfig;
import com.solravo.rvnew.utils.AppUserData;
import com.solravo.rvnew.utils.CalendarDialog;
import com.solravo.rvnew.utils.DisTance;
import com.solravo.rvnew.view.ScrollChangeScrollView;
import com.solravo.rvnew.wxapi.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CarDetailActivity extends RvBaseActivity {

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.banner)
    Banner viewBanner;

    @BindView(R.id.tvCarName)
    TextView tvCarName;//车型名称
    @BindView(R.id.tvCarMoney)
    TextView tvCarMoney;//车辆租金
    @BindView(R.id.tvNumber)
    TextView tvNumber;//已租次数
    @BindView(R.id.tvCarAttribute)
    TextView tvCarAttribute;//车辆属性：座位数 | 发动机 | 限速
    @BindView(R.id.tvCarMsg)
    TextView tvCarMsg;//汽车信息

    @BindView(R.id.tvDistance)
    TextView tvDistance;//距离
    @BindView(R.id.tvLocation)
    TextView tvLocation;//位置


    @BindView(R.id.tvComment)
    TextView tvComment;//评价数
    @BindView(R.id.tvPersonName)
    TextView tvPersonName;//个人昵称
    @BindView(R.id.ivHeadImage)
    CircleImageView ivHeadImage;//个人头像


    @BindView(R.id.tvReceipt)
    TextView tvReceipt;//发票说明

    /**
     * tvWeek1..tvWeek7 and tvDay1..tvDay7 form a strip of seven slots that handleCalendarShow
     * fills in date order, weekday text above the day of month.
     */
    @BindView(R.id.tvWeek1)
    TextView tvWeek1;
    @BindView(R.id.tvWeek2)
    TextView tvWeek2;
    @BindView(R.id.tvWeek3)
    TextView tvWeek3;
    @BindView(R.id.tvWeek4)
    TextView tvWeek4;
    @BindView(R.id.tvWeek5)
    TextView tvWeek5;
    @BindView(R.id.tvWeek6)
    TextView tvWeek6;
    @BindView(R.id.tvWeek7)
    TextView tvWeek7;

    @BindView(R.id.tvDay1)
    TextView tvDay1;
    @BindView(R.id.tvDay2)
    TextView tvDay2;
    @BindView(R.id.tvDay3)
    TextView tvDay3;
    @BindView(R.id.tvDay4)
    TextView tvDay4;
    @BindView(R.id.tvDay5)
    TextView tvDay5;
    @BindView(R.id.tvDay6)
    TextView tvDay6;
    @BindView(R.id.tvDay7)
    TextView tvDay7;

    @BindView(R.id.scrollView)
    ScrollChangeScrollView mScrollView;

    /**
     * Vehicle id from the "id" extra; when it is empty vehicleFindDetail sends no request and the
     * scroll view stays hidden.
     */
    private String id;
    /**
     * Distance text from the caller; when empty, loadData computes it from the stored user
     * location instead.
     */
    private String distance;//距离
    /**
     * Stays null until the detail request succeeds, yet the car message, comment, contact and
     * order clicks all read it.
     */
    private VehicleFindDetailBean detailBean;

    /**
     * Filled from the response's image list and shared by the banner and the full-screen image
     * pager, so positions match.
     */
    private List<String> imgUrlList = new ArrayList();

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private long oneDateTime = 24 * 60 * 60 * 1000;
    private String orderSdate = "";
    private String orderEdate = "";
    private String totalDay;//出租总天数：1天||2天||3天

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public int setLayoutResID() {
        return R.layout.index_activity_car_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The check keeps a second register call from being made, since EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        setPaddingTop(titleBar);

        id = getIntent().getStringExtra("id");
        distance = getIntent().getStringExtra("distance");

        // Created here so that the share button, which calls onShare, always finds api set.
        api = WXAPIFactory.createWXAPI(mContext, AppConfig.WX_ID);

        initBannerView();
        // The request runs asynchronously; the scroll view hidden on the next line is made visible
        // only in the success path.
        vehicleFindDetail();
        mScrollView.setVisibility(View.GONE);
        mScrollView.setActivity(this);
        mScrollView.setIsDetail(true);
        mScrollView.setupTitleView(titleBar);
        mScrollView.setupByWhichView(viewBanner);
    }

    @Override
    public void initListener() {
        // The title bar's right image is the share action; users who are not logged in go to login
        // first, because onShare reads the user bean's id.
        titleBar.setRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUserData.getInstance().getIsLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                onShare();
            }
        });
    }

    @OnClick({R.id.llDay, R.id.llWeek, R.id.tvCarMessage, R.id.tvComment, R.id.tvContactTa, R.id.tvDoOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llDay:
            case R.id.llWeek:
                // The dialog receives the vehicle id; its listener overwrites the stored dates.
                // Picks of 3, 4 and 5 March give a start on the 3rd and an end on the 5th, a
                // single pick sets both to that day, and an empty list keeps the earlier choice.
                CalendarDialog dialog = new CalendarDialog(mContext, id);
                dialog.setOnChooseDateListener(new CalendarDialog.OnChooseDateListener() {
                    @Override
                    public void onBackDate(List<Day> selectedDays) {
                        if (selectedDays.size() <= 0) return;
                        if (selectedDays.size() < 2) {
                            Date date = selectedDays.get(0).getCalendar().getTime();
                            orderSdate = sdf.format(date);
                            orderEdate = sdf.format(date);
                        } else {
                            Date dateS = selectedDays.get(0).getCalendar().getTime();
                            Date dateE = selectedDays.get(selectedDays.size() - 1).getCalendar().getTime();
                            orderSdate = sdf.format(dateS);
                            orderEdate = sdf.format(dateE);
                        }
                    }
                });
                break;
            // The whole detailBean travels as a Serializable extra.
            case R.id.tvCarMessage://车辆信息
                Bundle bundle = new Bundle();
                bundle.putSerializable("detailBean", detailBean);
                startActivity(CarMessageActivity.class, bundle);
                break;
            case R.id.tvComment://车辆评论
                Bundle bundle1 = new Bundle();
                bundle1.putString("rvId", detailBean.getBussData().getId());
                startActivity(CommentDetailActivity.class, bundle1);
                break;
            case R.id.tvContactTa:
                // An ownerId of 0 uses the owner mobile stored on the vehicle itself (loadData
                // labels such vehicles 自营); otherwise the rvOwner's mobile is used. phone is final
                // so the inner listener can read it.
                final String phone;
                if (detailBean.getBussData().getOwnerId() == 0)
                    phone = detailBean.getBussData().getOwnerMobile();
                else
                    phone = detailBean.getBussData().getRvOwner().getMobile();
                // The positive button is labelled 取消 and only dismisses; the negative button, 确定,
                // opens the dialer with a tel: URI. ACTION_DIAL only fills in the number, it does
                // not place the call.
                new CustomDialog.Builder(mContext).setMessage("是否拨打" + phone)
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.tvDoOrder://下单
                todoOrder();
                break;
        }
    }

    /**
     * 车辆详情
     */
    private void vehicleFindDetail() {
        // Without an id nothing is requested, so the screen stays blank rather than closing.
        if (TextUtils.isEmpty(id)) return;
        IndexDao.vehicleFindDetail(mContext, id, new RxNetCallback<String>() {

            @Override
            public void onSuccess(String response) {
                try {
                    // The response is a JSON object with "status" and "data"; data is parsed again
                    // by fastjson into the bean. A status other than success shows nothing and
                    // keeps the activity open, and a JSONException is only logged.
                    JSONObject jsonObject = new JSONObject(response);
                    String data = jsonObject.getString("data");
                    int status = jsonObject.getInt("status");
                    if (status == StatusCode.STATUS_CODE_SUCCESS) {
                        detailBean = JSON.parseObject(data, VehicleFindDetailBean.class);
                        if (detailBean == null) {
                            ToastUtil.showShortToast("获取详情失败");
                            finish();
                            return;
                        }
                        // Copies the caller's distance into the bean so loadData's else branch can
                        // read it back through getDistance.
                        detailBean.getBussData().setDistance(distance);
                        loadData(detailBean.getBussData());//详情数据加载
                        // Images are appended to imgUrlList before the banner is started, so the
                        // banner and pager see the same list.
                        if (detailBean.getBussData().getImages() != null) {
                            for (int i = 0; i < detailBean.getBussData().getImages().size(); i++) {
                                imgUrlList.add(detailBean.getBussData().getImages().get(i));
                            }
                            loadBannerData();
                        }
                        // Saves the cover image as share.jpg so a later share has a thumbnail.
                        downImg(detailBean.getBussData().getCoverImage());
                        mScrollView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Any network or API error shows its message and closes the screen.
                ToastUtil.showShortToast(e.getMessage());
                finish();
            }

        });
    }

    /**
     * 车辆详情数据加载
     *
     * @param bean
     */
    private void loadData(VehicleFindDetailBean.BussDataBean bean) {
        tvCarName.setText(bean.getRvMode());
        tvCarMoney.setText("券后" + bean.getRvPriceYuan() + "元/天");
        tvNumber.setText("已租" + bean.getPlatRentCount() + "次");
        // rvVolume fills both the attribute line and the info line, joined with the car_space
        // string resource.
        tvCarAttribute.setText(bean.getRvSeatnum() + "座 | " + bean.getRvVolume()
                + "T发动机 | 限" + bean.getLimitSpeed() + "km/h");
        tvCarMsg.setText(bean.getRvAge() + "年车龄" + getString(R.string.car_space) + bean.getRvVolume() + "T发动机"
                + getString(R.string.car_space) + bean.getRvOilno() + "号汽油"
                + getString(R.string.car_space) + bean.getRvSeatnum() + "座");

        // Arguments go user longitude, user latitude, vehicle longitude, vehicle latitude; each
        // string goes through Double.parseDouble, which throws on non-numeric text.
        if (TextUtils.isEmpty(distance))
            tvDistance.setText(DisTance.GetDistance(Double.parseDouble(AppUserData.getInstance().getLongitude()),
                    Double.parseDouble(AppUserData.getInstance().getLatitude()),
                    Double.parseDouble(bean.getRvPosLong()),
                    Double.parseDouble(bean.getRvPosLat())));
        else
            tvDistance.setText(bean.getDistance());

        tvLocation.setText(bean.getRvPosName());
        tvComment.setText(bean.getReviewCount() + "条评价");
        // For an ownerId of 0 only the name label changes and the avatar view keeps its layout
        // image.
        if (bean.getOwnerId() == 0) {
            tvPersonName.setText("自营");
        } else {
            tvPersonName.setText(bean.getRvOwner().getName());
            GlideManager.loadAvatarUrl(bean.getRvOwner().getAvatarKey(), ivHeadImage);
        }

        handleCalendarShow(bean);
    }

    /**
     * 提交订单
     */
    private void todoOrder() {
        // Checks run in order and stop at the first failure: login, a user status of "pass",
        // chosen dates, then the minimum tenancy.
        if (!AppUserData.getInstance().getIsLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        if (!AppUserData.getInstance().getUserBean().getUserStatus().equals("pass")) {
            new CustomDialog.Builder(mContext).setMessage("您尚未进行身份验证")
                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setNegativeButton("立即验证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(AuthenticationActivity.class);
                    dialog.dismiss();
                }
            }).create().show();
            return;
        }

        if (TextUtils.isEmpty(orderSdate) || TextUtils.isEmpty(orderEdate)) {
            ToastUtil.showShortToast("请选择出租日期");
            return;
        }
        try {
            // Equal dates count as one day. Otherwise the span's number, read by dropping the last
            // character, gets 1 added so both end days count: a span of 2 between the 1st and 3rd
            // becomes "3天".
            if (orderSdate.equals(orderEdate)) {
                totalDay = "1天";
            } else {
                totalDay = TimeUtil.getFitTimeSpan(sdf.parse(orderSdate), sdf.parse(orderEdate), 1);
                totalDay = (Integer.parseInt(totalDay.substring(0, totalDay.length() - 1)) + 1) + "天";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Rejects when the vehicle's limitTenancy exceeds the chosen day count: a limit of 3 with
        // 2 days shows the toast, while 3 days passes.
        if (detailBean.getBussData().getLimitTenancy() > Integer.parseInt(totalDay.substring(0, totalDay.length() - 1))) {
            ToastUtil.showShortToast("此车最短租期为" + detailBean.getBussData().getLimitTenancy() + "天");
            return;
        }
        // ConfirmOrderActivity receives the vehicle id, both dates and the full detailBean.
        Bundle bundle = new Bundle();
        bundle.putString("rvId", detailBean.getBussData().getId());
        bundle.putString("orderSdate", orderSdate);
        bundle.putString("orderEdate", orderEdate);
        bundle.putSerializable("detailBean", detailBean);
        startActivity(ConfirmOrderActivity.class, bundle);
    }

    /**
     * The URL list also serves as the titles; a banner tap opens the image pager at the tapped
     * position over the same list.
     */
    private void loadBannerData() {
        viewBanner.setImages(imgUrlList);
        viewBanner.setBannerTitles(imgUrlList);
        viewBanner.start();
        viewBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ImagePagerActivity.startActivity(mContext, imgUrlList, position, true, true);
            }
        });
    }

    /**
     * Runs before any data arrives, so only style, loader, animation and timing are set here;
     * setDelayTime(5000) shows each image for five seconds.
     */
    private void initBannerView() {
        //设置banner样式
        viewBanner.setBannerStyle(4);
        //设置图片加载器
        viewBanner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        viewBanner.setBannerAnimation(Transformer.DepthPage);
        viewBanner.isAutoPlay(true);//设置自动轮播
        //设置轮播时间
        viewBanner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        viewBanner.setIndicatorGravity(6);
    }

    /**
     * The banner hands each imgUrlList entry to displayImage; toString yields the URL, and
     * banner_01 is passed for both of GlideManager's drawable arguments.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideManager.loadUrl(path.toString(), imageView, R.mipmap.banner_01, R.mipmap.banner_01);
        }
    }

    /**
     * Fills the seven-slot strip from the bean's inused text. Quotes and braces are stripped and
     * the rest split on commas, so {"2019-02-01":"true","2019-02-02":"false"} yields entries like
     * 2019-02-01:true. Each entry's flag goes into mark, and its day of month and weekday into day
     * and week.
     */
    private void handleCalendarShow(VehicleFindDetailBean.BussDataBean bean) {
        final Calendar calendar = Calendar.getInstance();
        List<String> day = new ArrayList<>();
        List<String> week = new ArrayList<>();
        List<String> mark = new ArrayList<>();
        String[] data = bean.getInused().replaceAll("\\\"", "").replace("{", "").replace("}", "").split(",");
        int len = data.length;
        // Sorting by date makes the first slot the earliest day regardless of the order in the
        // response.
        Arrays.sort(data, new MyComparator());
        String[] time; //2019-02-01
        for (int i = 0; i < len; i++) {
            time = data[i].split(":");
            String[] times = time[0].split("-");
            mark.add(time[1]);
            // Calendar months start at zero, hence the minus one; the single Calendar instance
            // keeps the current time of day and only its date fields change.
            calendar.set(Integer.parseInt(times[0]), Integer.parseInt(times[1]) - 1, Integer.parseInt(times[2]));
            day.add(TimeUtil.getDay(calendar.getTime()) + "");
            week.add(TimeUtil.getWeeks(calendar.getTime()));
        }

        // Only indices 0 to 6 match a branch, so entries past the seventh are ignored and with
        // fewer than seven the remaining slots keep their layout contents.
        for (int i = 0; i < len; i++) {
            if (i == 0) {
                tvWeek1.setText(week.get(i));
                tvDay1.setText(day.get(i));
                // A flag of "false" gets the index_auth_cir_s background and white text. Any
                // other value gets index_auth_cir_w and the default text colour.
                tvDay1.setBackgroundResource(mark.get(0).equalsIgnoreCase("false") ?
                        R.drawable.index_auth_cir_s : R.drawable.index_auth_cir_w);
                tvDay1.setTextColor(mark.get(0).equalsIgnoreCase("false") ?
                        Color.WHITE : ContextCompat.getColor(mContext, R.color.default_text_color));
            } else if (i == 1) {
                tvWeek2.setText(week.get(i));
                tvDay2.setText(day.get(i));
                tvDay2.setBackgroundResource(mark.get(1).equalsIgnoreCase("false") ?
                        R.drawable.index_auth_cir_s : R.drawable.index_auth_cir_w);
                tvDay2.setTextColor(mark.get(1).equalsIgnoreCase("false") ?
                        Color.WHITE : ContextCompat.getColor(mContext, R.color.default_text_color));
            } else if (i == 2) {
                tvWeek3.setText(week.get(i));
                tvDay3.setText(day.get(i));
                tvDay3.setBackgroundResource(mark.get(2).equalsIgnoreCase("false") ?
                        R.drawable.index_auth_cir_s : R.drawable.index_auth_cir_w);
                tvDay3.setTextColor(mark.get(2).equalsIgnoreCase("false") ?
                        Color.WHITE : ContextCompat.getColor(mContext, R.color.default_text_color));
            } else if (i == 3) {
                tvWeek4.setText(week.get(i));
                tvDay4.setText(day.get(i));
                tvDay4.setBackgroundResource(mark.get(3).equalsIgnoreCase("false") ?
                        R.drawable.index_auth_cir_s : R.drawable.index_auth_cir_w);
                tvDay4.setTextColor(mark.get(3).equalsIgnoreCase("false") ?
                        Color.WHITE : ContextCompat.getColor(mContext, R.color.default_text_color));
            } else if (i == 4) {
                tvWeek5.setText(week.get(i));
                tvDay5.setText(day.get(i));
                tvDay5.setBackgroundResource(mark.get(4).equalsIgnoreCase("false") ?
                        R.drawable.index_auth_cir_s : R.drawable.index_auth_cir_w);
                tvDay5.setTextColor(mark.get(4).equalsIgnoreCase("false") ?
                        Color.WHITE : ContextCompat.getColor(mContext, R.color.default_text_color));
            } else if (i == 5) {
                tvWeek6.setText(week.get(i));
                tvDay6.setText(day.get(i));
                tvDay6.setBackgroundResource(mark.get(5).equalsIgnoreCase("false") ?
                        R.drawable.index_auth_cir_s : R.drawable.index_auth_cir_w);
                tvDay6.setTextColor(mark.get(5).equalsIgnoreCase("false") ?
                        Color.WHITE : ContextCompat.getColor(mContext, R.color.default_text_color));
            } else if (i == 6) {
                tvWeek7.setText(week.get(i));
                tvDay7.setText(day.get(i));
                tvDay7.setBackgroundResource(mark.get(6).equalsIgnoreCase("false") ?
                        R.drawable.index_auth_cir_s : R.drawable.index_auth_cir_w);
                tvDay7.setTextColor(mark.get(6).equalsIgnoreCase("false") ?
                        Color.WHITE : ContextCompat.getColor(mContext, R.color.default_text_color));
            }
        }
    }

    /**
     * Orders entries by the date before the first colon, parsed with sdf: 2019-02-03:true against
     * 2019-02-01:false returns 1. A parse failure is logged and the pair counts as equal.
     */
    class MyComparator implements Comparator<String> {

        @Override
        public int compare(String o1, String o2) {
            String[] time1 = o1.split(":");
            String[] time2 = o2.split(":");
            try {
                if (sdf.parse(time1[0]).getTime() < sdf.parse(time2[0]).getTime())
                    return -1;
                if (sdf.parse(time1[0]).getTime() > sdf.parse(time2[0]).getTime())
                    return 1;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }


    //分享
    private static final int THUMB_SIZE = 100;
    private IWXAPI api;
    /**
     * Read only by onShare to pick the WeChat scene; this class does not change it after
     * initialisation.
     */
    private boolean isTimelineCb = true;//true：分享到微信好友；false：分享到微信朋友圈；

    /**
     * Builds a WeChat webpage message whose link carries the current user's id, attaches a
     * thumbnail, and sends it through api. It reads getUserBean, so it relies on the login check
     * in initListener.
     */
    private void onShare() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://www.rvapp.example/sys/share.html?userId="
                + AppUserData.getInstance().getUserBean().getId();

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "来自《山野出行》的邀请";
        msg.description = "来和我们一起玩《山野出行》app吧^_^~";
        // The thumbnail comes from share.jpg, the cover image that downImg saved. If the file is
        // absent or can't be compressed and read, the launcher icon is used instead.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "share.jpg");
        Bitmap thumbBmp = null;
        if (!file.exists()) {
            thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        } else {
            try {
                // Writes a WEBP copy at quality 50 into the public Pictures directory and decodes
                // that copy; if decoding returns null, the check below falls back to the launcher
                // icon.
                File newFile = new Compressor(mContext)
                        .setQuality(50)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .setDestinationDirectoryPath(
                                Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_PICTURES).getAbsolutePath()
                        )
                        .compressToFile(file);
                thumbBmp = BitmapFactory.decodeFile(newFile.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (thumbBmp == null) {
            thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }
        Bitmap bmp = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
        // The true flag is passed through to Util.bmpToByteArray along with the scaled bitmap.
        msg.thumbData = Util.bmpToByteArray(bmp, true);

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with "webpage" followed by the current milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // True selects WXSceneSession (a chat), false selects WXSceneTimeline.
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * A null type gives only the millisecond timestamp; any other type is prefixed to it.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Receives ShareSuccess events posted through EventBus while this activity is registered; with
     * the default thread mode it runs on the posting thread.
     */
    @Subscribe
    public void onShareSuccess(ShareSuccess share) {
        if (share != null)
            ToastUtil.showShortToast("分享成功");
    }

    /**
     * An empty URL skips the download, leaving onShare to fall back to the launcher icon. Any old
     * share.jpg is deleted first so a failed download does not leave another vehicle's image. The
     * body is written to disk in onNext on the main thread, and errors are silently dropped.
     */
    private void downImg(String url) {
        if (TextUtils.isEmpty(url))
            return;
        final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "share.jpg");
        deleteFile();
        NetworkRequest.getNetService(mContext, INetService.class, "https://www.rvapp.example/")
                .download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        new DownLoadManager().writeResponseBodyToDisk(body, file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * This no-argument method overloads Activity.deleteFile(String) and removes share.jpg from
     * external storage root, both before a download and on destroy.
     */
    private void deleteFile() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "share.jpg");
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        deleteFile();
    }
}
