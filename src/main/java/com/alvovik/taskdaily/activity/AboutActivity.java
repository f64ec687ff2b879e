/*
 * Shows the about screen with a toolbar title, and copies a fixed contact string to the clipboard
 * when its row is tapped, confirming with a toast.
 */
package com.alvovik.taskdaily.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import com.alvovik.taskdaily.R;

public class AboutActivity extends BaseActivity {

    private ClipboardManager clipboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于C-O");
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        findViewById(R.id.tv_qq).setOnClickListener(v -> copyContent());
    }

    private void copyContent() {
        // Label and text are fixed; each tap replaces the clipboard's primary clip.
        ClipData clip = ClipData.newPlainText("qq", "123456789");
        clipboard.setPrimaryClip(clip);
        showToast("qq已复制");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }
}
