package app.player;

import java.util.UUID;

/**
 * The UUIDs of the DRM schemes that playback statistics tell apart.
 */
public final class DrmUuids {
    public static final UUID COMMON_PSSH = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);
    public static final UUID CLEARKEY = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
    public static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    public static final UUID PLAYREADY = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);

    private DrmUuids() {
    }
}
