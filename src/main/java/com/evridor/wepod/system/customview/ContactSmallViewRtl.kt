/*
 * A right-to-left variant of the small contact view: after XML inflation it inflates
 * view_contact_small_rtl into itself, moves its XML children into the layout's container, and
 * binds the name and image views.
 */
package com.evridor.wepod.system.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import res.IdRes
import res.LayoutRes

class ContactSmallViewRtl : LinearLayout {
    lateinit var fullName: TextView
    lateinit var image: ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()

        val view = View.inflate(context, LayoutRes.view_contact_small_rtl, this)
        val frame: ViewGroup = view.findViewById<ViewGroup>(IdRes.container)

        // Move the defined children from XML into inflated container.
        while (childCount > 1) {
            // The inflated layout was added last, so moving index 0 repeatedly relocates the XML
            // children in their original order. With three children, one of them inflated, two
            // children are moved and the loop stops at one.
            val child = getChildAt(0)
            removeView(child)
            frame.addView(child, child.layoutParams)
        }

        // The lateinit fields are valid only after onFinishInflate, and both views are looked up
        // inside the container rather than the whole view.
        fullName = frame.findViewById(IdRes.tv_full_name)
        image = frame.findViewById(IdRes.iv_image)
    }
}
