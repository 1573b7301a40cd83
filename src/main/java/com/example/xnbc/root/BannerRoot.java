/*
 * Object that fastjson fills from the banner reply. PicassoImageLoader casts each banner item to
 * DataBean and loads its imgUrl.
 */
package com.example.xnbc.root;

import java.util.List;

/** The member/getBanners reply: data [{imgUrl}]. */
public class BannerRoot {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
