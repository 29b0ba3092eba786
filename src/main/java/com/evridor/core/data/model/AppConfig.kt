/*
 * Mutable app configuration in which every property is nullable, so absent values stay null.
 */
package com.evridor.core.data.model

import java.util.ArrayList

data class AppConfig(
    var rootBeerCheckEnabled: Boolean?,
    var ignoreTokenTime: Boolean?,
    var idleLogoutOptions: ArrayList<IdleLogoutOptions>?,
    var showAddressSetting: Boolean?,
    var allowedWebviewUrls: java.util.ArrayList<String>? = null
) {
    /**
     * Creates an all-null instance that is filled in later through the var properties.
     */
    constructor() : this(null, null, null, null, null)
}
