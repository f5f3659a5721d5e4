/*
 * Feeds an image slider. The list set through setSliderItems drives the page count, each page
 * loads one image with Glide, and a tap passes the page index to the OnItemClick owner.
 */
package com.soldebex.snail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter
import com.soldebex.snail.databinding.ItemProductSliderBinding
import com.soldebex.snail.pojo.ProductImages

/**
 * A product's images, one per slider page; a click reports the page.
 */
class ProductSliderAdapter(private val onItemClick: OnItemClick) :
    SliderViewAdapter<ProductSliderAdapter.SliderViewHolder>() {

    private var images: List<ProductImages> = emptyList()

    fun setSliderItems(images: List<ProductImages>) {
        // Replaces the list wholesale and redraws every page; an empty list leaves the slider with
        // no pages.
        this.images = images
        notifyDataSetChanged()
    }

    override fun getCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup) =
        SliderViewHolder(ItemProductSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: SliderViewHolder, position: Int) {
        Glide.with(viewHolder.itemView).load(images[position].image).into(viewHolder.binding.sliderImg)
        // The index reported is the position captured at bind time, which matches the list just
        // given.
        viewHolder.itemView.setOnClickListener { onItemClick.onItemClickListener(position) }
    }

    class SliderViewHolder(val binding: ItemProductSliderBinding) : SliderViewAdapter.ViewHolder(binding.root)

    interface OnItemClick {
        fun onItemClickListener(position: Int)
    }
}
