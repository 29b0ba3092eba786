package app.fetch;

/**
 * Host interface for the autocomplete fragment.
 */
@Deprecated
public interface AutocompleteHost {}
