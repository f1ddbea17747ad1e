/*
 * Holds the string tables that the lookup code reads by fixed index: packages to check, service
 * actions and classes to bind, interface tokens for binder calls, content URIs and keys, and
 * reflected class and method names. Element order is the contract with OaidFetcher and OaidInfo,
 * so reordering an array changes what they pass.
 */
package oaid.lookup;

public class OaidConfig {

    /**
     * Index 0 is the package checked for installation, 1 the bind action, 2 and 3 the component
     * package and service class, and 4 the interface token written before transaction code 3.
     */
    public static String[] asusConfig = new String[]{
             "com.asus.msa.SupplementaryDID",
             "com.asus.msa.action.ACCESS_DID",
             "com.asus.msa.SupplementaryDID",
             "com.asus.msa.SupplementaryDID.SupplementaryDIDService",
            "com.asus.msa.SupplementaryDID.IDidAidlInterface"};

    /**
     * Element 0 serves both as the package checked and as the package the action intent is
     * restricted to.
     */
    public static String[] huaweiConfig = new String[]{
            "com.huawei.hwid", // 包名
            "com.uodis.opendevice.OPENIDS_SERVICE", // 服务的action
            "com.uodis.opendevice.aidl.OpenDeviceIdentifierService", // className
    };

    // 联想和摩托罗拉使用同一配置
    public static String[] lenovoConfig = new String[]{
            "com.zui.deviceidservice",
            "com.zui.deviceidservice.DeviceidService",
            "com.zui.deviceidservice.IDeviceidInterface"
    };

    public static String[] meizuConfig = new String[]{
            "com.meizu.flyme.openidsdk",// 包名
            "content://com.meizu.flyme.openidsdk/",
            "oaid"// getValueByKey from key
    };

    /**
     * Read directly by OaidFetcher; the reply bundle must carry code 0 before element 2 is read.
     */
    public static String[] nubiaConfig = new String[]{
            "content://cn.nubia.identity/identity",
            "getOAID",// 传入方法名返回的bundle中找这个key
            "id"
    };

    /**
     * Element 0 is also the component package; element 4 is the third string written after caller
     * package and signature.
     */
    public static String[] oppoConfig = new String[]{
            "com.heytap.openid",// 包名
            "action.com.heytap.openid.OPEN_ID_SERVICE",// action
            "com.heytap.openid.IdentifyService", // 服务的类名
            "com.heytap.openid.IOpenID",// 所要访问的Class
            "OUID"// 传给服务的参数
    };

    public static String[] samsungConfig = new String[]{
            "com.samsung.android.deviceidservice",
            "com.samsung.android.deviceidservice.DeviceIdService",
            "com.samsung.android.deviceidservice.IDeviceIdService"
    };

    public static String[] vivoConfig = new String[]{
            "content://com.vivo.vms.IdProvider/IdentifierId/OAID"};

    public static String[] xiaomiConfig = new String[]{
            "com.android.id.impl.IdProviderImpl",
            "getOAID"
    };

    /**
     * Element 3 is the intent extra key under which the caller's own package name is sent.
     */
    public static String[] msaConfig = new String[]{
            "com.mdid.msa", // 包名
            "com.mdid.msa.service.MsaIdService", // 服务名
            "com.bun.msa.action.bindto.service", // 服务的action
            "com.bun.msa.param.pkgname",
            "com.bun.lib.MsaIdInterface"
    };

    /**
     * The package checked for installation (element 0) differs from the package the intent binds
     * to (element 2).
     */
    public static String[] googleConfig = new String[]{
            "com.android.vending", // 包名
            "com.google.android.gms.ads.identifier.service.START", // 服务的action
            "com.google.android.gms", // 处理服务的包名
            "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"// 暴露出来的类
    };

    // 用于判断是否是FreemeOS
    public static String[] freemeConfig = new String[]{
            "ro.build.freeme.label",
            "FREEMEOS",
            "ro.ssui.product",
            "unknown",
            "android.os.SystemProperties"// 读取上面属性所用的类
    };
}
