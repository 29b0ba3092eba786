/*
 * Shows the scroll button unless the recycler's LinearLayoutManager returns 0 from c2. With no
 * layout manager the button is shown, and with no binding nothing changes.
 */
package com.evridor.wepod.view.fragments.chat.view.base

import androidx.recyclerview.widget.LinearLayoutManager

class ScrollButtonVisibility(private val fragment: BaseThreadFragment) : () -> Unit {
    override fun invoke() {
        val binding = fragment.getBindingOf(fragment)
        binding?.setShowScrollButton(
            !((fragment.recyclerView?.layoutManager as LinearLayoutManager?)?.let {
                (it.c2() == 0)
            } ?: false)
        )
    }
}
