/*
 * OkHttp interceptor that reads the stored token on every request and sets it as the token header,
 * replacing any existing header of that name.
 */
package com.alvovik.taskdaily.domain.network;

import android.text.TextUtils;

import com.alvovik.taskdaily.TaskApp;
import com.alvovik.taskdaily.utils.SharedPreferencesUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上登录 token
 */
public class ParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SharedPreferencesUtils.getString(TaskApp.KEY_TOKEN, "");
        // If no token is stored, or the stored one is empty, the original request is sent
        // unchanged.
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
