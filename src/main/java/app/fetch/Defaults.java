/*
 * Holds one shared integer constant, DEFAULT_FLAGS, fixed at zero.
 */
package app.fetch;

public final class Defaults {
  public static final int DEFAULT_FLAGS = 0;
}
