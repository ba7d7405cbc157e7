/*
 * Renders a mixed list of response entities in a RecyclerView, picking one of three row layouts
 * from each entity's type string, or an empty fallback row. getItemViewType maps the type to an
 * int, onCreateViewHolder inflates the layout for that int, and onBindViewHolder casts the holder
 * back to the matching class before binding. Rows pass taps to the ProductClickListener with a
 * position and an id, and a tap is dropped when that id is null. The products list is shared
 * state: addProductsList grows it, and product rows read it again at tap time.
 */
package com.valmero.seller.ui.home.mall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valmero.seller.R
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities
import com.valmero.seller.utils.AspectRatioImageView
import com.valmero.seller.utils.setSafeOnClickListener

class TodayProductsAdapter(
    val listener: ProductClickListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs every row. It is public and mutable, so changes made to it directly need their own
     * notify call; only addProductsList notifies.
     */
    var products: ArrayList<ResponseViewEntities> = ArrayList()

    /**
     * Appends rather than replaces, so repeated calls add up and duplicates are kept.
     * notifyDataSetChanged rebinds every row, not just the new ones.
     */
    fun addProductsList(list: List<ResponseViewEntities>) {
        products.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size

    override fun getItemViewType(position: Int): Int {
        if (products.isEmpty()) return -1
        // A type of "featured_page_data" gives 0, "collection_page_data" gives 1 and "data" gives
        // 2. A null or unrecognised type, such as "banner", gives -1, which onCreateViewHolder
        // turns into a NonMatchingItem.
        return when (products[position].type ?: return -1) {
            "featured_page_data"                  -> 0
            "collection_page_data"                -> 1
            "data"                                -> 2
            else                                  -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The view type is worked out again here, and a -1 row matches no branch, so it gets no
        // binding.
        when (getItemViewType(position)) {
            0 -> {
                // The cast relies on RecyclerView having created this holder for the same view
                // type; any other holder class would throw ClassCastException.
                holder as FeaturedPageViewHolder
                products[position].apply {
                    // The position passed here is fixed at bind time and ends up in the click
                    // callback.
                    holder.bindTo(this, position)
                }
            }
            1 -> {
                holder as CollectionPageViewHolder
                products[position].apply {
                    holder.bindTo(this, position)
                }
            }
            2 -> {
                holder as ProductViewHolder
                products[position].apply {
                    holder.bindTo(this)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> FeaturedPageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_today_featured_page, parent, false)
            )
            1 -> CollectionPageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_today_collecton_page, parent, false)
            )
            2 -> ProductViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_mall_inifinite_product,
                    parent,
                    false
                )
            )
            else -> NonMatchingItem(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_non_matching,
                    parent,
                    false
                )
            )
        }
    }

    inner class FeaturedPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivFeaturedThumbnail =
            itemView.findViewById<AspectRatioImageView>(R.id.ivFeaturedThumbnail)
        private val tvFeaturedPageName = itemView.findViewById<TextView>(R.id.tvFeaturedLabel)

        fun bindTo(product: ResponseViewEntities, position: Int) {
            val featuredPageData = product.featured_page_data

            if (featuredPageData != null) {
                itemView.setSafeOnClickListener {
                    // A null feature_page_id turns the tap into a no-op. The position reported is
                    // the one captured when the row was bound.
                    listener.onFeaturedPageItemClicked(position, featuredPageData.feature_page_id ?: return@setSafeOnClickListener)
                }
                Glide.with(context)
                    .load(featuredPageData.thumbnail_url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_image_loader)
                    .into(ivFeaturedThumbnail)
                tvFeaturedPageName.text = featuredPageData.title
            }

        }
    }

    inner class CollectionPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivProductCollection =
            itemView.findViewById<AspectRatioImageView>(R.id.ivCollectionThumbnail)
        private val tvCollectionName = itemView.findViewById<TextView>(R.id.tvCollectionLabel)
        private val tvIconCount = itemView.findViewById<TextView>(R.id.tvIconCount)

        fun bindTo(product: ResponseViewEntities, position: Int) {
            val collectionPageData = product.collection_page_data

            if (collectionPageData != null) {
                itemView.setSafeOnClickListener {
                    listener.onCollectionPageItemClicked(position, collectionPageData.collection_id ?: return@setSafeOnClickListener)
                }
                Glide.with(context)
                    .load(collectionPageData.thumbnail_url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_image_loader)
                    .into(ivProductCollection)
                tvCollectionName.text = collectionPageData.title

                // The count badge is hidden with GONE when item_count is null, so it takes no
                // space. Otherwise the value is shown as is, with no formatting.
                if (collectionPageData.item_count != null) {
                    tvIconCount.visibility = View.VISIBLE
                    tvIconCount.text = collectionPageData.item_count
                } else {
                    tvIconCount.visibility = View.GONE
                }
            }

        }
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivMallProduct =
            itemView.findViewById<AspectRatioImageView>(R.id.ivMallInfiniteProduct)
        private val tvMallProductTitle =
            itemView.findViewById<TextView>(R.id.tvMallInfiniteProductTitle)
        private val tvMallProductPrice =
            itemView.findViewById<TextView>(R.id.tvMallInfiniteProductPrice)

        /**
         * The listener is set once per holder and reads adapterPosition at tap time. A holder that
         * is no longer bound reports NO_POSITION, and the tap is ignored.
         */
        init {
            itemView.setSafeOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener

                listener.onProductClicked(
                    adapterPosition,
                    products[adapterPosition].data?.short_id ?: return@setSafeOnClickListener,
                    products[adapterPosition].data?.sku_data?.short_id
                )
            }
        }

        fun bindTo(product: ResponseViewEntities) {
            tvMallProductTitle.text = product.data?.content?.title

            // selling_price is formatted with the rs_price string. A null at any step gives an
            // empty string, so a reused row never keeps the previous product's price.
            tvMallProductPrice.text = product.data?.sku_data?.selling_price?.let {
                String.format(context.getString(R.string.rs_price), it)
            } ?: ""

            // Unlike the page rows, no placeholder or disk cache strategy is set. Loading into the
            // view replaces whatever image a previous binding left there.
            Glide.with(context).load(product.data?.hero_media?.src_url).into(ivMallProduct)
        }
    }

    /**
     * Holder for view type -1, with nothing to bind.
     */
    inner class NonMatchingItem(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Each callback gets the adapter position plus a non-null id. Only the SKU id is optional.
     */
    interface ProductClickListener {
        fun onProductClicked(position: Int, productShortId: String, skuShortId: String?)
        fun onFeaturedPageItemClicked(position: Int, featuredPageId: String)
        fun onCollectionPageItemClicked(position: Int, collectionPageId: String)
    }
}
