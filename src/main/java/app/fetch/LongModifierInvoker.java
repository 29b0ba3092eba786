/*
 * Holds a packed long and a modifier in a two-argument callback. Each invoke passes both, plus its
 * Composer and an Integer, to ModifierFactory.buildLongModifier.
 */
package app.fetch;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LongModifierInvoker implements Function2 {
    public final long packedValue;
    public final Modifier modifier;

    public LongModifierInvoker(long packedValue, Modifier modifier) {
        this.packedValue = packedValue;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Both arguments are used, so a second argument that is not an Integer throws
        // ClassCastException.
        return ModifierFactory.buildLongModifier(
                this.packedValue,
                this.modifier,
                (Composer) o1,
                (Integer) o2
        );
    }
}
