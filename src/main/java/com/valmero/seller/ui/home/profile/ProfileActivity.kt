/*
 * Hosts ProfileFragment in a container screen with a back button that closes the activity. Callers
 * open it with the intent from createIntent, which carries no extras.
 */
package com.valmero.seller.ui.home.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

class ProfileActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ProfileActivity::class.java)

        }
    }

    /**
     * Accessing it before onCreate assigns it throws, as with any unset lateinit property.
     */
    lateinit var prefs: ValmeRoSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity_container must hold iv_back and container, both looked up below.
        setContentView(R.layout.activity_container)
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)
        val ivBack: ImageView = findViewById(R.id.iv_back)
        ivBack.setSafeOnClickListener { finish() }
        // Runs on every creation, including recreation with saved state.
        replaceFragment(ProfileFragment(), R.id.container)

    }
}
