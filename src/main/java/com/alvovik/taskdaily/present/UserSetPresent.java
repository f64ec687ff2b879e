/*
 * Reads the user profile, uploads an avatar, and changes the user name, password or phone through
 * UserSetData, reporting each outcome to a UserSetView. A second view, UserDataView, can also
 * receive the profile, and the profile callbacks check both views for null, so either or both may
 * be attached. The name, password and phone changes each build an anonymous observer with the same
 * flow: the isLoading guard, a loading indicator, then hideLoading followed by setChangeSuc or a
 * toast. The avatar upload shows and hides loading but leaves isLoading alone.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.bean.BaseRespBean;
import com.alvovik.taskdaily.bean.UserBean;
import com.alvovik.taskdaily.domain.data.UserSetData;
import com.alvovik.taskdaily.interactor.UserDataView;
import com.alvovik.taskdaily.interactor.UserSetView;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class UserSetPresent extends BasePresent {

    private UserSetData setData;
    private UserSetView view;
    /**
     * Optional second receiver of profile data; only UserInfoObserver reads it.
     */
    private UserDataView userDataView;

    @Inject
    public UserSetPresent(UserSetData setData){
        this.setData = setData;
    }

    public void setUserDataView(UserDataView userDataView) {
        this.userDataView = userDataView;
    }

    public void setView(UserSetView view){
        this.view = view;
    }

    /**
     * Uses no loading flag or indicator, so it can run alongside a pending change;
     * UserInfoObserver delivers the result to whichever views are attached.
     */
    public void getUserInfo(){
        setData.getUserInfo(new UserInfoObserver());
    }

    /**
     * view must be set here, since the loading indicator is shown before the request and
     * UploadObserver calls the view unchecked.
     */
    public void uploadAvatar(MultipartBody.Part body){
        view.showLoading();
        setData.uploadAvatar(new UploadObserver(),body);
    }

    public void updateUserName(String username){
        // The flag is shared with updatePwd and updatePhone, so only one of the three changes can
        // be pending; the anonymous observer resets it on either outcome.
        if(isLoading) return;
        isLoading = true;
        view.showLoading();
        BaseObserver<Object> observer = new BaseObserver<Object>() {
            @Override
            void onSuccess(Object data) {
                isLoading = false;
                view.hideLoading();
                view.setChangeSuc();
            }

            @Override
            void onError(int errorCode, String message) {
                isLoading = false;
                view.hideLoading();
                view.showToast(message);
            }
        };
        setData.updateUserName(observer, username);
    }

    class UploadObserver extends BaseObserver<BaseRespBean>{

        @Override
        void onSuccess(BaseRespBean data) {
            view.hideLoading();
            view.uploadSuccess(data);
        }

        @Override
        void onError(int errorCode, String message) {
            view.hideLoading();
            view.showToast(message);
        }
    }

    class UserInfoObserver extends BaseObserver<UserBean> {

        @Override
        void onSuccess(UserBean data) {
            // Each view is notified only if attached, so a screen that set just one of them still
            // gets the profile.
            if(view != null) view.setUserData(data);
            if(userDataView != null) userDataView.setUserData(data);
        }

        @Override
        void onError(int errorCode, String message) {
            if(view != null) view.showToast(message);
            if(userDataView != null) userDataView.showToast(message);
        }
    }

    public void updatePwd(String oldPwd, String newPwd){
        if(isLoading) return;
        isLoading = true;
        view.showLoading();
        BaseObserver<Object> observer = new BaseObserver<Object>() {
            @Override
            void onSuccess(Object data) {
                isLoading = false;
                view.hideLoading();
                view.setChangeSuc();
            }

            @Override
            void onError(int errorCode, String message) {
                isLoading = false;
                view.hideLoading();
                view.showToast(message);
            }
        };
        setData.updatePwd(observer, oldPwd, newPwd);
    }

    public void updatePhone(String phone, String code){
        if(isLoading) return;
        isLoading = true;
        view.showLoading();
        BaseObserver<Object> observer = new BaseObserver<Object>() {
            @Override
            void onSuccess(Object data) {
                isLoading = false;
                view.hideLoading();
                view.setChangeSuc();
            }

            @Override
            void onError(int errorCode, String message) {
                isLoading = false;
                view.hideLoading();
                view.showToast(message);
            }
        };
        setData.updatePhone(observer,phone, code);
    }

    @Override
    public void dispose() {
        setData.dispose();
    }
}
