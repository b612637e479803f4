package jobs;

/**
 * The acknowledgment of one data store update: completed with the new data, or with a CloseToken
 * when the update failed or the store's scope was cancelled first.
 */
public final class ChannelState extends ChannelBase {
}
