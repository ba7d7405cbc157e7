/*
 * Holds one sibling collection entry that Gson reads from JSON and that is Parcelable, so it can
 * be passed in a Bundle or Intent. Every property is nullable and defaults to null, so a missing
 * key leaves null instead of failing the parse.
 */
package com.valmero.seller.models.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SiblingCollectionsItem( @SerializedName("badge")
                                       val badge: Badge? = null,

                                     @SerializedName("size")
                                   val size: String? = null,

                                     @SerializedName("customer_product_ids")
                                   val customerProductIds: List<String>? = null,

                                     @SerializedName("_id")
                                   val id: String? = null,

                                     @SerializedName("media")
                                   val media: Media? = null,

                                     @SerializedName("short_id")
                                   val shortId: String? = null,

                                     @SerializedName("bg_colour")
                                   val bgColour: String? = null,

                                     @SerializedName("content")
                                   val content: Content? = null,

                                     @SerializedName("item_count")
                                   val itemCount: String? = null): Parcelable
