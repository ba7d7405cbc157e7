/*
 * Callback a host activity implements to hear start-earning presses.
 */
package com.valmero.seller.ui.home.sapv5_income

interface Sapv5IncomePageListener {

    fun onStartEarningButtonClicked()
}
