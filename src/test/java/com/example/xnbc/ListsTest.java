/*
 * Checks the skill list and the contacted-me list as filled from the test server. The contact test
 * first has member 1 contact expert 2 through the expert detail screen. It then logs in as member
 * 2 to see that contact, agree to it, and find the agreement still shown after a reload.
 */
package com.example.xnbc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.xnbc.activity.HomeActivity;
import com.example.xnbc.activity.MineContactMeActivity;
import com.example.xnbc.activity.MineSettingActivity;
import com.example.xnbc.activity.SkillListActivity;
import com.example.xnbc.utils.SharedPreferencesUtils;
import com.example.xnbc.utils.SkipUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ListsTest extends AppTestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void skillListShowsTheSkills() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The skill list is opened from home with an empty string and a null as its extra
        // arguments.
        SkipUtils.toSkillListActivity(home, "", null);
        RecyclerView rows = open(home, SkillListActivity.class).findViewById(R.id.rl);
        // The server's skill list has two rows.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("网站开发", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("发布时间:2026-11-20", text(rows.getChildAt(1), R.id.tv_msg));
    }

    private static RecyclerView openContactMe(String userId) {
        Activity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        SharedPreferencesUtils.saveUserId(settings, userId);
        SkipUtils.toMineContactMeActivity(settings);
        RecyclerView rows = open(settings, MineContactMeActivity.class).findViewById(R.id.rl);
        // Member 2 has exactly one contact, made earlier in the same test.
        waitFor(() -> rows.getChildCount() == 1);
        return rows;
    }

    @Test
    public void contactedMeListsTheContactsAndAgrees() {
        // Member 1 contacts expert 2 first, so member 2 has a row to see.
        Activity expert = ExpertAndFeedbackTest.openExpert("1", "2", "李华");
        expert.findViewById(R.id.btn_contact).performClick();
        waitFor(() -> !expert.findViewById(R.id.btn_contact).isClickable());

        RecyclerView rows = openContactMe("2");
        View row = rows.getChildAt(0);
        assertEquals("王明", text(row, R.id.tv_name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_agree).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_agree_yes).getVisibility());
        row.findViewById(R.id.tv_agree).performClick();
        // Row 0 is looked up again, because agreeing may rebind the list's rows.
        waitFor(() -> rows.getChildAt(0).findViewById(R.id.tv_agree_yes).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_agree).getVisibility());

        // A fresh contacted-me screen shows that the server kept the agreement.
        View reloaded = openContactMe("2").getChildAt(0);
        assertEquals(View.VISIBLE, reloaded.findViewById(R.id.tv_agree_yes).getVisibility());
    }
}
