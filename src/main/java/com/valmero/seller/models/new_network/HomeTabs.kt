package com.valmero.seller.models.new_network

/**
 * A tab of the home page ({title, type}): the same thing as TabsItem.
 */
typealias HomeTabs = TabsItem
