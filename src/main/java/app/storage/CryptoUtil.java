package app.storage;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;

import app.settings.InstabugLog;

/**
 * Encrypts the SDK's stored strings (preferences: mode 1, database: mode 2) with an AES key kept in
 * the Android key store, one key per mode. The same text always gives the same cipher text, so an
 * encrypted value can be looked up in a WHERE clause. Encrypted text starts with
 * {@link #MARKER}; text without it is returned by {@link #decrypt} as it is. When no key can be
 * had (no key store on the device) or a step fails, the text is kept as it is.
 */
public final class CryptoUtil {

    public static final CryptoUtil INSTANCE = new CryptoUtil();

    /** The fixed 12-byte GCM nonce of the SDK's encryption. */
    public static final byte[] IV = {0x49, 0x42, 0x47, 0x2d, 0x45, 0x4e, 0x43, 0x2d, 0x49, 0x56, 0x30, 0x31};

    public static final String MARKER = "^instaEncrypted^";

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int TAG_BITS = 128;

    private CryptoUtil() {
    }

    public static String encrypt(int mode, String text) {
        if (text == null || text.startsWith(MARKER)) {
            return text;
        }
        try {
            Key key = key(mode);
            if (key == null) {
                return text;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, IV));
            byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return MARKER + Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception | OutOfMemoryError e) {
            InstabugLog.log(0, "Error while encrypting string, returning original string", e);
            return text;
        }
    }

    public static String decrypt(int mode, String text) {
        if (text == null || !text.startsWith(MARKER)) {
            return text;
        }
        try {
            Key key = key(mode);
            if (key == null) {
                return text;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, IV));
            byte[] data = Base64.decode(text.substring(MARKER.length()), Base64.NO_WRAP);
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception | OutOfMemoryError e) {
            InstabugLog.log(0, "Error while decrypting string, returning original string", e);
            return text;
        }
    }

    /** The key of mode, made on first use; null without a key store. */
    private static synchronized Key key(int mode) throws Exception {
        KeyStore keyStore = KeyStoreHolder.keyStore;
        if (keyStore == null || Build.VERSION.SDK_INT < 23) {
            return null;
        }
        String alias = "instabug_encryption_key_" + mode;
        if (!keyStore.containsAlias(alias)) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build());
            generator.generateKey();
        }
        return keyStore.getKey(alias, null);
    }
}
