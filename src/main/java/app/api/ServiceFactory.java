package app.api;

import app.network.BackendApi;
import app.network.ServiceHolder;

/**
 * Static access to the app's one BackendApi. The instance is the one the dependency graph built
 * and stored in ServiceHolder; the methods only differ in the name each screen calls.
 */
public final class ServiceFactory {

    private ServiceFactory() {
    }

    public static BackendApi getService() {
        return ServiceHolder.service;
    }

    public static BackendApi getInstance() {
        return getService();
    }

    public static BackendApi getApi() {
        return getService();
    }

    public static BackendApi api() {
        return getService();
    }

    public static BackendApi getBackendApi() {
        return getService();
    }

    public static BackendApi backendApi() {
        return getService();
    }

    public static BackendApi getBackendService() {
        return getService();
    }

    public static BackendApi getApiService() {
        return getService();
    }

    public static BackendApi getLoginApi() {
        return getService();
    }
}
