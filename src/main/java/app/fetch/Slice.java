/*
 * Holds three ints and an owning SuffixNode, all set once at construction.
 */
package app.fetch;

final class Slice {
  final int begin;
  final int end;
  final int step;
  final SuffixNode owner;

  Slice(final SuffixNode owner, final int begin, final int end, final int step, final byte[] bs) {
    this.begin = begin;
    this.end = end;
    this.step = step;
    this.owner = owner;
  }
}
