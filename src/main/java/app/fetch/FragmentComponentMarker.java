package app.fetch;

/**
 * Declares no members beyond the factory entry point it extends.
 */
public interface FragmentComponentMarker extends ViewModelFactorySupport.FactoryEntryPoint {
}
