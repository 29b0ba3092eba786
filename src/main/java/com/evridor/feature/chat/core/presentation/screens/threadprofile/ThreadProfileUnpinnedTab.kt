/*
 * Reports whether a tab index, widened to Long, matches neither the PINNED_MESSAGES nor the MYAI
 * tab key.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

@Suppress("unused")
private fun isUnpinnedTab(it: Int): Any {
    val pinnedTabs = setOf<Long>(ChatProfileTabKeys.PINNED_MESSAGES, ChatProfileTabKeys.MYAI)

    return it.toLong() !in pinnedTabs
}
