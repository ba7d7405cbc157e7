/*
 * Renders a product page as a RecyclerView list of widgets, mapping each ProductWidgetsItem's
 * string type to one of eight view types, each with its own inner ViewHolder. onCreateViewHolder
 * inflates the layout for a type, and each holder's init looks up its views and sets up any nested
 * adapter once. onBindViewHolder then calls the holder's bindTo, which copies widget fields into
 * views and child adapters and applies the widget's margin through setMargin. The newProductData
 * property is state shared across rows: the size and colour rows read the current selection from
 * it, so setting it refreshes the whole list. Clicks go out through the listener interfaces passed
 * to the constructor, and an unknown widget type gets an empty NonMatchingItem row.
 */
package com.valmero.seller.new_saheli_ui.product.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.new_network.Margin
import com.valmero.seller.models.new_network.NewProductData
import com.valmero.seller.models.new_network.ProductWidgetsItem
import com.valmero.seller.new_saheli_ui.product.NewProductViewPagerFragment
import com.valmero.seller.ui.collection.SectionsPagerAdapter
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.getPx
import com.valmero.seller.utils.setSafeOnClickListener

class NewProductAdapter(val context: Context, val activity: Activity, val prefs: ValmeRoSharedPreferences,
                        val onClickProductSize: NewProductSizeAdapter.OnClickProductSize,
                        val onProductComboClick: ProductComboAdapter.OnProductComboClick,
                        val onProductClickListner: OnProductClickListner,
                        val onClickProductColorPickerListener: ProductColorPickerAdapter.OnClickProductColorPickerListener,
                        val onClickProductMedia: NewProductViewPagerFragment.OnClickedProductMedia,
                        val listener: SaheliLegacyClickListener): ListAdapter<ProductWidgetsItem, ViewHolder>(TaskDiffCallback()) {

    /**
     * Holds the currently selected SKU. The size and colour holders read it only inside bindTo and
     * inside their click lambdas, so the setter forces a full rebind; without it, the selected
     * size and colour shown would keep their old values until the rows were recycled.
     */
    var newProductData: NewProductData? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun getItemCount() = currentList.size

    /**
     * Turns the widget's type string into a view type id. A null item, a null type or an
     * unrecognised string all give -1, which onCreateViewHolder sends to its else branch and
     * onBindViewHolder leaves unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)?.type) {
            "product_media" -> PRODUCT_MEDIA
            "product_title" -> PRODUCT_TITLE
            "product_size_picker" -> SIZE_PICKER
            "product_color_picker" -> COLOR_PICKER
            "product_bundler" -> PRODUCT_BUNDLER
            "enriched_text_media" -> ENRICH_TEXT
            "product_not_available" -> NOT_AVAILABLE
            "saheli_legacy" -> SAHELI_LEGACY
            else -> -1
        }
    }

    /**
     * Each cast below depends on onCreateViewHolder having built the matching holder class for the
     * same view type. A -1 type matches no branch, so a NonMatchingItem is never bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val task = getItem(position)

        if (task != null) {
            when (getItemViewType(position)) {
                PRODUCT_MEDIA -> (holder as ProductMediaViewHolder).bindTo(task,position)
                PRODUCT_TITLE -> (holder as ProductTitleViewHolder).bindTo(task,position)
                SIZE_PICKER -> (holder as ProductSizeViewHolder).bindTo(task,position)
                COLOR_PICKER -> (holder as ProductColorViewHolder).bindTo(task,position)
                ENRICH_TEXT -> (holder as EnrichTextViewHolder).bindTo(task,position)
                PRODUCT_BUNDLER -> (holder as ProductComboOffersViewHolder).bindTo(task, position)
                NOT_AVAILABLE -> (holder as ProductOosViewHolder).bindTo(task,position)
                SAHELI_LEGACY -> (holder as SaheliLegacyViewHolder).bindTo(task,position)
            }
        }
    }


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. Branches that
     * use return and branches that end with the holder as their value produce the same result.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            PRODUCT_MEDIA -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_product_media, parent, false)
                ProductMediaViewHolder(view)
            }
            PRODUCT_TITLE -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_product_title, parent, false)
                ProductTitleViewHolder(view)
            }
            SIZE_PICKER -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_select_size, parent, false)
                return ProductSizeViewHolder(view)
            }
            COLOR_PICKER -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_select_color, parent, false)
                return ProductColorViewHolder(view)
            }
            ENRICH_TEXT -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_product_enrich_media, parent, false)
                EnrichTextViewHolder(view)
            }
            PRODUCT_BUNDLER -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_product_combo_offers, parent, false)
                ProductComboOffersViewHolder(view)
            }
            NOT_AVAILABLE -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_product_not_availabel, parent, false)
                ProductOosViewHolder(view)
            }

            SAHELI_LEGACY -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_saheli_legacy, parent, false)
                return SaheliLegacyViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_non_matching, parent, false)
                NonMatchingItem(view)
            }
        }
    }



    /**
     * Shows the product media as a ViewPager of fragments. The pages are built once per holder
     * instance: isLoaded blocks any later bind of this holder from rebuilding them.
     */
    inner class ProductMediaViewHolder(itemView: View) : ViewHolder(itemView) {
        private lateinit var viewPager: ViewPager
        private lateinit var viewPagerAdapter: SectionsPagerAdapter
        private lateinit var btnMoreColors: MaterialButton
        /**
         * Set to true at the end of the first bindTo and never reset, so every later bindTo call
         * on this holder does nothing.
         */
        private var isLoaded = false
        private var moreColor: String? = null


        init {
            viewPager = itemView.findViewById(R.id.viewPager)
            btnMoreColors = itemView.findViewById(R.id.btnMoreColors)

            // The cast needs the adapter's context to be a BaseActivity; any other context throws
            // ClassCastException when the holder is created. The page fragments are managed by
            // that activity's supportFragmentManager.
            viewPagerAdapter = SectionsPagerAdapter((context as BaseActivity).supportFragmentManager)
            viewPager.adapter = viewPagerAdapter
			
            // Registered once here rather than in bindTo, so it looks up the current item from
            // adapterPosition at click time instead of holding on to a widget.
            btnMoreColors.setSafeOnClickListener {
                // NO_POSITION is -1, so this skips clicks while the holder has no adapter
                // position. A missing fab or scrollTo becomes 0, and only a positive value reaches
                // onClickMoreColorFab.
                if (adapterPosition > RecyclerView.NO_POSITION) {
                    val fabScrollTo = getItem(adapterPosition)?.fab?.scrollTo ?: 0
                    if (fabScrollTo > 0) {
                        onProductClickListner.onClickMoreColorFab(fabScrollTo)
                    }
                }
            }
        }
        /**
         * Called by the page transformer for each page. It gives every page the same shift, based
         * only on the pager's current item: -150 px on the first page, +150 px on the last, and 0
         * in between. For example, with 4 pages and currentItem 3 (count - 1), each page moves 150
         * px to the right.
         */
        private fun setPageTranslation(holder: NewProductAdapter.ProductMediaViewHolder, page: View, position: Float) {
            if (holder.viewPager.currentItem == 0) {
                page.translationX = -150f
            } else if (holder.viewPager.currentItem == holder.viewPagerAdapter.count - 1) {
                page.translationX = 150f
            } else {
                page.translationX = 0f
            }
        }

        /**
         * Clears the pager adapter, then adds one NewProductViewPagerFragment per media entity,
         * passing the row position and the entity index. If productEntities is null, no pages are
         * added and the FAB visibility is left unchanged, but the holder is still marked as
         * loaded.
         */
        fun bindTo(widget: ProductWidgetsItem, position: Int) {
            if(!isLoaded) {
                viewPagerAdapter.clearAll()

                widget.productEntities?.let { productMediaEntities->

                    widget.margin?.let {
                        setMargin(itemView, it)
                    }

                    // One entity gets a pager with no side padding, no transformer and a true
                    // second argument to newInstance. Several entities take the other branch.
                    if (productMediaEntities.size == 1) {
                        viewPager.setPadding(0,0,0,0)
                        viewPager.pageMargin = 20
                        val mediaFragment = NewProductViewPagerFragment.newInstance(productMediaEntities[0],true, position, 0)
                        mediaFragment.setOnClickedProductMedia(onClickProductMedia)
                        viewPagerAdapter.addFragment(mediaFragment)
                    } else {
                        // Turning off clipToPadding lets the neighbouring pages draw inside the 60
                        // px side padding, and the transformer then shifts them by the
                        // current-page offset.
                        viewPager.clipToPadding = false
                        viewPager.setPadding(getPx(60), 0, getPx(60), 0)
                        viewPager.pageMargin = 20
                        viewPager.setPageTransformer(false) { page, position ->
                            setPageTranslation(this, page, position)
                        }
                        productMediaEntities.forEachIndexed { index, product ->
                            val mediaFragment = NewProductViewPagerFragment.newInstance(product,false, position, index)
                            mediaFragment.setOnClickedProductMedia(onClickProductMedia)
                            viewPagerAdapter.addFragment(mediaFragment)
                        }
                    }

                    // Set FAB
                    widget.fab?.let {
                        // The fab object controls the button: if it is present, the button shows
                        // its text; if it is absent, the button is hidden.
                        btnMoreColors.text = it.text
                        btnMoreColors.visibility = View.VISIBLE
                    } ?: run {
                        btnMoreColors.visibility = View.GONE
                    }
                }

                // The pager adapter must be notified after the clear and add calls, or the
                // ViewPager keeps showing its old page set.
                viewPagerAdapter.notifyDataSetChanged()
                isLoaded = true
            }
        }
    }

    /**
     * Shows the title, the prices, the discount and the badge list.
     */
    inner class ProductTitleViewHolder(itemView: View) : ViewHolder(itemView) {
        private lateinit var tvProductTitle: TextView
        private lateinit var tvDisplayPrice: TextView
        private lateinit var tvPrice: TextView
        private lateinit var tvMrp: TextView
        private lateinit var btnDiscount: TextView
        private lateinit var rvBadges: RecyclerView
        private lateinit var adapter: ProductBadgeAdapter

        init {
            tvProductTitle = itemView.findViewById(R.id.tvProductTitle)
            tvDisplayPrice = itemView.findViewById(R.id.tvDisplayPrice)
            tvPrice = itemView.findViewById(R.id.tvPrice)
            tvMrp = itemView.findViewById(R.id.tvMrp)
            btnDiscount = itemView.findViewById(R.id.btnDiscount)
            rvBadges = itemView.findViewById(R.id.rv_badges)
            adapter = ProductBadgeAdapter(context)
            rvBadges.adapter = adapter

        }

        fun bindTo(widget: ProductWidgetsItem, position: Int) {

            widget.margin?.let {
                setMargin(itemView, it)
            }

            tvProductTitle.text = widget.title
            tvMrp.text = widget.mrpDisplayString
            tvPrice.text = widget.sellingPriceDisplayString
            tvDisplayPrice.text = widget.effectivePriceDisplayString
            btnDiscount.text = widget.percentDiscountDisplayString
            // Sets the paint flags to exactly the strike-through flag, so the MRP and selling
            // price are drawn crossed out.
            tvMrp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            tvPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            // The selling price row is hidden when it equals the effective price, since the
            // effective price is already shown in tvDisplayPrice.
            if (widget.effectivePrice == widget.sellingPrice){
                tvPrice.visibility = View.GONE
            } else {
                tvPrice.visibility = View.VISIBLE
            }

            // The discount is shown whenever the string is non-null, even if the string is empty.
            if(widget.percentDiscountDisplayString != null) {
                btnDiscount.visibility = View.VISIBLE
            } else {
                btnDiscount.visibility = View.GONE
            }

            // Only a non-null badge list replaces the adapter's data; a null list leaves whatever
            // badges this holder showed before.
            widget.badges?.let {
                adapter.badgesItem = it
            }
        }
    }


    /**
     * Shows the size picker. Size taps are handled by onClickProductSize inside
     * NewProductSizeAdapter.
     */
    inner class ProductSizeViewHolder(itemView: View) : ViewHolder(itemView) {
        private lateinit var tvSize: TextView
        private lateinit var btnShareSize: MaterialButton
        private lateinit var rvProductSize: RecyclerView
        private lateinit var productSizeAdapter: NewProductSizeAdapter

        init {
            tvSize = itemView.findViewById(R.id.tvSize)
            btnShareSize = itemView.findViewById(R.id.btnShareSize)
            rvProductSize = itemView.findViewById(R.id.rvProductSize)
            productSizeAdapter = NewProductSizeAdapter(onClickProductSize, context)
            rvProductSize.adapter = productSizeAdapter
        }

        fun bindTo(widget: ProductWidgetsItem, position: Int) {

            tvSize.text = widget.title
            widget.productEntities?.let {
                productSizeAdapter.productEntities = it
            }

            // Marks the size from newProductData as selected, or "" when there is no product data,
            // SKU or size.
            productSizeAdapter.selectedSize = newProductData?.skuData?.size ?: ""

            // The copy button appears only when a non-blank size exists and the widget allows
            // copying. The click lambda reads newProductData when tapped, so it copies the
            // selection current at that moment.
            if (!newProductData?.skuData?.size.isNullOrBlank() && widget.showCopySize) {
                btnShareSize.visibility = View.VISIBLE

                btnShareSize.setSafeOnClickListener {
                    listener.copyString(newProductData?.skuData?.size?:"")
                }
            }else{
                btnShareSize.visibility = View.GONE
            }

            widget.margin?.let {
                setMargin(itemView, it)
            }
        }
    }


    /**
     * Shows the colour picker row. It mirrors the size row, but reads the colour from the SKU and
     * uses the widget's showCopyColor flag.
     */
    inner class ProductColorViewHolder(itemView: View) : ViewHolder(itemView) {
        private lateinit var tvColor: TextView
        private lateinit var btnShareColor: MaterialButton
        private lateinit var rvProductColor: RecyclerView
        private lateinit var productColorPickerAdapter: ProductColorPickerAdapter

        init {
            tvColor = itemView.findViewById(R.id.tvColor)
            btnShareColor = itemView.findViewById(R.id.btnShareColor)

            rvProductColor = itemView.findViewById(R.id.rvProductColor)

            productColorPickerAdapter = ProductColorPickerAdapter(onClickProductColorPickerListener, context)
            rvProductColor.adapter = productColorPickerAdapter
        }

        fun bindTo(widget: ProductWidgetsItem, position: Int) {

            tvColor.text = widget.title
            // Uses orEmpty, so a missing colour becomes "".
            productColorPickerAdapter.selectedColor = newProductData?.skuData?.colour.orEmpty()
            widget.productEntities?.let { productColorEntities->
                productColorEntities.also { entries->
                    productColorPickerAdapter.entities = entries
                }
            }

            widget.margin?.let {
                setMargin(itemView, it)
            }

            if (!newProductData?.skuData?.colour.isNullOrBlank() && widget.showCopyColor) {
                btnShareColor.visibility = View.VISIBLE

                btnShareColor.setSafeOnClickListener {
                    // Copies only when a colour is present at tap time; otherwise the tap does
                    // nothing.
                    newProductData?.skuData?.colour?.let {
                        listener.copyString(it)
                    }
                }

            }else{
                btnShareColor.visibility = View.GONE
            }
        }
    }

    /**
     * Passes the widget's entities to EnrichMediaAdapter, which receives prefs and the legacy
     * listener for its own rows. A null entity list leaves the previous entries in place.
     */
    inner class EnrichTextViewHolder(itemView: View) : ViewHolder(itemView) {
        private lateinit var rvEnrichMedia: RecyclerView
        private lateinit var enrichMediaAdapter: EnrichMediaAdapter

        init {
            rvEnrichMedia = itemView.findViewById(R.id.rvEnrichMedia)
            enrichMediaAdapter = EnrichMediaAdapter(context, prefs, listener)
            rvEnrichMedia.adapter = enrichMediaAdapter
        }

        fun bindTo(widget: ProductWidgetsItem, position: Int) {

            widget.productEntities?.let {
                enrichMediaAdapter.entities = it
            }

            widget.margin?.let {
                setMargin(itemView, it)
            }
        }
    }


    /**
     * Shows the widget title as the not-available message and applies the widget's margin.
     */
    inner class ProductOosViewHolder(itemView: View) : ViewHolder(itemView) {
        private lateinit var ivOos: ImageView
        private lateinit var tvProductNotAvailable: TextView

        init {
            ivOos = itemView.findViewById(R.id.ivOos)
            tvProductNotAvailable = itemView.findViewById(R.id.tvProductNotAvailable)
        }

        fun bindTo(widget: ProductWidgetsItem, position: Int) {

            tvProductNotAvailable.text = widget.title

            widget.margin?.let {
                setMargin(itemView, it)
            }
        }
    }


    /**
     * Shows combo offers as a titled list drawn over a banner image.
     */
    inner class ProductComboOffersViewHolder(itemView: View) : ViewHolder(itemView) {
        private lateinit var tvProductCombo: TextView
        private lateinit var rvProductCombo: RecyclerView
        private lateinit var ivComboBackground: ImageView
        private lateinit var adapter: ProductComboAdapter

        init {

            tvProductCombo = itemView.findViewById(R.id.tvProductCombo)
            rvProductCombo = itemView.findViewById(R.id.rvProductCombo)
            ivComboBackground = itemView.findViewById(R.id.ivComboBackground)

            adapter = ProductComboAdapter(onProductComboClick, context)
            rvProductCombo.adapter = adapter
        }

        fun bindTo(widget: ProductWidgetsItem, position: Int) {

            // Gives the child adapter this row's adapter position, set again on every bind, so
            // that ProductComboAdapter can use it when it reports clicks.
            adapter.parentPosition = position

            widget.margin?.let {
                setMargin(itemView, it)
            }

            // Glide loads the banner asynchronously into ivComboBackground, with the request tied
            // to the adapter's context.
            Glide.with(context).load(widget.bannerImageUrl).into(ivComboBackground)

            tvProductCombo.text = widget.title

            widget.productEntities?.let {
                adapter.productEntities = it
            }

        }

    }

    /**
     * A row of share, download, order and copy actions, all forwarded to the
     * SaheliLegacyClickListener.
     */
    inner class SaheliLegacyViewHolder(itemView: View) : ViewHolder(itemView) {

        private lateinit var btnShareToWhatsapp: MaterialButton
        private lateinit var btnShare: MaterialButton
        internal lateinit var btnDownloadPhotos: MaterialButton
        private lateinit var btnShareLinkToValmeroCustomers: MaterialButton
        private lateinit var btnShareLinkToLeaderBoardCustomers: MaterialButton
        private lateinit var btnShareAppLinkwithCustomers: MaterialButton
        private lateinit var btnCreateOrder: MaterialButton
        private lateinit var btnCopyDescription: MaterialButton

        init {

            btnShareToWhatsapp = itemView.findViewById(R.id.btnShareToWhatsapp)
            btnShare = itemView.findViewById(R.id.btnShare)
            btnDownloadPhotos = itemView.findViewById(R.id.btnDownloadPhotos)
            btnShareLinkToValmeroCustomers = itemView.findViewById(R.id.btnShareLinkToValmeroCustomers)
            btnShareLinkToLeaderBoardCustomers = itemView.findViewById(R.id.btnShareLinkToLeaderBoardCustomers)
            btnShareAppLinkwithCustomers = itemView.findViewById(R.id.btnShareAppLinkwithCustomers)
            btnCreateOrder = itemView.findViewById(R.id.btnCreateOrder)
            btnCopyDescription = itemView.findViewById(R.id.btnCopyDescription)

        }

        /**
         * Each optional button is visible only when its backing field is non-empty, or, for copy
         * description, when show_copy_description is true. A null buttons_visibility hides the
         * copy button.
         */
        fun bindTo(widget: ProductWidgetsItem, position: Int) {

            if(widget.wm_cust_product_link.isNullOrEmpty()){
                btnShareLinkToValmeroCustomers.visibility = View.GONE
            }else{
                btnShareLinkToValmeroCustomers.visibility = View.VISIBLE
            }
            if(widget.leader_cust_product_link.isNullOrEmpty()){
                btnShareLinkToLeaderBoardCustomers.visibility = View.GONE
            }else{
                btnShareLinkToLeaderBoardCustomers.visibility = View.VISIBLE
            }

            if(widget.app_link_for_customer.isNullOrEmpty()){
                btnShareAppLinkwithCustomers.visibility = View.GONE
                }else{
                    btnShareAppLinkwithCustomers.visibility = View.VISIBLE
                }



            if(widget.buttons_visibility?.show_copy_description == true){
                btnCopyDescription.visibility = View.VISIBLE
            }else{
                btnCopyDescription.visibility = View.GONE
            }


            // The create_order string is both the visibility condition and the button label.
            if(widget.create_order.isNullOrEmpty()){
                btnCreateOrder.visibility = View.GONE
            }else{
                btnCreateOrder.text = widget.create_order
                btnCreateOrder.visibility = View.VISIBLE
            }

            // The listeners are set again on every bind, and each lambda captures the widget from
            // that bind. This means a recycled holder reports its current widget.
            btnShareToWhatsapp.setSafeOnClickListener {
                listener.onShareProductPhoto(widget)
            }

            btnShare.setSafeOnClickListener {
                listener.onShareProductLink(widget)
            }

            // The download button hides itself after a tap. bindTo never sets it back to VISIBLE,
            // so it stays hidden on this holder even after rebinding.
            btnDownloadPhotos.setSafeOnClickListener {
                listener.onDownloadAllPhotos(widget)
                btnDownloadPhotos.visibility = View.GONE
            }

            btnShareLinkToValmeroCustomers.setSafeOnClickListener {
                listener.onShareLinkToValmeroCustomers(widget)
            }

            btnShareLinkToLeaderBoardCustomers.setSafeOnClickListener {
                listener.onShareLinkToLeaderboardCustomers(widget)

            }

            btnShareAppLinkwithCustomers.setSafeOnClickListener {
                listener.onShareAppLinkToCustomers(widget)
            }

            btnCreateOrder.setSafeOnClickListener {
                listener.onCreateOrder(widget)
            }

            btnCopyDescription.setSafeOnClickListener {
                // The description is copied only when it is non-null.
                widget.content.description?.let {
                    listener.copyString(it)
                }
            }

        }
    }


    /**
     * An empty holder for unrecognised widget types; onBindViewHolder never binds it.
     */
    inner class NonMatchingItem(itemViewBinding: View) : ViewHolder(itemViewBinding)

    /**
     * Replaces the row's layout params with new MATCH_PARENT by WRAP_CONTENT LinearLayout params
     * that carry the widget's margins in pixels. Null sides become 0; for example, top = 16 with
     * the other sides null gives setMargins(0, 16, 0, 0). A null margin leaves the existing params
     * untouched.
     */
    fun setMargin(
        itemView: View,
        margin: Margin?
    ){
        val layoutParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (margin != null) {
            val top = margin.top ?: 0
            val left = margin.left ?: 0
            val right = margin.right ?: 0
            val bottom = margin.bottom ?: 0
            layoutParam.setMargins(left, top, right, bottom)

            itemView.layoutParams = layoutParam
        }
    }

    /**
     * View type ids returned by getItemViewType; -1 is left for unknown types.
     */
    companion object {
        private const val PRODUCT_MEDIA = 0
        private const val PRODUCT_TITLE = 1
        private const val SIZE_PICKER = 2
        private const val COLOR_PICKER = 3
        private const val ENRICH_TEXT = 4
        private const val PRODUCT_BUNDLER = 5
        private const val NOT_AVAILABLE = 6
        private const val SAHELI_LEGACY = 7
    }


    /**
     * DiffUtil treats two widgets as the same row when their shortId values match. It treats the
     * content as unchanged when equals returns true, and only then skips the rebind.
     */
    class TaskDiffCallback : DiffUtil.ItemCallback<ProductWidgetsItem>() {

        override fun areItemsTheSame(oldItem: ProductWidgetsItem, newItem: ProductWidgetsItem): Boolean {
            return oldItem.shortId == newItem.shortId
        }

        override fun areContentsTheSame(oldItem: ProductWidgetsItem, newItem: ProductWidgetsItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Implemented by the host to handle the legacy widget actions and text copying. copyString is
     * also called by the size and colour rows and is passed to EnrichMediaAdapter.
     */
    interface SaheliLegacyClickListener {
        fun copyString(text : String)
        fun onShareStatus(saheliLegacyWidget: ProductWidgetsItem)
        fun onShareProductPhoto(saheliLegacyWidget: ProductWidgetsItem)
        fun onShareProductLink(saheliLegacyWidget: ProductWidgetsItem)
        fun onDownloadAllPhotos(saheliLegacyWidget: ProductWidgetsItem)
        fun onShareLinkToValmeroCustomers(saheliLegacyWidget: ProductWidgetsItem)
        fun onShareLinkToLeaderboardCustomers(saheliLegacyWidget: ProductWidgetsItem)
        fun onShareAppLinkToCustomers(saheliLegacyWidget: ProductWidgetsItem)
        fun onCreateOrder(saheliLegacyWidget: ProductWidgetsItem)
    }

    /**
     * Receives the fab's scrollTo value from the media row's more-colours button; only positive
     * values are sent.
     */
    interface OnProductClickListner {
        fun onClickMoreColorFab(scrollTo : Int)
    }
}
