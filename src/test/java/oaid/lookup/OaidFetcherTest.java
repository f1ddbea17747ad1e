/*
 * Checks the OAID lookup against each phone maker it handles by setting Build.MANUFACTURER and
 * faking the services or content providers that maker's path reads. Except XIAOMI, each case first
 * expects "unknown" and unsupported with nothing installed, then installs the maker's package,
 * wires a fake Binder or provider and expects the id the fake echoes back. The fakes build that id
 * from what they receive, so a match also shows which token, transaction code, strings, uri, args
 * or method the lookup sent. fetch waits for the callback, then checks that the id was stored and
 * that no service is still bound.
 */
package oaid.lookup;

import static oaid.lookup.OaidConfig.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import app.oaid.sdk.store.OaidStore;

import com.device.oaid.core.api.OaidHelper;
import com.device.oaid.core.api.OaidResult;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OaidFetcherTest {
    private static final String PKG = "com.zalrobex.amplifier";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void findsIdOfEachMaker() throws Exception {
        // The OPPO service gets the SHA-1 of the app's signature (here the single byte 0).
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PKG).signatures =
                new Signature[]{new Signature(new byte[]{0})};
        // Maker, package that must be installed, bound intent or provider authority, token, id.
        // The stand-in services answer with the call's code and strings; the providers with
        // the query's uri and args, or the called method.
        Object[][] cases = {
                {"HUAWEI", huaweiConfig[0], new Intent(huaweiConfig[1]).setPackage(huaweiConfig[0]), huaweiConfig[2], "1"},
                {"LENOVO", lenovoConfig[0], new Intent().setClassName(lenovoConfig[0], lenovoConfig[1]), lenovoConfig[2], "1"},
                {"SAMSUNG", samsungConfig[0], new Intent().setClassName(samsungConfig[0], samsungConfig[1]), samsungConfig[2], "1"},
                {"ASUS", asusConfig[0], new Intent(asusConfig[1]).setClassName(asusConfig[2], asusConfig[3]), asusConfig[4], "3"},
                {"ZTE", msaConfig[0], new Intent(msaConfig[2]).setClassName(msaConfig[0], msaConfig[1]), msaConfig[4], "3"},
                {"GOOGLE", googleConfig[0], new Intent(googleConfig[1]).setPackage(googleConfig[2]), googleConfig[3], "1"},
                {"OPPO", oppoConfig[0], new Intent(oppoConfig[1]).setClassName(oppoConfig[0], oppoConfig[2]), oppoConfig[3],
                        "1," + PKG + ",5ba93c9db0cff93f52b521d7420e43f6eda2784f,OUID"},
                {"MEIZU", meizuConfig[0], "com.meizu.flyme.openidsdk", null, meizuConfig[1] + "[oaid]"},
                {"VIVO", null, "com.vivo.vms.IdProvider", null, vivoConfig[0] + "null"},
                {"NUBIA", null, "cn.nubia.identity", null, "getOAID"},
                {"XIAOMI", null, null, null, "xiaomi-" + PKG},
        };
        for (Object[] c : cases) {
            String maker = (String) c[0];
            // XIAOMI is the only case with nothing in c[2], so it is never checked in the
            // unsupported state.
            if (c[2] != null) {
                assertEquals(maker, "unknown", fetch(maker, false));
            }
            // VIVO, NUBIA and XIAOMI need no installed package.
            if (c[1] != null) {
                PackageInfo info = new PackageInfo();
                info.packageName = (String) c[1];
                shadowOf(app.getPackageManager()).installPackage(info);
            }
            if (c[2] instanceof Intent) {
                Intent intent = (Intent) c[2];
                // A bindService call whose intent matches this one gets a Binder that only accepts
                // the interface token in c[3].
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service((String) c[3]));
            } else if (c[2] != null) {
                // Ids is registered under the authority in c[2], so queries and calls to that
                // authority reach it.
                Robolectric.setupContentProvider(Ids.class, (String) c[2]);
            }
            assertEquals(maker, c[4], fetch(maker, true));
        }
    }

    // Looks the id up as the app does and checks it was stored before the callback got it.
    private String fetch(String maker, boolean supported) throws InterruptedException {
        // MANUFACTURER is a static final field, so it is set by reflection; the lookup chooses its
        // path from this value.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
        LinkedBlockingQueue<OaidResult> results = new LinkedBlockingQueue<>();
        // The queue lets the loop below pick up the result whichever thread the callback runs on.
        new OaidHelper(app, null).getOaid(r -> {
            results.add(r);
            return Unit.INSTANCE;
        });
        OaidResult result = null;
        // Alternates draining the main looper with a 10 ms wait for at most 500 rounds, about 5
        // seconds, so main-thread work and background work can both finish.
        for (int i = 0; i < 500 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            result = results.poll(10, TimeUnit.MILLISECONDS);
        }
        assertNotNull(maker, result);
        assertEquals(maker, supported, result.isSupported);
        // For the unsupported calls this also requires "unknown" to be the value stored, both in
        // memory and in the preference file named PKG + "oaid".
        assertEquals(result.oaid, OaidStore.oaid);
        assertEquals(result.oaid, app.getSharedPreferences(PKG + "oaid", 0).getString("devid", null));
        // Every service connection the lookup opened must already be unbound when the result is
        // delivered.
        assertTrue(maker, shadowOf(app).getBoundServiceConnections().isEmpty());
        return result.oaid;
    }

    private static Binder service(String token) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws SecurityException if the caller wrote a different token,
                // so a wrong token cannot produce the expected id.
                data.enforceInterface(token);
                // The id is the code followed by every string written after the token, joined by
                // commas. Code 1 with no strings gives "1", as the HUAWEI, LENOVO, SAMSUNG and
                // GOOGLE cases expect; OPPO's package and hash follow its "1".
                StringBuilder id = new StringBuilder().append(code);
                while (data.dataAvail() > 0) {
                    id.append(',').append(data.readString());
                }
                // The no-exception header goes before the string because a caller that reads the
                // reply with readException expects it first.
                reply.writeNoException();
                reply.writeString(id.toString());
                return true;
            }
        };
    }

    /**
     * A single class serves MEIZU, VIVO and NUBIA, each under its own authority; their answers
     * differ by uri, args or method.
     */
    public static final class Ids extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The id is the only column, so its index is 0.
            MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
            // Arrays.toString turns args {"oaid"} into "[oaid]", so MEIZU expects its uri plus
            // "[oaid]"; null args give "null", which is why VIVO expects its uri plus "null".
            cursor.addRow(new Object[]{uri + Arrays.toString(args)});
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle bundle = new Bundle();
            bundle.putInt("code", 0);
            bundle.putString("id", method);
            return bundle;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
