/*
 * Lists task groups and lets the user pick one to return to the caller, or add, rename and delete
 * groups. onCreate registers the activity as the view of the injected GroupListPresent and
 * requests the list. Results come back through setGroupList, which refills the adapter, and
 * editSuccess, which requests the whole list again. Choosing a row finishes the activity with
 * TaskDetailActivity.RESULT_CODE and the chosen GroupItemBean under the "result" extra.
 */
package com.alvovik.taskdaily.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.adapter.GroupListAdapter;
import com.alvovik.taskdaily.bean.GroupItemBean;
import com.alvovik.taskdaily.bean.GroupListBean;
import com.alvovik.taskdaily.interactor.GroupListView;
import com.alvovik.taskdaily.present.GroupListPresent;

import javax.inject.Inject;

public class SelectGroupActivity extends BaseActivity implements GroupListView {

    @Inject
    GroupListPresent present;
    private RecyclerView recyclerView;
    private GroupListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        present.setView(this);
        setTitle("选择分组");
        setRightText("新增");
        // Passing id 0 and an empty name opens the edit dialog blank in add mode; the id is
        // ignored when adding.
        tvRightText.setOnClickListener(view -> showEditDialog(true, 0, ""));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupListAdapter(this);
        // showEdit opens the edit/delete menu for a row, while selectItem returns that row to the
        // caller and closes this screen.
        adapter.setListener(new GroupListAdapter.OnItemLongClick() {
            @Override
            public void showEdit(GroupItemBean bean) {
                showSelectDialog(bean.getId(), bean.getGroupName());
            }

            @Override
            public void selectItem(GroupItemBean bean) {
                Intent intent = new Intent();
                // TaskDetailActivity.onActivityResult reads this back with getSerializableExtra
                // under the same "result" key and accepts it only with RESULT_CODE.
                intent.putExtra("result", bean);
                setResult(TaskDetailActivity.RESULT_CODE, intent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        // First load; the adapter stays empty until the presenter answers through setGroupList.
        present.getGroupList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_group;
    }

    @Override
    public void setGroupList(GroupListBean bean) {
        adapter.setList(bean.getList());
    }

    @Override
    public void editSuccess() {
        present.getGroupList();
    }

    private void showSelectDialog(final int id, final String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{"编辑", "删除"}, (dialog, which) -> {
            // which is the index into the two items, so 0 is edit and 1 is delete; delete goes
            // straight to the presenter with no confirmation step.
            if (which == 0) {
                showEditDialog(false, id, name);
            } else {
                present.remove(id);
            }
        });
        builder.create().show();
    }

    private void showEditDialog(final boolean isAdd, final int id, final String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.dialog_edit_group_name, findViewById(R.id.ll_main));
        builder.setView(layout);
        final EditText etName = layout.findViewById(R.id.et_name);
        if (!TextUtils.isEmpty(name)) {
            etName.setText(name);
            // Puts the cursor after the prefilled name so the user can keep typing or delete from
            // the end.
            etName.setSelection(name.length());
        }
        builder.setTitle(isAdd ? "新增分组" : "修改分组");
        builder.setPositiveButton("确定", (dialog, which) -> {
            String result = etName.getText().toString().trim();
            // Blank or whitespace-only input only shows a toast and sends nothing; the dialog
            // still closes, since the positive button dismisses it after this listener runs.
            if (TextUtils.isEmpty(result)) {
                showToast("请输入");
                return;
            }
            if (isAdd) {
                present.add(result);
            } else {
                // In edit mode the row's id picks which group gets the trimmed new name.
                present.update(id, result);
            }
        });
        builder.create().show();
    }

    @Override
    protected void initializeInjector() {
        super.initializeInjector();
        // Fills present through the view component; onCreate calls present.setView, so this must
        // run before that line.
        getViewComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (present != null) {
            present.dispose();
        }
    }
}
