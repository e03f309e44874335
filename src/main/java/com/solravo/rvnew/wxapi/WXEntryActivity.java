/*
 * Receives WeChat's answer after a share: handleIntent reads the request or response from the
 * starting intent and calls onReq or onResp on this activity. Only a share response with ERR_OK
 * posts ShareSuccess; cancelled or failed shares post nothing. The activity sets no content view
 * and finishes after every response.
 */
package com.solravo.rvnew.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solravo.rvnew.event.ShareSuccess;
import com.solravo.rvnew.utils.AppConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this back after a share; a successful one goes out as ShareSuccess.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConfig.WX_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer answer instead of the intent the activity
        // was created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendMessageToWX.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new ShareSuccess());
        }
        // Closes this screen whatever the outcome, including responses of other types.
        finish();
    }
}
