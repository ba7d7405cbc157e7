/*
 * Describes one task with its video, counts and display texts; only the share data has a default.
 */
package com.valmero.seller.models.network.response.mera_safar

import com.valmero.seller.models.network.response.onboarding.IntroVideo

data class SafarTask(val type:String,val video: IntroVideo,val share_to_platform:ShareToPlatformData? = null,val contact_count:Int,val estimated_earning:Int,val task_name:String?,val sub_text:String?,val button_text:String?,val task_help:String?)
