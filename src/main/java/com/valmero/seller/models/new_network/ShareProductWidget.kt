/*
 * Models one share widget; every field is nullable, so any mix of lists, share entry and video may
 * arrive and none is checked here.
 */
package com.valmero.seller.models.new_network

import java.util.ArrayList

data class ShareProductWidget(
    val type : String?,
    val title : String?,
    val label : String?,
    val share : WhatsappShare?,
    val collection_list : ArrayList<DummyCollection>?,
    val category_list : ArrayList<NewCategory>?,
    val watch_video : WatchVideo?
)
