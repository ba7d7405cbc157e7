/*
 * Hosts the work manager screen. onCreate reads an optional sub type extra, hands it to
 * WorkManagerFragment, and places that fragment in the container, while the back icon finishes the
 * activity. The companion builds intents with or without the extra, using the same private key
 * that onCreate reads.
 */
package com.valmero.seller.ui.home.work_manager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.FragmentTransaction

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.utils.setSafeOnClickListener

class WorkManagerActivity : BaseActivity() {
    private var subTypeDeepLink: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_manager)
        // Null when the activity was started through the one-argument createIntent, and the
        // fragment then receives null.
        subTypeDeepLink = intent?.getStringExtra(SUB_TYPE)
        val fragment = WorkManagerFragment.newInstance(subTypeDeepLink)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in flContainer, so a recreated activity ends up
        // with the new fragment only.
        transaction.replace(R.id.flContainer, fragment, "javaClass")
        // With no back stack entry, pressing back leaves the activity instead of first popping the
        // fragment.
        transaction.disallowAddToBackStack()
        transaction.commit()
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.setSafeOnClickListener { finish() }
    }

    companion object {
        private const val SUB_TYPE = "sub_type"
        fun createIntent(ctx: Context): Intent = Intent(ctx, WorkManagerActivity::class.java)
        fun createIntent(ctx: Context, subType: String): Intent = Intent(ctx, WorkManagerActivity::class.java).apply {
            this.putExtra(SUB_TYPE, subType)
        }
    }
}
