package crashupload;

import android.util.Base64;

import com.instabug.library.networkv2.NetworkManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.attachments.AttachmentRepository;
import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestCallback;
import database.Config;
import database.DatabaseManager;
import model.Attachment;

/**
 * Sends the file attachments stored for one report (attachments_table, by report id) to the
 * report that the server already knows by its token: POST &lt;path&gt;/&lt;token&gt;/attachments, one
 * request per file, the file's bytes in Base64. A file that is gone is skipped.
 */
public final class AttachmentSender {

    private AttachmentSender() {
    }

    /**
     * Sends every attachment of the report; returns true when each one that exists was accepted,
     * false when one failed (the rest are still tried) or the report has no token.
     */
    public static boolean sendAll(String path, String reportId, String serverToken) {
        if (reportId == null || serverToken == null) {
            return false;
        }
        Config database = DatabaseManager.getInstance().openDatabase();
        ArrayList attachments;
        try {
            attachments = AttachmentRepository.retrieve(database, reportId);
        } finally {
            database.closeDatabase();
        }
        final boolean[] allSent = {true};
        for (Object item : attachments) {
            Attachment attachment = (Attachment) item;
            if (attachment.localPath == null || !new File(attachment.localPath).exists()) {
                continue;
            }
            NetworkRequest request = new NetworkRequest();
            request.url = NetworkRequest.BASE_URL + path + "/" + serverToken + "/attachments";
            request.httpMethod = "POST";
            request.addParam(new NameValue(attachment.name, "file_name"));
            request.addParam(new NameValue(attachment.type != null ? attachment.type.name() : null, "file_type"));
            try {
                request.addParam(new NameValue(Base64.encodeToString(read(new File(attachment.localPath)), Base64.NO_WRAP), "file"));
            } catch (IOException e) {
                com.bumptech.glide.f_2.m("IBG-CR", "Couldn't read attachment " + attachment.localPath + ": " + e.getMessage());
                allSent[0] = false;
                continue;
            }
            new NetworkManager().doRequestOnSameThread(1, request, new RequestCallback() {
                @Override
                public void onSucceeded(Object response) {
                }

                @Override
                public void onFailed(Object error) {
                    com.bumptech.glide.f_2.m("IBG-CR", "Uploading attachment " + attachment.name + " failed: " + error);
                    allSent[0] = false;
                }
            });
        }
        return allSent[0];
    }

    private static byte[] read(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            while (offset < bytes.length) {
                int count = in.read(bytes, offset, bytes.length - offset);
                if (count < 0) {
                    break;
                }
                offset += count;
            }
        }
        return bytes;
    }
}
