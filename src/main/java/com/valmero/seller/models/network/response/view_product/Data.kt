/*
 * Turns a product-view response into an Android Parcel and back, so the whole object can travel in
 * an Intent or Bundle. writeToParcel and the Parcel constructor must handle the fields in exactly
 * the same order. Reordering, adding or removing a field on only one side shifts every later read.
 * Nested objects write and read their own parts through their own writeToParcel and CREATOR.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable
import com.valmero.seller.models.network.response.Whatsapp
import kotlinx.parcelize.parcelableCreator

/**
 * content is the only non-nullable property, so it is written and read with no presence flag;
 * every other non-string property carries one.
 */
data class Data(
        val content: Content,
        val media: List<Media>?,
        val hero_media: HeroMedia?,
        val short_id: String?,
        val sku_data: SkuData?,
        val videos: List<Video>?,
        val product_referral_deeplink: String?,
        val storefront_deeplink: String?,
        val summary: String?,
        val whatsapp: Whatsapp?,
        val summary_without_deeplink: String?,
        val storefront_shortlink: String?,
        val product_referral_shortlink: String?,
        val is_new_saheli: Boolean?,
        val buttons_visibility: ProductPageButtonVisibility?,
        val wm_cust_product_link: String?,
        val leader_cust_product_link: String?,
        val app_link_for_customer: String?,
        val show_product_link: Boolean?,
        val create_order: String?
) : Parcelable
{
    // Each nullable object, list or Boolean is preceded by an int that is 0 for null, so each
    // readInt() == 0 check consumes that flag before reading the value.
    constructor(parcel: Parcel) : this(
            Content.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                // The size follows the presence flag; for example, two media items arrive as 1, 2,
                // item, item.
                val size = parcel.readInt()
                ArrayList<Media>(size).apply {
                    repeat(size) { add(Media.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else HeroMedia.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else SkuData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Video>(size).apply {
                    repeat(size) { add(Video.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<Whatsapp>().createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ProductPageButtonVisibility.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
    )
    {

    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.apply {
            content.writeToParcel(this, flags)
            // A list is written as flag 1, then its size, then each item, while a null list is a
            // single 0, matching the constructor's read of flag, size and then size items.
            media?.let {
                writeInt(1)
                writeInt(it.size)
                for (item in it) item.writeToParcel(this, flags)
            } ?: writeInt(0)
            hero_media?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // writeString accepts null, so string fields need no separate presence flag.
            writeString(short_id)
            sku_data?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            videos?.let {
                writeInt(1)
                writeInt(it.size)
                for (item in it) item.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(product_referral_deeplink)
            writeString(storefront_deeplink)
            writeString(summary)
            // Whatsapp is written through its own writeToParcel but read back through
            // parcelableCreator, so both must use the same layout.
            whatsapp?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(summary_without_deeplink)
            writeString(storefront_shortlink)
            writeString(product_referral_shortlink)
            // A Boolean takes two ints when present: true is 1, 1 and false is 1, 0, while null is
            // a single 0, so the reader can tell null apart from false.
            is_new_saheli?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            buttons_visibility?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(wm_cust_product_link)
            writeString(leader_cust_product_link)
            writeString(app_link_for_customer)
            show_product_link?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(create_order)
        }
    }

    // Returning 0 declares that the flattened data holds no file descriptors.
    override fun describeContents(): Int
    {
        return 0
    }

    // Android finds the creator through a static field named CREATOR, which naming the companion
    // object CREATOR provides.
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
