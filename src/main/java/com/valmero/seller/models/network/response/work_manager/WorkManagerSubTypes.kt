/*
 * Five nullable strings: an id, a label, a count kept as text, and two icon URLs.
 */
package com.valmero.seller.models.network.response.work_manager

data class WorkManagerSubTypes(val id: String?,
							   val label: String?,
							   val count: String?,
							   val selected_icon_url: String?,
							   val unselected_icon_url: String?
)
