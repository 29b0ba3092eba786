/*
 * Kotlin one-argument lambda object that formats a single byte as two uppercase hex digits
 * followed by a colon; DeviceInfoCollector uses it as the per-element transform when joining a
 * hardware address.
 */
package ir.dorravo.utils;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ByteHexFormatter extends Lambda implements Function1 {

    /**
     * Shared stateless instance, so callers need not allocate one per join.
     */
    public static final ByteHexFormatter instance = new ByteHexFormatter();

    public ByteHexFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = ((Number) obj).byteValue();

        Object[] objArr = {Byte.valueOf(b)};
        StringCompanionObject formatter = StringCompanionObject.INSTANCE;
        // %02X treats a Byte as unsigned, so byte -1 gives "FF:" and byte 10 gives "0A:".
        String format2 = String.format("%02X:", Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        return format2;
    }
}
