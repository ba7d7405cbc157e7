/*
 * Defines the product entity model that Gson fills from JSON and that moves between Android
 * components as a Parcelable. Deserialization maps each JSON key onto a nullable constructor
 * property. Parceling is written by hand: writeToParcel emits the properties in constructor order,
 * and CREATOR rebuilds the object by reading the same values back as positional constructor
 * arguments. The write order and the read order are a shared contract. Any field added, removed or
 * reordered must change the constructor, writeToParcel and createFromParcel at the same position,
 * or every later value is read from the wrong bytes.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmero.seller.models.network.response.Image
import kotlinx.parcelize.parcelableCreator

data class ProductEntitiesItem(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("video")
    val video: Video? = null,

    @SerializedName("image")
    val image: Image? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("src_url")
    val srcUrl: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("preview_url")
    val previewUrl: String? = null,

    @SerializedName("redirection_link_type")
    val redirectionLinkType: Int? = null,

    @SerializedName("redirection_link")
    val redirectionLink: String? = null,

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("sku_ids")
    val skuIds: List<String>? = null,

    @SerializedName("image_aspect_ratio")
    val imageAspectRatio: Double? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("styles")
    val styles: ProductStyles? = null,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("actual_selling_price")
    val actualSellingPrice: Int? = null,

    @SerializedName("actual_selling_price_display_string")
    val actualSellingPriceDisplayString: String? = null,

    @SerializedName("selling_price")
    val sellingPrice: Int? = null,

    @SerializedName("selling_price_display_string")
    val sellingPriceDisplayString: String? = null,

    @SerializedName("selling_price_per_unit")
    val sellingPricePerUnit: String? = null,

    @SerializedName("selling_price_per_unit_display_string")
    val sellingPricePerUnitDisplayString: String? = null,

    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("buy_button")
    val buyButton: BuyButton? = null,

    @SerializedName("colour")
    val colour: String? = null,

    @SerializedName("size")
    val size: String? = null,

    @SerializedName("reseller_profile")
    val resellerProfile: ResellerProfile? = null,

    @SerializedName("sku")
    val sku: SkuVideo? = null,

    @SerializedName("forwarding_url")
    val forwardingUrl: String? = null,

    @SerializedName("forward_cta")
    val forwardCta: String? = null,

    @SerializedName("reseller_media")
    val resellerMedia: SaheliMedia? = null,

    @SerializedName("deal_price")
    val dealPrice: Int? = null,

    @SerializedName("short_id")
    val shortId: String? = null,

    @SerializedName("is_combo_selected")
    var isComboSelected: Boolean? = false,

    @SerializedName("sku_id")
    val skuId: String? = null,

    @SerializedName("bundling")
    val bundling: Bundling? = null,

    val bg_colour: String? = null,
    val item_count: String? = null,
    val is_new : Boolean? =false,
    val product_short_id : String? =null,
    val product_images: List<ProductImages>? = null,
    val is_personalised : Boolean? =false,
    val media: MediaResponseMall? = null,
    val content: Content? = null,
    val sku_data: SkuData? = null,
    val hero_media: HeroMedia? = null,
    val is_coupon_applicable : Boolean?=false,
    val coupon_image : String? = "",
    val coupon_price: Int? = 0,
    val live_in_label : String? = null,
    val live_ttl : Long? = null,
    val youtube_url: String? = null,
    val is_ongoing : Boolean? = false,
    val ongoing_label: String? = null,
    val live_time: String? = null,

    @SerializedName("edd")
    val edd: ProductEdd? = null
) : Parcelable {

    // Returns 0, which flags no special contents such as file descriptors for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable non-string value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written with no presence flag because Parcel.writeString and readString
        // already carry null themselves.
        with(parcel) {
            writeString(type)
            // For a nested Parcelable, the flag comes first and then the child's own fields. A
            // null video writes only 0, so the reader consumes that single int and moves straight
            // on to image.
            writeInt(if (video == null) 0 else 1)
            video?.writeToParcel(this, flags)
            writeInt(if (image == null) 0 else 1)
            image?.writeToParcel(this, flags)
            writeString(link)
            writeString(srcUrl)
            writeString(imageUrl)
            writeString(previewUrl)
            writeInt(if (redirectionLinkType == null) 0 else 1)
            // A present Int costs two ints, the flag and the value. For example,
            // redirectionLinkType = 3 writes 1 then 3, and null writes just 0.
            redirectionLinkType?.let { writeInt(it) }
            writeString(redirectionLink)
            writeString(color)
            // No flag is written here: writeStringList encodes a null list on its own, and
            // createStringArrayList on the read side turns it back into null.
            writeStringList(skuIds)
            writeInt(if (imageAspectRatio == null) 0 else 1)
            // The Double is written with writeDouble, so the reader must call readDouble at this
            // position and not readInt.
            imageAspectRatio?.let { writeDouble(it) }
            writeString(text)
            writeInt(if (styles == null) 0 else 1)
            styles?.writeToParcel(this, flags)
            writeString(thumbnailUrl)
            writeInt(if (quantity == null) 0 else 1)
            quantity?.let { writeInt(it) }
            writeInt(if (actualSellingPrice == null) 0 else 1)
            actualSellingPrice?.let { writeInt(it) }
            writeString(actualSellingPriceDisplayString)
            writeInt(if (sellingPrice == null) 0 else 1)
            sellingPrice?.let { writeInt(it) }
            writeString(sellingPriceDisplayString)
            writeString(sellingPricePerUnit)
            writeString(sellingPricePerUnitDisplayString)
            writeString(unit)
            writeInt(if (buyButton == null) 0 else 1)
            buyButton?.writeToParcel(this, flags)
            writeString(colour)
            writeString(size)
            writeInt(if (resellerProfile == null) 0 else 1)
            resellerProfile?.writeToParcel(this, flags)
            writeInt(if (sku == null) 0 else 1)
            sku?.writeToParcel(this, flags)
            writeString(forwardingUrl)
            writeString(forwardCta)
            writeInt(if (resellerMedia == null) 0 else 1)
            resellerMedia?.writeToParcel(this, flags)
            writeInt(if (dealPrice == null) 0 else 1)
            dealPrice?.let { writeInt(it) }
            writeString(shortId)
            writeInt(if (isComboSelected == null) 0 else 1)
            // A Boolean becomes up to two ints. true writes 1 then 1, false writes 1 then 0, and
            // null writes only 0. The reader restores the value as readInt() != 0.
            isComboSelected?.let { writeInt(if (it) 1 else 0) }
            writeString(skuId)
            writeInt(if (bundling == null) 0 else 1)
            bundling?.writeToParcel(this, flags)
            writeString(bg_colour)
            writeString(item_count)
            writeInt(if (is_new == null) 0 else 1)
            is_new?.let { writeInt(if (it) 1 else 0) }
            writeString(product_short_id)
            writeInt(if (product_images == null) 0 else 1)
            // The list is written as flag, element count, then each element's own fields. Two
            // images write 1, 2 and then both image bodies. An empty list writes 1, 0 and comes
            // back as an empty list rather than null.
            product_images?.let { images ->
                writeInt(images.size)
                images.forEach { it.writeToParcel(this, flags) }
            }
            writeInt(if (is_personalised == null) 0 else 1)
            is_personalised?.let { writeInt(if (it) 1 else 0) }
            writeInt(if (media == null) 0 else 1)
            media?.writeToParcel(this, flags)
            writeInt(if (content == null) 0 else 1)
            content?.writeToParcel(this, flags)
            writeInt(if (sku_data == null) 0 else 1)
            sku_data?.writeToParcel(this, flags)
            writeInt(if (hero_media == null) 0 else 1)
            hero_media?.writeToParcel(this, flags)
            writeInt(if (is_coupon_applicable == null) 0 else 1)
            is_coupon_applicable?.let { writeInt(if (it) 1 else 0) }
            writeString(coupon_image)
            writeInt(if (coupon_price == null) 0 else 1)
            coupon_price?.let { writeInt(it) }
            writeString(live_in_label)
            writeInt(if (live_ttl == null) 0 else 1)
            // live_ttl is a Long, so it is written with writeLong and must be read back with
            // readLong.
            live_ttl?.let { writeLong(it) }
            writeString(youtube_url)
            writeInt(if (is_ongoing == null) 0 else 1)
            is_ongoing?.let { writeInt(if (it) 1 else 0) }
            writeString(ongoing_label)
            writeString(live_time)
            writeInt(if (edd == null) 0 else 1)
            // edd is the last value both written and read. Anything appended after it must also be
            // added at the end of the constructor argument list in createFromParcel.
            edd?.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductEntitiesItem> {
            // Rebuilds the item by reading the parcel in exactly the order writeToParcel wrote it.
            // Each flag int decides whether the following value or child object is read at all.
            override fun createFromParcel(parcel: Parcel): ProductEntitiesItem {
                // Arguments are positional and match the constructor's declaration order one to
                // one. MediaResponseMall and SkuData are rebuilt through kotlinx.parcelize's
                // parcelableCreator, which looks up their creator by type; the other children use
                // their CREATOR fields directly. Swapping two neighbouring reads of the same kind,
                // such as quantity and actualSellingPrice, would not fail, but it would silently
                // assign each value to the other field.
                return ProductEntitiesItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ProductStyles.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else BuyButton.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ResellerProfile.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SkuVideo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SaheliMedia.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Bundling.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // The count is read only when the presence flag was 1, matching the write
                        // side, which emits the size only for a non-null list.
                        val count = parcel.readInt()
                        val images = ArrayList<ProductImages>(count)
                        // Each element consumes its own share of the parcel in turn. If an
                        // element's read did not match its write, every field after product_images
                        // would be misaligned.
                        repeat(count) { images.add(ProductImages.CREATOR.createFromParcel(parcel)) }
                        images
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcelableCreator<MediaResponseMall>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<SkuData>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else HeroMedia.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ProductEdd.CREATOR.createFromParcel(parcel)
                )
            }

            // Supports parceling arrays of this type. The array starts with all slots null, and
            // callers fill it.
            override fun newArray(size: Int): Array<ProductEntitiesItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
