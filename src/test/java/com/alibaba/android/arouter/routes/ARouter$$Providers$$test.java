/*
 * Registers AppTestBase.PagesOutside as ARouter's DegradeService. When the app navigates to a path
 * with no route, ARouter hands the postcard to PagesOutside, which records it so a test can check
 * the path and extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.example.citymanage.AppTestBase;

import java.util.Map;

/** The tests' provider table: pages outside this code are recorded instead of lost. */
public class ARouter$$Providers$$test implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.alibaba.android.arouter.facade.service.DegradeService",
                RouteMeta.build(RouteType.PROVIDER, AppTestBase.PagesOutside.class, "/test/outside", "test", null, -1, -2147483648));
    }
}
