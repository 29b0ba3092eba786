/*
 * An AppCompatEditText subclass that can only be built with a non-null AttributeSet, as both
 * constructors require one, so it is meant for XML inflation; context-menu actions pass straight
 * to the parent implementation.
 */
package com.evridor.wepod.system.customview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class CustomClipBoardEditText : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTextContextMenuItem(id: Int): Boolean {
        return super.onTextContextMenuItem(id)
    }

    // The listener is currently ignored.
    fun setClipBoardListener(listener: ClipBoardListener?) {
    }

    interface ClipBoardListener
}
