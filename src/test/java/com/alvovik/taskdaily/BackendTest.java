package com.alvovik.taskdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvovik.taskdaily.utils.MD5Util;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendServer;

/**
 * Starts the backend stand-in where the app's base_url setting points, and gives the tests a
 * fresh account, activities that are destroyed after each test, and a wait for async answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    private static BackendServer server;
    private static final AtomicInteger ACCOUNTS = new AtomicInteger();
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    protected String baseUrl;

    @Before
    public void startBackend() throws java.io.IOException {
        baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        synchronized (BackendTest.class) {
            if (server == null) {
                server = BackendServer.start(URI.create(baseUrl).getPort());
            }
        }
        TaskApp.getInstance().setToken("");
    }

    /** Stops the stand-in, as an unreachable server; the next test starts a new one. */
    protected static void stopBackend() {
        synchronized (BackendTest.class) {
            server.stop();
            server = null;
        }
    }

    @After
    public void closeActivities() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> c = controllers.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Destroys the screens that have finished, as the system does. */
    protected void destroyFinished() {
        for (ActivityController<?> c : controllers) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /** Starts an activity as the system does and keeps it to destroy it after the test. */
    protected <T extends Activity> T start(Class<T> type, android.content.Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    /** Recreates a started activity, as a rotation does, and returns the new one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        ActivityController<?> c = controllers.stream().filter(k -> k.get() == activity).findFirst().get();
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) c.get();
    }

    /** Starts the screen that the given activity last asked for. */
    protected <T extends Activity> T startNext(Activity from, Class<T> type) {
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Runs the main looper until the condition holds (answers come from other threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls to refresh: calls the screen's own listener, as a finished pull gesture does. */
    protected static void pull(View refreshLayout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout)).onRefresh();
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static String newPhone() {
        return "139" + String.format("%08d", ACCOUNTS.incrementAndGet() + (System.nanoTime() % 1000) * 10000);
    }

    /** Sends a form to the stand-in and returns its answer's data; fails on a refusal. */
    protected JsonObject post(String path, String token, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(baseUrl + path).post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
            return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
        }
    }

    /** Asks the stand-in (GET) and returns its whole answer: code, msg and data. */
    protected JsonObject get(String pathAndQuery, String token) {
        Request.Builder request = new Request.Builder().url(baseUrl + pathAndQuery);
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers a new account with the stand-in, logs in and keeps the token as the app does. */
    protected String signIn(String phone, String password) throws IOException {
        post("user/register", null, "phone", phone, "password", MD5Util.md5(password));
        String token = post("user/login", null, "phone", phone, "password", MD5Util.md5(password))
                .get("token").getAsString();
        TaskApp.getInstance().setToken(token);
        return token;
    }
}
