/*
 * Pairs a nullable label with a nullable value, both plain strings.
 */
package com.valmero.seller.models.network.response.profile

data class LabelValue(val label : String?,val value : String?)
