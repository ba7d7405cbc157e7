/*
 * Returns the earning label TextView of a calculate-target binding whenever it is invoked as a
 * function.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.widget.TextView
import com.valmero.seller.databinding.ItemTeamManageCalculateTargetBinding

class CalculateTargetEarningLabelGetter(
    private val binding: ItemTeamManageCalculateTargetBinding
) : () -> TextView {

    override fun invoke(): TextView {
        return binding.tvEarningLabel
    }
}
