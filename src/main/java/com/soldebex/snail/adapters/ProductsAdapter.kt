/*
 * Shows products in a RecyclerView. setProducts swaps the list and redraws all rows. Each row
 * shows the name, the price with the currency string and the first image, and a tap hands the
 * row's position to OnItemClick.
 */
package com.soldebex.snail.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soldebex.snail.R
import com.soldebex.snail.databinding.ItemProductBinding
import com.soldebex.snail.pojo.Product

/**
 * Lists products; a click reports the item's position.
 */
class ProductsAdapter(private val onItemClick: OnItemClick) :
    RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    private var products: List<Product> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setProducts(products: List<Product>) {
        this.products = products
        notifyDataSetChanged()
    }

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductViewHolder(ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        val context = holder.itemView.context
        holder.binding.tvName.text = product.name
        // The price is shown as sent, then a space and the Rs string, so "120" becomes "120 "
        // followed by that text.
        holder.binding.tvPrice.text = "${product.price} ${context.getString(R.string.Rs)}"
        Glide.with(holder.itemView).load(product.images.firstOrNull()?.image).into(holder.binding.productImg)
        // The position is read at click time; it is RecyclerView.NO_POSITION (-1) while the row is
        // being removed.
        holder.itemView.setOnClickListener { onItemClick.onItemClickListener(holder.bindingAdapterPosition) }
    }

    class ProductViewHolder(val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClick {
        fun onItemClickListener(position: Int)
    }
}
