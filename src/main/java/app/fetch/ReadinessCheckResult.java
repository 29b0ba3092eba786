/*
 * Records a list of issue strings and derives a readiness flag from it. It provides value
 * equality, hashing and a string form over both.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReadinessCheckResult {
    final boolean isReady;
    final List<String> issues;

    public ReadinessCheckResult(List<String> issues) {
        Intrinsics.checkNotNullParameter(issues, "");
        // An empty list means ready, and any issue means not ready. The list is stored as passed,
        // so isReady reflects its contents at construction only.
        isReady = issues.isEmpty();
        this.issues = issues;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadinessCheckResult)) {
            return false;
        }
        ReadinessCheckResult other = (ReadinessCheckResult) o;
        if (isReady != other.isReady) {
            return false;
        }
        if (!Intrinsics.areEqual(issues, other.issues)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag's hash is multiplied by 31 and the list's hash is added, so it depends on the
        // order of the issues.
        return Boolean.hashCode(isReady) * 31 + issues.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ReadinessCheckResult(isReady=").append(isReady).append(", issues=").append(issues)
                .append(")").toString();
    }
}
