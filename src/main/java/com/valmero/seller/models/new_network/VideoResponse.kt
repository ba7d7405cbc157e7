package com.valmero.seller.models.new_network

/**
 * A video with its preview: the same thing as Video.
 */
typealias VideoResponse = Video
