package app.fetch;

import android.text.TextUtils;

import java.util.UUID;
import com.google.common.collect.ImmutableList;

/**
 * Span path with an id, start and end lists and a duration. toString joins the start list with "
 * -> "; for example, [a, b] prints as "a -> b".
 */
public abstract class SpanPath {
    SpanPath() {}
    public abstract UUID getId();
    public abstract ImmutableList getStart();
    public abstract ImmutableList getEnd();
    public abstract long getDuration();
    @Override
    public final String toString() {
        return TextUtils.join(" -> ", getStart());
    }
}
