/*
 * Groups two badge settings, each carrying an enabled flag, title, description and integer type,
 * all required with no defaults.
 */
package com.evridor.wepod.data.model.response

data class HomePageMessageConfig(val twoFactorBadge: HomePageMessageBadge
                                 , val nativeFingerPrintBadge: HomePageMessageBadge) {

    data class HomePageMessageBadge(val enabled: Boolean
                                    , val title: String
                                    , val description: String
                                    , val type: Int)
}
