package app.fetch;

/**
 * ViewModelCreator calls withParams and then build once for every view model it creates.
 */
public interface ComponentBuilder {
    RetainedComponent build();
    ComponentBuilder withParams(CreationParams params);
}
