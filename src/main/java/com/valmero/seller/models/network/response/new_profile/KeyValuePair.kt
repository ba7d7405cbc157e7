/*
 * Pairs a nullable key with a nullable value, both plain strings.
 */
package com.valmero.seller.models.network.response.new_profile

data class KeyValuePair(val key: String?, val value: String?)
