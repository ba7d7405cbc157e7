/*
 * Represents one home-page widget entry whose Gson-mapped JSON may fill any of seven nested widget
 * payloads, plus a short id and a type string. writeToParcel writes each nested payload as an int
 * flag followed, when present, by that payload's own parcel data, then the two strings.
 * createFromParcel reads the same sequence back. Because the nested payloads write variable
 * amounts of data, a single mismatch in order or flag handling corrupts every field after it.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WidgetsItem(
    @SerializedName("data")
    val data: HomePageData? = null,
    @SerializedName("orders_by_saheli")
    val orderBySaheli: WidgetOrderBySaheli? = null,
    @SerializedName("work_manager")
    val work_manager: HomeWorkManager? = null,
    @SerializedName("whatsapp_customer")
    val whatsapp_customer: HomeWhatsappCustomer? = null,
    @SerializedName("penalty_widget")
    val penalty_widget: PenaltyWidget? = null,
    @SerializedName("todays_offer")
    val todays_offer: TodaysOffer? = null,
    @SerializedName("todays_offer_warning")
    val todays_offer_warning: TodaysOfferWarning? = null,
    @SerializedName("short_id")
    val shortId: String? = null,
    @SerializedName("type")
    val type: String?=null

    ) : Parcelable {

    // Each nested object is written as a presence flag followed by its own contents
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The written flag is 1, but the reader only tests against 0, so any nonzero value counts
        // as present.
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        val orderBySaheli = this.orderBySaheli
        if (orderBySaheli == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderBySaheli.writeToParcel(parcel, flags)
        }
        val work_manager = this.work_manager
        if (work_manager == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            work_manager.writeToParcel(parcel, flags)
        }
        val whatsapp_customer = this.whatsapp_customer
        if (whatsapp_customer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            whatsapp_customer.writeToParcel(parcel, flags)
        }
        val penalty_widget = this.penalty_widget
        if (penalty_widget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            penalty_widget.writeToParcel(parcel, flags)
        }
        val todays_offer = this.todays_offer
        if (todays_offer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            todays_offer.writeToParcel(parcel, flags)
        }
        val todays_offer_warning = this.todays_offer_warning
        if (todays_offer_warning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            todays_offer_warning.writeToParcel(parcel, flags)
        }
        // The two strings follow all seven flagged blocks, so they are read last; a null string
        // round-trips as null through Parcel.
        parcel.writeString(shortId)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetsItem> {
        override fun createFromParcel(parcel: Parcel): WidgetsItem {
            // Kotlin evaluates constructor arguments left to right, so each readInt is immediately
            // followed by its matching creator call, consuming the flag and its payload before the
            // next flag is read. The argument order must match both the constructor's parameter
            // order and the write order.
            return WidgetsItem(
                if (parcel.readInt() == 0) null else HomePageData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else WidgetOrderBySaheli.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HomeWorkManager.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HomeWhatsappCustomer.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PenaltyWidget.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TodaysOffer.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TodaysOfferWarning.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by the Parcelable framework to size arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<WidgetsItem?> {
            return arrayOfNulls(size)
        }
    }
}
