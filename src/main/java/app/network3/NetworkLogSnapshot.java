/*
 * An immutable-identity value holding the URL, headers, bodies and response of a single network
 * exchange. It compares by content, so two snapshots with equal fields are interchangeable in sets
 * and maps.
 */
package app.network3;

import app.core.AppUtils;

import java.util.LinkedHashMap;
import java.util.Map;

// Captured state of a single logged network exchange.
public final class NetworkLogSnapshot {

    public final String url;
    public final Map requestHeaders;
    /**
     * requestBody and response are mutable, so changing them alters equals and hashCode. Don't
     * change them while the snapshot sits in a hash-based collection.
     */
    public String requestBody;
    public final Map responseHeaders;
    public String response;

    public NetworkLogSnapshot(String url, LinkedHashMap requestHeaders, String requestBody, LinkedHashMap responseHeaders, String response) {
        this.url = url;
        this.requestHeaders = requestHeaders;
        this.requestBody = requestBody;
        this.responseHeaders = responseHeaders;
        this.response = response;
    }

    /**
     * Fields are compared in declaration order with null-tolerant equality. Two nulls match, and
     * maps match by entry content.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkLogSnapshot)) {
            return false;
        }
        NetworkLogSnapshot networkLogSnapshot = (NetworkLogSnapshot) obj;
        if (!AppUtils.equalsNullable(this.url, networkLogSnapshot.url)) {
            return false;
        }
        if (!AppUtils.equalsNullable(this.requestHeaders, networkLogSnapshot.requestHeaders)) {
            return false;
        }
        if (!AppUtils.equalsNullable(this.requestBody, networkLogSnapshot.requestBody)) {
            return false;
        }
        if (!AppUtils.equalsNullable(this.responseHeaders, networkLogSnapshot.responseHeaders)) {
            return false;
        }
        return AppUtils.equalsNullable(this.response, networkLogSnapshot.response);
    }

    /**
     * Builds a base-31 polynomial over the five fields, with each null counted as 0. For example,
     * if every field is null the result is 0. If only url is "a", the result is 97 × 31^4 =
     * 89581537. This hash stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        String str = this.url;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Map map = this.requestHeaders;
        int hashCode2 = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
        String str2 = this.requestBody;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Map map2 = this.responseHeaders;
        int hashCode4 = (hashCode3 + (map2 == null ? 0 : map2.hashCode())) * 31;
        String str3 = this.response;
        return hashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    /**
     * Prints headers and bodies in full, including any sensitive data they hold.
     */
    @Override
    public final String toString() {
        return "NetworkLogSnapshot(url=" + this.url + ", requestHeaders=" + this.requestHeaders + ", requestBody=" + this.requestBody + ", responseHeaders=" + this.responseHeaders + ", response=" + this.response + ")";
    }
}
