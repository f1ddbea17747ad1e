package app.util.text;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import d.d.b.e3.d2;
import d.d.b.e3.e2;
import d.d.b.e3.s;
import d.d.b.o1;
import d.g.a.b;

import i.a.a.c_2;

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
    public static s addAndCreate(List t, s x, e2.b timebase, e2.a builder) {
        t.add(x);
        return new s(timebase, builder);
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

    public static String concatWithFragment(c_2 j, String k) {
        return j + k;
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

    /**
     * The puts are side effects only; the returned builder is always empty.
     */
    public static StringBuilder putTwoAndNewBuilder(i.a.b.a.a t, String j, String k, String i, String l) {
        t.put(j, k);
        t.put(i, l);

        return new StringBuilder();
    }

    public static void submitError(String t, b j) {
        j.c(new o1.a(t));
    }

    /**
     * Adds c to b and e to d, then returns a new d2, not e.
     */
    public static d2 addToBothLists(List b, s c, ArrayList d, d2 e) {
        b.add(c);
        d.add(e);

        return new d2();
    }

    /**
     * The key is t's full contents after appending j, including whatever t held before.
     */
    public static void appendAndPut(StringBuilder t, c_2 j, i.a.b.a.a k, String i) {
        t.append(j);
        k.put(t.toString(), i);
    }

    /**
     * Appends the throwable text, then logs the whole builder at debug level under tag k.
     */
    public static void logErrorWithBuilder(Throwable t, StringBuilder j, String k) {
        j.append(t.toString());
        Log.d(k, j.toString());
    }

    public static String appendRecyclerState(RecyclerView t, StringBuilder j) {
        j.append(t.A());
        return j.toString();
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
