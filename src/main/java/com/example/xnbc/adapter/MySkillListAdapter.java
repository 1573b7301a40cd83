/*
 * Binds SkillListRoot list items into item_rl_government rows of a BaseQuickAdapter list. Each row
 * gets a scaled layout, a square image from imgurl, the name, and the publish time. No click
 * targets are registered.
 */
package com.example.xnbc.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xnbc.R;
import com.example.xnbc.root.SkillListRoot;
import com.example.xnbc.utils.ImgUtils;
import com.example.xnbc.utils.ToastUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MySkillListAdapter extends BaseQuickAdapter<SkillListRoot.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public MySkillListAdapter(Context context, @Nullable List<SkillListRoot.DataBean.ListBean> data) {
        super(R.layout.item_rl_government, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillListRoot.DataBean.ListBean item) {
        try {
            // The row is rescaled on every bind, so recycled views are adjusted again.
            AutoUtils.autoSize(helper.itemView);
            ImgUtils.loaderSquare(mContext, item.getImgurl(), helper.itemView.findViewById(R.id.iv_img));
            // The time from getCaAt goes into tv_msg with a literal prefix.
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_msg, "发布时间:" + item.getCaAt());
        } catch (Exception e) {
            ToastUtils.showToast(mContext, e.getMessage());
            e.printStackTrace();
        }
    }
}
