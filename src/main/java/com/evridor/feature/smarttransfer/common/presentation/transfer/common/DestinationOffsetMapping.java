/*
 * Maps cursor positions between raw text and its formatted form by running the formatter again on
 * prefixes of the raw text, so no table is stored. Both directions depend on the transform turning
 * each prefix into a prefix of the full formatted text.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.common;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

final class DestinationOffsetMapping implements OffsetMapping {
    private final String original;
    private final Function1<String, String> transform;

    public DestinationOffsetMapping(String original, Function1<? super String, String> transform) {
        Intrinsics.checkNotNullParameter(original, "");
        Intrinsics.checkNotNullParameter(transform, "");
        this.original = original;
        this.transform = (Function1<String, String>) transform;
    }

    @Override
    public int originalToTransformed(int offset) {
        // Example: with a transform that inserts "-" after four characters, original "123456" and
        // offset 5 give prefix "12345", which becomes "1234-5", so the result is 6.
        int end = RangesKt.coerceIn(offset, 0, this.original.length());
        Function1<String, String> transform = this.transform;
        String substring = this.original.substring(0, end);
        Intrinsics.checkNotNullExpressionValue(substring, "");
        return transform.invoke(substring).length();
    }

    @Override
    public int transformedToOriginal(int offset) {
        // The scan climbs from 0 and formats a prefix at each step. With the same transform and
        // "123456", target 4 stops at index 4 and target 6 stops at index 5.
        int target = RangesKt.coerceIn(offset, 0, this.transform.invoke(this.original).length());
        int length = this.original.length();
        if (length < 0) {
            return this.original.length();
        }
        int index = 0;
        // first original offset whose transformed position reaches the target
        while (originalToTransformed(index) < target) {
            if (index == length) {
                return this.original.length();
            }
            index++;
        }
        return index;
    }
}
