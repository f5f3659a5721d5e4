// Stand-in for com.github.smarteist:autoimageslider (no registry here serves it): the adapter of
// SliderView, a pager adapter that makes and binds one view holder per page.
package com.smarteist.autoimageslider

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> : PagerAdapter() {

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(viewHolder: VH, position: Int)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = onCreateViewHolder(container)
        onBindViewHolder(holder, position)
        container.addView(holder.itemView)
        return holder.itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    // Pages are rebuilt on notifyDataSetChanged, so new items replace the old ones.
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    abstract class ViewHolder(val itemView: View)
}
