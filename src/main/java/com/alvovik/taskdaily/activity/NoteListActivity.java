/*
 * Shows the notes of one group in a three-column grid with pull-to-refresh and paged loading. The
 * group comes in as a serializable intent extra; without it the screen sets nothing up. loadData
 * and loadMore ask NoteListPresent for the first or the next page, and setNoteList and
 * setMoreNoteList replace or append the adapter's list and store the paging cursor startRow for
 * the next request. A floating button opens NoteDetailActivity in add mode for this group.
 */
package com.alvovik.taskdaily.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.adapter.BaseListAdapter;
import com.alvovik.taskdaily.adapter.NoteListAdapter;
import com.alvovik.taskdaily.bean.NoteGroupItemBean;
import com.alvovik.taskdaily.bean.NoteListBean;
import com.alvovik.taskdaily.interactor.NoteListView;
import com.alvovik.taskdaily.present.NoteListPresent;

import javax.inject.Inject;

public class NoteListActivity extends BaseActivity implements NoteListView {
    private NoteGroupItemBean groupItemBean;
    @Inject
    NoteListPresent present;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private NoteListAdapter adapter;
    private FloatingActionButton floatingActionButton;
    /**
     * Paging cursor copied from each reply and sent back by loadMore; it is 0 until the first page
     * arrives.
     */
    private int startRow = 0;
    private boolean isEnd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupItemBean = (NoteGroupItemBean) getIntent().getSerializableExtra("bundle_note_group");
        // Returning here leaves present without a view and the list unset, so the screen stays
        // empty.
        if (groupItemBean == null){
            return;
        }
        setTitle(groupItemBean.getGroupName());
        present.setView(this);
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        floatingActionButton = findViewById(R.id.fa_button);
        floatingActionButton.setOnClickListener(v -> {
            Intent intent = new Intent(NoteListActivity.this,NoteDetailActivity.class);
            // Only the group id is passed, with no note, which opens NoteDetailActivity in add
            // mode.
            intent.putExtra("bundle_note_item_id",groupItemBean.getId());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(this::loadData);
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // The count check keeps the decoration from being added twice to the same RecyclerView.
        if (recyclerView.getItemDecorationCount() < 1) {
            recyclerView.addItemDecoration(new MyItemDecoration());
        }
        adapter = new NoteListAdapter(this);
        adapter.setLoadMoreListener(this::loadMore);
        // Footer items (TYPE_FOOTER) take all 3 spans and the rest take 1. The decoration skips the same
        // type, so both checks must use the same value.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (BaseListAdapter.TYPE_FOOTER == adapter.getItemViewType(i)) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // Asks for the list without a cursor, unlike loadMore, which passes startRow.
        present.getNoteList(groupItemBean.getId());
    }

    private void loadMore(){
        present.getMoreNoteList(groupItemBean.getId(),startRow);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_note_list;
    }

    @Override
    public void setMoreNoteList(NoteListBean noteListBean) {
        // startRow and the end flag come from each reply, so the next loadMore continues after the
        // rows just appended.
        startRow = noteListBean.getStartRow();
        isEnd = noteListBean.isEnd();
        adapter.addList(noteListBean.getList());
        adapter.setEnd(noteListBean.isEnd());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNoteList(NoteListBean list) {
        // Stops the pull-to-refresh spinner; the list is replaced rather than appended, so a
        // refresh drops pages loaded before it.
        refreshLayout.setRefreshing(false);
        startRow = list.getStartRow();
        isEnd = list.isEnd();
        adapter.setList(list.getList());
        adapter.setEnd(list.isEnd());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initializeInjector() {
        super.initializeInjector();
        getViewComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (present != null) {
            present.dispose();
        }
    }

    /**
     * Spaces grid items by their column so the outer edges get a wider margin than the gaps
     * between neighbours; footers are left without offsets.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int adapterPosition = parent.getChildAdapterPosition(view);
            // Span index within the row, 0, 1 or 2 for this 3-column grid.
            int position = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            // Footers fill the whole row, so they get no offsets at all, not even the top gap.
            if (adapter.getItemViewType(adapterPosition) == BaseListAdapter.TYPE_FOOTER) {
                return;
            }

            // Example: the middle column gets space_15px on both sides and column 0 gets
            // space_30px on its left, so neighbours are split by two space_15px offsets while each
            // screen edge has one space_30px.
            if (position == 1) {
                outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_15px);
                outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_15px);
            } else if (position == 0) {
                outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_30px);
                outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_15px);
            } else if (position == 2) {
                outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_30px);
                outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_15px);
            }
            // Every non-footer item gets the same top gap, including those in the first row.
            outRect.top = getResources().getDimensionPixelOffset(R.dimen.space_15px);

        }
    }
}
