/*
 * Drives the sign-up, login, profile and logout screens under Robolectric against the server
 * BackendTest starts, and checks each result both in the UI and by asking the server directly.
 * Screens opened with start or startNext are destroyed by BackendTest after each test.
 * Asynchronous answers are awaited by polling the main looper. Raw requests, such as loginCode and
 * avatar fetches, go through a separate OkHttpClient, so these checks do not use the app's stored
 * token or cookies.
 */
package com.alvovik.taskdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.soundcloud.android.crop.Crop;
import com.soundcloud.android.crop.CropImageActivity;
import com.alvovik.taskdaily.activity.ChangePhoneActivity;
import com.alvovik.taskdaily.activity.ChangePwdActivity;
import com.alvovik.taskdaily.activity.LoginActivity;
import com.alvovik.taskdaily.activity.RegisterActivity;
import com.alvovik.taskdaily.activity.UserInfoSettingActivity;
import com.alvovik.taskdaily.fragment.TaskFragment;
import com.alvovik.taskdaily.utils.MD5Util;
import com.alvovik.taskdaily.utils.SharedPreferencesUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.stream.Collectors;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends BackendTest {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the token the app keeps in SharedPreferences. The empty default is what a logged-out
     * app holds, since BackendTest clears the token before each test.
     */
    private static String token() {
        return SharedPreferencesUtils.getString(TaskApp.KEY_TOKEN, "");
    }

    /**
     * Resetting first matters: awaitToast only looks at the latest toast, so a toast with the same
     * text left by an earlier step would pass at once.
     */
    private static void clickThenToast(Activity a, int id, String toast) {
        ShadowToast.reset();
        click(a.findViewById(id));
        awaitToast(toast);
    }

    /**
     * Logs in directly with the same form the app sends (phone plus MD5 digest) and returns the
     * answer's code without asserting it. This lets tests check both success (0) and refusal
     * (non-zero).
     */
    private int loginCode(String phone, String password) throws IOException {
        RequestBody form = new okhttp3.FormBody.Builder().add("phone", phone).add("password", MD5Util.md5(password)).build();
        try (Response r = HTTP.newCall(new Request.Builder().url(baseUrl + "user/login").post(form).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("code").getAsInt();
        }
    }

    /**
     * Builds a blank w by h bitmap encoded as PNG; the quality argument is ignored because PNG is
     * lossless.
     */
    private static byte[] image(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Waits until tv_phone shows the number, which means the screen has loaded the user info from
     * the server.
     */
    private UserInfoSettingActivity profile(String phone) {
        UserInfoSettingActivity p = start(UserInfoSettingActivity.class);
        await(() -> phone.equals(text(p, R.id.tv_phone)));
        return p;
    }

    /** Picks a way in the avatar dialog and returns what the app asked the other app for. */
    private static ShadowActivity.IntentForResult chooseAvatar(Activity p, int way) {
        click(p.findViewById(R.id.ll_avatar));
        // way is the item position in the dialog list; the avatar test expects 0 to start an
        // ACTION_PICK and 1 an ACTION_IMAGE_CAPTURE.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(way);
        return shadowOf(p).getNextStartedActivityForResult();
    }

    /** Runs the crop screen the profile started, hands its result back, and waits for the new avatar. */
    private String cropAndUpload(Activity p, String token, String before) throws IOException {
        // After the profile receives a picked or shot image, it must start the crop screen for a
        // result with Crop.REQUEST_CROP; this line takes that request.
        ShadowActivity.IntentForResult crop = shadowOf(p).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(Crop.REQUEST_CROP, crop.requestCode);
        CropImageActivity c = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // Done is taken once the square is offered; the cut is saved in the background.
        await(() -> {
            click(c.findViewById(com.soundcloud.android.crop.R.id.btn_done));
            return c.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        // Handing the crop result back to the profile's onActivityResult is what starts the upload
        // awaited below.
        shadowOf(p).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        String[] url = new String[1];
        // The avatar URL must be non-empty and differ from before, the URL held prior to this
        // upload, so an earlier answer cannot satisfy the wait.
        await(() -> {
            url[0] = get("user/info", token).getAsJsonObject("data").get("avatar").getAsString();
            return !url[0].isEmpty() && !url[0].equals(before);
        });
        // Fetching the URL shows that the server stored the uploaded bytes and serves them.
        try (Response r = HTTP.newCall(new Request.Builder().url(url[0]).build()).execute()) {
            assertTrue(r.body().bytes().length > 0);
        }
        return url[0];
    }

    /**
     * Compares drawable identity, so the view must receive a new drawable object holding a bitmap,
     * not keep or re-set the old one.
     */
    private static void awaitNewDrawable(ImageView view, Drawable old) {
        await(() -> view.getDrawable() != old && view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap() != null);
    }

    @Test
    public void registerFromLogin() throws IOException {
        String phone = newPhone();
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.ll_register));
        RegisterActivity r = startNext(login, RegisterActivity.class);
        type(r, R.id.et_phone, phone);
        type(r, R.id.et_password, "pw1");
        type(r, R.id.et_password_confirm, "pw1");
        clickThenToast(r, R.id.tv_register, "注册成功，请登录");
        assertTrue(r.isFinishing());
        assertEquals(0, loginCode(phone, "pw1"));
    }

    @Test
    public void loginKeepsTokenAndOpensMain() throws IOException {
        String phone = newPhone();
        post("user/register", null, "phone", phone, "password", MD5Util.md5("pw1"));
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "pw1");
        click(login.findViewById(R.id.tv_login));
        await(login::isFinishing);
        // A code of 0 from user/info with the stored token shows that the app kept a token the
        // server accepts.
        assertEquals(0, get("user/info", token()).get("code").getAsInt());
        startNext(login, MainActivity.class);
        // Reaches the cookie jar of the app's own sqbRetrofit client and saves two cookies in
        // separate calls. Both must come back, so a later save must not drop cookies saved earlier
        // for the same host. Sorting makes the check independent of the jar's order.
        CookieJar jar = ((OkHttpClient) TaskApp.getInstance().getAppComponent().sqbRetrofit().callFactory()).cookieJar();
        HttpUrl url = HttpUrl.get(baseUrl);
        jar.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "session=a")));
        jar.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "theme=b")));
        assertEquals("session=a theme=b", jar.loadForRequest(url).stream().map(c -> c.name() + "=" + c.value()).sorted().collect(Collectors.joining(" ")));
    }

    @Test
    public void formChecksToastBeforeSending() {
        RegisterActivity r = start(RegisterActivity.class);
        clickThenToast(r, R.id.tv_register, "请输入账号");
        type(r, R.id.et_phone, newPhone());
        type(r, R.id.et_password, "pw1");
        clickThenToast(r, R.id.tv_register, "请输入确认密码");
        type(r, R.id.et_password_confirm, "pw2");
        clickThenToast(r, R.id.tv_register, "两次输入密码不匹配");
        LoginActivity login = start(LoginActivity.class);
        clickThenToast(login, R.id.tv_login, "请输入账号");
        type(login, R.id.et_phone, newPhone());
        clickThenToast(login, R.id.tv_login, "请输入密码");
        ChangePwdActivity c = start(ChangePwdActivity.class);
        type(c, R.id.et_phone, "pw1");
        clickThenToast(c, R.id.tv_login, "请完善信息");
        type(c, R.id.et_new_password, "pw2");
        type(c, R.id.et_confirm_password, "pw3");
        clickThenToast(c, R.id.tv_login, "两次密码不一致");
        assertFalse(r.isFinishing() || login.isFinishing() || c.isFinishing());
    }

    @Test
    public void serverRefusalsAreToasted() throws IOException {
        String phone = newPhone();
        signIn(phone, "pw1");
        RegisterActivity r = start(RegisterActivity.class);
        type(r, R.id.et_phone, phone);
        type(r, R.id.et_password, "pw1");
        type(r, R.id.et_password_confirm, "pw1");
        clickThenToast(r, R.id.tv_register, "账号已存在");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "wrong");
        clickThenToast(login, R.id.tv_login, "账号或密码错误");
        ChangePwdActivity c = start(ChangePwdActivity.class);
        type(c, R.id.et_phone, "wrong");
        type(c, R.id.et_new_password, "pw2");
        type(c, R.id.et_confirm_password, "pw2");
        clickThenToast(c, R.id.tv_login, "原密码错误");
        assertFalse(r.isFinishing() || login.isFinishing() || c.isFinishing());
        stopBackend();
        // login still holds the wrong password. With no server the request fails, and the app must
        // show its connection-failure toast rather than a refusal.
        clickThenToast(login, R.id.tv_login, "服务器开小差了");
    }

    @Test
    public void mineTabShowsPhoneThenNicknameAndAvatar() throws IOException {
        String phone = newPhone();
        String token = signIn(phone, "pw1");
        // This activity is built directly instead of with start, so BackendTest does not track it
        // and the finally block destroys it.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity m = c.get();
            ((BottomNavigationView) m.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
            await(() -> phone.equals(text(m, R.id.tv_nick_name)));
            post("user/name", token, "userName", "小明");
            // A 16 by 16 PNG is sent as the image part of a multipart POST with the token header.
            RequestBody png = RequestBody.create(MediaType.parse("image/png"), image(16, 16));
            HTTP.newCall(new Request.Builder().url(baseUrl + "user/avatar").header("token", token)
                    .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("image", "a.png", png).build()).build()).execute().close();
            ImageView avatar = m.findViewById(R.id.iv_avatar);
            Drawable old = avatar.getDrawable();
            c.pause().resume();
            await(() -> "小明".equals(text(m, R.id.tv_nick_name)));
            awaitNewDrawable(avatar, old);
            click(m.findViewById(R.id.ll_user_info));
            startNext(m, UserInfoSettingActivity.class);
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void profileShowsAndRenames() throws IOException {
        String phone = newPhone();
        post("user/name", signIn(phone, "pw1"), "userName", "小明");
        UserInfoSettingActivity p = profile(phone);
        assertEquals("小明", text(p, R.id.tv_username));
        click(p.findViewById(R.id.ll_nick_name));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.et_name)).setText("小红");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "小红".equals(text(p, R.id.tv_username)));
    }

    @Test
    public void avatarFromAlbumAndCameraIsCroppedUploadedAndShown() throws IOException {
        String phone = newPhone();
        String token = signIn(phone, "pw1");
        UserInfoSettingActivity p = profile(phone);
        ImageView avatar = p.findViewById(R.id.iv_avatar);
        Drawable old = avatar.getDrawable();

        ShadowActivity.IntentForResult pick = chooseAvatar(p, 0);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picked image is written to the cache directory and returned as a file Uri in the
        // result data, as a gallery returns the chosen image.
        File picked = new File(p.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            out.write(image(40, 20));
        }
        shadowOf(p).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        String first = cropAndUpload(p, token, "");
        awaitNewDrawable(avatar, old);

        ShadowActivity.IntentForResult shot = chooseAvatar(p, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri target = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The app reads the photo from its EXTRA_OUTPUT target, so the test writes it to
        // avatar.jpg in the app's external pictures directory, the name the target path is checked
        // against.
        File photo = new File(p.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg");
        assertTrue(target.getPath().endsWith("avatar.jpg"));
        try (OutputStream out = new FileOutputStream(photo)) {
            out.write(image(20, 30));
        }
        Drawable shown = avatar.getDrawable();
        // Camera apps that write to EXTRA_OUTPUT return no data, hence the null result intent.
        shadowOf(p).receiveResult(shot.intent, Activity.RESULT_OK, null);
        // Passing the first URL means the second upload counts only when the server reports a
        // different avatar.
        cropAndUpload(p, token, first);
        awaitNewDrawable(avatar, shown);
    }

    @Test
    public void changePasswordThenOnlyNewOneLogsIn() throws IOException {
        String phone = newPhone();
        signIn(phone, "pw1");
        UserInfoSettingActivity p = profile(phone);
        click(p.findViewById(R.id.ll_password));
        ChangePwdActivity c = startNext(p, ChangePwdActivity.class);
        type(c, R.id.et_phone, "pw1");
        type(c, R.id.et_new_password, "pw2");
        type(c, R.id.et_confirm_password, "pw2");
        click(c.findViewById(R.id.tv_login));
        await(c::isFinishing);
        assertEquals(0, loginCode(phone, "pw2"));
        assertNotEquals(0, loginCode(phone, "pw1"));
    }

    @Test
    public void changePhoneThenNewNumberLogsIn() throws IOException {
        String phone = newPhone();
        String next = newPhone();
        signIn(phone, "pw1");
        UserInfoSettingActivity p = profile(phone);
        click(p.findViewById(R.id.tv_phone));
        ChangePhoneActivity c = startNext(p, ChangePhoneActivity.class);
        type(c, R.id.et_phone, phone);
        type(c, R.id.et_password, next);
        click(c.findViewById(R.id.tv_login));
        await(c::isFinishing);
        assertEquals(0, loginCode(next, "pw1"));
        assertNotEquals(0, loginCode(phone, "pw1"));
    }

    @Test
    public void logoutClearsTokenAndShowsLogin() throws IOException {
        String phone = newPhone();
        signIn(phone, "pw1");
        MainActivity old = start(MainActivity.class);
        UserInfoSettingActivity p = profile(phone);
        click(p.findViewById(R.id.tv_logout));
        assertEquals("", token());
        assertTrue(old.isFinishing() && p.isFinishing());
        // Destroys the finished screens so the old MainActivity is gone before a new one starts,
        // as the system would.
        destroyFinished();
        LoginActivity login = startNext(p, LoginActivity.class);
        String next = newPhone();
        post("user/register", null, "phone", next, "password", MD5Util.md5("pw2"));
        type(login, R.id.et_phone, next);
        type(login, R.id.et_password, "pw2");
        click(login.findViewById(R.id.tv_login));
        await(login::isFinishing);
        MainActivity m = startNext(login, MainActivity.class);
        assertTrue(TaskFragment.getInstance().getActivity() == m && TaskFragment.getInstance().isVisible());
        ((BottomNavigationView) m.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        await(() -> next.equals(text(m, R.id.tv_nick_name)));
    }
}
