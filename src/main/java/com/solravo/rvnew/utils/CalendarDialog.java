/*
 * Shows a full-width date-picker dialog around a CalendarView and hands the chosen days back
 * through OnChooseDateListener. Each constructor ends by showing the dialog, which runs onCreate
 * at once. When an rvId is given, onCreate and every later month change call
 * IndexDao.vehicleFindInused for the visible range, and the days it reports as true are disabled.
 * Without an rvId, no request is made. Confirm passes the selection to the listener, and every
 * dismissal clears the selections and both limit times.
 */
package com.solravo.rvnew.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applikeysolutions.cosmocalendar.listeners.OnMonthChangeListener;
import com.applikeysolutions.cosmocalendar.model.Day;
import com.applikeysolutions.cosmocalendar.model.Month;
import com.applikeysolutions.cosmocalendar.settings.lists.connected_days.ConnectedDays;
import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.StatusCode;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.TimeUtil;
import com.bg.baseutillib.tool.ToastUtil;
import com.solravo.rvnew.R;
import com.solravo.rvnew.net.index.IndexDao;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarDialog extends AppCompatDialog {
    private Context mContext;
    private String rvId;//传入判断是日期选择还是查看
    /**
     * Only used to turn a month's first day into yyyy-MM-dd text, which is then split into year
     * and month.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The range sent to vehicleFindInused. It is set to the current range in onCreate and replaced
     * with a month's first and last day on each month change.
     */
    private String sDate,eDate;
    /**
     * Reused for every parsed busy date. Only year, month and day are set, so the hour, minute,
     * second and millisecond from when the dialog was built carry into each stored time.
     */
    private Calendar calendar=Calendar.getInstance();
    /**
     * Sorted, duplicate-free millisecond times of busy days, rebuilt from scratch on every
     * response.
     */
    private Set<Long> days = new TreeSet<>();
    private ConnectedDays connectedDays;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    private OnChooseDateListener mOnChooseDateListener;
    public CalendarDialog(Context context) {
        super(context, R.style.no_frame_dialog);
        mContext=context;
        setDialog();
    }

    /**
     * rvId is assigned before setDialog because show() there runs onCreate, whose findInused call
     * reads it.
     */
    public CalendarDialog(Context context,String rvId) {
        super(context, R.style.no_frame_dialog);
        mContext=context;
        this.rvId=rvId;
        setDialog();
    }

    /**
     * Removes the decor padding and sizes the window to full width and wrap-content height,
     * centered. The show() at the end means construction also displays the dialog, so callers need
     * not call show().
     */
    private void setDialog(){
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp=dialogWindow.getAttributes();
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_car_calendar);
        ButterKnife.bind(this);
        sDate= TimeUtil.getCurrentStartDate();
        eDate=TimeUtil.getCurrentEndDate();
        findInused();
        // Runs on every dismissal, whether from confirm, cancel or elsewhere, so a reopened dialog
        // starts with no selection and zero limits.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                calendarView.clearSelections();
                calendarView.setLimitStartTime(0);
                calendarView.setLimitEndTime(0);
            }
        });
        //发出改变月份，判断是查看详情的日期选择还是租车进入
        calendarView.setOnMonthChangeListener(new OnMonthChangeListener() {
            @Override
            public void onMonthChanged(Month month) {
                if (TextUtils.isEmpty(rvId)){  //租车界面
                    return;
                }
                //获取当前月份的日期
                String[] date = sdf.format(month.getFirstDay().getCalendar().getTime()).split("-");
                //用本对象的sDate和eDate去调接口，查询租借情况
                sDate= TimeUtil.getFirstDayOfMonth(Integer.parseInt(date[0]),Integer.parseInt(date[1]));
                // Month text such as 03 parses to 3, so TimeUtil receives the year and a 1-based
                // month. The new range then feeds the findInused call below.
                eDate=TimeUtil.getLastDayOfMonth(Integer.parseInt(date[0]),Integer.parseInt(date[1]));
                findInused();
            }
        });
    }

    @OnClick({R.id.confirm, R.id.clean, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // The selection is read before dismiss(), because the dismiss listener clears it.
                // With no listener set, the dialog just closes.
                if (mOnChooseDateListener!=null){
                    mOnChooseDateListener.onBackDate(calendarView.getSelectedDays());
                }
                dismiss();
                break;
            case R.id.clean:
                // Clears only the selection; disabled days stay in place.
                calendarView.clearSelections();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    /**
     * Returns at once when rvId is empty, so the first constructor never queries. On success the
     * response is read as status plus data, where data is itself a JSON string holding bussData.
     */
    private void findInused(){
        if (TextUtils.isEmpty(rvId))
            return;
        Log.e("date", "sDate----"+sDate+" ---eDate "+eDate);
        IndexDao.vehicleFindInused(mContext, rvId, sDate, eDate, new RxNetCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object=new JSONObject(s);
                    String data=object.getString("data");
                    int status=object.getInt("status");
                    // Cleared before the status check. On a failed status the set is emptied but
                    // setDisabledDays is not called, so the view keeps whatever it was last given.
                    days.clear();
                    if (status==StatusCode.STATUS_CODE_SUCCESS){
                        JSONObject object1=new JSONObject(data);
                        // Strips quotes and braces so bussData is read as flat "yyyy-MM-dd:true"
                        // pairs separated by commas. An empty map leaves one empty entry, skipped.
                        String bussData=object1.getString("bussData").replaceAll("\\\"", "").replace("{","").replace("}","");
                        String[] oneDay=bussData.split(",");
                        for (String str:oneDay){
                            if (TextUtils.isEmpty(str)) continue;
                            // Each entry has the form date:flag. For example, Y-03-15:true gives
                            // times {Y, 03, 15} and is disabled, while an entry with a false flag
                            // is skipped.
                            String[] day=str.split(":");
                            String[] times=day[0].split("-");
                            // 值为 true 的日期设为不可选
                            if (day[1].equals("true")){
                                // Calendar months count from 0, so month text 03 becomes 2.
                                calendar.set(Integer.parseInt(times[0]),Integer.parseInt(times[1])-1,Integer.parseInt(times[2]));
                                days.add(calendar.getTime().getTime());
                            }
                        }
                        calendarView.setDisabledDays(days);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Server or network failures only show a short toast; the disabled days are not
                // touched.
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }


    /**
     * 日期选择回调
     */
    public interface OnChooseDateListener{
        /**
         * Receives the CalendarView's selected days when confirm is pressed.
         */
        void onBackDate(List<Day> days);
    }

    /**
     * May be set after construction, since the listener is read only on confirm.
     */
    public void setOnChooseDateListener(OnChooseDateListener listener) {
        this.mOnChooseDateListener = listener;
    }


}
