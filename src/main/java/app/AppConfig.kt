package app

import com.evridor.core.common.util.WepodDomainHandler
import com.evridor.wepod.common.resource.ResourceManager

/**
 * The app's texts from the server's resource categories (ResourceManager's cache) and its server's
 * address (the wepod.api.url setting, WepodDomainHandler).
 */
object AppConfig {

    /** The text of [key] in [category]; [defaultText], else "", while the resources hold none. */
    fun getText(category: String, key: String, defaultText: String?): String =
        ResourceManager.getResourceValue(category, key) ?: defaultText.orEmpty()

    fun getInstance() = this

    /** The API's base address; every store build ([storeName]) talks to the same server. */
    fun getServerUrl(storeName: String): String = WepodDomainHandler.INSTANCE.baseUrl
}
