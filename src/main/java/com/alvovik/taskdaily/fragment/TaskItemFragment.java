/*
 * Shows one page of tasks for a single type in a pull-to-refresh list, and adds further pages as
 * the user scrolls. onCreate reads the type from the arguments, injects TaskListPresent and
 * registers this fragment as its TaskListView. Each onResume and each pull-to-refresh asks for the
 * list from row 0, and the answer arrives in setTaskList. The adapter's load-more callback asks
 * for the next page from the stored startRow, and that answer arrives in addTaskList. Both kinds
 * of request share one params map, so the "type" put there by loadData is still present when
 * loadMore runs.
 */
package com.alvovik.taskdaily.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.adapter.TaskListAdapter;
import com.alvovik.taskdaily.bean.TaskListBean;
import com.alvovik.taskdaily.domain.dagger.component.ViewComponent;
import com.alvovik.taskdaily.interactor.TaskListView;
import com.alvovik.taskdaily.present.TaskListPresent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述: 任务页面
 */

public class TaskItemFragment extends BaseViewFragment implements TaskListView{

    /**
     * Request map reused by every load. loadMore only overwrites "startRow", so it depends on
     * loadData having put "type" here first.
     */
    private Map<String,Object> params =new HashMap<>();
    @Inject TaskListPresent present;
    private TaskListAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Offset of the next page, copied from the last response. isEnd records that the last response
     * reported no further pages.
     */
    private int startRow;
    private boolean isEnd;
    private int type;

    /**
     * The type is kept in the arguments Bundle, so a fragment rebuilt by the system after rotation
     * or process death keeps its filter.
     */
    public static TaskItemFragment getInstance(int type){
        TaskItemFragment fragment =new TaskItemFragment();
        Bundle bundle =new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance always sets this argument. A fragment created any other way has no
        // arguments, and this line then throws a NullPointerException.
        type =getArguments().getInt("type");
        // Injection must run before setView, because present stays null until inject fills it.
        getComponent(ViewComponent.class).inject(this);
        present.setView(this);
    }

    @Override
    int getLayoutResId() {
        return R.layout.fragment_task_item;
    }

    @Override
    void init() {
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back to this screen resets paging to the first page.
        loadData();
    }

    private void initView() {
        refreshLayout =rootView.findViewById(R.id.refresh_layout);
        recyclerView =rootView.findViewById(R.id.recycler_view);
        refreshLayout.setOnRefreshListener(()-> loadData());
        adapter =new TaskListAdapter(getContext());
        adapter.setLoadMoreListener(()-> loadMore());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置任务列表数据
     * @param bean 任务列表项
     */
    @Override
    public void setTaskList(TaskListBean bean) {
        // Stops the spinner that the pull gesture started, then replaces the whole list with the
        // first page.
        refreshLayout.setRefreshing(false);
        this.startRow =bean.getStartRow();
        this.isEnd=bean.isEnd();
        adapter.setEnd(isEnd);
        adapter.setList(bean.getList());
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加列表数据
     * @param bean 任务列表项
     */
    @Override
    public void addTaskList(TaskListBean bean) {
        // Appends a page without touching refreshLayout; only first-page loads end a refresh.
        this.startRow =bean.getStartRow();
        this.isEnd=bean.isEnd();
        adapter.setEnd(isEnd);
        adapter.addList(bean.getList());
        adapter.notifyDataSetChanged();
    }

    private void loadMore() {
        params.put("startRow",startRow);
        present.getMoreTaskList(params);
    }

    private void loadData() {
        // Restarts paging from the first row. It also puts "type" into the map that later loadMore
        // calls reuse.
        params.put("startRow",0);
        params.put("type",this.type);
        present.getTaskList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's data subscriptions. After params is set to null below, loadData
        // and loadMore must no longer run.
        if(present!=null){
            present.dispose();
        }
        if(params!=null){
            params.clear();
            params=null;
        }
    }
}
