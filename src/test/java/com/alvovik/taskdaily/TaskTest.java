/*
 * Covers the task tab's four pages, the overdue colouring, TimeUtils, adding a task, the group
 * picker and the task detail screen under Robolectric. Each test first calls signInWithGroup,
 * which stores the token field that addTask, taskList and item send with their requests. Tasks are
 * seeded with start and end times in seconds relative to now, so each lands on the page the test
 * expects. shown() forces a tall layout so every row binds, and titles() reads each row's title,
 * skipping rows without one such as the footer. Picker results are handed back by hand in pick().
 */
package com.alvovik.taskdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvovik.taskdaily.activity.AddTaskActivity;
import com.alvovik.taskdaily.activity.SelectGroupActivity;
import com.alvovik.taskdaily.activity.TaskDetailActivity;
import com.alvovik.taskdaily.bean.GroupItemBean;
import com.alvovik.taskdaily.bean.TaskItemBean;
import com.alvovik.taskdaily.fragment.TaskFragment;
import com.alvovik.taskdaily.utils.TimeUtils;
import com.alvovik.taskdaily.viewholder.TaskItemViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;


import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TaskTest extends BackendTest {
    /**
     * Seconds in a day; all task times here are seconds, hence the division of currentTimeMillis
     * by 1000.
     */
    private static final long DAY = 86400;
    /**
     * Set by signInWithGroup, which every test calls before any helper that sends it.
     */
    private String token;

    @Test
    public void pagesShowTheirTasksRefreshAndLoadMore() throws Exception {
        String g = signInWithGroup("工作");
        long now = System.currentTimeMillis() / 1000;
        // Kept in creation order, which is also the order the pages are expected to list tasks.
        List<String> all = new ArrayList<>(Arrays.asList("现在的", "将来的", "以前的"));
        // Started an hour ago and ends tomorrow, so it belongs on the running page 0.
        addTask(g, "现在的", now - 3600, now + DAY);
        // Starts tomorrow, so only the later page 1 shows it.
        addTask(g, "将来的", now + DAY, now + 2 * DAY);
        // Ended yesterday, like the eight old ones below, so these nine make up the ended page 2.
        addTask(g, "以前的", now - 2 * DAY, now - DAY);
        for (int i = 0; i < 8; i++) {
            addTask(g, "旧" + i, now - 2 * DAY, now - DAY);
            all.add("旧" + i);
        }
        MainActivity main = start(MainActivity.class);
        // page() switches the pager and idles, so the page's fragment and list exist before they
        // are read.
        RecyclerView running = page(0);
        await(() -> titles(running).equals(Collections.singletonList("现在的")));
        RecyclerView later = page(1);
        await(() -> titles(later).equals(Collections.singletonList("将来的")));
        // Added after page 0 loaded, so only the pull below can bring it in.
        addTask(g, "新的", now - 60, now + DAY);
        all.add("新的");
        pull(pageFragment(0).getView().findViewById(R.id.refresh_layout));
        await(() -> titles(running).equals(Arrays.asList("现在的", "新的")));
        RecyclerView ended = page(2);
        // Indices 2 to 10 are the task that ended yesterday and the eight old ones; the new task
        // is running, so it is left out.
        await(() -> titles(ended).equals(all.subList(2, 11)));
        RecyclerView every = page(3);
        await(() -> titles(every).equals(all));
        List<View> rows = shown(every);
        // shown() returns children top to bottom, so the last one is the footer, read as a plain
        // TextView.
        assertEquals("没有更多了", ((TextView) rows.get(rows.size() - 1)).getText().toString());
        // Recreating the main screen rebuilds its fragments; the new task fragment is found by its
        // tag and page 0 must show the same two tasks again.
        Fragment turned = pageFragment(recreate(main).getSupportFragmentManager().findFragmentByTag("task"), 0);
        await(() -> titles(turned.getView().findViewById(R.id.recycler_view)).equals(Arrays.asList("现在的", "新的")));
    }

    @Test
    public void overdueEndIsRedUnlessDone() throws Exception {
        String g = signInWithGroup("工作");
        long now = System.currentTimeMillis() / 1000;
        addTask(g, "过期", now - 2 * DAY, now - DAY);
        addTask(g, "完成", now - 2 * DAY, now - DAY);
        addTask(g, "未到", now + DAY, now + 2 * DAY);
        // Index 1 of the full list is 完成; status 3 is the done state, shown as 已完成 in the detail
        // test.
        post("task/update", token, "id", taskList(4).get(1).getAsJsonObject().get("id").getAsString(), "status", "3");
        Activity main = start(MainActivity.class);
        RecyclerView every = page(3);
        await(() -> titles(every).size() == 3);
        int red = ContextCompat.getColor(main, R.color.color_FF0000), gray = ContextCompat.getColor(main, R.color.color_969696);
        List<View> rows = shown(every);
        TextView end = rows.get(0).findViewById(R.id.tv_end_time);
        assertEquals(red, end.getCurrentTextColor());
        // An overdue, unfinished task shows its end date in red.
        assertEquals("截止 " + TimeUtils.stampToNum(now - DAY), end.getText().toString());
        // The done task stays gray although it is past its end, and the future one is gray too.
        assertEquals(gray, ((TextView) rows.get(1).findViewById(R.id.tv_end_time)).getCurrentTextColor());
        assertEquals(gray, ((TextView) rows.get(2).findViewById(R.id.tv_end_time)).getCurrentTextColor());
        ((TaskItemViewHolder) every.getChildViewHolder(rows.get(0))).bindData(new Gson().fromJson("{\"title\":\"无期\",\"status\":1,\"level\":1}", TaskItemBean.class));
        assertEquals(gray, end.getCurrentTextColor());
    }

    @Test
    public void timeUtilsDayStampsAndDates() {
        TimeZone zone = TimeZone.getDefault();
        // The expected values depend on the zone, so it is pinned here and restored in finally to
        // keep other tests unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // A date without zero padding parses to local midnight in milliseconds.
            assertEquals(1767542400000L, TimeUtils.dateToStamp("2026-1-5"));
            assertEquals("2026-01-05", TimeUtils.stampToNum(1767542400L));
            // A seconds string 86399 above midnight, the day's last second, still gives the same
            // padded date.
            assertEquals("2026-01-05", TimeUtils.stampToNum("1767628799"));
            // Empty and null input, as a string or a Long, give an empty string.
            assertEquals("", TimeUtils.stampToNum(""));
            assertEquals("", TimeUtils.stampToNum((String) null));
            assertEquals("", TimeUtils.stampToNum((Long) null));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void addTaskFromTheTasksTab() throws Exception {
        String g = signInWithGroup("工作");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.fa_button));
        AddTaskActivity add = startNext(main, AddTaskActivity.class);
        View ok = add.findViewById(R.id.toolbar_right_text);
        // With no title the save only toasts; with a title but no group, level or dates it toasts
        // a second prompt.
        click(ok);
        assertEquals("请输入任务", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_title)).setText("写周报");
        click(ok);
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.rl_group));
        pick(add, startNext(add, SelectGroupActivity.class), "工作");
        assertEquals("工作", ((TextView) add.findViewById(R.id.tv_group_name)).getText().toString());
        click(add.findViewById(R.id.rl_level));
        // Level menu item 1 is saved as level 2, as the check below confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        date(add, R.id.rl_start_time, 0);
        date(add, R.id.rl_end_time, 2);
        // Nothing reaches the backend before the final confirm.
        assertEquals(0, taskList(4).size());
        click(ok);
        awaitToast("添加成功");
        assertTrue(add.isFinishing());
        // Type 1 is the running list, which holds this task since it starts at today's midnight
        // and ends later.
        JsonObject t = taskList(1).get(0).getAsJsonObject();
        assertEquals("写周报", t.get("title").getAsString());
        assertEquals(g, t.get("groupId").getAsString());
        assertEquals(2, t.get("level").getAsInt());
        assertEquals(day(0), t.get("startTime").getAsLong());
        // The end date is saved as that day's last second: midnight two days ahead plus 86399.
        assertEquals(day(2) + DAY - 1, t.get("endTime").getAsLong());
    }

    @Test
    public void groupsAddRenameDeleteAndPick() throws Exception {
        signInWithGroup("工作");
        SelectGroupActivity sel = start(SelectGroupActivity.class);
        RecyclerView list = sel.findViewById(R.id.recycler_view);
        await(() -> titles(list).equals(Collections.singletonList("工作")));
        click(sel.findViewById(R.id.toolbar_right_text));
        // The add dialog from the toolbar text opens with an empty name field.
        name(null, "生活");
        await(() -> titles(list).equals(Arrays.asList("工作", "生活")));
        shown(list).get(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Menu item 0 renames, with the dialog prefilled with the old name.
        name("工作", "学习");
        await(() -> titles(list).equals(Arrays.asList("学习", "生活")));
        shown(list).get(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        await(() -> titles(list).equals(Collections.singletonList("生活")));
        JsonArray groups = get("group/list", token).getAsJsonObject("data").getAsJsonArray("list");
        // The backend must agree that only one group is left after the delete.
        assertEquals(1, groups.size());
        click(shown(list).get(0));
        assertTrue(sel.isFinishing());
        // A picker started on its own still finishes with the detail screen's result code and the
        // tapped group under the "result" extra.
        assertEquals(TaskDetailActivity.RESULT_CODE, shadowOf(sel).getResultCode());
        GroupItemBean picked = (GroupItemBean) shadowOf(sel).getResultIntent().getSerializableExtra("result");
        assertEquals("生活", picked.getGroupName());
        assertEquals(groups.get(0).getAsJsonObject().get("id").getAsInt(), picked.getId());
    }

    @Test
    public void detailShowsSavesEachFieldAndDeletes() throws Exception {
        String a = signInWithGroup("工作");
        post("group/add", token, "name", "生活");
        long now = System.currentTimeMillis() / 1000;
        addTask(a, "读书", now - 3600, now + DAY);
        String id = taskList(4).get(0).getAsJsonObject().get("id").getAsString();
        MainActivity main = start(MainActivity.class);
        RecyclerView running = page(0);
        await(() -> titles(running).size() == 1);
        click(shown(running).get(0));
        TaskDetailActivity d = startNext(main, TaskDetailActivity.class);
        // The detail screen fills its fields after a load, so the title is awaited before the
        // other fields are read.
        await(() -> text(d, R.id.et_title).equals("读书"));
        // Level 1 reads 普通 and a new task's status reads 未开始; dates show as days only.
        assertEquals("工作|普通|未开始|" + TimeUtils.stampToNum(now - 3600) + "|" + TimeUtils.stampToNum(now + DAY), shownFields(d));
        click(d.findViewById(R.id.et_title));
        // Tapping the title opens a name dialog prefilled with it; each change below is checked on
        // the backend, not on screen.
        name("读书", "读完");
        await(() -> item(id).get("title").getAsString().equals("读完"));
        date(d, R.id.rl_start_time, -2);
        await(() -> item(id).get("startTime").getAsLong() == day(-2));
        date(d, R.id.rl_end_time, 3);
        await(() -> item(id).get("endTime").getAsLong() == day(3) + DAY - 1);
        click(d.findViewById(R.id.rl_level));
        // Level item 2 is saved as level 3, shown as 低 later.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        await(() -> item(id).get("level").getAsInt() == 3);
        click(d.findViewById(R.id.rl_status));
        // Status item 2 is saved as status 3.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        await(() -> item(id).get("status").getAsInt() == 3);
        click(d.findViewById(R.id.rl_group));
        pick(d, startNext(d, SelectGroupActivity.class), "生活");
        // The task's group name is read back from the backend after the pick.
        await(() -> item(id).get("groupName").getAsString().equals("生活"));
        // A second screen started with the same intent must show the saved values, not what the
        // first screen opened with.
        TaskDetailActivity again = start(TaskDetailActivity.class, d.getIntent());
        await(() -> text(again, R.id.et_title).equals("读完"));
        assertEquals("生活|低|已完成|" + TimeUtils.stampToNum(day(-2)) + "|" + TimeUtils.stampToNum(day(3)), shownFields(again));
        click(again.findViewById(R.id.toolbar_right_text));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        await(again::isFinishing);
        // After deleting, fetching the task must answer with a nonzero code.
        assertNotEquals(0, get("task/item?id=" + id, token).get("code").getAsInt());
    }

    /**
     * Signs in a fresh phone, keeps the token for later helpers and returns the id of the only
     * group, as a string ready for form fields.
     */
    private String signInWithGroup(String name) throws IOException {
        token = signIn(newPhone(), "pw");
        post("group/add", token, "name", name);
        return get("group/list", token).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
    }

    private void addTask(String group, String title, long start, long end) throws IOException {
        // Every seeded task gets level 1; the times go out as decimal seconds.
        post("task/add", token, "title", title, "groupId", group, "level", "1", "startTime", "" + start, "endTime", "" + end);
    }

    /**
     * First page only (startRow 0); type 1 is the running list and type 4 every task.
     */
    private JsonArray taskList(int type) {
        return get("task/list?startRow=0&type=" + type, token).getAsJsonObject("data").getAsJsonArray("list");
    }

    private JsonObject item(String id) {
        return get("task/item?id=" + id, token).getAsJsonObject("data");
    }

    /** Local midnight of today plus the given days, in seconds. */
    private static long day(int days) {
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE) + days, 0, 0, 0);
        return c.getTimeInMillis() / 1000;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String shownFields(Activity a) {
        return text(a, R.id.tv_group_name) + "|" + text(a, R.id.tv_group_level) + "|" + text(a, R.id.tv_stats)
                + "|" + text(a, R.id.tv_start_time) + "|" + text(a, R.id.tv_end_time);
    }

    private static Fragment pageFragment(int i) {
        return pageFragment(TaskFragment.getInstance(), i);
    }

    /**
     * Switching without animation and idling lets the pager create the page; it is then found by
     * the android:switcher tag, and null comes back if the page was never made.
     */
    private static Fragment pageFragment(Fragment f, int i) {
        ((ViewPager) f.getView().findViewById(R.id.view_pager)).setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        return f.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
    }

    private static RecyclerView page(int i) {
        return pageFragment(i).getView().findViewById(R.id.recycler_view);
    }

    /** Lays the list out tall enough for every row (and the footer) to bind. */
    private static List<View> shown(RecyclerView list) {
        // A 20000-pixel-tall exact layout binds every row these tests create; children come back
        // in layout order, top to bottom.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Rows without a tv_title, such as the footer, are skipped, so the list holds task or
        // group names only.
        for (View row : shown(list)) {
            TextView title = row.findViewById(R.id.tv_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static void name(String shown, String typed) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = dialog.findViewById(R.id.et_name);
        // A null expected name stands for an empty field.
        assertEquals(shown == null ? "" : shown, name.getText().toString());
        name.setText(typed);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void date(Activity a, int row, int days) {
        click(a.findViewById(row));
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls the month and year, so negative or month-crossing offsets give a real
        // date.
        c.add(Calendar.DATE, days);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps the named group and hands the picker's result back to the screen that asked. */
    private static void pick(Activity from, SelectGroupActivity sel, String group) {
        RecyclerView list = sel.findViewById(R.id.recycler_view);
        await(() -> titles(list).contains(group));
        // The titles index matches the shown index only while no title-less row comes before the
        // group's row.
        click(shown(list).get(titles(list).indexOf(group)));
        Intent result = shadowOf(sel).getResultIntent();
        // Robolectric does not pass results back by itself; receiveResult looks up the caller's
        // request by the picker's intent and calls its onActivityResult.
        shadowOf(from).receiveResult(sel.getIntent(), shadowOf(sel).getResultCode(), result);
    }
}
