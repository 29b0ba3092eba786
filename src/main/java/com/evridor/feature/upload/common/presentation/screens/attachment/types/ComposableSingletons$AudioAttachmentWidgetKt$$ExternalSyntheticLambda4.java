/*
 * Forwards invoke to the audio preview method after casting the composer and unboxing the flags.
 * It also keeps two static counters used only by getLastCheckedThread, which invoke does not call.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4 implements Function2 {
    public static int processCheckCount;
    public static int lastCheckedThread;

    // Refreshes the cached thread id once every 5331245 calls.
    public static int getLastCheckedThread() {
        int count = processCheckCount;
        // First call: count 0, remainder 0, so myTid is read; the next 5331244 calls return the
        // cached value.
        int remainder = count % 5331245;
        processCheckCount = count + 1;
        if (remainder != 0) {
            return lastCheckedThread;
        }
        return lastCheckedThread = android.os.Process.myTid();
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$AudioAttachmentWidgetKt.lambda__66815495$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
