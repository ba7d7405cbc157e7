/*
 * Shows the completed work-manager tasks screen: onCreate sets the layout, makes the back icon
 * close the activity and puts a CompletedTaskFragment in the container. Callers start it with the
 * Intent from createIntent.
 */
package com.valmero.seller.ui.home.work_manager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.utils.setSafeOnClickListener

class CompletedTaskActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_completed_task)

        val back = findViewById<ImageView>(R.id.iv_back)
        back.setSafeOnClickListener {
            finish()
        }

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace swaps out whatever is in fl_container, so a recreated activity still holds one
        // such fragment there.
        fragmentTransaction.replace(R.id.fl_container, CompletedTaskFragment(), "javaClass")
        fragmentTransaction.disallowAddToBackStack()
        fragmentTransaction.commit()
    }

    companion object {
        fun createIntent(ctx: Context): Intent = Intent(ctx, CompletedTaskActivity::class.java)
    }
}
