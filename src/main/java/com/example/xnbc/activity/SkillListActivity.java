/*
 * Shows skill services in a one-column list. onCreate binds the adapter to the shared data list
 * and then calls getData. HttpUtil passes the GetSkillList reply to flush, which swaps the list's
 * contents and redraws the rows.
 */
package com.example.xnbc.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.xnbc.R;
import com.example.xnbc.adapter.MySkillListAdapter;
import com.example.xnbc.base.BaseActivity;
import com.example.xnbc.root.SkillListRoot;
import com.example.xnbc.utils.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SkillListActivity extends BaseActivity {

    private MySkillListAdapter adapter;
    /**
     * The adapter holds this same list object, so it is refilled in place and never reassigned.
     */
    private List<SkillListRoot.DataBean.ListBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setBtnBackEnable();
        setTitleTxt("技能服务");

        RecyclerView rl = findViewById(R.id.rl);
        rl.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MySkillListAdapter(this, data);
        adapter.bindToRecyclerView(rl);
        getData();
    }

    private void getData() {
        // An empty map serializes to {}, so the request sends no filter and no paging fields.
        String json = new JSONObject(new HashMap<String, String>()).toString();
        HttpUtil.loadOk(this, "https://api.example/api/member/getSkillList", json, this, "GetSkillList", true);
    }

    @Override
    public void flush(String json, String flag) {
        super.flush(json, flag);
        switch (flag) {
            // This case must use the same flag that getData passed to loadOk; any other flag falls
            // to default and the reply is ignored.
            case "GetSkillList":
                data.clear();
                data.addAll(JSON.parseObject(json, SkillListRoot.class).getData().getList());
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
