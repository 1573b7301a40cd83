/*
 * Covers the launcher login screen. It tests the links to the agreement, password-reset and
 * registration screens, a login that is remembered on the next launch, registration with an SMS
 * code read back from the server, and the inputs the screen refuses. Checks made before any
 * request show their toast at once, while server answers are awaited with waitFor or waitForToast.
 */
package com.example.xnbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xnbc.activity.ForgetPwdActivity;
import com.example.xnbc.activity.HomeActivity;
import com.example.xnbc.activity.MyWebView2;
import com.example.xnbc.activity.RegisterActivity;
import com.example.xnbc.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginTest extends AppTestBase {

    /**
     * Fills both fields and taps login. Any wait for the result is left to the caller.
     */
    private static void logIn(Activity login, String phone, String pwd) {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(pwd);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void logInOpensHomeAndIsRemembered() throws Exception {
        Activity login = launch();
        login.findViewById(R.id.tv_tip).performClick();
        Activity web = open(login, MyWebView2.class);
        assertEquals("用户协议及隐私协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The web screen's loaded address, as the app passes it, is checked on the WebView's
        // shadow.
        assertEquals("https://api.example/api/privacy.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        login.findViewById(R.id.tv_login_to_forget_pwd).performClick();
        open(login, ForgetPwdActivity.class);

        logIn(login, "13800000001", "123456");
        // The login screen finishes only once the server accepts the phone and password.
        waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        open(login, HomeActivity.class);
        assertEquals("1", SharedPreferencesUtils.getUserId(login));
        // The "xnbc" preferences must hold no value equal to the password.
        assertFalse(login.getSharedPreferences("xnbc", 0).getAll().containsValue("123456"));

        // On a second launch, the remembered phone is filled in and the screen goes straight on to
        // home and finishes.
        Activity again = launch();
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.et_login_phone)).getText().toString());
        assertTrue(again.isFinishing());
        open(again, HomeActivity.class);
    }

    @Test
    public void registerThenLogIn() throws Exception {
        Activity login = launch();
        login.findViewById(R.id.tv_login_to_reg).performClick();
        Activity register = open(login, RegisterActivity.class);
        String phone = "13900000009";
        ((EditText) register.findViewById(R.id.et_register_phone)).setText(phone);
        TextView getCode = register.findViewById(R.id.btn_register_code);
        getCode.performClick();
        // The code button becomes unclickable once the countdown starts.
        waitFor(() -> !getCode.isClickable());
        // This matches a countdown label from "(50s)" to "(59s)".
        assertTrue(getCode.getText().toString().matches("\\(5\\ds\\)"));
        // 61 seconds of looper time is more than the countdown lasts, so it ends and resets the
        // button.
        shadowOf(register.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("(重新获取)", getCode.getText().toString());
        assertTrue(getCode.isClickable());

        ((EditText) register.findViewById(R.id.et_register_code)).setText(server.sms(phone));
        ((EditText) register.findViewById(R.id.et_register_pwd)).setText("654321");
        ((EditText) register.findViewById(R.id.et_register_pwd_again)).setText("654321");
        register.findViewById(R.id.ll_agree).performClick();
        // Tapping the agreement row ticks its box, which shows the R.mipmap.checked icon.
        assertEquals(R.mipmap.checked, shadowOf(((ImageView) register.findViewById(R.id.iv_register_agree)).getDrawable()).getCreatedFromResId());
        register.findViewById(R.id.btn_reg).performClick();
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        logIn(login, phone, "654321");
        waitFor(login::isFinishing);
        open(login, HomeActivity.class);
    }

    @Test
    public void refusedInputStaysOnTheScreen() throws Exception {
        Activity login = launch();
        // An empty phone and an empty password are both refused on the screen, so their toasts
        // need no wait.
        logIn(login, "", "123456");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        logIn(login, "13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        logIn(login, "13800000001", "wrong1");
        waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());

        login.findViewById(R.id.iv_login_wx).performClick();
        // With no WeChat package installed, tapping the WeChat button only toasts.
        assertEquals("您没有安装微信!", ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a WeChat package into the shadow package manager makes WXTools report it, so
        // the next tap gets past that check.
        shadowOf(login.getPackageManager()).installPackage(weChat);
        login.findViewById(R.id.iv_login_wx).performClick();
        assertEquals("失败：没有可用的登录服务", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.tv_register).performClick();
        Activity register = open(login, RegisterActivity.class);
        ((EditText) register.findViewById(R.id.et_register_phone)).setText("13900000008");
        register.findViewById(R.id.btn_register_code).performClick();
        waitFor(() -> server.sms("13900000008") != null);
        ((EditText) register.findViewById(R.id.et_register_code)).setText("000000".equals(server.sms("13900000008")) ? "111111" : "000000");
        ((EditText) register.findViewById(R.id.et_register_pwd)).setText("654321");
        ((EditText) register.findViewById(R.id.et_register_pwd_again)).setText("654321");
        register.findViewById(R.id.btn_reg).performClick();
        // Without the agreement ticked, registration is refused before any request.
        assertEquals("你还未同意用户协议及隐私协议", ShadowToast.getTextOfLatestToast());
        register.findViewById(R.id.ll_agree).performClick();
        register.findViewById(R.id.btn_reg).performClick();
        // The wrong code is rejected by the server, and the register screen stays open.
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());
    }
}
