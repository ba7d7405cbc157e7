package com.valmero.seller.models.new_network

import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeWhatsappCustomer

/**
 * The WhatsApp customers' card on the home page: the same thing as Saheliv3HomeWhatsappCustomer.
 */
typealias HomeWhatsappCustomer = Saheliv3HomeWhatsappCustomer
