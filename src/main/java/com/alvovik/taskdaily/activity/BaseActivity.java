/*
 * Common base for the app's screens. In onCreate it injects itself from the app component, runs
 * the subclass injection hook, and registers a receiver that finishes the screen on an exit
 * broadcast. When a layout id is given, it also sets the layout, binds views and wires up the
 * toolbar. Subclasses override getLayoutResId, initializeInjector and hasToolBar and use the
 * toolbar setters and showToast, while onDestroy unbinds and unregisters.
 */
package com.alvovik.taskdaily.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.TaskApp;
import com.alvovik.taskdaily.domain.dagger.component.DaggerViewComponent;
import com.alvovik.taskdaily.domain.dagger.component.ViewComponent;
import com.alvovik.taskdaily.domain.dagger.module.ApiModule;
import com.alvovik.taskdaily.domain.dagger.module.ViewModule;
import com.alvovik.taskdaily.interactor.LoadDataView;

public abstract class BaseActivity extends AppCompatActivity implements LoadDataView {

    private Unbinder unbinder;

    private BaseReceiver receiver;

    protected ImageView ivBack;

    protected ImageView ivRightImg;

    protected ImageView ivRightImg2;

    protected TextView tvTitle;

    protected TextView tvRightText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TaskApp.getInstance().getAppComponent().inject(this);
        // Runs before the subclass onCreate body continues, so @Inject fields are set by the time
        // subclasses use them after super.onCreate.
        initializeInjector();
        IntentFilter filter = new IntentFilter();
        filter.addAction("intent_action_exit_app");
        receiver = new BaseReceiver();
        // Each screen registers its own receiver, so sending this action closes every live screen
        // at once.
        registerReceiver(receiver, filter);
        // With 0 there is no layout, no view binding and no toolbar, and the toolbar fields stay
        // null.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
            unbinder = ButterKnife.bind(this);
            if (hasToolBar()) {
                initToolBar();
            }
        }
    }

    class BaseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The null check comes first because equals is called on the action.
            if (intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals("intent_action_exit_app")) {
                finish();
            }
        }
    }

    private void initToolBar(){
        ivBack = findViewById(R.id.toolbar_back);
        ivRightImg = findViewById(R.id.toolbar_right_icon);
        ivRightImg2 = findViewById(R.id.toolbar_right_icon2);
        tvTitle = findViewById(R.id.toolbar_title);
        tvRightText = findViewById(R.id.toolbar_right_text);
        // The back arrow behaves like the system back key.
        ivBack.setOnClickListener(v -> onBackPressed());
    }

    protected void initializeInjector(){

    }

    /**
     * Each call builds a new component, so callers that need one shared instance must keep it
     * themselves.
     */
    protected ViewComponent getViewComponent(){
        return DaggerViewComponent.builder()
                .apiModule(new ApiModule())
                .viewModule(new ViewModule(this))
                .appComponent(TaskApp.getInstance().getAppComponent())
                .build();
    }

    protected int getLayoutResId(){
        return 0;
    }

    protected boolean hasToolBar(){
        return true;
    }

    /**
     * A String argument picks this overload rather than Activity.setTitle(CharSequence), so it
     * writes the toolbar title and needs initToolBar to have run.
     */
    protected void setTitle(String title){
        tvTitle.setText(title);
    }

    protected void setRightText(String str){
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText(str);
    }

    protected void setRightIcon(int drawResId){
        ivRightImg.setVisibility(View.VISIBLE);
        ivRightImg.setImageResource(drawResId);
    }

    protected void setRightIcon2(int drawResId){
        ivRightImg2.setVisibility(View.VISIBLE);
        ivRightImg2.setImageResource(drawResId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {
        // The application context keeps the toast independent of this screen's lifetime.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(receiver);
    }
}
