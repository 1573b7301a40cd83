/*
 * Collects free-text feedback and posts it as the "title" field together with the stored user id,
 * then shows a success toast and closes once the GetMineSuggest response comes back.
 */
package com.example.xnbc.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.xnbc.R;
import com.example.xnbc.base.BaseActivity;
import com.example.xnbc.utils.HttpUtil;
import com.example.xnbc.utils.SharedPreferencesUtils;
import com.example.xnbc.utils.ToastUtils;
import com.example.xnbc.utils.Tools;

import java.util.HashMap;

import org.json.JSONObject;

public class MineSuggestActivity extends BaseActivity {

    private EditText etContent;
    private Button btnSubmit;
    private ImageView ivRight;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        init();
    }

    private void init() {
        setBtnBackEnable();
        setTitleTxt("意见反馈");

        etContent = findViewById(R.id.et_content);
        btnSubmit = findViewById(R.id.btn_submit);

        // Only the submit button is wired, so it is the only view onClick handles.
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Tools.closeJp(this);
        switch (view.getId()){
            case R.id.btn_submit:
                String content = etContent.getText().toString();
                // Empty text is rejected with a toast and no request is sent; whitespace-only text
                // still passes this check.
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showToast(mContext,"请输入您的建议");
                    return;
                }
                submit(content);
                break;
            default:
                break;
        }
    }

    /**
     * The "GetMineSuggest" tag passed to loadOk is what flush matches to confirm success.
     */
    private void submit(String content) {
        HashMap<String,String> map = new HashMap<>();
        map.put("title",content);
        map.put("userId",SharedPreferencesUtils.getUserId(mContext));
        String json = new JSONObject(map).toString();
        HttpUtil.loadOk(this,"https://api.example/api/miniapp/addFeedback",json,this,"GetMineSuggest",true);
    }

    @Override
    public void flush(String json, String flag) {
        super.flush(json, flag);
        switch (flag){
            case "GetMineSuggest":
                ToastUtils.showToast(mContext,"提交成功");
                // Closing happens only in this branch, so the screen stays open with its text if
                // the response is never routed here.
                finish();
                break;
            default:
                break;
        }
    }
}
