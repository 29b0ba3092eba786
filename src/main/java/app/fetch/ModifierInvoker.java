/*
 * Holds a modifier, a flags int and an index in a two-argument callback. This lets
 * ModifierFactory.buildModifier wait until a caller supplies the Composer, which each invoke
 * passes along with the stored values.
 */
package app.fetch;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ModifierInvoker implements Function2 {
    public final Modifier modifier;
    public final int flags;
    public final int index;

    public ModifierInvoker(Modifier modifier, int flags, int index) {
        this.modifier = modifier;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Only the first argument is used, as a Composer; the second is dropped.
        return ModifierFactory.buildModifier(
                this.modifier,
                this.flags,
                this.index,
                (Composer) o1
        );
    }
}
