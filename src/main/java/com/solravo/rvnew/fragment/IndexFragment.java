/*
 * Home screen fragment with a banner, a list and a two-column grid of up to two nearby vehicles,
 * and a "hot car" card filled from the last vehicle of the latest result. initData registers with
 * EventBus, sets up the banner and both lists, and computes a 30-day date window. A LocationEvent
 * then sends a vehicle page request with the stored coordinates, and its result refills the shared
 * lists, refreshes both adapters and fills the card. Clicks open CarListActivity with a title or
 * CarDetailActivity with the vehicle's id and distance. onDestroy unregisters from EventBus.
 */
package com.solravo.rvnew.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bg.baseutillib.base.BaseListAdapter;
import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.GlideManager;
import com.bg.baseutillib.view.XRecyclerView;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseFragment;
import com.solravo.rvnew.activity.index.CarDetailActivity;
import com.solravo.rvnew.activity.index.CarListActivity;
import com.solravo.rvnew.adapter.index.CarListAdapter;
import com.solravo.rvnew.adapter.index.PersonalityAdapter;
import com.solravo.rvnew.event.LocationEvent;
import com.solravo.rvnew.net.index.IndexDao;
import com.solravo.rvnew.net.index.request.VehicleFindPageBody;
import com.solravo.rvnew.net.index.response.VehicleFindPageBean;
import com.solravo.rvnew.utils.AppUserData;
import com.solravo.rvnew.view.IRatingBar;
import com.solravo.rvnew.view.ScrollChangeScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IndexFragment extends RvBaseFragment {

    @BindView(R.id.banner)
    Banner viewBanner;
    @BindView(R.id.goodCarRecyclerView)
    XRecyclerView goodCarRecyclerView;//好车
    @BindView(R.id.ivHotCarImage)
    RoundedImageView ivHotCarImage;//热门车
    @BindView(R.id.tvHotCarName)
    TextView tvHotCarName;
    @BindView(R.id.tvHotCarMoney)
    TextView tvHotCarMoney;
    @BindView(R.id.tvHotCarAttribute)
    TextView tvHotCarAttribute;
    @BindView(R.id.rtbHotCarStar)
    IRatingBar rtbHotCarStar;
    @BindView(R.id.personalityRecyclerView)
    XRecyclerView personalityRecyclerView;
    @BindView(R.id.scrollView)
    ScrollChangeScrollView mScrollView;

    private CarListAdapter mCarAdapter;
    private PersonalityAdapter mPersonalityAdapter;
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * Both adapters are given this same list, so one clear or add here changes the list and the
     * grid together, and both click listeners index into it.
     */
    private List<VehicleFindPageBean.BussDataBean> mDataList = new ArrayList<>();
    /**
     * Holds the whole latest result; its last element is the vehicle shown on the hot-car card.
     */
    private List<VehicleFindPageBean.BussDataBean> mDataListCar = new ArrayList<>();
    /**
     * Formatted as yyyy-MM-dd in initData and sent with every vehicle request.
     */
    private String orderSdate;
    private String orderEdate;


    @OnClick({R.id.tvRentFast, R.id.tvRentRv, R.id.tvRentVehicle, R.id.tvRentBusiness, R.id.tvLookGoodCar, R.id.tvLookHotCar, R.id.tvLookPersonality, R.id.cvHotCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRentFast:
                CarListActivity.startCarListActivity(mActivity, "快速租车");
                break;
            case R.id.tvRentRv:
                CarListActivity.startCarListActivity(mActivity, "租房车");
                break;
            case R.id.tvRentVehicle:
                CarListActivity.startCarListActivity(mActivity, "租越野车");
                break;
            case R.id.tvRentBusiness:
                CarListActivity.startCarListActivity(mActivity, "租商务车");
                break;
            case R.id.tvLookGoodCar:
                CarListActivity.startCarListActivity(mActivity, "快速租车");
                break;
            case R.id.tvLookHotCar:
                CarListActivity.startCarListActivity(mActivity, "快速租车");
                break;
            case R.id.tvLookPersonality:
                CarListActivity.startCarListActivity(mActivity, "快速租车");
                break;
            case R.id.cvHotCar:
                // Before any result has arrived the list is empty, so tapping the card does
                // nothing.
                if (mDataListCar.size() <= 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Uses the same last element that loadData shows on the card, so the detail screen
                // matches the card.
                bundle.putString("id", mDataListCar.get(mDataListCar.size() - 1).getId());
                bundle.putString("distance", mDataListCar.get(mDataListCar.size() - 1).getDistance());
                startActivity(CarDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; a LocationEvent posted before this line does
        // not reach this fragment.
        EventBus.getDefault().register(this);
        // The banner's style and image loader are set before loadBannerData calls start().
        initBannerView();
        loadBannerData();
        // Creates the adapters that initListener dereferences, so initListener depends on this
        // having run first.
        initRecyclerView();
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date beginTime = new Date(cal.getTime().getTime());
        // Thirty days in milliseconds is 2,592,000,000, which is larger than the int maximum; the
        // leading 1000L keeps the product in long arithmetic. The window runs from today to 30
        // days later.
        Date endTime = new Date(cal.getTime().getTime() + 1000L * 60 * 60 * 24 * 30);
        orderSdate = sdf.format(beginTime);
        orderEdate = sdf.format(endTime);
        // Shows four stars before any vehicle data arrives.
        rtbHotCarStar.setRating(4);

        mScrollView.setActivity(getActivity());
        mScrollView.setupByWhichView(viewBanner);

    }

    @Override
    public void initListener() {
        mCarAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position refers to mDataList because this adapter was built on that list.
                bundle.putString("id", mDataList.get(position).getId());
                bundle.putString("distance", mDataList.get(position).getDistance());
                startActivity(CarDetailActivity.class, bundle);
            }
        });
        mPersonalityAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The grid also shows mDataList, so it uses the same lookup as the list above.
                bundle.putString("id", mDataList.get(position).getId());
                bundle.putString("distance", mDataList.get(position).getDistance());
                startActivity(CarDetailActivity.class, bundle);
            }
        });

    }

    private void loadBannerData() {
        // The same three entries supply both the image paths and the titles, so the banner has
        // three pages.
        imgUrlList.add("sds");
        imgUrlList.add("sds");
        imgUrlList.add("sds");
        viewBanner.setImages(imgUrlList);
        viewBanner.setBannerTitles(imgUrlList);
        viewBanner.start();
    }

    private void initBannerView() {
        viewBanner.setBannerStyle(4);
        viewBanner.setBannerAnimation(Transformer.DepthPage);
        viewBanner.isAutoPlay(true);
        // Five seconds between automatic page changes.
        viewBanner.setDelayTime(5000);
        viewBanner.setIndicatorGravity(6);
        viewBanner.setImageLoader(new GlideImageLoader());
    }

    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // banner_01 serves as both the loading image and the error image; the path is whatever
            // object the banner passes in, turned into text.
            GlideManager.loadUrl(path.toString(), imageView, R.mipmap.banner_01, R.mipmap.banner_01);
        }

    }

    private void initRecyclerView() {
        goodCarRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mCarAdapter = new CarListAdapter(mActivity, mDataList);
        goodCarRecyclerView.setAdapter(mCarAdapter);
        // With nested scrolling off, the list does not scroll on its own and moves with the outer
        // scroll view.
        goodCarRecyclerView.setNestedScrollingEnabled(false);
        personalityRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Uses the same mDataList as the list above, so both always show the same vehicles.
        mPersonalityAdapter = new PersonalityAdapter(mActivity, mDataList);
        personalityRecyclerView.setAdapter(mPersonalityAdapter);
        personalityRecyclerView.setNestedScrollingEnabled(false);
    }

    @Subscribe
    public void onLocationEvent(LocationEvent event) {
        // Each LocationEvent sends a fresh request; results replace the lists instead of adding to
        // them.
        vehicleFindPage();
    }

    private void vehicleFindPage() {
        // With no stored longitude no request is sent; latitude is not checked here, and both
        // values must be numeric strings for parseDouble below.
        if (TextUtils.isEmpty(AppUserData.getInstance().getLongitude())) {
            return;
        }
        VehicleFindPageBody vehicleFindPageBody = new VehicleFindPageBody();
        vehicleFindPageBody.setPageIndex(1);
        // First page of three: two items for the list and grid, and the third for the hot-car
        // card.
        vehicleFindPageBody.setPageSize(3);
        vehicleFindPageBody.setSort("all");
        vehicleFindPageBody.setPlatCategory("");
        vehicleFindPageBody.setOrderSdate(orderSdate);
        vehicleFindPageBody.setOrderEdate(orderEdate);
        vehicleFindPageBody.setPosLong(Double.parseDouble(AppUserData.getInstance().getLongitude()));
        vehicleFindPageBody.setPostLat(Double.parseDouble(AppUserData.getInstance().getLatitude()));
        IndexDao.vehicleFindPage(mActivity, vehicleFindPageBody, new RxNetCallback<VehicleFindPageBean>() {
            @Override
            public void onSuccess(VehicleFindPageBean vehicleBean) {
                if (vehicleBean != null) {
                    // Both lists are cleared first so repeated events do not pile up entries.
                    mDataList.clear();
                    mDataListCar.clear();
                    // With three results A, B, C, the list and grid show A and B and the card
                    // shows C; with two results A, B, the lists show both and the card shows B;
                    // with none, the lists empty and loadData keeps the card as it was.
                    if (vehicleBean.getBussData().size() >= 3) {
                        mDataList.add(vehicleBean.getBussData().get(0));
                        mDataList.add(vehicleBean.getBussData().get(1));
                    } else {
                        mDataList.addAll(vehicleBean.getBussData());
                    }
                    mDataListCar.addAll(vehicleBean.getBussData());
                    mCarAdapter.notifyDataSetChanged();
                    mPersonalityAdapter.notifyDataSetChanged();
                    loadData();
                }

            }

            // Errors are ignored, so whatever data was shown before stays on screen.
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    private void loadData() {
        if (mDataListCar.size() <= 0) {
            return;
        }
        // The last element of the full result, which is the third item when three come back.
        VehicleFindPageBean.BussDataBean bussDataBean = mDataListCar.get(mDataListCar.size() - 1);
        GlideManager.loadUrl(bussDataBean.getCoverImage(), ivHotCarImage);
        tvHotCarName.setText(bussDataBean.getRvMode());
        // For example, age 2, volume 1.5, fuel 92 and 4 seats give "2年/1.5T发动机/92号汽油/4座".
        tvHotCarAttribute.setText(bussDataBean.getRvAge() + "年/" + bussDataBean.getRvVolume() + "T发动机/" + bussDataBean.getRvOilno() + "号汽油/" + bussDataBean.getRvSeatnum() + "座");
        tvHotCarMoney.setText("券后" + bussDataBean.getRvPriceYuan() + "元/天");
        rtbHotCarStar.setRating(4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further LocationEvents from starting requests after the fragment is
        // gone.
        EventBus.getDefault().unregister(this);
    }
}
