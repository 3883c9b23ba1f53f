/*
 * Older keystore-backed string encryptor that uses its own 1024-bit RSA pair with PKCS#1 v1.5
 * padding. The constructor loads or generates the pair. Encrypt splits text into 25-character
 * chunks, encrypts each and joins the Base64 blocks with hyphens; decrypt reverses this and caches
 * results by ciphertext. Unlike EncryptorImpl it has no pass-through mode and reports nothing to
 * preferences: failures surface as EncryptorException. The ciphers are built on first use and
 * shared under synchronized encrypt and decrypt.
 */
package lv.jalreto.card.common.security.legacy;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.LruCache;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import lv.jalreto.card.common.security.Encryptor;
import lv.jalreto.card.common.security.EncryptorException;

import timber.log.Timber;

public class KeyStoreEncryptor implements Encryptor {
    private static final int KEY_SIZE = 1024;
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String CIPHER_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * A hyphen never appears in standard Base64 output, so it cannot occur inside a block.
     */
    private static final String PART_SEPARATOR = "-";
    /**
     * Holds plaintext for the last 100 distinct ciphertexts passed to decrypt; clearCache evicts
     * all entries.
     */
    private final LruCache<String, String> cache = new LruCache<>(100);
    private Key publicKey;
    private Key privateKey;
    private Cipher decryptCipher;
    private Cipher encryptCipher;

    /**
     * Only keystore loading errors are caught here; createKeys wraps its own.
     */
    public KeyStoreEncryptor(final Context ctx) {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            createKeys(ctx, keyStore);
        } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
            throw new EncryptorException(e);
        }
    }

    private void createKeys(final Context ctx, final KeyStore keyStore) {
        try {
            final String alias = getAlias();
            // The first run generates the pair under this alias; later runs reuse the stored pair,
            // so existing ciphertext stays decryptable.
            if (!keyStore.containsAlias(alias)) {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
                keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                        .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(KEY_SIZE, RSAKeyGenParameterSpec.F4))
                        .setUserAuthenticationRequired(false)
                        .setRandomizedEncryptionRequired(false)
                        .build());
                keyPairGenerator.generateKeyPair();
            }
            privateKey = keyStore.getKey(alias, null);
            publicKey = keyStore.getCertificate(alias).getPublicKey();

        } catch (NoSuchAlgorithmException | UnrecoverableEntryException | InvalidAlgorithmParameterException | NoSuchProviderException | KeyStoreException e) {
            throw new EncryptorException(e);
        }
    }

    private String getAlias() {
        return "rimi-crypto-m";
    }

    private String getProvider() {
        return "AndroidKeyStoreBCWorkaround";
    }

    @Override
    public synchronized String encrypt(final String toEncrypt) {
        try {
            if (toEncrypt == null || toEncrypt.isEmpty()) {
                return toEncrypt;
            }
            // PKCS#1 v1.5 with a 1024-bit key accepts at most 117 bytes, and 25 characters encode
            // to at most 75 UTF-8 bytes, so each chunk fits; 30 characters give parts of 25 and 5.
            String[] parts = splitInParts(toEncrypt, 25);
            StringBuilder result = new StringBuilder();
            int i = 0;
            for (String part : parts) {
                String encrypted = Base64.encodeToString(getEncryptCipher().doFinal(part.getBytes(StandardCharsets.UTF_8)), Base64.NO_PADDING | Base64.NO_WRAP);
                result.append(encrypted);
                i++;
                if (i < parts.length) {
                    result.append(PART_SEPARATOR);
                }
            }
            return result.toString();
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            throw new EncryptorException(e);
        }
    }

    @Override
    public synchronized String decrypt(final String toDecrypt) {
        // Logs every call, including cache hits and null input.
        Timber.v("Decrypt");
        try {
            // Null and empty input skip this block and are returned unchanged at the end.
            if (toDecrypt != null && !toDecrypt.isEmpty()) {
                String cached = cache.get(toDecrypt);
                if (cached != null) {
                    return cached;
                }
                // String.split treats the hyphen as a literal character; each piece is one RSA
                // block, decrypted separately and appended in order.
                final String[] toDecryptArray = toDecrypt.split(PART_SEPARATOR);
                StringBuilder result = new StringBuilder();
                for (String part : toDecryptArray) {
                    byte[] buffer = Base64.decode(part, Base64.NO_PADDING | Base64.NO_WRAP);
                    result.append(new String(getDecryptCipher().doFinal(buffer), StandardCharsets.UTF_8));
                }
                final String toCache = result.toString();
                cache.put(toDecrypt, toCache);
                return toCache;
            }
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            throw new EncryptorException(e);
        }
        return toDecrypt;
    }

    /**
     * Built once with the private key and reused; no parameter spec is passed, unlike the OAEP
     * ciphers in EncryptorImpl.
     */
    private Cipher getDecryptCipher() {
        try {
            if (decryptCipher == null) {
                decryptCipher = Cipher.getInstance(CIPHER_TRANSFORMATION, getProvider());
                decryptCipher.init(Cipher.DECRYPT_MODE, privateKey);
            }
            return decryptCipher;
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | NoSuchProviderException | InvalidKeyException e) {
            throw new EncryptorException(e);
        }
    }

    private Cipher getEncryptCipher() {
        try {
            if (encryptCipher == null) {
                encryptCipher = Cipher.getInstance(CIPHER_TRANSFORMATION, getProvider());
                encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            }
            return encryptCipher;
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | NoSuchProviderException | InvalidKeyException e) {
            throw new EncryptorException(e);
        }
    }

    @Override
    public void clearCache() {
        cache.evictAll();
    }

    /**
     * Same ceiling-division chunking as in EncryptorImpl: pieces of partitionSize characters, with
     * a shorter final piece.
     */
    private String[] splitInParts(final String s, int partitionSize) {
        final int len = s.length();

        // calculate the number of pieces needed
        int parts = (len + partitionSize - 1) / partitionSize;
        String[] result = new String[parts];

        int start = 0;
        for (int i = 0; i < parts; i++) {
            int end = start + partitionSize;
            result[i] = s.substring(start, Math.min(end, len));
            start += partitionSize;
        }
        return result;
    }
}
