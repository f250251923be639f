package com.example.citymanage.app.data.api;

import com.example.citymanage.app.GlobalConfiguration;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 *更改全局BaseUrl  可在使用时切换
 */
public class MoreBaseUrlInterceptor implements Interceptor {

    // 更改标识 ， 在使用时添加此标识符
    public static final String URL_RECTIFICATION = "URL_Rectification";    //督察点位专用
    public static String Rectification_Debug_URL = "http://203.0.113.10:9688/score/";    //督察点位专用
    public static String Rectification_Release_URL = "http://score.example/score/";    //督察点位专用

    /**
     * Header a caller adds to pick the target host. It is removed before sending, so the server
     * never sees it.
     */
    public static final String URL_Key = "Domain-Name";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // oldUrl
        HttpUrl oldHttpUrl = request.url();
        // 获取request的创建者Builder
        Request.Builder builder = request.newBuilder();
        // 从request中获取headers, 通过给定的键URL_Key
        List<String> headerValues = request.headers(URL_Key);
        // Only the first value is read. removeHeader drops every value under this name.
        if (null != headerValues && headerValues.size() > 0) {
            // 如果有这个header，先将配置的header删除
            builder.removeHeader(URL_Key);
            // 匹配获得新的BaseUrl
            String headerValue = headerValues.get(0);
            HttpUrl newBaseUrl = null;
            HttpUrl oldString = HttpUrl.parse(oldHttpUrl.toString());
            // Only URL_RECTIFICATION switches host, by replacing the configured API prefix with
            // Rectification_Release_URL. Any other value sends the original URL without the
            // header. A URL lacking that exact prefix is left unchanged.
            if (headerValue.equals(URL_RECTIFICATION)) {
                newBaseUrl = HttpUrl.parse(oldHttpUrl.toString().replace(GlobalConfiguration.setting("api", GlobalConfiguration.BASE_URL) + Api.Api, Rectification_Release_URL));
            } else {
                newBaseUrl = oldString;
            }

            HttpUrl newFullUrl = newBaseUrl;

            // 重建这个request，通过builder.url(newFullUrl).build()；
            // 然后返回一个response至此结束修改
            return chain.proceed(builder.url(newFullUrl).build());

        } else {
            return chain.proceed(request);
        }
    }
}
