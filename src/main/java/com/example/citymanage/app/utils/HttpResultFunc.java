package com.example.citymanage.app.utils;

import com.example.citymanage.app.data.entity.HttpResult;

import io.reactivex.functions.Function;

/**
 * Unwraps the envelope: its data on success, otherwise an error carrying the server's message.
 */
public class HttpResultFunc<T> implements Function<HttpResult<T>, T> {
    @Override
    public T apply(HttpResult<T> result) {
        if (!result.isSuccess()) {
            throw new IllegalStateException(result.getMsg());
        }
        return result.getData();
    }
}
