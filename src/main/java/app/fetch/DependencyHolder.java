/*
 * Holds one injected ShebaApi and hands it out through a static accessor.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class DependencyHolder {
    private final ShebaApi dependencies;

    @Inject
    public DependencyHolder(ShebaApi dependencies) {
        Intrinsics.checkNotNullParameter(dependencies, "");
        this.dependencies = dependencies;
    }

    /**
     * Static, so callers pass the holder itself; a null holder throws NullPointerException.
     */
    public static final ShebaApi getDependencies(DependencyHolder holder) {
        return holder.dependencies;
    }
}
