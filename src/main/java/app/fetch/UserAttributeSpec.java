/*
 * Input for a user attribute, checked at construction: appId and name go through checkNotEmpty,
 * value through checkNotNull, and origin is unchecked. UserAttribute's spec constructor uses every
 * field except appId.
 */
package app.fetch;

final class UserAttributeSpec {
    final String appId;
    final String origin;
    final String name;
    final long timestamp;
    final Object value;

    UserAttributeSpec(String appId, String origin, String name, long timestamp, Object value) {
        TrackerProvider.checkNotEmpty(appId);
        TrackerProvider.checkNotEmpty(name);
        TrackerProvider.checkNotNull(value);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
