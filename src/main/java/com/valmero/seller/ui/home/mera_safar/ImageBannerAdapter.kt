/*
 * Displays a row of banner images loaded from URL strings with Glide, and reports taps back to the
 * host through the nested ClickListener. Setting imageList refreshes every item; each bind loads
 * the URL into the banner view and registers a click handler that calls onImageBannerClicked,
 * which carries no position or URL, so the host cannot tell which banner was tapped.
 */
package com.valmero.seller.ui.home.mera_safar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.utils.setSafeOnClickListener

class ImageBannerAdapter(private val context: Context, val listener: ClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    var imageList: List<String> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ImageBannerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        private val ivBanner: ImageView = itemView.findViewById(R.id.ivBanner)

        fun bindTo(image_url:String)
        {
            Glide.with(context).load(image_url).into(ivBanner)
            // The handler is set again on every bind, replacing the one a recycled view held for
            // its previous item.
            ivBanner.setSafeOnClickListener {
                listener.onImageBannerClicked()
            }
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ImageBannerViewHolder).bindTo(imageList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageBannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_banner, parent, false))
    }

    interface ClickListener {
        fun onImageBannerClicked()
    }
}
