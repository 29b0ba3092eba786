/*
 * Captures the arguments of one RecordVoiceButton call so that the same call can be made again
 * later with the stored enabled flag, modifier and flag words. invoke reads the Composer from its
 * first argument but takes its flags from the captured fields, not from the Integer it is given.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ModifiedScreenLambda implements Function2 {
    private boolean enabled;
    private Modifier modifier;
    private int changed;
    private int changedFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;
        // Force the restarted call and normalise its per-parameter changed bits
        int dirty = changed | 1;
        // Flags come in three-bit groups: bit 0 of each group is kept, the middle bit becomes
        // middle OR high, and the high bit becomes middle AND high. For example, a captured
        // changed of 6 (0b110) stays 0b111 after bit 0 is forced, while 4 (0b100) turns into
        // 0b011.
        int bits1 = 0x12492492 & dirty;
        int bits2 = 0x24924924 & dirty;
        TicketVoiceRecorderUi.RecordVoiceButton(enabled, modifier, composer, dirty & 0xc9249249 | (bits2 >> 1 | bits1) | bits1 << 1 & bits2, changedFlags);
        return Unit.INSTANCE;
    }

    public ModifiedScreenLambda(boolean enabled, Modifier modifier, int changed, int changedFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
