/*
 * Immutable holder of three ints whose fields can be read by name within the package.
 */
package app.fetch;

public final class Triplet {
  final int first;
  final int second;
  final int third;

  public Triplet(final int first, final int second, final int third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
