/*
 * Holds the count of unread inbox notifications, which defaults to zero.
 */
package com.torlarel.app.inbox.models

data class NotificationStats(
    var unread: Long = 0
)
