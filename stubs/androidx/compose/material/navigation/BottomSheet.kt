// Stand-in for androidx.compose.material:material-navigation (its ModalBottomSheetLayout), which the
// registry here does not serve. Written for this project from its caller (MainActivityScreen) over
// Compose Material's ModalBottomSheetLayout: the top entry of the BottomSheetNavigator shows in the sheet.
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import kotlinx.coroutines.flow.first

@Composable
fun ModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    content: @Composable () -> Unit
) {
    val backStack by remember(bottomSheetNavigator) { bottomSheetNavigator.sheetBackStack }
        .collectAsState(emptyList())
    val top = backStack.lastOrNull()
    val saveableStateHolder = rememberSaveableStateHolder()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    var shown by remember { mutableStateOf<NavBackStackEntry?>(null) }

    LaunchedEffect(top) {
        if (top == null) {
            // Popped: its view models are cleared, so its content leaves before the sheet hides.
            shown = null
            sheetState.hide()
            return@LaunchedEffect
        }
        shown = top
        sheetState.show()
        // Hidden while still on top: the person closed it, so it leaves the back stack.
        snapshotFlow { sheetState.isVisible }.first { !it }
        bottomSheetNavigator.dismiss(top)
    }

    androidx.compose.material.ModalBottomSheetLayout(
        sheetContent = {
            val entry = shown
            val destination = entry?.destination as? BottomSheetNavigator.Destination
            if (entry != null && destination != null) {
                val columnScope = this
                entry.LocalOwnersProvider(saveableStateHolder) {
                    destination.content(columnScope, entry)
                }
            } else {
                // The sheet needs a height to be measured before its first entry comes.
                Spacer(Modifier.height(1.dp))
            }
        },
        sheetState = sheetState,
        content = content
    )
}
