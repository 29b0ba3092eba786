/*
 * Holds static state fixed at class load: two byte arrays with offsets, two counter and step
 * pairs, and a character table with a long key, all set in the static initializer.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel;
import java.nio.ByteBuffer;

public final class ConfirmChequeAgreementViewModel_HiltModules {
    private static final byte[] auxiliaryBytes = {};
    private static final int auxiliaryOffset;
    /**
     * The counters start at zero with a step of one and are not final, so they can change after
     * load.
     */
    private static int invocationCount;
    private static int invocationStep;
    private static final byte[] lookupBytes;
    private static final int lookupOffset;
    private static int decodeCount;
    private static int decodeStep;
    private static char[] charTable;
    private static long charKey;

    static {
        // Any throwable raised during initialization is passed to sneakyRethrow and thrown, which
        // aborts loading of the class.
        try {
            auxiliaryOffset = 208;
            invocationCount = 0;
            invocationStep = 1;
            lookupBytes = new byte[]{};
            lookupOffset = 65;
            decodeCount = 0;
            decodeStep = 1;
            // Unpacks the embedded character table from its Latin-1 byte form
            char[] cs = new char[2154];
            // asCharBuffer reads two bytes per char, big-endian by default.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2154);
            charTable = cs;
            charKey = -7300601803934729200L;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }
}
