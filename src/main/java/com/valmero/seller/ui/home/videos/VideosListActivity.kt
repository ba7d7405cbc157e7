/*
 * Hosts the videos list screen: it inflates a container layout, wires the back icon to close the
 * activity, and places a new VideosListFragment into the container view. Other screens start it
 * with the Intent from createIntent.
 */
package com.valmero.seller.ui.home.videos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

class VideosListActivity : BaseActivity() {
    lateinit var prefs: ValmeRoSharedPreferences

    companion object {
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, VideosListActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)
        val backBtn = findViewById<ImageView>(R.id.iv_back)
        backBtn.setSafeOnClickListener {
            finish()
        }

        // A fresh fragment instance is passed here on every onCreate call, including after the
        // activity is recreated.
        replaceFragment(VideosListFragment(), R.id.container)

    }
}
