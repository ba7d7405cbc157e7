package com.valmero.seller.models.new_network

/**
 * The look of a widget's first button (colours, text, icon): the same thing as SubmitButton.
 */
typealias InitButton = SubmitButton
