/*
 * Wraps a TaggedHandler's primary and secondary values, cast to ScopeEntry and Integer, as a value
 * key. equals and hashCode use the same pair, and the two constant null slots always match.
 */
package app.core;

import app.core2.SurveyUtils;
import app.core4.TaggedHandler;

import java.util.Arrays;

// Equality key over entry and code
public final class ScopedKey {

    public final ScopeEntry entry;
    public final Integer code;

    public ScopedKey(TaggedHandler handler) {
        // primary = entry
        this.entry = (ScopeEntry) handler.primary;
        // secondary = code
        this.code = (Integer) handler.secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScopedKey)) {
            return false;
        }
        ScopedKey other = (ScopedKey) obj;
        return SurveyUtils.objectsEqual(this.entry, other.entry) &&
                SurveyUtils.objectsEqual(this.code, other.code) &&
                SurveyUtils.objectsEqual(null, null) &&
                SurveyUtils.objectsEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // Example: entry null and code 7 give ((31*1+0)*31+7)*31*31 = 930248, with the null slots
        // adding zero.
        return Arrays.hashCode(new Object[] {entry, code, null, null});
    }
}
