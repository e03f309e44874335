/*
 * Base screen that runs a fixed startup order and offers shared helpers: starting activities by
 * class, padding a view below a translucent status bar, and a one-listener permission request.
 * Subclasses supply the layout id, initData and initListener, and the binding made in onCreate is
 * released in onDestroy. Only one PermissionsResultListener is held at a time, so a second request
 * replaces the listener of the first.
 */
package com.solravo.rvnew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.bg.baseutillib.base.permissions.inter.PermissionsResultListener;
import com.bg.baseutillib.tool.ScreenUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen: content from setLayoutResID(), views bound by ButterKnife, then initData and
 * initListener.
 */
public abstract class RvBaseActivity extends AppCompatActivity {

    /**
     * Tags this class's permission requests; onRequestPermissionsResult ignores any other code.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 0x100;

    protected Context mContext;
    protected Activity mActivity;
    private Unbinder unbinder;
    private PermissionsResultListener mPermissionsResultListener;

    public abstract int setLayoutResID();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(setLayoutResID());
        // Binding needs the content view in place, so it must come after setContentView and before
        // initData touches any bound field.
        unbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        // initListener runs last, so it can use objects made in initData, such as an adapter.
        initListener();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /**
     * Keeps a view clear of the status bar when the window draws under it.
     */
    public void setPaddingTop(View view) {
        // Each call adds the status bar height again, so calling it twice on one view doubles the
        // offset.
        if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == 0) return;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + ScreenUtils.getStatusHeight(this),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Asks for the permissions not yet granted; the listener hears granted or denied.
     */
    public void performRequestPermissions(String[] permissions, PermissionsResultListener listener) {
        mPermissionsResultListener = listener;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // On the first missing permission the whole array is requested, and the answer
                // arrives later in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST_CODE);
                return;
            }
        }
        // With everything already granted the listener is called at once, before this method
        // returns.
        listener.onPermissionGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE || mPermissionsResultListener == null) return;
        // An empty grantResults array skips the loop and reaches onPermissionGranted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                mPermissionsResultListener.onPermissionDenied();
                return;
            }
        }
        mPermissionsResultListener.onPermissionGranted();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }
}
