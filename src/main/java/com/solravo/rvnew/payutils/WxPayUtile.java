/*
 * Launches a WeChat payment from a prepay result. The constructor creates the SDK API with
 * AppConfig.WX_ID and registers the bean's appid; doPay then copies the bean's seven signed fields
 * into one PayReq and sends it. The bean must be non-null, since the constructor reads it at once.
 */
package com.solravo.rvnew.payutils;

import android.content.Context;

import com.solravo.rvnew.net.pay.response.WXPayBean;
import com.solravo.rvnew.utils.AppConfig;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayUtile {
    /**
     * Reused across doPay calls; each call overwrites all seven fields before sending.
     */
    PayReq req;
    // IWXAPI 是第三方app和微信通信的openApi接口
    final  IWXAPI msgApi ;
    private  WXPayBean wxPayVO;
    public  WxPayUtile(Context mContext,WXPayBean wxPayVO){  //构造注册Appid
        msgApi =  WXAPIFactory.createWXAPI(mContext, AppConfig.WX_ID);
        req = new PayReq();
        msgApi.registerApp(wxPayVO.getAppid());
        this.wxPayVO=wxPayVO;
    }
    public void doPay( ){
        req.appId = wxPayVO.getAppid();
        req.partnerId = wxPayVO.getPartnerid();
        req.prepayId  = wxPayVO.getPrepayid();
        req.packageValue = wxPayVO.getPackageDesc();
        req.nonceStr = wxPayVO.getNoncestr();
        req.timeStamp = wxPayVO.getTimestamp();
        req.sign = wxPayVO.getSign();
        msgApi.registerApp(wxPayVO.getAppid());
        msgApi.sendReq(req);
    }

}
