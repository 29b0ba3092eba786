/*
 * Empty Notifier whose constructor accepts a FlagStoreRegistry but keeps nothing.
 */
package app.fetch;

final class ListenerAdapter implements Notifier {
    ListenerAdapter(FlagStoreRegistry flagStoreHub) {
    }
}
