/*
 * Holds one manager record that Gson fills from the JSON keys named in @SerializedName, and
 * carries it between Android components as a Parcelable. writeToParcel writes the entity list
 * first, then eleven strings. CREATOR.createFromParcel reads them back in exactly that order, so
 * any field that is added or moved must change both methods together. List elements are written by
 * Entity's own writeToParcel and read back by Entity.CREATOR.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ManagerDetails(
	@SerializedName("entities")
	val entities: List<Entity?>?,

	@SerializedName("image_url")
	val imageUrl: String?,

	@SerializedName("label")
	val label: String?,

	@SerializedName("manager_name")
	val managerName: String?,

	@SerializedName("manager_type")
	val managerType: String?,

	@SerializedName("user_type")
	val userType: String?,

	@SerializedName("profile_pic")
	val profilePic: String?,

	@SerializedName("badge_url")
	val badgeUrl: String?,

	@SerializedName("sub_label")
	val subLabel: String?,

	@SerializedName("title")
	val title: String?,

	@SerializedName("team_id")
	val teamId: String?,

	@SerializedName("manager_id")
	val managerId: String?
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ManagerDetails> = object : Parcelable.Creator<ManagerDetails> {
			override fun createFromParcel(source: Parcel) : ManagerDetails = ManagerDetails(
				// A leading 0 marks a null list; otherwise the size follows, then a null flag per element
				entities = if (source.readInt() == 0) {
					null
				} else {
					// The element count comes next. For example, a list [a, null] is written as 1,
					// 2, 1, then a's data, then 0, and is rebuilt with capacity 2.
					val size = source.readInt()
					val list = ArrayList<Entity?>(size)
					var index = 0
					while (index != size) {
						// Entity.CREATOR must consume exactly the data Entity.writeToParcel
						// produced, otherwise every string read after the list is shifted.
						list.add(if (source.readInt() == 0) null else Entity.CREATOR.createFromParcel(source))
						index++
					}
					list
				},
				imageUrl = source.readString(),
				label = source.readString(),
				managerName = source.readString(),
				managerType = source.readString(),
				userType = source.readString(),
				profilePic = source.readString(),
				badgeUrl = source.readString(),
				subLabel = source.readString(),
				title = source.readString(),
				teamId = source.readString(),
				managerId = source.readString()
			)

			// The Parcel machinery uses this to build typed arrays, and every slot starts as null.
			override fun newArray(size: Int) : Array<ManagerDetails?> = arrayOfNulls(size)
		}
	}

	/**
	 * Returns 0 because no field holds a file descriptor or other special object.
	 */
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		if (entities == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(entities.size)
			// Each element gets its own presence flag, so null entries keep their position in the
			// list.
			for (entity in entities) {
				if (entity == null) {
					writeInt(0)
				} else {
					writeInt(1)
					entity.writeToParcel(dest, flags)
				}
			}
		}
		// writeString records null itself, so the strings need no extra flag, unlike the list and
		// its elements.
		writeString(imageUrl)
		writeString(label)
		writeString(managerName)
		writeString(managerType)
		writeString(userType)
		writeString(profilePic)
		writeString(badgeUrl)
		writeString(subLabel)
		writeString(title)
		writeString(teamId)
		writeString(managerId)
	}
}
