/*
 * Stand-in for the WeChat app on the phone under Robolectric (the app's calls go through the real
 * SDK's interface): it is installed, supports payment, and keeps the last request the app sent it,
 * so that a test can answer as WeChat would through the app's wxapi callback activities.
 */
package stubserver;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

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
                case "isWXAppInstalled":
                case "registerApp":
                    return true;
                default:
                    return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
            }
        });
    }

    @Resetter
    public static void reset() {
        lastRequest = null;
    }
}
