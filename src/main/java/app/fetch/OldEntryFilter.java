package app.fetch;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Matches map entries whose numeric key is below the threshold.
public final class OldEntryFilter implements Function1 {
    private long threshold;

    @Override
    public final Object invoke(Object value) {
        long threshold = this.threshold;
        Map.Entry entry = (Map.Entry) value;
        Intrinsics.checkNotNullParameter(entry, "");
        // A key that isn't a Number throws ClassCastException. The comparison is strict: with
        // threshold 1000, key 999 gives true and key 1000 gives false.
        return ((Number) entry.getKey()).longValue() < threshold;
    }

    public OldEntryFilter(long threshold) {
        this.threshold = threshold;
    }
}
