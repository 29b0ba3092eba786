/*
 * Immutable result pairing a flag for whether all performance targets were met with the list of
 * issue texts, compared and hashed by both values.
 */
package app.fetch;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PerformanceTargetStatus {
    public final boolean allTargetsMet;
    public final List<String> issues;

    public PerformanceTargetStatus(boolean allTargetsMet, List<String> issues) {
        Intrinsics.checkNotNullParameter((Object) issues, "");
        this.allTargetsMet = allTargetsMet;
        this.issues = issues;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerformanceTargetStatus)) {
            return false;
        }
        PerformanceTargetStatus performanceTargetStatus = (PerformanceTargetStatus) other;
        if (this.allTargetsMet != performanceTargetStatus.allTargetsMet) {
            return false;
        }
        // List equality compares elements in order, so the same issues in a different order make
        // the two statuses unequal.
        if (!Intrinsics.areEqual(this.issues, performanceTargetStatus.issues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: allTargetsMet true gives Boolean.hashCode 1231, and an empty list hashes to 1,
        // so the result is 1231 * 31 + 1 = 38162.
        return (Boolean.hashCode(this.allTargetsMet) * 31) + this.issues.hashCode();
    }

    @Override
    public final String toString() {
        boolean z = this.allTargetsMet;
        List<String> list = this.issues;
        return "PerformanceTargetStatus(allTargetsMet=" + z + ", issues=" + list + ")";
    }
}
