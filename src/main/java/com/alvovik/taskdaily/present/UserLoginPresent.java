/*
 * Sends the login credentials to UserData, reports the resulting UserBean to the UserLoginView, or
 * shows the error message as a toast. The inherited isLoading flag drops repeat login calls while
 * one is pending. LoginObserver resets the flag on both success and error so the user can try
 * again.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.bean.UserBean;
import com.alvovik.taskdaily.domain.data.UserData;
import com.alvovik.taskdaily.interactor.UserLoginView;

import javax.inject.Inject;

public class UserLoginPresent extends BasePresent{

    @Inject
    UserData userData;
    /**
     * Must be set through setLoginView before login, since both callbacks use it without a null
     * check.
     */
    private UserLoginView loginView;

    @Inject
    public UserLoginPresent(){ }

    public void setLoginView(UserLoginView loginView){
        this.loginView = loginView;
    }

    public void login(String username, String password){
        if(isLoading) return;
        isLoading = true;
        userData.login(new LoginObserver(), username, password);
    }

    class LoginObserver extends BaseObserver<UserBean> {

        @Override
        void onSuccess(UserBean data) {
            isLoading = false;
            loginView.loginSuccess(data);
        }

        @Override
        void onError(int errorCode, String message) {
            isLoading = false;
            loginView.showToast(message);
        }
    }

    @Override
    public void dispose() {
        if(userData != null) userData.dispose();
    }
}
