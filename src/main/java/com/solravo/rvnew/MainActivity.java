/*
 * Home screen that adds IndexFragment once and asks for fine location after creation. Once
 * permission is granted, it takes one GPS fix: the last known one if there is any, otherwise the
 * first update. onLocation() stores latitude, longitude and a reverse-geocoded address in
 * AppUserData, then posts LocationEvent for the fragment. The account buttons send a logged-out
 * user to LoginActivity and otherwise open their screen; onDestroy stops any pending location
 * updates.
 */
package com.solravo.rvnew;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import com.bg.baseutillib.base.permissions.inter.PermissionsResultListener;
import com.bg.baseutillib.tool.ToastUtil;
import com.solravo.rvnew.activity.index.AuthenticationActivity;
import com.solravo.rvnew.activity.login.LoginActivity;
import com.solravo.rvnew.activity.mine.InvitesActivity;
import com.solravo.rvnew.activity.mine.MyCardActivity;
import com.solravo.rvnew.activity.mine.MyOrderActivity;
import com.solravo.rvnew.activity.mine.MyProfitActivity;
import com.solravo.rvnew.event.LocationEvent;
import com.solravo.rvnew.fragment.IndexFragment;
import com.solravo.rvnew.utils.AppUserData;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;

import butterknife.OnClick;

/**
 * The home screen: IndexFragment, fed by a location fix, and the ways into the user's own screens.
 */
public class MainActivity extends RvBaseActivity {

    /**
     * Set only in startLocation(), so it stays null when permission is refused; onDestroy checks
     * for that.
     */
    private LocationManager locationManager;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Unregisters on the first fix, so onLocation() runs once per request.
            locationManager.removeUpdates(this);
            onLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public int setLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // After recreation, the FragmentManager restores IndexFragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new IndexFragment()).commit();
        }
    }

    @Override
    public void initListener() {
    }

    /**
     * Asks for the position once IndexFragment, which waits for LocationEvent, has its views.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        performRequestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionsResultListener() {
            @Override
            public void onPermissionGranted() {
                startLocation();
            }

            @Override
            public void onPermissionDenied() {
                // Denial only shows a toast; this screen then posts no LocationEvent.
                ToastUtil.showShortToast("未获得定位权限，无法查找附近车辆");
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void startLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A cached GPS fix is used at once, whatever its age; the call returns null when GPS has
        // none.
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) {
            onLocation(last);
        } else {
            // A minimum time of 0 and a minimum distance of 0 ask for every update, but the
            // listener stops after the first one.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        }
    }

    private void onLocation(Location location) {
        // The coordinates are stored as decimal strings before the event is posted, so subscribers
        // can read them.
        AppUserData.getInstance().setLatitude(String.valueOf(location.getLatitude()));
        AppUserData.getInstance().setLongitude(String.valueOf(location.getLongitude()));
        try {
            // Asks for at most one address and keeps its first line; with no result, or after an
            // IOException, the stored address stays as it was.
            List<Address> addresses = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                AppUserData.getInstance().setLocation_address(addresses.get(0).getAddressLine(0));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Posted on every fix, including when geocoding failed, so listeners always get fresh
        // coordinates.
        EventBus.getDefault().post(new LocationEvent());
    }

    @OnClick({R.id.tvMyOrder, R.id.tvMyCard, R.id.tvMyProfit, R.id.tvInvites, R.id.tvAuth, R.id.tvLogin})
    public void onViewClicked(View view) {
        // tvLogin always opens LoginActivity, and so does every other button while the user is not
        // logged in; the switch below runs only for a logged-in user.
        if (view.getId() == R.id.tvLogin || !AppUserData.getInstance().getIsLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.tvMyOrder:
                startActivity(MyOrderActivity.class);
                break;
            case R.id.tvMyCard:
                startActivity(MyCardActivity.class);
                break;
            case R.id.tvMyProfit:
                startActivity(MyProfitActivity.class);
                break;
            case R.id.tvInvites:
                startActivity(InvitesActivity.class);
                break;
            case R.id.tvAuth:
                startActivity(AuthenticationActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener in case no fix arrived before the screen closed; it may already
        // have been removed after the first fix.
        if (locationManager != null) locationManager.removeUpdates(locationListener);
    }
}
