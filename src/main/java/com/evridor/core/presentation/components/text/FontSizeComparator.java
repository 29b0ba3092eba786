/*
 * Sorts TextUnit sizes by their raw float number alone; the unit is never compared, so 12.sp and
 * 12.em count as equal.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.ui.unit.TextUnit;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders font sizes by their numeric value.
public final class FontSizeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // An argument that is not a boxed TextUnit throws ClassCastException.
        return ComparisonsKt.compareValues((Comparable) Float.valueOf(TextUnit.getValue_impl(((TextUnit) first).unbox_impl())), (Comparable) Float.valueOf(TextUnit.getValue_impl(((TextUnit) second).unbox_impl())));
    }
}
