/*
 * A gift-card contact row that moves the children declared in XML into a container inside its own
 * inflated layout. It then exposes the name, ownership text and profile image found in that
 * layout.
 */
package com.evridor.wepod.system.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView
import res.IdRes
import res.LayoutRes

class GiftCardContactView : LinearLayout {
    lateinit var fullName: TextView
    lateinit var ownership: TextView
    lateinit var image: CircleImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()

        val container =
            View.inflate(context, LayoutRes.view_gift_card_contact, this)
                .findViewById<ViewGroup>(IdRes.container)

        // The inflated layout is appended last, so every child before it came from XML. Removing
        // index 0 until one child remains moves them in order: two XML children plus the layout
        // make three, and two moves leave only the layout.
        while (childCount > 1) {
            val child = getChildAt(0)
            removeView(child)
            container.addView(child, child.layoutParams)
        }

        fullName = container.findViewById(IdRes.user_name)
        ownership = container.findViewById(IdRes.ownership)
        image = container.findViewById(IdRes.image_profile)
    }
}
