package app.fetch

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.evridor.core.presentation.navigation.defaultEnterTransition
import com.evridor.core.presentation.navigation.defaultExitTransition
import com.evridor.core.presentation.navigation.defaultPopEnterTransition
import com.evridor.core.presentation.navigation.defaultPopExitTransition

private typealias Scope = AnimatedContentTransitionScope<NavBackStackEntry>

/**
 * The support ticket graph's transition pieces (SupportTicketNavGraph passes each in its slot of
 * `composable`): every destination takes the defaults of its slot, as core's
 * `composableWithTransitions` gives the other graphs.
 */
object SupportTicketTransitions {
    abstract class Enter(private val of: () -> EnterTransition) : (Scope) -> EnterTransition {
        override fun invoke(scope: Scope): EnterTransition = of()
    }

    abstract class Exit(private val of: () -> ExitTransition) : (Scope) -> ExitTransition {
        override fun invoke(scope: Scope): ExitTransition = of()
    }

    object LandingEnter : Enter(::defaultEnterTransition)
    object LandingExit : Exit(::defaultExitTransition)
    object LandingPopEnter : Enter(::defaultPopEnterTransition)
    object LandingPopExit : Exit(::defaultPopExitTransition)
    object CreateEnter : Enter(::defaultEnterTransition)
    object CreateExit : Exit(::defaultExitTransition)
    object CreatePopEnter : Enter(::defaultPopEnterTransition)
    object CreatePopExit : Exit(::defaultPopExitTransition)
    object ListEnter : Enter(::defaultEnterTransition)
    object ListExit : Exit(::defaultExitTransition)
    object ListPopEnter : Enter(::defaultPopEnterTransition)
    object ListPopExit : Exit(::defaultPopExitTransition)
    object DetailEnter : Enter(::defaultEnterTransition)
    object DetailExit : Exit(::defaultExitTransition)
    object DetailPopEnter : Enter(::defaultPopEnterTransition)
    object DetailPopExit : Exit(::defaultPopExitTransition)
    object AddNoteEnter : Enter(::defaultEnterTransition)
    object AddNoteExit : Exit(::defaultExitTransition)
    object AddNotePopEnter : Enter(::defaultPopEnterTransition)
    object AddNotePopExit : Exit(::defaultPopExitTransition)
}
