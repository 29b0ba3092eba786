/*
 * Runs SdkBootstrapper.initialize and turns its result into one of two outcomes. On Success, the
 * block receives the components, configuration and monitoring objects. On Failure, an
 * IllegalStateException wraps the bootstrap exception.
 */
package app.fetch

import android.content.Context

class SdkInitializer(
    private val block: (SdkComponents, SdkConfiguration, MonitoringComponents) -> Unit
) {
    private val bootstrapper: SdkBootstrapper = SdkBootstrapper()

    suspend fun run(context: Context, apiKey: String, publisherId: String, userId: String, debug: Boolean) {
        when (val result = bootstrapper.initialize(context, apiKey, publisherId, userId, debug)) {
            is InitResult.Success -> {
                block( result.components, result.configuration, result.monitoringComponents )
            }
            is InitResult.Failure -> {
                throw IllegalStateException("Podlytics SDK initialization failed", result.exception)
            }
        }
    }
}
