package app.fetch;

/**
 * Takes a ViewModelMarker and a StateHandle, and build then returns a ModuleMarker.
 */
public interface ViewModelComponentBuilder {

  ViewModelComponentBuilder withMarker(ViewModelMarker component);

  ViewModelComponentBuilder withContext(StateHandle context);

  ModuleMarker build();
}
