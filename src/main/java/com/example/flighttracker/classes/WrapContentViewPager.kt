/*
 * A ViewPager whose height follows its pages' content instead of the height its parent offers.
 * Only pages currently attached as children count.
 */
package com.example.flighttracker.classes

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Sizes the pager to the height of its tallest child
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // UNSPECIFIED lets each page report its natural height; the pager's own width spec is
            // passed through unchanged.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }
        // For example, pages of 200 and 350 px give an EXACTLY spec of 350; with no children, the
        // height is 0.
        val heightMeasureSpecWrapContent = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpecWrapContent)
    }
}
