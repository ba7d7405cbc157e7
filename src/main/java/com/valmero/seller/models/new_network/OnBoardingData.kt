package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnBoardingData(
    @SerializedName("cta_label")
    val ctaLabel: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("saheli_logo_url")
    val saheliLogoText: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("video")
    val video: OnBoardingVideo?,
    @SerializedName("audio_screen")
    val audioScreen: AudioScreen?
):Parcelable{
    companion object CREATOR : Parcelable.Creator<OnBoardingData> {
        override fun createFromParcel(parcel: Parcel): OnBoardingData {
            // The strings are read before the flags because writeToParcel writes them first. A
            // flag of 0 yields null without consuming any nested data.
            return OnBoardingData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OnBoardingVideo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AudioScreen.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OnBoardingData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(ctaLabel)
            writeString(imageUrl)
            writeString(saheliLogoText)
            writeString(title)
            // The video is written before audioScreen, matching the read order in
            // createFromParcel.
            if(video==null) writeInt(0)
            else{
                writeInt(1)
                video.writeToParcel(this, flags)
            }
            if(audioScreen==null) writeInt(0)
            else{
                writeInt(1)
                audioScreen.writeToParcel(this, flags)
            }
        }
    }
}
