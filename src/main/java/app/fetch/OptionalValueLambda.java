package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays DepositAccountsScreenKt.AmountText with the captured value, which may be null, and the
 * captured modifier; flagsB passes through unchanged.
 */
public final class OptionalValueLambda implements Function2 {
    private Long value;
    private Modifier modifier;
    private int flagsA;
    private int flagsB;

    public final Object invoke(final Object obj, Object obj2) {
        Long l = this.value;
        Modifier modifier = this.modifier;
        int i = this.flagsA;
        int i2 = this.flagsB;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // Remaps the changed flags before re-entering the composable
        int i3 = i | 1;
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        // Only flagsA is remapped: 0 becomes 1, 2 or 4 becomes 3, 6 becomes 7.
        DepositAccountsScreenKt.AmountText(l, modifier, composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | i4 << 1 & i5, i2);
        return Unit.INSTANCE;
    }

    public OptionalValueLambda(Long l, Modifier modifier2, int i, int i2) {
        this.value = l;
        this.modifier = modifier2;
        this.flagsA = i;
        this.flagsB = i2;
    }
}
