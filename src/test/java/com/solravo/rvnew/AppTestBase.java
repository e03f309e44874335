/*
 * Base for the app's Robolectric tests: each test runs against a fresh StubServer, a paused main
 * looper and reset WeChat and geocoder shadows, and fails afterwards if anything crashed on the
 * main thread. The static helpers drive screens as a user would, clicking, dragging and picking
 * calendar days, and answer on behalf of WeChat, GPS and the geocoder, each idling the main looper
 * so posted work has run before the test looks. Because the looper is paused, asynchronous answers
 * only arrive while waitFor or settle keep idling it.
 */
package com.solravo.rvnew;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solravo.rvnew.activity.login.LoginActivity;
import com.solravo.rvnew.utils.AppUserData;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import stubserver.DeviceGeocoder;
import stubserver.DeviceWeChat;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets a fresh stand-in server on 127.0.0.1 that the app reaches through api.host.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {DeviceGeocoder.class, DeviceWeChat.class}, instrumentedPackages = "com.tencent.mm.opensdk.openapi")
public abstract class AppTestBase {

    // The account tests log in as when they need a user that passes the identity check; tests that
    // need an unverified user log in with a different number.
    protected static final String USER = "13800138000";
    protected StubServer server;
    // Set by the main thread's handler and rethrown in stopServer, so a crash fails the test that
    // caused it.
    private Throwable crash;

    @Before
    public void startServer() throws Exception {
        // what would end the app on a device: an exception that no one catches on its main thread
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash = e);
        // The stub.data system property can swap the seed file; otherwise the default seed is
        // loaded.
        server = StubServer.start(System.getProperty("stub.data", "stubs/server/seed.json"));
        // Set here, before any test body starts a screen, so the app's first call already reaches
        // this server.
        System.setProperty("api.host", server.url());
        // Clearing the shadows' queued answers keeps one test's WeChat and geocoder setup from
        // leaking into the next.
        DeviceWeChat.reset();
        DeviceGeocoder.reset();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // EventBus keeps a static default instance; nulling it by reflection drops subscribers
        // left registered by this test's activities, and the next getDefault builds a new bus.
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
        // Checked only after the server has stopped, so a crash still shuts it down.
        if (crash != null) throw new AssertionError("the app crashed", crash);
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main thread until the condition holds, while the app's calls come back. */
    protected static void waitFor(BooleanSupplier condition) {
        // A fifteen-second deadline for the whole wait.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first runs every task already posted, including callbacks handed over from
            // the server's threads, before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // Short sleeps give network threads time to answer between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets answers that change nothing visible come back. */
    protected static void settle() {
        // A waitFor whose condition is only the clock: for 800 ms it keeps idling so late answers
        // land, and asserts nothing itself.
        long end = System.currentTimeMillis() + 800;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        // Idling after the click runs whatever the click posted, such as a request or a dialog.
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** A finger drawn down (refresh) or up (load more) over the screen's SmartRefreshLayout. */
    protected static void drag(Activity activity, float fromY, float toY) {
        View layout = activity.findViewById(R.id.smartRefreshLayout);
        // Only a down and an up 10 ms apart with no moves between; drag(list, 10, 400) pulls 390
        // px down, drag(list, 400, 10) pushes up.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text shown under a view, in order. */
    protected static List<String> texts(View view) {
        List<String> result = new ArrayList<>();
        // Only the view's own visibility is checked, so a visible TextView inside a hidden group
        // is still collected, unlike find.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) result.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) result.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return result;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClass fills the given intent's component in place, so a caller's intent is changed;
        // setup drives the activity through create, start and resume.
        return Robolectric.buildActivity(cls, intent.setClass(app(), cls)).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** WeChat starting one of the app's callback screens with its answer in the extras. */
    protected static void weChatAnswers(Class<? extends Activity> callback, BaseResp resp) {
        Bundle answer = new Bundle();
        // toBundle writes the response fields into extras as WeChat lays them out, and the
        // callback's handleIntent reads them back.
        resp.toBundle(answer);
        start(callback, new Intent().putExtras(answer));
        idle();
    }

    /** The next screen the app asked to start, started for real. */
    protected static Activity next(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call returns
        // the following start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The device's part of a fix: location permission granted and a position from GPS. */
    protected static void grantLocation() {
        // Grants only the permission; the position itself arrives through deliverFix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** What the device's geocoder answers for any position. */
    protected static void geocoderAnswers(String... lines) {
        List<Address> addresses = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, lines[i]);
            // The feature name is the line's last four characters, so every line needs at least
            // four.
            address.setFeatureName(lines[i].substring(lines[i].length() - 4));
            address.setLocality("北京市");
            // Positions step by 0.01 per entry: the first is 39.9, 116.4, the second 39.91,
            // 116.41.
            address.setLatitude(39.9 + i * 0.01);
            address.setLongitude(116.4 + i * 0.01);
            addresses.add(address);
        }
        DeviceGeocoder.answer(addresses);
    }

    protected static void deliverFix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // simulateLocation hands the location to listeners registered with the shadow
        // LocationManager, and idle runs them.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    /** Where MainActivity's last fix put the user. */
    protected static void position(double latitude, double longitude, String address) {
        // Written as strings, the form these AppUserData setters take.
        AppUserData.getInstance().setLatitude(String.valueOf(latitude));
        AppUserData.getInstance().setLongitude(String.valueOf(longitude));
        AppUserData.getInstance().setLocation_address(address);
    }

    /** The first visible TextView under root showing exactly this text. */
    protected static TextView find(View root, String text) {
        // isShown requires every ancestor to be visible too; the search is depth first, so the
        // earliest match in tree order wins.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The calendar dialog's day, paging months forward to it; false when it can't be selected. */
    protected static boolean pickDay(Dialog dialog, LocalDate day) {
        View calendar = dialog.findViewById(R.id.calendarView);
        // Must match the calendar's month heading exactly; the loop only pages forward, so the day
        // has to lie in the shown month or later.
        String month = day.getYear() + "年" + day.getMonthValue() + "月";
        while (find(calendar, month) == null) click(find(calendar, "下月"));
        // The first visible cell showing that day number is taken.
        TextView cell = find(calendar, String.valueOf(day.getDayOfMonth()));
        // A disabled cell is left unclicked and reported as false.
        if (!cell.isEnabled()) return false;
        click(cell);
        return true;
    }

    protected static Dialog dialog() {
        // Idling first lets a dialog shown from a posted task become the latest.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    protected static <T> T item(RecyclerView list, int position, Function<View, T> read) {
        // Measuring at 1080 px wide and up to 10000 px tall makes the list lay out its rows so
        // findViewByPosition can return them; a row beyond that height is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return read.apply(list.getLayoutManager().findViewByPosition(position));
    }

    protected static View child(RecyclerView list, int position, int id) {
        return item(list, position, v -> v.findViewById(id));
    }

    protected static String itemText(RecyclerView list, int position, int id) {
        return item(list, position, v -> ((TextView) v.findViewById(id)).getText().toString());
    }

    /** Logs in through the login screen with the code the stand-in server sent. */
    protected void login(String mobile) {
        LoginActivity login = start(LoginActivity.class);
        ((TextView) login.findViewById(R.id.etMobile)).setText(mobile);
        // Asking for a code makes the server record it, and it is read back below from the server.
        click(login, R.id.tvGetCode);
        waitFor(() -> server.lastCode(mobile) != null);
        ((TextView) login.findViewById(R.id.etCode)).setText(server.lastCode(mobile));
        click(login, R.id.btnLogin);
        // The login screen finishing is the sign that the server accepted the code.
        waitFor(login::isFinishing);
    }
}
