/*
 * Shows one expert's profile and lets the user favourite that expert or send a contact request.
 * The expert id and title name arrive as intent extras in init, and getData then posts the current
 * user id and that id to the detail endpoint. Each request hands this activity to HttpUtil.loadOk
 * with a tag, and flush switches on that tag to update the screen. The parsed detailRoot is shared
 * state: the favourite toggle reads and rewrites its collect value, and the contact button is
 * disabled from its contact value or after a successful contact request.
 */
package com.example.xnbc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.xnbc.R;
import com.example.xnbc.base.BaseActivity;
import com.example.xnbc.root.ExpertDetailRoot;
import com.example.xnbc.utils.HttpUtil;
import com.example.xnbc.utils.ImgUtils;
import com.example.xnbc.utils.SharedPreferencesUtils;
import com.example.xnbc.utils.Tools;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ExpertDetailActivity extends BaseActivity {

    private ImageView ivRight,ivImg;
    private TextView tvName,tvJob,tvEmail,tvIntro,tvAddress;
    private Button btnContact;

    /**
     * id is the expert id from the intent; the same value is sent as "id" for the detail,
     * "byUserId" for the favourite and "contact" for the contact request.
     */
    private String id,name;
    /**
     * Stays null until the GetExpertDetail response has been parsed; the favourite click and the
     * GetDetailCollect branch both depend on it.
     */
    private ExpertDetailRoot detailRoot;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_detail);

        init();
        // Must run after init, because the request body uses the id that init reads from the
        // intent.
        getData();
    }

    private void init() {
        setBtnBackEnable();
        setRightImgVisible();

        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        setTitleTxt(name);

        ivRight = findViewById(R.id.iv_right_icon);
        ivImg = findViewById(R.id.iv_img);
        tvName = findViewById(R.id.tv_name);
        tvJob = findViewById(R.id.tv_job);
        tvEmail = findViewById(R.id.tv_email);
        tvIntro = findViewById(R.id.tv_intro);
        tvAddress = findViewById(R.id.tv_address);
        btnContact = findViewById(R.id.btn_contact);

        ivRight.setOnClickListener(this);
        btnContact.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Tools.closeJp(this);
        switch (view.getId()){
            case R.id.iv_right_icon:
                // A tap before the detail has loaded is ignored, since the GetDetailCollect branch
                // would otherwise dereference a null detailRoot.
                if (detailRoot != null)
                    changeCollect();
                break;
            case R.id.btn_contact:
                getContact();
                break;
            default:
                break;
        }
    }

    private void getData() {
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getUserId(mContext));
        map.put("id",id);
        String json = new JSONObject(map).toString();
        HttpUtil.loadOk(this, "https://api.example/api/member/expertInfo", json, this, "GetExpertDetail",true);
    }

    private void changeCollect() {
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",SharedPreferencesUtils.getUserId(mContext));
        map.put("byUserId",id);
        map.put("flag","3");
        String json = new JSONObject(map).toString();
        HttpUtil.loadOk(this,"https://api.example/api/member/addCollect",json,this,"GetDetailCollect",true);
    }

    private void getContact() {
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",SharedPreferencesUtils.getUserId(mContext));
        map.put("contact",id);
        map.put("flag","4");
        String json = new JSONObject(map).toString();
        HttpUtil.loadOk(this,"https://api.example/api/member/addContact",json,this,"GetDetailContact",true);
    }

    @Override
    public void flush(String json, String flag) {
        super.flush(json, flag);
        switch (flag){
            case "GetExpertDetail":
                // Only the GetExpertDetail branch assigns detailRoot, so the later branches see
                // whatever this response held.
                detailRoot = JSON.parseObject(json, ExpertDetailRoot.class);
                ImgUtils.loaderSquare(mContext,detailRoot.getData().getMemberAuthExpertDO().getImg(),ivImg);
                // Only a collect value of 1 shows the selected icon; any other value shows the
                // unselected one.
                ivRight.setImageResource(detailRoot.getData().getCollect()==1?R.mipmap.collect_sel:R.mipmap.colloect);
                tvName.setText(detailRoot.getData().getMemberAuthExpertDO().getName());
                tvJob.setText("职位:"+detailRoot.getData().getMemberAuthExpertDO().getPosition());
                tvEmail.setText("邮箱:"+detailRoot.getData().getMemberAuthExpertDO().getEmail());
                tvAddress.setText("地址:"+detailRoot.getData().getMemberAuthExpertDO().getAddress());
                tvIntro.setText(detailRoot.getData().getMemberAuthExpertDO().getIntro());
                // When contact is not 1 the button keeps its layout state and stays clickable.
                if(detailRoot.getData().getContact() == 1){
                    btnContact.setBackgroundResource(R.drawable.bg_btn_grey_20);
                    btnContact.setText("已联系专家");
                    btnContact.setClickable(false);
                }
                break;
            case "GetDetailCollect":
                // Other screens listening on EventBus for the "collectChange" string are told the
                // favourite set changed.
                EventBus.getDefault().post("collectChange");
                // The response body is not read; the local flag flips instead, so 0 becomes 1 and
                // any non-zero value, such as 1 or 2, becomes 0, and the icon is redrawn from the
                // new value.
                detailRoot.getData().setCollect(detailRoot.getData().getCollect()==0?1:0);
                ivRight.setImageResource(detailRoot.getData().getCollect()==1?R.mipmap.collect_sel:R.mipmap.colloect);
                break;
            case "GetDetailContact":
                // Puts the button in the same disabled state the detail load uses when contact is
                // 1, so it cannot be sent twice.
                btnContact.setBackgroundResource(R.drawable.bg_btn_grey_20);
                btnContact.setText("已联系专家");
                btnContact.setClickable(false);
                break;
            default:
                break;
        }
    }
}
