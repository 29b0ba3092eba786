/*
 * Calls a static method found by reflection with two arguments. The Method is cached under a
 * numeric id, and its descriptor string comes from a table-driven routine. Exceptions from the
 * call reach the caller unwrapped and without checked-exception declarations. The file also
 * provides the Hilt key-module entry for the reactivation dialog view model.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;

public final class ShaparakReactivationDialogScreenViewModel_HiltModules {

    /**
     * Generic unchecked cast that lets a checked Throwable be thrown from a method that declares
     * none; it never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void invokeReflective(Object param1, Object param2) {
        try {
            try {
                Object[] args = {param1, param2};
                Object executeMethod = ReflectionCache.get(-92812012);
                if (executeMethod == null) {
                    // On a cache miss, the Method is loaded with a descriptor string and an
                    // (Object, Object) parameter list.
                    executeMethod = ReflectionCache.load(5 - TextUtils.indexOf("", "", 0, 0), (char) (59748 - (KeyEvent.getMaxKeyCode() >> 16)), 453 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1747473011, false, decryptString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                }
                ((Method) executeMethod).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                // The cause is preferred so that the target method's own exception surfaces
                // instead of the reflective wrapper around it.
                throw cause != null ? cause : e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static final int seedKey = 207;
    private static final byte[] encodedBytes = {};

    // Builds a string byte by byte, adding table entries to a running value
    private static final String decryptString(byte length, short offset, int key) {
        byte[] encrypted = encodedBytes;
        // Table reading starts at offset * 3 + 4, and the running value starts at key * 3 + 67.
        int safeOffset = offset * 3 + 4;
        byte[] dst = new byte[(length * 4) + 1];
        int key2 = key * 3 + 67;
        int i = -1;
        if (encrypted == null) {
            int next = safeOffset;
            next++;
            i = -1;
            key2 = safeOffset + key2;
            safeOffset = next;
        }
        // Each output byte is the running value before the next table byte is added to it, and
        // output length * 4 + 1 bytes in all. With length 0, the loop returns on its first pass
        // after writing one byte and never reads the table.
        while (true) {
            i++;
            dst[i] = (byte) key2;
            if (i == (length * 4)) {
                return new String(dst, 0);
            }
            byte step = encrypted[safeOffset];
            safeOffset++;
            key2 = step + key2;
        }
    }

    public static final class KeyModule {
        /**
         * The true value is the map entry that registers the reactivation dialog view model's key
         * with Hilt.
         */
        public static boolean provide() {
            return true;
        }
    }
}
