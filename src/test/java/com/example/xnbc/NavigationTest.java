/*
 * Checks that SkipUtils jumps start the right screen with exactly the right extras, without a
 * server. The test does not extend AppTestBase, and the started screens are only inspected, never
 * built.
 */
package com.example.xnbc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.xnbc.activity.MeetListActivity;
import com.example.xnbc.activity.MineAboutActivity;
import com.example.xnbc.activity.MineSettingBankActivity;
import com.example.xnbc.activity.MyLookImgActivity;
import com.example.xnbc.activity.SearchInvestDetailActivity;
import com.example.xnbc.root.ServerCateRoot;
import com.example.xnbc.utils.SkipUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** The extras of the screen started last, checking which screen it is and which keys it got. */
    private static Bundle started(Activity from, Class<?> screen, String... keys) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The extras must have exactly these keys, no more and no fewer.
        assertEquals(new HashSet<>(Arrays.asList(keys)), next.getExtras().keySet());
        return next.getExtras();
    }

    @Test
    public void eachJumpOpensItsScreenWithItsExtras() {
        // This screen only serves as the starting point for the jumps.
        Activity from = Robolectric.buildActivity(MineAboutActivity.class).setup().get();

        SkipUtils.toSearchInvestDetailActivity(from, "7", "农业项目");
        Bundle detail = started(from, SearchInvestDetailActivity.class, "id", "name");
        assertEquals("7", detail.getString("id"));
        assertEquals("农业项目", detail.getString("name"));

        ServerCateRoot.DataBean bean = new ServerCateRoot.DataBean();
        SkipUtils.toMeetListActivity(from, "路演", bean);
        Bundle list = started(from, MeetListActivity.class, "name", "bean");
        assertEquals("路演", list.getString("name"));
        assertEquals(bean, list.getSerializable("bean"));

        ArrayList<String> images = new ArrayList<>(Arrays.asList("a.png", "b.png"));
        // The position is 1, the second of the two images.
        SkipUtils.toLookImgActivity(from, 1, images);
        Bundle look = started(from, MyLookImgActivity.class, "position", "images");
        assertEquals(1, look.getInt("position"));
        assertEquals(images, look.getStringArrayList("images"));

        SkipUtils.toBankActivity(from, "工商银行", "6222000011112222", "北京分行", "王明");
        Bundle bank = started(from, MineSettingBankActivity.class, "bankName", "bankCard", "bankAddress", "name");
        assertEquals("工商银行", bank.getString("bankName"));
        assertEquals("6222000011112222", bank.getString("bankCard"));
        assertEquals("北京分行", bank.getString("bankAddress"));
        assertEquals("王明", bank.getString("name"));
    }
}
