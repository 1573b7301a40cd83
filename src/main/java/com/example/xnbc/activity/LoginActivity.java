/*
 * Signs the user in with phone and password, or starts a WeChat authorization through the Umeng
 * share API. On start it fills the fields from saved preferences and, when a user id is stored and
 * the saved level is "0", jumps straight to the main UI and closes. A successful password login
 * saves the returned id plus the typed phone and password, then opens the main UI. The activity is
 * registered on EventBus for its whole life, so event() can close it when RegisterActivity posts
 * "bindhone" or act on a "wxLogin" message carrying a LoginWxRoot2.DataBean.
 */
package com.example.xnbc.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.xnbc.R;
import com.example.xnbc.base.BaseActivity;
import com.example.xnbc.root.LoginRoot;
import com.example.xnbc.root.LoginWxRoot2;
import com.example.xnbc.utils.EventMsg;
import com.example.xnbc.utils.HttpUtil;
import com.example.xnbc.utils.SharedPreferencesUtils;
import com.example.xnbc.utils.SkipUtils;
import com.example.xnbc.utils.StatusBarUtil;
import com.example.xnbc.utils.ToastUtils;
import com.example.xnbc.utils.Tools;
import com.example.xnbc.wxapi.WXTools;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    private EditText etPhone, etPwd;
    private Button btnLogin;
    private TextView tvRegister, tvToRegister, tvTip, tvToForgetPwd;
    private ImageView ivLoginWx;

    private LoginRoot loginRoot;
    /**
     * Captured at click time and reused in flush, so the saved values are exactly those that were
     * submitted, even if the fields change while the request runs.
     */
    private String phone, pwd;

    private UMShareAPI mShareAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtil.StatusBarLightMode(this);
        // Registration is paired with the unregister in onDestroy; without it event() would never
        // receive "bindhone" or "wxLogin".
        EventBus.getDefault().register(this);
        init();
    }

    public static LoginActivity newInstance() {
        return new LoginActivity();
    }

    private void init() {

        etPhone = findViewById(R.id.et_login_phone);
        etPwd = findViewById(R.id.et_login_pwd);
        btnLogin = findViewById(R.id.btn_login);
        tvRegister = findViewById(R.id.tv_register);
        tvToRegister = findViewById(R.id.tv_login_to_reg);
        tvToForgetPwd = findViewById(R.id.tv_login_to_forget_pwd);
        ivLoginWx = findViewById(R.id.iv_login_wx);
        tvTip = findViewById(R.id.tv_tip);
        // Each prefill happens only when the saved value is non-empty, leaving the field as laid
        // out otherwise.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getUserPhone(mContext))) {
            etPhone.setText(SharedPreferencesUtils.getUserPhone(mContext));
        }
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getUserPwd(mContext))) {
            etPwd.setText(SharedPreferencesUtils.getUserPwd(mContext));
        }
        // Both conditions are needed: with a stored id but any level other than "0", the login
        // screen stays open.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getUserId(mContext))){
            if (SharedPreferencesUtils.getUserLevel(mContext).equals("0")){
                SkipUtils.toUIActivity(this);
                finish();
            }

        }
        tvToRegister.setOnClickListener(this);
        tvTip.setOnClickListener(this);
        tvToForgetPwd.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        ivLoginWx.setOnClickListener(this);

        // The config goes on the shared UMShareAPI instance before mShareAPI is taken, so the
        // WeChat request below uses it.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);

        mShareAPI = UMShareAPI.get(this);
    }

    @Override
    public void onClick(View view) {
        Tools.closeJp(this);
        switch (view.getId()) {
            case R.id.btn_login:
                phone = etPhone.getText().toString();
                pwd = etPwd.getText().toString();
                // Only emptiness is checked here; the phone length and password rules are enforced
                // on the register screen, not at login.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast(mContext, "请输入密码");
                    return;
                }
                login(phone, pwd);
                break;
            case R.id.tv_login_to_forget_pwd:
                SkipUtils.toForgetPwdActivity(this);
                break;
            case R.id.tv_register:
            case R.id.tv_login_to_reg:
                SkipUtils.toRegisterActivity(this);
                break;
            case R.id.iv_login_wx:
                // The authorization starts only when WXTools reports WeChat installed and
                // supported; otherwise a toast is shown and nothing is requested.
                if(WXTools.isWXAppInstalledAndSupported(this))
                    mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                else
                    ToastUtils.showToast(this,"您没有安装微信!");
                break;
            case R.id.tv_tip:
                SkipUtils.toMyWebActivity(this, "https://api.example/api/privacy.html","用户协议及隐私协议");
                break;
            default:
                break;
        }
    }

    private void login(String phone, String pwd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", phone);
        map.put("password", pwd);
        String json = new JSONObject(map).toString();
        // The "Login" tag is what flush matches to handle the response.
        HttpUtil.loadOk(this, "https://api.example/api/member/login", json, this, "Login", true);
    }

    @Override
    public void flush(String json, String flag) {
        super.flush(json, flag);
        switch (flag) {
            case "Login":
                ToastUtils.showToast(mContext, "登录成功");
                // The returned id is saved alongside the phone and password typed at submit time,
                // and finish keeps this screen out of the back stack behind the main UI.
                loginRoot = JSON.parseObject(json, LoginRoot.class);

                SharedPreferencesUtils.saveUserId(mContext, loginRoot.getData().getId());
                SharedPreferencesUtils.saveUserPhone(mContext, phone);
                SharedPreferencesUtils.saveUserPwd(mContext, pwd);
                SkipUtils.toUIActivity(this);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * For WeChat, onComplete logs the uid, name and icon URL from the returned map; errors show
     * the throwable's message and a cancel shows a toast.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (platform == SHARE_MEDIA.WEIXIN) {
                Log.e("onComplete", "uid---------" + data.get("uid"));
                Log.e("onComplete", "name---------" + data.get("name"));
                Log.e("onComplete", "iconurl---------" + data.get("iconurl"));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showToast(mContext,"失败："+t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showToast(mContext,"你已取消登录");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * "bindhone" comes from RegisterActivity after a phone is bound to a stored account, and
     * closes this screen. "wxLogin" saves the id from its payload; with no mobile it opens
     * registration without finishing, so this screen stays underneath until "bindhone" closes it,
     * and otherwise it goes to the main UI and closes.
     */
    @Subscribe
    public void event(EventMsg em) {
        switch (em.getFlag()){
            case "bindhone":
                finish();
                break;
            case "wxLogin":
                LoginWxRoot2.DataBean bean = (LoginWxRoot2.DataBean) em.getO();
                SharedPreferencesUtils.saveUserId(mContext,bean.getId());
                if (TextUtils.isEmpty(bean.getMobile())){
                    SkipUtils.toRegisterActivity(this);
                }else {
                    SkipUtils.toUIActivity(this);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
