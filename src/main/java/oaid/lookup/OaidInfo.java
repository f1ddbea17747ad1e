/*
 * Shared state and reusable fetch helpers for the identifier lookup, holding the context,
 * listener, result field and one ServiceWaiter. Each helper first confirms the target package is
 * installed, returning early without touching oaid if not. It then either binds a service and
 * reads one string through a raw binder transaction, or queries a content provider's "value"
 * column. All helpers write their answer to oaid.
 */
package oaid.lookup;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import app.oaid.sdk.core.IdListener;
import app.util.text.StringUtils;

public class OaidInfo {

    public Context context;
    public IdListener listener;
    /**
     * The literal "null" marks an untouched result; OaidFetcher turns it, or a real null, into
     * "unknown".
     */
    public String oaid = "null";
    /**
     * One waiter per instance, and it only waits on its first takeBinder call, so only one binding
     * per OaidInfo can yield a binder.
     */
    public ServiceWaiter serviceConnection = new ServiceWaiter();

    public OaidInfo(IdListener idListener, Context context) {
        this.listener = idListener;
        this.context = context;
    }

    // 通过action和包名绑定服务,再用AIDL接口读取id
    public void bindActionService(String packageName, String action, String component, String className, int type) {
        // 判断包名是否存在
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Throwable e) {
            StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("check package error: "), "OAIDInfo");
            return;
        }
        Intent serverIntent;
        // An implicit intent by action, narrowed with setPackage to component, which can differ
        // from the package checked above.
        serverIntent = new Intent(action);
        serverIntent.setPackage(component);
        // Only a true return reaches takeBinder and unbindService; after a false one takeBinder
        // would wait with nothing to deliver.
        if (context.bindService(serverIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            try {
                // 准备拿数据
                final IBinder binder = serviceConnection.takeBinder();
                if (binder != null) {
                    String oaid = null;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        // A null token or negative transaction code skips the call, leaving oaid
                        // null.
                        if (className != null && type >= 0) {
                            _data.writeInterfaceToken(className);
                            binder.transact(type, _data, _reply, 0);
                            // A remote exception is rethrown here before the reply string is read,
                            // and the catch then leaves oaid null.
                            _reply.readException();
                            oaid = _reply.readString();
                        }
                    } catch (Throwable e) {
                        Log.d("OAIDInfo", "getId error: " + e.toString());
                    } finally {
                        _data.recycle();
                        _reply.recycle();
                    }
                    // Overwrites the field even with null after a failed or skipped call.
                    this.oaid = oaid;
                }
            } catch (Throwable e) {
                StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("getOaidFormComponent error: "), "OAIDInfo");
            }
            context.unbindService(serviceConnection);
        }
    }

    public void queryProvider(String packageName, String uri, String propName) {
        // An empty package name skips the installed check, for providers addressed by URI alone.
        if (!TextUtils.isEmpty(packageName)) {
            // 判断包名是否存在
            try {
                context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (Throwable e) {
                StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("check package error: "), "OAIDInfo");
                return;
            }
        }
        Uri parsedUri = Uri.parse(uri);
        ContentResolver cr = context.getContentResolver();
        String devId = null;
        try {
            // 如果cursor异常,也捕获
            Cursor cursor = cr.query(parsedUri, null, null, TextUtils.isEmpty(propName) ? null : new String[]{propName}, null);
            if (cursor != null && !cursor.isClosed()) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex("value");
                // A "value" column is read at any index; a missing column (-1) leaves devId null.
                if (idx >= 0) {
                    devId = cursor.getString(idx);
                }
                cursor.close();
            }
            // Written even when no column gave a value, replacing the "null" marker with a real
            // null.
            this.oaid = devId;
        } catch (Throwable e) {
            StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("getOaidFormResolver error: "), "OAIDInfo");
        }
    }

    // 执行绑定服务,常用于AIDL或者Service绑定
    public void bindAidlService(String packageName, String className, String iClassName, int type) {
        // 判断包名是否存在
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Throwable e) {
            StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("check getOaidFormClass package error: "), "OAIDInfo");
            return;
        }
        Intent serverIntent;
        serverIntent = new Intent();
        // An explicit intent by package and class; unlike bindActionService, no action is set.
        serverIntent.setClassName(packageName, className);
        if (context.bindService(serverIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            try {
                // 准备拿数据
                IBinder binder = serviceConnection.takeBinder();
                if (binder != null) {
                    String oaid = null;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        if (iClassName != null && type >= 0) {
                            _data.writeInterfaceToken(iClassName);
                            binder.transact(type, _data, _reply, 0);
                            _reply.readException();
                            oaid = _reply.readString();
                        }
                    } catch (Throwable e) {
                        Log.d("OAIDInfo", "getId error: " + e.toString());
                    } finally {
                        _data.recycle();
                        _reply.recycle();
                    }
                    this.oaid = oaid;
                }
            } catch (Throwable e) {
                StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("getOaidFormComponent error: "), "OAIDInfo");
            }
            // Runs whenever bindService returned true, after success or a caught failure.
            context.unbindService(serviceConnection);
        }
    }
}
