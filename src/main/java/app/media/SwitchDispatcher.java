/*
 * Bundles many single-method callback interfaces into one class, where the kind given at
 * construction picks which body a shared method runs. The media side chooses chunk extractors by
 * MIME type, ranks decoders by name and rebuilds player objects from Bundles. The session side
 * filters session lists before they are synced, asking registered crash plugins in parallel. The
 * other callbacks log failures. Apart from kind, no state is kept, so calls are independent and
 * need no order.
 */
package app.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import b6.j1_2;
import b6.k1_2;
import b6.x0_2;

import app.core.AppUtils;

import com.instabug.crash.CrashPlugin;
import com.instabug.library.util.TimeUtils;
import com.torlarel.app.fragment.StoreFilter;

import ga.k0_2;
import ga.n0_2;
import ga.p0_2;
import ga.p1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import z4.u0_2;

import com.google.android.exoplayer2.util.Util;
import kotlin.Pair;
import kotlin.reflect.KProperty;

public final class SwitchDispatcher
  implements z6.k_2, uo.b_2, da.a_2, m8.e_2, StoreFilter, n9.l_2, e5.o_2, q5.x_2, w5.h_2, z6.c_2, z4.i_2, o9.v_2, bq.c_2, bq.e_2, tl.a_2, ak.b_2, fa.h_2, com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnCompleteListener
{
  // Selects which of the merged callbacks this instance performs.
  public final int kind;
  
  public SwitchDispatcher(int kind)
  {
    this.kind = kind;
  }
  
  public SwitchDispatcher(b_2 owner, b6.q_2 event, b6.v_2 data, int kind)
  {
    this.kind = kind;
  }
  
  // Text MIME types get no extractor; WebM and Matroska containers get their own one.
  public static d6.e_2 createChunkExtractor(int type, u0_2 mediaFormat, boolean flagEnabled, ArrayList formatList, e5.x_2 output)
  {
    String mimeType = mediaFormat.I;
    d6.e_2 chunkExtractor;
    if (z6.p_2.l(mimeType)) {
      chunkExtractor = null;
    } else {
      e5.l_2 extractor;
      // The null check guards the startsWith calls. Prefix matching also accepts MIME strings that
      // carry parameters after the container type.
      if ((mimeType != null) && ((mimeType.startsWith("video/webm")) || (mimeType.startsWith("audio/webm"))
          || (mimeType.startsWith("application/webm")) || (mimeType.startsWith("video/x-matroska"))
          || (mimeType.startsWith("audio/x-matroska")) || (mimeType.startsWith("application/x-matroska")))) {
        extractor = new k5.d_2(1);
      } else {
        // A true flagEnabled becomes the bit value 4 for the fallback extractor; false passes no
        // flags.
        int flags = flagEnabled ? 4 : 0;
        extractor = new m5.l_2(flags, null, null, formatList, output);
      }
      chunkExtractor = new d6.e_2(extractor, type, mediaFormat);
    }
    return chunkExtractor;
  }
  
  @Override
  public boolean a(Object obj)
  {
    // True only while the bitmap's pixels have not been recycled, so a freed bitmap is filtered
    // out instead of being drawn.
    Bitmap bitmap = (Bitmap)obj;return !bitmap.isRecycled();
  }
  
  @Override
  public Object apply(Object obj)
  {
    // Kind 0 wraps the argument in a new x_2; every other kind hands the argument back unchanged,
    // only cast.
    switch (this.kind)
    {
    case 0: 
      return new x_2((z6.a_2)obj);
    default: 
      return (m5.q_2)obj;
    }
  }
  
  @Override
  public void b(Object other)
  {
    // All three branches do the same thing: getClass makes a null argument throw
    // NullPointerException, and nothing else happens.
    switch (this.kind)
    {
    case 0: 
      ((c_2)other).getClass();
      break;
    case 1: 
      ((c_2)other).getClass();
      break;
    default: 
      ((c_2)other).getClass();
      break;
    }
  }
  
  @Override
  public boolean c(int first, int second, int third, int fourth, int fifth)
  {
    // Rejects every input, whatever the five values are.
    return false;
  }
  
  @Override
  public int d(Object obj)
  {
    // Scores a decoder by its name, and a higher score is preferred by the caller's ordering. In
    // kind 3, names starting with OMX.google or c2.android score 1, and other names score 0. The
    // exception is OMX.MTK.AUDIO.DECODER.RAW below SDK 26, which scores -1; for example, it scores
    // -1 on SDK 25 but 0 on SDK 26. Other kinds give 1 only to OMX.google names.
    switch (this.kind)
    {
    case 3: 
    {
      q5.n_2 info = (q5.n_2)obj;
      Pattern pattern = q5.y_2.a;
      String name = info.a;
      return (!name.startsWith("OMX.google")) && (!name.startsWith("c2.android"))
          ? (Util.SDK_INT < 26) && (name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0 : 1;
    }
    default: 
    {
      q5.n_2 info = (q5.n_2)obj;
      Pattern pattern = q5.y_2.a;
      return info.a.startsWith("OMX.google") ? 1 : 0;
    }
    }
  }
  
  @Override
  public void e(String token)
  {
    ArrayList list = om.c_2.h();
    // With an empty list neither the token hand-off nor the second om.c_2 call happens.
    if (!list.isEmpty())
    {
      s9.c_2.c(token, list);
      for (pm.a_2 item : (ArrayList<pm.a_2>)list)
      {
        xm.h_2 state = item.D.c;
        // Each item gets a fresh xm.j_2 holder that keeps the old state object, with that state's
        // d list replaced by a new empty one. The whole list is reset this way before it is passed
        // back to om.c_2.d.
        state.d = new ArrayList();
        (item.D = new xm.j_2(0)).c = state;
      }
      om.c_2.d(list);
    }
  }
  
  @Override
  public void f(Object bytes)
  {
    // Kind 6 triggers a() on the payload's b field, and kind 22 hands the payload to
    // CrashPlugin.a. Any other kind only casts the payload to Boolean, so a non-Boolean payload
    // throws ClassCastException.
    switch (this.kind)
    {
    case 6: 
      ((x0_2)bytes).b.a();
      break;
    case 22: 
      CrashPlugin.a((hi.a_2)bytes);
      break;
    default: 
      Boolean flag = (Boolean)bytes;
      break;
    }
  }
  
  @Override
  public void g(Exception e)
  {
    // Both branches log the exception at error level through Timber, so the kind changes nothing
    // here.
    switch (this.kind)
    {
    case 2: 
    {
      AppUtils.requireNonNullParameter(e, "it");timber.log.Timber.e(e);
      break;
    }
    default: 
    {
      AppUtils.requireNonNullParameter(e, "it");timber.log.Timber.e(e);
      break;
    }
    }
  }
  
  @Override
  public z4.j_2 h(Bundle chatMessage)
  {
    // Rebuilds a player value from a Bundle, picking the type by kind. Absent arrays generally
    // become empty arrays, and absent scalars become the listed defaults, so the constructors see
    // usable values.
    switch (this.kind)
    {
    case 7: 
      ArrayList cardArrayList = chatMessage.getParcelableArrayList(j1_2.f);
      k0_2 helpReferences;
      // A missing list uses the shared p1_2.e instead of converting the parcelables through
      // ck.a_2.h.
      if (cardArrayList == null) {
        n0_2 defaultList = p0_2.b;
        helpReferences = p1_2.e;
      } else {
        helpReferences = ck.a_2.h(u0_2.f1, cardArrayList);
      }
      String id = chatMessage.getString(j1_2.g, "");
      return new j1_2(id, (u0_2[])helpReferences.toArray(new u0_2[0]));
    case 8: 
      ArrayList sessions = chatMessage.getParcelableArrayList(k1_2.e);
      // No list means the no-argument k1_2; otherwise each entry is rebuilt through j1_2.D.
      return sessions == null ? new k1_2() : new k1_2((j1_2[])ck.a_2.h(j1_2.D, sessions).toArray(new j1_2[0]));
    case 9: 
      ArrayList<Bundle> adGroupBundleList = chatMessage.getParcelableArrayList(c6.b_2.E);
      // When the list is absent the array has length 0, so the loop never touches the null list.
      // Each present Bundle is rebuilt through c6.a_2.X.
      c6.a_2[] adGroups = adGroupBundleList == null ? new c6.a_2[0] : new c6.a_2[adGroupBundleList.size()];
      for (int i = 0; i < adGroups.length; i++) {
        adGroups[i] = ((c6.a_2)c6.a_2.X.h((Bundle)adGroupBundleList.get(i)));
      }
      return new c6.b_2(null, adGroups, chatMessage.getLong(c6.b_2.H, 0L), chatMessage.getLong(c6.b_2.I, -9223372036854775807L), chatMessage.getInt(c6.b_2.L, 0));
    case 10: 
      long timeUs = chatMessage.getLong(c6.a_2.E);
      int index = chatMessage.getInt(c6.a_2.H);
      int originalCount = chatMessage.getInt(c6.a_2.W);
      ArrayList<Uri> uriList = chatMessage.getParcelableArrayList(c6.a_2.I);
      int[] states = chatMessage.getIntArray(c6.a_2.L);
      long[] durationsUs = chatMessage.getLongArray(c6.a_2.M);
      long contentResumeOffsetUs = chatMessage.getLong(c6.a_2.Q);
      boolean isServerSideInserted = chatMessage.getBoolean(c6.a_2.V);
      // States, URIs and durations that are absent become empty arrays. Absent primitives come
      // back as 0 or false from the Bundle getters.
      return new c6.a_2(timeUs, index, originalCount, states == null ? new int[0] : states, uriList == null ? new Uri[0] : (Uri[])uriList.toArray(new Uri[0]), durationsUs == null ? new long[0] : durationsUs, contentResumeOffsetUs, isServerSideInserted);
    case 13: 
      CharSequence text = chatMessage.getCharSequence(m6.b_2.Z);
      text = text == null ? null : text;
      Layout.Alignment textAlignment = (Layout.Alignment)chatMessage.getSerializable(m6.b_2.j0);
      textAlignment = textAlignment == null ? null : textAlignment;
      Layout.Alignment multiRowAlignment = (Layout.Alignment)chatMessage.getSerializable(m6.b_2.k0);
      multiRowAlignment = multiRowAlignment == null ? null : multiRowAlignment;
      Bitmap bitmap = (Bitmap)chatMessage.getParcelable(m6.b_2.l0);
      bitmap = bitmap == null ? null : bitmap;
      // Line and line type are a pair and are read only when both keys exist. Otherwise both stay
      // at their sentinels, -Float.MAX_VALUE and Integer.MIN_VALUE.
      float line = -3.4028235E+38F;
      int lineType = Integer.MIN_VALUE;
      if ((chatMessage.containsKey(m6.b_2.m0)) && (chatMessage.containsKey(m6.b_2.n0)))
      {
        line = chatMessage.getFloat(m6.b_2.m0);
        lineType = chatMessage.getInt(m6.b_2.n0);
      }
      // Each single optional field left unset keeps the same sentinel, Integer.MIN_VALUE or
      // -Float.MAX_VALUE.
      int position = chatMessage.containsKey(m6.b_2.o0) ? chatMessage.getInt(m6.b_2.o0) : Integer.MIN_VALUE;
      float size = chatMessage.containsKey(m6.b_2.p0) ? chatMessage.getFloat(m6.b_2.p0) : -3.4028235E+38F;
      int cellLine = chatMessage.containsKey(m6.b_2.q0) ? chatMessage.getInt(m6.b_2.q0) : Integer.MIN_VALUE;
      float textSize = -3.4028235E+38F;
      int textSizeType = Integer.MIN_VALUE;
      // Text size and its type are likewise taken only as a pair; one key alone leaves both unset.
      if ((chatMessage.containsKey(m6.b_2.s0)) && (chatMessage.containsKey(m6.b_2.r0)))
      {
        textSize = chatMessage.getFloat(m6.b_2.s0);
        textSizeType = chatMessage.getInt(m6.b_2.r0);
      }
      float shearDegrees = chatMessage.containsKey(m6.b_2.t0) ? chatMessage.getFloat(m6.b_2.t0) : -3.4028235E+38F;
      float verticalPosition = chatMessage.containsKey(m6.b_2.u0) ? chatMessage.getFloat(m6.b_2.u0) : -3.4028235E+38F;
      int windowColor = -16777216;
      boolean windowColorSet = false;
      // windowColorSet records whether the color key was present at all.
      if (chatMessage.containsKey(m6.b_2.v0))
      {
        windowColor = chatMessage.getInt(m6.b_2.v0);
        windowColorSet = true;
      }
      // Vertical type is true only when its boolean is true and a window color was supplied. For
      // example, w0 true without v0 yields false.
      boolean verticalType = chatMessage.getBoolean(m6.b_2.w0, false) ? windowColorSet : false;
      int rubyType = chatMessage.containsKey(m6.b_2.x0) ? chatMessage.getInt(m6.b_2.x0) : Integer.MIN_VALUE;
      // Unlike the other floats, a missing ruby position defaults to 0.0F rather than the
      // sentinel.
      float rubyPosition = chatMessage.containsKey(m6.b_2.y0) ? chatMessage.getFloat(m6.b_2.y0) : 0.0F;
      return new m6.b_2(text, textAlignment, multiRowAlignment, bitmap, line, lineType, position, size, cellLine, textSizeType, textSize, shearDegrees, verticalPosition, verticalType, windowColor, rubyType, rubyPosition);
    case 16: 
      int prevPlaybackState = chatMessage.getInt(w6.j_2.d, -1);
      int[] slots = chatMessage.getIntArray(w6.j_2.e);
      int nextPlaybackState = chatMessage.getInt(w6.j_2.f, -1);
      
      // A missing state defaults to -1 and fails this check with IllegalArgumentException. A
      // missing slot array throws NullPointerException at the getClass call.
      com.google.android.exoplayer2.util.Assertions.checkArgument((prevPlaybackState >= 0) && (nextPlaybackState >= 0));
      slots.getClass();
      return new w6.j_2(prevPlaybackState, nextPlaybackState, slots);
    case 17: 
      Bundle sessionBundle = chatMessage.getBundle(w6.w_2.c);
      // Both the nested session Bundle and the index array are required; either one missing throws
      // NullPointerException.
      sessionBundle.getClass();
      j1_2 session = (j1_2)j1_2.D.h(sessionBundle);
      
      int[] loyaltyCardHolderIdxs = chatMessage.getIntArray(w6.w_2.d);
      loyaltyCardHolderIdxs.getClass();
      // A zero-length index array maps to Collections.emptyList; otherwise all the indices are
      // wrapped in ia.a_2.
      return new w6.w_2(session, loyaltyCardHolderIdxs.length == 0 ? Collections.emptyList() : new ia.a_2(0, loyaltyCardHolderIdxs.length, loyaltyCardHolderIdxs));
    case 19: 
      // Missing ints default to -1, and a missing byte array passes through as null.
      int lower = chatMessage.getInt(a7.b_2.f, -1);
      int upper = chatMessage.getInt(a7.b_2.g, -1);
      int format = chatMessage.getInt(a7.b_2.D, -1);
      byte[] data = chatMessage.getByteArray(a7.b_2.E);
      
      return new a7.b_2(lower, upper, format, data);
    default: 
      // Missing ints default to 0 and the float to 1.0F. The constructor takes the float first.
      int bundlableRetriever = chatMessage.getInt(a7.a0_2.f, 0);
      int configDirectory = chatMessage.getInt(a7.a0_2.g, 0);
      int secondaryAddress = chatMessage.getInt(a7.a0_2.D, 0);
      float addextradata = chatMessage.getFloat(a7.a0_2.E, 1.0F);
      return new a7.a0_2(addextradata, bundlableRetriever, configDirectory, secondaryAddress);
    }
  }
  
  @Override
  public void i(n9.g_2 state, int value) {}
  
  @Override
  public e5.l_2[] j(Uri unused, Map variable)
  {
    // The URI and header map are ignored; every call gets a new one-element array holding a fresh
    // p5.d_2.
    return k();
  }
  
  public e5.l_2[] k()
  {
    return new e5.l_2[] {
      new p5.d_2() };
  }
  
  @Override
  public void m(ag.b_2 obj)
  {
    // Kind 1 logs without checking obj; other kinds check obj first and then log the same message.
    switch (this.kind)
    {
    case 1: 
    {
      Object[] emptyArray = new Object[0];
      timber.log.Timber.e("request failed", emptyArray);
      break;
    }
    default: 
    {
      AppUtils.requireNonNullParameter(obj, "it");
      timber.log.Timber.Tree logger = timber.log.Timber.asTree();
      Object[] emptyArray = new Object[0];
      logger.getClass();timber.log.Timber.e("request failed", emptyArray);
      break;
    }
    }
  }
  
  /**
   * Filters a session list by kind. Future.get can throw checked exceptions, and rethrow lets them
   * leave n unwrapped.
   */
  public List n(List sessionList)
  {
    try
    {
      switch (this.kind)
      {
      case 24: 
      {
        AppUtils.requireNonNullParameter(sessionList, "sessions");
        
        ArrayList sessionsWithIdentifiedUser = c8.a0_2.a(sessionList);
        
        tq.l_2 synchronizationManager = ql.b_2.a;
        pl.f_2 sweepSettings = pl.f_2.a;
        boolean isSweepNeeded = false;
        // A sweep is needed when the filtered sessions reach the h() threshold, when the stored
        // sync time is -1, or when r() minutes have passed since it. Failing those, q() decides.
        // For example, stored 1,000,000 ms and now 1,600,000 ms gives 10 minutes, which triggers
        // when r() is 10.
        if (sessionsWithIdentifiedUser.size() >= sweepSettings.h()) {
          isSweepNeeded = true;
        }
        else
        {
          long currentTimeInMillis = TimeUtils.currentTimeMillis();
          KProperty[] properties = pl.f_2.b;
          KProperty lastSyncProperty = properties[5];
          xj.a_2 lastSyncDelegate = pl.f_2.h;
          long lastTimeSeconds = ((Number)lastSyncDelegate.c(sweepSettings, lastSyncProperty)).longValue();
          long timeSinceLastSync = currentTimeInMillis - lastTimeSeconds;
          if ((((Number)lastSyncDelegate.c(sweepSettings, properties[5])).longValue() == -1L) || (sweepSettings.r() <= TimeUnit.MILLISECONDS.toMinutes(timeSinceLastSync))) {
            isSweepNeeded = true;
          } else if (sweepSettings.q()) {
            isSweepNeeded = true;
          }
        }
        if (!isSweepNeeded) {
          // No sweep means uq.o_2.a is returned in place of the input list.
          return uq.o_2.a;
        }
        return sessionList;
      }
      case 25: 
      {
        AppUtils.requireNonNullParameter(sessionList, "sessions");
        
        ArrayList qList = new ArrayList();
        // Only OFFLINE pairs are passed to the plugins; READY_FOR_SYNC pairs are added back
        // unchecked at the end.
        Iterator iterator = sessionList.iterator(); while (iterator.hasNext())
        {
          Object element2 = iterator.next();
          Pair session = (Pair)element2;
          AppUtils.requireNonNullParameter(session, "<this>");
          if ((sessions.SessionStatus)session.getSecond() == sessions.SessionStatus.OFFLINE) {
            qList.add(element2);
          }
        }
        ArrayList sessionsWithIdentifiedUser = c8.a0_2.a(qList);
        
        ArrayList plugins;
        // The plugin registry is read under its lock. A failed d_2.c check or any thrown error
        // leaves an empty plugin list, so no tasks are submitted.
        synchronized (com.instabug.library.core.plugin.d_2.a)
        {
          try
          {
            if (!com.instabug.library.core.plugin.d_2.c("getFeaturesSessionLazyDataProvider()"))
            {
              plugins = new ArrayList();
            }
            else
            {
              tq.l_2 synchronizationManager = ql.b_2.a;
              ArrayList registeredPlugins = com.instabug.library.core.plugin.d_2.b;
              AppUtils.requireNonNullParameter(registeredPlugins, "plugins");
              plugins = new ArrayList();
              for (Object element : registeredPlugins) {
                if ((element instanceof CrashPlugin)) {
                  plugins.add(element);
                }
              }
            }
          }
          catch (Throwable error)
          {
            logging.ErrorReporter.logException("couldn't getFeaturesSessionLazyDataProvider" + error.getMessage(), "IBG-Core", error);
            plugins = new ArrayList();
          }
        }
        int pluginCount = uq.j_2.z(plugins);
        ArrayList futures = new ArrayList(pluginCount);
        for (CrashPlugin element2 : (ArrayList<CrashPlugin>)plugins)
        {
          y2.f_2 task = new y2.f_2(element2, 2, sessionsWithIdentifiedUser);
          // Each crash plugin gets its own task on the shared thread pool, so plugins answer in
          // parallel.
          futures.add(executor.ExecutorProvider.getInstance().threadPoolExecutor.submit(task));
        }
        int futureCount = uq.j_2.z(futures);
        ArrayList listOfListOfSessions = new ArrayList(futureCount);
        for (Future future : (ArrayList<Future>)futures)
        {
          // get blocks until each plugin task finishes, in submission order. A task's exception
          // propagates out of n through rethrow.
          Map res = (Map)future.get();
          listOfListOfSessions.add(res);
        }
        uq.h_2 canBeSyncedSessions = uq.m_2.B(listOfListOfSessions);
        
        tl.c_2 keySelector = tl.c_2.b;
        kr.q_2 sequenceTransform = kr.q_2.E;
        kr.j_2 sessionIdToCanSyncFlag = new kr.j_2(canBeSyncedSessions, keySelector);
        
        LinkedHashMap map = new LinkedHashMap();
        kr.i_2 groupBySource = new kr.i_2(sessionIdToCanSyncFlag);
        // Entries from all plugin maps are grouped by session id, keeping plugin order within each
        // group.
        while (groupBySource.a())
        {
          Object element4 = groupBySource.next();
          Object key = ((Map.Entry)element4).getKey();
          Object list = map.get(key);
          if (list == null)
          {
            list = new ArrayList();
            map.put(key, list);
          }
          ((List)list).add(element4);
        }
        Map sessionIdToCanSync = new LinkedHashMap(uk.g_2.r(map.size()));
        for (Map.Entry element : (Set<Map.Entry>)map.entrySet())
        {
          Object sessionId = element.getKey();
          boolean canSync = true;
          for (Map.Entry entry : (Iterable<Map.Entry>)element.getValue()) {
            // A session stays syncable only if every plugin answered true. For example, plugin A
            // true and plugin B false for the same id gives false.
            canSync &= ((Boolean)entry.getValue()).booleanValue();
          }
          sessionIdToCanSync.put(sessionId, Boolean.valueOf(canSync));
        }
        LinkedHashMap mutableSessionIdToSyncabilityMap = uq.r_2.A(sessionIdToCanSync);
        
        // Sessions without any answer from the plugins count as syncable.
        Iterable missingSessionIds = uq.m_2.J(sessionsWithIdentifiedUser, mutableSessionIdToSyncabilityMap.keySet());
        int requiredCapacity = uk.g_2.r(uq.j_2.z(missingSessionIds));
        // Capacity is at least 16.
        Map missingSessionFlags = new LinkedHashMap(requiredCapacity < 16 ? 16 : requiredCapacity);
        for (Object sessionId : missingSessionIds) {
          missingSessionFlags.put(sessionId, Boolean.TRUE);
        }
        mutableSessionIdToSyncabilityMap.putAll(missingSessionFlags);
        
        LinkedHashMap syncableEntries = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>)mutableSessionIdToSyncabilityMap.entrySet()) {
          if (((Boolean)entry.getValue()).booleanValue()) {
            syncableEntries.put(entry.getKey(), entry.getValue());
          }
        }
        ArrayList syncableSessionIds = new ArrayList(syncableEntries.size());
        for (Map.Entry syncableEntry : (Set<Map.Entry>)syncableEntries.entrySet()) {
          // Syncable session ids are turned back into pairs marked OFFLINE.
          syncableSessionIds.add(new Pair(syncableEntry.getKey(), sessions.SessionStatus.OFFLINE));
        }
        ArrayList syncableNUINSessions = new ArrayList();
        Iterator readyIterator = sessionList.iterator(); while (readyIterator.hasNext())
        {
          Object element6 = readyIterator.next();
          Pair readySession = (Pair)element6;
          AppUtils.requireNonNullParameter(readySession, "<this>");
          if ((sessions.SessionStatus)readySession.getSecond() == sessions.SessionStatus.READY_FOR_SYNC) {
            syncableNUINSessions.add(element6);
          }
        }
        // Pairs already READY_FOR_SYNC in the input are passed first, with the syncable offline
        // pairs second.
        return uq.m_2.K(syncableNUINSessions, syncableSessionIds);
      }
      case 26: 
        // Kind 26 returns the input list itself.
        AppUtils.requireNonNullParameter(sessionList, "it");return sessionList;
      default: 
      {
        AppUtils.requireNonNullParameter(sessionList, "sessions");
        
        List sessionsWithIdentifiedUser = c8.a0_2.b.n(sessionList);
        
        // The second filter runs on what the first kept. If it keeps nothing, the first filter's
        // result is returned instead; for example, three sessions kept by b and none by a returns
        // those three.
        List sessionsWithIdentifiedDeviceID = c8.a0_2.a.n(sessionsWithIdentifiedUser);
        if (sessionsWithIdentifiedDeviceID.isEmpty()) {
          sessionsWithIdentifiedDeviceID = null;
        }
        if (sessionsWithIdentifiedDeviceID == null) {
          sessionsWithIdentifiedDeviceID = sessionsWithIdentifiedUser;
        }
        return sessionsWithIdentifiedDeviceID;
      }
      }
    }
    catch (Throwable thrown)
    {
      // rethrow never returns, so this throw statement only lets the compiler accept the switch
      // without a return.
      throw rethrow(thrown);
    }
  }
  
  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }

  /** As a stream source the dispatcher has nothing to emit: the stream completes at once. */
  @Override
  public void j(gq.a_2 emitter)
  {
    emitter.a();
  }

  /** A scan task failed (kinds 2 and 3): the error is logged, as g does. */
  @Override
  public void onFailure(Exception e)
  {
    g(e);
  }

  /** The in-app review flow was shown and closed (kind 1); the store tells nothing more. */
  @Override
  public void onComplete(com.google.android.gms.tasks.Task task)
  {
    // The task is read only for this debug log; no result is taken from it.
    timber.log.Timber.d("in-app review flow finished, successful: " + task.isSuccessful());
  }
}
