package app.fetch;

/**
 * Callback that receives a listener registry.
 */
public interface RegistryCallback {
  /**
   * @param registry the registry.
   */
  void onRegistered(ListenerRegistry3 registry);
}
