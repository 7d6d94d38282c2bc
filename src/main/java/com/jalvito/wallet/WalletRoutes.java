/*
 * Adds the wallet's two route URIs, each mapped to its activity class, to a caller-supplied table,
 * replacing any existing entry for either key.
 */
package com.jalvito.wallet;

import android.app.Activity;

import com.jalvito.wallet.activity.AttentionActivity;
import com.jalvito.wallet.activity.MyWalletActivity;

import java.util.Map;

public class WalletRoutes {
    public static void registerRoutes(Map<String, Class<? extends Activity>> routes) {
        routes.put("activity://wallet/myWallet", MyWalletActivity.class);
        routes.put("activity://wallet/attention", AttentionActivity.class);
    }
}
