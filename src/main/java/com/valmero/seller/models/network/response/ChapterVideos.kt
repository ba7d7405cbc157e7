/*
 * Holds one chapter video entry: its id, video and thumbnail URLs, name and lock flag.
 */
package com.valmero.seller.models.network.response

data class ChapterVideos(val id : String?,
                         val src_url : String?,
                         val thumbnail_src_url : String?,
                         val name : String?,
                         val is_locked : Boolean?) {
}
