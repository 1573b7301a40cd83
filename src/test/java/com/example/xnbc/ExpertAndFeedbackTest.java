/*
 * Drives the expert detail and feedback screens against the test server. It checks that collecting
 * and contacting an expert persist across a reload, and that feedback is sent only when it has
 * text. Each screen is reached the way the app reaches it: a parent screen is built, the user id
 * is saved, a SkipUtils jump is made, and open builds the started screen. ListsTest also uses
 * openExpert to set up a contact.
 */
package com.example.xnbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xnbc.activity.ExpertDetailActivity;
import com.example.xnbc.activity.ExpertListActivity;
import com.example.xnbc.activity.MineSettingActivity;
import com.example.xnbc.activity.MineSuggestActivity;
import com.example.xnbc.utils.SharedPreferencesUtils;
import com.example.xnbc.utils.SkipUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class ExpertAndFeedbackTest extends AppTestBase {

    /** A logged-in member opens the expert's detail from the expert list. */
    private static Activity startExpert(String userId, String expertId, String name) {
        Activity list = Robolectric.buildActivity(ExpertListActivity.class).setup().get();
        // The id is saved before the jump so the detail screen sees the logged-in member when it
        // loads.
        SharedPreferencesUtils.saveUserId(list, userId);
        SkipUtils.toExpertDetailActivity(list, expertId, name);
        return open(list, ExpertDetailActivity.class);
    }

    /** Opens the expert's detail and waits for it to show. */
    static Activity openExpert(String userId, String expertId, String name) {
        Activity detail = startExpert(userId, expertId, name);
        // A non-empty name means the server's reply has been bound to the screen.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_name)).length() > 0);
        return detail;
    }

    private static int collectIcon(Activity detail) {
        // getCreatedFromResId gives the resource id the icon's drawable was made from, which tells
        // the collected state from the plain one.
        return shadowOf(((ImageView) detail.findViewById(R.id.iv_right_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void expertDetailCollectsAndContacts() {
        Activity detail = openExpert("1", "2", "李华");
        assertEquals("李华", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("职位:农业大学教授", ((TextView) detail.findViewById(R.id.tv_job)).getText().toString());
        assertEquals("邮箱:lihua@example.com", ((TextView) detail.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("地址:北京市海淀区", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
        // Before collecting, the icon is R.mipmap.colloect.
        assertEquals(R.mipmap.colloect, collectIcon(detail));

        detail.findViewById(R.id.iv_right_icon).performClick();
        waitFor(() -> collectIcon(detail) == R.mipmap.collect_sel);
        // A second, fresh detail screen for the same member and expert shows that the server kept
        // the collect.
        assertEquals(R.mipmap.collect_sel, collectIcon(openExpert("1", "2", "李华")));

        Button contact = detail.findViewById(R.id.btn_contact);
        assertTrue(contact.isClickable());
        contact.performClick();
        // The button stops being clickable once the server accepts the contact.
        waitFor(() -> !contact.isClickable());
        assertEquals("已联系专家", contact.getText().toString());
        Button reloaded = openExpert("1", "2", "李华").findViewById(R.id.btn_contact);
        assertEquals("已联系专家", reloaded.getText().toString());
        assertFalse(reloaded.isClickable());
    }

    @Test
    public void collectIsIgnoredUntilTheDetailHasLoaded() {
        Activity detail = startExpert("2", "1", "王明");
        // In this server's data, expert "1" does not exist, so the detail never loads.
        waitForToast("专家不存在");
        detail.findViewById(R.id.iv_right_icon).performClick();
        // This lets any request the click might have started run to its end before the icon is
        // checked, and it relies on a dialog having been shown.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // No icon drawable is ever set, which shows the click did nothing.
        assertNull(((ImageView) detail.findViewById(R.id.iv_right_icon)).getDrawable());
    }

    private Activity openFeedback() {
        Activity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        SharedPreferencesUtils.saveUserId(settings, "1");
        // The feedback screen is reached from settings, with member 1 logged in.
        SkipUtils.toMineSuggestActivity(settings);
        return open(settings, MineSuggestActivity.class);
    }

    @Test
    public void feedbackIsSubmitted() {
        Activity suggest = openFeedback();
        assertEquals("意见反馈", ((TextView) suggest.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) suggest.findViewById(R.id.et_content)).setText("希望增加更多专家");
        suggest.findViewById(R.id.btn_submit).performClick();
        // The screen finishes only after the server accepts the text.
        waitFor(suggest::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("希望增加更多专家"), server.feedback());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        Activity suggest = openFeedback();
        // Empty text is refused before any request, so the toast is already there without waiting.
        suggest.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast());
        assertFalse(suggest.isFinishing());
        assertTrue(server.feedback().isEmpty());
    }
}
