/*
 * Runnable that sets the default data-collection flag on the owner's core and logs a warning or an
 * error depending on how the flags compare before and after. It then starts a follow-up step
 * through MeasurementService.dispatch, with the owner as the argument.
 */
package app.fetch;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

import java.util.Objects;

public final class DataCollectionTask implements Runnable {
    final boolean enabled;
    final MeasurementService owner;

    public DataCollectionTask(MeasurementService owner, boolean enabled) {
        this.enabled = enabled;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Both flags are captured before the write, so the checks below can compare the old state
        // with the new one.
        boolean wasEnabled = this.owner.core.isDataCollectionEnabled();
        boolean wasDefaultEnabled = this.owner.core.isDefaultDataCollectionEnabled();
        this.owner.core.setDefaultDataCollectionEnabled(this.enabled);
        // Setting the default to the value it already had only produces a warning, and the write
        // above has already happened.
        if (wasDefaultEnabled == this.enabled) {
            this.owner.core.getLogger().getWarningLogger().warn("Default data collection state already set to", Boolean.valueOf(this.enabled));
        }
        // An error is logged when the effective flag did not change, or when it now differs from
        // the default. For example, with wasEnabled true and enabled false, an effective flag that
        // is still true meets the first condition.
        if (this.owner.core.isDataCollectionEnabled() == wasEnabled || this.owner.core.isDataCollectionEnabled() != this.owner.core.isDefaultDataCollectionEnabled()) {
            this.owner.core.getLogger().getErrorLogger().error("Default data collection is different than actual status", Boolean.valueOf(this.enabled), Boolean.valueOf(wasEnabled));
        }
        Object[] args = {this.owner};
        int firstKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        int secondKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        MeasurementService.dispatch(firstKey, args, MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime(), -76750733, 76750744, secondKey, MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime());
    }
}
