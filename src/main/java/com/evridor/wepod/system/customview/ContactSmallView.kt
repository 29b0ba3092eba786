/*
 * A LinearLayout that, once its XML children exist, inflates view_contact_small into itself and
 * moves those children into the layout's container. It then binds the full-name text and image
 * views from that container.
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

class ContactSmallView : LinearLayout {
    lateinit var fullName: TextView
    lateinit var image: ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()

        val view = View.inflate(context, LayoutRes.view_contact_small, this)
        val frame: ViewGroup = view.findViewById<ViewGroup>(IdRes.container)

        // Move the defined children from XML into inflated container.
        while (childCount > 1) {
            // Inflation appended the layout as the last child, so taking index 0 each time moves
            // the XML children in order until only the inflated view remains. For example, two XML
            // children plus the inflated root make three children, which means two moves.
            val child = getChildAt(0)
            removeView(child)
            frame.addView(child, child.layoutParams)
        }

        // These fields are assigned only here, so reading them before inflation finishes throws,
        // and both IDs must exist under the container.
        fullName = frame.findViewById(IdRes.tv_full_name)
        image = frame.findViewById(IdRes.iv_image)
    }
}
