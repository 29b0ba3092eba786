package com.evridor.wepod.common.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Turns a picked content Uri into something an upload can stream: a copy of its bytes in a temporary
 * file of the cache folder (suffix from its MIME type) and the name the provider shows for it. The
 * V2 upload repository (view/fragments/upload) does the same in copyUriToTempFile and getFileName.
 */
object FileResolver {

    /** The copy and the display name, or null when the Uri's content can't be read. */
    fun resolve(context: Context, uri: Uri): Pair<File, String?>? {
        val resolver = context.contentResolver
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: ""
        return try {
            val input = resolver.openInputStream(uri) ?: return null
            val file = File.createTempFile("temp_", extension, context.cacheDir)
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            Pair(file, displayName(context, uri))
        } catch (e: Exception) {
            null
        }
    }

    private fun displayName(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
            val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            cursor.getString(column)
        }
    } catch (e: Exception) {
        // Like the V2 repository: the last segment of the Uri's path, else its first path segment.
        uri.path?.let { File(it).name } ?: uri.pathSegments.first()
    }
}
