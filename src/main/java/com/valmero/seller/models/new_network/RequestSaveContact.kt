/*
 * Carries a display name, three phone numbers, email, company, job title and an existing mobile
 * number, all nullable and defaulting to null.
 */
package com.valmero.seller.models.new_network

data class RequestSaveContact(
    var displayName: String? = null,
    var mobileNumber: String? = null,
    var homeNumber: String? = null,
    var workNumber: String? = null,
    var emailID: String? = null,
    var company: String? = null,
    var jobTitle: String? = null,
    var existingMobileNumber: String? = null
)
