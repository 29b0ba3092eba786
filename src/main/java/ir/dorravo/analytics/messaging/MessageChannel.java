/*
 * Channels a user can enable or disable, with capitalized JSON names.
 */
package ir.dorravo.analytics.messaging;

import com.squareup.moshi.Json;

public enum MessageChannel {
    @Json(name = "SMS")
    SMS,
    @Json(name = "Push")
    PUSH,
    @Json(name = "Email")
    EMAIL
}
