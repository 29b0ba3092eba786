/*
 * An AppCompatEditText subclass that can only be built with a non-null AttributeSet, as layout
 * inflation supplies; its context-menu hook returns exactly what the superclass handling returns.
 */
package com.evridor.wepod.common.customview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class CustomClipBoardEditText : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    )

    override fun onTextContextMenuItem(id: Int): Boolean {
        return super.onTextContextMenuItem(id)
    }
}
