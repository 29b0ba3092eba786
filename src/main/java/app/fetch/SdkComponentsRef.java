/*
 * Wraps one SdkComponents reference in a private field never read here.
 */
package app.fetch;

/** SDK-group components reference. */
public final class SdkComponentsRef {
    private final SdkComponents components;
    public SdkComponentsRef(SdkComponents components) { this.components = components; }
}
