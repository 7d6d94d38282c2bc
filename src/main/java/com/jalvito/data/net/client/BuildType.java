/*
 * Build environments; ClientConfig defaults to BuildTypeDev, and ApiRetrofitClient turns HTTP
 * logging off only for BuildTypePro.
 */
package com.jalvito.data.net.client;

public enum BuildType {
    BuildTypeNone, BuildTypeDev, BuildTypePre, BuildTypePro
}
