/*
 * Builds the stamp named "app" as a map of facts about the host application, taken from the core
 * component: version code and name, package name, install and last update times, installer, engine
 * flavor and a fixed SDK version string. Only the name and the data collection are given here, and
 * the other stamp behaviour comes from the OneTime base.
 */
package ir.dorravo.messaging.stamps

import ir.dorravo.di.CoreComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals
import ir.dorravo.internal.messaging.stamp.MapStamp

/**
 * Provides information about the app that has integrated Metrix.
 */
internal object ApplicationStamp : MapStamp.OneTime() {
    const val stampName = "app"
    override val name = stampName

    override fun collectStampData(): Map<String, Any?> {
        // Fails with an exception when no core component is registered.
        val coreComponent = MetrixInternals.getComponent(CoreComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve core component in stamp data provider")

        val applicationInfoHelper = coreComponent.applicationInfoHelper()
        val applicationDetails = applicationInfoHelper.getApplicationDetails()
        // Values read from applicationDetails become null when the details are unavailable, while
        // versionCode and engineName come from separate calls.
        return mapOf(
            "versionCode" to applicationInfoHelper.getApplicationVersionCode(),
            "versionName" to applicationDetails?.appVersion,
            "packageName" to applicationDetails?.packageName,
            "sdkVersion" to "2.8.2",
            "fit" to applicationDetails?.installationTime,
            "lut" to applicationDetails?.lastUpdateTime,
            "engineName" to coreComponent.engineRegistry().engineFlavor,
            "installer" to applicationDetails?.installer
        )
    }
}
