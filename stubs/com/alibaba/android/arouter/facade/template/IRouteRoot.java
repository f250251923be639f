/* Stand-in for ARouter's arouter-api, whose route discovery scans the APK's dex files, which the JVM cannot open; arouter-annotation stays real. Only the members this app calls. */
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
