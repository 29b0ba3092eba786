// Stand-in for androidx.compose.material:material-navigation (its BottomSheetNavigator), which the
// registry here does not serve. Written for this project from its callers (MainActivityScreen, the
// feature graphs' bottomSheet destinations) over the served navigation and Compose libraries: a
// Navigator whose destinations ModalBottomSheetLayout shows in a modal sheet. Only what the callers use.
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/** Navigator of the "bottomSheet" destinations: its back stack is what the sheet shows, last on top. */
@Navigator.Name("bottomSheet")
class BottomSheetNavigator : Navigator<BottomSheetNavigator.Destination>() {

    // The controller attaches the navigator when its graph is set, which is after the layout that
    // shows the sheets first composes; until then the sheet back stack is empty.
    private val attachedState = MutableStateFlow<NavigatorState?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    internal val sheetBackStack: Flow<List<NavBackStackEntry>> =
        attachedState.flatMapLatest { it?.backStack ?: flowOf(emptyList()) }

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        attachedState.value = state
    }

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    /** The sheet of [entry] was closed by the person (swiped down, scrim tapped): it leaves the back stack. */
    internal fun dismiss(entry: NavBackStackEntry) {
        if (isAttached) state.pop(entry, false)
    }

    /** A destination shown in the modal sheet; it floats over the screen below, which stays visible. */
    class Destination(
        navigator: BottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator), FloatingWindow
}

@Composable
fun rememberBottomSheetNavigator(): BottomSheetNavigator = remember { BottomSheetNavigator() }
