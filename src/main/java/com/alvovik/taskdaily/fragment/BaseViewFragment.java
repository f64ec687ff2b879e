/*
 * Inflates the layout a subclass names, then calls the subclass's init so that init can find its
 * views through rootView.
 */
package com.alvovik.taskdaily.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 描述: 带布局的 Fragment, 子类给出布局并在 init 里找控件
 */
public abstract class BaseViewFragment extends BaseFragment {

    protected View rootView;

    abstract int getLayoutResId();

    abstract void init();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        init();
        return rootView;
    }
}
