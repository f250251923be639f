/* Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/** Loads an image config's URL into its view through Glide. */
public class ImageLoader {
    public void loadImage(Context context, ImageConfigImpl config) {
        GlideArms.with(context).load(config.url).placeholder(config.placeholder).error(config.errorPic)
                .into(config.imageView);
    }
}
