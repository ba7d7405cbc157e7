/*
 * Hosts three tabs (income growth, bonus and penalty) and swaps a new child fragment into one
 * container for each. After the view is created, the tab listener is registered and the income
 * growth fragment is loaded through a posted task. Each tab selection records its position in
 * currentIndex and replaces the child with a fresh instance, so the child loads its data again.
 * Reselecting the current tab does nothing.
 */
package com.valmero.seller.ui.home.level_7_profile

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.tabs.TabLayout
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

class ProfileLevel7Fragment : BaseFragment() {

    lateinit var prefs: ValmeRoSharedPreferences

    private lateinit var cleverTapApi: CleverTapAPI
    /**
     * Stays at -1 until the user selects a tab, because the first income growth load does not set
     * it.
     */
    private var currentIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapApi = getCleverTapInstance()!!
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_level_7, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialiseClickListenersForTabs()

        // Posted to the looper so the first child is added after onViewCreated returns, not during
        // it.
        Handler().post { doWhenIncomeGrowthTabIsClicked() }


    }

    private fun initialiseClickListenersForTabs() {
        val tabHeader = requireView().findViewById<TabLayout>(R.id.tabHeaderIncomeProgress)

        val listener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any position other than 0, 1 or 2 is ignored.
                when (tab?.position) {
                    0 -> {
                        currentIndex = 0
                        doWhenIncomeGrowthTabIsClicked()
                    }
                    1 -> {
                        currentIndex = 1
                        doWhenBonusTabIsClicked()
                    }
                    2 -> {
                        currentIndex = 2
                        doWhenPenaltyTabIsClicked()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }

        tabHeader.addOnTabSelectedListener(listener)
    }

    /**
     * Always creates a new instance, so switching back discards the earlier child and its state.
     */
    private fun doWhenIncomeGrowthTabIsClicked() {
        replaceFragment(ProfileIncomeGrowthFragment.newInstance())
    }

    private fun doWhenBonusTabIsClicked() {
        replaceFragment(ProfileBonusFragment.newInstance())
    }

    private fun doWhenPenaltyTabIsClicked() {
        replaceFragment(ProfilePenaltyFragment.newInstance())
    }

    /**
     * Uses this fragment's child fragment manager and tags the fragment with its class simple name.
     */
    private fun replaceFragment(fragment: Fragment) {
        // commit only schedules the replacement, and it throws IllegalStateException after the
        // state has been saved. The catch swallows that and any other failure, leaving the
        // previous child in place.
        try {
            val transaction = childFragmentManager.beginTransaction()
            // The tag is the class simple name, so each tab's child can be found by name in the
            // child fragment manager.
            transaction.replace(
                R.id.profiletabsContainer,
                fragment, fragment.javaClass.simpleName
            )
            transaction.commit()
        } catch (e: Exception) {
            // Failures while switching tabs are ignored
        }
    }
}
