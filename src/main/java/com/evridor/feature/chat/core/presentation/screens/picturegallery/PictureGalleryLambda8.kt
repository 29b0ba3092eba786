/*
 * Captures three Long values, a title, an optional subtitle, the download, previous-history and
 * next-history view models, and two integers. It forwards all of them, with the Composer and the
 * integer, to pictureGalleryScreenLambda21.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery

import androidx.compose.runtime.Composer
import com.evridor.feature.chat.core.presentation.screens.picturegallery.viewmodel.GalleryNextHistoryViewModel
import com.evridor.feature.chat.core.presentation.screens.picturegallery.viewmodel.GalleryPreviousHistoryViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadMediaViewModel
import kotlin.jvm.functions.Function2

class PictureGalleryLambda8(
    @JvmField val colorA: Long,
    @JvmField val colorB: Long,
    @JvmField val colorC: Long,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val downloadViewModel: ChatDownloadMediaViewModel,
    @JvmField val previousViewModel: GalleryPreviousHistoryViewModel,
    @JvmField val nextViewModel: GalleryNextHistoryViewModel,
    @JvmField val index: Int,
    @JvmField val count: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        pictureGalleryScreenLambda21(
            colorA,
            colorB,
            colorC,
            title,
            subtitle,
            downloadViewModel,
            previousViewModel,
            nextViewModel,
            index,
            count,
            p1,
            p2
        )
    }
}
