/*
 * Immutable holder for a table, stored as rows of cell strings plus a hasHeader flag. Equality,
 * hashing and toString combine both fields.
 */
package com.evridor.feature.chat.common.presentation.messages;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedTable {
    private final List<List<String>> rows;
    private final boolean hasHeader;

    public ParsedTable(List<? extends List<String>> rows, boolean hasHeader) {
        Intrinsics.checkNotNullParameter(rows, "");
        // The wildcard list is cast through a raw List to the invariant element type. The same
        // list reference is kept rather than copied, so later changes to the caller's list show
        // through getRows.
        this.rows = (List<List<String>>) (List) rows;
        this.hasHeader = hasHeader;
    }

    public final List<List<String>> getRows() {
        return this.rows;
    }

    public final boolean getHasHeader() {
        return this.hasHeader;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParsedTable)) return false;
        ParsedTable other = (ParsedTable) o;
        if (!Intrinsics.areEqual(this.rows, other.rows)) return false;
        return this.hasHeader == other.hasHeader;
    }

    @Override
    public final int hashCode() {
        // An empty rows list hashes to 1 under the List contract, so an empty table with hasHeader
        // true gives 1 * 31 + 1231 = 1262.
        return (this.rows.hashCode() * 31) + Boolean.hashCode(this.hasHeader);
    }

    @Override
    public final String toString() {
        List<List<String>> rows = this.rows;
        boolean hasHeader = this.hasHeader;
        StringBuilder stringBuilder = new StringBuilder("ParsedTable(rows=");
        stringBuilder.append(rows);
        stringBuilder.append(", hasHeader=");
        stringBuilder.append(hasHeader);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
