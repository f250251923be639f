/* Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), which no registry serves: it shares through the device's share sheet. Only the members this app calls. */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class OnekeyShare {
    private String mTitle;
    private String mText;
    private String mImagePath;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    /** Opens the chooser with a send intent carrying the text and the image. */
    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_SUBJECT, mTitle).putExtra(Intent.EXTRA_TEXT, mText);
        if (!TextUtils.isEmpty(mImagePath)) {
            send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(mImagePath)));
        } else {
            send.setType("text/plain");
        }
        context.startActivity(Intent.createChooser(send, mTitle));
    }
}
