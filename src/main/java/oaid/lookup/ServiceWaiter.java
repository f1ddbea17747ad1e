/*
 * Turns the asynchronous service connection into a blocking hand-off: onServiceConnected puts the
 * binder into a one-slot queue and takeBinder waits for it.
 */
package oaid.lookup;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.util.text.StringUtils;

import java.util.concurrent.LinkedBlockingQueue;

public class ServiceWaiter implements ServiceConnection {

    public boolean connected = false;
    public LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);

    // 只在第一次调用时阻塞等待服务连接
    public IBinder takeBinder() {
        try {
            // The flag is set before waiting and never reset, so only the first call per instance
            // blocks; every later call returns null at once.
            if (!connected) {
                connected = true;
                return binderQueue.take();
            }
        } catch (Throwable e) {
            StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("serConnect error: "), "OAIDInfo");
        }
        return null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // put blocks while an earlier binder is still queued and untaken.
            this.binderQueue.put(service);
        } catch (Throwable e) {
            StringUtils.logErrorWithBuilder(e, StringUtils.newBuilderFrom("onServiceConnected error: "), "OAIDInfo");
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
