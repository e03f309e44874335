/*
 * Shows the rental rules and specifications of one vehicle, taken from a VehicleFindDetailBean
 * that the launching intent carries under the key "detailBean". initData fills only the right-hand
 * value views from the bean's getBussData() result and leaves the label views untouched. Numeric
 * limits are shown with unit text appended, and the vehicle parameters are joined into one
 * multi-line block.
 */
package com.solravo.rvnew.activity.index;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.TitleBarView;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.net.index.response.VehicleFindDetailBean;

public class CarMessageActivity extends RvBaseActivity {
    /**
     * Each label view is paired with a matching ...Right view, and only the ...Right view receives
     * a value.
     */
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.tvReserve)
    TextView tvReserve;
    @BindView(R.id.tvReserveRight)
    TextView tvReserveRight;
    @BindView(R.id.tvLimit)
    TextView tvLimit;
    @BindView(R.id.tvLimitRight)
    TextView tvLimitRight;
    @BindView(R.id.tvRentTime)
    TextView tvRentTime;
    @BindView(R.id.tvRentTimeRight)
    TextView tvRentTimeRight;
    @BindView(R.id.tvReturn)
    TextView tvReturn;
    @BindView(R.id.tvReturnRight)
    TextView tvReturnRight;
    @BindView(R.id.tvMileage)
    TextView tvMileage;
    @BindView(R.id.tvMileageRight)
    TextView tvMileageRight;
    @BindView(R.id.tvParameter)
    TextView tvParameter;
    @BindView(R.id.tvParameterRight)
    TextView tvParameterRight;
    @BindView(R.id.tvAuxiliary)
    TextView tvAuxiliary;
    @BindView(R.id.tvAuxiliaryRight)
    TextView tvAuxiliaryRight;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.tvGradeRight)
    TextView tvGradeRight;
    @BindView(R.id.tvCheck)
    TextView tvCheck;
    @BindView(R.id.tvCheckRight)
    TextView tvCheckRight;
    /**
     * Stays null when the intent has no "detailBean" extra.
     */
    private VehicleFindDetailBean detailBean;

    @Override
    public int setLayoutResID() {
        return R.layout.index_activity_car_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        detailBean = (VehicleFindDetailBean) getIntent().getSerializableExtra("detailBean");
        // Without a bean, only a toast saying the vehicle data is wrong is shown, and every value
        // view keeps what the layout gave it.
        if (detailBean == null) {
            ToastUtil.showShortToast("车辆信息有误");
        } else {
                   tvReserveRight.setText(detailBean.getBussData().getLimitBookadvance()+"天提前预定");
                   tvLimitRight.setText("日均限行" + detailBean.getBussData().getLimitSpeed()+"km/h");
                   // Values are concatenated with unit suffixes; for example, a getLimitTenancy()
                   // of 3 is shown as 3天起租.
                   tvRentTimeRight.setText(detailBean.getBussData().getLimitTenancy()+"天起租");
                   tvReturnRight.setText(detailBean.getBussData().getLimitNoreturn());
                   tvMileageRight.setText("超出"+detailBean.getBussData().getLimitOvermileage()+"公里/天");
                   // Builds four lines separated by \n; an age of 2, volume 2.0, oil number 95 and
                   // 7 seats give 2年车龄, 2.0T发动机, 95号汽油 and 7座 on successive lines.
                   tvParameterRight.setText(detailBean.getBussData().getRvAge() + "年车龄\n" +
                            detailBean.getBussData().getRvVolume() + "T发动机\n" +
                            detailBean.getBussData().getRvOilno() + "号汽油\n" +
                            detailBean.getBussData().getRvSeatnum() + "座");
                   // The remaining three values are passed to setText as returned, with no units
                   // added.
                   tvAuxiliaryRight.setText(detailBean.getBussData().getRvAlloc());
                   tvGradeRight.setText(detailBean.getBussData().getRateAssess());
                   tvCheckRight.setText(detailBean.getBussData().getRateThirdcheck());
        }
    }

    @Override
    public void initListener() {

    }

}
