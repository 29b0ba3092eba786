/*
 * Restart lambda that calls AttachmentGalleryKt.GalleryDialog again with the captured ticketId,
 * content and onBack, passing a rewritten changed mask.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProgressScreen implements Function2 {
    private long ticketId;
    private Function3 content;
    private Function0 onBack;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        long ticketId = this.ticketId;
        Function3 content = this.content;
        Function0 onBack = this.onBack;
        int changed = this.changed;
        Composer composer1 = (Composer) composer;
        Integer integer = (Integer) changedValue;
        // Setting bit 0 puts the force flag into the mask passed on.
        int changedBits = changed | 1;
        int evenMask = 0x12492492 & changedBits;
        int oddMask = 0x24924924 & changedBits;
        // For each 3-bit group, the low bit becomes low OR mid and the middle bit low AND mid, so
        // 10 becomes 01 and other values stay. Example: changed 6, a 11 group, gives changedBits
        // 7, evenMask 2, oddMask 4, result 1 | 2 | 4 = 7.
        AttachmentGalleryKt.GalleryDialog(ticketId, content, onBack, composer1, changedBits & 0xc9249249 | (oddMask >> 1 | evenMask) | evenMask << 1 & oddMask);
        return Unit.INSTANCE;
    }

    public ProgressScreen(long ticketId, Function3 content, Function0 onBack, int changed) {
        this.ticketId = ticketId;
        this.content = content;
        this.onBack = onBack;
        this.changed = changed;
    }
}
