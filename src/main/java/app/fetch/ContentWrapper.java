/*
 * Holds the arguments of one DeviceInfoSection.ShowDeviceInfo call and replays that call when
 * invoked with a composer. It passes the stored values back unchanged, along with change flags
 * recomputed from the stored changed value and the stored default flags.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ContentWrapper implements Function2<Composer, Integer, Unit> {
    private int defaultFlags;
    private boolean enabled;
    private Modifier modifier;
    private Function1 onClick;
    private boolean selected;
    private String title;
    private int changed;

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Spreads the forced-change bit over the parameter slots before restarting.
        int flags = this.changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        DeviceInfoSection.ShowDeviceInfo(this.modifier, this.enabled, this.title, this.selected, this.onClick, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.defaultFlags);
        return Unit.INSTANCE;
    }

    public ContentWrapper(Modifier modifier, boolean enabled, String title, boolean selected, Function1 onClick, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
