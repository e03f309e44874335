/*
 * Ends the payment flow with two choices: view the user's orders or return to the main screen.
 */
package com.solravo.rvnew.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solravo.rvnew.MainActivity;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.activity.mine.MyOrderActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Payment done: on to the user's orders (after a new order, isConfirm) or back home.
 */
public class PayOverActivity extends RvBaseActivity {

    @BindView(R.id.tvLookOrder)
    TextView tvLookOrder;

    @Override
    public int setLayoutResID() {
        return R.layout.index_activity_pay_over;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra defaults to false, so callers that leave out isConfirm hide the order link.
        tvLookOrder.setVisibility(getIntent().getBooleanExtra("isConfirm", false) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.tvLookOrder, R.id.tvGoHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLookOrder:
                startActivity(MyOrderActivity.class);
                break;
            case R.id.tvGoHome:
                Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK empties the task, leaving a fresh MainActivity as its
                // only activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
        // Runs for either button, so this screen never stays behind the next one.
        finish();
    }
}
