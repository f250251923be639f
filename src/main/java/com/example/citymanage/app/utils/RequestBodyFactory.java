/*
 * Turns any object into an OkHttp request body holding its Gson JSON, through one shared instance.
 */
package com.example.citymanage.app.utils;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds JSON request bodies.
 */
public class RequestBodyFactory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final RequestBodyFactory INSTANCE = new RequestBodyFactory();
    private final Gson gson = new Gson();

    public static RequestBodyFactory getInstance() {
        return INSTANCE;
    }

    public RequestBody build(Object body) {
        // The body is sent with the content type "application/json; charset=utf-8".
        return RequestBody.create(JSON, gson.toJson(body));
    }
}
