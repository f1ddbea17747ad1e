// Stand-in for the image picker library: the builder that makes the intent for PickerActivity.
package c.h.a.a;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    private final Fragment fragment;
    /** Save folder path; the app's cache dir when null. */
    public String g;
    public c.h.a.a.b.a a_3;
    /** Crop flag: on a phone the user crops by hand; the stand-in keeps the whole picture. */
    public boolean c_4;
    /** Largest width and height; 0 means no limit. */
    public int d;
    public int e_3;
    private int maxKb;

    public a(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Sets the largest file size in KB. */
    public a a(int kb) {
        maxKb = kb;
        return this;
    }

    public void c(Function1<? super Intent, Unit> onIntent) {
        Intent intent = new Intent(fragment.requireContext(), PickerActivity.class)
                .putExtra(PickerActivity.EXTRA_SOURCE, a_3.name())
                .putExtra(PickerActivity.EXTRA_SAVE_DIR, g)
                .putExtra(PickerActivity.EXTRA_MAX_KB, maxKb)
                .putExtra(PickerActivity.EXTRA_MAX_WIDTH, d)
                .putExtra(PickerActivity.EXTRA_MAX_HEIGHT, e_3);
        onIntent.invoke(intent);
    }
}
