/*
 * Converts an Integer seek position into a ViewEvent.OnSeekToMedia and forwards it to the wrapped
 * callback. A null position throws while unboxing.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoiceSeekChangeHandler implements Function1 {
    private Function1 onSeek;

    @Override
    public final Object invoke(Object p0) {
        Function1 onSeek1 = onSeek;
        int intValue = ((Integer) p0).intValue();
        onSeek1.invoke(new ViewEvent.OnSeekToMedia(intValue));
        return Unit.INSTANCE;
    }

    public VoiceSeekChangeHandler(Function1 onSeek) {
        this.onSeek = onSeek;
    }
}
