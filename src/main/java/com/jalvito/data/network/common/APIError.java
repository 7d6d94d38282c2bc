package com.jalvito.data.network.common;

/**
 * Why a legacy request failed; errorMessage is what the screens show.
 */
public class APIError extends APIObject {
    public static final String DEFAULT_MESSAGE = "网络请求失败，请稍后重试";

    public String errorMessage;

    public APIError() {
    }

    public APIError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public static APIError defaultError() {
        return new APIError(DEFAULT_MESSAGE);
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
