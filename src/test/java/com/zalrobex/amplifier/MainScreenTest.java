/*
 * Robolectric tests of MainActivity's tool grid, with each cell clicked and its result checked.
 * The unfinished cell and refused permissions give toasts. Picker flows either save a camera or
 * gallery picture to the storage dir, downscaled and media-scanned, or open the picked image in
 * ImageZoomFragment. Picker errors and cancels give toasts, and the settings screen's links open
 * URLs. The pick helper runs the whole round trip: grid to PickerActivity, picker to the system
 * screen, and back.
 */
package com.zalrobex.amplifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import app.camera.ImageZoomFragment;
import app.camera.ToolsFragment;
import app.ui.binding.GridBinding;
import app.ui.binding.SummaryBinding;

import c.h.a.a.PickerActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;
    private GridBinding grid;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The grid binding belongs to the ToolsFragment placed in fragment_container by
        // MainActivity's setup.
        grid = (GridBinding) ((ToolsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).binding;
    }

    private void click(View cell) {
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent grantedClick(View cell) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(cell);
        // With permissions granted, the click starts the picker for a result; that intent is
        // returned so its answer can be delivered later.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    // Runs the picker screen the cell started, answers its system screen, hands its result back.
    private Intent pick(View cell, String systemAction, Intent systemAnswer) {
        Intent pickerIntent = grantedClick(cell);
        // The picker is built from the exact intent the grid sent, so it reads the same request.
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, pickerIntent).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(systemAction, system.getAction());
        // The system screen's answer reaches the picker with RESULT_OK; the picker must finish and
        // hand back its own result and code, which the main activity then receives.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, systemAnswer);
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        shadowOf(activity).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), result);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private Uri pngInCache() throws Exception {
        File png = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // 2400 x 1200 is larger than 1080 on one side, so the save path must shrink it.
            Bitmap.createBitmap(2400, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(png);
    }

    private void assertSavedAndScanned(Intent result) {
        File saved = new File(result.getData().getPath());
        assertEquals(MainActivity.getStorageDir(activity), saved.getParentFile());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), size);
        // Reading bounds only, the saved picture must be non-empty and at most 1080 on each side,
        // and the file at most 1 MiB (1024 * 1024 = 1048576 bytes).
        assertTrue(size.outWidth > 0 && size.outWidth <= 1080 && size.outHeight <= 1080);
        assertTrue(saved.length() <= 1024 * 1024);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        // The toast text means the save succeeded.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cellThreeIsInDevelopment() {
        click(grid.cellThree);
        assertEquals("开发中敬请期待...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionsOnlyToast() {
        click(grid.cellFive);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both entries are denied; the toast asks the user to enable the permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("开启权限才能正常使用此功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cellTwoSavesACameraPicture() {
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        // The camera answer carries a 1600 x 1200 bitmap in the data extra rather than a uri.
        assertSavedAndScanned(pick(grid.cellTwo, MediaStore.ACTION_IMAGE_CAPTURE, new Intent().putExtra("data", photo)));
    }

    @Test
    public void cellFiveSavesAGalleryPicture() throws Exception {
        assertSavedAndScanned(pick(grid.cellFive, Intent.ACTION_GET_CONTENT, new Intent().setData(pngInCache())));
    }

    @Test
    public void cellFourZoomsTheGalleryPicture() throws Exception {
        Intent result = pick(grid.cellFour, Intent.ACTION_GET_CONTENT, new Intent().setData(pngInCache()));
        ImageZoomFragment zoom = (ImageZoomFragment) activity.getSupportFragmentManager().findFragmentByTag("ImageZoomFragment");
        assertNotNull(zoom);
        // The zoom screen must receive the very uri the picker returned.
        assertEquals(result.getData(), zoom.imageUri);
    }

    @Test
    public void pickerErrorsAndCancelsAreToasted() {
        View[] cells = {grid.cellTwo, grid.cellFour};
        for (View cell : cells) {
            // Each cell gets three rounds. Result code 64 with an extra.error message toasts that
            // message, code 64 without it toasts Unknown Error!, and a cancel with no intent
            // toasts Task Cancelled.
            Intent[] results = {new Intent().putExtra("extra.error", "图片读取失败"), new Intent(), null};
            int[] codes = {64, 64, Activity.RESULT_CANCELED};
            String[] toasts = {"图片读取失败", "Unknown Error!", "Task Cancelled"};
            for (int i = 0; i < 3; i++) {
                // Each round clicks the cell again and answers the new picker request directly,
                // without running PickerActivity.
                Intent pickerIntent = grantedClick(cell);
                shadowOf(activity).receiveResult(pickerIntent, codes[i], results[i]);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void cellSixOpensSettingsWhichClosesAndOpensLinks() {
        click(grid.cellSix);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen is built from the intent the cell started, so it runs as the app
        // would launch it.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        SummaryBinding binding = (SummaryBinding) setting.getBinding();
        binding.settingAgreement.performClick();
        // Each link opens its URL through ACTION_VIEW, and close finishes the settings screen.
        assertEquals(setting.getString(R.string.agreement_url), shadowOf(setting).getNextStartedActivity().getDataString());
        binding.settingPrivacy.performClick();
        Intent privacy = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(setting.getString(R.string.privacy_url), privacy.getDataString());
        binding.settingClose.performClick();
        assertTrue(setting.isFinishing());
    }
}
