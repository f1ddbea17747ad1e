package app.util.text;

import android.net.Uri;
import android.util.Log;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/** @noinspection ALL*/
public class StringUtils {

    /**
     * Offsets by num1, scales, then shifts. Example: steps 5, num1 2, scaleFactor 3,
     * subscaleFactor 1 gives (5 - 2) * 3 + 1 = 10.
     */
    public static float lerp(float steps, float num1, float scaleFactor, float subscaleFactor) {
        return (steps - num1) * scaleFactor + subscaleFactor;
    }

    /**
     * Adds x to t as a side effect, then returns a new s; x itself is not returned.
     */
    public static SurfaceConfig addAndCreate(List t, SurfaceConfig x, SurfaceConfig.ConfigType timebase, SurfaceConfig.ConfigSize builder) {
        t.add(x);
        return SurfaceConfig.create(timebase, builder);
    }

    public static String concat3(String i, String j, String k) {
        return i + j + k;
    }

    /**
     * Returns the whole builder text, including anything t held before the call.
     */
    public static String appendTwo(StringBuilder t, String i, String j) {
        t.append(i);
        t.append(j);
        return t.toString();
    }

    public static String appendPositionDescription(XmlPullParser t, StringBuilder j, String k) {
        j.append(t.getPositionDescription());
        j.append(k);
        return j.toString();
    }

    public static StringBuilder newBuilderFrom(String j) {
        return new StringBuilder().append(j);
    }

    public static StringBuilder newBuilderFromTwo(String t, String j) {
        return new StringBuilder().append(t).append(j);
    }

    public static StringBuilder newBuilderFromThree(String b, String c, String d) {
        return new StringBuilder().append(b).append(c).append(d);
    }

    /**
     * Appends j to t, but returns a new builder holding only k; t is not returned.
     */
    public static StringBuilder appendAndNewBuilder(StringBuilder t, String j, String k) {
        t.append(j);
        return new StringBuilder().append(k);
    }

    public static void submitError(String t, CallbackToFutureAdapter.Completer j) {
        j.setException(new CameraControl.OperationCanceledException(t));
    }

    /**
     * Adds c to b and e to d, then returns a new SurfaceCombination, not e.
     */
    public static SurfaceCombination addToBothLists(List b, SurfaceConfig c, ArrayList d, SurfaceCombination e) {
        b.add(c);
        d.add(e);

        return new SurfaceCombination();
    }

    /**
     * Appends the throwable text, then logs the whole builder at debug level under tag k.
     */
    public static void logErrorWithBuilder(Throwable t, StringBuilder j, String k) {
        j.append(t.toString());
        Log.d(k, j.toString());
    }

    /**
     * Same text as concatIntPlain: "id" and 7 give "id7".
     */
    public static String concatInt(String t, int j) {
        return new StringBuilder(t).append(j).toString();
    }

    public static String concatIntPlain(String t, int j) {
        return t + j;
    }

    public static String concatLong(String t, long j) {
        return t + j;
    }

    public static String concatUri(String t, Uri j) {
        return t + j;
    }

    public static String concatFragment(String t, Fragment j, String k) {
        return t + j + k;
    }

    public static String concatTwo(String t, String j) {
        return t + j;
    }

}
