package platform;

import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.inject.Provider;

/**
 * Tells which heartbeat is due for an SDK, asking the Firebase heartbeat store only when a
 * request needs it.
 */
public final class HeartbeatProvider {

    public final Provider<HeartBeatInfo> heartBeatInfo;

    public HeartbeatProvider(Provider<HeartBeatInfo> heartBeatInfo) {
        this.heartBeatInfo = heartBeatInfo;
    }

    /** The heartbeat due for sdkName; NONE when no heartbeat store is available. */
    public HeartBeatInfo.HeartBeat getHeartBeat(String sdkName) {
        HeartBeatInfo info = heartBeatInfo != null ? heartBeatInfo.get() : null;
        if (info == null) {
            return HeartBeatInfo.HeartBeat.NONE;
        }
        return info.getHeartBeatCode(sdkName);
    }
}
