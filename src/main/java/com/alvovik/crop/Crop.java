/*
 * The app's own small square-crop screen, standing in for an outside crop library:
 * Crop.of(source, output).asSquare().start(activity) opens CropImageActivity, which answers
 * the activity with request code REQUEST_CROP.
 */
package com.alvovik.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public class Crop {

    public static final int REQUEST_CROP = 6709;

    private final Intent intent = new Intent();

    private Crop(Uri source, Uri output) {
        intent.setData(source);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
    }

    public static Crop of(Uri source, Uri output) {
        return new Crop(source, output);
    }

    /** 裁成正方形 (目前唯一的方式) */
    public Crop asSquare() {
        return this;
    }

    public void start(Activity activity) {
        intent.setClass(activity, CropImageActivity.class);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }
}
