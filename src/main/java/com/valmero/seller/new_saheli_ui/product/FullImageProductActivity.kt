/*
 * Shows a product's images full screen. The launching screen passes a list of product entities and
 * a starting index in the intent. onCreate keeps each entity's non-null image URL in imageList,
 * gives that list to a horizontal thumbnail strip, and shows the starting image through
 * onThumbnailClick. Each later thumbnail tap goes through the same method, which logs an analytics
 * event and loads the chosen URL into the large view.
 */
package com.valmero.seller.new_saheli_ui.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.new_network.ProductEntitiesItem
import com.valmero.seller.new_saheli_ui.product.adapters.FullScreenImagesAdapter
import com.valmero.seller.utils.CleverTapUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.clevertap.android.sdk.CleverTapAPI
import kotlinx.android.synthetic.main.activity_full_screen_images.*

class FullImageProductActivity : BaseActivity(), FullScreenImagesAdapter.OnThumbnailClick {

    companion object {
        const val CURRENT_POS = "current_pos"
        const val MEDIA = "media"

        /**
         * Builds the launch intent; its extra keys must match the ones onCreate reads back.
         */
        fun createIntent(
            ctx: Context,
            currentPos: Int,
            medias: ArrayList<ProductEntitiesItem>
        ): Intent {
            return Intent(ctx, FullImageProductActivity::class.java).apply {
                putExtra(CURRENT_POS, currentPos)
                putParcelableArrayListExtra(MEDIA, medias)
            }
        }
    }

    private var cleverTapApi: CleverTapAPI? = null
    private lateinit var fullScreenImagesAdapter: FullScreenImagesAdapter
    private var productPageImageList = arrayListOf<ProductEntitiesItem>()
    private var currentPos: Int = 0

    // Holds only the URLs that were non-null, so it can be shorter than productPageImageList;
    // positions passed to onThumbnailClick index into this list.
    private val imageList: ArrayList<String> =
        ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_images)

        cleverTapApi = CleverTapAPI.getDefaultInstance(this)

        ibBack.setOnClickListener {
            onBackPressed()
        }

        // A missing extra gives an empty list, so no image is loaded and no event is sent.
        productPageImageList = intent.getParcelableArrayListExtra(MEDIA) ?: arrayListOf()
        currentPos = intent.getIntExtra(CURRENT_POS, 0)

        fullScreenImagesAdapter = FullScreenImagesAdapter(this, this)
        rcvThumbnails.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rcvThumbnails.adapter = fullScreenImagesAdapter

        for (productPageImageListItem in productPageImageList)
            productPageImageListItem?.image?.srcUrl?.let {
                imageList.add(it)
            }

        // Set only after the loop has filled the list, so the adapter receives every URL at once.
        fullScreenImagesAdapter.previewImages = imageList

        // For example, a currentPos of 3 with two entities skips the first load but still scrolls
        // below.
        if (currentPos < productPageImageList.size) {
            onThumbnailClick(currentPos)
        }

        rcvThumbnails.scrollToPosition(currentPos)
    }

    override fun onThumbnailClick(currentPos: Int) {
        // Positions outside imageList, such as -1 or its size, do nothing at all.
        if (imageList.isNotEmpty() && currentPos > -1 && currentPos < imageList.size) {
            cleverTapApi?.let { CleverTapUtils.pushEvent(it, "lightbox_image_thumbnail_clicked", mapOf(
                "position" to currentPos,
                "url" to imageList[currentPos]
            )) }
            // DATA caches the downloaded source bytes on disk, and a second request for the same
            // URL is passed as the thumbnail.
            Glide.with(this).load(imageList[currentPos])
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.ic_image_loader)
                .thumbnail(Glide.with(this).load(imageList[currentPos]))
                .into(ivSource)
        }
    }

}
