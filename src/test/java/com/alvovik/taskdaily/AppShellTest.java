/*
 * Checks the app's frame under Robolectric. The launcher entry opens the login screen, and the
 * bottom navigation swaps three tab fragments in one container. Rows of the Mine tab open their
 * screens, and back on the login screen closes every open screen.
 */
package com.alvovik.taskdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvovik.taskdaily.activity.AboutActivity;
import com.alvovik.taskdaily.activity.LoginActivity;
import com.alvovik.taskdaily.activity.MessageActivity;
import com.alvovik.taskdaily.activity.RegisterActivity;
import com.alvovik.taskdaily.activity.StatisticsActivity;
import com.alvovik.taskdaily.fragment.MineFragment;
import com.alvovik.taskdaily.fragment.NoteFragment;
import com.alvovik.taskdaily.fragment.TaskFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AppShellTest extends BackendTest {

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherStartsOnLogin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        Activity a = start((Class<Activity>) Class.forName(info.activityInfo.name), main);
        assertEquals("登录", title(a));
        assertNotNull(a.findViewById(R.id.et_phone));
        assertNotNull(a.findViewById(R.id.tv_login));
    }

    @Test
    public void bottomTabsShowOneFragmentEach() throws Exception {
        signIn(newPhone(), "pw1");
        MainActivity m = start(MainActivity.class);
        BottomNavigationView nav = m.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        assertEquals(3, menu.size());
        assertEquals("任务", menu.getItem(0).getTitle().toString());
        assertEquals("笔记", menu.getItem(1).getTitle().toString());
        assertEquals("我的", menu.getItem(2).getTitle().toString());
        Fragment[] tabs = {TaskFragment.getInstance(), NoteFragment.getInstance(), MineFragment.getInstance()};
        // The last id returns to the first tab, so i % 3 maps step 3 back to tab 0 and the loop
        // also checks that a tab can be shown again.
        int[] ids = {R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications, R.id.navigation_home};
        android.view.View taskView = tabs[0].getView();
        for (int i = 0; i < ids.length; i++) {
            nav.setSelectedItemId(ids[i]);
            // Fragment transactions are posted to the main looper, so it is drained before
            // checking.
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < tabs.length; j++) {
                boolean shown = j == i % 3;
                // Exactly the selected tab must be added and not hidden; each other tab must be
                // hidden or not yet added.
                assertEquals(shown, tabs[j].isAdded() && !tabs[j].isHidden());
            }
        }
        // The task tab keeps its first view, so switching tabs hides and shows fragments instead
        // of replacing them.
        assertSame(taskView, tabs[0].getView());
        assertEquals(3, m.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count());
        // After a recreate, as on rotation, the container must still hold three tab fragments
        // rather than new copies added beside the restored ones, and only one may be visible.
        List<Fragment> turned = recreate(m).getSupportFragmentManager().getFragments();
        assertEquals(3, turned.stream().filter(f -> f.getId() == R.id.container).count());
        assertEquals(1, turned.stream().filter(Fragment::isVisible).count());
    }

    @Test
    public void mineRowsOpenAboutMessagesStatistics() throws Exception {
        signIn(newPhone(), "pw1");
        MainActivity m = start(MainActivity.class);
        ((BottomNavigationView) m.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        // The Mine tab's view is created after the selection is processed, so the row is awaited
        // before clicking.
        await(() -> m.findViewById(R.id.tv_about_us) != null);
        click(m.findViewById(R.id.tv_about_us));
        AboutActivity about = startNext(m, AboutActivity.class);
        click(about.findViewById(R.id.tv_qq));
        ClipboardManager cm = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clicking tv_qq must put the fixed text on the clipboard and show a toast saying it was
        // copied.
        assertEquals("123456789", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("qq已复制", ShadowToast.getTextOfLatestToast());
        click(m.findViewById(R.id.tv_message));
        assertEquals("消息", title(startNext(m, MessageActivity.class)));
        click(m.findViewById(R.id.tv_statistics));
        assertEquals("统计", title(startNext(m, StatisticsActivity.class)));
    }

    @Test
    public void backOnLoginFinishesEveryScreen() {
        LoginActivity login = start(LoginActivity.class);
        Activity[] open = {start(RegisterActivity.class), start(MessageActivity.class), start(AboutActivity.class), login};
        assertTrue(login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        shadowOf(Looper.getMainLooper()).idle();
        for (Activity a : open) {
            assertTrue(a.getClass().getSimpleName(), a.isFinishing());
        }
    }
}
