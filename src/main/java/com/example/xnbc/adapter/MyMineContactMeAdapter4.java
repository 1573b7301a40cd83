/*
 * Binds MineCollectRoot3 list items into item_rl_collect2 rows of a BaseQuickAdapter list. For
 * each bound row, convert scales the view with AutoUtils, picks the agree label, loads the square
 * image, sets name and publish time, and registers tv_agree for child-click callbacks. An
 * exception during binding becomes a toast, so the row stays partly bound.
 */
package com.example.xnbc.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xnbc.R;
import com.example.xnbc.root.MineCollectRoot3;
import com.example.xnbc.utils.ImgUtils;
import com.example.xnbc.utils.ToastUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyMineContactMeAdapter4 extends BaseQuickAdapter<MineCollectRoot3.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public MyMineContactMeAdapter4(Context context, @Nullable List<MineCollectRoot3.DataBean.ListBean> data) {
        super(R.layout.item_rl_collect2, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCollectRoot3.DataBean.ListBean item) {
        try {
            AutoUtils.autoSize(helper.itemView);
            // An agree value of 0 shows only tv_agree and 1 shows only tv_agree_yes; any other
            // value hides both.
            helper.itemView.findViewById(R.id.tv_agree).setVisibility(item.getAgree() == 0 ? View.VISIBLE : View.GONE);
            helper.itemView.findViewById(R.id.tv_agree_yes).setVisibility(item.getAgree() == 1 ? View.VISIBLE : View.GONE);
            helper.itemView.findViewById(R.id.tv_msg).setVisibility(View.GONE);
            ImgUtils.loaderSquare(mContext, item.getImgurl(), helper.itemView.findViewById(R.id.iv_img));
            // addOnClickListener sends taps on tv_agree to the adapter's item-child click
            // listener, which the caller must set.
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_intro, "发布时间:" + item.getTaskAt())
                    .addOnClickListener(R.id.tv_agree);
        } catch (Exception e) {
            ToastUtils.showToast(mContext, e.getMessage());
            e.printStackTrace();
        }
    }
}
