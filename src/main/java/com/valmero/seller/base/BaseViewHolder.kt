/*
 * Base for RecyclerView view holders: it registers the holder as its item view's click listener
 * and lets subclasses bind any item through bindData.
 */
package com.valmero.seller.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(private val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
    init {
        view.setOnClickListener(this)
    }

    @Throws(Exception::class)
    abstract fun bindData(itemData: Any)

    fun context(): Context {
        return view.context
    }

    fun view(): View {
        return view
    }
}
