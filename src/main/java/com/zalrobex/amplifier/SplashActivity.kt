/*
 * Routes each launch: once the activity is started it reads a stored flag and either goes straight
 * to MainActivity or shows the user guide, whose agree action saves the flag before moving on.
 */
package com.zalrobex.amplifier

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.camera.UserGuideFragment
import app.ui.binding.SimpleConstraintBinding
import app.ui.base.ViewBindingActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

/**
 * 启动页面
 */
class SplashActivity : ViewBindingActivity<ViewBinding>() {

    //私有化存储
    @JvmField
    val storage = MMKV.defaultMMKV()

    override fun setupViews() {
        lifecycleScope.launch {
            // This block runs again each time the activity comes back to STARTED, so the flag is
            // read again after returning.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                //是否已经展示使用指南
                val isShowUserGuide: Boolean = storage.decodeBool("isShowUserGuide")
                // A missing key reads as false, so a first launch shows the guide.
                if (isShowUserGuide) {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    // Finishing drops the splash from the back stack, so Back from MainActivity
                    // does not land here.
                    finish()
                } else {
                    // A guide still shown from before the return or rotation is reused, with
                    // its agree action set again, instead of stacking a second one on it.
                    val userGuideFragment = supportFragmentManager.findFragmentByTag("UserGuideFragment") as UserGuideFragment?
                        ?: UserGuideFragment()
                    userGuideFragment.setAgree {
                        // The flag is saved before leaving, so later launches skip the guide.
                        storage.encode("isShowUserGuide", true)
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                    }
                    // The guide is shown only when it is not already attached.
                    if (!userGuideFragment.isAdded) userGuideFragment.show(supportFragmentManager, "UserGuideFragment")
                }
            }
        }
    }

    override fun createBinding(): ViewBinding {
        return SimpleConstraintBinding.inflate(layoutInflater)
    }
}
