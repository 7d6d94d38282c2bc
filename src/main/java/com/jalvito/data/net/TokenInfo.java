/*
 * Implemented by the Application to supply the token that ApiRetrofitClient puts in each request's
 * auth header.
 */
package com.jalvito.data.net;

public interface TokenInfo {
    String getToken();
}
