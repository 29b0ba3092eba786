/*
 * Final class whose only constructor, which is package-private, takes a Throwable and a SpanPath.
 */
package app.fetch;

public final class FailureInfo {
    FailureInfo(Throwable t, SpanPath spanPath) {}
}
