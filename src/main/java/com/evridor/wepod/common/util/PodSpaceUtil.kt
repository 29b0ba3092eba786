/*
 * Builds file-service URLs for images, links, downloads and thumbnails, picking between a sandbox
 * host and a main host from a companion flag. All members live on the companion, so callers use
 * them without an instance.
 */
package com.evridor.wepod.common.util

abstract class PodSpaceUtil {

    companion object {

        // This build never targets the sandbox host.
        private val isSandbox: Boolean = false

        fun getImagesUrl(): String {
            return if (isSandbox) {
                "https://sandbox.podspace.ir/api/images/"
            } else {
                "https://podspace.pod.ir/api/images/"
            }
        }

        /**
         * Unlike the image and download URLs, this one does not read isSandbox.
         */
        fun getLinksUrl(): String {
            return "https://podspace.pod.ir/api/links/"
        }

        fun getDownloadUrl(): String {
            return if (isSandbox) {
                "https://sandbox.podspace.ir/nzh/drive/downloadFile/?hash="
            } else {
                "https://podspace.pod.ir/nzh/drive/downloadFile/?hash="
            }
        }

        /**
         * Null and empty input come back unchanged, and otherwise every occurrence of the
         * image-download segment becomes the file-download one.
         */
        fun convertImageToFileUrl(urlString: String?): String? {
            return if (urlString.isNullOrEmpty()) urlString
            else urlString.replace("downloadImage", "downloadFile")
        }

        /**
         * Always targets the main host, and writes the flag into the query as the literal true or
         * false.
         */
        fun getThumbnailUrl(fileAddress: String, checkUserGroupAccess: Boolean): String =
            "https://podspace.pod.ir/api/files/$fileAddress/thumbnail?checkUserGroupAccess=$checkUserGroupAccess"

    }

    /**
     * get() returns the same text as the constant's name.
     */
    enum class PodSpaceImageSize(private val sValue: String) {
        ACTUAL("ACTUAL"),
        SMALL("SMALL"),
        MEDIUM("MEDIUM"),
        LARGE("LARGE");

        fun get(): String = sValue
    }

}
