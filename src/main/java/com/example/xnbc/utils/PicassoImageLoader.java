/*
 * The banner library passes each item as Object. The cast below assumes that item is a
 * BannerRoot.DataBean, so the banner must be given that list.
 */
package com.example.xnbc.utils;

import android.content.Context;
import android.widget.ImageView;

import com.example.xnbc.root.BannerRoot;
import com.youth.banner.loader.ImageLoader;

/** Shows a banner item's image with Picasso. */
public class PicassoImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImgUtils.loaderSquare(context, ((BannerRoot.DataBean) path).getImgUrl(), imageView);
    }
}
