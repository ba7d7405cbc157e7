package com.valmero.seller.models.new_network

/**
 * A name and its value shown on the profile: the same thing as Entity.
 */
typealias SaheliEntity = Entity
