/*
 * Passes the username and password to UserData's register call, then tells the UserRegisterView of
 * success or shows the error message. The inherited isLoading flag ignores further register calls
 * while one is pending. RegisterObserver resets the flag in both callbacks, allowing a retry after
 * a failure.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.UserData;
import com.alvovik.taskdaily.interactor.UserRegisterView;

import javax.inject.Inject;

public class UserRegisterPresent extends BasePresent{

    @Inject
    UserData userData;
    private UserRegisterView registerView;

    @Inject
    public UserRegisterPresent(){ }

    public void setRegisterView(UserRegisterView registerView){
        this.registerView = registerView;
    }

    public void register(String username, String password){
        if(isLoading) return;
        isLoading = true;
        userData.register(new RegisterObserver(), username, password);
    }

    /**
     * The success payload is typed Object and ignored; only the fact of success reaches the view.
     */
    class RegisterObserver extends BaseObserver<Object>{
        @Override
        void onSuccess(Object data) {
            isLoading = false;
            registerView.registerSuccess();
        }

        @Override
        void onError(int errorCode, String message) {
            isLoading = false;
            registerView.showToast(message);
        }
    }

    @Override
    public void dispose() {
        if(userData != null) userData.dispose();
    }
}
