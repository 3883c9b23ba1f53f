/*
 * Creates directories and checks file names for the SDK. Each ...OrShowError method takes a parent
 * directory, appends directoryName, creates the result with mkdirs when it is missing, and returns
 * it. The parent is the app files dir, the external cache, the external files dir, the external
 * storage root, or a given path. None of these methods displays anything: a missing parent or a
 * failed mkdirs ends in fail(), which throws FileAccessException.
 */
package io.gallero.sdk.util

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import io.gallero.sdk.exceptions.files.FileAccessException
import java.io.File
import java.io.IOException
import java.util.regex.Pattern

object FileUtils {

  const val GALLERO_SDK_FILES_DIR = "gallero-sdk"

  /**
   * The name is rejected if it contains any of these characters: backslash, |, ?, *, <, ", >, +,
   * [, ], /, ' or colon.
   */
  private const val FILE_NAME_EXCEPTIONS_REGULAR_EXPRESSION = "[\\\\|?*<\\\">+\\[\\]/':]"

  private val FILE_NAME_ANTIPATTERN: Pattern =
    Pattern.compile(FILE_NAME_EXCEPTIONS_REGULAR_EXPRESSION, Pattern.CASE_INSENSITIVE)

  private const val MAX_FILE_NAME_LENGTH = 250

  /**
   * Check if directory with specified path exists.<br>
   * If not exists then try to create such a directory.
   *
   * @param directoryPath path to the directory.
   * @return true if directory exists or was created. False otherwise.
   */
  @JvmStatic
  fun ensureDirExists(directoryPath: String?): Boolean {
    // Null or empty input returns false, so the `!!` below only ever sees a non-null path.
    if (TextUtils.isEmpty(directoryPath)) {
      return false
    }
    val dir = File(directoryPath!!)
    return dir.exists() || dir.mkdirs()
  }

  @Throws(IOException::class)
  private fun fail(): File {
    throw FileAccessException("can't get external directory")
  }

  @JvmStatic
  @Throws(IOException::class)
  fun getAppFilesDirOrShowError(
    context: Context,
    directoryName: String?
  ): File {
    // A NullPointerException while reading filesDir is treated as a missing parent and ends in
    // fail().
    val parent = try {
      context.filesDir
    } catch (e: NullPointerException) {
      null
    } ?: return fail()
    // A null directoryName throws NullPointerException here rather than FileAccessException.
    val result = File(parent, directoryName!!)
    // An existing entry is returned as it is; otherwise mkdirs also creates any missing parents.
    return if (!result.exists() && !result.mkdirs()) fail() else result
  }

  @JvmStatic
  @Throws(IOException::class)
  fun getExternalCacheDirOrShowError(
    context: Context,
    directoryName: String?
  ): File {
    val parent = context.externalCacheDir ?: return fail()
    val result = File(parent, directoryName!!)
    return if (!result.exists() && !result.mkdirs()) fail() else result
  }

  @JvmStatic
  @Throws(IOException::class)
  fun getExternalFilesDirOrShowError(
    context: Context,
    directoryName: String?
  ): File {
    val parent = try {
      context.getExternalFilesDir(null)
    } catch (e: NullPointerException) {
      null
    } ?: return fail()
    val result = File(parent, directoryName!!)
    return if (!result.exists() && !result.mkdirs()) fail() else result
  }

  @JvmStatic
  @Throws(IOException::class)
  fun getExternalStorageDirOrShowError(directoryName: String?): File {
    val parent = Environment.getExternalStorageDirectory() ?: return fail()
    val result = File(parent, directoryName!!)
    return if (!result.exists() && !result.mkdirs()) fail() else result
  }

  @JvmStatic
  @Throws(IOException::class)
  fun getFilesDirOrShowError(
    parentDirPath: String?,
    directoryName: String?
  ): File {
    // Unlike the others, the parent here is only the given path, so a null parentDirPath throws
    // NullPointerException.
    val parent = File(parentDirPath!!)
    val result = File(parent, directoryName!!)
    return if (!result.exists() && !result.mkdirs()) fail() else result
  }

  /**
   * Check that file name is valid.
   *
   * @param name the file name to be checked.
   * @return true if file name is succeed check, otherwise false.
   */
  @JvmStatic
  fun isFileNameSafe(name: CharSequence): Boolean {
    // For example, "photo_1.jpg" passes, while "photo:1.jpg" fails on the colon and an empty name
    // fails at once.
    return !TextUtils.isEmpty(name) && name.length <= MAX_FILE_NAME_LENGTH
        && !FILE_NAME_ANTIPATTERN.matcher(name).find()
  }
}
