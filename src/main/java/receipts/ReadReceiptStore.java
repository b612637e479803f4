package receipts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.model.ReadReceipt;

/**
 * The read receipts not yet sent to the server, by chat number, in the order they were read.
 */
public final class ReadReceiptStore {
    private static ReadReceiptStore instance;

    private final LinkedHashMap<String, ReadReceipt> receipts = new LinkedHashMap<>();

    public static synchronized ReadReceiptStore getInstance() {
        if (instance == null) {
            instance = new ReadReceiptStore();
        }
        return instance;
    }

    /** Keeps receipt, replacing an earlier one of the same chat. */
    public synchronized void add(ReadReceipt receipt) {
        if (receipt.chatNumber != null) {
            receipts.put(receipt.chatNumber, receipt);
        }
    }

    /** A copy of the stored receipts, so callers may remove while they walk it. */
    public synchronized List getAll() {
        return new ArrayList<>(receipts.values());
    }

    public synchronized void remove(String chatNumber) {
        receipts.remove(chatNumber);
    }
}
