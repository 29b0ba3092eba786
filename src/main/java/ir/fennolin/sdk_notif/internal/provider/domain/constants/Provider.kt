package ir.fennolin.sdk_notif.internal.provider.domain.constants

/**
 * The way push messages reach the device. [value] is the code the provider API sends and the
 * datastore keeps; a code not listed here reads as [UNKNOWN].
 */
enum class Provider(val value: String) {
    FIREBASE("FIREBASE"),
    FOREGROUND_SERVICE("FOREGROUND_SERVICE"),
    BACKGROUND_SERVICE("BACKGROUND_SERVICE"),
    API_PULLING("API_PULLING"),
    UNKNOWN("UNKNOWN");

    companion object {
        @JvmStatic
        fun from(value: String?): Provider = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
