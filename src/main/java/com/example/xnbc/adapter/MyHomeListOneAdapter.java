/*
 * Fills each home-list row with its item's image and name. BaseQuickAdapter calls convert once for
 * each row it binds. The two subclass adapters reuse this class for other lists whose items have
 * the same shape.
 */
package com.example.xnbc.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xnbc.R;
import com.example.xnbc.root.HomeListOneRoot;
import com.example.xnbc.utils.ImgUtils;
import com.example.xnbc.utils.ToastUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Binds the home screen's miniapp/getNewItemsList items into item_rl_government rows: image and name.
 */
public class MyHomeListOneAdapter extends BaseQuickAdapter<HomeListOneRoot.DataBean.ListBean, BaseViewHolder> {

    /**
     * The context given to the constructor, used both for Picasso loads and for error toasts.
     */
    private Context mContext;

    public MyHomeListOneAdapter(Context context, @Nullable List<HomeListOneRoot.DataBean.ListBean> data) {
        super(R.layout.item_rl_government, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListOneRoot.DataBean.ListBean item) {
        try {
            // Scales the row's views for the screen before any data is bound to them.
            AutoUtils.autoSize(helper.itemView);
            ImgUtils.loaderSquare(mContext, item.getImgurl(), helper.itemView.findViewById(R.id.iv_img));
            helper.setText(R.id.tv_name, item.getName());
        } catch (Exception e) {
            ToastUtils.showToast(mContext, e.getMessage());
            e.printStackTrace();
        }
    }
}
