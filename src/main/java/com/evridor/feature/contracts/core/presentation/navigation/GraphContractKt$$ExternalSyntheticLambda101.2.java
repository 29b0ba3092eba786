/*
 * Implements ValueProvider by keeping the ContractGraphInput given at construction and, on each
 * invoke, passing it to a static GraphContractKt method and returning the ContractGraphResult.
 * Three private static builders each turn a byte table into a String by writing a running value
 * and adjusting it by each table byte. A generic helper rethrows any Throwable without declaring
 * it.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import shared.ContractGraphInput;
import shared.ContractGraphResult;
import shared.ValueProvider;

public final class GraphContractKt$$ExternalSyntheticLambda101 implements ValueProvider {
    private static final byte[] stringTable = {};
    private static byte[] secondaryTable;
    private static byte[] primaryTable;
    private static int nextCounter;
    private static int counter = 1;
    /**
     * Set once by the constructor, then passed on unchanged by invoke.
     */
    public final ContractGraphInput f$0;

    // Builds a string by walking stringTable and accumulating byte deltas.
    private static String decodeString(short offset, byte length, short start) {
        byte[] table = stringTable;
        int value = 106 - offset;
        int index = start + 4;
        int last = length * 3;
        // Holds length*3+1 bytes: length 2 gives last 6 and seven bytes, and the loop returns
        // right after writing position last.
        byte[] out = new byte[last + 1];
        int pos;
        if (table == null) {
            value = last + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The hibyte-0 constructor makes each char the unsigned value of its byte, from 0
                // to 255.
                return new String(out, 0);
            }
            value += -table[index];
            pos = next;
        }
    }

    public GraphContractKt$$ExternalSyntheticLambda101(ContractGraphInput input) {
        this.f$0 = input;
    }

    // Builds a string from primaryTable and stores it in out[0].
    private static void decodeInto(byte lengthOffset, int start, short seed, Object[] out) {
        int index = start + 4;
        int value = seed * 3 + 97;
        byte[] table = primaryTable;
        // Size is 34 - lengthOffset: lengthOffset 30 gives four bytes and last 3.
        byte[] bytes = new byte[34 - lengthOffset];
        int last = 33 - lengthOffset;
        int pos;
        if (table == null) {
            pos = 0;
            value = index + last - 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            // Each step adds the next table byte, less 2, to the running value.
            value = value + table[index] - 2;
        }
    }

    // Builds a string from secondaryTable and stores it in out[0].
    private static void decodeSecondaryInto(int lengthSeed, byte startSeed, int valueSeed, Object[] out) {
        byte[] table = secondaryTable;
        int value = valueSeed + 76;
        // lengthSeed -1 gives length 4, and lengthSeed 0 gives 1, so lengthSeed must be 0 or less.
        int length = 1 - lengthSeed * 3;
        int index = 3 - startSeed * 2;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            pos = 0;
            value = index + length;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            bytes[pos] = (byte) value;
            // Testing next rather than pos returns once exactly length bytes are written.
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            pos = next;
            value = delta + value;
        }
    }

    @Override
    public final Object invoke() {
        int zero = 2 % 2;
        // Nothing in this class writes counter, so next is 100, nextCounter becomes 100, and the
        // even branch runs.
        int next = counter + 99;
        nextCounter = next % 128;
        ContractGraphResult result;
        if (next % 2 != 0) {
            result = GraphContractKt.$r8$lambda$H898JFgu8UiSv39wL5ns5MfeLrU(this.f$0);
            int fault = 2 / 0;
        } else {
            result = GraphContractKt.$r8$lambda$H898JFgu8UiSv39wL5ns5MfeLrU(this.f$0);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
