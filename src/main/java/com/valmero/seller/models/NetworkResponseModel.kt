package com.valmero.seller.models

/**
 * Marks the classes that are whole answers of the server.
 */
interface NetworkResponseModel
