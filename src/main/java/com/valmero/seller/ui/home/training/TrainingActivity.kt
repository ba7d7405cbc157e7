/*
 * Opens the training screen: createIntent builds the launch intent, and onCreate inflates the
 * layout, wires the back icon and label, then places one TrainingFragment in the container on
 * first creation only.
 */
package com.valmero.seller.ui.home.training

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * Hosts TrainingFragment in R.id.flContainer, tagged with its simple class name. The back icon
 * only finishes this activity.
 */
class TrainingActivity : BaseActivity() {
    companion object {
        fun createIntent(ctx: Context) = Intent(ctx, TrainingActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training)
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.setSafeOnClickListener { finish() }

        val tvTrainingLabel = findViewById<TextView>(R.id.tv_training_label)
        tvTrainingLabel.text = "Training"

        // On recreation the fragment manager restores the existing fragment, so replacing it here
        // would discard it along with its saved video id.
        if (savedInstanceState != null) return

        val fragment = TrainingFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flContainer, fragment, TrainingFragment::class.java.simpleName)
        // With no back stack entry, back leaves the activity instead of emptying the container.
        transaction.disallowAddToBackStack()
        transaction.commit()
    }
}
