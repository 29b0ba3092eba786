/*
 * Joins Detector with Closeable so an implementation can be closed, for example in
 * try-with-resources.
 */
package app.fetch;

import java.io.Closeable;

public interface Detector2 extends Closeable, Detector {
}
