// Stand-in for the Gallero SDK's FileIOProcessor (io.gallero.sdk.persistence.fileio), which no
// registry serves: how the SDK reads and writes its files, plain or encrypted. The members are
// those AESEncryptedFileIOProcessor implements and FileChooserUtils calls.
package io.gallero.sdk.persistence.fileio

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.InputStream
import java.io.OutputStream

interface FileIOProcessor {
    val useEncryption: Boolean

    fun copyRaw(encryptedSource: File, destination: File)

    fun openFileOutputStream(destinationFile: File): OutputStream

    fun openFileInputStream(sourceFile: File): InputStream

    fun readImage(encryptedSource: File, options: BitmapFactory.Options?): Bitmap?

    fun readImage(encryptedSourceUri: Uri, options: BitmapFactory.Options?): Bitmap?

    fun read(encryptedSource: File): ByteArray?

    fun write(byteArray: ByteArray, destination: File)

    fun writeImage(bitmap: Bitmap, compressFormat: Bitmap.CompressFormat, quality: Int, destination: File)
}
