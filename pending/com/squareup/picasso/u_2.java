package com.squareup.picasso;

import android.net.NetworkInfo;
import android.os.Handler;

import tr.n0_2;
import tr.q0_2;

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
            tr.i_2 cacheControl;
            // A policy of 0 adds no cache-control header. An offline-only policy uses the preset
            // tr.i_2.n. Any other policy builds noCache and noStore from the disk read and write
            // flags.
            if (networkPolicy != 0) {
                if (r_2.isOfflineOnly(networkPolicy)) {
                    cacheControl = tr.i_2.n;
                } else {
                    boolean noCache = !r_2.shouldReadFromDiskCache(networkPolicy);
                    boolean noStore = !r_2.shouldWriteToDiskCache(networkPolicy);
                    cacheControl = new tr.i_2(noCache, noStore, -1, -1, false, false, false, -1, -1, false, false, false, null);
                }
            } else {
                cacheControl = null;
            }
            tr.i0_2 builder = new tr.i0_2();
            builder.f(request.c.toString());
            if (cacheControl != null) {
                builder.b(cacheControl);
            }
            androidx.appcompat.widget.v_2 httpRequest = builder.a();
            n0_2 response = ((xr.h_2) ((tr.j_2) this.a.c).a(httpRequest)).f();
            boolean successful = response.i();
            q0_2 body = response.D;
            // The body is closed before throwing so the failed response is released. The exception
            // carries the status code.
            if (!successful) {
                body.close();
                throw new t_2(response.e);
            }
            w_2 loadedFrom;
            // A response with H set counts as DISK, and any other response counts as NETWORK.
            if (response.H == null) {
                loadedFrom = w_2.NETWORK;
            } else {
                loadedFrom = w_2.DISK;
            }
            // An empty body served from disk throws s_2 instead of being decoded.
            if (loadedFrom == w_2.DISK && body.a() == 0L) {
                body.close();
                throw new s_2();
            }
            // Only network loads with a positive length are reported to stats, as message 4.
            if (loadedFrom == w_2.NETWORK && body.a() > 0L) {
                long contentLength = body.a();
                Handler handler = this.b.b;
                handler.sendMessage(handler.obtainMessage(4, Long.valueOf(contentLength)));
            }
            return new z6.v_2(body.i(), loadedFrom);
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
