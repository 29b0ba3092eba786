/*
 * Shows two ChatSimpleTabItem tabs side by side in a Row, inside a full-size Column painted with
 * the theme background color. The first tab is selected and the second is not; both use the same
 * title string resource and both ask for a separator. ChatSimpleTabItemSingletons wraps this
 * lambda under key 1919212993, which its trace section also uses. Each tab gets its own no-op
 * click callback.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.backgroundColor
import kotlin.jvm.internal.Lambda

internal val SimpleTabItemLambda1: (Composer, Int) -> Unit = object : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped only when (changed and 0xb) is 2 and the composer allows it. Changed
        // = 2 can skip, while changed = 10 gives 10 and so runs.
        if ((changed and 0x0000000b) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1919212993,
                    changed, -1,
					"com.evridor.wepod.presentation.screens.chat.components.ComposableSingletons\$ChatSimpleTabItemKt.lambda-1.<anonymous> (ChatSimpleTabItem.kt:34)",
                )
            }
            Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = MaterialTheme.colorScheme.backgroundColor(),
                        ),
            ) {
                Row(
                    modifier = Modifier,
                ) {
                    // Giving both tabs weight(1.0f) splits the row width evenly. rowScope = this
                    // passes the Row's own scope, the same scope that provides weight.
                    ChatSimpleTabItem(
                        modifier = Modifier
                            .weight(1.0f),
                        rowScope = this,
						isSelected = true,
                        tabTitle = stringResource(R.string.basic_information),
                        isSeparatorNeeded = true,
                        onClick = ChatSimpleTabItemCallback1,
                    )
                    // This tab matches the first except that isSelected is false, so the pair
                    // shows both selection states.
                    ChatSimpleTabItem(
                        modifier = Modifier
                            .weight(1.0f),
                        rowScope = this,
						isSelected = false,
                        tabTitle = stringResource(R.string.basic_information),
                        isSeparatorNeeded = true,
                        onClick = ChatSimpleTabItemCallback2,
                    )
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // In the skipping branch the previous tab layout is kept as it was, and no trace calls
            // are made.
            composer.skipToGroupEnd()
        }
    }
}
