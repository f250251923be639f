/*
 * Offers navigation to one place in either of two map apps. A click on the AMap or Baidu item
 * builds that app's URI from the stored coordinates and name, opens it, and closes the dialog. If
 * the app is missing, a toast asks the user to install it.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.example.citymanage.R;
import com.jess.arms.utils.ArmsUtils;

import butterknife.ButterKnife;

/**
 * Navigates to a place with the AMap or the Baidu map app.
 */
public class NavigationDialog extends Dialog {
    TextView llGaode;
    TextView llBaidu;
    TextView tvCanel;

    private final String mLat;
    private final String mLon;
    private final String mName;

    public NavigationDialog(Context context, String lat, String lon, String name) {
        super(context);
        mLat = lat;
        mLon = lon;
        mName = name;
        setContentView(R.layout.dialog_navigation);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    /**
     * Any view other than the two map items only closes the dialog.
     */
    void onClick(View view) {
        if (view.getId() == R.id.gaode) {
            // Only the name is URI-encoded; latitude and longitude are inserted as given.
            start("androidamap://navi?sourceApplication=citymanage&poiname=" + Uri.encode(mName) + "&lat=" + mLat + "&lon=" + mLon
                    + "&dev=0", "com.autonavi.minimap", "高德地图");
        } else if (view.getId() == R.id.baidu) {
            start("baidumap://map/direction?destination=latlng:" + mLat + "," + mLon + "|name:" + Uri.encode(mName)
                    + "&coord_type=gcj02&mode=driving", "com.baidu.BaiduMap", "百度地图");
        }
        dismiss();
    }

    private void start(String uri, String packageName, String appName) {
        try {
            // setPackage limits the intent to that one app, so no other handler is chosen and a
            // missing app raises ActivityNotFoundException.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName));
        } catch (ActivityNotFoundException e) {
            ArmsUtils.makeText(getContext(), "请先安装" + appName);
        }
    }
}
