/*
 * Supplier interface with one no-argument method returning an Object.
 */
package app.fetch;

public interface ValueSupplier { Object get(); }
