package com.jalvito.data.network.callback;

/**
 * Second name of JsonResultCallback, under which some APIs hand their callbacks to APIRestClinet.
 */
public abstract class ParsedResponseCallback extends JsonResultCallback {
}
