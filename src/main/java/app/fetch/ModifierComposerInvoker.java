package app.fetch;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ModifierComposerInvoker implements Lambda3 {
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // The third argument is ignored. The first must be a Modifier and the second a
        // Composer, or the cast throws.
        return ModifierFactory.buildSimpleModifier(
                (Modifier) o1,
                (Composer) o2
        );
    }
}
