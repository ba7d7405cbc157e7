/*
 * Gson maps the JSON keys named in the annotations onto this all-nullable data class, and the
 * class implements Parcelable so an instance can travel in an Android Parcel. writeToParcel writes
 * the eighteen fields in declaration order, and CREATOR reads them back positionally in that same
 * order. Adding, removing or reordering a field means changing both methods together, or every
 * later value is read into the wrong field.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The property names need not match the JSON keys: shareLink is filled from "whatsapp_share_link"
 * and whatsappShare from "whatsapp_share".
 */
data class HomeEntity(
	@field:SerializedName("short_id")
	val shortId: String? = null,

	@field:SerializedName("member_request_id")
	val memberRequestId: String? = null,

	@field:SerializedName("user_id")
	val userId: String? = null,

	@field:SerializedName("src_url")
	val srcUrl: String? = null,

	@field:SerializedName("member_number")
	val memberNumber: String? = null,

	@field:SerializedName("label_color")
	val labelColor: String? = null,

	@field:SerializedName("onboard_cta")
	val onboardCta: String? = null,

	@field:SerializedName("remove_text")
	val removeText: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("remove_src_url")
	val removeSrcUrl: String? = null,

	@field:SerializedName("label")
	val label: String? = null,

	@field:SerializedName("whatsapp_share_link")
	val shareLink: String? = null,

	@field:SerializedName("whatsapp_share")
	val whatsappShare: WhatsappShare? = null,

	@field:SerializedName("onboard_btn_cta")
	val onboardBtnCta: String? = null,

	@field:SerializedName("done")
	val done: String? = null,

	@field:SerializedName("team_id")
	val teamId: String? = null,

	@field:SerializedName("is_selected")
	val isSelected: Boolean? = false,

	@field:SerializedName("contact_display_name")
	val contactDisplayName: String? = null
): Parcelable {

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<HomeEntity> {
			// Each read feeds the next constructor parameter, so the read order is the constructor
			// order. For example, isSelected = true arrives as the ints 1 and then 1, which
			// decodes to true; a null isSelected arrives as a single 0.
			override fun createFromParcel(parcel: Parcel): HomeEntity {
				// Nullable non-string values are preceded by an int flag: 0 means null
				return HomeEntity(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else WhatsappShare.CREATOR.createFromParcel(parcel),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					parcel.readString()
				)
			}

			// Returns an array of nulls for the Parcel to fill.
			override fun newArray(size: Int): Array<HomeEntity?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Zero declares that no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The flags are passed on unchanged to the nested WhatsappShare.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(shortId)
		out.writeString(memberRequestId)
		out.writeString(userId)
		out.writeString(srcUrl)
		out.writeString(memberNumber)
		out.writeString(labelColor)
		out.writeString(onboardCta)
		out.writeString(removeText)
		out.writeString(name)
		out.writeString(removeSrcUrl)
		out.writeString(label)
		out.writeString(shareLink)
		if (whatsappShare == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			whatsappShare.writeToParcel(out, flags)
		}
		out.writeString(onboardBtnCta)
		out.writeString(done)
		out.writeString(teamId)
		// Writing only a 0 for null keeps null distinct from false, which is written as 1 followed
		// by 0.
		if (isSelected == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (isSelected) 1 else 0)
		}
		out.writeString(contactDisplayName)
	}
}
