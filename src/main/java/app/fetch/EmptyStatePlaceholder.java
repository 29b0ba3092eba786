/*
 * Renders the list's empty result as one full-width line of centered text: the nothing_found
 * string in the small body style and the secondary text colour. The composable is one shared
 * lambda built from EmptyStateFactory, and TicketListContentLambda adds it as a list row.
 */
package app.fetch;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

public final class EmptyStatePlaceholder {
    public static final EmptyStatePlaceholder Instance = new EmptyStatePlaceholder();
    /**
     * Built once when the class loads, with a fixed key and tracking off, so every caller gets the
     * same instance.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> content = (Function3) ComposableLambdaKt.composableLambdaInstance(-1063547317, false, new EmptyStateFactory());

    static final Unit EmptyState(LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        // Bits 0 and 4 are masked out; the body always runs unless the result is exactly 16 (bit 4
        // set, bit 0 clear), and when the composer then skips, skipToGroupEnd keeps the slot table
        // aligned.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Only the vertical padding is set, 16 dp top and bottom; mask 1 marks the horizontal
            // argument as defaulted.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, Dp.constructor_impl(16.0F), 1);
            int center = TextAlign.Companion.getCenter_e0LSkKk();
            String text = StringResources_androidKt.stringResource(TicketResourceIds.StringIds.nothing_found, composer, 0);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            TextKt.Text_Nvy7gAk(text, modifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands out the shared composable that the list passes to LazyListScope.item.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> getContent() {
        return content;
    }
}
