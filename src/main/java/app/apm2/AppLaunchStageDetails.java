/*
 * Holds the start timestamp, start time, end time and screen name of one app launch stage, with
 * the times in microseconds. Equality and hashing cover all four fields.
 */
package app.apm2;

import app.core.AppUtils;

public final class AppLaunchStageDetails {

    public long stageStartTimeStampMicro;
    public long stageStartTimeMicro;
    public long stageEndTimeMicro;
    public final String stageScreenName;

    public AppLaunchStageDetails(long startTimeStampMicro, long startTimeMicro, String screenName, int i) {
        // bits of i select the default value for each argument
        startTimeStampMicro = (i & 1) != 0 ? 0L : startTimeStampMicro;
        startTimeMicro = (i & 2) != 0 ? 0L : startTimeMicro;
        screenName = (i & 8) != 0 ? null : screenName;
        this.stageStartTimeStampMicro = startTimeStampMicro;
        this.stageStartTimeMicro = startTimeMicro;
        this.stageEndTimeMicro = 0L;
        this.stageScreenName = screenName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLaunchStageDetails)) {
            return false;
        }
        AppLaunchStageDetails appLaunchStageDetails = (AppLaunchStageDetails) obj;
        // The three times are mutable and take part in equals and hashCode. Changing one after the
        // object is put in a hash-based collection breaks lookups there.
        return this.stageStartTimeStampMicro == appLaunchStageDetails.stageStartTimeStampMicro && this.stageStartTimeMicro == appLaunchStageDetails.stageStartTimeMicro && this.stageEndTimeMicro == appLaunchStageDetails.stageEndTimeMicro && AppUtils.equalsNullable(this.stageScreenName, appLaunchStageDetails.stageScreenName);
    }

    @Override
    public final int hashCode() {
        long startTimeStamp = this.stageStartTimeStampMicro;
        long startTime = this.stageStartTimeMicro;
        long endTime = this.stageEndTimeMicro;
        String screenName = this.stageScreenName;
        // Each long is folded as its high 32 bits XOR its low 32 bits, and the parts are combined
        // with multiplier 31. A null screen name adds 0.
        return (((((((int) (startTimeStamp ^ (startTimeStamp >>> 32))) * 31) + ((int) (startTime ^ (startTime >>> 32)))) * 31) + ((int) (endTime ^ (endTime >>> 32)))) * 31) + (screenName == null ? 0 : screenName.hashCode());
    }

    @Override
    public final String toString() {
        return "AppLaunchStageDetails(stageStartTimeStampMicro=" + this.stageStartTimeStampMicro + ", stageStartTimeMicro=" + this.stageStartTimeMicro + ", stageEndTimeMicro=" + this.stageEndTimeMicro + ", stageScreenName=" + this.stageScreenName + ')';
    }
}
