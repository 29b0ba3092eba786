/*
 * Restart lambda that calls AttachmentGalleryKt.GalleryImageContent again with the captured text,
 * size and onClick. There is no defaults mask, and only the changed mask is rewritten.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledButton implements Function2 {
    private String text;
    private float size;
    private Function0 onClick;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        String text = this.text;
        float size = this.size;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        Composer composer1 = (Composer) composer;
        Integer integer = (Integer) changedValue;
        int changedBits = changed | 1;
        int evenMask = 0x12492492 & changedBits;
        int oddMask = 0x24924924 & changedBits;
        // A 10 in any 3-bit group reaches the call as 01, and bit 0 is set. Example: changed 4
        // gives changedBits 5, evenMask 0, oddMask 4, result 3.
        AttachmentGalleryKt.GalleryImageContent(text, size, onClick, composer1, changedBits & 0xc9249249 | (oddMask >> 1 | evenMask) | evenMask << 1 & oddMask);
        return Unit.INSTANCE;
    }

    public LabeledButton(String text, float size, Function0 onClick, int changed) {
        this.text = text;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
    }
}
