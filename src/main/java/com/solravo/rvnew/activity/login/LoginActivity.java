/*
 * Logs in with a mobile number and an SMS code in three network calls. The code button asks the
 * server to send a code. The login button sends mobile and code and gets a session id back, which
 * findDetail then uses to fetch the user. Only when that third call succeeds are session and user
 * saved in AppUserData and the screen closed; any error shows the server message and leaves the
 * screen open.
 */
package com.solravo.rvnew.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.ToastUtil;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.net.login.LoginDao;
import com.solravo.rvnew.net.login.response.CodeBean;
import com.solravo.rvnew.net.login.response.SessionBean;
import com.solravo.rvnew.net.login.response.UserDetailBean;
import com.solravo.rvnew.utils.AppUserData;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Log in with the mobile number and the SMS code sent to it.
 */
public class LoginActivity extends RvBaseActivity {

    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etCode)
    EditText etCode;

    @Override
    public int setLayoutResID() {
        return R.layout.login_activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
    }

    @OnClick(R.id.tvGetCode)
    public void onGetCodeClicked() {
        // Only emptiness after trimming is checked; the number's format is left to the server.
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }
        LoginDao.findMobileCode(mContext, mobile, new RxNetCallback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean data) {
                ToastUtil.showShortToast("验证码已发送");
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    @OnClick(R.id.btnLogin)
    public void onLoginClicked() {
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast("请输入验证码");
            return;
        }
        LoginDao.login(mContext, mobile, code, new RxNetCallback<SessionBean>() {
            @Override
            public void onSuccess(SessionBean session) {
                // getBussData of the session answer is the session id passed on to the detail
                // call.
                findDetail(session.getBussData());
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    /**
     * sessionId is final so the callback below can keep it until the detail arrives.
     */
    private void findDetail(final String sessionId) {
        LoginDao.findDetail(mContext, sessionId, new RxNetCallback<UserDetailBean>() {
            @Override
            public void onSuccess(UserDetailBean user) {
                // The session id and the user are stored together, only after both calls have
                // succeeded.
                AppUserData.getInstance().login(sessionId, user.getBussData());
                ToastUtil.showShortToast("登录成功");
                // finish returns to whichever screen opened the login.
                finish();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }
}
