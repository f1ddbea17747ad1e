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
     * Adds config to list as a side effect, then returns a new SurfaceConfig; config itself is not
     * returned.
     */
    public static SurfaceConfig addAndCreate(List list, SurfaceConfig config, SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size) {
        list.add(config);
        return SurfaceConfig.create(type, size);
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Returns the whole builder text, including anything builder held before the call.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderFrom(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderFromTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderFromThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * Appends extra to builder, but returns a new builder holding only text; builder is not
     * returned.
     */
    public static StringBuilder appendAndNewBuilder(StringBuilder builder, String extra, String text) {
        builder.append(extra);
        return new StringBuilder().append(text);
    }

    public static void submitError(String message, CallbackToFutureAdapter.Completer completer) {
        completer.setException(new CameraControl.OperationCanceledException(message));
    }

    /**
     * Adds config to configs and combination to combinations, then returns a new
     * SurfaceCombination, not combination.
     */
    public static SurfaceCombination addToBothLists(List configs, SurfaceConfig config, ArrayList combinations, SurfaceCombination combination) {
        configs.add(config);
        combinations.add(combination);

        return new SurfaceCombination();
    }

    /**
     * Appends the throwable text, then logs the whole builder at debug level under tag.
     */
    public static void logErrorWithBuilder(Throwable throwable, StringBuilder builder, String tag) {
        builder.append(throwable.toString());
        Log.d(tag, builder.toString());
    }

    /**
     * Same text as concatIntPlain: "id" and 7 give "id7".
     */
    public static String concatInt(String text, int number) {
        return new StringBuilder(text).append(number).toString();
    }

    public static String concatIntPlain(String text, int number) {
        return text + number;
    }

    public static String concatLong(String text, long number) {
        return text + number;
    }

    public static String concatUri(String text, Uri uri) {
        return text + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

}
