/*
 * Plain mutable holder for seven long values, with package-private fields and no methods.
 */
package app.fetch;

public final class Stats {
    long max;
    long min;
    long startTime;
    long endTime;
    long count;
    long total;
    long sum;
}
