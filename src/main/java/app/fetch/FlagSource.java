package app.fetch;

/**
 * Supplies a FlagStore for a given context and string argument.
 */
public interface FlagSource {
    FlagStore get(PhenotypeContext phenotypeContext, String str);
}
