/*
 * Lets the banner load each image, whatever type path has, through the app's GlideArms request
 * builder into the given view.
 */
package com.example.citymanage.weight;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the banner's image URLs with Glide.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideArms.with(context).load(path).into(imageView);
    }
}
