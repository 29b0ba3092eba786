package typeadapters

import androidx.navigation.NavHostController

/**
 * The home graph's way out of the home tab: the home screen's actions open their feature graphs through
 * it (the graph's content piece holds it in place of the NavHostController). Written from that piece.
 */
class DeepLinkNavigator(private val navController: NavHostController) {

    /** Opens the destination or graph of the given route object. */
    fun navigate(route: Any) {
        navController.navigate(route)
    }
}
