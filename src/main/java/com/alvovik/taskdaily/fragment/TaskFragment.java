/*
 * Task tab: a ViewPager with four tabs, each page a TaskItemFragment obtained from getInstance
 * with a 1-based index. A floating button opens AddTaskActivity. TabLayout takes its tab labels
 * from the adapter's page titles.
 */
package com.alvovik.taskdaily.fragment;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.activity.AddTaskActivity;

public class TaskFragment extends BaseViewFragment {

    /**
     * Held statically and returned by getInstance after the first call, until it is destroyed.
     */
    private static TaskFragment taskFragment;

    /**
     * The length of this array sets the page count, and its order sets the tab labels.
     */
    private String[] titles = {"现在", "将来", "以前", "全部"};

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private FloatingActionButton floatingActionButton;
    public static TaskFragment getInstance() {
        if (taskFragment==null){
            taskFragment = new TaskFragment();
        }
        return taskFragment;
    }
    @Override
    int getLayoutResId() {
        return R.layout.fragment_task;
    }

    @Override
    void init() {
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
        floatingActionButton = rootView.findViewById(R.id.fa_button);
        floatingActionButton.setOnClickListener(v -> startActivity(new Intent(getContext(), AddTaskActivity.class)));
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new MyPageFragmentAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        taskFragment = null;
    }

    class MyPageFragmentAdapter extends FragmentPagerAdapter {

        public MyPageFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            // The index is shifted to start at 1: the first tab gets 1 and the fourth gets 4.
            return TaskItemFragment.getInstance(position + 1);
        }

        @Override
        public int getCount() {
            // The page count follows the titles array, so adding a title adds a page.
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
