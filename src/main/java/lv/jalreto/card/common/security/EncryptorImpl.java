/*
 * Encrypts and decrypts strings with an RSA key pair held in the Android keystore, and returns
 * text unchanged while the preferences report the keystore as broken. The constructor loads or
 * generates the pair once. Encrypt splits plaintext into 25-character chunks, encrypts each with
 * OAEP and joins the Base64 blocks with commas; decrypt reverses this. Both build one reusable
 * cipher per direction on first use and are synchronized because those ciphers and the key fields
 * are shared. Decrypted results are kept in an LRU cache keyed by ciphertext, and any exception in
 * the constructor, encrypt or decrypt is reported through handleBrokenKeystore before being
 * rethrown as EncryptorException.
 */
package lv.jalreto.card.common.security;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.LruCache;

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
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import lv.jalreto.card.common.preferences.Preferences;

import timber.log.Timber;

public class EncryptorImpl implements Encryptor {
    private static final int KEY_SIZE = 1024;
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * A comma never appears in standard Base64 output, so splitting on it cannot cut an encrypted
     * block.
     */
    private static final String PART_SEPARATOR = ",";

    /**
     * Maps ciphertext to plaintext for the last 100 distinct decrypt inputs; encrypt does not fill
     * it, and clearCache empties it.
     */
    private final LruCache<String, String> cache = new LruCache<>(100);
    private final Preferences preferences;
    private Key publicKey;
    private Key privateKey;
    private Cipher decryptCipher;
    private Cipher encryptCipher;

    /**
     * When the keystore is already marked broken, no keys are loaded and the instance only passes
     * text through; otherwise any failure while opening the keystore or loading keys is reported
     * to preferences and rethrown.
     */
    public EncryptorImpl(final Context ctx, final Preferences preferences) {
        this.preferences = preferences;
        if (!preferences.isKeystoreBroken()) {
            try {
                KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
                // A KeyStore must be loaded before it can be queried; the AndroidKeyStore takes
                // null parameters here.
                keyStore.load(null);
                createKeys(ctx, keyStore);
            } catch (Exception e) {
                preferences.handleBrokenKeystore();
                throw new EncryptorException(e);
            }
        }
    }

    private void createKeys(final Context ctx, final KeyStore keyStore) throws NoSuchProviderException, NoSuchAlgorithmException,
                                                                               KeyStoreException, UnrecoverableEntryException, InvalidAlgorithmParameterException {
        final String alias = getAlias();
        // The pair is generated only when the alias is absent and stays in the keystore across
        // runs, so changing the alias would create a new pair and leave earlier ciphertext
        // undecryptable.
        if (!keyStore.containsAlias(alias)) {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
            keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setUserAuthenticationRequired(false)
                    .setRandomizedEncryptionRequired(false)
                    .build());
            keyPairGenerator.generateKeyPair();
        }
        privateKey = keyStore.getKey(alias, null);
        // Without a certificate the public key cannot be read from it, so both keys are re-read
        // from the private key entry instead.
        if (keyStore.getCertificate(alias) == null) {
            Timber.e(new IllegalStateException("Missing certificate"));
            getKeysBeforeP(keyStore, alias);
            return;
        }
        publicKey = keyStore.getCertificate(alias).getPublicKey();
        // Same fallback when either key is still null; if that also fails, getKeysBeforeP throws
        // and the constructor reports a broken keystore.
        if (publicKey == null || privateKey == null) {
            Timber.e(new IllegalStateException(String.format("One of keys are null prk: %b, pbk: %b", privateKey == null, publicKey == null)));
            getKeysBeforeP(keyStore, alias);
        }
    }

    private String getAlias() {
        return "rimi-m";
    }

    private String getProvider() {
        return "AndroidKeyStoreBCWorkaround";
    }

    /**
     * Reads both keys from the alias's PrivateKeyEntry and throws IllegalStateException if either
     * is still null.
     */
    private void getKeysBeforeP(final KeyStore keyStore, final String alias) throws UnrecoverableEntryException, NoSuchAlgorithmException, KeyStoreException {
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
        publicKey = privateKeyEntry.getCertificate().getPublicKey();
        privateKey = privateKeyEntry.getPrivateKey();
        if (publicKey == null || privateKey == null) {
            throw new IllegalStateException(String.format("One of keys are null prk: %b, pbk: %b", privateKey == null, publicKey == null));
        }
    }

    @Override
    public synchronized String encrypt(final String toEncrypt) {
        // Pass-through mode returns the plaintext as is, mirroring decrypt, which also returns its
        // input unchanged in this mode.
        if (preferences.isKeystoreBroken()) {
            return toEncrypt;
        }
        try {
            // Null and empty input are returned unchanged and never reach the cipher.
            if (toEncrypt == null || toEncrypt.isEmpty()) {
                return toEncrypt;
            }
            // Example: a 60-character string gives (60 + 24) / 25 = 3 parts of 25, 25 and 10
            // characters, and each part becomes one Base64 block.
            String[] parts = splitInParts(toEncrypt, 25);
            StringBuilder result = new StringBuilder();
            int i = 0;
            for (String part : parts) {
                // Base64 without padding or line wrapping keeps each block free of '=' and
                // newlines, so the joined result is a single line.
                String encrypted = Base64.encodeToString(getEncryptCipher().doFinal(part.getBytes(StandardCharsets.UTF_8)), Base64.NO_PADDING | Base64.NO_WRAP);
                result.append(encrypted);
                i++;
                // The separator goes only between blocks, so n parts yield n - 1 commas.
                if (i < parts.length) {
                    result.append(PART_SEPARATOR);
                }
            }
            return result.toString();
        } catch (Exception e) {
            // Failures in cipher setup land here too, so a bad key or provider is reported through
            // handleBrokenKeystore before the exception is wrapped.
            preferences.handleBrokenKeystore();
            throw new EncryptorException(e);
        }
    }

    @Override
    public synchronized String decrypt(final String toDecrypt) {
        if (preferences.isKeystoreBroken()) {
            return toDecrypt;
        }
        try {
            if (toDecrypt == null || toDecrypt.isEmpty()) {
                return toDecrypt;
            }
            // A hit skips RSA entirely; the key is the whole comma-joined ciphertext, not a single
            // block.
            String cached = cache.get(toDecrypt);
            if (cached != null) {
                return cached;
            }
            // Each comma-separated block is decrypted on its own and the plaintext chunks are
            // appended in order, which undoes splitInParts.
            final String[] toDecryptArray = toDecrypt.split(PART_SEPARATOR);
            StringBuilder result = new StringBuilder();
            for (String part : toDecryptArray) {
                byte[] buffer = Base64.decode(part, Base64.NO_PADDING | Base64.NO_WRAP);
                result.append(new String(getDecryptCipher().doFinal(buffer), StandardCharsets.UTF_8));
            }
            final String toCache = result.toString();
            cache.put(toDecrypt, toCache);
            return toCache;
        } catch (Exception e) {
            preferences.handleBrokenKeystore();
            throw new EncryptorException(e);
        }
    }

    private String getCipherTransformation() {
        return "RSA/ECB/OAEPwithSHA-256andMGF1Padding";
    }

    /**
     * Created and initialised once with the private key, then reused; after doFinal the cipher is
     * ready for the next block.
     */
    private Cipher getDecryptCipher() throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException,
                                             InvalidAlgorithmParameterException, InvalidKeyException {
        if (decryptCipher == null) {
            decryptCipher = Cipher.getInstance(getCipherTransformation(), getProvider());
            final AlgorithmParameterSpec algorithmParameterSpec = getCipherAlgorithmParameterSpec();
            decryptCipher.init(Cipher.DECRYPT_MODE, privateKey, algorithmParameterSpec);
        }
        return decryptCipher;
    }

    /**
     * Uses the public key with the same transformation and parameter spec as the decrypt cipher;
     * if the two differ, decryption fails.
     */
    private Cipher getEncryptCipher() throws NoSuchPaddingException, NoSuchAlgorithmException,
                                             NoSuchProviderException, InvalidAlgorithmParameterException, InvalidKeyException {
        if (encryptCipher == null) {
            encryptCipher = Cipher.getInstance(getCipherTransformation(), getProvider());
            final AlgorithmParameterSpec algorithmParameterSpec = getCipherAlgorithmParameterSpec();
            encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey, algorithmParameterSpec);
        }
        return encryptCipher;
    }

    @Override
    public void clearCache() {
        cache.evictAll();
    }

    /**
     * OAEP with SHA-256 as the main digest, MGF1 over SHA-1 and the default empty label; both
     * ciphers take it from here so the padding matches on both sides.
     */
    private AlgorithmParameterSpec getCipherAlgorithmParameterSpec() {
        return new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
    }

    /**
     * Returns partitionSize-character substrings with a shorter last one; the ceiling division
     * gives 0 parts for an empty string, which encrypt never passes in.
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
