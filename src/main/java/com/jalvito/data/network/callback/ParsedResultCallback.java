package com.jalvito.data.network.callback;

/**
 * Second name of JsonResultCallback, under which some APIs hand their callbacks to APIRestClinet.
 */
public abstract class ParsedResultCallback extends JsonResultCallback {
}
