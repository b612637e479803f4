/*
 * Loads images for Picasso over HTTP and HTTPS with OkHttp: load turns Picasso's network-policy
 * flags into an OkHttp CacheControl, executes the call synchronously on the call factory held in
 * a.c, and returns the body's source tagged with whether it came from cache or network. Sizes of
 * bodies fetched from the network are reported to the Stats handler, and any failure is rethrown
 * unchanged.
 */
package com.squareup.picasso;

import android.net.NetworkInfo;
import android.os.Handler;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class u_2 extends RequestHandler {
    public final com.bumptech.glide.manager.u_2 a;
    public final Stats b;

    public u_2(com.bumptech.glide.manager.u_2 downloader, Stats stats) {
        this.a = downloader;
        this.b = stats;
    }

    @Override
    public final boolean canHandleRequest(Request request) {
        String scheme = request.uri.getScheme();
        // Any other scheme, or a URI with none, is refused.
        return "http".equals(scheme) || "https".equals(scheme);
    }

    @Override
    public final int getRetryCount() {
        return 2;
    }

    @Override
    public final RequestHandler.Result load(Request request, int networkPolicy) {
        try {
            okhttp3.CacheControl cacheControl;
            // A policy of 0 sets no cache control, leaving OkHttp's default behaviour;
            // offline-only forces the cache, and otherwise noCache or noStore is added when disk
            // reads or writes are disallowed.
            if (networkPolicy != 0) {
                if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                    cacheControl = okhttp3.CacheControl.FORCE_CACHE;
                } else {
                    boolean noCache = !NetworkPolicy.shouldReadFromDiskCache(networkPolicy);
                    boolean noStore = !NetworkPolicy.shouldWriteToDiskCache(networkPolicy);
                    okhttp3.CacheControl.Builder cacheBuilder = new okhttp3.CacheControl.Builder();
                    if (noCache) {
                        cacheBuilder.noCache();
                    }
                    if (noStore) {
                        cacheBuilder.noStore();
                    }
                    cacheControl = cacheBuilder.build();
                }
            } else {
                cacheControl = null;
            }
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            builder.url(request.uri.toString());
            if (cacheControl != null) {
                builder.cacheControl(cacheControl);
            }
            okhttp3.Request httpRequest = builder.build();
            Response response = ((okhttp3.Call.Factory) this.a.c).newCall(httpRequest).execute();
            boolean successful = response.isSuccessful();
            ResponseBody body = response.body();
            // An unsuccessful reply closes its body before throwing, so the connection is not
            // held; the exception carries the status code and the policy.
            if (!successful) {
                body.close();
                throw new NetworkRequestHandler.ResponseException(response.code(), networkPolicy);
            }
            Picasso.LoadedFrom loadedFrom;
            if (response.cacheResponse() == null) {
                loadedFrom = Picasso.LoadedFrom.NETWORK;
            } else {
                loadedFrom = Picasso.LoadedFrom.DISK;
            }
            // An empty body served from cache is rejected instead of being decoded.
            if (loadedFrom == Picasso.LoadedFrom.DISK && body.contentLength() == 0L) {
                body.close();
                throw new NetworkRequestHandler.ContentLengthException("Received response with 0 content-length header.");
            }
            // Only network bodies with a known positive length are counted; an unknown length of
            // -1 is skipped, and the count goes to the Stats handler as message 4.
            if (loadedFrom == Picasso.LoadedFrom.NETWORK && body.contentLength() > 0L) {
                long contentLength = body.contentLength();
                Handler handler = this.b.handler;
                handler.sendMessage(handler.obtainMessage(4, Long.valueOf(contentLength)));
            }
            // The body is not closed here, since the returned source reads from it.
            return new RequestHandler.Result(body.source(), loadedFrom);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions such as IOException unchanged even though
            // load declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean shouldRetry(boolean airplaneMode, NetworkInfo networkInfo) {
        // Retries only when connectivity is unknown or currently connected; the airplane-mode flag
        // is not consulted.
        return networkInfo == null || networkInfo.isConnected();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
