/*
 * Hosts the three main tabs under a bottom navigation bar, swapping task, note and mine fragments
 * inside R.id.container. Each tab fragment is created on first selection and tagged, and
 * afterwards it is only hidden or shown, so its state survives tab switches. After a recreate,
 * onCreate reuses the tagged fragments the manager restored. The activity also lazily builds and
 * caches one ViewComponent that tabs get through getComponent, and it asks for external storage
 * write permission on start.
 */
package com.alvovik.taskdaily;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alvovik.taskdaily.activity.BaseActivity;
import com.alvovik.taskdaily.domain.dagger.HasComponent;
import com.alvovik.taskdaily.domain.dagger.component.ViewComponent;
import com.alvovik.taskdaily.fragment.MineFragment;
import com.alvovik.taskdaily.fragment.NoteFragment;
import com.alvovik.taskdaily.fragment.TaskFragment;

public class MainActivity extends BaseActivity implements HasComponent<ViewComponent> {

    /**
     * Null until its tab is first picked or restored by tag in onCreate; a non-null value means
     * the fragment is already in the container.
     */
    private Fragment taskFragment;
    private Fragment noteFragment;
    private Fragment mineFragment;
    private FrameLayout frameLayout;
    // 主页面替换
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        // One transaction hides every existing tab and then adds or shows the picked one, so at
        // most one tab is visible after commit.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        // 隐藏
        if (taskFragment != null) {
            fragmentTransaction.hide(taskFragment);
        }
        if (noteFragment != null) {
            fragmentTransaction.hide(noteFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
        switch (item.getItemId()) {
            case R.id.navigation_home:{
                // The first visit creates the fragment and adds it with the tag that onCreate
                // looks up later; later visits only show it.
                if (taskFragment == null) {
                    taskFragment = TaskFragment.getInstance();
                    fragmentTransaction.add(R.id.container, taskFragment, "task");
                } else {
                    fragmentTransaction.show(taskFragment);
                }
                break;
            }
            case R.id.navigation_dashboard:{
                if (noteFragment == null) {
                    noteFragment = NoteFragment.getInstance();
                    fragmentTransaction.add(R.id.container, noteFragment, "note");
                } else {
                    fragmentTransaction.show(noteFragment);
                }
                break;
            }
            case R.id.navigation_notifications:{
                if (mineFragment == null) {
                    mineFragment = MineFragment.getInstance();
                    fragmentTransaction.add(R.id.container, mineFragment, "mine");
                } else {
                    fragmentTransaction.show(mineFragment);
                }
                break;
            }
            default:
                break;
        }
        fragmentTransaction.commit();
        // Returning true lets the bar mark the tapped item as selected.
        return true;
    };
    private ViewComponent component;

    @Override
    public ViewComponent getComponent() {
        // Tabs restored after a recreate ask for it from super.onCreate, before initializeInjector.
        if (component == null) {
            component = getViewComponent();
        }
        return component;
    }

    @Override
    protected void initializeInjector() {
        super.initializeInjector();
        component = getComponent();
        component.inject(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity sets no layout because getLayoutResId is not overridden here, so the layout
        // is set directly and no toolbar is bound.
        setContentView(R.layout.activity_main);
        // After a recreate the manager has restored the tabs; keep them so none is added twice.
        taskFragment = getSupportFragmentManager().findFragmentByTag("task");
        noteFragment = getSupportFragmentManager().findFragmentByTag("note");
        mineFragment = getSupportFragmentManager().findFragmentByTag("mine");
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Set before home is selected on the next lines, so that selection runs the listener and
        // puts the task tab on screen.
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // select home
        navView.setSelectedItemId(R.id.navigation_home);
        reqPermission();
    }

    private void reqPermission() {
        // The prompt is sent with request code 1; nothing is asked when the permission is already
        // granted.
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

}
