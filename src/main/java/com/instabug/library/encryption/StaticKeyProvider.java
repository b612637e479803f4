package com.instabug.library.encryption;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

/**
 * The one fixed key that the SDK's log files are encrypted with (AES/GCM, with the fixed IV of
 * CryptoUtil), kept in the Android key store under its alias and made on first use.
 */
public final class StaticKeyProvider {
    static final String ALIAS = "instabug_static_encryption_key";

    private StaticKeyProvider() {
    }

    /** The key; fails below API 23, where the key store cannot make AES keys. */
    public static synchronized Key a() throws Exception {
        if (Build.VERSION.SDK_INT < 23) {
            throw new GeneralSecurityException("AES keys need the Android key store of API 23");
        }
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        if (!keyStore.containsAlias(ALIAS)) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build());
            generator.generateKey();
        }
        return keyStore.getKey(ALIAS, null);
    }
}
