/*
 * Casts its argument to StoryCache and then ignores it; null or any other type makes the cast
 * throw.
 */
package com.evridor.wepod.presentation.screens.setting.storyeditor

import com.evridor.wepod.data.local.database.model.StoryCache

object PreviewNoOp2 : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onStoryCache(value as StoryCache)
    }

    private fun onStoryCache(it: StoryCache) = Unit
}
