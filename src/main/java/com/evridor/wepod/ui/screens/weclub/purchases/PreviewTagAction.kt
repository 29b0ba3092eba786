/*
 * A no-op callback that accepts a TagModel and ignores the given argument.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import com.evridor.wepod.model.TagModel

object PreviewTagAction: (TagModel) -> Unit {
    override fun invoke(it: TagModel) {}
}
