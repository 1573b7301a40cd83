/*
 * Loads an image address into an ImageView with Picasso's shared instance; the loading happens
 * asynchronously.
 */
package com.example.xnbc.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImgUtils {

    public static void loaderSquare(Context context, String url, ImageView imageView) {
        Picasso.with(context).load(url).into(imageView);
    }
}
