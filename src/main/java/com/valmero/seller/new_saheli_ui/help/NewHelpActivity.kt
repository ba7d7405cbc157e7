/*
 * Hosts the help screen. It reads a target page index from the launching intent and places a
 * NewHelpFragment for that index into the container view.
 */
package com.valmero.seller.new_saheli_ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityNewHelpBinding

class NewHelpActivity : BaseActivity() {

    private lateinit var binding: ActivityNewHelpBinding
    var target = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reads the extra with the fragment's key. Both keys are "target", so intents from
        // createIntentWithTarget match, and intents from createIntent default to page 0.
        target = intent.getIntExtra(NewHelpFragment.TARGET_PAGE, 0)
        replaceFragment(NewHelpFragment.newInstance(target), R.id.container)
    }

    companion object {

        const val TARGET_PAGE = "target"

        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, NewHelpActivity::class.java)
        }

        fun createIntentWithTarget(ctx: Context, target: Int): Intent {
            return Intent(ctx, NewHelpActivity::class.java).apply {
                putExtra(TARGET_PAGE, target)
            }
        }

    }

}
