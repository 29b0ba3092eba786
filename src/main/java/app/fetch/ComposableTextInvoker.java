/*
 * Packs a text state, a modifier, a packed size and a start and end index into a two-argument
 * callback. Each invoke passes these values, with its Composer, to
 * ModifierFactory.buildTextModifier.
 */
package app.fetch;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableTextInvoker implements Function2 {
    public final TextState state;
    public final Modifier modifier;
    public final long packedSize;
    public final int startIndex;
    public final int endIndex;

    /**
     * Values are stored as given, and nothing here checks that startIndex comes before endIndex.
     */
    public ComposableTextInvoker(
            TextState state,
            Modifier modifier,
            long packedSize,
            int startIndex,
            int endIndex) {

        this.state = state;
        this.modifier = modifier;
        this.packedSize = packedSize;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Only the first callback argument is forwarded, as a Composer; the second is
        // dropped.
        return ModifierFactory.buildTextModifier(
                this.state,
                this.modifier,
                this.packedSize,
                this.startIndex,
                this.endIndex,
                (Composer) o1);
    }
}
