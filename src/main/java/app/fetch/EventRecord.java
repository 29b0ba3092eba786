/*
 * Event value built by EventRecordBuilder, with conversions to an UploadEvent and to a smaller
 * EventSnapshot. toUploadEvent copies params into a Bundle, turns the source graph into bytes and
 * uses the metadata number. sessionTime, createdAt and priority take part in neither conversion
 * and are read only through the getters.
 */
package app.fetch;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class EventRecord {
    private final long timestamp;
    private final NavGraph source;
    private final String name;
    private final Map params;
    private final EventMetadata metadata;
    private final long sessionTime;
    private final long eventTime;
    private final long createdAt;
    private final int priority;


    public final UploadEvent toUploadEvent() {
        long j = this.timestamp;
        NavGraph navGraph = this.source;
        String str = this.name;
        EventMetadata eventMetadata = this.metadata;
        long j2 = this.eventTime;

        Bundle bundle = new Bundle();
        // Every key and value is cast to String, so a params map holding any other type fails here
        // with a ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
        }
        // Both source and metadata are dereferenced here, so neither may be null when converting.
        return new UploadEvent(j, navGraph.toByteArray(), str, bundle, eventMetadata.getNumber(), j2, "");
    }


    /**
     * The trailing byte[] is not stored.
     */
    EventRecord(long timestamp, NavGraph source, String name, Map params, EventMetadata metadata, long sessionTime, long eventTime, long createdAt, int priority, byte[] marker) {
        this.timestamp = timestamp;
        this.source = source;
        this.name = name;
        this.params = params;
        this.metadata = metadata;
        this.sessionTime = sessionTime;
        this.eventTime = eventTime;
        this.createdAt = createdAt;
        this.priority = priority;
    }



    public final EventSnapshot toRecord() {
        // Only name, params and metadata carry over; the fourth argument is null.
        return new EventSnapshot(name, params, metadata, null);
    }




    public final long getTimestamp() {
        return timestamp;
    }

    public final NavGraph getSource() {
        return source;
    }

    public final String getName() {
        return name;
    }

    public final EventMetadata getMetadata() {
        return metadata;
    }

    public final long getSessionTime() {
        return sessionTime;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final int getPriority() {
        return priority;
    }
}
