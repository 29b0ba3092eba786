package app.fetch;

/**
 * Adds nothing to Provider3; DelegateFactory and ViewModelFactoryProvider implement it.
 */
public interface ProviderContract<T> extends Provider3<T> {
}
