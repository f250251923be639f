/* Stand-in for ARouter's arouter-api, whose route discovery scans the APK's dex files, which the JVM cannot open; arouter-annotation stays real. Only the members this app calls. */
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.reflect.Type;

public interface SerializationService extends IProvider {
    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
