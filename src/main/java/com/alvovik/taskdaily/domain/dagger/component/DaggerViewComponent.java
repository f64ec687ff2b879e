/*
 * Builds and wires the presenter layer for each screen. An inject call creates a presenter and
 * hands it a data object that holds the thread executor, the post-execution thread and a
 * repository backed by the app's shared Retrofit. AppComponent supplies those three app-wide
 * objects, ApiModule turns each repository implementation into its interface type, and ViewModule
 * supplies the activity. Only the activity is cached, once per component; every getter builds a
 * new object on each call, so no presenter, data object or repository is shared between two
 * injected screens. The Builder must receive ViewModule and AppComponent before build().
 */
package com.alvovik.taskdaily.domain.dagger.component;

import com.alvovik.taskdaily.MainActivity;
import com.alvovik.taskdaily.activity.AddTaskActivity;
import com.alvovik.taskdaily.activity.AddTaskActivity_MembersInjector;
import com.alvovik.taskdaily.activity.BaseActivity;
import com.alvovik.taskdaily.activity.ChangePhoneActivity;
import com.alvovik.taskdaily.activity.ChangePhoneActivity_MembersInjector;
import com.alvovik.taskdaily.activity.ChangePwdActivity;
import com.alvovik.taskdaily.activity.ChangePwdActivity_MembersInjector;
import com.alvovik.taskdaily.activity.LoginActivity;
import com.alvovik.taskdaily.activity.LoginActivity_MembersInjector;
import com.alvovik.taskdaily.activity.NoteDetailActivity;
import com.alvovik.taskdaily.activity.NoteDetailActivity_MembersInjector;
import com.alvovik.taskdaily.activity.NoteListActivity;
import com.alvovik.taskdaily.activity.NoteListActivity_MembersInjector;
import com.alvovik.taskdaily.activity.RegisterActivity;
import com.alvovik.taskdaily.activity.RegisterActivity_MembersInjector;
import com.alvovik.taskdaily.activity.SelectGroupActivity;
import com.alvovik.taskdaily.activity.SelectGroupActivity_MembersInjector;
import com.alvovik.taskdaily.activity.TaskDetailActivity;
import com.alvovik.taskdaily.activity.TaskDetailActivity_MembersInjector;
import com.alvovik.taskdaily.activity.UserInfoSettingActivity;
import com.alvovik.taskdaily.activity.UserInfoSettingActivity_MembersInjector;
import com.alvovik.taskdaily.domain.dagger.module.ApiModule;
import com.alvovik.taskdaily.domain.dagger.module.ApiModule_ProvideGroupRepositoryFactory;
import com.alvovik.taskdaily.domain.dagger.module.ApiModule_ProvideNoteGroupRepositoryFactory;
import com.alvovik.taskdaily.domain.dagger.module.ApiModule_ProvideNoteItemRepositoryFactory;
import com.alvovik.taskdaily.domain.dagger.module.ApiModule_ProvideTaskRepositoryFactory;
import com.alvovik.taskdaily.domain.dagger.module.ApiModule_ProvideUserRepositoryFactory;
import com.alvovik.taskdaily.domain.dagger.module.ApiModule_ProvideUserSetRepositoryFactory;
import com.alvovik.taskdaily.domain.dagger.module.ViewModule;
import com.alvovik.taskdaily.domain.dagger.module.ViewModule_ActivityFactory;
import com.alvovik.taskdaily.domain.data.GroupData;
import com.alvovik.taskdaily.domain.data.NoteGroupData;
import com.alvovik.taskdaily.domain.data.NoteItemData;
import com.alvovik.taskdaily.domain.data.TaskData;
import com.alvovik.taskdaily.domain.data.TaskData_Factory;
import com.alvovik.taskdaily.domain.data.TaskData_MembersInjector;
import com.alvovik.taskdaily.domain.data.UserData;
import com.alvovik.taskdaily.domain.data.UserData_Factory;
import com.alvovik.taskdaily.domain.data.UserData_MembersInjector;
import com.alvovik.taskdaily.domain.data.UserSetData;
import com.alvovik.taskdaily.domain.repository.GroupRepository;
import com.alvovik.taskdaily.domain.repository.NoteGroupRepository;
import com.alvovik.taskdaily.domain.repository.NoteItemRepository;
import com.alvovik.taskdaily.domain.repository.TaskRepository;
import com.alvovik.taskdaily.domain.repository.UserRepository;
import com.alvovik.taskdaily.domain.repository.UserSetRepository;
import com.alvovik.taskdaily.domain.repository.impl.GroupRepositoryImpl;
import com.alvovik.taskdaily.domain.repository.impl.NoteGroupRepositoryImpl;
import com.alvovik.taskdaily.domain.repository.impl.NoteItemRepositoryImpl;
import com.alvovik.taskdaily.domain.repository.impl.TaskRepositoryImpl;
import com.alvovik.taskdaily.domain.repository.impl.UserRepositoryImpl;
import com.alvovik.taskdaily.domain.repository.impl.UserSetRepositoryImpl;
import com.alvovik.taskdaily.fragment.MineFragment;
import com.alvovik.taskdaily.fragment.MineFragment_MembersInjector;
import com.alvovik.taskdaily.fragment.NoteFragment;
import com.alvovik.taskdaily.fragment.NoteFragment_MembersInjector;
import com.alvovik.taskdaily.fragment.TaskItemFragment;
import com.alvovik.taskdaily.fragment.TaskItemFragment_MembersInjector;
import com.alvovik.taskdaily.present.GroupListPresent;
import com.alvovik.taskdaily.present.NoteEditPresent;
import com.alvovik.taskdaily.present.NoteGroupPresent;
import com.alvovik.taskdaily.present.NoteListPresent;
import com.alvovik.taskdaily.present.TaskAddPresent;
import com.alvovik.taskdaily.present.TaskDetailPresent;
import com.alvovik.taskdaily.present.TaskListPresent;
import com.alvovik.taskdaily.present.TaskListPresent_Factory;
import com.alvovik.taskdaily.present.TaskListPresent_MembersInjector;
import com.alvovik.taskdaily.present.UserLoginPresent;
import com.alvovik.taskdaily.present.UserLoginPresent_Factory;
import com.alvovik.taskdaily.present.UserLoginPresent_MembersInjector;
import com.alvovik.taskdaily.present.UserRegisterPresent;
import com.alvovik.taskdaily.present.UserRegisterPresent_Factory;
import com.alvovik.taskdaily.present.UserRegisterPresent_MembersInjector;
import com.alvovik.taskdaily.present.UserSetPresent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerViewComponent implements ViewComponent {
  /**
   * Cached provider of the activity from ViewModule; DoubleCheck makes the first get() create it
   * and every later get() return that same instance, thread-safely.
   */
  private Provider<BaseActivity> activityProvider;

  /**
   * Source of sqbRetrofit, threadExecutor and postExecutionThread for every object graph built
   * here; it is set once in initialize from the builder.
   */
  private AppComponent appComponent;

  /**
   * Module whose provide methods turn each repository implementation into the interface handed to
   * data objects; the builder supplies a default one if none was set.
   */
  private ApiModule apiModule;

  /**
   * Only reachable through Builder.build(), which has already checked the required parts.
   */
  private DaggerViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new user repository on the app's Retrofit instance on each call. checkNotNull throws
   * a NullPointerException with the given message if AppComponent returns null, so a missing
   * Retrofit fails here rather than later inside the repository. The same guard wraps every
   * AppComponent call in this class.
   */
  private UserRepositoryImpl getUserRepositoryImpl() {
    return new UserRepositoryImpl(Preconditions.checkNotNull(
        appComponent.sqbRetrofit(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes the fresh implementation through ApiModule's provider method; data objects receive the
   * value that method returns, not the implementation directly.
   */
  private UserRepository getUserRepository() {
    return ApiModule_ProvideUserRepositoryFactory.proxyProvideUserRepository(
        apiModule, getUserRepositoryImpl());
  }

  /**
   * UserData is wired in two steps: the factory constructs it with only the two threading objects,
   * then injectUserData sets its repository field. The repository stays unset until that second
   * step, so the instance is only complete once this method returns.
   */
  private UserData getUserData() {
    return injectUserData(
        UserData_Factory.newUserData(
            Preconditions.checkNotNull(
                appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Constructs the presenter with no arguments, then fills its UserData field, which in turn
   * builds a new user repository; one call thus creates three objects.
   */
  private UserLoginPresent getUserLoginPresent() {
    return injectUserLoginPresent(UserLoginPresent_Factory.newUserLoginPresent());
  }

  private UserRegisterPresent getUserRegisterPresent() {
    return injectUserRegisterPresent(UserRegisterPresent_Factory.newUserRegisterPresent());
  }

  private GroupRepositoryImpl getGroupRepositoryImpl() {
    return new GroupRepositoryImpl(Preconditions.checkNotNull(
        appComponent.sqbRetrofit(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private GroupRepository getGroupRepository() {
    return ApiModule_ProvideGroupRepositoryFactory.proxyProvideGroupRepository(
        apiModule, getGroupRepositoryImpl());
  }

  /**
   * Unlike UserData and TaskData, GroupData takes its repository in the constructor, so it is
   * complete as soon as it is built; UserSetData, NoteGroupData and NoteItemData follow the same
   * pattern.
   */
  private GroupData getGroupData() {
    return new GroupData(
        Preconditions.checkNotNull(
            appComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        getGroupRepository());
  }

  /**
   * A new GroupData and group repository are built for every SelectGroupActivity injection.
   */
  private GroupListPresent getGroupListPresent() {
    return new GroupListPresent(getGroupData());
  }

  private TaskRepositoryImpl getTaskRepositoryImpl() {
    return new TaskRepositoryImpl(Preconditions.checkNotNull(
        appComponent.sqbRetrofit(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private TaskRepository getTaskRepository() {
    return ApiModule_ProvideTaskRepositoryFactory.proxyProvideTaskRepository(
        apiModule, getTaskRepositoryImpl());
  }

  /**
   * Built like getUserData: the factory supplies the threading objects first, then injectTaskData
   * adds the task repository.
   */
  private TaskData getTaskData() {
    return injectTaskData(
        TaskData_Factory.newTaskData(
            Preconditions.checkNotNull(
                appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * TaskAddPresent, TaskDetailPresent and TaskListPresent each get their own TaskData, so their
   * task repositories are separate instances even on the same component.
   */
  private TaskAddPresent getTaskAddPresent() {
    return new TaskAddPresent(getTaskData());
  }

  /**
   * Field-injected like UserLoginPresent: it is created empty, then injectTaskListPresent sets its
   * TaskData.
   */
  private TaskListPresent getTaskListPresent() {
    return injectTaskListPresent(TaskListPresent_Factory.newTaskListPresent());
  }

  private TaskDetailPresent getTaskDetailPresent() {
    return new TaskDetailPresent(getTaskData());
  }

  private UserSetRepositoryImpl getUserSetRepositoryImpl() {
    return new UserSetRepositoryImpl(Preconditions.checkNotNull(
        appComponent.sqbRetrofit(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private UserSetRepository getUserSetRepository() {
    return ApiModule_ProvideUserSetRepositoryFactory.proxyProvideUserSetRepository(
        apiModule, getUserSetRepositoryImpl());
  }

  private UserSetData getUserSetData() {
    return new UserSetData(
        Preconditions.checkNotNull(
            appComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        getUserSetRepository());
  }

  /**
   * Returns a new presenter on each call. UserInfoSettingActivity, MineFragment, ChangePwdActivity
   * and ChangePhoneActivity all use this getter, and each injection gets a distinct presenter,
   * data object and repository.
   */
  private UserSetPresent getUserSetPresent() {
    return new UserSetPresent(getUserSetData());
  }

  private NoteGroupRepositoryImpl getNoteGroupRepositoryImpl() {
    return new NoteGroupRepositoryImpl(Preconditions.checkNotNull(
        appComponent.sqbRetrofit(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private NoteGroupRepository getNoteGroupRepository() {
    return ApiModule_ProvideNoteGroupRepositoryFactory.proxyProvideNoteGroupRepository(
        apiModule, getNoteGroupRepositoryImpl());
  }

  private NoteGroupData getNoteGroupData() {
    return new NoteGroupData(
        Preconditions.checkNotNull(
            appComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        getNoteGroupRepository());
  }

  private NoteGroupPresent getNoteGroupPresent() {
    return new NoteGroupPresent(getNoteGroupData());
  }

  private NoteItemRepositoryImpl getNoteItemRepositoryImpl() {
    return new NoteItemRepositoryImpl(Preconditions.checkNotNull(
        appComponent.sqbRetrofit(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private NoteItemRepository getNoteItemRepository() {
    return ApiModule_ProvideNoteItemRepositoryFactory.proxyProvideNoteItemRepository(
        apiModule, getNoteItemRepositoryImpl());
  }

  /**
   * Both getNoteListPresent and getNoteEditPresent use this, but each calls it anew, so
   * NoteListActivity and NoteDetailActivity never hold the same NoteItemData.
   */
  private NoteItemData getNoteItemData() {
    return new NoteItemData(
        Preconditions.checkNotNull(
            appComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        getNoteItemRepository());
  }

  private NoteListPresent getNoteListPresent() {
    return new NoteListPresent(getNoteItemData());
  }

  private NoteEditPresent getNoteEditPresent() {
    return new NoteEditPresent(getNoteItemData());
  }

  /**
   * Copies the builder's parts into the component. build() has already ensured that viewModule and
   * appComponent are non-null and that apiModule is filled in, so none of these fields is null
   * afterwards. Because the values are copied here, later changes to the builder do not reach an
   * existing component.
   */
  private void initialize(final Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(ViewModule_ActivityFactory.create(builder.viewModule));
    this.appComponent = builder.appComponent;
    this.apiModule = builder.apiModule;
  }

  /**
   * Returns the one activity instance cached by activityProvider; repeated calls on the same
   * component yield the same object, while a new component creates its own.
   */
  @Override
  public BaseActivity activity() {
    return activityProvider.get();
  }

  /**
   * Example of the full chain: this builds UserRepositoryImpl on sqbRetrofit and wraps it via
   * ApiModule. It then builds UserData with the two threading objects and sets the repository,
   * builds UserLoginPresent and sets that UserData, and finally stores the presenter in the
   * activity.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(SelectGroupActivity selectGroupActivity) {
    injectSelectGroupActivity(selectGroupActivity);
  }

  @Override
  public void inject(AddTaskActivity addTaskActivity) {
    injectAddTaskActivity(addTaskActivity);
  }

  @Override
  public void inject(TaskItemFragment taskItemFragment) {
    injectTaskItemFragment(taskItemFragment);
  }

  @Override
  public void inject(TaskDetailActivity taskDetailActivity) {
    injectTaskDetailActivity(taskDetailActivity);
  }

  @Override
  public void inject(UserInfoSettingActivity userInfoSettingActivity) {
    injectUserInfoSettingActivity(userInfoSettingActivity);
  }

  @Override
  public void inject(NoteFragment noteFragment) {
    injectNoteFragment(noteFragment);
  }

  @Override
  public void inject(NoteListActivity noteListActivity) {
    injectNoteListActivity(noteListActivity);
  }

  @Override
  public void inject(NoteDetailActivity noteDetailActivity) {
    injectNoteDetailActivity(noteDetailActivity);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(ChangePwdActivity changePwdActivity) {
    injectChangePwdActivity(changePwdActivity);
  }

  @Override
  public void inject(ChangePhoneActivity changePhoneActivity) {
    injectChangePhoneActivity(changePhoneActivity);
  }

  /**
   * MainActivity is accepted, but no member is set on it, so the call has no effect.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    
  }

  /**
   * Sets the repository after construction; a new user repository is built each time, so two
   * UserData instances never share one.
   */
  private UserData injectUserData(
      UserData instance) {
    UserData_MembersInjector.injectRepository(instance, getUserRepository());
    return instance;
  }

  /**
   * The login and register presenters each call getUserData separately, so they get different
   * UserData objects.
   */
  private UserLoginPresent injectUserLoginPresent(UserLoginPresent instance) {
    UserLoginPresent_MembersInjector.injectUserData(instance, getUserData());
    return instance;
  }

  /**
   * The returned instance is the argument itself; inject() ignores it, since the activity is
   * changed in place.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresent(instance, getUserLoginPresent());
    return instance;
  }

  private UserRegisterPresent injectUserRegisterPresent(UserRegisterPresent instance) {
    UserRegisterPresent_MembersInjector.injectUserData(instance, getUserData());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectPresent(instance, getUserRegisterPresent());
    return instance;
  }

  private SelectGroupActivity injectSelectGroupActivity(SelectGroupActivity instance) {
    SelectGroupActivity_MembersInjector.injectPresent(instance, getGroupListPresent());
    return instance;
  }

  /**
   * Sets the task repository on an already-built TaskData; getTaskData relies on this step to
   * complete the object.
   */
  private TaskData injectTaskData(
      TaskData instance) {
    TaskData_MembersInjector.injectRepository(instance, getTaskRepository());
    return instance;
  }

  private AddTaskActivity injectAddTaskActivity(AddTaskActivity instance) {
    AddTaskActivity_MembersInjector.injectPresent(instance, getTaskAddPresent());
    return instance;
  }

  private TaskListPresent injectTaskListPresent(TaskListPresent instance) {
    TaskListPresent_MembersInjector.injectTaskData(instance, getTaskData());
    return instance;
  }

  private TaskItemFragment injectTaskItemFragment(TaskItemFragment instance) {
    TaskItemFragment_MembersInjector.injectPresent(instance, getTaskListPresent());
    return instance;
  }

  private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
    TaskDetailActivity_MembersInjector.injectPresent(instance, getTaskDetailPresent());
    return instance;
  }

  private UserInfoSettingActivity injectUserInfoSettingActivity(UserInfoSettingActivity instance) {
    UserInfoSettingActivity_MembersInjector.injectPresent(instance, getUserSetPresent());
    return instance;
  }

  private NoteFragment injectNoteFragment(NoteFragment instance) {
    NoteFragment_MembersInjector.injectPresent(instance, getNoteGroupPresent());
    return instance;
  }

  private NoteListActivity injectNoteListActivity(NoteListActivity instance) {
    NoteListActivity_MembersInjector.injectPresent(instance, getNoteListPresent());
    return instance;
  }

  private NoteDetailActivity injectNoteDetailActivity(NoteDetailActivity instance) {
    NoteDetailActivity_MembersInjector.injectPresent(instance, getNoteEditPresent());
    return instance;
  }

  /**
   * MineFragment receives the same presenter type as the user-info and account screens, but a
   * separate instance built by getUserSetPresent.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    MineFragment_MembersInjector.injectPresent(instance, getUserSetPresent());
    return instance;
  }

  private ChangePwdActivity injectChangePwdActivity(ChangePwdActivity instance) {
    ChangePwdActivity_MembersInjector.injectPresent(instance, getUserSetPresent());
    return instance;
  }

  private ChangePhoneActivity injectChangePhoneActivity(ChangePhoneActivity instance) {
    ChangePhoneActivity_MembersInjector.injectPresent(instance, getUserSetPresent());
    return instance;
  }

  /**
   * Collects the component's parts. The setters can be called in any order and repeated, with the
   * last value kept, and build() checks the result.
   */
  public static final class Builder {
    private ViewModule viewModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * viewModule and appComponent are required, and a missing one raises IllegalStateException
     * naming its class; apiModule is optional. The checks run before the component is created, so
     * a partly built component never exists.
     */
    public ViewComponent build() {
      if (viewModule == null) {
        throw new IllegalStateException(ViewModule.class.getCanonicalName() + " must be set");
      }
      // ApiModule has a no-argument constructor, so a default one is created when the caller
      // supplies none; this default is written back into the builder.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() only ever sees a module that is
     * set or unset, never an explicit null.
     */
    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
