/*
 * Stand-in for the WeChat app on the phone under Robolectric (the SDK itself is the real one): it
 * is installed, supports payment, and keeps the last request the app sent it, so that a test can
 * answer as WeChat would through the app's wxapi callback activities.
 */
package stubserver;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseReq;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
public class DeviceWeChat {

    private static BaseReq lastRequest;

    public static BaseReq lastRequest() {
        return lastRequest;
    }

    @Implementation
    protected boolean isWXAppInstalled() {
        return true;
    }

    @Implementation
    protected int getWXAppSupportAPI() {
        return Build.PAY_SUPPORTED_SDK_INT;
    }

    @Implementation
    protected boolean registerApp(String appId) {
        return true;
    }

    @Implementation
    protected boolean sendReq(BaseReq req) {
        lastRequest = req;
        return true;
    }

    @Resetter
    public static void reset() {
        lastRequest = null;
    }
}
