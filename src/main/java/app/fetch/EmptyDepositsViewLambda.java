/*
 * Restart callback that calls EmptyDepositsView again with the captured modifier and flag words;
 * the Integer argument is not used.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyDepositsViewLambda implements Function2 {
    private Modifier modifier;
    private int changed;
    private int defaults;

    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        int i = this.changed;
        int i2 = this.defaults;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // Remaps the changed flags before re-entering the composable
        int i3 = i | 1;
        // Example: changed = 6 (a static slot) gives i3 = 7, i4 = 2 and i5 = 4, and the call
        // receives 1 | 2 | 4 = 7, so the static marking survives.
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        EmptyDepositsViewKt.EmptyDepositsView(modifier, composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | i4 << 1 & i5, i2);
        return Unit.INSTANCE;
    }

    public EmptyDepositsViewLambda(Modifier modifier2, int i, int i2) {
        this.modifier = modifier2;
        this.changed = i;
        this.defaults = i2;
    }
}
