/*
 * Immutable pair handed to OAID callbacks: the identifier and whether the device supports it.
 */
package com.device.oaid.core.api;

public final class OaidResult {
    public final String oaid;
    public final boolean isSupported;

    public OaidResult(String oaid, boolean isSupported) {
        this.oaid = oaid;
        this.isSupported = isSupported;
    }
}
