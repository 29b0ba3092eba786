/*
 * Restart lambda that calls AttachmentGalleryKt.GalleryNavigationButton again with the enabled,
 * size, checked, label and onClick values it captured, rewriting the saved changed mask and
 * forwarding defaults unchanged.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButton implements Function2 {
    private boolean enabled;
    private float size;
    private boolean checked;
    private String label;
    private Function0 onClick;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        boolean enabled = this.enabled;
        float size = this.size;
        boolean checked = this.checked;
        String label = this.label;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer1 = (Composer) composer;
        Integer integer = (Integer) changedValue;
        int changedBits = changed | 1;
        int evenMask = 0x12492492 & changedBits;
        int oddMask = 0x24924924 & changedBits;
        // Each 3-bit parameter group from bit 1 keeps its top bit, its low bit becomes low OR mid
        // and its middle bit low AND mid, so a 10 group turns into 01 while bit 0 stays set.
        // Example: changed 4 gives changedBits 5, evenMask 0, oddMask 4, and 1 | 2 | 0 = 3.
        AttachmentGalleryKt.GalleryNavigationButton(enabled, size, checked, label, onClick, composer1, changedBits & 0xc9249249 | (oddMask >> 1 | evenMask) | evenMask << 1 & oddMask, defaults);
        return Unit.INSTANCE;
    }

    public ActionButton(boolean enabled, float size, boolean checked, String label, Function0 onClick, int changed, int defaults) {
        this.enabled = enabled;
        this.size = size;
        this.checked = checked;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
