/*
 * Shows a paged, pull-to-refresh list of vehicles filtered by category, rental date range, sort
 * order and the user's coordinates, and opens a detail screen for a tapped entry. initData seeds
 * the filters from the stored location, from today plus thirty days and from the launching title,
 * then builds the adapter over mDataList and makes the first request. Every filter change goes
 * through loadRefreshData, which resets to page one and re-requests. vehicleFindPage reads all
 * filter fields at call time and either replaces or appends the results. initListener uses the
 * adapter and popup that initData creates, so it depends on running after it.
 */
package com.solravo.rvnew.activity.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.applikeysolutions.cosmocalendar.model.Day;
import com.bg.baseutillib.base.BaseListAdapter;
import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.TimeUtil;
import com.bg.baseutillib.view.TitleBarView;
import com.bg.baseutillib.view.XRecyclerView;
import com.githang.statusbar.StatusBarCompat;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.adapter.index.CarListAdapter;
import com.solravo.rvnew.net.index.IndexDao;
import com.solravo.rvnew.net.index.request.VehicleFindPageBody;
import com.solravo.rvnew.net.index.response.VehicleFindPageBean;
import com.solravo.rvnew.utils.AppUserData;
import com.solravo.rvnew.utils.CalendarDialog;
import com.solravo.rvnew.view.ScreenPopwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 车辆列表
 */

@RequiresApi(api = Build.VERSION_CODES.M)
public class CarListActivity extends RvBaseActivity {

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvRentCar)
    RadioButton tvRentCar;
    @BindView(R.id.tvRentVehicle)
    RadioButton tvRentVehicle;
    @BindView(R.id.tvRentBusiness)
    RadioButton tvRentBusiness;
    @BindView(R.id.tvRentTime)
    TextView tvRentTime;
    @BindView(R.id.tvRentDay)
    TextView tvRentDay;
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    @BindView(R.id.group)
    RadioGroup group;
    private CarListAdapter mAdapter;
    /**
     * One-based page number. loadRefreshData resets it to 1, and only the load-more listener
     * advances it.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    private List<VehicleFindPageBean.BussDataBean> mDataList = new ArrayList<>();
    private ScreenPopwindow popwindow;
    /**
     * Request code that matches the location pick in onActivityResult.
     */
    public static final int LOCATION_ADDRESS = 0X099;
    /**
     * These stay 0.0 unless a stored address exists or a location is picked. They are sent as the
     * position with every request.
     */
    private double latitude;
    private double longitude;

    @Override
    public int setLayoutResID() {
        return R.layout.index_activity_car_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before initChooseType, which compares it against the three category labels.
        title = getIntent().getStringExtra("title");

        // The coordinates are parsed only when a stored address is present. Otherwise the 0.0
        // defaults are used.
        if (!TextUtils.isEmpty(AppUserData.getInstance().getLocation_address())) {
            tvLocation.setText(AppUserData.getInstance().getLocation_address());
            latitude = Double.parseDouble(AppUserData.getInstance().getLatitude());
            longitude = Double.parseDouble(AppUserData.getInstance().getLongitude());
        }

        // The order matters: the date range and category must be set before the first request at
        // the end, and the adapter must exist before initListener attaches its click listener.
        loadDate();
        initStatus();
        initChooseType();
        initRecyclerView();
        popwindow = new ScreenPopwindow(mContext);
        vehicleFindPage(true);

    }

    @Override
    public void initListener() {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each category button stores the code sent as platCategory and reloads from page
                // one.
                switch (checkedId) {
                    case R.id.tvRentCar:
                        //租房车
                        platCategory = "rv";
                        loadRefreshData();
                        break;
                    case R.id.tvRentVehicle:
                        //租越野车
                        platCategory = "suv";
                        loadRefreshData();
                        break;
                    case R.id.tvRentBusiness:
                        //租商务车
                        platCategory = "mpv";
                        loadRefreshData();
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes mDataList directly, the same list the adapter was built on, so
                // the two stay aligned.
                bundle.putString("id", mDataList.get(position).getId());
                bundle.putString("distance", mDataList.get(position).getDistance());

                startActivity(CarDetailActivity.class, bundle);
            }
        });

        popwindow.setOnPopChoseListener(new ScreenPopwindow.OnPopChoseListener() {
            @Override
            public void OnBackData(String sortName) {

                // An empty label does nothing. A label that matches none of the four choices still
                // shows in tvSort and triggers a reload, but keeps the previous sort code.
                if (!TextUtils.isEmpty(sortName)) {
                    tvSort.setText(sortName);
                    if (sortName.equals("综合排序")) {
                        sort = "all";
                    } else if (sortName.equals("价格最低")) {
                        sort = "priceasc";
                    } else if (sortName.equals("距离最近")) {
                        sort = "distasc";
                    } else if (sortName.equals("租次最多")) {
                        sort = "saledesc";
                    }
                    loadRefreshData();
                }

            }

            @Override
            public void OnPopChose() {

            }
        });

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CarListAdapter(mContext, mDataList);
        recyclerView.setAdapter(mAdapter);

        //防止滑动滑块
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRefreshData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. A short final page rolls it back in onSuccess, and
                // a failed request in onError.
                pageIndex++;
                vehicleFindPage(false);
            }
        });

    }

    /**
     * The shared entry for every filter change and for pull-to-refresh. It goes back to page one,
     * re-enables load-more after an earlier no-more-data state, and requests with isRefresh true
     * so the list is replaced.
     */
    private void loadRefreshData() {
        pageIndex = 1;
        smartRefreshLayout.setNoMoreData(false);
        vehicleFindPage(true);
    }

    private String platCategory;
    private String orderSdate;
    private String orderEdate;

    /**
     * 查询车辆列表
     */
    private void vehicleFindPage(final boolean isRefresh) {
        // The body takes the current filter fields as they are now, so a change made while a
        // request is in flight applies only to the next request.
        VehicleFindPageBody body = new VehicleFindPageBody();
        body.setPageIndex(pageIndex);
        body.setPageSize(pageSize);
        body.setSort(sort);
        body.setPlatCategory(platCategory);
        body.setOrderSdate(orderSdate);
        body.setOrderEdate(orderEdate);
        body.setPosLong(longitude);
        body.setPostLat(latitude);
        IndexDao.vehicleFindPage(mContext, body, new RxNetCallback<VehicleFindPageBean>() {
            @Override
            public void onSuccess(VehicleFindPageBean response) {
                // A null response, or one that comes after unbind, leaves the list untouched, but
                // the indicator is still finished below.
                if (response != null && smartRefreshLayout != null) {
                    if (isRefresh) {
                        // Cleared only once a response arrives, so the old rows stay visible while
                        // the refresh runs.
                        mDataList.clear();
                    }
                    // Only a load-more page shorter than pageSize ends paging. For example, with
                    // pageSize 15, page 3 returning 6 items appends those 6, marks no more data
                    // and sets pageIndex back to 2. A short refresh page does not disable
                    // load-more.
                    if (response.getBussData().size() < pageSize && !isRefresh) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        pageIndex--;
                    }
                    mDataList.addAll(response.getBussData());
                    mAdapter.notifyDataSetChanged();
                }

                completeRefresh(isRefresh);
            }

            @Override
            public void onError(ApiException e) {
                // Undoes the load-more increment so a retry asks for the same page.
                if (!isRefresh) pageIndex--;
                completeRefresh(isRefresh);
            }
        });
    }

    /**
     * Stops whichever indicator the request started. It is skipped when the layout reference has
     * been cleared.
     */
    private void completeRefresh(boolean isRefresh) {
        if (smartRefreshLayout == null) return;
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * sdf formats the visible range and sdf2 the dates sent in the request. Both use the default
     * locale and time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

    private void initStatus() {
        int color = Color.parseColor("#23211A");
        StatusBarCompat.setStatusBarColor(this, color);
    }

    private String title;

    @OnClick({R.id.tvLocation, R.id.tvRentTime, R.id.llSort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLocation:
                //定位
                startActivityForResult(LocationActivity.class, LOCATION_ADDRESS);
                break;
            case R.id.tvRentTime:
                final CalendarDialog calendarDialog = new CalendarDialog(mContext);
                calendarDialog.setOnChooseDateListener(new CalendarDialog.OnChooseDateListener() {
                    @Override
                    public void onBackDate(List<Day> dates) {

                        // The first and last chosen days give the range. A single-day choice gives
                        // the same start and end date.
                        Date startTime = dates.get(0).getCalendar().getTime();
                        Date endTime = dates.get(dates.size() - 1).getCalendar().getTime();
                        tvRentTime.setText(sdf.format(startTime) + " - " + sdf.format(endTime));
                        // loadDate builds the same label and request-date pair, so both places
                        // must change together.
                        tvRentDay.setText(TimeUtil.getFitTimeSpan(startTime, endTime, 1));

                        orderSdate = sdf2.format(startTime);
                        orderEdate = sdf2.format(endTime);
                        loadRefreshData();
                    }
                });
                break;
            case R.id.llSort:
                // Passes the anchor view and the current label. The chosen label comes back
                // through OnBackData in initListener.
                popwindow.onLayout(llSort, tvSort.getText().toString());
                break;
        }
    }

    private void loadDate() {
        Calendar calendar = Calendar.getInstance();
        Date startTime = calendar.getTime();

        // oneDateTime is a long, so 86,400,000 ms times 30 gives 2,592,000,000 ms without int
        // overflow. The default range runs from now to thirty days later.
        Date endDate = new Date(oneDateTime * 30 + calendar.getTime().getTime());
        tvRentTime.setText(sdf.format(startTime) + " - " + sdf.format(endDate));
        tvRentDay.setText(TimeUtil.getFitTimeSpan(startTime, endDate, 1));

        orderSdate = sdf2.format(startTime);
        orderEdate = sdf2.format(endDate);

    }

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000, which fits in an int before being
     * widened to long.
     */
    private long oneDateTime = 24 * 60 * 60 * 1000;
    /**
     * The default sort code, sent until the sort popup chooses another.
     */
    private String sort = "all";

    /**
     * The title decides which category initChooseType checks first.
     */
    public static void startCarListActivity(Context context, String title) {
        Intent intent = new Intent(context, CarListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void initChooseType() {
        // A title that matches none of the three labels leaves no button checked and platCategory
        // null for the first request.
        if (title.equals("租房车")) {
            tvRentCar.setChecked(true);
            platCategory = "rv";
        } else if (title.equals("租越野车")) {
            tvRentVehicle.setChecked(true);
            platCategory = "suv";
        } else if (title.equals("租商务车")) {
            tvRentBusiness.setChecked(true);
            platCategory = "mpv";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that returns no Intent is ignored, whatever its result code.
        if (data == null) {
            return;
        }

        if (requestCode == LOCATION_ADDRESS) {
            String city = data.getStringExtra("city");
            String address = data.getStringExtra("address");
            // Missing coordinates default to 0. The new position and address apply at once, and
            // the list reloads from page one.
            latitude = data.getDoubleExtra("latitude", 0);
            longitude = data.getDoubleExtra("longitude", 0);
            tvLocation.setText(address);
            loadRefreshData();
        }
    }
}
