package com.squareup.picasso;

import android.net.NetworkInfo;
import android.os.Handler;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Network request handler for http and https URIs. It picks cache-control headers from the network
 * policy, reports whether the result came from disk or network, and feeds download sizes to the
 * stats handler.
 */
public final class u_2 extends g0_2 {
    public final com.bumptech.glide.manager.u_2 a;
    public final h0_2 b;

    public u_2(com.bumptech.glide.manager.u_2 downloader, h0_2 stats) {
        this.a = downloader;
        this.b = stats;
    }

    /**
     * Matches only the exact lowercase schemes, because the comparison uses equals.
     */
    @Override
    public final boolean b(e0_2 request) {
        String scheme = request.c.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    @Override
    public final int d() {
        return 2;
    }

    @Override
    public final z6.v_2 e(e0_2 request, int networkPolicy) {
        try {
            okhttp3.CacheControl cacheControl;
            // A policy of 0 adds no cache-control header. An offline-only policy uses the preset
            // tr.i_2.n. Any other policy builds noCache and noStore from the disk read and write
            // flags.
            if (networkPolicy != 0) {
                if (r_2.isOfflineOnly(networkPolicy)) {
                    cacheControl = okhttp3.CacheControl.FORCE_CACHE;
                } else {
                    boolean noCache = !r_2.shouldReadFromDiskCache(networkPolicy);
                    boolean noStore = !r_2.shouldWriteToDiskCache(networkPolicy);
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
            builder.url(request.c.toString());
            if (cacheControl != null) {
                builder.cacheControl(cacheControl);
            }
            okhttp3.Request httpRequest = builder.build();
            Response response = ((okhttp3.Call.Factory) this.a.c).newCall(httpRequest).execute();
            boolean successful = response.isSuccessful();
            ResponseBody body = response.body();
            // The body is closed before throwing so the failed response is released. The exception
            // carries the status code.
            if (!successful) {
                body.close();
                throw new t_2(response.code());
            }
            w_2 loadedFrom;
            // A response with H set counts as DISK, and any other response counts as NETWORK.
            if (response.cacheResponse() == null) {
                loadedFrom = w_2.NETWORK;
            } else {
                loadedFrom = w_2.DISK;
            }
            // An empty body served from disk throws s_2 instead of being decoded.
            if (loadedFrom == w_2.DISK && body.contentLength() == 0L) {
                body.close();
                throw new s_2();
            }
            // Only network loads with a positive length are reported to stats, as message 4.
            if (loadedFrom == w_2.NETWORK && body.contentLength() > 0L) {
                long contentLength = body.contentLength();
                Handler handler = this.b.b;
                handler.sendMessage(handler.obtainMessage(4, Long.valueOf(contentLength)));
            }
            return new z6.v_2(body.source(), loadedFrom);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null NetworkInfo still allows the request.
     */
    @Override
    public final boolean f(NetworkInfo networkInfo) {
        return networkInfo == null || networkInfo.isConnected();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
