/*
 * Base for the app's fragments. It caches the hosting BaseActivity on attach and merges an extra
 * bundle into the saved state. It also fetches the activity's dependency component and forwards
 * toasts to the activity, while the loading callbacks do nothing.
 */
package com.alvovik.taskdaily.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alvovik.taskdaily.activity.BaseActivity;
import com.alvovik.taskdaily.domain.dagger.HasComponent;
import com.alvovik.taskdaily.interactor.LoadDataView;

public abstract class BaseFragment extends Fragment implements LoadDataView {
    protected Bundle savedInstanceState;
    protected BaseActivity baseActivity;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // baseActivity stays null if the host is not a BaseActivity, and getComponent and
        // showToast depend on it being set.
        if (getActivity() instanceof BaseActivity) {
            baseActivity = ((BaseActivity) getActivity());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Entries placed in savedInstanceState are copied into the outgoing bundle before the
        // framework adds its own state.
        if (savedInstanceState != null) {
            bundle.putAll(savedInstanceState);
        }
        super.onSaveInstanceState(bundle);
    }


    protected <C> C getComponent(Class<C> componentType) {
        // Casts the host activity to HasComponent and casts its component to the requested type; a
        // type mismatch throws ClassCastException.
        return componentType.cast(((HasComponent) baseActivity).getComponent());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {
        baseActivity.showToast(msg);
    }
}
