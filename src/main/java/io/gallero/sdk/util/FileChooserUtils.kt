/*
 * Resolves a Uri returned by the system document chooser into a file path. getPath first checks
 * whether the Uri is a document Uri, then sorts it by authority. External storage "primary"
 * documents map to a path under the external storage root. Downloads and media documents are
 * queried through getDataColumn. A plain content Uri is copied into a new file in the cache
 * subdirectory through the given FileIOProcessor, and that copy's path is returned. File Uris
 * return their own path, and anything else gives null.
 */
package io.gallero.sdk.util

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import io.gallero.sdk.persistence.fileio.FileIOProcessor
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException
import java.util.UUID

@Suppress("LongParameterList", "StaticFieldLeak")
object FileChooserUtils {

  /**
   * These three authorities tell external storage, downloads and media documents apart in getPath.
   */
  private const val MEDIA_AUTHORITY = "com.android.providers.media.documents"
  private const val DOWNLOADS_AUTHORITY = "com.android.providers.downloads.documents"
  private const val EXTERNALSTORAGE_AUTHORITY = "com.android.externalstorage.documents"
  private const val FILE_SCHEME = "file"
  private const val CONTENT_SCHEME = "content"
  /**
   * A numeric downloads document id is appended to this base Uri before it is queried.
   */
  private const val PUBLIC_DOWNLOADS_LINK = "content://downloads/public_downloads"
  /**
   * This is the subdirectory of the external cache where copies of content Uris are written.
   */
  private const val CACHE_DIR = "galleroCacheDir"

  /**
   * Get the value of the data column for this Uri. This is useful for MediaStore Uris, and other
   * file-based ContentProviders.
   *
   * @param context The context.
   * @param uri The Uri to query.
   * @param selection (Optional) Filter used in the query.
   * @param selectionArgs (Optional) Selection arguments used in the query.
   * @return The value of the _data column, which is typically a file path.
   */
  @JvmStatic
  fun getDataColumn(
      context: Context?,
      uri: Uri?,
      selection: String?,
      selectionArgs: Array<String>?,
  ): String {

    val projection = arrayOf(MediaStore.Images.Media.DATA)

    // A null Uri or a null path yields an empty string, so getDataColumn never returns null.
    fun Uri?.path(): String {
      return this?.path ?: ""
    }

    var cursor: Cursor? = null
    if (context == null) {
      return uri.path()
    }
    if (uri != null) {
      val contentResolver = context.contentResolver ?: return uri.path() ?: ""
      // The query may return null, and control then falls through to the final return of the Uri's
      // path.
      cursor = contentResolver.query(uri, projection, selection, selectionArgs, null)
    }
    if (cursor != null) {
      // This throws IllegalArgumentException if the provider's cursor has no data column.
      val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
      // An empty cursor falls back to the Uri's own path.
      if (!cursor.moveToFirst()) {
        CursorUtil.closeQuietly(cursor)
        return uri.path()
      }
      val result = cursor.getString(column_index)
      CursorUtil.closeQuietly(cursor)
      // A null value in the column falls back to the Uri's path as well.
      return result ?: uri.path()
    }
    return uri.path()
  }

  @Throws(IOException::class, GeneralSecurityException::class)
  private fun getFilesFromContentUri(
      context: Context,
      imageFileUri: Uri,
      fileIOProcessor: FileIOProcessor
  ): File {
    // Only content Uris can be opened here; any other scheme is rejected before anything is
    // created.
    if (imageFileUri.scheme != CONTENT_SCHEME) {
      throw IOException(
          "Can't get input stream from non content uri format please check schema: ${imageFileUri.path}")
    }
    val mInputStream = context.contentResolver.openInputStream(imageFileUri)
        ?: throw IOException("Can't get input stream from content uri ${imageFileUri.path}")
    // A random UUID name gives every copy its own file, always with a .jpg suffix whatever the
    // source type.
    val mTempFile = File(
        FileUtils.getExternalCacheDirOrShowError(context, CACHE_DIR),
        "${UUID.randomUUID()}.jpg")
    mTempFile.createNewFile()
    val outStream = fileIOProcessor.openFileOutputStream(mTempFile) ?: throw IOException(
        "Can't create output stream for temporary image file ${mTempFile.path}")
    // `use` closes the input stream, and saveStreamToFile closes the output stream.
    mInputStream.use { saveStreamToFile(outStream, it) }
    return mTempFile
  }

  /**
   * Returns null for document Uris of other authorities, for non-primary external volumes, for
   * schemes other than content and file, and for a file Uri without a path.
   */
  @JvmStatic
  @Throws(IOException::class, GeneralSecurityException::class)
  fun getPath(
      context: Context,
      uri: Uri,
      fileIOProcessor: FileIOProcessor
  ): String? {
    if (DocumentsContract.isDocumentUri(context, uri)) {
      if (isExternalStorageDocument(uri)) {
        val docId = DocumentsContract.getDocumentId(uri)
        // A document id such as "primary:DCIM/a.jpg" splits into type "primary" and "DCIM/a.jpg",
        // which is appended to the external storage root.
        val split = docId.split(":").toTypedArray()
        val type = split[0]
        if ("primary".equals(type, ignoreCase = true)) {
          return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
        }
      } else if (isDownloadsDocument(uri)) {
        val id = DocumentsContract.getDocumentId(uri)
        // The downloads document id is parsed as a number; an id that is not numeric is copied
        // like other content Uris.
        val numericId = id.toLongOrNull()
            ?: return getFilesFromContentUri(context, uri, fileIOProcessor).path
        val contentUri = ContentUris.withAppendedId(
            Uri.parse(PUBLIC_DOWNLOADS_LINK), numericId)
        return getDataColumn(context, contentUri, null, null)
      } else if (isMediaDocument(uri)) {
        val docId = DocumentsContract.getDocumentId(uri)
        val split = docId.split(":").toTypedArray()
        val type = split[0]
        // Only the "image" type maps to a collection; any other type leaves the Uri null, so
        // getDataColumn returns an empty string.
        val contentUri: Uri? = when (type) {
          "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
          else -> null
        }
        // For an id "image:57", the selection matches the row whose _id is "57".
        val selection = "_id=?"
        val selectionArgs = arrayOf(split[1])
        return getDataColumn(context, contentUri, selection, selectionArgs)
      }
    } else {
      if (CONTENT_SCHEME.equals(uri.scheme, ignoreCase = true)) {
        return getFilesFromContentUri(context, uri, fileIOProcessor).path
      } else if (FILE_SCHEME.equals(uri.scheme, ignoreCase = true) ||
          uri.scheme.isNullOrEmpty()
      ) {
        // A file Uri, or one with no scheme, is answered from its own path, read back through a
        // File-based Uri.
        uri.path?.let { return Uri.fromFile(File(it)).path }
      }
    }
    return null
  }

  @JvmStatic
  fun isDownloadsDocument(uri: Uri): Boolean {
    return DOWNLOADS_AUTHORITY == uri.authority
  }

  @JvmStatic
  fun isExternalStorageDocument(uri: Uri): Boolean {
    return EXTERNALSTORAGE_AUTHORITY == uri.authority
  }

  @JvmStatic
  fun isMediaDocument(uri: Uri): Boolean {
    return MEDIA_AUTHORITY == uri.authority
  }

  @Throws(IOException::class)
  private fun saveStreamToFile(fileOutputStream: OutputStream, inputSteam: InputStream) {
    fileOutputStream.use {
      // The whole input is read into memory before it is written out.
      it.write(inputSteam.readBytes())
    }
  }
}
