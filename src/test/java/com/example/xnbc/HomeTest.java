/*
 * Checks the home screen against the first page the test server serves: the banner, the notice
 * marquee, three tab lists and the shortcut buttons. Every test calls showHome first. list, name,
 * tapRowAndOpen and showTab all read the screen it stores in home. Tab switching, refresh and load
 * more are triggered through clicks or the layout's auto calls and then waited on, since each
 * round trip answers on the main looper.
 */
package com.example.xnbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.example.xnbc.activity.ExpertListActivity;
import com.example.xnbc.activity.GovernmentDetailActivity;
import com.example.xnbc.activity.GovernmentListActivity;
import com.example.xnbc.activity.HomeActivity;
import com.example.xnbc.activity.HomeNoticeDetailActivity;
import com.example.xnbc.activity.HomeSearchActivity;
import com.example.xnbc.activity.MeetDetailActivity;
import com.example.xnbc.activity.MeetListActivity;
import com.example.xnbc.activity.SearchInvestActivity;
import com.example.xnbc.activity.SearchProjectActivity;
import com.example.xnbc.activity.SearchProjectDetailActivity;
import com.example.xnbc.activity.SearchServerActivity;
import com.example.xnbc.activity.SkillListActivity;
import com.example.xnbc.activity.SkillPublishActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {

    /**
     * This field is set by showHome and read by the helpers below.
     */
    private Activity home;

    private Activity showHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for ten rows in the first list and two notices in the marquee, that is, for both
        // first replies.
        waitFor(() -> list(R.id.rl1).getChildCount() == 10 && ((ViewFlipper) home.findViewById(R.id.marqueeView)).getChildCount() == 2);
        return home;
    }

    private RecyclerView list(int id) {
        return home.findViewById(id);
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * The row's name is read before the click, because the started screen must get that name and
     * the given id as its extras.
     */
    private void tapRowAndOpen(int listId, int row, Class<? extends Activity> detail, String id) {
        RecyclerView list = list(listId);
        String name = name(list, row);
        list.getChildAt(row).performClick();
        Activity opened = open(home, detail);
        assertEquals(id, opened.getIntent().getStringExtra("id"));
        assertEquals(name, opened.getIntent().getStringExtra("name"));
    }

    /**
     * After the chosen list shows, exactly one list and its matching underline may be visible. For
     * example, tab 2 shows rl2 and view_list2 only.
     */
    private void showTab(int tab, int listId, int underlineId) {
        home.findViewById(tab).performClick();
        waitFor(() -> list(listId).getVisibility() == View.VISIBLE);
        for (int id : new int[]{R.id.rl1, R.id.rl2, R.id.rl3}) {
            assertEquals(id == listId, list(id).getVisibility() == View.VISIBLE);
        }
        for (int id : new int[]{R.id.view_list1, R.id.view_list2, R.id.view_list3}) {
            assertEquals(id == underlineId, home.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void homeShowsItsContentAndOpensItsScreens() {
        showHome();
        assertEquals(2, ((ViewFlipper) home.findViewById(R.id.banner)).getChildCount());
        assertEquals("智慧农业示范园", name(list(R.id.rl1), 0));
        assertEquals(View.GONE, home.findViewById(R.id.tv_empty).getVisibility());
        // The second row of the first list carries id "102".
        tapRowAndOpen(R.id.rl1, 1, SearchProjectDetailActivity.class, "102");

        ViewFlipper marquee = home.findViewById(R.id.marqueeView);
        assertEquals("专家库征集工作正式启动", ((TextView) marquee.getChildAt(1)).getText().toString());
        marquee.getChildAt(1).performClick();
        assertEquals("2", open(home, HomeNoticeDetailActivity.class).getIntent().getStringExtra("id"));

        EditText search = home.findViewById(R.id.et_search);
        // With the search field empty, the search action only shows a toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("输入商品名称", ShadowToast.getTextOfLatestToast());

        // shortcuts and screens are paired by index. Each click must start the screen at the same
        // index, and open consumes that start before the next click.
        int[] shortcuts = {R.id.ll_home1, R.id.ll_home2, R.id.ll_home3, R.id.ll_home4, R.id.ll_home5,
                R.id.ll_home6, R.id.ll_home7, R.id.ll_home8, R.id.ll_search};
        Class<?>[] screens = {SearchProjectActivity.class, SearchInvestActivity.class, GovernmentListActivity.class,
                SkillListActivity.class, MeetListActivity.class, SearchServerActivity.class, SkillPublishActivity.class,
                ExpertListActivity.class, HomeSearchActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            home.findViewById(shortcuts[i]).performClick();
            open(home, screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void tabsSwitchTheList() {
        showHome();
        TextView tab2 = home.findViewById(R.id.tv_list2);
        // The plain text colour is taken before switching, to compare against the chosen tab.
        int plain = tab2.getCurrentTextColor();
        showTab(R.id.ll_list2, R.id.rl2, R.id.view_list2);
        assertEquals(3, list(R.id.rl2).getChildCount());
        assertTrue(tab2.getCurrentTextColor() != plain);
        assertEquals(plain, ((TextView) home.findViewById(R.id.tv_list1)).getCurrentTextColor());
        tapRowAndOpen(R.id.rl2, 0, GovernmentDetailActivity.class, "201");

        showTab(R.id.ll_list3, R.id.rl3, R.id.view_list3);
        tapRowAndOpen(R.id.rl3, 1, MeetDetailActivity.class, "302");
        showTab(R.id.ll_list1, R.id.rl1, R.id.view_list1);
        // Going back to tab 1 still shows its ten rows.
        assertEquals(10, list(R.id.rl1).getChildCount());
    }

    @Test
    public void refreshGoesBackToTabOnePageOne() {
        showHome();
        showTab(R.id.ll_list3, R.id.rl3, R.id.view_list3);
        // true means the refresh listener ran, which happens only when no refresh is in progress.
        assertTrue(((SmartRefreshLayout) home.findViewById(R.id.srl)).autoRefresh());
        // Refreshing from tab 3 brings tab 1 back with a fresh first page of ten rows.
        waitFor(() -> list(R.id.rl1).getVisibility() == View.VISIBLE && list(R.id.rl1).getChildCount() == 10);
        assertEquals(View.GONE, list(R.id.rl3).getVisibility());
    }

    @Test
    public void loadMoreAppendsUntilTheLastPage() {
        showHome();
        SmartRefreshLayout srl = home.findViewById(R.id.srl);
        assertTrue(srl.autoLoadMore());
        // 12 rows means the ten of page one plus two more from the next page.
        waitFor(() -> list(R.id.rl1).getChildCount() == 12);
        assertEquals("智慧农业示范园", name(list(R.id.rl1), 0));
        assertEquals("乡村旅游线路", name(list(R.id.rl1), 11));
        // false means the layout refuses another load, either because load more was turned off or
        // because the last load never finished.
        assertFalse(srl.autoLoadMore());
    }
}
