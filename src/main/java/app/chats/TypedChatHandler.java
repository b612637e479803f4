/*
 * Packs many unrelated callback implementations into one class. The int type chosen at
 * construction and the untyped payload decide what each interface method does, and most methods
 * cast payload to the one object their variant expects. Static helpers match incoming chat
 * messages against an in-memory chat cache by chatId and message id. New messages are appended to
 * their chat, which is created when missing; messages already cached are persisted locally once
 * they are ready to sync. Other variants fetch and cache remote settings, react to feature and
 * session events, register measurement listeners, forward toolbar menu callbacks, group cursor
 * rows and encode UPC-A through an EAN-13 writer.
 */
package app.chats;

import a1.m_2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.emoji2.text.o_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.oned.EAN13Writer;

import com.bumptech.glide.f_2;
import com.bumptech.glide.load.data.g_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.instabug.survey.ui.SurveyActivity;

import app.dispatch.i0_2;
import app.dispatch.t0_2;

import app.animation.h0_2;
import app.animation.w_2;
import app.animation.z0_2;
import app.animation.z1_2;

import h6.s_2;

import i1.x_2;

import j.c0_2;
import j.n_2;
import j.p_2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.task.h_2;
import app.task.l_2;

import org.json.JSONObject;

import app.dispatch4.p1_2;


import featurerequest.ui.q_2;

import ua.b0_2;

import xp.j_2;

import y3.t_2;
import y3.u_2;
import y3.z_2;

import y6.n0_2;

/**
 * Unified multi-interface handler. Variant behaviour is selected by the `type` discriminator
 * set in each callback's constructor; the payload field carries the variant-specific state.
 */
public final class TypedChatHandler
        implements c0_2, n_2, m_2, x_2, l4.a_2, u_2, g_2, v4.g_2,
                   n0_2, h_2, w_2, zb.m_2, com.google.zxing.Writer, di.b_2, bq.c_2,
                   q_2, j_2, featurerequest.ui.ToolbarAction.Callback, BufferRewinder, java.util.concurrent.Callable,
                   hn.b_2 {

    public static volatile TypedChatHandler instance;
    /**
     * Created lazily by getListInstance as a type 22 handler, whose payload is the ArrayList that
     * addListener fills.
     */
    public static TypedChatHandler listInstance;
    /**
     * Fixed at construction; A, e and f switch on it, and any value outside their listed cases
     * takes their default branch.
     */
    public final int type;
    /**
     * Its runtime class must match the cast applied by whichever method is called, or that method
     * throws ClassCastException.
     */
    public Object payload;

    /**
     * Type 19 gets the EAN13Writer that encode relies on, type 22 the ArrayList used by
     * addListener, and every other type a HashSet, as read by snapshotSet.
     */
    public TypedChatHandler(int type) {
        this.type = type;
        if (type == 19) {
            payload = new EAN13Writer();
        } else if (type == 22) {
            payload = new ArrayList<>();
        } else {
            payload = new HashSet<>();
        }
    }

    /**
     * Type 15 variant: alpha starts fading at 10% of the swipe distance and reaches its end at
     * 60%, with swipe direction constant 0; payload stays null.
     */
    public TypedChatHandler(SwipeDismissBehavior behavior) {
        type = 15;
        behavior.setStartAlphaSwipeDistance(0.1F);
        behavior.setEndAlphaSwipeDistance(0.6F);
        behavior.setSwipeDirection(0);
    }

    /**
     * Used by variants whose state is built elsewhere; payload is stored as given, with no type
     * check.
     */
    public TypedChatHandler(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Linear scan that returns the first entry whose id equals message.id, or null. message.id
     * must be non-null, while an entry with a null id does no harm because equals is called on
     * message.id.
     */
    public static chats.ChatMessage findMessageById(chats.ChatMessage message, ArrayList<chats.ChatMessage> localMessages) {
        for (chats.ChatMessage localMessage : localMessages) {
            if (message.id.equals(localMessage.id)) {
                return localMessage;
            }
        }
        return null;
    }

    /**
     * Reuses one shared type 22 handler, so listeners added through any caller end up in the same
     * list.
     */
    public static TypedChatHandler getListInstance() {
        if (listInstance == null) {
            listInstance = new TypedChatHandler(22);
        }
        return listInstance;
    }

    /** Returns the cached chat with the same {@code chatId} as the message, or null. */
    public static chats.Chat findChatForMessage(chats.ChatMessage message) {
        // A message without a chatId cannot be matched, so null is returned before the cache is
        // touched.
        if (message.chatId == null) {
            return null;
        }
        // A missing cache and a cache miss both fall through to the log line and return null.
        cache.MemoryCache chatCache = cache.ChatsCache.getCache();
        if (chatCache != null) {
            chats.Chat cachedChat = (chats.Chat) chatCache.get(message.chatId);
            if (cachedChat != null) {
                return cachedChat;
            }
        }
        f_2.m("IBG-BR", "No local chats match messages's chat");
        return null;
    }

    /** Pushes every new message into the chat cache, or persists it locally once it is ready to be synced. */
    public static void updateChatsCache(Context context, ArrayList<chats.ChatMessage> messages) {
        f_2.U("IBG-BR", "updating chats cache new messages count: " + messages.size());
        // Each message takes one of two paths: with no cached copy it is added to its chat; with a
        // cached copy it is written locally when that copy is ready to sync.
        for (chats.ChatMessage next : messages) {
            if (findCachedMessage(next) == null) {
                chats.Chat chat = findChatForMessage(next);
                // Example: a message with chatId "c1" and no cached chat creates chat c1 in SENT
                // state holding just this message. A message with a null chatId gets no chat and
                // is not stored anywhere.
                if (chat == null && next.chatId != null) {
                    f_2.U("IBG-BR", "Chat with id " + next.chatId + " doesn't exist, creating new one");
                    chat = new chats.Chat(next.chatId);
                    chat.state = chats.ChatState.SENT;
                }
                if (chat != null) {
                    chat.messages.add(next);
                    f_2.U("IBG-BR", "Message added to cached chat: " + chat);
                }
                // Putting the chat again stores a newly created chat; for an existing chat it
                // writes the same key with the same object.
                cache.MemoryCache chatCache = cache.ChatsCache.getCache();
                if (chatCache != null && chat != null) {
                    chatCache.put(chat.id, chat);
                }
                continue;
            }
            // Only messages with a cached copy reach this point; isMessageReadyToSync looks that
            // copy up again and checks its state and attachment count.
            if (isMessageReadyToSync(next)) {
                f_2.k("IBG-BR", "Message with id:" + next.id + " is ready to be synced");
                try {
                    // An IOException is logged and the loop moves on to the next message.
                    uf.c_2.c(context, next);
                } catch (IOException ex) {
                    f_2.n("IBG-BR", "Failed to update local message with synced message, " + ex.getMessage(), ex);
                }
            }
        }
    }

    /** Returns a previously-cached message matching {@code message}'s id within its chat, or null. */
    public static chats.ChatMessage findCachedMessage(chats.ChatMessage message) {
        // Returns null when there is no chat or no messages list. A cached entry with a null id
        // would throw here, because equals is called on cachedMessage.id.
        chats.Chat chat = findChatForMessage(message);
        List<chats.ChatMessage> cachedMessages = chat == null ? null : chat.messages;
        if (cachedMessages != null) {
            for (chats.ChatMessage cachedMessage : cachedMessages) {
                if (cachedMessage.id.equals(message.id)) {
                    return cachedMessage;
                }
            }
        }
        return null;
    }

    /** Whether the cached version of {@code message} is ready to be synced and matches its attachment count. */
    public static boolean isMessageReadyToSync(chats.ChatMessage message) {
        // Example: the cached copy is READY_TO_BE_SYNCED with two attachments. An incoming copy
        // with two attachments gives true, one with three gives false. The id comparison repeats
        // what findCachedMessage already guarantees.
        chats.ChatMessage cachedMessage = findCachedMessage(message);
        return cachedMessage != null && cachedMessage.id.equals(message.id)
                && cachedMessage.sendState.equals(chats.MessageState.READY_TO_BE_SYNCED)
                && cachedMessage.attachments.size() == message.attachments.size();
    }

    @Override
    public final m8.i_2 A(Object o) {
        try {
            switch (type) {
                case 12: {
                    AtomicReference holder = (AtomicReference) payload;
                    return holder.get() != null
                            ? l_2.e((l7.c_2) holder.get())
                            : l_2.d(new g7.d_2(Status.RESULT_DEAD_CLIENT));
                }
                default: {
                    b0_2 controller = (b0_2) payload;
                    bb.c_2 settingsCall = (bb.c_2) controller.f;
                    eb.d_2 appInfo = (eb.d_2) controller.b;
                    qi.a_2 logger = (qi.a_2) settingsCall.f;
                    JSONObject settingsJson;
                    try {
                        // Query parameters come from the app info. The request built from them is
                        // passed back to bb.c_2.b with the app info before it is sent.
                        HashMap queryParams = bb.c_2.e(appInfo);
                        wa.b_2 request = settingsCall.a(queryParams);
                        bb.c_2.b(request, appInfo);
                        logger.h("Requesting settings from " + settingsCall.a, null);
                        logger.h("Settings query params were: " + queryParams, null);
                        p1_2 response = request.a();
                        logger.h("Settings request ID: " + ((tr.w_2) response.d).j("X-REQUEST-ID"), null);
                        settingsJson = settingsCall.f(response);
                    } catch (IOException ex) {
                        if (logger.d(6)) {
                            Log.e("FirebaseCrashlytics", "Settings request failed.", ex);
                        }
                        settingsJson = null;
                    }
                    if (settingsJson != null) {
                        // Parsing happens before caching, because the expiry time written to the
                        // file is read from the parsed settings.
                        eb.c_2 settings = ((fc.c_2) controller.c).D(settingsJson);
                        o_2 settingsCache = (o_2) controller.e_3;
                        long expiresAt = settings.d;
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", "Writing settings to cache file...", null);
                        }
                        // Persist the fetched settings together with their expiry time
                        Writer writer = null;
                        try {
                            // expires_at is added to the JSON before writing, so the cached file
                            // carries its own expiry. Any failure here is only logged, and the
                            // in-memory update below still runs.
                            settingsJson.put("expires_at", expiresAt);
                            writer = new FileWriter(new File(new y3.o_2(settingsCache.a).a(),
                                    "com.crashlytics.settings.json"));
                            writer.write(settingsJson.toString());
                            writer.flush();
                        } catch (Exception ex) {
                            Log.e("FirebaseCrashlytics", "Failed to cache settings", ex);
                        } finally {
                            // Runs on every path; the writer is still null when the file could not
                            // be opened.
                            com.google.firebase.crashlytics.internal.common.f_2.b(writer,
                                    "Failed to close settings writer.");
                        }
                        b0_2.d("Loaded settings: ", settingsJson);
                        String instanceIdentifier = ((eb.d_2) controller.b).f;
                        SharedPreferences.Editor editor = ((Context) controller.a)
                                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                        // apply writes the instance identifier asynchronously, so this does not
                        // block on disk.
                        editor.putString("existing_instance_identifier", instanceIdentifier);
                        editor.apply();
                        ((AtomicReference) controller.D).set(settings);
                        // The source currently held in E receives d(appData); then E is replaced
                        // by a fresh source that has also received d(appData). Callers holding
                        // either the old or the new source see the same data.
                        m8.j_2 pendingSource = (m8.j_2) ((AtomicReference) controller.E).get();
                        eb.b_2 appData = settings.a;
                        pendingSource.d(appData);
                        m8.j_2 nextSource = new m8.j_2();
                        nextSource.d(appData);
                        ((AtomicReference) controller.E).set(nextSource);
                    }
                    return l_2.e(null);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A listener already registered (matched by equals on each pair's first element) is ignored.
     * Otherwise it is wrapped and recorded. The wrapper is then registered directly through f. If
     * f is null, or the call throws one of the listed exceptions, a k_2 task is handed to b
     * instead.
     */
    public final void registerEventListener(na.b_2 listener) {
        com.google.android.gms.internal.measurement.i_2 appMeasurementSdk =
                (com.google.android.gms.internal.measurement.i_2) payload;
        com.google.android.gms.internal.measurement.h_2 remoteEventListener;
        // The lock covers both the duplicate check and the add, so two concurrent calls with the
        // same listener record it only once.
        synchronized (appMeasurementSdk.c) {
            for (int i = 0; i < appMeasurementSdk.c.size(); i++) {
                if (listener.equals(((Pair) appMeasurementSdk.c.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            remoteEventListener = new com.google.android.gms.internal.measurement.h_2(listener);
            appMeasurementSdk.c.add(new Pair(listener, remoteEventListener));
        }
        if (appMeasurementSdk.f != null) {
            try {
                appMeasurementSdk.f.registerOnMeasurementEventListener(remoteEventListener);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ex) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        appMeasurementSdk.b(new k_2(appMeasurementSdk, remoteEventListener, 1));
    }

    @Override
    public final void C(p_2 menu) {
        androidx.appcompat.widget.n_2 overflow = j.ToolbarMenus.overflow((Toolbar) payload);
        boolean menuOpen = overflow != null && overflow.f();
        if (!menuOpen) {
            for (androidx.fragment.app.n0_2 next
                    : j.ToolbarMenus.providers((Toolbar) payload)) {
                next.a.t();
            }
        }
        n_2 listener = j.ToolbarMenus.callback((Toolbar) payload);
        if (listener != null) {
            listener.C(menu);
        }
    }

    @Override
    public final boolean E(p_2 menu, MenuItem item) {
        Toolbar toolbar = (Toolbar) payload;
        return j.ToolbarMenus.callback(toolbar) != null && j.ToolbarMenus.callback(toolbar).E(menu, item);
    }

    @Override
    public final Object R() {
        return new TreeMap<>();
    }

    @Override
    public final void a() {
        hn.j_2 presenter = ((hn.e_2) payload).R0;
        if (presenter != null) {
            hn.h_2 view = (hn.h_2) ((WeakReference) presenter.b).get();
            if (view != null) {
                bn.a_2 survey = presenter.c;
                if (survey != null) {
                    ((SurveyActivity) ((hn.d_2) view).S0).N(survey);
                }
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        Map groups = (Map) payload;
        Cursor cursor = (Cursor) o;
        n4.b_2 encoding = v4.j_2.e;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) groups.get(id);
            if (set == null) {
                set = new HashSet<>();
                groups.put(id, set);
            }
            set.add(new v4.h_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final boolean b(View view) {
        ViewPager2 viewPager = (ViewPager2) view;
        u2.k_2 accessibilityProvider = (u2.k_2) payload;
        int itemPosition = viewPager.getCurrentItem() + 1;
        ViewPager2 target = accessibilityProvider.f;
        if (target.isUserInputEnabled()) {
            target.setCurrentItem(itemPosition, true);
        }
        return true;
    }

    @Override
    public final void d() {
        try {
            ((e6.h_2) payload).q0.d();
            s_2 error = ((e6.h_2) payload).s0;
            if (error != null) {
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** A toolbar button click runs the same job as e() (type 23 closes the new feature form). */
    @Override
    public final void onClicked() {
        e();
    }

    @Override
    public final void e() {
        // Type 22 posts ag.b_2's stored runnable to the main looper when one is set; a failure to
        // post is logged. Type 23 handles leaving the new-feature form. Any other type calls c()
        // on the presenter, if present.
        switch (type) {
            case 22:
                if (ag.b_2.e().c != null) {
                    try {
                        new Handler(Looper.getMainLooper()).post((Runnable) ag.b_2.e().c);
                    } catch (Exception ex) {
                        f_2.n("IBG-BR", "new message runnable failed to run.", ex);
                    }
                }
                return;
            case 23: {
                wh.d_2 fragment = new wh.d_2((app.featurerequest.ui.NewFeatureFragment) payload);
                AppCompatEditText firstField = fragment.Z0;
                // Shows the alert only when all four fields exist and at least one holds non-empty
                // text. Example: all four fields empty means the activity handles back instead.
                boolean showAlert = firstField != null && fragment.a1 != null
                        && fragment.b1 != null && fragment.c1 != null
                        && (firstField.getText() != null && !fragment.Z0.getText().toString().isEmpty()
                        || fragment.a1.getText() != null && !fragment.a1.getText().toString().isEmpty()
                        || fragment.b1.getText() != null && !fragment.b1.getText().toString().isEmpty()
                        || fragment.c1.getText() != null && !fragment.c1.getText().toString().isEmpty());
                if (showAlert) {
                    jm.b_2 dialog = fragment.j1;
                    // The dialog needs to exist, the fragment needs an activity, and j0 must be
                    // set; otherwise nothing is shown.
                    if (dialog != null && fragment.getActivity() != null && fragment.j0 != null) {
                        dialog.show(fragment.getActivity().getFragmentManager(), "alert");
                        fragment.j1 = dialog;
                    }
                } else if (fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                }
                return;
            }
            default: {
                hn.j_2 presenter = ((hn.e_2) payload).R0;
                if (presenter != null) {
                    presenter.c();
                }
                return;
            }
        }
    }

    @Override
    public final void f(Object o) {
        // Type 21 treats the argument as a type/value event and acts only while IN_APP_MESSAGING
        // is ENABLED. Every other type treats it as a session state and handles FINISH and START,
        // then runs the plan-features step for any state.
        switch (type) {
            case 21: {
                app.security.TypeValuePair event = (app.security.TypeValuePair) o;
                Context context = (Context) payload;
                if (app.settings.ConfigUtils.getFeatureState(core.Feature2.IN_APP_MESSAGING) == core.FeatureStatus.ENABLED) {
                    String eventValue = event.value;
                    switch (event.type) {
                        case "encryption_state":
                            // Tasks sent to the named single-thread executor run one at a time in
                            // submission order, after earlier chats-cache tasks.
                            executor.ExecutorProvider.getSingleThreadExecutor("chats-cache-executor").execute(new androidx.emoji2.text.p_2(9));
                            break;
                        case "user":
                            // Only the exact literal values checked act; any other value for a
                            // known event type does nothing.
                            if (eventValue.equals("logged_in")) {
                                bg.a_2.d().i();
                            }
                            if (eventValue.equals("logged_out")) {
                                ef.a_2.a(0L);
                            }
                            break;
                        case "invocation":
                            eventValue.equals("invoked");
                            break;
                        case "network":
                            if (eventValue.equals("activated")) {
                                executor.ExecutorProvider.getSingleThreadExecutor("chats-cache-executor").execute(new androidx.emoji2.text.p_2(7));
                                executor.ExecutorProvider.execute(new androidx.emoji2.text.p_2(10));
                                bg.a_2.d().i();
                            }
                            break;
                        case "session":
                            if (eventValue.equals("started")) {
                                // On session start, the chats cache task runs before i() and
                                // s9.c_2.g(), which are called on this thread.
                                executor.ExecutorProvider.getSingleThreadExecutor("chats-cache-executor").execute(new uf.a_2(context, 0));
                                bg.a_2.d().i();
                                s9.c_2.g();
                            }
                            if (eventValue.equals("finished")) {
                                executor.ExecutorProvider.getSingleThreadExecutor("chats-cache-executor").execute(new androidx.emoji2.text.p_2(7));
                                executor.ExecutorProvider.execute(new androidx.emoji2.text.p_2(10));
                                bg.a_2.d().h();
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                bl.b_2 state = (bl.b_2) o;
                if (state.equals(bl.b_2.FINISH)) {
                    // The finish time is recorded first. Any error is logged, so the rest of the
                    // teardown still runs.
                    long now = System.currentTimeMillis();
                    try {
                        if (f_2.a != null) {
                            f_2.a.k(now);
                        }
                    } catch (Exception ex) {
                        Log.e("IBG-Core", ex.getMessage(), ex);
                    }
                    // A yh.x_2 task is queued only when d_2.g() is false; the DISABLED check below
                    // runs either way.
                    if (!com.instabug.library.core.plugin.d_2.g()) {
                        yh.y_2 core = (yh.y_2) payload;
                        executor.ExecutorProvider.execute(new yh.x_2(core, 5));
                    }
                    yh.y_2 core = (yh.y_2) payload;
                    if (yh.y_2.n() == yh.s_2.DISABLED) {
                        core.a();
                    }
                    com.instabug.library.core.plugin.d_2.h();
                } else if (state.equals(bl.b_2.START)) {
                    wl.e_2 sessionsSettings = t0_2.o();
                    // Falls back to an empty JSON object when the settings or preferences are
                    // absent, so the parser always gets a string.
                    String sessionsSyncConfig = "{}";
                    if (sessionsSettings != null) {
                        SharedPreferences preferences = (SharedPreferences) wl.e_2.k().b;
                        if (preferences != null) {
                            sessionsSyncConfig = preferences.getString("ib_sessions_sync_configurations", "{}");
                        }
                    }
                    cl.a_2 syncConfiguration = uf.c_2.p(sessionsSyncConfig);
                    yh.y_2 core = (yh.y_2) payload;
                    core.c.a = syncConfiguration;
                    e.u_2 contextHolder = new e.u_2(core.m());
                    zk.n_2 sessionInfo;
                    try {
                        String sdkInfo = y.g_2.l();
                        Reference contextRef = (WeakReference) contextHolder.b;
                        long availableMemoryMb;
                        Context context;
                        // Without a live context, availableMemoryMb is -1 instead of a reading.
                        if (contextRef != null && (context = (Context) contextRef.get()) != null) {
                            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                            activityManager.getMemoryInfo(memoryInfo);
                            // Whole megabytes at 1048576 bytes each; for example, 3221225472
                            // available bytes give 3072.
                            availableMemoryMb = memoryInfo.availMem / 1048576L;
                        } else {
                            availableMemoryMb = -1L;
                        }
                        String userValue = wl.a_2.E().v();
                        sessionInfo = new zk.n_2(userValue, sdkInfo, "11.6.0", availableMemoryMb);
                    } finally {
                        // Clears the context reference in finally, so the holder keeps nothing
                        // once the info is built, even if building threw.
                        contextHolder.b = null;
                    }
                    try {
                        // The session info is handed to the reporter's executor; an exception is
                        // logged and the start sequence continues.
                        if (f_2.a != null) {
                            yd.Config reporter = f_2.a;
                            ((Executor) reporter.executor).execute(new qh.e_2(reporter, 16, sessionInfo));
                        }
                    } catch (Exception ex) {
                        Log.e("IBG-Core", ex.getMessage(), ex);
                    }
                    ((yh.y_2) payload).I.debounce(new x6.s_2(this, 26));
                    ((yh.y_2) payload).e();
                    ((yh.y_2) payload).a();
                    // Runs after the debounce, e() and a() calls on the core.
                    executor.ExecutorProvider.execute(new androidx.emoji2.text.p_2(19, 0));
                    com.instabug.library.core.plugin.d_2.j();
                }
                // This extra START step runs after the START branch above; the task is created
                // while holding the lock on qi.a_2.class and run after the lock is released.
                if (state == bl.b_2.START) {
                    js.a_2 executorHolder = aj.a_2.a.h();
                    js.a_2.h().execute(new yi.b_2(executorHolder, 1));
                    h3.c_2 task;
                    synchronized (qi.a_2.class) {
                        task = new h3.c_2(22);
                    }
                    task.x();
                }
                // Reached for every state, including states that are neither START nor FINISH.
                // Without a reference nothing happens; a collected context is only logged.
                Reference contextRef = ((yh.y_2) payload).e_3;
                if (contextRef != null) {
                    Context context = (Context) contextRef.get();
                    if (context != null) {
                        executor.ExecutorProvider.execute(new uf.a_2(context, 2, 0));
                    } else {
                        f_2.m("IBG-Core", "Couldn't fetch plan features because Context was null.");
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void g(p_2 menu, boolean allMenusAreClosing) {
        ((i0_2) payload).q(menu);
    }

    @Override
    public final void h() {}

    @Override
    public final Object i() {
        ByteBuffer buffer = (ByteBuffer) payload;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final void j(gq.a_2 emitter) {
        // Delivers the single stored value to the emitter before completing it.
        emitter.c((yk.c_2) payload);
        emitter.a();
    }

    public final void addListener(messaging.NewMessagesListener listener) {
        List listeners = (List) payload;
        // Adds each listener at most once (by equals) and keeps insertion order; needs the type 22
        // list payload.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public final com.google.zxing.common.BitMatrix encode(String contents, com.google.zxing.BarcodeFormat format, int width, int height) throws com.google.zxing.WriterException {
        // Delegates to the five-argument overload with no hints.
        return encode(contents, format, width, height, null);
    }

    @Override
    public final com.google.zxing.common.BitMatrix encode(String contents, com.google.zxing.BarcodeFormat format, int width, int height, Map hints) throws com.google.zxing.WriterException {
        // Any format other than UPC_A is rejected. Example: "036000291452" is handed on as
        // "0036000291452" with format EAN_13. Needs the type 19 payload.
        if (format != com.google.zxing.BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        // UPC-A is encoded as EAN-13 with a leading zero
        return ((EAN13Writer) payload).encode("0".concat(String.valueOf(contents)), com.google.zxing.BarcodeFormat.EAN_13, width, height, hints);
    }

    @Override
    public final t_2 m(z_2 multiFactory) {
        // Builds the loader over the stored Resources, taking from the factory the loader that
        // maps a Uri to an AssetFileDescriptor.
        return new y3.x_2((Resources) payload, multiFactory.c(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public final int n(Object o) {
        return ((e1.f_2) o).c;
    }

    @Override
    public final boolean o(Object o) {
        return ((e1.f_2) o).d;
    }

    @Override
    public final boolean p(p_2 menu) {
        // Reports the menu as opened through the window callback when one exists, and returns true
        // in every case.
        Window.Callback callback = ((i0_2) payload).A();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public final z1_2 q(View view, z1_2 insets) {
        AppBarLayout appBarLayout = (AppBarLayout) payload;
        WeakHashMap viewTags = z0_2.a;
        z1_2 layoutInsets;
        // The insets are kept only when h0_2.b is true for the app bar, and are null otherwise.
        if (h0_2.b(appBarLayout)) {
            layoutInsets = insets;
        } else {
            layoutInsets = null;
        }
        // Acts only when the new value differs from the stored one by g1.b_2.a. The app bar then
        // draws only with a status-bar foreground and a positive top inset, and it relayouts. The
        // incoming insets are returned unchanged in all cases.
        if (!g1.b_2.a(app.animation.AppBarInsets.get(appBarLayout), layoutInsets)) {
            app.animation.AppBarInsets.set(appBarLayout, layoutInsets);
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && app.animation.AppBarInsets.topInset(appBarLayout) > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public final void run() {
        // Only schedules work: a vb.g_2 built around this handler is passed to ExecutorProvider.m.
        executor.ExecutorProvider.m(new vb.g_2(this, 6));
    }

    public final boolean isEnabled() {
        // The Boolean from s(null) is unboxed, so a null result throws NullPointerException.
        return (Boolean) ((gk.a_2) payload).s(null);
    }

    public final void addCallback(gk.b_2 callback) {
        ((gk.a_2) payload).e(callback);
    }

    @Override
    public final Object x() {
        // Builds a new u3.o_2 from the holder's c and d on each call.
        p1_2 holder = (p1_2) payload;
        return new u3.o_2((f7.j_2) holder.c, (g1.d_2) holder.d);
    }

    public final Set snapshotSet() {
        // Locks the set only while wrapping it. The returned view is read-only but live, so it
        // shows later changes and is not guarded by the lock.
        synchronized ((Set) payload) {
            return Collections.unmodifiableSet((Set) payload);
        }
    }

    @Override
    public final void c() {
        // Calls b() on the presenter when one is attached; otherwise does nothing.
        hn.j_2 presenter = ((hn.e_2) payload).R0;
        if (presenter != null) {
            presenter.b();
        }
    }

    /**
     * Type 25: the task of the SDK migration (payload) that turns the old last_contacted_at time
     * into the last bug time and the last chat time. The migration is handed back for the runner
     * to execute. Without preferences, or with no time stored, nothing is converted.
     */
    @Override
    public final Object call() {
        SharedPreferences preferences = app.dispatch.ErrorLogger.getAppContext() != null
                ? (SharedPreferences) app.core7.TaskDispatcher.getInstance().primary : null;
        long lastContactedAt = preferences != null ? preferences.getLong("last_contacted_at", 0L) : 0L;
        // Zero also means "nothing stored", so a stored time of exactly 0 is never converted.
        if (lastContactedAt != 0L) {
            settings.SharedPrefsStore bugSettings = settings.SharedPrefsStore.getBugInstance();
            if (bugSettings != null) {
                bugSettings.setLastFetchTime(lastContactedAt);
            }
            // The chat side receives the same time even when the bug settings instance is null.
            ef.a_2.a(lastContactedAt);
        }
        return payload;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
