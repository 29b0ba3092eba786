/*
 * Session component interface that reports a count and whether it is done.
 */
package app.fetch;

public interface StatefulSource extends SessionComponent {
    int getCount();

    boolean isDone();
}
