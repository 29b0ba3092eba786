/*
 * Wraps one SdkComponents reference and exposes it through a public final field.
 */
package app.fetch;

/** SDK-group components holder. */
public final class SdkComponentsHolder {
    public final SdkComponents components;
    public SdkComponentsHolder(SdkComponents components) { this.components = components; }
}
