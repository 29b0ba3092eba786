/*
 * Builds PodSpace image and download base URLs for the current environment and converts between
 * the two URL forms.
 */
package com.evridor.wepod.system.util

abstract class PodSpaceUtil {

    companion object {

        /**
         * This is read again on each access, so it follows FlavorHandler; under the site flavor it
         * is false and the production hosts are used.
         */
        private val isSandbox: Boolean
            get() = FlavorHandler().getEnvironment() == FlavorHandler.Environment.SANDBOX.get()

        val imageBaseUrl: String
            get() = if (isSandbox)
                "https://sandbox.podspace.ir/api/images/"
            else
                "https://podspace.pod.ir/api/images/"

        val downloadBaseUrl: String
            get() = if (isSandbox)
                "https://sandbox.podspace.ir/nzh/drive/downloadFile/?hash="
            else
                "https://podspace.pod.ir/nzh/drive/downloadFile/?hash="


        /**
         * Null or empty input is returned unchanged; otherwise every downloadImage becomes
         * downloadFile.
         */
        fun String?.toDownloadFileUrl() = if (this.isNullOrEmpty()) this else this.replace("downloadImage", "downloadFile")

        /**
         * A path containing /nzh/drive/downloadFile/?hash=abc becomes /api/images/abc, and null
         * stays null.
         */
        fun String?.toImageUrl() = this?.replace("/nzh/drive/downloadFile/?hash=", "/api/images/")

    }

    enum class PodSpaceImageSize(private val sValue: String) {
        ACTUAL("ACTUAL"),
        SMALL("SMALL"),
        MEDIUM("MEDIUM"),
        LARGE("LARGE");

        fun get() = sValue
    }
}
