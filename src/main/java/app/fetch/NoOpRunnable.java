/*
 * Runnable that does nothing, offered as one shared instance.
 */
package app.fetch;

final class NoOpRunnable implements Runnable {

    static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public void run() {
    }
}
