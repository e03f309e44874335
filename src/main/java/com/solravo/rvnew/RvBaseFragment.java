/*
 * Base fragment that runs RvBaseActivity's startup order inside onCreateView and releases the
 * binding in onDestroyView. mContext and mActivity come from getActivity() at view creation, so
 * the startActivity helpers depend on onCreateView having run.
 */
package com.solravo.rvnew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every fragment: content from setLayoutResID(), views bound by ButterKnife, then initData and
 * initListener.
 */
public abstract class RvBaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    private Unbinder unbinder;

    public abstract int setLayoutResID();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        mContext = mActivity;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayoutResID(), container, false);
        // Binds against the inflated view, since getView() is still null while onCreateView runs.
        unbinder = ButterKnife.bind(this, view);
        initData(savedInstanceState);
        initListener();
        return view;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views die here while the fragment may live on; the next onCreateView binds again.
        if (unbinder != null) unbinder.unbind();
    }
}
