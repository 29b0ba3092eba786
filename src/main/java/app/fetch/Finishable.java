/*
 * Interface with one method, finish(), which takes no arguments and returns nothing.
 */
package app.fetch;

public interface Finishable {
    void finish();
}
