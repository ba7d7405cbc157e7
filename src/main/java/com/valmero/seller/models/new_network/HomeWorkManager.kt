package com.valmero.seller.models.new_network

import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeWorkManager

/**
 * The task manager's card on the home page: the same thing as Saheliv3HomeWorkManager.
 */
typealias HomeWorkManager = Saheliv3HomeWorkManager
