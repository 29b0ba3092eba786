/*
 * Immutable value holding one named measurement with its target, a flag for exceeding that target
 * and a timestamp; equality, hashing and text form all use all five fields.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class PerformanceMetric {
   private final String name;
   public final long currentValue;
   public final long targetValue;
   /**
    * Stored as given; the constructor never compares currentValue with targetValue, so the flag is
    * whatever the caller computed.
    */
   public final boolean exceedsTarget;
   private final long timestamp;

   public PerformanceMetric(String name, long currentValue, long targetValue, boolean exceedsTarget, long timestamp) {
      // A null name throws here at construction rather than later inside hashCode, which
      // dereferences name.
      Intrinsics.checkNotNullParameter(name, "");
      this.name = name;
      this.currentValue = currentValue;
      this.targetValue = targetValue;
      this.exceedsTarget = exceedsTarget;
      this.timestamp = timestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PerformanceMetric)) {
         return false;
      } else {
         PerformanceMetric metric = (PerformanceMetric)other;
         if (!Intrinsics.areEqual(this.name, metric.name)) {
            return false;
         } else if (this.currentValue != metric.currentValue) {
            return false;
         } else if (this.targetValue != metric.targetValue) {
            return false;
         } else if (this.exceedsTarget != metric.exceedsTarget) {
            return false;
         } else {
            // Timestamp is part of equality, so two readings with identical values taken at
            // different times are unequal.
            return this.timestamp == metric.timestamp;
         }
      }
   }

   @Override
   public final int hashCode() {
      return (((this.name.hashCode() * 31 + Long.hashCode(this.currentValue)) * 31 + Long.hashCode(this.targetValue)) * 31 + Boolean.hashCode(this.exceedsTarget)) * 31 + Long.hashCode(this.timestamp);
   }

   @Override
   public final String toString() {
      return "PerformanceMetric(name=" + this.name + ", currentValue=" + this.currentValue + ", targetValue=" + this.targetValue + ", exceedsTarget=" + this.exceedsTarget + ", timestamp=" + this.timestamp + ")";
   }
}
