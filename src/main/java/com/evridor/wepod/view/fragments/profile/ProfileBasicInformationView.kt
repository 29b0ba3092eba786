/*
 * Builds a profile header by inflating a fixed layout into this LinearLayout, moving any children
 * declared in XML into that layout's container, and then binding the name, mobile and image views
 * from it. The three fields can only be read after onFinishInflate has run.
 */
package com.evridor.wepod.view.fragments.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import res.IdRes
import res.LayoutRes

class ProfileBasicInformationView : LinearLayout {

    /**
     * These are assigned only in onFinishInflate, so reading them earlier throws.
     */
    lateinit var fullName: TextView
    lateinit var mobile: TextView
    lateinit var image: ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    override fun onFinishInflate() {
        super.onFinishInflate()

        var view = View.inflate(context, LayoutRes.view_profile_basic_information, this)
        val childLayout = view.findViewById<ViewGroup>(IdRes.container)

        // Move the children declared in XML into the inflated container
        while (childCount > 1) {
            // View.inflate with this as root adds the layout as the last child, so taking child 0
            // until one child remains moves every XML child in order. For example, with children
            // A, B and layout L, A moves first, then B, leaving L.
            val child = getChildAt(0)
            removeView(child)
            childLayout.addView(child, child.layoutParams)
        }

        // These lookups search only the container, so the ids must be in the inflated layout or
        // among the moved children.
        fullName = childLayout.findViewById(IdRes.tv_full_name)
        mobile = childLayout.findViewById(IdRes.tv_mobile)
        image = childLayout.findViewById(IdRes.iv_image)

    }

}
