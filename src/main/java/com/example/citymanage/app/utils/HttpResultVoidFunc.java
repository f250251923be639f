package com.example.citymanage.app.utils;

import com.example.citymanage.app.data.entity.HttpResult;

import io.reactivex.functions.Function;

/**
 * For calls whose data is not used: true on success, otherwise an error carrying the server's message.
 */
public class HttpResultVoidFunc implements Function<HttpResult<Object>, Boolean> {
    @Override
    public Boolean apply(HttpResult<Object> result) {
        if (!result.isSuccess()) {
            throw new IllegalStateException(result.getMsg());
        }
        return true;
    }
}
