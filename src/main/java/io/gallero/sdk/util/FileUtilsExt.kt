/*
 * Copies a stream into a file and reads storage sizes. The StatFs helpers multiply the block size
 * by the available or the total block count. pathWithoutExtension drops the last dot and what
 * follows it.
 */
@file:JvmName("FileUtilsKt")

package io.gallero.sdk.util

import android.os.StatFs
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

@Throws(IOException::class)
fun InputStream.copyToFileAndClose(outputFile: File) {
  this.use { inputStream ->
    FileOutputStream(outputFile).use { outputStream ->
      inputStream.copyTo(outputStream)
    }
  }
}

fun getStorageFreeSpaceBytes(path: String): Long {
  StatFs(path).apply {
    return blockSizeLong * availableBlocksLong
  }
}

fun getStorageTotalSpaceBytes(path: String): Long {
  StatFs(path).apply {
    return blockSizeLong * blockCountLong
  }
}

@Suppress("KotlinConstantConditions")
fun File.pathWithoutExtension(): String {
  // For example, "/a/b.tar.gz" becomes "/a/b.tar", and a path with no dot is returned unchanged.
  return path.substringBeforeLast(".")
}
