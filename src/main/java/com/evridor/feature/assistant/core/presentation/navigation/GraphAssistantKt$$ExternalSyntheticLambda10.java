/*
 * Forwards a Long and a String, with a captured navigation controller, to a static method on
 * GraphAssistantKt. A static routine also builds a class name from a byte table through decode,
 * looks up a declared field on that class by reflection, and stores it in a shared member table;
 * any failure is rethrown unchecked.
 */
package com.evridor.feature.assistant.core.presentation.navigation;

import java.lang.reflect.Member;

import app.fetch.GraphAssistantMemberTable;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

public final class GraphAssistantKt$$ExternalSyntheticLambda10 implements Function2 {
    private static final byte[] ENCODED_BYTES = {};
    private static final int DECODE_SEED;
    public final NavHostController f$0;

    static {
        DECODE_SEED = 252;
    }

    public static void resolveMember() {
        try {
            Member[] members = GraphAssistantMemberTable.members;
            // One byte serves as offset, start and base for decode.
            byte key = ENCODED_BYTES[24];
            byte repeat = key;
            Object[] result = new Object[1];
            decode(key, repeat, repeat, result);
            // Writes slot 0 of the shared table, replacing anything stored there before.
            members[0] = Class.forName((String) result[0]).getDeclaredField("");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public GraphAssistantKt$$ExternalSyntheticLambda10(NavHostController assistantContext) {
        this.f$0 = assistantContext;
    }

    // Builds a string from the running sum of the encoded bytes and stores it in out[0].
    private static void decode(short offset, int start, short base, Object[] out) {
        int index = 3 - start * 4;
        int value = 99 - base * 3;
        byte[] source = ENCODED_BYTES;
        int doubled = offset * 2;
        // Output length is twice offset plus 106, so for offset 0 it holds 106 bytes and fills
        // until position reaches 105.
        byte[] chars = new byte[doubled + 106];
        int last = doubled + 105;
        int position = -1;
        if (source == null) {
            value = index + value;
        }
        while (true) {
            index++;
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // Hibyte 0 maps each byte to the char with the same low eight bits.
                out[0] = new String(chars, 0);
                return;
            }
            // The read index begins at 3 minus four times start and is incremented before each
            // read.
            value += source[index];
        }
    }

    @Override
    public final Object invoke(Object id, Object value) {
        return GraphAssistantKt.$r8$lambda$_jgq7JZD3mGFKuKvXY3OpOJ3cYg(this.f$0, ((Long) id).longValue(), (String) value);
    }

    /**
     * Throws the throwable unchanged, checked or not; the declared return type lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
