/*
 * Builds the accessibility semantics modifier for a lazy layout. It exposes key-to-index lookup, a
 * scroll axis range on the layout's orientation and, only when user scrolling is enabled,
 * scroll-by and scroll-to-index actions. Each action launches a call on the state in a
 * composition-scoped coroutine. The whole modifier is remembered and rebuilt only when one of the
 * five inputs changes.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.verticalScrollAxisRange
import kotlinx.coroutines.launch

@Composable
internal fun Modifier.lazyLayoutSemantics(
    itemProviderLambda: () -> LazyLayoutItemProvider,
    state: LazyLayoutSemanticState,
    orientation: Orientation,
    userScrollEnabled: Boolean,
    reverseScrolling: Boolean
): Modifier {
    // Coroutines launched by the actions are tied to this composition and are cancelled when it
    // leaves.
    val coroutineScope = rememberCoroutineScope()
    val semantics = remember(
        itemProviderLambda,
        state,
        orientation,
        userScrollEnabled,
        reverseScrolling
    ) {
        val isVertical = orientation == Orientation.Vertical
        // Linear scan that re-reads the provider on every call, so it sees the current items; e.g.
        // with keys [a, b, c], looking up b returns 1, and a missing key or zero items returns -1.
        val indexForKeyMapping: (Any) -> Int = { key ->
            val itemProvider = itemProviderLambda()
            var keyIndex = -1
            for (index in 0 until itemProvider.itemCount) {
                if (key == itemProvider.d(index)) {
                    keyIndex = index
                    break
                }
            }
            keyIndex
        }
        // The value and maxValue lambdas run when accessibility reads them, so they reflect the
        // state at query time rather than at remember time.
        val scrollAxisRange = ScrollAxisRange(
            value = { state.d() },
            maxValue = { state.h() },
            reverseScrolling = reverseScrolling
        )
        // Only the delta on the layout's axis is used: a vertical layout given (10, 40) passes 40.
        // The lambda returns true at once, before the launched scroll finishes.
        val scrollByAction = if (userScrollEnabled) {
            { x: Float, y: Float ->
                coroutineScope.launch {
                    state.f(if (isVertical) y else x)
                }
                true
            }
        } else {
            null
        }
        val scrollToIndexAction = if (userScrollEnabled) {
            { index: Int ->
                val itemProvider = itemProviderLambda()
                // Out-of-range requests throw IllegalArgumentException on the caller's thread,
                // before any coroutine is launched; e.g. index 5 with 5 items fails.
                require(index in 0 until itemProvider.itemCount) {
                    "Can't scroll to index $index, it is out of " +
                        "bounds [0, ${itemProvider.itemCount})"
                }
                coroutineScope.launch {
                    state.e(index)
                }
                true
            }
        } else {
            null
        }
        // Evaluated once, when the remember block runs, so it changes only when one of the
        // remember inputs changes.
        val collectionInfo = state.collectionInfo()
        Modifier.semantics {
            isTraversalGroup = true
            indexForKey(indexForKeyMapping)
            if (isVertical) {
                verticalScrollAxisRange = scrollAxisRange
            } else {
                horizontalScrollAxisRange = scrollAxisRange
            }
            if (scrollByAction != null) {
                scrollBy(action = scrollByAction)
            }
            if (scrollToIndexAction != null) {
                scrollToIndex(action = scrollToIndexAction)
            }
            this.collectionInfo = collectionInfo
        }
    }
    // Appended after any modifiers already in the chain.
    return this then semantics
}
