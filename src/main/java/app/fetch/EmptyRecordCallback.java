/*
 * Function1 that casts its argument to Integer, then returns
 * VoiceRecorderPreviews.emptyRecordHandler(); a non-Integer argument throws ClassCastException.
 */
package app.fetch;

import kotlin.jvm.functions.Function1;

public final class EmptyRecordCallback implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Integer integer = (Integer) value;
        return VoiceRecorderPreviews.emptyRecordHandler();
    }
}
