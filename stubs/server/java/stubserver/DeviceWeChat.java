/*
 * Stand-in for the WeChat app on the phone under Robolectric (the app's calls go through the real
 * SDK's interface): it is installed, supports payment, and keeps the last request the app sent it,
 * so that a test can answer as WeChat would through the app's wxapi callback activities. Its
 * handleIntent reads that answer from the intent's extras as the SDK does and hands it to onResp.
 */
package stubserver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Proxy;

@Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
public class DeviceWeChat {

    private static BaseReq lastRequest;

    public static BaseReq lastRequest() {
        return lastRequest;
    }

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId) {
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getWXAppSupportAPI":
                    return Build.PAY_SUPPORTED_SDK_INT;
                case "sendReq":
                    lastRequest = (BaseReq) args[0];
                    return true;
                case "handleIntent":
                    return handleIntent((Intent) args[0], (IWXAPIEventHandler) args[1]);
                case "isWXAppInstalled":
                case "registerApp":
                    return true;
                default:
                    return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
            }
        });
    }

    /** WeChat's answer in the extras, of the command type that BaseResp.toBundle wrote, to onResp. */
    private static boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent.getExtras();
        if (extras == null) return false;
        BaseResp resp;
        switch (extras.getInt("_wxapi_command_type")) {
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                resp = new PayResp(extras);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                resp = new SendMessageToWX.Resp(extras);
                break;
            default:
                return false;
        }
        handler.onResp(resp);
        return true;
    }

    @Resetter
    public static void reset() {
        lastRequest = null;
    }
}
