/*
 * Models one home-screen widget's JSON response, which Gson fills by matching each @SerializedName
 * key, so Kotlin names may differ from the wire names (media_share fills whatsapp,
 * display_products fills displayProductList). Every field is nullable, and one payload can carry
 * lists, styling strings, share targets and a video.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName
import com.valmero.seller.models.new_network.WhatsappShare

/**
 * Because heading, sub_heading, task_label, banner_image, redirection_link and voucher have no
 * default, the class gets no no-argument constructor. Gson then creates instances without calling
 * the constructor, so a key missing from the JSON leaves its field null instead of the default
 * written here; for example, showGetBuyerButton would be null, not true. Objects built directly in
 * Kotlin do get these defaults.
 */
data class SapV5HomeWidgetData(
    @SerializedName("referrals")
    val referrals: List<ReferralsItem>? =  emptyList(),
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("sub_label")
    val subLabel : String? = null,
    @SerializedName("background_color")
    val backgroundColor : String? = null,
    @SerializedName("count")
    val count : String? = null,
    @SerializedName("contact_expert_saheli")
    val contactExpertSaheli: ContactExpertSaheli? = null,
    @SerializedName("buyers_count")
    val buyerCount : String? = null,
    @SerializedName("count_style")
    val countStyle: CountStyle? = null,
    @SerializedName("label")
    val label : String? = null,
    @SerializedName("video")
    val video: SapV5Video? = null,
    @SerializedName("image_url")
    val imageUrl : String? = null,
    @SerializedName("buyers_list")
    val buyersList: List<BuyersListItem>? = emptyList(),
    @SerializedName("sub_label_color")
    val subLabelColor : String? = null,
    @SerializedName("button_text")
    val buttonText : String?= null,
    @SerializedName("show_get_buyer_button")
    val showGetBuyerButton: Boolean? = true,

    @SerializedName("heading")
    val heading : String?,
    @SerializedName("sub_heading")
    val sub_heading : String?,

    @SerializedName("task_label")
    val task_label : String?,

    @SerializedName("banner_image")
    val banner_image : String?,

    @SerializedName("redirection_link")
    val redirection_link : String?,

    @SerializedName("voucher")
    val voucher : WhatsappShare?,

    @SerializedName("display_products")
    val displayProductList: List<DetailedProduct>? = arrayListOf() ,

    @SerializedName("media_share")
    val whatsapp : WhatsappShare? = null ,

    @SerializedName("link_share")
    val linkShare : LinkShare? = null ,

    @SerializedName("bg_url")
    val bg_url : String? = null ,

    @SerializedName("icon_url")
    val icon_url : String? = null ,

    @SerializedName("cta_label")
    val cta_label : String? = null ,
    @SerializedName("video_src_url")
    val videoSrcUrl : String? = null
)
