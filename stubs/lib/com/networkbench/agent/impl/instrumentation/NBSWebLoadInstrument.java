/*
 * Stand-in for the Tingyun (networkbench) monitoring agent, which no registry serves: its WebView hook. It sets
 * the client on the WebView and records nothing.
 */
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NBSWebLoadInstrument {
    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }
}
