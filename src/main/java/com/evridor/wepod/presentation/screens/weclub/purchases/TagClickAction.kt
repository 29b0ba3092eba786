/*
 * Zero-argument click callback that passes the TagModel it was built with to onTagClick.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

import com.evridor.wepod.data.model.TagModel

internal class TagClickAction(
    private val onTagClick: (TagModel) -> Unit,
    private val model: TagModel,
) : () -> Unit {
    override fun invoke() {
        onTagClick.invoke(model)
    }
}
