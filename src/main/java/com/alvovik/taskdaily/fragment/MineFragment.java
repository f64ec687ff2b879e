/*
 * Profile tab. In onCreate it gets a UserSetPresent injected, registers as that presenter's view
 * and joins the default EventBus for its lifetime. It requests user info on every resume, and the
 * presenter calls back setUserData to show the avatar and nickname. ButterKnife binds the views in
 * init and releases them in onDestroyView. Clicking a row opens another screen.
 */
package com.alvovik.taskdaily.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.activity.AboutActivity;
import com.alvovik.taskdaily.activity.MessageActivity;
import com.alvovik.taskdaily.activity.StatisticsActivity;
import com.alvovik.taskdaily.activity.UserInfoSettingActivity;
import com.alvovik.taskdaily.bean.UserBean;
import com.alvovik.taskdaily.domain.dagger.component.ViewComponent;
import com.alvovik.taskdaily.interactor.UserDataView;
import com.alvovik.taskdaily.present.UserSetPresent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseViewFragment  implements UserDataView {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_statistics)
    TextView tvStatistics;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.tv_mall)
    TextView tvMall;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;

    /**
     * Static instance handed out by getInstance; it is dropped at destroy so it keeps no old screen.
     */
    private static MineFragment mineFragment;
    private Unbinder unbinder;
    @Inject
    UserSetPresent present;

    public MineFragment() {

    }
    /**
     * Creates the fragment on the first call and returns that same object on every later call
     * until it is destroyed.
     */
    public static MineFragment getInstance() {
        if (mineFragment==null) {
            mineFragment = new MineFragment();
        }
        return mineFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Pairs with unregister in onDestroy. EventBus needs at least one @Subscribe method on the
        // registered object, which onReceive provides.
        EventBus.getDefault().register(this);
        // Injection must run before the next line, because present is null until then.
        getComponent(ViewComponent.class).inject(this);
        present.setUserDataView(this);
    }

    @Override
    void init() {
        // Keeps the Unbinder so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this,rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any screen this fragment starts sends a new
        // user-info request.
        present.getUserInfo();

    }


    @Override
    int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setUserData(UserBean userBean) {
        // Fallback avatar used when the bean has no avatar. A null bean returns before any view
        // changes.
        String avatarUrl = "http://images.example/default_avatar_128x128.png";
        if (userBean == null) {
            return;
        }
        String phoneNumber = userBean.getPhone();
        if (!TextUtils.isEmpty(userBean.getAvatar())) {
            avatarUrl = userBean.getAvatar();
        }
        // Nickname falls back to the phone number; for example, an empty user name with phone set
        // shows the phone as the nickname.
        String nickName = phoneNumber;
        if (!TextUtils.isEmpty(userBean.getUserName())) {
            nickName = userBean.getUserName();
        }
        // Glide ties the load to this fragment's lifecycle and crops the image to a circle.
        Glide.with(this).load(avatarUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivAvatar);

        tvNickName.setText(nickName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // The null check covers a view destroyed before init created the Unbinder.
            unbinder.unbind();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mineFragment = null;
        // A user-info answer that comes after destroy is dropped instead of reaching Glide.
        if (present != null) {
            present.dispose();
        }
    }
    /**
     * Accepts any posted event and takes no action, which gives the register call in onCreate a
     * subscriber method.
     */
    @Subscribe
    public void onReceive(Object event) {

    }
    @OnClick({R.id.ll_user_info, R.id.tv_message, R.id.tv_statistics, R.id.tv_schedule, R.id.tv_mall, R.id.tv_about_us})
    public void onViewClicked(View view) {
        // Only four ids start an activity; tv_schedule and tv_mall reach default and take no
        // action.
        switch (view.getId()) {
            case R.id.ll_user_info:
                startActivity(new Intent(getContext(), UserInfoSettingActivity.class));
                break;
            case R.id.tv_message:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.tv_statistics:
                startActivity(new Intent(getContext(), StatisticsActivity.class));
                break;
            case R.id.tv_about_us:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            default:
                break;
        }
    }
}
