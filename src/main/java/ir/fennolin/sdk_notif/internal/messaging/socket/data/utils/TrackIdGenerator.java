/*
 * Produces tracking ids as random version 4 UUID strings in the 36-character hyphenated form, with
 * a fresh value on each call.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.data.utils;

import java.util.UUID;

public final class TrackIdGenerator {
  public static final ir.fennolin.sdk_notif.internal.messaging.socket.data.utils.TrackIdGenerator INSTANCE = new ir.fennolin.sdk_notif.internal.messaging.socket.data.utils.TrackIdGenerator();

  private TrackIdGenerator() {
  }

  public final String generate() {
    String trackId = UUID.randomUUID().toString();
    return trackId;
  }
}
