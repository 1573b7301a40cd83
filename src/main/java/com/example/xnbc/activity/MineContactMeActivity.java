/*
 * Shows a one-column list of the contacts made with the signed-in user and lets the user agree to
 * each one. onCreate binds the adapter to the shared data list and then calls getData, which posts
 * the user id. When the GetContactMe reply arrives, flush replaces the list's contents. A click on
 * a row's child view posts that row's id, and the AgreeContact success reply calls getData again,
 * so the list is reloaded from the server.
 */
package com.example.xnbc.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xnbc.R;
import com.example.xnbc.adapter.MyMineContactMeAdapter4;
import com.example.xnbc.base.BaseActivity;
import com.example.xnbc.root.MineCollectRoot3;
import com.example.xnbc.utils.HttpUtil;
import com.example.xnbc.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/** The members who contacted this user, each agreed to with tv_agree. */
public class MineContactMeActivity extends BaseActivity {

    private MyMineContactMeAdapter4 adapter;
    /**
     * The adapter holds this same list object, so flush must refill it in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old rows.
     */
    private List<MineCollectRoot3.DataBean.ListBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setBtnBackEnable();
        setTitleTxt("联系我的");

        RecyclerView rl = findViewById(R.id.rl);
        rl.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MyMineContactMeAdapter4(this, data);
        adapter.bindToRecyclerView(rl);
        // The position indexes data directly, so it is valid only while data matches the rows the
        // adapter is showing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                agree(data.get(position).getId());
            }
        });
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getUserId(mContext));
        String json = new JSONObject(map).toString();
        // The flag string ties this request to its case in flush; the two strings must match
        // exactly.
        HttpUtil.loadOk(this, "https://api.example/api/member/getContactMe", json, this, "GetContactMe", true);
    }

    private void agree(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getUserId(mContext));
        map.put("id", id);
        String json = new JSONObject(map).toString();
        HttpUtil.loadOk(this, "https://api.example/api/member/agreeContact", json, this, "AgreeContact", true);
    }

    @Override
    public void flush(String json, String flag) {
        super.flush(json, flag);
        switch (flag) {
            case "GetContactMe":
                data.clear();
                // The reply's rows replace the old ones completely. A reply with no data or no
                // list makes this line throw.
                data.addAll(JSON.parseObject(json, MineCollectRoot3.class).getData().getList());
                adapter.notifyDataSetChanged();
                break;
            case "AgreeContact":
                // No row is changed locally; the whole list is fetched again after the server
                // accepts the agreement.
                getData();
                break;
            default:
                break;
        }
    }
}
