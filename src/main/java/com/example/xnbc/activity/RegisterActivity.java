/*
 * Registers a phone account, or binds a phone to an account whose id is already stored. The user
 * first asks for an SMS code for an 11-character number; a successful GetCode response starts a
 * 60-second countdown that blocks the code button. Registering requires the agreement toggle, a
 * code and a 6 to 18 character password typed twice. On success with a stored id, it posts
 * "bindhone" so LoginActivity closes, replaces the stored id with the returned one and opens the
 * main UI; without a stored id it simply closes.
 */
package com.example.xnbc.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.xnbc.R;
import com.example.xnbc.base.BaseActivity;
import com.example.xnbc.root.RegisterRoot;
import com.example.xnbc.utils.EventMsg;
import com.example.xnbc.utils.HttpUtil;
import com.example.xnbc.utils.SharedPreferencesUtils;
import com.example.xnbc.utils.SkipUtils;
import com.example.xnbc.utils.StatusBarUtil;
import com.example.xnbc.utils.ToastUtils;
import com.example.xnbc.utils.Tools;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    private EditText etPhone, etPwd, etCode, etPwdAgain;
    private TextView btnGetCode;
    private Button btnRegister;
    private LinearLayout llTip;
    private LinearLayout llAgree;
    private ImageView ivRegAgree;
    /**
     * Starts false, so registration is refused until the agreement row is tapped once; each
     * further tap flips it and swaps the check icon.
     */
    private boolean isAgree = false;

    private MyCountDownTimer myCountDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        StatusBarUtil.StatusBarLightMode(this);
        init();
    }

    private void init() {
        setBtnBackEnable();
        etPhone = findViewById(R.id.et_register_phone);
        etPwd = findViewById(R.id.et_register_pwd);
        etCode = findViewById(R.id.et_register_code);
        etPwdAgain = findViewById(R.id.et_register_pwd_again);
        btnRegister = findViewById(R.id.btn_reg);
        btnGetCode = findViewById(R.id.btn_register_code);
        ivRegAgree = findViewById(R.id.iv_register_agree);
        llTip = findViewById(R.id.ll_tip);
        llAgree = findViewById(R.id.ll_agree);

        btnGetCode.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        llTip.setOnClickListener(this);
        llAgree.setOnClickListener(this);

        // 60000 ms total with 1000 ms ticks, so the button shows about 60 decreasing second counts
        // before it resets.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);

    }


    @Override
    public void onClick(View view) {
        Tools.closeJp(this);
        switch (view.getId()) {
            case R.id.btn_register_code:
                String phone = etPhone.getText().toString();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                    return;
                }
                // Only the length is checked, so any 11 characters pass, and the same rule is
                // repeated for the register button.
                if (phone.length() != 11) {
                    ToastUtils.showToast(mContext, "手机号码格式不正确");
                    return;
                }
                getCode(phone);
                break;
            case R.id.btn_reg:
                // Checks run in order, agreement, phone, code, password length, then the repeat,
                // and the first failure shows its toast and stops.
                if(!isAgree){
                    ToastUtils.showToast(mContext,"你还未同意用户协议及隐私协议");
                    return;
                }
                String phone2 = etPhone.getText().toString();
                String pwd = etPwd.getText().toString();
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(phone2)) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                    return;
                }
                if (phone2.length() != 11) {
                    ToastUtils.showToast(mContext, "手机号码格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast(mContext, "请输入密码");
                    return;
                }
                // Both bounds are inclusive: 5 characters is too short, 6 and 18 pass, 19 is too
                // long.
                if (pwd.length() < 6) {
                    ToastUtils.showToast(mContext, "密码不够6位");
                    return;
                }
                if (pwd.length() > 18) {
                    ToastUtils.showToast(mContext, "密码多于18位");
                    return;
                }
                if (!pwd.equals(etPwdAgain.getText().toString())) {
                    ToastUtils.showToast(mContext, "两次输入的密码不一致");
                    return;
                }
                register(phone2, pwd, code);
                break;
            case R.id.ll_agree:
                if (isAgree){
                    ivRegAgree.setImageResource(R.mipmap.unchecked_white);
                    isAgree = false;
                }else {
                    ivRegAgree.setImageResource(R.mipmap.checked);
                    isAgree = true;
                }
                break;
            case R.id.ll_tip:
                SkipUtils.toMyWebActivity(this, "https://api.example/api/privacy.html","用户协议及隐私协议");
                break;
            default:
                break;
        }
    }

    private void getCode(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        String json = new JSONObject(map).toString();
        HttpUtil.loadOk(this, "https://api.example/api/member/getCode", json, this, "GetCode", true);
    }

    private void register(String phone, String pwd, String code) {
        HashMap<String, String> map = new HashMap<>();
        // Sends whatever user id is stored, so the same request serves both new registration and
        // phone binding.
        map.put("userId", SharedPreferencesUtils.getUserId(mContext));
        map.put("phone", phone);
        map.put("password", pwd);
        map.put("code", code);
        String json = new JSONObject(map).toString();
        HttpUtil.loadOk(this, "https://api.example/api/member/register", json, this, "Register", true);

    }

    @Override
    public void flush(String json, String flag) {
        super.flush(json, flag);
        switch (flag) {
            case "GetCode":
                // The countdown starts only after the server answers, so the button stays
                // clickable while the request is pending or after it fails.
                myCountDownTimer.start();
                ToastUtils.showToast(mContext, "验证码获取成功");
                break;
            case "Register":
                ToastUtils.showToast(mContext, "注册成功");
                RegisterRoot registerRoot = JSON.parseObject(json,RegisterRoot.class);
                // A user id is already stored: the phone is being bound to that account
                if(!TextUtils.isEmpty(SharedPreferencesUtils.getUserId(mContext))){
                    // Posted before the new id is saved, so LoginActivity's handler closes that
                    // screen while this one opens the main UI.
                    EventBus.getDefault().post(new EventMsg("bindhone",null));
                    SharedPreferencesUtils.saveUserId(mContext,registerRoot.getData().getId());
                    SkipUtils.toUIActivity(this);
                }
                // Runs on both paths; without a stored id it just returns to the previous screen
                // so the user can sign in.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not keep updating the button after the activity is
        // destroyed.
        myCountDownTimer.cancel();
    }

    /**
     * Drives the code button: each tick disables it and shows the whole seconds left, and the
     * finish callback restores its text and re-enables it.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnGetCode.setClickable(false);
            // Integer division rounds down, so 59999 ms left shows "(59s)" and 999 ms shows
            // "(0s)".
            btnGetCode.setText("(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            btnGetCode.setText("(重新获取)");
            btnGetCode.setClickable(true);
        }
    }
}
