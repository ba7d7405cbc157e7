/*
 * Describes one product entry parsed by Gson and copies it through an Android Parcel by hand.
 * writeToParcel emits each field in a fixed order and puts an int flag before every nullable
 * object and Boolean: 0 for null, 1 for present. createFromParcel in CREATOR consumes exactly the
 * same sequence, so adding, removing or reordering a field on one side without the other shifts
 * every later read.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable

import com.valmero.seller.models.new_network.WhatsappShare

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CustomerProductsItem(

    @SerializedName("hero_media")
    val heroMedia: HeroMedia? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("short_id")
    val shortId: String? = null,

    @SerializedName("customer_skus")
    val customerSkus: List<CustomerSkuItem?>? = null,

    @SerializedName("sku_data")
    val skuData: SkuData? = null,

    @SerializedName("content")
    val content: Content? = null,

    @SerializedName("share")
    val share: WhatsappShare? = null,

    @SerializedName("forwarding_url")
    val forwardingUrl: String? = null,

    @SerializedName("is_wishlist_item")
    var isWishlistItem: Boolean? = false,

    var isSelected: Boolean? = false

) : Parcelable {
    /**
     * Zero signals that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the wire format: heroMedia, id, shortId, customerSkus, skuData, content,
     * share, forwardingUrl, isWishlistItem, isSelected.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (heroMedia == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            heroMedia.writeToParcel(dest, flags);
        }
        dest.writeString(id);
        dest.writeString(shortId);
        if (customerSkus == null) {
            dest.writeInt(0);
        } else {
            // presence flag, then size, then each item with its own null flag
            dest.writeInt(1);
            // Example: [a, null] writes 1, 2, 1, a's fields, 0, and the reader rebuilds a two-item
            // list with null kept in second place.
            dest.writeInt(customerSkus.size);
            val optsIt: Iterator<CustomerSkuItem?> = customerSkus.iterator();
            while (optsIt.hasNext()) {
                val item = optsIt.next();
                // A null item gets a 0 flag instead of a body, so list positions survive the round
                // trip.
                if (item == null) {
                    dest.writeInt(0);
                } else {
                    dest.writeInt(1);
                    item.writeToParcel(dest, flags);
                }
            }
        }
        if (skuData == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            skuData.writeToParcel(dest, flags);
        }
        if (content == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            content.writeToParcel(dest, flags);
        }
        if (share == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            share.writeToParcel(dest, flags);
        }
        dest.writeString(forwardingUrl);
        // Copied to a local because a var property can't be smart-cast; the local lets the null
        // check narrow it to Boolean.
        val isWishlistItem = this.isWishlistItem;
        if (isWishlistItem == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // A present flag is followed by the value, so true writes 1, 1, false writes 1, 0 and
            // null writes only 0.
            dest.writeInt(if (isWishlistItem) 1 else 0);
        }

        val isSelected = this.isSelected;
        if (isSelected == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(if (isSelected) 1 else 0);
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerProductsItem> {
            override fun createFromParcel(parcel: Parcel): CustomerProductsItem {
                // Each read below mirrors a write in writeToParcel, with one int flag before every
                // nullable object.
                var heroMedia: HeroMedia? = null;
                if (parcel.readInt() != 0) {
                    heroMedia = HeroMedia.CREATOR.createFromParcel(parcel);
                }
                val id: String? = parcel.readString();
                val shortId: String? = parcel.readString();
                var customerSkus: MutableList<CustomerSkuItem?>? = null;
                if (parcel.readInt() != 0) {
                    // The size is read only after a non-zero presence flag, and it pre-sizes the
                    // list to the count that was written.
                    val size: Int = parcel.readInt();
                    customerSkus = ArrayList(size);
                    for (i in 0 until size) {
                        var item: CustomerSkuItem? = null;
                        if (parcel.readInt() != 0) {
                            // parcelableCreator fetches the class's CREATOR by reflection.
                            item = parcelableCreator<CustomerSkuItem>().createFromParcel(parcel);
                        }
                        customerSkus.add(item);
                    }
                }
                var skuData: SkuData? = null;
                if (parcel.readInt() != 0) {
                    skuData = SkuData.CREATOR.createFromParcel(parcel);
                }
                var content: Content? = null;
                if (parcel.readInt() != 0) {
                    content = parcelableCreator<Content>().createFromParcel(parcel);
                }
                var share: WhatsappShare? = null;
                if (parcel.readInt() != 0) {
                    share = WhatsappShare.CREATOR.createFromParcel(parcel);
                }
                val forwardingUrl: String? = parcel.readString();
                var isWishlistItem: Boolean? = null;
                if (parcel.readInt() != 0) {
                    isWishlistItem = parcel.readInt() != 0;
                }

                var isSelected: Boolean? = null;
                // A zero presence flag leaves isSelected null rather than false, unlike the
                // constructor default.
                if (parcel.readInt() != 0) {
                    isSelected = parcel.readInt() != 0;
                }
                return CustomerProductsItem(
                    heroMedia,
                    id,
                    shortId,
                    customerSkus,
                    skuData,
                    content,
                    share,
                    forwardingUrl,
                    isWishlistItem,
                    isSelected
                );
            }

            // Returns an array of the requested length filled with null, as the Creator contract
            // expects for typed arrays.
            override fun newArray(size: Int): Array<CustomerProductsItem?> {
                return Array(size) { null };
            }
        }
    }
}
