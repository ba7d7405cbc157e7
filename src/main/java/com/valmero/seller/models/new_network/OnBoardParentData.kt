package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnBoardParentData(
    @SerializedName("start_onboard_response")
    val onBoardingData: OnBoardingData? = null,
    @SerializedName("manager_assigned_response")
    val managerAssignedData: ManagerAssignedData? = null,
    @SerializedName("vc_setup_response")
    val shareVisitingCardData: ResponseShareVC? = null,
    @SerializedName("vc_ready_response")
    val responseVcReady: ResponseVcReady? = null,
    @SerializedName("next_step")
    val nextStep: String? = null,
):Parcelable{
    companion object CREATOR : Parcelable.Creator<OnBoardParentData> {
        override fun createFromParcel(parcel: Parcel): OnBoardParentData {
            // A flag of 0 means the field was null and nothing else was written for it, so the
            // next readInt already belongs to the following field. Reordering these reads, or the
            // writes below, would misalign every later value.
            return OnBoardParentData(
                if (parcel.readInt() == 0) null else OnBoardingData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ManagerAssignedData.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ResponseShareVC.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ResponseVcReady.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnBoardParentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Example: with only managerAssignedData set, the parcel holds 0, then 1 and that
            // object's data, then 0, 0, and finally nextStep.
            if(onBoardingData==null) writeInt(0)
            else{
                writeInt(1)
                onBoardingData.writeToParcel(this, flags)
            }
            if(managerAssignedData==null) writeInt(0)
            else{
                writeInt(1)
                managerAssignedData.writeToParcel(this, flags)
            }
            if(shareVisitingCardData==null) writeInt(0)
            else{
                writeInt(1)
                shareVisitingCardData.writeToParcel(this, flags)
            }
            if(responseVcReady==null) writeInt(0)
            else{
                writeInt(1)
                responseVcReady.writeToParcel(this, flags)
            }
            writeString(nextStep)
        }
    }
}
