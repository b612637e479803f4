package files;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.storage.CryptoUtil;

/**
 * Encrypts (mode 1) or decrypts (mode 2) an attachment file in place with the SDK key. An
 * encrypted file holds the marked, encrypted Base64 text of its bytes; encrypted files are named
 * with "_e" before their extension.
 */
public final class FileCrypto {
    public static final String ENCRYPTED_SUFFIX = "_e";

    private FileCrypto() {
    }

    /** Whether path names an encrypted file ("a_e.jpg", "a_e"). */
    public static boolean isEncryptedPath(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        String base = dot < 0 ? name : name.substring(0, dot);
        return base.endsWith(ENCRYPTED_SUFFIX);
    }

    /**
     * Processes file in place; returns true when the file exists and now has the wanted form
     * (files already in that form are left as they are).
     */
    public static boolean process(int mode, File file) {
        if (!file.exists()) {
            return false;
        }
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            String text = new String(bytes, StandardCharsets.UTF_8);
            boolean encrypted = text.startsWith(CryptoUtil.MARKER);
            byte[] result;
            if (mode == 2) {
                if (!encrypted) {
                    return true;
                }
                String base64 = CryptoUtil.decrypt(1, text);
                if (base64 == null || base64.startsWith(CryptoUtil.MARKER)) {
                    return false;
                }
                result = Base64.decode(base64, Base64.NO_WRAP);
            } else {
                if (encrypted) {
                    return true;
                }
                String sealed = CryptoUtil.encrypt(1, Base64.encodeToString(bytes, Base64.NO_WRAP));
                if (sealed == null || !sealed.startsWith(CryptoUtil.MARKER)) {
                    return false;
                }
                result = sealed.getBytes(StandardCharsets.UTF_8);
            }
            try (FileOutputStream out = new FileOutputStream(file, false)) {
                out.write(result);
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            com.bumptech.glide.f_2.n("IBG-Core", "Processing attachment file failed", e);
            return false;
        }
    }
}
