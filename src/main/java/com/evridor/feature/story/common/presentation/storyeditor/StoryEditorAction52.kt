/*
 * Adapts a tab click handler and tab state into a three-argument function that forwards the scope,
 * Composer and Int to storyEditorAction52.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import androidx.compose.runtime.Composer
import app.TabContentScope
import app.TabState

class StoryEditorAction52(
    val onClick: Function1<FeatureStoryEditorTabs, Unit>,
    val state: TabState,
) : Function3<TabContentScope?, Composer?, Int, Unit> {
    override fun invoke(p0: TabContentScope?, p1: Composer?, p2: Int) {
        storyEditorAction52(onClick, state, p0, p1, p2)
    }
}
