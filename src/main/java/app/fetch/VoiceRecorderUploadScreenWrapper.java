/*
 * Composable lambda that calls TicketMessageField with the modifier, enabled flag, text and
 * callback captured at construction, together with the stored changed and defaults words. Before
 * the call it rewrites the changed word: a slot reading 4 becomes 2, a slot of 2 stays 2, a slot
 * of 6 stays 6, each slot's bit 8 is kept, and bit 0 is set.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class VoiceRecorderUploadScreenWrapper implements Function2 {
    private Modifier modifier;
    private boolean isEnabled;
    private String title;
    private Function1 onResult;
    private int changed;
    private int defaults;

    public VoiceRecorderUploadScreenWrapper(Modifier modifier, boolean isEnabled, String title, Function1 onResult, int changed, int defaults) {
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.title = title;
        this.onResult = onResult;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Modifier modifier = this.modifier;
        boolean enabled = this.isEnabled;
        String title = this.title;
        Function1 onResult = this.onResult;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composerValue = (Composer) composer;
        Integer forceValue = (Integer) force;
        // Marks the call as forced and moves the "same" bits of the changed flags into "different"
        int flags = changed | 1;
        int sameBits = 0x12492492 & flags;
        int differentBits = 0x24924924 & flags;
        // Example for slot 0: changed 4 gives flags 5, sameBits 0 and differentBits 4, so the
        // result is 1 | (4 >> 1) = 3, meaning slot 0 reads 2 with the force bit set.
        TicketMessageFieldKt.TicketMessageField(modifier, enabled, title, onResult, composerValue, flags & 0xc9249249 | (differentBits >> 1 | sameBits) | sameBits << 1 & differentBits, defaults);
        return Unit.INSTANCE;
    }
}
