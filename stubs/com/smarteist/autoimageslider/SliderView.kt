// Stand-in for com.github.smarteist:autoimageslider (no registry here serves it): pages through
// its adapter's items, shows "page / pages" when the indicator is on, and moves to the next page
// every few seconds once auto cycling starts.
package com.smarteist.autoimageslider

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = ViewPager(context)
    /**
     * A plain text counter serves as the indicator here, where the library draws a row of page
     * dots.
     */
    private val indicator = TextView(context)

    private val cycle = object : Runnable {
        override fun run() {
            val count = pager.adapter?.count ?: 0
            if (count > 0) pager.currentItem = (pager.currentItem + 1) % count
            postDelayed(this, CYCLE_MILLIS)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        indicator.visibility = GONE
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPosition()
        })
    }

    fun setSliderAdapter(adapter: SliderViewAdapter<*>) {
        pager.adapter = adapter
        adapter.registerDataSetObserver(object : android.database.DataSetObserver() {
            override fun onChanged() = showPosition()
        })
        showPosition()
    }

    fun setIndicatorEnabled(enabled: Boolean) {
        indicator.visibility = if (enabled) VISIBLE else GONE
    }

    fun startAutoCycle() {
        removeCallbacks(cycle)
        postDelayed(cycle, CYCLE_MILLIS)
    }

    private fun showPosition() {
        val count = pager.adapter?.count ?: 0
        indicator.text = if (count == 0) "" else "${pager.currentItem + 1} / $count"
    }

    private companion object {
        const val CYCLE_MILLIS = 4000L
    }
}
