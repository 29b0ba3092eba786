/*
 * Immutable value describing one bar of a chart: a display label and tooltip, whether the bar
 * falls inside the selected date range, an optional date string, and two long amounts for the
 * creditor and debtor sides. Equality, hashing and the text form all cover the same six fields, so
 * two bars built from the same data compare equal and hash alike.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment;

import kotlin.jvm.internal.Intrinsics;

public final class BarItem {
    private final String label;
    private final String tooltip;
    private final boolean inDateRange;
    private final String gregorianDate;
    private final long valueCreditor;
    private final long valueDebtor;

    /**
     * Label and tooltip must not be null, because Intrinsics.checkNotNullParameter throws on null
     * before any field is set. The date may be null, and both amounts are stored as given, with no
     * sign or range check.
     */
    public BarItem(String label, String tooltip, boolean inDateRange, String gregorianDate, long valueCreditor, long valueDebtor) {
        Intrinsics.checkNotNullParameter(label, "");
        Intrinsics.checkNotNullParameter(tooltip, "");
        this.label = label;
        this.tooltip = tooltip;
        this.inDateRange = inDateRange;
        this.gregorianDate = gregorianDate;
        this.valueCreditor = valueCreditor;
        this.valueDebtor = valueDebtor;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTooltip() {
        return this.tooltip;
    }

    public final boolean getInDateRange() {
        return this.inDateRange;
    }

    public final long getValueCreditor() {
        return this.valueCreditor;
    }

    public final long getValueDebtor() {
        return this.valueDebtor;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order. Intrinsics.areEqual treats two null dates as
        // equal, so a null date never throws here.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BarItem)) {
            return false;
        }
        BarItem barItem = (BarItem) other;
        if (!Intrinsics.areEqual((Object) this.label, (Object) barItem.label)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.tooltip, (Object) barItem.tooltip)) {
            return false;
        }
        if (this.inDateRange != barItem.inDateRange) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.gregorianDate, (Object) barItem.gregorianDate)) {
            return false;
        }
        if (this.valueCreditor != barItem.valueCreditor) {
            return false;
        }
        return this.valueDebtor == barItem.valueDebtor;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash. A null date
        // adds 0, which keeps the hash consistent with equals, and int overflow simply wraps.
        int hashCode = ((((((this.label.hashCode() * 31) + this.tooltip.hashCode()) * 31) + Boolean.hashCode(this.inDateRange)) * 31) + (this.gregorianDate == null ? 0 : this.gregorianDate.hashCode()));
        return (((hashCode * 31) + Long.hashCode(this.valueCreditor)) * 31) + Long.hashCode(this.valueDebtor);
    }

    @Override
    public final String toString() {
        String label = this.label;
        String tooltip = this.tooltip;
        boolean inDateRange = this.inDateRange;
        String gregorianDate = this.gregorianDate;
        long valueCreditor = this.valueCreditor;
        long valueDebtor = this.valueDebtor;
        // A null date prints as the word null.
        return "BarItem(label=" + label + ", tooltip=" + tooltip + ", inDateRange=" + inDateRange + ", gregorianDate=" + gregorianDate + ", valueCreditor=" + valueCreditor + ", valueDebtor=" + valueDebtor + ")";
    }
}
