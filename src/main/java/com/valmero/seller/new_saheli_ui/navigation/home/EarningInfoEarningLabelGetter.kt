/*
 * Returns the earning label TextView of a home earning-info binding whenever it is invoked as a
 * function.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.widget.TextView
import com.valmero.seller.databinding.ItemHomeEarningInfoBinding

class EarningInfoEarningLabelGetter(
    private val binding: ItemHomeEarningInfoBinding
) : () -> TextView {

    override fun invoke(): TextView {
        return binding.tvEarningLabel
    }
}
