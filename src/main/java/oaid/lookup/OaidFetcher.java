/*
 * Resolves the device's advertising identifier once per run by branching on the upper-cased
 * Build.MANUFACTURER and trying one source for it: a bound service read with a raw binder
 * transaction, a content provider, or a reflected method. Every branch leaves its answer in the
 * shared OaidInfo.oaid, directly or through OaidInfo's helpers. Afterwards a missing value becomes
 * "unknown", is saved to private SharedPreferences, copied into OaidStore, and the listener's
 * callback is notified. run() must execute off the main thread, since ServiceWaiter.takeBinder
 * blocks until onServiceConnected, which Android delivers on the main thread.
 */
package oaid.lookup;

import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import app.oaid.sdk.core.OaidDispatcher;
import app.oaid.sdk.store.OaidStore;
import app.util.text.StringUtils;

import java.lang.reflect.Method;
import java.security.MessageDigest;

/**
 * At most one branch takes a binder per run, which matters because the shared ServiceWaiter only
 * waits on its first takeBinder call.
 */
public class OaidFetcher implements Runnable {

    /**
     * Carries the context, listener and result slot; branches write their answer here rather than
     * returning it.
     */
    public final OaidInfo info;

    public OaidFetcher(OaidInfo info) {
        this.info = info;
    }

    @Override
    public void run() {
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        Log.e("tete",manufacturer);
        if ("ASUS".equals(manufacturer)) {
            String[] config = OaidConfig.asusConfig;
            boolean installed = true;
            // 判断包名是否存在
            try {
                // getPackageInfo throws when the package is absent, which is how installed becomes
                // false and the bind is skipped.
                info.context.getPackageManager().getPackageInfo(config[0], 0);
            } catch (Throwable e) {
                StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("check component package error: "), "OAIDInfo");
                installed = false;
            }
            if (installed) {
                Intent intent = new Intent();
                intent.setAction(config[1]);
                intent.setComponent(new ComponentName(config[2], config[3]));
                // A false return means no connection will arrive, so takeBinder is skipped;
                // calling it then would wait forever on the empty queue.
                if (info.context.bindService(intent, info.serviceConnection, Context.BIND_AUTO_CREATE)) {
                    try {
                        // Blocks until onServiceConnected queues the binder; returns null if this
                        // ServiceWaiter was already used.
                        IBinder binder = info.serviceConnection.takeBinder();
                        if (binder != null) {
                            String oaid = null;
                            Parcel _data = Parcel.obtain();
                            Parcel _reply = Parcel.obtain();
                            try {
                                if (config[4] != null) {
                                    // Hand-built AIDL proxy call: token, transaction code 3, then
                                    // readException rethrows any remote exception before the
                                    // string reply is read.
                                    _data.writeInterfaceToken(config[4]);
                                    binder.transact(3, _data, _reply, 0);
                                    _reply.readException();
                                    oaid = _reply.readString();
                                }
                            } catch (Throwable e) {
                                Log.d("OAIDInfo", "getId error: " + e.toString());
                            } finally {
                                _data.recycle();
                                _reply.recycle();
                            }
                            // Assigned even after a failed call, leaving null, which the end of
                            // run turns into "unknown".
                            info.oaid = oaid;
                        }
                    } catch (Throwable e) {
                        StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("getOaidFormComponent error: "), "OAIDInfo");
                    }
                    // Reached whenever bindService succeeded, including after an error caught
                    // above, so the connection is always released.
                    info.context.unbindService(info.serviceConnection);
                }
            }
        } else if ("HUAWEI".equals(manufacturer)) {
            // Element 0 is passed twice: once as the package checked and once as the package the
            // action intent targets.
            info.bindActionService(OaidConfig.huaweiConfig[0], OaidConfig.huaweiConfig[1], OaidConfig.huaweiConfig[0], OaidConfig.huaweiConfig[2], 1);
        } else if ("LENOVO".equals(manufacturer) || "MOTOLORA".equals(manufacturer)) {
            info.bindAidlService(OaidConfig.lenovoConfig[0], OaidConfig.lenovoConfig[1], OaidConfig.lenovoConfig[2], 1);
        } else if ("MEIZU".equals(manufacturer)) {
            info.queryProvider(OaidConfig.meizuConfig[0], OaidConfig.meizuConfig[1], OaidConfig.meizuConfig[2]);
        } else if ("NUBIA".equals(manufacturer)) {
            Uri uri = Uri.parse(OaidConfig.nubiaConfig[0]);
            try {
                ContentProviderClient client = info.context.getContentResolver().acquireContentProviderClient(uri);
                Bundle bundle = client.call(OaidConfig.nubiaConfig[1], null, null);
                // ContentProviderClient.close exists only from API 24 (N); earlier releases need
                // release instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    client.close();
                } else {
                    client.release();
                }
                // A missing "code" key reads as -1, so only an explicit 0 from the provider lets
                // the id be taken.
                if (bundle.getInt("code", -1) == 0) {
                    info.oaid = bundle.getString(OaidConfig.nubiaConfig[2]);
                }
            } catch (Exception e) {
                Log.d("OAIDInfo", StringUtils.newBuilderFrom("getOaidFormCall error: ").append(e.toString()).toString());
            }
        } else if ("OPPO".equals(manufacturer) || "ONEPLUS".equals(manufacturer) || "REALME".equals(manufacturer)) {
            // Stays empty when the signature or digest cannot be read, and is then sent to the
            // service as an empty string.
            String signature = "";
            String packageName = info.context.getPackageName();
            Signature[] sigs;
            try {
                sigs = info.context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            } catch (Exception e) {
                e.printStackTrace();
                sigs = null;
            }
            if (sigs != null && sigs.length > 0) {
                // Only the first signing certificate is hashed.
                byte[] sig = sigs[0].toByteArray();
                // 计算sha1用于后面aidl的查找
                try {
                    MessageDigest mdSha1 = MessageDigest.getInstance("SHA1");
                    if (mdSha1 != null) {
                        byte[] publicKey = mdSha1.digest(sig);
                        StringBuilder hexString = new StringBuilder();
                        for (byte aPublicKey : publicKey) {
                            // (0xFF & b) | 0x100 forces three hex digits and substring drops the
                            // leading 1, giving a zero-padded pair: byte 0x0A gives 0x10A, "10a",
                            // then "0a"; byte -1 gives 0x1FF, then "ff". Twenty digest bytes yield
                            // 40 lowercase hex characters.
                            String appendString = Integer.toHexString(0xFF & aPublicKey | 0x100).substring(1, 3);
                            hexString.append(appendString);
                        }
                        signature = hexString.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String[] config = OaidConfig.oppoConfig;
            boolean installed = true;
            // 判断包名是否存在
            try {
                info.context.getPackageManager().getPackageInfo(config[0], 0);
            } catch (Throwable e) {
                StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("check component2 package error: "), "OAIDInfo");
                installed = false;
            }
            if (installed) {
                Intent intent = new Intent();
                intent.setAction(config[1]);
                // Unlike the asusConfig branch, the component package is element 0, the same
                // package checked above.
                intent.setComponent(new ComponentName(config[0], config[2]));
                if (info.context.bindService(intent, info.serviceConnection, Context.BIND_AUTO_CREATE)) {
                    try {
                        IBinder binder = info.serviceConnection.takeBinder();
                        if (binder != null) {
                            String callerPackage = info.context.getPackageName();
                            String oaid = null;
                            Parcel _data = Parcel.obtain();
                            Parcel _reply = Parcel.obtain();
                            try {
                                // Request layout is interface token, caller package, SHA-1 hex of
                                // the signature, then element 4, sent with transaction code 1.
                                _data.writeInterfaceToken(config[3]);
                                _data.writeString(callerPackage);
                                _data.writeString(signature);
                                _data.writeString(config[4]);
                                binder.transact(1, _data, _reply, 0);
                                _reply.readException();
                                oaid = _reply.readString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                _data.recycle();
                                _reply.recycle();
                            }
                            info.oaid = oaid;
                        }
                    } catch (Throwable e) {
                        StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("getOaidFormComponent error: "), "OAIDInfo");
                    }
                    info.context.unbindService(info.serviceConnection);
                }
            }
        } else if ("SAMSUNG".equals(manufacturer)) {
            info.bindAidlService(OaidConfig.samsungConfig[0], OaidConfig.samsungConfig[1], OaidConfig.samsungConfig[2], 1);
        } else if ("VIVO".equals(manufacturer)) {
            // An empty package skips queryProvider's installed check, and an empty key sends no
            // selection arguments.
            info.queryProvider("", OaidConfig.vivoConfig[0], "");
        } else if ("XIAOMI".equals(manufacturer) || "BLACKSHARK".equals(manufacturer)) {
            try {
                Class<?> providerClass = Class.forName(OaidConfig.xiaomiConfig[0]);
                // newInstance needs an accessible no-argument constructor; getMethod then finds
                // the public method named by element 1 taking a single Context.
                Object provider = providerClass.newInstance();
                Method method = providerClass.getMethod(OaidConfig.xiaomiConfig[1], Context.class);
                if (provider != null && method != null) {
                    // The result is cast to String, so any other return type throws and lands in
                    // the catch below.
                    info.oaid = (String) method.invoke(provider, info.context);
                }
            } catch (Throwable e) {
                StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("getOaidFormInvoke error: "), "OAIDInfo");
            }
        } else {
            // The two values matched here go straight to the msaConfig service; any other
            // manufacturer first goes through the property check below.
            boolean useMsa = "ZTE".equals(manufacturer) || "FERRMEOS".equals(manufacturer);
            if (!useMsa) {
                // 检测是否是FreemeOS,是则走MSA服务
                String[] freeme = OaidConfig.freemeConfig;
                String propClass = OaidConfig.freemeConfig[4];
                String label = PropertyReader.readProperty(freeme[0], propClass);
                boolean isFREEMEOS;
                // Label equal to element 1, ignoring case, qualifies at once; otherwise the
                // product property must be non-empty and not "unknown", which is also
                // readProperty's default for an absent property, so an absent product never
                // qualifies.
                if (TextUtils.isEmpty(label) || !label.equalsIgnoreCase(freeme[1])) {
                    String product = PropertyReader.readProperty(freeme[2], propClass);
                    isFREEMEOS = !TextUtils.isEmpty(product) && !product.equalsIgnoreCase(freeme[3]);
                } else {
                    isFREEMEOS = true;
                }
                // Runs only for this manufacturer when the check failed; useMsa then becomes
                // false, so its result goes straight to the common ending.
                if (!isFREEMEOS && "GOOGLE".equals(manufacturer)) {
                    info.bindActionService(OaidConfig.googleConfig[0], OaidConfig.googleConfig[1],
                            OaidConfig.googleConfig[2], OaidConfig.googleConfig[3], 1);
                }
                useMsa = isFREEMEOS;
            }
            if (useMsa) {
                String[] config = OaidConfig.msaConfig;
                String packageName = info.context.getPackageName();
                boolean installed = true;
                // 判断包名是否存在
                try {
                    info.context.getPackageManager().getPackageInfo(config[0], 0);
                } catch (Throwable e) {
                    Log.d("OAIDInfo", "check getOaidFormClass package error: " + e.toString());
                    installed = false;
                }
                if (installed) {
                    Intent intent = new Intent();
                    // Targets the service explicitly by package and class, with the action and the
                    // caller-package extra added alongside.
                    intent.setClassName(config[0], config[1]);
                    intent.setAction(config[2]);
                    intent.putExtra(config[3], packageName);
                    if (info.context.bindService(intent, info.serviceConnection, Context.BIND_AUTO_CREATE)) {
                        try {
                            IBinder binder = info.serviceConnection.takeBinder();
                            if (binder != null) {
                                String oaid = null;
                                Parcel _data = Parcel.obtain();
                                Parcel _reply = Parcel.obtain();
                                try {
                                    if (config[4] != null) {
                                        _data.writeInterfaceToken(config[4]);
                                        // Same transaction shape as the asusConfig branch: element
                                        // 4 token, code 3, readException, then the string reply.
                                        binder.transact(3, _data, _reply, 0);
                                        _reply.readException();
                                        oaid = _reply.readString();
                                    }
                                } catch (Throwable e) {
                                    Log.d("OAIDInfo", "getId error: " + e.toString());
                                } finally {
                                    _data.recycle();
                                    _reply.recycle();
                                }
                                info.oaid = oaid;
                            }
                        } catch (Throwable e) {
                            Log.d("OAIDInfo", "getOaidFormComponent2 error: " + e.toString());
                        }
                        info.context.unbindService(info.serviceConnection);
                    }
                }
            }
        }

        boolean supported = true;
        // The "null" string, OaidInfo's initial value when nothing was written, and a real null
        // both count as unsupported and become "unknown".
        if (TextUtils.equals(info.oaid, "null") || info.oaid == null) {
            info.oaid = "unknown";
            supported = false;
        }
        try {
            // The file name is the package name with "oaid" appended; apply writes asynchronously,
            // so the stored "devid" can lag the in-memory value.
            SharedPreferences sp = info.context.getSharedPreferences(info.context.getPackageName() + "oaid", Context.MODE_PRIVATE);
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("devid", info.oaid);
                editor.apply();
            }
        } catch (Throwable e) {
            StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("writeShared error: "), "OAIDInfo");
        }
        // Store fields are set before notifyCallback is called.
        OaidStore.oaid = info.oaid;
        OaidStore.isSupported = supported;
        OaidDispatcher.notifyCallback(info.listener.callback);
    }
}
