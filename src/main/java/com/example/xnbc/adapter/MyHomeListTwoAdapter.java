package com.example.xnbc.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xnbc.R;
import com.example.xnbc.root.HomeListTwoRoot;
import com.example.xnbc.utils.ImgUtils;
import com.example.xnbc.utils.ToastUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Binds the home screen's member/getFirstGovernment items into item_rl_government rows: image and name.
 */
public class MyHomeListTwoAdapter extends BaseQuickAdapter<HomeListTwoRoot.DataBean, BaseViewHolder> {

    private Context mContext;

    public MyHomeListTwoAdapter(Context context, @Nullable List<HomeListTwoRoot.DataBean> data) {
        super(R.layout.item_rl_government, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListTwoRoot.DataBean item) {
        try {
            AutoUtils.autoSize(helper.itemView);
            ImgUtils.loaderSquare(mContext, item.getImgurl(), (ImageView) helper.itemView.findViewById(R.id.iv_img));
            helper.setText(R.id.tv_name, item.getName());
        } catch (Exception e) {
            ToastUtils.showToast(mContext, e.getMessage());
            e.printStackTrace();
        }
    }
}
