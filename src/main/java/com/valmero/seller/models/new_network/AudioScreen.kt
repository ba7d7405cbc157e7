/*
 * Holds the fields for an audio screen, which Gson fills from the snake_case keys named in
 * @SerializedName, and lets an instance pass through an Android Parcel. writeToParcel writes the
 * six strings in constructor order, and CREATOR.createFromParcel reads them back by position in
 * that same order, so the two must change together.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AudioScreen(
		@SerializedName("background_img_url") val backgroundImgUrl: String?,
		@SerializedName("cta_label") val ctaLabel: String?,
		@SerializedName("image_url") val imageUrl: String?,
		@SerializedName("static_audio_image_url") val staticAudioImageUrl: String?,
		@SerializedName("audio_url") val audioUrl: String?,
		@SerializedName("title") val title: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImgUrl)
        parcel.writeString(ctaLabel)
        parcel.writeString(imageUrl)
        parcel.writeString(staticAudioImageUrl)
        parcel.writeString(audioUrl)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes Kotlin emit a static CREATOR field on AudioScreen,
     * which is the field the Parcelable contract looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AudioScreen> {
        override fun createFromParcel(parcel: Parcel): AudioScreen {
            return AudioScreen(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AudioScreen?> {
            return arrayOfNulls(size)
        }
    }
}
