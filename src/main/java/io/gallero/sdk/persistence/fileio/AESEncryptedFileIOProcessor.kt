/*
 * Encrypts and decrypts files with AES in CBC mode, using a key derived once from a password.
 * Every read or write opens a fresh Cipher through openFileInputStream or openFileOutputStream,
 * and all of them share the same key and initialization vector. The byte, bitmap and copy helpers
 * all build on those two streams. The property initializers and the init check run in declaration
 * order when the object is constructed.
 */
package io.gallero.sdk.persistence.fileio

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import io.gallero.sdk.exceptions.crypto.EncryptionArgumentsException
import io.gallero.sdk.exceptions.crypto.SourceFileDoesNotExistException
import io.gallero.sdk.util.copyToFileAndClose
import io.gallero.sdk.util.log.LoggerProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The password is used only to derive the key and is not stored.
 */
class AESEncryptedFileIOProcessor(password: String, val encrypterMode: AESEncrypterMode = AESEncrypterMode.AES256) : FileIOProcessor {

    override val useEncryption: Boolean = true

    // Getters hand out copies so callers cannot alter the stored bytes
    val initializationVector: ByteArray = "ExampleLib rocks".toByteArray()
        get() = field.copyOf()
    val salt: ByteArray = "ExampleLib rocks".toByteArray()
        get() = field.copyOf()

    val iterationCount = 5000

    /**
     * This must be declared after salt and iterationCount, because deriveKey reads both while this
     * initializer runs. It is null when the key factory algorithm is unavailable.
     */
    val key: SecretKey? = deriveKey(password)

    /**
     * Decrypts the source while copying it, so destination receives the decrypted bytes. A missing
     * source throws IOException. A missing cipher algorithm is only logged.
     */
    override fun copyRaw(encryptedSource: File, destination: File) {
        if (encryptedSource.exists()) {
            try {
                openFileInputStream(encryptedSource).copyToFileAndClose(destination)
            } catch (e: NoSuchAlgorithmException) {
                LoggerProvider.logger.logException(e)
            }
        } else {
            throw IOException("Source file does not exist")
        }
    }

    override fun openFileOutputStream(destinationFile: File): OutputStream {
        val outputStream = FileOutputStream(destinationFile)
        val ivParameterSpec = IvParameterSpec(initializationVector)

        val cipher = Cipher.getInstance(DEFAULT_ENCRYPTION_ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec)
        // CipherOutputStream adds the final padded block only on close, so callers must close the
        // stream or the file ends up truncated.
        return CipherOutputStream(outputStream, cipher)
    }

    override fun openFileInputStream(sourceFile: File): InputStream {
        val inputStream = FileInputStream(sourceFile)
        val ivParameterSpec = IvParameterSpec(initializationVector)

        val cipher = Cipher.getInstance(DEFAULT_ENCRYPTION_ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec)
        // Decryption happens as the stream is read. Corrupt padding surfaces as an error during
        // reads, not here.
        return CipherInputStream(inputStream, cipher)
    }

    override fun readImage(encryptedSource: File, options: BitmapFactory.Options?): Bitmap? {
        val uri = Uri.fromFile(encryptedSource)
        return readImage(uri, options)
    }

    /**
     * Only the Uri's path is used, so this works only for Uris that map to local files.
     */
    override fun readImage(encryptedSourceUri: Uri, options: BitmapFactory.Options?): Bitmap? {
        if (File(encryptedSourceUri.path).exists()) {
            try {
                // The return exits from the enclosing function inside use, so the stream is closed
                // first. decodeStream can still return null for undecodable data.
                openFileInputStream(File(encryptedSourceUri.path)).use { inputStream -> return BitmapFactory.decodeStream(inputStream, null, options) }
            } catch (e: NoSuchAlgorithmException) {
                LoggerProvider.logger.logException(e)
            }

        } else {
            throw SourceFileDoesNotExistException()
        }
        return null
    }

    override fun read(encryptedSource: File): ByteArray? {
        if (encryptedSource.exists()) {
            try {
                // Reads the whole decrypted content into memory.
                openFileInputStream(encryptedSource).use { inputStream -> return inputStream.readBytes() }
            } catch (e: NoSuchAlgorithmException) {
                LoggerProvider.logger.logException(e)
            }

        } else {
            throw SourceFileDoesNotExistException()
        }
        return null
    }

    /**
     * Overwrites any existing destination. The given bytes are encrypted with the shared key and
     * IV.
     */
    override fun write(byteArray: ByteArray, destination: File) {
        if (destination.exists()) {
            destination.delete()
        }

        try {
            val outputStream = openFileOutputStream(destination)
            outputStream.write(byteArray)
            outputStream.flush()
            outputStream.close()
        } catch (e: NoSuchAlgorithmException) {
            LoggerProvider.logger.logException(e)
        }

    }

    override fun writeImage(bitmap: Bitmap, compressFormat: Bitmap.CompressFormat, quality: Int, destination: File) {
        if (destination.exists()) {
            destination.delete()
        }

        // The bitmap is compressed into memory first, so the encrypted file holds the compressed
        // image bytes.
        ByteArrayOutputStream().use { byteArrayOutputStream ->
            bitmap.compress(compressFormat, quality, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            write(byteArray, destination)
        }
    }

    fun deriveKey(password: String): SecretKey? {
        try {
            // The key size is given in bytes and PBEKeySpec wants bits, so AES256 gives 32 * 8 =
            // 256 bits after 5000 iterations.
            val keySpec = PBEKeySpec(password.toCharArray(), salt, iterationCount, encrypterMode.keySize * 8)
            val secret = SecretKeyFactory
                    .getInstance(DEFAULT_KEY_GENERATION_ALGORITHM)
                    .generateSecret(keySpec)

            // Wrapping the derived bytes as an "AES" key lets Cipher accept them for AES.
            return SecretKeySpec(secret.encoded, DEFAULT_KEY_ALGORITHM)

        } catch (e: NoSuchAlgorithmException) {
            LoggerProvider.logger.logException(e)
        }

        return null
    }

    /**
     * keySize is the key length in bytes.
     */
    enum class AESEncrypterMode(val keySize: Int) {
        AES128(kCCKeySizeAES128),
        AES256(kCCKeySizeAES256),
        ;
    }

    init {
        // AES works on 16-byte blocks, and CBC needs an IV of exactly that length. Because this
        // block runs after the key is derived, a bad IV throws only after derivation has finished.
        if (initializationVector.size != 16) {
            throw EncryptionArgumentsException("AESEncryptedImageFileIOProcessor: initialization vector length must be 16.")
        }
    }

    companion object {
        const val kCCKeySizeAES128 = 16
        const val kCCKeySizeAES256 = 32

        const val DEFAULT_KEY_GENERATION_ALGORITHM = "PBKDF2WithHmacSHA1"
        const val DEFAULT_KEY_ALGORITHM = "AES"
        const val DEFAULT_ENCRYPTION_ALGORITHM = "AES/CBC/PKCS5Padding"
    }
}
