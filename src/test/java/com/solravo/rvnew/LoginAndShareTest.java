/*
 * Covers SMS-code login and sharing through the WeChat API. The login form rejects a missing
 * mobile and then a missing code, and a wrong code leaves the user logged out. After a successful
 * login, the stored user is checked once AppUserData is initialised again. Sharing a car first
 * requires login, then sends a webpage request that DeviceWeChat records; a success response is
 * delivered back and the toast is checked. The same flow runs for an invitation card.
 */
package com.solravo.rvnew;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solravo.rvnew.activity.index.CarDetailActivity;
import com.solravo.rvnew.activity.login.LoginActivity;
import com.solravo.rvnew.activity.mine.InvitesActivity;
import com.solravo.rvnew.utils.AppUserData;
import com.solravo.rvnew.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;

import stubserver.DeviceWeChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginAndShareTest extends AppTestBase {

    @Test
    public void loginWithSmsCodeIsKept() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tvLogin);
        LoginActivity login = (LoginActivity) next(main);
        // An empty mobile is rejected before the code is looked at.
        click(login, R.id.btnLogin);
        assertEquals("请输入手机号", toast());
        ((TextView) login.findViewById(R.id.etMobile)).setText(USER);
        click(login, R.id.btnLogin);
        assertEquals("请输入验证码", toast());
        ((TextView) login.findViewById(R.id.etCode)).setText("000000");
        click(login, R.id.btnLogin);
        // The wrong-code answer arrives asynchronously as a toast, so the test polls for it rather
        // than asserting at once.
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(AppUserData.getInstance().getIsLogin());

        login(USER);
        // AppUserData is initialised again from the application before the checks, so they read
        // the user data as a fresh init leaves it.
        AppUserData.init(app());
        assertTrue(AppUserData.getInstance().getIsLogin());
        assertEquals("pass", AppUserData.getInstance().getUserBean().getUserStatus());
        assertEquals("101", AppUserData.getInstance().getUserBean().getId());
    }

    private static SendMessageToWX.Req shared() {
        // Polls until the last request is a share request. Because a send request satisfies this
        // at once, the invite part resets DeviceWeChat first, so the earlier car share cannot
        // answer for it.
        waitFor(() -> DeviceWeChat.lastRequest() instanceof SendMessageToWX.Req);
        return (SendMessageToWX.Req) DeviceWeChat.lastRequest();
    }

    private static void weChatAnswersShared() {
        // errCode 0 is the WeChat SDK's success code; the response is handed to WXEntryActivity as
        // if WeChat had returned.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        weChatAnswers(WXEntryActivity.class, resp);
    }

    @Test
    public void shareACarAndInviteFriends() {
        position(39.99, 116.48, "望京");
        CarDetailActivity detail = start(CarDetailActivity.class, new Intent().putExtra("id", "3"));
        waitFor(() -> text(detail, R.id.tvCarName).length() > 0);
        ViewGroup titleBar = detail.findViewById(R.id.titleBar);
        // The title bar's third child is the share button. Tapped while logged out, it starts
        // LoginActivity instead of sharing.
        click(titleBar.getChildAt(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        login(USER);
        settle();
        click(titleBar.getChildAt(2));
        SendMessageToWX.Req req = shared();
        // The shared link ends with the id of the logged-in user, 101, and a thumbnail is
        // attached.
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("userId=101"));
        assertTrue(req.message.thumbData.length > 0);
        weChatAnswersShared();
        assertEquals("分享成功", toast());

        InvitesActivity invites = start(InvitesActivity.class);
        DeviceWeChat.reset();
        click(item(invites.findViewById(R.id.cardRecyclerView), 1, v -> v));
        // Invitations go to a chat session (WXSceneSession) rather than another scene.
        assertEquals(SendMessageToWX.Req.WXSceneSession, shared().scene);
        weChatAnswersShared();
        assertEquals("邀请成功", toast());
    }
}
