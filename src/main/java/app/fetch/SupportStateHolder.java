/*
 * Keeps one injected ConfigDataSource, refusing null at construction. Because the field is
 * private, the value is reachable only through the static stateOf accessor.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SupportStateHolder {
    private final ConfigDataSource state;

    @Inject
    public SupportStateHolder(ConfigDataSource configDataSource) {
        Intrinsics.checkNotNullParameter(configDataSource, "");
        this.state = configDataSource;
    }

    /**
     * A null holder throws NullPointerException on the field read.
     */
    public static final ConfigDataSource stateOf(SupportStateHolder holder) {
        return holder.state;
    }
}
