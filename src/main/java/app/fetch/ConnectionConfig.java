/*
 * Holds an immutable set of connection settings for one endpoint: timeouts, attempt and pool
 * limits, optional time stamps, and optional priority, weight and limit values. The public
 * constructor fills in defaults chosen by a bit mask and always leaves priority, weight and limit
 * null. withAdjustments is the only way to get an instance with those three set, and it copies
 * every other setting into a fresh object.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionConfig {
   final Endpoint endpoint;
   public final boolean retryOnFailure;
   private final String label;
   private final long startTime;
   public final long connectTimeout;
   public final long readTimeout;
   public final int maxAttempts;
   public final long keepAliveDuration;
   public final int maxIdleConnections;
   public final int maxRequests;
   public final Long deadline;
   public final Long expiresAt;
   public final Long lastUsedAt;
   public final Integer priority;
   public final Integer weight;
   public final Integer limit;
   public final List<Endpoint> routes;

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public ConnectionConfig(Endpoint endpoint, boolean retryOnFailure, String label, long startTime, long connectTimeout, long readTimeout, int maxAttempts, long keepAliveDuration, int maxIdleConnections, int maxRequests, Long deadline, Long expiresAt, Long lastUsedAt, int defaultsMask) {
      // Bit 1 is not tested, so endpoint is always taken as passed; bits 2 through 4096 each cover
      // one argument in order. Example: defaultsMask 18 (2 | 16) gives retryOnFailure false and
      // connectTimeout -1, with everything else unchanged.
      this(endpoint, (defaultsMask & 2) != 0 ? false : retryOnFailure, (defaultsMask & 4) != 0 ? "" : label,
            (defaultsMask & 8) != 0 ? -1L : startTime, (defaultsMask & 16) != 0 ? -1L : connectTimeout,
            (defaultsMask & 32) != 0 ? -1L : readTimeout, (defaultsMask & 64) != 0 ? -1 : maxAttempts,
            (defaultsMask & 128) != 0 ? -1L : keepAliveDuration, (defaultsMask & 256) != 0 ? -1 : maxIdleConnections,
            (defaultsMask & 512) != 0 ? -1 : maxRequests, (defaultsMask & 1024) != 0 ? null : deadline,
            (defaultsMask & 2048) != 0 ? null : expiresAt, (defaultsMask & 4096) != 0 ? null : lastUsedAt,
            (Integer)null, (Integer)null, (Integer)null);
   }

   /**
    * Rejects a null endpoint or label; every other field is stored as given, with no range check
    * on the timeouts or counts.
    */
   private ConnectionConfig(Endpoint endpoint, boolean retryOnFailure, String label, long startTime, long connectTimeout, long readTimeout, int maxAttempts, long keepAliveDuration, int maxIdleConnections, int maxRequests, Long deadline, Long expiresAt, Long lastUsedAt, Integer priority, Integer weight, Integer limit) {
      super();
      Intrinsics.checkNotNullExpressionValue(endpoint, "");
      Intrinsics.checkNotNullExpressionValue(label, "");
      this.endpoint = endpoint;
      this.retryOnFailure = retryOnFailure;
      this.label = label;
      this.startTime = startTime;
      this.connectTimeout = connectTimeout;
      this.readTimeout = readTimeout;
      this.maxAttempts = maxAttempts;
      this.keepAliveDuration = keepAliveDuration;
      this.maxIdleConnections = maxIdleConnections;
      this.maxRequests = maxRequests;
      this.deadline = deadline;
      this.expiresAt = expiresAt;
      this.lastUsedAt = lastUsedAt;
      this.priority = priority;
      this.weight = weight;
      this.limit = limit;
      // Each instance starts with its own empty list, so routes added to one config are not
      // carried into copies made by withAdjustments.
      this.routes = (List)(new ArrayList());
   }

   /**
    * Passing null for any argument clears that value in the copy rather than keeping the current
    * one.
    */
   public final ConnectionConfig withAdjustments(Integer priority, Integer weight, Integer limit) {
      return new ConnectionConfig(this.endpoint, this.retryOnFailure, this.label, this.startTime, this.connectTimeout, this.readTimeout, this.maxAttempts, this.keepAliveDuration, this.maxIdleConnections, this.maxRequests, this.deadline, this.expiresAt, this.lastUsedAt, priority, weight, limit);
   }
}
