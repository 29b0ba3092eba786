/*
 * Acts as a Function0 whose body is a no-argument static method of ShebaBookResponse, found by
 * name through reflection; that method's result is returned as is.
 */
package com.evridor.feature.smarttransfer.common.data.model;

import kotlin.jvm.functions.Function0;

public final class ShebaBookResponse$$ExternalSyntheticLambda0 implements Function0 {
    @Override
    public final Object invoke() {
        try {
            try {
                // The lambda body is looked up on ShebaBookResponse by name.
                return Class.forName("com.evridor.feature.smarttransfer.common.data.model.ShebaBookResponse")
                        .getMethod("$r8$lambda$xzaINsuVhZWqz5jU2n_cvKrSKS4", null).invoke(null, null);
            } catch (Throwable e) {
                // A failure inside the target method arrives wrapped, so its cause is thrown; an
                // error without a cause, such as a missing class, is thrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The unchecked cast to T lets a checked exception leave invoke, which declares none.
        throw (T) exception;
    }
}
