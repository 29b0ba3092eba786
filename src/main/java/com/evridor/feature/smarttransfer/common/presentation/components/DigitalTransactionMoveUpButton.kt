/*
 * Shows a half-transparent round scroll-to-top button over a lazy list once the list has scrolled
 * past a threshold item, and scrolls back to item 0 when tapped. Visibility comes from derived
 * state, so the composable recomposes only when the threshold comparison flips, not on every
 * scroll offset change. The caller supplies the shared LazyListState and a modifier for placement.
 */
package com.evridor.feature.smarttransfer.common.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evridor.wepod.R
import androidx.compose.foundation.shape.CircleShape
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.primaryButtonBackground
import com.evridor.core.presentation.theme.primaryButtonText
import kotlinx.coroutines.launch

/**
 * With the default index of 7, the button appears when the first visible item is at index 8 or
 * higher and hides again at 7.
 */
@Composable
fun DigitalTransactionMoveUpButton(
    modifier: Modifier,
    listState: LazyListState,
    index: Int = 7,
) {
    val coroutine = rememberCoroutineScope()
    // remember has no keys, so this derived state keeps reading the listState and index from the
    // first composition.
    val lastVisibleIndex = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > index
        }
    }
    // When false, nothing is emitted, so the button takes no space in the layout.
    if (lastVisibleIndex.value) {
        // clip comes before background and border so the fill and the click ripple stay circular;
        // zIndex 1 draws the button above its siblings.
        Box(
            modifier = modifier
                .zIndex(1f)
                .padding(16.dp)
                .size(40.dp)
                .alpha(0.5f)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primaryButtonBackground)
                .border(
                    width = 0.5.dp,
                    color = MaterialTheme.colorScheme.divider3,
                    shape = CircleShape,
                )
                .contentDesc("scroll_to_top_button", true)
                .clickable {
                    // The scroll calls are suspend functions, so they run in a scope that is
                    // cancelled when this composable leaves composition.
                    coroutine.launch {
                        // Jump straight to the top when far down, animate otherwise
                        if (listState.firstVisibleItemIndex > 50) {
                            // Item 0 is placed at the top with zero offset, with no animation.
                            listState.scrollToItem(0, 0)
                        } else {
                            listState.animateScrollToItem(0, 0)
                        }
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            // The 10dp icon is centred in the 40dp box by contentAlignment.
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_navigate_up_arrow,
                ),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
                tint = MaterialTheme.colorScheme.primaryButtonText,
            )
        }
    }
}
