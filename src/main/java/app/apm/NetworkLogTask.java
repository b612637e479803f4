/*
 * Runs one of two small jobs, chosen by kind when the object is built. Kind 0 works on the
 * dangling APM network log database: execute deletes rows that have neither a response code nor an
 * error message, and run deletes every row. Any other kind works on a chat: execute opens the
 * chats list or the last message's chat, and run sends a read receipt and dismisses the
 * notification. fromCursor separately maps one log row to an ApmNetworkLog, using the column names
 * that NetworkLogMigrator writes.
 */
package app.apm;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import app.apm2.ApmNetworkLog;
import app.common.CoreServices;

import chat.ChatState;

import com.bumptech.glide.e_2;


import core.Instabug;
import core.Feature2;
import core.TaskExecutor;

import database.DatabaseManager;

import database.Config;

import java.util.List;

import app.model.Message;
import app.model.ReadReceipt;

import messaging.MessagingManager;

import navigation.ViewHierarchyUtils;

import service.ServiceFactory;

public final class NetworkLogTask {
    /**
     * The database constructor sets 0 and the chat constructor sets 1. execute and run send any
     * value other than 0 to the chat branches.
     */
    public final int kind;
    /**
     * A DiagnosticsReporter for kind 0, which getDanglingAttributes uses for errors. The ChatState
     * for kind 1, which openRepliesScreen reads.
     */
    public final Object target;
    /**
     * The dangling-log DatabaseManager for kind 0, or the Message to mark as read for kind 1.
     */
    public final Object payload;

    // APM Network Logs Database
    public NetworkLogTask(DatabaseManager databaseManager) {
        this.kind = 0;
        this.target = CoreServices.createEnvironmentInfo();
        this.payload = databaseManager;
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // Message Seen Synchronizer
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    public NetworkLogTask(ChatState chatState, Message message) {
        this.kind = 1;
        this.target = chatState;
        this.payload = message;
    }

    /**
     * Column names differ from field names: "carrier" fills carrierName, "radio" fills
     * networkType and "client_side_error_code" fills errorCode. insertNetworkLog writes the same pairs, so a log
     * read here and inserted there keeps its values. Every listed column must be in the cursor's
     * projection.
     */
    public static ApmNetworkLog fromCursor(Cursor cursor) {
        ApmNetworkLog log = new ApmNetworkLog();
        log.id = cursor.getInt(cursor.getColumnIndex("log_id"));
        log.method = cursor.getString(cursor.getColumnIndex("method"));
        log.carrierName = cursor.getString(cursor.getColumnIndex("carrier"));
        log.errorMessage = cursor.getString(cursor.getColumnIndex("error_message"));
        log.networkType = cursor.getString(cursor.getColumnIndex("radio"));
        log.requestBodySize = cursor.getInt(cursor.getColumnIndex("request_body_size"));
        log.requestContentType = cursor.getString(cursor.getColumnIndex("request_content_type"));
        log.requestHeaders = cursor.getString(cursor.getColumnIndex("request_headers"));
        log.responseBodySize = cursor.getInt(cursor.getColumnIndex("response_body_size"));
        log.responseCode = cursor.getInt(cursor.getColumnIndex("response_code"));
        log.errorCode = cursor.getInt(cursor.getColumnIndex("client_side_error_code"));
        log.responseContentType = cursor.getString(cursor.getColumnIndex("response_content_type"));
        log.responseHeaders = cursor.getString(cursor.getColumnIndex("response_headers"));
        // A NULL start_time reads back as 0 here, not as null.
        log.startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
        log.totalDuration = cursor.getInt(cursor.getColumnIndex("duration"));
        log.url = cursor.getString(cursor.getColumnIndex("url"));
        // Only the value 1 counts as background, matching the 1 or 0 that insertNetworkLog stores.
        log.inBackground = cursor.getInt(cursor.getColumnIndex("executed_on_background"))==1;
        log.queryName = cursor.getString(cursor.getColumnIndex("graph_ql_query_name"));
        log.rpcMethodName = cursor.getString(cursor.getColumnIndex("grpc_method_name"));
        log.serverErrorMessage = cursor.getString(cursor.getColumnIndex("server_side_error_message"));
        return log;
    }

    /**
     * Kind 0 deletes only incomplete dangling logs. Other kinds open the replies screen.
     */
    public final void execute() {
        switch (this.kind) {
            case 0:
                deleteIncompleteDanglingLogs();
                break;
            default:
                openRepliesScreen();
        }
    }

    private void deleteIncompleteDanglingLogs() {
        DatabaseManager dbHelper = (DatabaseManager) this.payload;
        if (dbHelper != null) {
            Config database = dbHelper.getDatabase();
            // A response code of 0 together with a NULL error message marks a request that
            // recorded neither a response nor a failure. Those rows are removed.
            database.execSql("delete from dangling_apm_network_log where response_code = 0 and error_message is NULL");
            // takes and releases the database lock
            synchronized (database) {
            }
        }
    }

    private void openRepliesScreen() {
        // When replies are not enabled, the method returns before opening any screen and leaves
        // isShowing unchanged.
        if (!(core.FeatureAvailability.getInstance().getFeatureState(Feature2.REPLIES) == core.FeatureStatus.ENABLED)) return;

        ChatState screenState = (ChatState) this.target;
        Context context = Instabug.getContext();
        Intent intent;
        // Mode 1 opens the chats list. Any other mode opens the chat of the last message.
        if (screenState.mode == 1) {
            if (context != null) {
                intent = ViewHierarchyUtils.createChatsIntent(context);
                context.startActivity(intent);
            }
        } else {
            List<Message> messages = screenState.messages;
            // Needs at least one message. On an empty list, get(-1) throws.
            Message lastMessage = messages.get(messages.size() - 1);
            if (context != null) {
                intent = ViewHierarchyUtils.createChatIntent(context, lastMessage.chatId);
                // Only this chat intent gets the new-task flag before it is started.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
        // Cleared even when the context is null and no screen was started.
        TaskExecutor.getInstance().isShowing = false;
    }

    /**
     * Kind 0 deletes all dangling logs. Other kinds mark the message as read.
     */
    public final void run() {
        switch (this.kind) {
            case 0:
                deleteAllDanglingLogs();
                break;
            default:
                markMessageAsRead();
        }
    }

    private void deleteAllDanglingLogs() {
        DatabaseManager dbHelper = (DatabaseManager) this.payload;
        if (dbHelper != null) {
            Config database = dbHelper.getDatabase();
            // Removes every dangling row, whatever its response code or error message.
            database.execSql("delete from dangling_apm_network_log");
            // takes and releases the database lock
            synchronized (database) {
            }
        }
    }

    // Sends a read receipt for the message and dismisses the notification
    private void markMessageAsRead() {
        ServiceFactory serviceFactory = ServiceFactory.getInstance();
        Message msg = (Message) this.payload;
        serviceFactory.getClass();
        ReadReceipt readReceipt = new ReadReceipt();
        // The receipt is keyed by the message's chat id and its own id.
        readReceipt.chatNumber = msg.chatId;
        readReceipt.messageId = msg.id;
        readReceipt.readAt = e_2.g();
        ServiceFactory.sendReadReceipt(readReceipt);
        // The refresh is skipped when no messaging manager instance exists.
        if (MessagingManager.getInstance() != null) {
            MessagingManager.getInstance().refresh();
        }
        TaskExecutor.getInstance().isShowing = false;
        // Clears the showing flag before dismissing.
        TaskExecutor.getInstance().dismiss();
    }
}
