package com.evridor.wepod.common.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * The content address of a file the app shares, through the manifest's FileProvider
 * (authority: the package name + ".provider", paths in res/xml/file_paths). Written from
 * ShareContentUtils' call; the V2 class stands in no file.
 */
object FileUriHelper {

    fun getFilePath(context: Context, file: File?): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", requireNotNull(file))
}
