package com.evridor.core.common.util

import com.evridor.wepod.common.util.PodSpaceUtil as PodSpaceUrls

/**
 * The current version's names for the pod space addresses. The addresses themselves are the ones
 * com.evridor.wepod.common.util.PodSpaceUtil holds: path is its download address (a file hash is
 * appended to it), linkPath and imagePath its links and images addresses.
 */
abstract class PodSpaceUtil {

    companion object {

        @get:JvmName("downloadPath")
        val path: String
            get() = PodSpaceUrls.getDownloadUrl()

        val linkPath: String
            get() = PodSpaceUrls.getLinksUrl()

        val imagePath: String
            get() = PodSpaceUrls.getImagesUrl()

        fun getPath(): String = path

        /**
         * An image address of the pod space as a file address: "downloadImage" becomes
         * "downloadFile"; null or empty is returned as it is.
         */
        fun getPurePodSpaceUrl(url: String?): String? = PodSpaceUrls.convertImageToFileUrl(url)

        fun getThumbNailsPath(hash: String, checkUserGroupAccess: Boolean): String =
            PodSpaceUrls.getThumbnailUrl(hash, checkUserGroupAccess)
    }

    enum class PodSpaceImageSize(private val sValue: String) {
        ACTUAL("ACTUAL"),
        SMALL("SMALL"),
        MEDIUM("MEDIUM"),
        LARGE("LARGE");

        fun get(): String = sValue
    }
}
