/*
 * Applies a proposed DMA consent record only if its source can override the source of the record
 * already in settings; otherwise it logs a warning and changes nothing. An accepted record is
 * saved to shared preferences under "dma_consent_settings". It is then sent to the service client,
 * or, when the client cannot take consent, the client is refreshed instead.
 */
package app.fetch;

import android.content.SharedPreferences;

import java.util.Objects;

final class SetConsentTask implements Runnable {

    final ConsentRecord consent;
    final AnalyticsCore owner;

    SetConsentTask(AnalyticsCore analyticsCore, ConsentRecord consentRecord) {
        this.consent = consentRecord;

        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void run() {
        AnalyticsCore core = this.owner;
        MeasurementContext context = core.context;

        MeasurementSettings settings = context.getSettings();
        MeasurementContext settingsContext = settings.context;
        // The worker-thread check runs before the current record is read, so the comparison and
        // the write happen on one thread.
        settings.checkOnWorkerThread();
        ConsentRecord currentRecord = settings.getConsentRecord();
        final ConsentRecord proposedRecord = this.consent;
        // A proposal whose source cannot override the current one is rejected, and the warning
        // logs that source as an integer.
        if (!ConsentSource.canOverride(proposedRecord.getSource(), currentRecord.getSource())) {
            BaseActionManager.StringBuilderPrinter warningPrinter = context.getLogger().warning();
            String message = "Lower precedence consent source ignored, proposed source";
            Integer source = Integer.valueOf(proposedRecord.getSource());
            warningPrinter.log(message, source);
        } else {
            SharedPreferences.Editor editor = settings.getPreferences().edit();
            editor.putString("dma_consent_settings", proposedRecord.toPreferenceString());
            // SharedPreferences.apply updates memory at once and writes to disk asynchronously, so
            // later reads in this process see the new string immediately.
            editor.apply();
            context.getLogger().info().log("Setting DMA consent(FE)", proposedRecord);
            MeasurementContext context2 = core.context;
            if (context2.getServiceClient().canSendConsent()) {
                context2.getServiceClient().sendConsentSettings();
            } else {
                context2.getServiceClient().refresh(false);
            }
        }
    }
}
