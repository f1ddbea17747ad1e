/*
 * Hosts a ToolsFragment in an activity with a transparent status bar, and provides a helper that
 * picks a storage directory.
 */
package com.zalrobex.amplifier;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewBindingActivity;
import app.camera.ToolsFragment;
import app.ui.binding.ConstraintBinding;

import app.util.ViewUtils;

import java.io.File;

public final class MainActivity extends ViewBindingActivity {
    @Override
    public void onPreCreate() {
        Window window = getWindow();
        ViewUtils.transparentStatusBar(window);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public ViewBinding createBinding() {
        return ConstraintBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each call to onCreate adds a new ToolsFragment to the container.
        getSupportFragmentManager().beginTransaction()
           .add(R.id.fragment_container, new ToolsFragment())
           .commit();
    }

    // 优先使用外部媒体目录下以应用名命名的子目录，不可用时退回到应用内部文件目录
    public static final File getStorageDir(Context context) {
        Context applicationContext = context.getApplicationContext();
        File[] externalMediaDirs = context.getExternalMediaDirs();
        File file = null;
        // The first entry is the primary external volume; it can be null when that storage is
        // unavailable, hence the null check below.
        if (!(externalMediaDirs.length == 0)) {
            file = externalMediaDirs[0];
        }
        if (file != null) {
            File appDir = new File(file, applicationContext.getResources().getString(com.bun.miitmdid.R.string.app_name));
            // The mkdirs result is not checked here; the exists test below catches a failed create
            // and falls back to internal files.
            appDir.mkdirs();
            file = appDir;
        }
        if (file == null || !file.exists()) {
            file = applicationContext.getFilesDir();
        }
        return file;
    }
}
