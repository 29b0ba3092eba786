/*
 * Single-method contract that hands an InjectionTarget to an implementation to fill in.
 */
package app.fetch;

public interface ActivityInjector {
    void inject(InjectionTarget targetActivity);
}
