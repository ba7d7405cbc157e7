/*
 * Holds the data for one product-page widget, filled by Gson from JSON, and lets it cross process
 * or component boundaries as an Android Parcelable. writeToParcel flattens every constructor
 * property into the Parcel in declaration order. CREATOR.createFromParcel reads the values back in
 * that same order and passes them positionally to the constructor. Strings are written as-is,
 * while every other nullable value is preceded by an int flag of 0 (null) or 1 (present). The two
 * methods must stay in lockstep: adding, removing or moving a property in one without the other
 * shifts every later read.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmero.seller.models.network.response.Badge
import com.valmero.seller.models.network.response.Whatsapp
import com.valmero.seller.models.network.response.view_product.Content
import com.valmero.seller.models.network.response.view_product.HeroMedia
import com.valmero.seller.models.network.response.view_product.Media
import com.valmero.seller.models.network.response.view_product.ProductPageButtonVisibility
import com.valmero.seller.models.network.response.view_product.Video
import kotlinx.parcelize.parcelableCreator

data class ProductWidgetsItem(

	@field:SerializedName("short_id")
	val shortId: String? = null,

	@field:SerializedName("type")
	var type: String? = null,

	@field:SerializedName("layout")
	var layout: String? = null,

	@field:SerializedName("sub_type")
	var subType: String? = null,

	@field:SerializedName("use_cache")
	var useCache:Boolean? = false,

	@field:SerializedName("margin")
	val margin: Margin? = null,

	@field:SerializedName("view_all")
	val viewAllBlock: ViewAllBlock? = null,

	@field:SerializedName("entities")
	var productEntities: List<ProductEntitiesItem>? = arrayListOf(),

	@field:SerializedName("badge")
	val badge: Badge? = null,

	@field:SerializedName("reseller_profile")
	val resellerProfile: ResellerProfile? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("subtitle")
	val subtitle: String? = null,

	@field:SerializedName("buttons")
	val buttons: List<ButtonsItem?>? = null,

	@field:SerializedName("is_oos")
	val isOos: Boolean? = null,

	@field:SerializedName("mrp")
	val mrp: Int? = null,

	@field:SerializedName("mrp_display_string")
	val mrpDisplayString: String? = null,

	@field:SerializedName("buy_button")
	val buyButton: BuyButton? = null,

	@field:SerializedName("selling_price")
	val sellingPrice: Int? = null,

	@field:SerializedName("selling_price_display_string")
	val sellingPriceDisplayString: String? = null,

	@field:SerializedName("effective_price")
	val effectivePrice: Int? = null,

	@field:SerializedName("effective_price_display_string")
	val effectivePriceDisplayString: String? = null,

	@field:SerializedName("wallet_balance")
	val walletBalance: String? = null,

	@field:SerializedName("percent_discount")
	val percentDiscount: Double? = null,

	@field:SerializedName("percent_discount_display_string")
	val percentDiscountDisplayString: String? = null,

	@field:SerializedName("coupon_discount_display_string")
	var couponDiscountDisplayString: String? = null,

	@field:SerializedName("bumper_discount_display_string")
	val bumperDiscountDisplayString: String? = null,

	@field:SerializedName("wallet_balance_display_string")
	val walletBalanceDisplayString: String? = null,

	@field:SerializedName("badges")
	val badges: List<BadgesItem>? = arrayListOf(),

	@field:SerializedName("is_wishlisted")
	val isWishlisted: Boolean? = false,

	@field:SerializedName("show_copy_color")
	val showCopyColor: Boolean = true,

	@field:SerializedName("show_copy_size")
	val showCopySize: Boolean = true,

	@field:SerializedName("forwarding_url")
	val forwardingUrl: String? = null,

	@field:SerializedName("targeted_share")
	val targetedShare: TargetedShare? = null,

	@field:SerializedName("coupon_discount")
	val couponDiscount: String? = null,

	@field:SerializedName("styles")
	val styles: ProductStyles? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("thumbnail_url")
	val thumbnailUrl: String? = null,

	@field:SerializedName("collections")
	val collections: List<ProductCollectionsItem>? = arrayListOf(),

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("remaining_time")
	val remainingTime: Long? = 0,

	@field:SerializedName("starts_at")
	val startsAt: Long? = 0,

	@field:SerializedName("entity_count")
	val entityCount: Int? = 0,

	@field:SerializedName("pincode")
	val pincode: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("post_pincode_icon_url")
	val postPincodeIconUrl: String? = null,

	@field:SerializedName("sku_data")
	val skuData: SkuData? = null,

	@field:SerializedName("category")
	val category: String? = null,

	@field:SerializedName("is_selected")
	var isSelected: Boolean? = null,

	@field:SerializedName("submit_button")
	val submitButton: SubmitButton? = null,

	@field:SerializedName("init_button")
	val initButton: InitButton? = null,

	@field:SerializedName("fab")
	val fab: Fab? = null,

	@field:SerializedName("pre_message_icon_url")
	val preMessageIconUrl: String? = null,

	@field:SerializedName("init_string")
	val initString: String? = null,

	@field:SerializedName("set_final_pincode")
	var setFinalPincode: Boolean? = false,

	@field:SerializedName("banner_image_url")
	var bannerImageUrl: String? = null,

	@field:SerializedName("product_name")
	val productName: String? = null,

	@field:SerializedName("referral_cta")
	val referralCta: String? = null,

	@field:SerializedName("icon_url")
	val iconUrl: String? = null,

	@field:SerializedName("background_image_url")
	val backgroundImageUrl: String? = null,

	@field:SerializedName("image")
	val imageObject: GeneralReferralProductImage? = null,

	@field:SerializedName("share_cta_label")
	val share_cta_label: String? = null,

	@field:SerializedName("like_product_label")
	val like_product_label: String? = null,

	val content: Content,

	val media: List<Media>?,

	val hero_media: HeroMedia?,

	val videos:List<Video>?,

	val product_referral_deeplink:String?,

	val storefront_deeplink:String?,

	val summary:String?,

	val whatsapp:Whatsapp?,

	val summary_without_deeplink:String?,

	val storefront_shortlink:String?,

	val product_referral_shortlink:String?,

	val  is_new_saheli:Boolean?,

	val buttons_visibility: ProductPageButtonVisibility?,

	val wm_cust_product_link:String?,

	val leader_cust_product_link:String?,

	val app_link_for_customer:String?,

	val show_product_link:Boolean?,

	val create_order: String?

):Parcelable{
	// The Android framework finds a Parcelable's creator through a static field named CREATOR.
	// Naming the companion CREATOR supplies that field.
	companion object CREATOR : Parcelable.Creator<ProductWidgetsItem> {
		/**
		 * Rebuilds an item by consuming values in exactly the sequence writeToParcel produced
		 * them. A 0 flag means null, and nothing more was written for that value; any other flag
		 * means the payload follows. A Boolean? therefore takes two ints. For example, useCache =
		 * true is read as 1, then 1, giving readInt() != 0 = true, while null is a single 0.
		 */
		override fun createFromParcel(parcel: Parcel): ProductWidgetsItem {
			// Kotlin evaluates arguments left to right, which is what lets these positional reads
			// line up with the constructor parameters. A list is read as flag, count, then that
			// many elements. With a count of 0 the range 1..0 is empty, so no element is read and
			// an empty list results.
			return ProductWidgetsItem(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readInt() != 0,
				if(parcel.readInt() == 0) null else Margin.CREATOR.createFromParcel(parcel),
				if(parcel.readInt() == 0) null else ViewAllBlock.createFromParcel(parcel),
				if(parcel.readInt() == 0) null else arrayListOf<ProductEntitiesItem>().apply { for (i in 1..parcel.readInt()) add(ProductEntitiesItem.CREATOR.createFromParcel(parcel)) },
				if(parcel.readInt() == 0) null else Badge.createFromParcel(parcel),
				if(parcel.readInt() == 0) null else ResellerProfile.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else arrayListOf<ButtonsItem?>().apply { for (i in 1..parcel.readInt()) add(if(parcel.readInt() == 0) null else ButtonsItem.createFromParcel(parcel)) },
				if(parcel.readInt() == 0) null else parcel.readInt() != 0,
				if(parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else BuyButton.createFromParcel(parcel),
				if(parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else arrayListOf<BadgesItem>().apply { for (i in 1..parcel.readInt()) add(BadgesItem.CREATOR.createFromParcel(parcel)) },
				if(parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readInt()!=0,
				parcel.readInt()!=0,
				parcel.readString(),
				if(parcel.readInt() == 0) null else TargetedShare.createFromParcel(parcel),
				parcel.readString(),
				if(parcel.readInt() == 0) null else ProductStyles.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else arrayListOf<ProductCollectionsItem>().apply { for (i in 1..parcel.readInt()) add(ProductCollectionsItem.createFromParcel(parcel)) },
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readLong(),
				if(parcel.readInt() == 0) null else parcel.readLong(),
				if(parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcelableCreator<SkuData>().createFromParcel(parcel),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readInt() != 0,
				if(parcel.readInt() == 0) null else SubmitButton.createFromParcel(parcel),
				if(parcel.readInt() == 0) null else InitButton.createFromParcel(parcel),
				if(parcel.readInt() == 0) null else Fab.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else GeneralReferralProductImage.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				Content.CREATOR.createFromParcel(parcel),
				if(parcel.readInt() == 0) null else arrayListOf<Media>().apply { for (i in 1..parcel.readInt()) add(Media.createFromParcel(parcel)) },
				if(parcel.readInt() == 0) null else HeroMedia.createFromParcel(parcel),
				if(parcel.readInt() == 0) null else arrayListOf<Video>().apply { for (i in 1..parcel.readInt()) add(Video.CREATOR.createFromParcel(parcel)) },
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcelableCreator<Whatsapp>().createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readInt() != 0,
				if(parcel.readInt() == 0) null else ProductPageButtonVisibility.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString()
			)
		}
		/**
		 * Returns a typed array of the requested size with every slot null, which the framework
		 * fills when unparcelling arrays of items.
		 */
		override fun newArray(size: Int): Array<ProductWidgetsItem?> {
			return arrayOfNulls(size)
		}
	}

	// Returns 0, so no CONTENTS_FILE_DESCRIPTOR bit is reported for this object.
	override fun describeContents(): Int {
		return 0
	}

	// flag is passed unchanged to every nested writeToParcel. Strings go through writeString,
	// which records null itself, so they need no presence flag. Any change here must be mirrored
	// in createFromParcel at the same position, or every later read picks up the wrong values.
	override fun writeToParcel(src: Parcel, flag: Int) {
		src.writeString(shortId)
		src.writeString(type)
		src.writeString(layout)
		src.writeString(subType)
		// useCache is a var, so Kotlin cannot smart-cast the property after a null check. Copying
		// it to a local val lets the branch below use it as a plain Boolean. The same pattern is
		// used for productEntities, isSelected and setFinalPincode.
		val useCache = this.useCache
		if(useCache == null) src.writeInt(0) else src.writeInt(1).also {src.writeInt(if(useCache) 1 else 0)}//boolean
		// margin is a val, so the null check smart-casts it directly. The nested object writes its
		// own fields right after the 1 flag.
		if(margin == null) src.writeInt(0) else src.writeInt(1).also { margin.writeToParcel(src, flag) }
		if(viewAllBlock == null) src.writeInt(0) else src.writeInt(1).also { viewAllBlock.writeToParcel(src, flag) }
		val productEntities = this.productEntities
		// The layout is 1, then the size, then each entity in list order with no per-element flag,
		// because the element type is non-null. An empty list writes 1 followed by 0.
		if(productEntities == null) src.writeInt(0) else src.writeInt(1).also { productEntities.size.also { i -> src.writeInt(i) }.also { productEntities.forEach { it.writeToParcel(src, flag) } } }
		if(badge == null) src.writeInt(0) else src.writeInt(1).also { badge.writeToParcel(src, flag) }
		if(resellerProfile == null) src.writeInt(0) else src.writeInt(1).also { resellerProfile.writeToParcel(src, flag) }
		src.writeString(title)
		src.writeString(subtitle)
		// Elements here may be null, so each one carries its own flag. For example, buttons = [a,
		// null] writes 1, 2, 1, a's fields, 0, and the reader rebuilds the null slot from that
		// trailing 0.
		if(buttons == null) src.writeInt(0) else src.writeInt(1).also { buttons.size.also { i -> src.writeInt(i) }.also { buttons.forEach { if(it == null) src.writeInt(0) else src.writeInt(1).also { _ -> it.writeToParcel(src, flag) } } } }
		// isOos = true writes 1, 1; false writes 1, 0; null writes only 0.
		if(isOos == null) src.writeInt(0) else src.writeInt(1).also { src.writeInt(if(isOos) 1 else 0) }//boolean
		// The nullable Int prices are unboxed after the flag. Reading one back uses readInt for
		// both the flag and the value.
		if(mrp == null) src.writeInt(0) else src.writeInt(1).also { src.writeInt(mrp) }
		src.writeString(mrpDisplayString)
		if(buyButton == null) src.writeInt(0) else src.writeInt(1).also { buyButton.writeToParcel(src, flag) }
		if(sellingPrice == null) src.writeInt(0) else src.writeInt(1).also { src.writeInt(sellingPrice) }
		src.writeString(sellingPriceDisplayString)
		if(effectivePrice == null) src.writeInt(0) else src.writeInt(1).also { src.writeInt(effectivePrice) }
		src.writeString(effectivePriceDisplayString)
		src.writeString(walletBalance)
		// percentDiscount is the only Double, written with writeDouble after its flag and matched
		// by readDouble on the reading side.
		if(percentDiscount == null) src.writeInt(0) else src.writeInt(1).also { src.writeDouble(percentDiscount) }
		src.writeString(percentDiscountDisplayString)
		src.writeString(couponDiscountDisplayString)
		src.writeString(bumperDiscountDisplayString)
		src.writeString(walletBalanceDisplayString)
		if(badges == null) src.writeInt(0) else src.writeInt(1).also { badges.size.also { i -> src.writeInt(i) }.also { badges.forEach { it.writeToParcel(src, flag) } } }
		if(isWishlisted == null) src.writeInt(0) else src.writeInt(1).also { src.writeInt(if(isWishlisted) 1 else 0) }//boolean
		// showCopyColor and showCopySize are non-null. Each is a single 0 or 1 int with no
		// presence flag, which the reader turns back into a Boolean with readInt() != 0.
		src.writeInt(if(showCopyColor) 1 else 0)
		src.writeInt(if(showCopySize) 1 else 0)
		src.writeString(forwardingUrl)
		if(targetedShare == null) src.writeInt(0) else src.writeInt(1).also { targetedShare.writeToParcel(src, flag) }
		src.writeString(couponDiscount)
		if(styles == null) src.writeInt(0) else src.writeInt(1).also { styles.writeToParcel(src, flag) }
		src.writeString(description)
		src.writeString(thumbnailUrl)
		if(collections == null) src.writeInt(0) else src.writeInt(1).also { collections.size.also { i -> src.writeInt(i) }.also { collections.forEach { it.writeToParcel(src, flag) } } }
		src.writeString(status)
		// remainingTime and startsAt are Long? and use writeLong after the flag. They default to 0
		// when omitted from the constructor, but an explicit null still writes only the 0 flag.
		if(remainingTime == null) src.writeInt(0) else src.writeInt(1).also { src.writeLong(remainingTime) }
		if(startsAt == null) src.writeInt(0) else src.writeInt(1).also { src.writeLong(startsAt) }
		if(entityCount == null) src.writeInt(0) else src.writeInt(1).also { src.writeInt(entityCount) }
		src.writeString(pincode)
		src.writeString(message)
		src.writeString(postPincodeIconUrl)
		// On the reading side, skuData's creator comes from kotlinx.parcelize's parcelableCreator
		// rather than a named companion, but the layout is still flag then payload.
		if(skuData == null) src.writeInt(0) else src.writeInt(1).also { skuData.writeToParcel(src, flag) }
		src.writeString(category)
		val isSelected = this.isSelected
		if(isSelected == null) src.writeInt(0) else src.writeInt(1).also { src.writeInt(if(isSelected) 1 else 0) }//boolean
		if(submitButton == null) src.writeInt(0) else src.writeInt(1).also { submitButton.writeToParcel(src, flag) }
		if(initButton == null) src.writeInt(0) else src.writeInt(1).also { initButton.writeToParcel(src, flag) }
		// On the reading side, fab, margin, ProductEntitiesItem, BadgesItem,
		// GeneralReferralProductImage and Video go through an explicit CREATOR, the others through
		// createFromParcel on the type name. Either way, each nested type must read exactly what
		// its own writeToParcel wrote.
		if(fab == null) src.writeInt(0) else src.writeInt(1).also { fab.writeToParcel(src, flag) }
		src.writeString(preMessageIconUrl)
		src.writeString(initString)
		val setFinalPincode = this.setFinalPincode
		// setFinalPincode lacks the boolean marker but uses the same two-int encoding as the other
		// Boolean? properties.
		if(setFinalPincode == null) src.writeInt(0) else src.writeInt(1).also { src.writeInt(if(setFinalPincode) 1 else 0)}
		src.writeString(bannerImageUrl)
		src.writeString(productName)
		src.writeString(referralCta)
		src.writeString(iconUrl)
		src.writeString(backgroundImageUrl)
		if(imageObject == null) src.writeInt(0) else src.writeInt(1).also { imageObject.writeToParcel(src, flag) } //general referral
		src.writeString(share_cta_label)
		src.writeString(like_product_label)
		// content is the one nested object with a non-null type, so it is written with no presence
		// flag. The reader calls Content.CREATOR.createFromParcel directly at this position.
		content.writeToParcel(src, flag)
		if(media == null) src.writeInt(0) else src.writeInt(1).also { media.size.also { i -> src.writeInt(i) }.also { media.forEach { it.writeToParcel(src, flag) } } }
		if(hero_media == null) src.writeInt(0) else src.writeInt(1).also { hero_media.writeToParcel(src, flag) }
		// videos uses the same flag, count, then elements layout as media above.
		if(videos == null) src.writeInt(0) else src.writeInt(1).also{videos.size.also { i->src.writeInt(i) }.also{videos.forEach { it.writeToParcel(src,flag) }} }

		src.writeString(product_referral_deeplink)
		src.writeString(storefront_deeplink)
		src.writeString(summary)

		// Like skuData, whatsapp is rebuilt through parcelableCreator on the reading side.
		if(whatsapp== null) src.writeInt(0) else src.writeInt(1).also { whatsapp.writeToParcel(src, flag) }

		src.writeString(summary_without_deeplink)
		src.writeString(storefront_shortlink)
		src.writeString(product_referral_shortlink)
		if(is_new_saheli == null) src.writeInt(0) else src.writeInt(1).also { src.writeInt(if(is_new_saheli) 1 else 0) }//boolean
		// buttons_visibility is read back by ProductPageButtonVisibility.createFromParcel only
		// when this flag is 1.
		if(buttons_visibility == null) src.writeInt(0) else src.writeInt(1).also { buttons_visibility.writeToParcel(src, flag)  }
		src.writeString(wm_cust_product_link)
		src.writeString(leader_cust_product_link)
		src.writeString(app_link_for_customer)
		if(show_product_link == null) src.writeInt(0) else src.writeInt(1).also { src.writeInt(if(show_product_link) 1 else 0) }//boolean
		// create_order is the final value in the stream and matches the last readString in
		// createFromParcel. A new property added after it must be appended at the end of both
		// methods.
		src.writeString(create_order)
	}

}
