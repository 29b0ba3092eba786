// Stand-in for androidx.compose.material:material-navigation (its NavGraphBuilder.bottomSheet), which the
// registry here does not serve. Written for this project from its callers (the feature graphs, Java and
// Kotlin): adds a typed-route destination that BottomSheetNavigator shows in the modal sheet.
@file:JvmName("NavGraphBuilderKt")

package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import kotlin.reflect.KClass
import kotlin.reflect.KType

fun <T : Any> NavGraphBuilder.bottomSheet(
    route: KClass<T>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    arguments: List<NamedNavArgument>,
    deepLinks: List<NavDeepLink>,
    content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
) {
    val navigator = provider.getNavigator(BottomSheetNavigator::class.java)
    destination(BottomSheetDestinationBuilder(navigator, route, typeMap, content).apply {
        arguments.forEach { argument(it.name, it.argument) }
        deepLinks.forEach { deepLink(it) }
    })
}

/** The reified form Kotlin graphs call (`bottomSheet<Route>(deepLinks = ...) { }`). */
inline fun <reified T : Any> NavGraphBuilder.bottomSheet(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
) = bottomSheet(T::class, typeMap, arguments, deepLinks, content)

private class BottomSheetDestinationBuilder(
    navigator: BottomSheetNavigator,
    route: KClass<*>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    private val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
) : NavDestinationBuilder<BottomSheetNavigator.Destination>(navigator, route, typeMap) {
    override fun instantiateDestination() =
        BottomSheetNavigator.Destination(navigator as BottomSheetNavigator, content)
}
