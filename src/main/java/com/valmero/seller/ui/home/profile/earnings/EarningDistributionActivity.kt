/*
 * Shows a seller's earnings in two tabs, referral and video, each backed by its own fragment; the
 * back button closes the screen.
 */
package com.valmero.seller.ui.home.profile.earnings

import android.os.Bundle
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.ui.home.TabAdapter
import com.valmero.seller.ui.home.profile.earnings.referral_earning.ReferralEarningFragment
import com.valmero.seller.ui.home.profile.earnings.video_earning.VideoEarningFragment
import com.valmero.seller.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.activity_earning_distribution.*

class EarningDistributionActivity : BaseActivity() {

    lateinit var adapter: TabAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earning_distribution)

        // The TabAdapter uses the activity's fragment manager and keeps pages in the order they
        // are added, so referral earnings is the first tab.
        adapter = TabAdapter(supportFragmentManager)
        adapter.addFragment(ReferralEarningFragment(), "रेफरल से")
        adapter.addFragment(VideoEarningFragment(), "वीडियोस से")

        earningViewPager.adapter = adapter
        // This is called after the pager has its adapter, so the tabs are built from the adapter's
        // page titles.
        earningTabLayout.setupWithViewPager(earningViewPager)

        ibBack.setSafeOnClickListener { finish() }
    }
}
