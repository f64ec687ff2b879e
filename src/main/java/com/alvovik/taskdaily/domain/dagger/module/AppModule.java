/*
 * Supplies app-wide @Singleton bindings to Dagger: the application as both Context and TaskApp, a
 * Gson, a finished Retrofit, a Retrofit.Builder and the two thread bindings. Both Retrofit
 * providers call getClient, which builds a new OkHttpClient each time, so they do not share a
 * client or its cookie store. The finished Retrofit takes its base URL from the base_url string
 * resource. The Builder comes back without one, so a caller must set baseUrl before build or
 * Retrofit throws.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.TaskApp;
import com.alvovik.taskdaily.domain.dagger.executor.JobExecutor;
import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.dagger.executor.UIThread;
import com.alvovik.taskdaily.domain.network.ParamsInterceptor;

import dagger.Provides;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class AppModule {
    /**
     * Given once at construction; provideContext and provideApp both return this same object.
     */
    private final TaskApp app;

    public AppModule(TaskApp app) {
        this.app = app;
    }

    @Singleton
    @Provides
    Context provideContext() {
        return app;
    }

    @Singleton
    @Provides
    TaskApp provideApp() {
        return app;
    }

    @Singleton
    @Provides
    Gson provideGson() {
        // Default-settings Gson; the Retrofit converters below make their own through
        // GsonConverterFactory.create rather than using this one.
        return new GsonBuilder().create();
    }

    @Singleton
    @Provides
    Retrofit provideSqbRetrofit() {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(app.getString(R.string.base_url))
                .client(getClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    Retrofit.Builder provideBuilderRetrofit() {
        // This Builder is mutable and scoped as a singleton, so a setting one caller applies, such
        // as baseUrl, is still there for the next caller.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * The logging interceptor is added first, so it sees each request before ParamsInterceptor
     * handles it; both read and connect time out after 30 seconds.
     */
    private OkHttpClient getClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new ParamsInterceptor())
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS);
        // In-memory cookie store keyed by host
        builder.cookieJar(new CookieJar() {
                    // Keys are url.host() alone, so different ports or schemes on one host share
                    // one entry.
                    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // The latest response's cookies replace stored ones of the same name and
                        // the others for the host stay; path and expiry are ignored.
                        Map<String, Cookie> byName = new LinkedHashMap<>();
                        // Example: stored a=1 and b=2 with a response setting b=3 and c=4 gives
                        // a=1, b=3, c=4, in first-seen order, since LinkedHashMap keeps a replaced
                        // key's position.
                        for (Cookie cookie : loadForRequest(url)) {
                            byName.put(cookie.name(), cookie);
                        }
                        for (Cookie cookie : cookies) {
                            byName.put(cookie.name(), cookie);
                        }
                        // A new list replaces the old one, so a list handed out earlier by
                        // loadForRequest is left as it was.
                        cookieStore.put(url.host(), new ArrayList<>(byName.values()));
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url.host());
                        // A host with nothing stored gets a new empty list rather than null.
                        return cookies != null ? cookies : new ArrayList<>();
                    }
                });
        return builder.build();
    }

    @Singleton
    @Provides
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    @Singleton
    @Provides
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }
}
