/*
 * Defers a call to the owner's setDataCollectionEnabled, passing the stored Boolean and true as
 * the second argument.
 */
package app.fetch;

import java.util.Objects;

final class SetDataCollectionEnabledTask2 implements Runnable {

    /**
     * This is a boxed Boolean, so a null value reaches setDataCollectionEnabled unchanged.
     */
    final Boolean enabled;
    final AnalyticsCore owner;

    SetDataCollectionEnabledTask2(AnalyticsCore analyticsCore, Boolean bool) {
        this.enabled = bool;

        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void run() {
        AnalyticsCore core = this.owner;
        Boolean bool = this.enabled;

        core.setDataCollectionEnabled(bool, true);
    }
}
