/*
 * Hosts a container layout whose back icon finishes the activity. When it is launched with a
 * non-blank source extra, it places a Sapv5CnsFragment built from that source into the container.
 * createIntent builds a launch intent carrying that extra; without the extra, the container stays
 * empty.
 */
package com.valmero.seller.ui.sapv5Tasks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.ui.home.sapv5_home.Sapv5CnsFragment
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

class Sapv5ChooseAndShareActivity:BaseActivity() {

    companion object{
        const val SOURCE = "source"

        fun createIntent(ctx:Context, source:String):Intent{
            val intent = Intent(ctx, Sapv5ChooseAndShareActivity::class.java)
            intent.putExtra(SOURCE, source)
            return intent
        }
    }

    /**
     * Get reference to SharedPreferences class using instance provider instance.
     */
    lateinit var prefs: ValmeRoSharedPreferences

    private var mSource:String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        findViewById<ImageView>(R.id.iv_back).setSafeOnClickListener {
            finish()
        }

        // Assigned in onCreate, so reading prefs before then throws
        // UninitializedPropertyAccessException.
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        // Null when the extra is missing, which the blank check treats the same as an empty
        // source.
        mSource = intent.getStringExtra(SOURCE)

        if(!mSource.isNullOrBlank()){
            // The !! is needed because mSource is a mutable property, which Kotlin won't
            // smart-cast after the blank check.
            replaceFragment(Sapv5CnsFragment.newInstance(mSource!!), R.id.container)
        }

    }
}
