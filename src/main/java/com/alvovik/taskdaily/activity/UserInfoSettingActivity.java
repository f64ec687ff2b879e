/*
 * Shows and edits the signed-in user's profile through an injected presenter, which calls back
 * through setUserData, uploadSuccess and setChangeSuc. On create, the screen requests the user
 * info and fills the avatar, nickname and phone views. To change the avatar, the user picks a
 * gallery image or takes a photo, crops it to a square in one fixed avatar.jpg file, and uploads
 * it as multipart data. A nickname change is sent to the presenter, and on success setChangeSuc
 * reloads the profile.
 */
package com.alvovik.taskdaily.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.soundcloud.android.crop.Crop;
import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.TaskApp;
import com.alvovik.taskdaily.bean.BaseRespBean;
import com.alvovik.taskdaily.bean.UserBean;
import com.alvovik.taskdaily.interactor.UserSetView;
import com.alvovik.taskdaily.present.UserSetPresent;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoSettingActivity extends BaseActivity implements UserSetView {

    @BindView(R.id.iv_avatar) ImageView ivAvatar;
    @BindView(R.id.tv_phone) TextView tvPhone;
    @BindView(R.id.tv_username) TextView tvUserName;//昵称

    /**
     * Assigned in initializeInjector; it must be set before onCreate calls setView and
     * getUserInfo.
     */
    @Inject
    UserSetPresent present;

    /**
     * Request codes for the gallery and the camera; they must differ from Crop.REQUEST_CROP, which
     * onActivityResult checks first.
     */
    private final static int PHOTO_REQ_CODE = 1;
    private final static int CAMERA_REQ_CODE = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before the request so the result has somewhere to go.
        present.setView(this);
        present.getUserInfo();
        tvPhone.setOnClickListener(v -> startActivity(new Intent(this, ChangePhoneActivity.class)));

    }

    @Override
    public void setUserData(UserBean bean) {
        // If the avatar URL is empty, ivAvatar keeps its current image.
        if(!TextUtils.isEmpty(bean.getAvatar())){
            Glide.with(this).load(bean.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivAvatar);
        }
        tvUserName.setText(bean.getUserName());
        tvPhone.setText(bean.getPhone());
    }

    @Override
    public void uploadSuccess(BaseRespBean baseRespBean) {
        // A null response or an empty avatar URL leaves the current image in place.
        if(baseRespBean !=null && !TextUtils.isEmpty(baseRespBean.getAvatar())){
            Glide.with(this).load(baseRespBean.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivAvatar);
        }
    }

    @OnClick({R.id.ll_avatar,R.id.ll_nick_name,R.id.ll_password,R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_avatar:
                showWayDialog();
                break;
            case R.id.ll_nick_name:
                showEditTitle();
                break;
            case R.id.ll_password:
                startActivity(new Intent(this,ChangePwdActivity.class));
                break;
            case R.id.tv_logout:
                // Logout clears the stored token, broadcasts the exit action for other screens,
                // then opens the login screen.
                TaskApp.getInstance().setToken("");
                sendBroadcast(new Intent("intent_action_exit_app"));
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    private void showWayDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Item index 0 opens the gallery picker; any other index opens the camera.
        builder.setItems(new String[]{"从相册中选择","拍照"}, (dialog, which) -> {
            if (which == 0) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
                photoPickerIntent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(photoPickerIntent, PHOTO_REQ_CODE);
                dialog.dismiss();
            } else {
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes the full photo to avatar.jpg through this FileProvider URI.
                // The camera result branch and the crop output use the same file and authority, so
                // all three must stay in step.
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(this, "com.alvovik.taskdaily.fileprovider",new File(
                                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                "avatar.jpg")));
                startActivityForResult(takePhotoIntent, CAMERA_REQ_CODE);
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    private void upLoadFile(File file){
        MediaType mediaType = MediaType.parse("application/octet-stream");
        // Sends the file as a raw octet-stream under the form field "image", using the file's own
        // name.
        RequestBody requestBody = RequestBody.create(mediaType,file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("image",file.getName(),requestBody);
        present.uploadAvatar(filePart);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK continues; cancelled picks, shots and crops return before super is
        // called.
        if (resultCode != RESULT_OK) {
            return;
        }
        // result of the crop screen
        if(requestCode == Crop.REQUEST_CROP){
            // The crop writes into avatar.jpg, so that file is what gets uploaded.
            File f = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),"avatar.jpg");
            Uri uri = FileProvider.getUriForFile(this, "com.alvovik.taskdaily.fileprovider", f);
            if(uri !=null){
                upLoadFile(f);
            }
        }
        else if (requestCode == PHOTO_REQ_CODE) {
            if (data == null) {
                return;
            }
            // The gallery result carries the chosen image's URI in data.
            cropPhoto(data.getData());

        } else if (requestCode == CAMERA_REQ_CODE) {
            // The camera result intent is not read, because the photo was written to the
            // EXTRA_OUTPUT file.
            cropPhoto(FileProvider.getUriForFile(this, "com.alvovik.taskdaily.fileprovider", new File(
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "avatar.jpg")));
        }
        else {
            if (data == null) {
                return;
            }
            // For any other request code, the bitmap extra "data" is shown directly without
            // uploading.
            Bitmap bitmap = data.getExtras().getParcelable("data");
            ivAvatar.setImageBitmap(bitmap);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void cropPhoto(Uri uri){
        // Crops the source to a square and writes it to avatar.jpg; for a camera photo, source and
        // destination are the same file. The result comes back with Crop.REQUEST_CROP.
        Crop.of(uri, Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),"avatar.jpg"))).asSquare().start(this);

    }

    private void showEditTitle(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View item = getLayoutInflater().inflate(R.layout.dialog_edit_group_name,findViewById(R.id.ll_main));
        builder.setView(item);
        final EditText editText = item.findViewById(R.id.et_name);
        builder.setTitle("修改昵称");
        builder.setPositiveButton("确定", (dialog, which) -> {
            // The text is trimmed, so input of only spaces is rejected with a toast; the positive
            // button still closes the dialog.
            String text = editText.getText().toString().trim();
            if(TextUtils.isEmpty(text)){
                showToast("请输入");
                return;
            }
            present.updateUserName(text);
        });
        builder.create().show();
    }


    @Override
    public void setChangeSuc() {
        // After a successful change, the profile is fetched again so the views show the updated
        // data.
        present.getUserInfo();
    }

    @Override
    protected void initializeInjector() {
        super.initializeInjector();
        // Fills present from the view component.
        getViewComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_info_set;
    }
}
