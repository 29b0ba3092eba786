package app.fetch;

/**
 * Resolver of product id groups used by compliance options.
 */
public interface ProductIdGroupsResolver {
}
