/*
 * Notebook-group grid screen. It gets a NoteGroupPresent injected, registers as its view, and
 * requests the group list on each resume and on pull-to-refresh. The presenter answers with
 * setGroupList, or with add, update or remove success callbacks that all reload the list.
 * Long-clicks arrive as EventBus events and open a menu to rename or delete; the floating button
 * opens an add dialog. The dialogs only check the input and pass it to the presenter.
 */
package com.alvovik.taskdaily.fragment;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.adapter.BaseListAdapter;
import com.alvovik.taskdaily.adapter.NoteGroupAdapter;
import com.alvovik.taskdaily.bean.NoteGroupItemBean;
import com.alvovik.taskdaily.bean.NoteGroupListBean;
import com.alvovik.taskdaily.bean.event.NoteGroupLongClickEvent;
import com.alvovik.taskdaily.domain.dagger.component.ViewComponent;
import com.alvovik.taskdaily.interactor.NoteGroupView;
import com.alvovik.taskdaily.present.NoteGroupPresent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NoteFragment extends BaseViewFragment implements NoteGroupView {

    /**
     * Static instance returned by getInstance after the first call, until it is destroyed.
     */
    private static NoteFragment noteFragment;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private FloatingActionButton floatingActionButton;
    private NoteGroupAdapter adapter;

    @Inject
    NoteGroupPresent present;

    public NoteFragment() {

    }
    public static NoteFragment getInstance() {
        if (noteFragment==null){
            noteFragment = new NoteFragment();
        }
        return noteFragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onReceive get long-click events; it ends in onDestroy.
        EventBus.getDefault().register(this);
        // present must be injected before setNoteGroupView is called on it.
        getComponent(ViewComponent.class).inject(this);
        present.setNoteGroupView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which also covers the first display.
        present.getGroupList();
    }

    @Override
    int getLayoutResId() {
        return R.layout.fragment_note;
    }

    @Override
    void init() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        floatingActionButton = rootView.findViewById(R.id.fa_button);
        floatingActionButton.setOnClickListener(v -> showAddName());
        // Pull-to-refresh reloads the list, and setGroupList turns the spinner off when the data
        // arrives.
        refreshLayout.setOnRefreshListener(this::loadData);
        // Three columns; the span lookup below lets the footer take the whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Adds the decoration only if none is present, so repeated init on the same RecyclerView
        // does not stack the offsets.
        if (recyclerView.getItemDecorationCount() < 1){
            recyclerView.addItemDecoration(new MyItemDecoration());
        }
        // The adapter must exist before layout, because the span lookup and the decoration read
        // its item types.
        adapter = new NoteGroupAdapter(getContext());
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (BaseListAdapter.TYPE_FOOTER == adapter.getItemViewType(position)) {
                    // For example, the footer returns 3 and fills its row, while every other
                    // item takes one of the three columns.
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setAdapter(adapter);
    }
    private void loadData() {
        present.getGroupList();
    }

    @Override
    public void setGroupList(NoteGroupListBean noteGroupListBean) {
        // Stops the refresh spinner whether the load came from a swipe or from onResume.
        refreshLayout.setRefreshing(false);
        adapter.setList(noteGroupListBean.getList());
        adapter.setEnd(true);
        // A full notify redraws every cell after the list is replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addGroupSuc() {
        // Each change refetches the whole list instead of editing the adapter in place.
        loadData();
    }

    @Override
    public void updateGroupSuc() {
        loadData();

    }

    @Override
    public void removeGroupSuc() {
        loadData();
    }

    private void showEditDialog(NoteGroupItemBean noteGroupItemBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Index 0 opens the rename dialog; any other index removes the group by id at once, with
        // no confirmation.
        builder.setItems(new String[]{"修改", "删除"}, (dialog, which) -> {
            if (which == 0) {
                showEditName(noteGroupItemBean);
            } else {
                present.removeGroup(noteGroupItemBean.getId());
            }
        });
        builder.create().show();
    }
    private void showAddName() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_edit_group_name, null);
        builder.setView(view);
        EditText etName = view.findViewById(R.id.et_name);
        builder.setTitle("添加笔记本");
        // Reads etName when the button is pressed. Trimming makes a name of only spaces count as
        // empty, which shows a toast; the dialog still closes, because AlertDialog buttons dismiss
        // on click.
        builder.setPositiveButton("确定", (dialog, which) -> {
            String groupName = etName.getText().toString().trim();
            if (TextUtils.isEmpty(groupName)) {
                showToast("请输入");
                return;
            }
            present.addGroup(groupName);
        });
        builder.create().show();
    }
    private void showEditName(NoteGroupItemBean noteGroupItemBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_edit_group_name, null);
        builder.setView(view);
        EditText etName = view.findViewById(R.id.et_name);
        String groupName = noteGroupItemBean.getGroupName();
        // Pre-fills the current name and puts the cursor at its end; for example, a 4-character
        // name sets the selection at index 4.
        if (!TextUtils.isEmpty(groupName)) {
            etName.setText(groupName);
            etName.setSelection(groupName.length());
        }
        builder.setTitle("修改笔记本名称");
        builder.setPositiveButton("确定", (dialog, which) -> {
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showToast("请输入");
                return;
            }
            // Sends the existing id with the trimmed new name; success comes back through
            // updateGroupSuc.
            present.updateGroup(noteGroupItemBean.getId(), name);
        });
        builder.create().show();
    }

    @Subscribe()
    public void onReceive(Object o) {
        // Other event types posted to the default bus are ignored here.
        if (o instanceof NoteGroupLongClickEvent) {
            //展示编辑dialog
            NoteGroupLongClickEvent event = (NoteGroupLongClickEvent) o;
            showEditDialog(event.getNoteGroupItemBean());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        noteFragment = null;
        // The null check skips dispose if injection never ran.
        if (present != null) {
            present.dispose();
        }
    }
    /**
     * Sets the gaps between grid cells so the outer columns get wider outer margins. Column 0 gets
     * space_30px left and space_15px right, column 1 gets space_15px on both sides, and column 2
     * gets space_15px left and space_30px right. The footer gets no offset.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The position comes from the adapter, so it matches the item type checked below.
            int position = parent.getChildAdapterPosition(view);
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // GridLayoutManager fills in the span index, which is 0, 1 or 2 with three columns.
            int spanIndex = layoutParams.getSpanIndex();
            if (BaseListAdapter.TYPE_FOOTER != adapter.getItemViewType(position)) {
                if (spanIndex == 1) {
                    outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_15px);
                    outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_15px);
                } else if (spanIndex == 0) {
                    outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_30px);
                    outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_15px);
                } else if (spanIndex == 2) {
                    outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_30px);
                    outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_15px);
                }
                // Every non-footer cell also gets a space_15px top gap.
                outRect.top = getResources().getDimensionPixelOffset(R.dimen.space_15px);
            }
        }
    }
}
