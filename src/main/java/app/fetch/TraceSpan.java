package app.fetch;

import java.util.UUID;

/**
 * A trace span in a tree of spans. Each span has a parent, an id, names, attributes and the thread
 * it belongs to, which TraceSections uses when ordering sections. close() throws no checked
 * exception, so spans fit try-with-resources.
 */
public interface TraceSpan extends ClosableSpan {
    TraceSpan getParent();
    UUID getId();
    long getStartTime();
    Config2 getTags();

    String getName();
    String getSectionName();
    Config2 getAttributes();
    Thread getThread();
    TraceSpan startChild(
            String name,
            String sectionName,
            String propertySource,
            int traceTag,
            Config2 attributes,
            TraceSettings traceSettings
    );
}
