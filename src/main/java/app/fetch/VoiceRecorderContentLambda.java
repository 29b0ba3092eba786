/*
 * Stores the arguments of one VoiceRecorderBottomSheet call (view model, start and stop callbacks,
 * an int, flags) and repeats the call when it gets a composer. The changed value passed in is not
 * read.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

public final class VoiceRecorderContentLambda implements Function2 {
    private VoiceRecorderViewModel model;
    private Function0 onStart;
    private Function0 onStop;
    private int changed;
    private int changedFlags;
    private int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        VoiceRecorderViewModel model = this.model;
        Function0 onStart = this.onStart;
        Function0 onStop = this.onStop;
        int changed = this.changed;
        int changedFlags = this.changedFlags;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) changedArg;
        // The flags come from changedFlags, not changed. Bit 0 is forced on, and a slot holding
        // only its middle bit, e.g. 0b010, becomes 0b001, while 0b011 is kept.
        int flags = changedFlags | 1;
        int mask1 = 0x12492492 & flags;
        int mask2 = 0x24924924 & flags;
        VoiceRecorderScreens.VoiceRecorderBottomSheet(model, onStart, onStop, changed, composer, flags & 0xc9249249 | (mask2 >> 1 | mask1) | mask1 << 1 & mask2, defaults);
        return Unit.INSTANCE;
    }

    public VoiceRecorderContentLambda(VoiceRecorderViewModel model, Function0 onStart, Function0 onStop, int changed, int changedFlags, int defaults) {
        this.model = model;
        this.onStart = onStart;
        this.onStop = onStop;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }
}
