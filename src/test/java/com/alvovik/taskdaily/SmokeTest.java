package com.alvovik.taskdaily;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alvovik.taskdaily.activity.LoginActivity;

import org.junit.Test;

public class SmokeTest extends BackendTest {
    @Test
    public void startsOnLogin() {
        LoginActivity a = start(LoginActivity.class);
        assertEquals("登录", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
