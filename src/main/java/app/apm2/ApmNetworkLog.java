/*
 * Mutable record of one network request for performance logging, holding timing, headers, content
 * types, sizes, errors and network details in public fields.
 */
package app.apm2;

import app.common.CoreServices;

public final class ApmNetworkLog {

    public Long startTime;
    public String url;
    public String requestHeaders;
    public String responseHeaders;
    public String requestContentType;
    public String responseContentType;
    public String errorMessage;
    public String networkType;
    public String carrierName;
    public String queryName;
    public String rpcMethodName;
    public String serverErrorMessage;
    public int errorCode;
    public long totalDuration;
    public int responseCode;
    public long requestBodySize;
    public long responseBodySize;
    public boolean inBackground;
    public long id;
    public String method;

    public ApmNetworkLog() {
        // The three CoreServices calls run on every construction, but their results are not kept.
        CoreServices.createEnvironmentInfo();
        CoreServices.createDispatcher();
        CoreServices.getExecutor("network_log_thread_executor");
        // id starts at -1 and method at get until a caller sets them.
        this.id = -1L;
        this.method = "get";
    }

    @Override
    public final String toString() {
        return "APMNetworkLog{startTime=" + this.startTime + ", url='" + this.url + "', method='" + this.method + "', requestHeaders='" + this.requestHeaders + "', responseHeaders='" + this.responseHeaders + "', requestContentType='" + this.requestContentType + "', responseContentType='" + this.responseContentType + "', errorMessage='" + this.errorMessage + "', totalDuration=" + this.totalDuration + ", responseCode=" + this.responseCode + ", requestBodySize=" + this.requestBodySize + ", responseBodySize=" + this.responseBodySize + ", requestBody='null', responseBody='null'}";
    }
}
