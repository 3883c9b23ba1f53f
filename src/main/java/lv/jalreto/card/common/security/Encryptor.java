/*
 * Contract for reversible string encryption with a clearable result cache.
 */
package lv.jalreto.card.common.security;

public interface Encryptor {
    String encrypt(String toEncrypt);

    String decrypt(String toDecrypt);

    void clearCache();
}
