/*
 * Base for fragments that inflate a layout chosen by getContentViewId, bind its views with
 * ButterKnife and then call initData. onCreateView inflates and binds; onViewCreated runs initData
 * before the framework's own onViewCreated; onDestroyView hides the loading dialog and unbinds.
 * Subclasses also get a lazily built loading dialog, EventBus register and unregister helpers that
 * skip redundant calls, and a one-second click throttle.
 */
package com.branonex.gina.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.branonex.gina.R;
import com.branonex.gina.utils.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class Seventeen_BaseFragment extends Fragment {
    protected boolean isViewCreated = false;
    Unbinder unbinder;

    private boolean isRegister() {
        return EventBus.getDefault().isRegistered(this);
    }
    private LoadingDialog mProgressDialog;
    private long lastClick = 0;
    private Unbinder mUnbinder;

    public View parentView;

    /**
     * Returns true when called within 1000 ms of the last accepted click; only a false result
     * moves lastClick. For clicks at t, t+600 and t+1200, the first is accepted, the second
     * rejected (600 ≤ 1000), and the third accepted (1200 > 1000).
     */
    protected boolean fastClick() {
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return true;
        }
        lastClick = System.currentTimeMillis();
        return false;
    }

    public abstract int getContentViewId();

    public abstract void initData(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initData runs here, after the views are bound in onCreateView, so subclasses can use
        // their injected fields.
        initData(view);
        super.onViewCreated(view, savedInstanceState);
    }

    public void showLoading() {
        // Skips when detached or finishing, because the dialog is built on getActivity().
        if (getActivity() == null || getActivity().isFinishing()) {
            Log.d("Loginout", "showLoading: 界面正在关闭");
            return;
        }
        showLoading("");
    }

    public void showLoading(String str) {
        // The dialog and its custom view are created once and reused on later calls; touching
        // outside it dismisses it.
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingDialog(getActivity());
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.progress_dialog, null, false);
            mProgressDialog.setCustomView(view);
            mProgressDialog.setCanceledOnTouchOutside(true);
        }
        mProgressDialog.show();
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected void initEvent() {
        if (!isRegister()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
        // unbinder is null if onCreateView never bound. unbind nulls the subclass's injected view
        // fields.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    protected void unRegister() {
        if (isRegister()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
