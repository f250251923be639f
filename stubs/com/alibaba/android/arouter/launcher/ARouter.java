/* Stand-in for ARouter's arouter-api, whose route discovery scans the APK's dex files, which the JVM cannot open; arouter-annotation stays real. Only the members this app calls. */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Loads the generated route tables (IRouteRoot, IProviderGroup classes in com.alibaba.android.arouter.routes,
 * found on the class path), loads a group's routes on first use, starts a route's activity with the
 * postcard's extras, tells a registered DegradeService of a path with no route, serves providers, and runs
 * X$$ARouter$$Autowired on inject.
 */
public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final String ROUTES = "com.alibaba.android.arouter.routes";
    private static final ARouter INSTANCE = new ARouter();
    private static Application sContext;
    private final Map<String, Class<? extends IRouteGroup>> groupsIndex = new HashMap<>();
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Map<String, RouteMeta> providersIndex = new HashMap<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    /**
     * Returns the instance even before init, unlike ARouter, whose getInstance throws an
     * InitException until init has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Each call clears and reloads every table and drops the providers it created, unlike ARouter,
     * which ignores a second init.
     */
    public static synchronized void init(Application application) {
        sContext = application;
        INSTANCE.groupsIndex.clear();
        INSTANCE.routes.clear();
        INSTANCE.providersIndex.clear();
        INSTANCE.providers.clear();
        try {
            for (String name : routeClassNames()) {
                Object table = Class.forName(name).newInstance();
                // Only root and provider tables are loaded; any other generated class, such as an
                // interceptor group, is created and then dropped, so unlike ARouter no interceptor
                // runs before navigation.
                if (table instanceof IRouteRoot) {
                    ((IRouteRoot) table).loadInto(INSTANCE.groupsIndex);
                } else if (table instanceof IProviderGroup) {
                    ((IProviderGroup) table).loadInto(INSTANCE.providersIndex);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter init failed", e);
        }
    }

    private static List<String> routeClassNames() throws Exception {
        List<String> names = new ArrayList<>();
        String dir = ROUTES.replace('.', '/');
        Enumeration<URL> urls = ARouter.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                for (String file : files == null ? new String[0] : files) {
                    if (file.endsWith(".class") && !file.contains("$$Group$$")) {
                        names.add(ROUTES + "." + file.substring(0, file.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String entry = e.nextElement().getName();
                        if (entry.startsWith(dir + "/") && entry.endsWith(".class") && !entry.contains("$$Group$$")) {
                            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return names;
    }

    /**
     * Accepts any path, unlike ARouter, which rejects an empty one with a HandlerException; here
     * such a path reaches findRoute and is handled as a lost route.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    public void inject(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                ((ISyringe) Class.forName(c.getName() + "$$ARouter$$Autowired").newInstance()).inject(target);
            } catch (ClassNotFoundException ignored) {
                // this class has no autowired fields
            } catch (Exception e) {
                Log.e(TAG, "inject failed for " + c.getName(), e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        RouteMeta meta = providersIndex.get(service.getName());
        if (meta == null) {
            return null;
        }
        Class<?> destination = meta.getDestination();
        IProvider provider = providers.get(destination);
        if (provider == null) {
            try {
                provider = (IProvider) destination.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create provider " + destination, e);
            }
            provider.init(sContext);
            providers.put(destination, provider);
        }
        return (T) provider;
    }

    public Object navigation(Context context, Postcard postcard) {
        RouteMeta meta = findRoute(postcard.getPath());
        if (meta == null) {
            DegradeService degrade = navigation(DegradeService.class);
            if (degrade != null) {
                degrade.onLost(context, postcard);
            }
            Log.w(TAG, "There is no route matched the path [" + postcard.getPath() + "], extras " + postcard.getExtras());
            return null;
        }
        if (meta.getType() == RouteType.PROVIDER) {
            return navigation(meta.getDestination().asSubclass(IProvider.class));
        }
        Context from = context == null ? sContext : context;
        Intent intent = new Intent(from, meta.getDestination()).putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            from.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> from.startActivity(intent));
        }
        return null;
    }

    private synchronized RouteMeta findRoute(String path) {
        RouteMeta meta = routes.get(path);
        if (meta != null || path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            return meta;
        }
        String group = path.substring(1, path.indexOf('/', 1));
        Class<? extends IRouteGroup> groupClass = groupsIndex.remove(group);
        if (groupClass == null) {
            return null;
        }
        try {
            groupClass.newInstance().loadInto(routes);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load route group " + group, e);
        }
        return routes.get(path);
    }
}
