/*
 * Creates, edits or deletes one note. If the intent carries a NoteItemBean the screen is in edit
 * mode, prefilled and with a delete icon; otherwise it adds a note to the group id given in the
 * intent. A single params map collects id, groupId and content and is passed to NoteEditPresent,
 * and each success callback closes the screen.
 */
package com.alvovik.taskdaily.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.bean.NoteItemBean;
import com.alvovik.taskdaily.interactor.NoteItemEditView;
import com.alvovik.taskdaily.present.NoteEditPresent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NoteDetailActivity extends BaseActivity implements NoteItemEditView {
    private EditText editText;
    private boolean isAdd;
    private NoteItemBean noteItem;
    private int noteGroupId;

    @Inject
    NoteEditPresent present;
    /**
     * Filled across calls: "id" only in edit mode, "groupId" always, and "content" on each save,
     * which overwrites the value from an earlier save.
     */
    private Map<String, Object> params = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        present.setView(this);
        editText = findViewById(R.id.et_content);
        noteItem = (NoteItemBean) getIntent().getSerializableExtra("bundle_note_item");
        // Defaults to -1 when no group id extra is given; in edit mode it is replaced by the
        // note's own group id.
        noteGroupId = getIntent().getIntExtra("bundle_note_item_id", -1);
        // A missing note extra is what selects add mode.
        isAdd = (noteItem == null);
        if (!isAdd){
            noteGroupId = noteItem.getGroupId();
            editText.setText(noteItem.getContent());
            params.put("id",noteItem.getId());
        }
        params.put("groupId",noteGroupId);
        setRightIcon(R.mipmap.ic_save_not);
        if (isAdd) {
            setTitle("新增笔记");
        } else {
            // Edit mode uses the note content as the title, so the title is limited to 6 ems and
            // cut with an ellipsis at the end.
            tvTitle.setMaxEms(6);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            setTitle(noteItem.getContent());
            setRightIcon2(R.mipmap.ic_delete_not);
            // Delete is offered only in edit mode, so noteItem is non-null whenever delete runs.
            ivRightImg2.setOnClickListener(v -> showConfirm());
        }
        ivRightImg.setOnClickListener(v -> save());
    }

    private void showConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定删除？");
        // Deletion runs only from the dialog's positive button; the negative button just
        // dismisses.
        builder.setPositiveButton("确定", (dialog, which) -> delete());
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void setNoteItem(NoteItemBean noteItem) {

    }

    @Override
    public void addNoteSuc() {
        finish();
    }

    @Override
    public void updateNoteSuc() {
        finish();
    }

    @Override
    public void removeNoteSuc() {
        finish();
    }

    private void save() {
        // Content is taken untrimmed, so text of only spaces passes the empty check.
        String content = editText.getText().toString();
        if (TextUtils.isEmpty(content)){
            showToast("请输入内容");
            return;
        }
        params.put("content",content);
        // Add and update send the same map; they differ only in whether "id" was put in during
        // onCreate.
        if (isAdd) {
            present.addNoteItem(params);
        }else {
            present.updateNoteItem(params);
        }
    }

    private void delete(){
        present.removeNoteItem(noteItem.getId());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_note_detail;
    }

    @Override
    protected void initializeInjector() {
        super.initializeInjector();
        getViewComponent().inject(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
