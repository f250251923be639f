/* Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which no registry serves: only the members this app calls. */
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * A request whose "Domain-Name" header names a put domain goes to that domain (its scheme, host, port
 * and path prefix before the request's path), without the header. Other requests pass unchanged.
 */
public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomains = new ConcurrentHashMap<>();
    private boolean debug;
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomains.put(domainName, HttpUrl.parse(domainUrl));
    }

    public Interceptor getInterceptor() {
        return mInterceptor;
    }

    public Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        HttpUrl domain = name == null ? null : mDomains.get(name);
        if (domain == null) {
            return request;
        }
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port())
                .encodedPath("/");
        for (String segment : domain.encodedPathSegments()) {
            if (!segment.isEmpty()) builder.addEncodedPathSegment(segment);
        }
        for (String segment : url.encodedPathSegments()) {
            builder.addEncodedPathSegment(segment);
        }
        HttpUrl newUrl = builder.build();
        if (debug) System.out.println("RetrofitUrlManager: " + url + " -> " + newUrl);
        return request.newBuilder().removeHeader(DOMAIN_NAME).url(newUrl).build();
    }
}
