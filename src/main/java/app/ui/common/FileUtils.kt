package app.ui.common

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Turns a picked file's Uri into a path the upload code can open: a file Uri gives its own path;
 * a content Uri is copied into the cache directory under its last path segment.
 */
class FileUtils(private val context: Context) {

    /** The file's path, or null when the Uri can't be read. */
    fun getPath(uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            val name = uri.lastPathSegment?.substringAfterLast('/') ?: "picked_file"
            val target = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { input.copyTo(it) }
            } ?: return null
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
