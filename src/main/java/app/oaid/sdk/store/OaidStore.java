package app.oaid.sdk.store;

/**
 * The last OAID lookup's result, read when it is dispatched.
 */
public final class OaidStore {
    public static String oaid;
    public static boolean isSupported;
}
