/*
 * Empty tag interface. AdapterResolver treats adapters that implement it like reflective ones.
 */
package app.fetch;

public interface Marker { }
