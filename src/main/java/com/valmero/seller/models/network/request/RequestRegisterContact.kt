/*
 * Wraps a RegisterContactList payload together with an sp_version string.
 */
package com.valmero.seller.models.network.request

data class RequestRegisterContact(val sp_version: String,
                                  var data: RegisterContactList)
