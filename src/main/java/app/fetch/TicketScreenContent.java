/*
 * Composable entry that renders an AppScaffold whose body is EmptyTicketListContent wrapping the
 * given callback. It follows the restart-group pattern: it opens a group, works out changed flags,
 * then either composes or skips. At the end it registers a TicketContentLambda so the scope can
 * recompose later with the same arguments.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.core.presentation.components.util.AppScaffoldKt;
import kotlin.jvm.functions.Function3;

public final class TicketScreenContent {
    public static final void TicketScaffold(Function0<Unit> function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(function0, "");
        Composer restartComposer = composer.startRestartGroup(-1291129455);
        int changed;
        // When the caller has not already settled the callback's state, the flags become 4 if the
        // instance changed and 2 if it did not.
        if ((i & 6) == 0) {
            changed = (restartComposer.changedInstance(function0) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // Composes unless the low bits say the callback is unchanged (value 2) and recomposition
        // is not forced.
        if (restartComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TicketScreenComponents ticketScreenComponents = TicketScreenComponents.Instance;
            // The body lambda is remembered under a fixed key, so the scaffold receives a stable
            // content lambda across recompositions.
            AppScaffoldKt.AppScaffold(false, false, TicketScreenComponents.getContent(), null, null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1447780943, new EmptyTicketListContent(function0), restartComposer), restartComposer, 12583296, 123);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // A null scope means the group cannot restart, so no recompose callback is registered.
            scope.updateScope(new TicketContentLambda(function0, i));
        }
    }
}
