/*
 * Runnable that checks whether the state's callbacks are an instance of a class whose name
 * decodeString rebuilds on each run. If so, it hands them to RuntimeProbe3.selectBranch together
 * with two constants and four values returned by currentThreadId. When the check fails nothing
 * happens, while a missing class or any other throwable escapes run unchecked through sneakyThrow.
 */
package app.fetch;

import com.evridor.feature.upload.common.presentation.screens.attachment.types.ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4;

public final class DelayedClassCheckTask implements Runnable {

    public DelayedClassCheckTask(TimePickerState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        ClockInputCallbacks inputCallbacks = state.callbacks;
        try {
            Object[] className = new Object[1];
            decodeString((byte) 0, 0, (short) 0, className);
            if (Class.forName((String) className[0]).isInstance(inputCallbacks)) {
                // The callbacks are cast to RuntimeProbe3 and passed to selectBranch inside a
                // one-element Object array.
                Object[] args = {(RuntimeProbe3) inputCallbacks};
                int first = ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4.currentThreadId();
                int second = ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4.currentThreadId();
                // Java evaluates arguments left to right, so currentThreadId runs four times in
                // this order: first, second, the call inside the argument list, then the last
                // argument.
                RuntimeProbe3.selectBranch(1641482085, ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4.currentThreadId(), second, -1641482084, first, args, ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4.currentThreadId());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private TimePickerState state;
    private static final int decodeKey = 99;
    private static final byte[] encodedBytes = {};

    // Builds a string from the encoded bytes and stores it in result[0].
    private static void decodeString(byte b, int i, short s, Object[] result) {
        int current = 120 - b * 2;
        int scaled = s * 3;
        int sourceIndex = 3 - i * 3;
        byte[] source = encodedBytes;
        // The output length shrinks as s grows, to 5 - 3*s bytes, and lastIndex is the final slot.
        byte[] decoded = new byte[5 - scaled];
        int lastIndex = 4 - scaled;
        int index;
        if (source == null) {
            current = lastIndex + -sourceIndex - 3;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) current;
            if (index == lastIndex) {
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            sourceIndex++;
            current = current + -source[sourceIndex] - 3;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
