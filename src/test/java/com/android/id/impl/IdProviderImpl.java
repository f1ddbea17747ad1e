// Test stand-in for the Xiaomi id class that OaidFetcher loads by name.
package com.android.id.impl;

import android.content.Context;

public class IdProviderImpl {
    public String getOAID(Context context) {
        return "xiaomi-" + context.getPackageName();
    }
}
