/*
 * Shows a translucent scroll-to-top button over a lazy list once that list has scrolled past a
 * given item index. When tapped, it scrolls the list back to the first item. Visibility is read
 * from the list state's first visible index, and the scroll runs in a coroutine scope tied to this
 * composition.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components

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
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.smallCornerShape
import com.evridor.wepod.presentation.theme.inverseOnSurfaceColor
import com.evridor.wepod.presentation.theme.onSurfaceColor
import com.evridor.wepod.presentation.theme.onTertiaryColor

@Composable
fun DigitalTransactionMoveUpButton(
    modifier: Modifier,
    state: LazyListState,
    index: Int = 7,
) {

    // Both scroll calls are suspend functions, so they need this scope; it is cancelled when the
    // button leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // step. With the default index 7, the button appears at first visible item 8 and hides again
    // at 7.
    val isButtonVisible = remember {
        derivedStateOf {
            state.firstVisibleItemIndex > index
        }
    }

    if (isButtonVisible.value) {

        // The caller's modifier is applied first, so its placement comes before the fixed padding
        // and size; zIndex(1f) draws the button above siblings with a lower z-index.
        Box(
            modifier = modifier.zIndex(1f)
                .padding(16.dp)
                .size(40.dp)
                .alpha(0.5f)
                .clip(smallCornerShape)
                .background(MaterialTheme.colorScheme.onTertiaryColor)
                .border(
                    width = 0.5.dp,
                    color = MaterialTheme.colorScheme.onSurfaceColor,
                    shape = smallCornerShape
                )
                .clickable {
                    coroutineScope.launch {
                        // Far down the list, jump straight to the top instead of animating
                        if (state.firstVisibleItemIndex > 50) {
                            state.scrollToItem(0)
                        } else {
                            // For example, a first visible item of 30 animates, while 51 jumps.
                            state.animateScrollToItem(0)
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_navigate_up_arrow),
                tint = MaterialTheme.colorScheme.inverseOnSurfaceColor,
                contentDescription = null,
                modifier = Modifier.size(10.dp)
            )
        }
    }
}
