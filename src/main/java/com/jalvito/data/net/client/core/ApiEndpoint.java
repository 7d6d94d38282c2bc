package com.jalvito.data.net.client.core;

/**
 * api环境
 */
public interface ApiEndpoint {
    /**
     * 获取endpoint 比如http://ip:port/oto-api/oto/syt
     * @return endpoint
     */
    String getEndpoint();
}
