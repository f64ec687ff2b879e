/*
 * Dagger component for the view layer. It depends on AppComponent for app-wide objects and
 * combines ViewModule with ApiModule so that each inject method below can fill a screen's
 * presenter. Extending ActivityComponent adds the scoped activity() accessor, and
 * DaggerViewComponent implements the whole interface.
 */
package com.alvovik.taskdaily.domain.dagger.component;

import com.alvovik.taskdaily.MainActivity;
import com.alvovik.taskdaily.activity.AddTaskActivity;
import com.alvovik.taskdaily.activity.ChangePhoneActivity;
import com.alvovik.taskdaily.activity.ChangePwdActivity;
import com.alvovik.taskdaily.activity.LoginActivity;
import com.alvovik.taskdaily.activity.NoteDetailActivity;
import com.alvovik.taskdaily.activity.NoteListActivity;
import com.alvovik.taskdaily.activity.RegisterActivity;
import com.alvovik.taskdaily.activity.SelectGroupActivity;
import com.alvovik.taskdaily.activity.TaskDetailActivity;
import com.alvovik.taskdaily.activity.UserInfoSettingActivity;
import com.alvovik.taskdaily.domain.dagger.ViewScope;
import com.alvovik.taskdaily.domain.dagger.module.ApiModule;
import com.alvovik.taskdaily.domain.dagger.module.ViewModule;
import com.alvovik.taskdaily.fragment.MineFragment;
import com.alvovik.taskdaily.fragment.NoteFragment;
import com.alvovik.taskdaily.fragment.TaskItemFragment;

import dagger.Component;

/**
 * view层的Component
 */
@ViewScope
@Component(dependencies = {AppComponent.class},modules = {ViewModule.class, ApiModule.class})
public interface ViewComponent extends ActivityComponent {
    // MainActivity is accepted here, but its implementation sets no members.
    void inject(MainActivity mainActivity);
    void inject(LoginActivity loginActivity);
    void inject(RegisterActivity registerActivity);
    void inject(SelectGroupActivity selectGroupActivity);
    void inject(AddTaskActivity addTaskActivity);
    // Fragments are injected through the same component as activities, and each one receives its
    // own presenter instance.
    void inject(TaskItemFragment taskItemFragment);
    void inject(TaskDetailActivity taskDetailActivity);
    void inject(UserInfoSettingActivity userInfoSettingActivity);
    void inject(NoteFragment noteFragment);
    void inject(NoteListActivity noteListActivity);
    void inject(NoteDetailActivity noteDetailActivity);
    void inject(MineFragment mineFragment);
    void inject(ChangePwdActivity changePwdActivity);
    void inject(ChangePhoneActivity changePhoneActivity);
}
