/*
 * Presents a no-argument static method of DigitalTransactionReceiptDataModel as a Kotlin
 * Function0; each invoke looks the method up by name and returns its result.
 */
package com.evridor.feature.transactionsreport.common.data.model;

import kotlin.jvm.functions.Function0;

public final class DigitalTransactionReceiptDataModelLambda0 implements Function0 {
    @Override
    public final Object invoke() {
        try {
            // The target method name is not a valid Java identifier, so it is called reflectively.
            try {
                return Class.forName("com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel")
                        .getMethod("$r8$lambda$TQuW0O7B8Qg0Kkl9H1-t3wdpsBE", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception, and throwing the cause restores it;
                // a lookup failure has no cause and is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
