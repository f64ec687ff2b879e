/*
 * Drives the notebook and note screens under Robolectric against a backend reached through the
 * BackendTest helpers (signIn, post, get, start, startNext, click, pull, await). Each test signs
 * in a fresh phone number and seeds notebooks and notes over HTTP. It then works the UI and waits
 * until list rows show the expected text. The layout and text helpers force a fixed-size layout so
 * rows bind and can be read. The main field is set only by openNotesTab, so reading the started
 * intent from it needs that call first.
 */
package com.alvovik.taskdaily;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvovik.taskdaily.activity.NoteDetailActivity;
import com.alvovik.taskdaily.activity.NoteListActivity;
import com.alvovik.taskdaily.bean.NoteGroupItemBean;
import com.alvovik.taskdaily.fragment.NoteFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;



import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class NoteTest extends BackendTest {
    /**
     * Set by openNotesTab and read through shadowOf to catch the intent a notebook tap starts;
     * tests that never open the tab leave it null.
     */
    private MainActivity main;

    @Test
    public void notebooksAreListedAddedRenamedAndDeleted() throws Exception {
        // Posted before the tab opens, so the first load already holds it; the grid is then
        // expected to show one row more than the single notebook.
        post("notegroup/add", signIn(newPhone(), "pw"), "name", "工作");
        RecyclerView grid = openNotesTab();
        await(() -> rows(grid) == 2 && "工作".equals(text(grid, 0)));
        // Confirming the name dialog with nothing typed must only toast; the later count of 3 rows
        // proves no notebook was made.
        click(NoteFragment.getInstance().getView().findViewById(R.id.fa_button));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE));
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        click(NoteFragment.getInstance().getView().findViewById(R.id.fa_button));
        confirmName("生活");
        // The new notebook lands at index 1, after the existing one, so new notebooks are expected
        // to append.
        await(() -> rows(grid) == 3 && "生活".equals(text(grid, 1)));
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // confirmName returns the prefilled text, so the rename dialog from menu item 0 must open
        // holding the current name.
        assertEquals("工作", confirmName("学习"));
        await(() -> "学习".equals(text(grid, 0)));
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // Menu item 1 deletes, so the count drops back and the remaining notebook moves to index
        // 0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        await(() -> rows(grid) == 2 && "生活".equals(text(grid, 0)));
    }

    @Test
    public void notebookOpensItsNotesRefreshesAndLoadsMore() throws Exception {
        String token = signIn(newPhone(), "pw");
        post("notegroup/add", token, "name", "读书");
        RecyclerView grid = openNotesTab();
        await(() -> rows(grid) == 2 && "读书".equals(text(grid, 0)));
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        // The tap only records the intent in the shadow; the list screen is started by hand below,
        // which leaves room to seed notes first.
        Intent next = shadowOf(main).getNextStartedActivity();
        NoteGroupItemBean book = (NoteGroupItemBean) next.getSerializableExtra("bundle_note_group");
        // Added after the tap but before the screen starts, so its first load already sees all
        // twelve notes.
        addNotes(token, book.getId(), 12);
        NoteListActivity a = start(NoteListActivity.class, next);
        assertEquals("读书", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Eleven rows with the first note on top: the later check shows the list holds more than
        // this once it loads further.
        await(() -> rows(list) == 11 && "笔记1".equals(text(list, 0)));
        // Lays the list out again so the footer binds, which the wait below expects to fetch the
        // remaining notes.
        layout(list);
        // All twelve notes plus the end footer at index 12.
        await(() -> rows(list) == 13 && "笔记12".equals(text(list, 11)) && "没有更多了".equals(text(list, 12)));
        pull(a.findViewById(R.id.refresh_layout));
        // A pull resets the list to its first load: eleven rows, with the tenth note at index 9.
        await(() -> rows(list) == 11 && "笔记10".equals(text(list, 9)));
    }

    @Test
    public void noteIsAddedEditedAndDeleted() throws Exception {
        String token = signIn(newPhone(), "pw");
        // Opens the list straight from a built intent for a notebook holding one note, skipping
        // the main screen.
        NoteListActivity list = start(NoteListActivity.class, notebook(token, 1));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // One note plus the footer.
        await(() -> rows(rv) == 2);
        click(list.findViewById(R.id.fa_button));
        NoteDetailActivity add = startNext(list, NoteDetailActivity.class);
        add.findViewById(R.id.toolbar_right_icon).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // no idle in between: had the empty save sent anything, this save would be dropped as busy
        ((EditText) add.findViewById(R.id.et_content)).setText("新笔记");
        add.findViewById(R.id.toolbar_right_icon).performClick();
        // A successful save finishes the detail screen; the list is pulled afterwards before each
        // check.
        await(add::isFinishing);
        pull(list.findViewById(R.id.refresh_layout));
        // The new note is expected after the seeded one, at index 1.
        await(() -> rows(rv) == 3 && "新笔记".equals(text(rv, 1)));
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        NoteDetailActivity edit = startNext(list, NoteDetailActivity.class);
        EditText content = edit.findViewById(R.id.et_content);
        // A detail opened from a row comes prefilled with that note's content.
        assertEquals("新笔记", content.getText().toString());
        content.setText("改过的");
        click(edit.findViewById(R.id.toolbar_right_icon));
        await(edit::isFinishing);
        pull(list.findViewById(R.id.refresh_layout));
        await(() -> "改过的".equals(text(rv, 1)));
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        NoteDetailActivity del = startNext(list, NoteDetailActivity.class);
        // The second toolbar icon deletes, behind a confirming dialog.
        click(del.findViewById(R.id.toolbar_right_icon2));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE));
        await(del::isFinishing);
        pull(list.findViewById(R.id.refresh_layout));
        await(() -> rows(rv) == 2 && "笔记1".equals(text(rv, 0)));
    }

    @Test
    public void footerSpansTheGridAndAsksForMoreOnlyBeforeTheEnd() throws Exception {
        String token = signIn(newPhone(), "pw");
        // Three notes fit in the first load, so the footer is expected straight away at index 3.
        Intent open = notebook(token, 3);
        NoteListActivity a = start(NoteListActivity.class, open);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        await(() -> rows(list) == 4 && "没有更多了".equals(text(list, 3)));
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        assertEquals(65537, list.getAdapter().getItemViewType(3));
        // The footer takes three spans while a note row takes one, so the footer fills a whole
        // grid line.
        assertEquals(3, spans.getSpanSize(3));
        assertEquals(1, spans.getSpanSize(2));
        // Width is taken after text() laid the list out at 480, so both sides are real sizes.
        assertEquals(list.getWidth(), list.findViewHolderForAdapterPosition(3).itemView.getWidth());
        int first = ((NoteGroupItemBean) open.getSerializableExtra("bundle_note_group")).getId();
        // Removed over HTTP behind the screen's back, so only a refresh can show it gone.
        post("note/remove", token, "id", String.valueOf(firstNoteId(token, first)));
        // at the end the footer sends nothing, so the pull right after it is not dropped as busy
        layout(list);
        pull(a.findViewById(R.id.refresh_layout));
        // Two notes plus the footer, with the second note now first.
        await(() -> rows(list) == 3 && "笔记2".equals(text(list, 0)));
    }

    @Test
    public void refusalsShowTheStandInMessage() throws Exception {
        String token = signIn(newPhone(), "pw");
        // An empty notebook, so nothing but the add flow is on screen.
        Intent open = notebook(token, 0);
        NoteListActivity list = start(NoteListActivity.class, open);
        click(list.findViewById(R.id.fa_button));
        NoteDetailActivity add = startNext(list, NoteDetailActivity.class);
        ((EditText) add.findViewById(R.id.et_content)).setText("   ");
        click(add.findViewById(R.id.toolbar_right_icon));
        awaitToast("内容不能为空");
        // A refused save leaves the detail screen open.
        assertFalse(add.isFinishing());
        // Deleting the open notebook over HTTP makes the next refresh ask for a notebook that no
        // longer exists.
        post("notegroup/remove", token, "id",
                String.valueOf(((NoteGroupItemBean) open.getSerializableExtra("bundle_note_group")).getId()));
        pull(list.findViewById(R.id.refresh_layout));
        awaitToast("数据不存在");
    }

    /**
     * Selecting the dashboard tab and idling the main looper lets the fragment be shown before its
     * view is read from the NoteFragment singleton.
     */
    private RecyclerView openNotesTab() {
        main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return NoteFragment.getInstance().getView().findViewById(R.id.recycler_view);
    }

    /**
     * Reads the prefilled name before typing, so callers can check what the dialog opened with,
     * then confirms with the positive button.
     */
    private static String confirmName(String name) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        EditText et = d.findViewById(R.id.et_name);
        String old = et.getText().toString();
        et.setText(name);
        click(d.getButton(BUTTON_POSITIVE));
        return old;
    }

    /**
     * findViewHolderForAdapterPosition only finds rows that have been laid out; an exact 480 by
     * 4000 pass binds every row these tests create.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
    }

    /**
     * Gives null for a position with no laid-out row, so the literal.equals(...) checks in await
     * just stay false; a row that is a ViewGroup is read through its first child, which must be a
     * TextView.
     */
    private static String text(RecyclerView rv, int position) {
        layout(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        View v = h == null ? null : h.itemView instanceof ViewGroup ? ((ViewGroup) h.itemView).getChildAt(0) : h.itemView;
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** A new notebook with notes 笔记1..笔记n, and the intent that opens it. */
    private Intent notebook(String token, int notes) throws Exception {
        post("notegroup/add", token, "name", "日记");
        // Reads the whole notebook list back and takes the last entry, relying on the list keeping
        // creation order so that entry is the one just added.
        JsonArray all = get("notegroup/list", token).getAsJsonObject("data").getAsJsonArray("list");
        NoteGroupItemBean book = new Gson().fromJson(all.get(all.size() - 1), NoteGroupItemBean.class);
        addNotes(token, book.getId(), notes);
        // Uses the same extra key the app's own notebook tap puts in its intent.
        return new Intent(RuntimeEnvironment.getApplication(), NoteListActivity.class)
                .putExtra("bundle_note_group", book);
    }

    /**
     * Notes are named 笔记1 up to 笔记count in order, which the position checks rely on; a count of 0
     * adds none.
     */
    private void addNotes(String token, int groupId, int count) throws Exception {
        for (int i = 1; i <= count; i++) {
            post("note/add", token, "groupId", String.valueOf(groupId), "content", "笔记" + i);
        }
    }

    /**
     * Id of the first note on the first page of the notebook, which is the oldest since notes are
     * listed in creation order.
     */
    private int firstNoteId(String token, int groupId) throws Exception {
        return get("note/list?startRow=0&groupId=" + groupId, token).getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsInt();
    }

}
