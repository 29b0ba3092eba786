/*
 * Wraps one SdkComponents reference in a private field never read here.
 */
package app.fetch;

/** SDK-group components reference. */
public final class SdkComponentsBox {
    private final SdkComponents components;
    public SdkComponentsBox(SdkComponents components) { this.components = components; }
}
