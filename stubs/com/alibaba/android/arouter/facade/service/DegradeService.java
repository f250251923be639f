/* Stand-in for ARouter's arouter-api, whose route discovery scans the APK's dex files, which the JVM cannot open; arouter-annotation stays real. As in ARouter, a registered DegradeService is told of a path that has no route. */
package com.alibaba.android.arouter.facade.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

public interface DegradeService extends IProvider {
    void onLost(Context context, Postcard postcard);
}
