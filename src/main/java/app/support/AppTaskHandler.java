/*
 * Bundles several unrelated behaviours in one class: the kind field picks the behaviour, and four
 * untyped value slots hold objects whose types depend on that kind. Each constructor fixes the
 * kind and fills the slots. Methods then cast the slots to the types their own kind expects, so
 * calling a method on a handler built for another kind typically fails at a cast. The behaviours
 * are weighted candidate selection with expiring exclusions, a fragment registry keyed by who
 * strings, camera zoom and crop-region completion, attachment-upload callbacks, a screenshot queue
 * that runs one capture at a time, persisted token and OS-version change detection, validating
 * report builders, a route polyline drawer and a depth-first dependency sort. The static
 * sharedInstance is the single screenshot handler that getInstance hands out.
 */
package app.support;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.anr.AnrUploadRequest;
import app.attachments.Attachment;
import app.binder.BaseProxy;
import app.eventloop.DimensionUtils;
import app.buffers.BoundedBuffer;
import app.bugs.ReportSender;
import app.cache.MessageStore;
import app.vision.MultiCallback;
import app.camera.CharacteristicsReader;
import app.cameracore.CameraError;
import app.cameracore.CameraException;
import app.cameracore.SurfaceRequest;
import app.capture.ScreenshotKey;
import app.capture.dispatch.CaptureErrorHandler;
import app.chats.Throwables;
import app.checks.CoroutineUtils;
import java.util.List;
import androidx.collection.SimpleArrayMap;
import app.common.CoreServices;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.config.ConfigUtils;
import app.core.MapUtils;
import app.core.AppUtils;
import app.core.WindowListProvider;
import app.core2.TaggedDispatcher;
import app.core3.ActivityComponentImpl;
import app.core3.AppComponent;
import app.core3.ComponentImpl;
import app.core7.AppSession;
import app.core7.SdkConfig;
import app.core7.TaskDispatcher;
import app.crash.CrashUploadRequest;
import app.dash.Candidate;
import app.dispatch.ActionDispatcher;
import app.dispatch.LogHelper;
import app.dispatch4.ActivityLifecycleTracker;
import app.dispatch4.ApiStore;
import app.dispatch4.CameraCallback;
import app.dispatch4.ScoreComparator;
import app.errors.MapException;
import app.security.TypeValuePair;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import app.feed.dispatch.ScreenshotRequest;
import app.futures.ZoomProvider;
import app.holders.ScreenHolder;
import app.holders.SessionHolder;
import app.holders.TabHolder;
import app.holders.WrapperProvider;
import app.identity.UserIdentity;
import app.iid.IidExecutors;
import app.instabug.dispatch.CaptureSuccessHandler;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.lifecycle.LifecycleScopes;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import app.media.SwitchDispatcher;
import app.model.ChatStatus;
import app.model.Chat;
import app.model.Direction;
import app.model.Message;
import app.model.MessageAttachment;
import app.model.SendState;
import app.network2.RequestCallback;
import app.observers.ManagedDisposable;
import app.pools.ListPool;
import app.reactive.Observable;
import app.reactive.Scheduler;
import app.render.RenderTask;
import app.report.CrashReportBody;
import app.report.ExceptionData;
import app.report.PlatformInfo;
import app.report.ReportBlock;
import app.report.ReportSettings;
import app.report.SignalData;
import app.results.SurfaceResult;
import app.rx.android.Schedulers;
import app.schedulers.SchedulerHolder;
import app.scheduling.ExecutorScheduler;
import app.bugreport.steps.MultiTaskHelper;
import app.sdk.SdkCore;
import app.settings.CrashSettings;
import app.shots.ScreenshotFunction;
import kotlin.text.StringsKt;
import app.subtitle.SurfaceUtils;
import app.surface.SurfaceCallback;
import app.sync.MessageSync;
import app.task.TaskCallback;
import app.task.TaskFuture;
import com.google.android.gms.tasks.Task;
import app.text.JavaHelpers;
import app.dialogs.AppConfig;
import executor.ExecutorProvider;
import executor.NamedThreadFactory;
import app.tracking.Listener;
import app.tracking.Tracker;
import app.ui.ViewHierarchyUtils;
import app.upload.SessionUploader;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.iid.FirebaseInstanceId;
import com.instabug.library.networkv2.RequestResponse;
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;
import com.torlarel.app.map.model.Route;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Multi-purpose handler whose behaviour is selected by {@link #kind}; the four value slots
 * hold different objects depending on that kind.
 */
public final class AppTaskHandler implements CameraCallback, ZoomProvider, TaskCallback, RequestCallback {
   /**
    * Screenshot handler created lazily by getInstance under the class lock; later calls reuse it
    * and only retarget its activity.
    */
   public static AppTaskHandler sharedInstance;
   public static AppTaskHandler secondaryInstance;
   /**
    * Chooses the branch in switch-based methods. Kinds seen here: 0 screenshots, 1 zoom, 2
    * surfaces, 4 pooled graph, 6 fragments, 8 candidates, 13 and 14 uploads, 17 state sync, 18
    * components, 19 route map.
    */
   public int kind;
   /**
    * The four slots below have no fixed type; their meaning is defined per kind by the constructor
    * that filled them and by the casts in the methods of that kind.
    */
   public Object primaryValue;
   public Object secondaryValue;
   public Object tertiaryValue;
   public Object quaternaryValue;

   /**
    * Delegates to the AppSession constructor, so a no-argument handler is always kind 17 with
    * lazily built holders.
    */
   public AppTaskHandler() {
      this(AppSession.getInstance());
   }

   /**
    * Treats each Long value as an expiry time and drops entries whose time is at or before now.
    * For example, with now=100 and {a:90, b:100, c:150}, a and b go and c stays. Keys are gathered
    * first and removed afterwards, because removing from a HashMap while iterating its entry set
    * would throw ConcurrentModificationException. Every value must be a non-null Long, or unboxing
    * throws.
    */
   public static void removeEntriesOlderThan(long now, Map map) {
      ArrayList expiredKeys = new ArrayList<>();
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         if ((Long) entry.getValue() <= now) {
            expiredKeys.add(entry.getKey());
         }
      }

      for (int index = 0; index < expiredKeys.size(); index++) {
         map.remove(expiredKeys.get(index));
      }

   }

   public AppTaskHandler(int kind) {
      this.kind = kind;
      switch (kind) {
         // Fragment registry: a list of added fragments, active state managers by who, and saved
         // fragment states by who.
         case 6:
            this.primaryValue = new ArrayList<>();
            this.secondaryValue = new HashMap<>();
            this.tertiaryValue = new HashMap<>();
            break;
         // Candidate selection: a cache of past choices, the random source, and two expiry maps
         // that exclude by location and by priority.
         case 8:
            this.primaryValue = new HashMap<>();
            this.secondaryValue = new Random();
            this.tertiaryValue = new HashMap<>();
            this.quaternaryValue = new HashMap<>();
            break;
         case 10:
         // Kinds 10, 11 and 15 leave every slot null.
         case 11:
         case 15:
            return;
         // Same setup as the AppSession constructor, using the process-wide session.
         case 17:
            this.primaryValue = AppSession.getInstance();
            WrapperProvider sessionProvider = new WrapperProvider(this, 0);
            this.secondaryValue = LazyKt.lazy(sessionProvider);
            WrapperProvider tabProvider = new WrapperProvider(this, 1);
            this.tertiaryValue = LazyKt.lazy(tabProvider);
            WrapperProvider screenProvider = new WrapperProvider(this, 2);
            this.quaternaryValue = LazyKt.lazy(screenProvider);
            break;
         // Any other kind gets a bounded buffer, a SimpleArrayMap, a list and a set; disposeAll
         // and topologicalSortVisit read the map for kind 4.
         default:
            this.primaryValue = new BoundedBuffer(10, 1);
            this.secondaryValue = new SimpleArrayMap();
            this.tertiaryValue = new ArrayList<>();
            this.quaternaryValue = new HashSet<>();
            break;
      }

   }

   /**
    * The variant argument is not read; the slots are filled in parameter order.
    */
   public AppTaskHandler(Object primary, Object secondary, Object tertiary, Object quaternary, int kind, int variant) {
      this.kind = kind;
      this.primaryValue = primary;
      this.secondaryValue = secondary;
      this.tertiaryValue = tertiary;
      this.quaternaryValue = quaternary;
   }

   /**
    * The variant argument is not read; the call builds a kind 18 component holder.
    */
   public AppTaskHandler(AppComponent appComponent, ComponentImpl component, ActivityComponentImpl activityComponent, int variant) {
      this(appComponent, component, activityComponent);
   }

   /**
    * The first argument goes to quaternaryValue, not primaryValue, so callers of this overload
    * must pass the slots in this rotated order.
    */
   public AppTaskHandler(Object quaternary, Object primary, Object secondary, Object tertiary, int kind) {
      this.kind = kind;
      this.quaternaryValue = quaternary;
      this.primaryValue = primary;
      this.secondaryValue = secondary;
      this.tertiaryValue = tertiary;
   }

   /**
    * On first use this builds a kind 0 handler for the activity. Afterwards it only replaces the
    * weak activity reference inside the existing MultiCallback, so the provider and the
    * pending-capture maps carry over from one activity to the next. The weak reference keeps the
    * static instance from holding a finished activity in memory.
    */
   public static AppTaskHandler getInstance(Activity activity) {
      synchronized (AppTaskHandler.class) {
         AppTaskHandler instance = sharedInstance;
         if (instance == null) {
            sharedInstance = new AppTaskHandler(activity);
         } else {
            MultiCallback callback = (MultiCallback) instance.primaryValue;
            callback.target = new WeakReference<>(activity);
         }

         return sharedInstance;
      }
   }

   /**
    * Stores the later of the new and existing timestamps, so an expiry can only move forward. For
    * example, an existing 200 and a new 150 leave 200; a new 250 replaces it. An existing null
    * value would throw on unboxing.
    */
   public static void putMaxTimestamp(Object key, long timestamp, Map map) {
      if (map.containsKey(key)) {
         Long existing = (Long) map.get(key);
         int sdkLevel = android.os.Build.VERSION.SDK_INT;
         timestamp = Math.max(timestamp, existing.longValue());
      }

      map.put(key, timestamp);
   }

   /**
    * Same slot layout as kind 8 in the int constructor, but with the caller's Random, so a seeded
    * Random makes chooseWeightedItem's picks repeatable.
    */
   public AppTaskHandler(Random random) {
      this.kind = 8;
      this.primaryValue = new HashMap<>();
      this.secondaryValue = random;
      this.tertiaryValue = new HashMap<>();
      this.quaternaryValue = new HashMap<>();
   }

   /**
    * primaryValue holds the chat id. The method builds an offline inbound message with one video
    * attachment, appends it to the chat and saves it. It then re-reads the chat and finds that
    * message again by id, marks its video attachment encoded and the message ready to send, saves
    * again and syncs when a context exists. The current activity is opened on the chat whether or
    * not the uri was null.
    */
   public static void attachVideo(AppTaskHandler handler, Uri uri) {
      if (uri != null) {
         String chatId = (String) handler.primaryValue;
         Message message = new Message(UserIdentity.getId(), UserIdentity.getName(), ConfigUtils.getDefaults());
         message.chatId = chatId;
         message.body = "";
         message.createdAt = e_2.g();
         if ((message.messagedAt = e_2.g()) != 0L) {
            message.read = true;
         }

         message.direction = Direction.INBOUND;
         message.read = true;
         MessageAttachment attachment = new MessageAttachment();
         attachment.name = uri.getLastPathSegment();
         attachment.localPath = uri.getPath();
         attachment.type = "extra_video";
         attachment.state = "offline";
         attachment.encoded = false;
         // The new message id is kept in secondaryValue so that the second pass can find this same
         // message after the chat is fetched again.
         handler.secondaryValue = message.id;
         message.sendState = SendState.STAY_OFFLINE;
         message.attachments.add(attachment);
         Chat chat = Throwables.getChat(chatId);
         if (chat != null) {
            ArrayList messages = chat.messages;
            // When the chat has no message list, the message is not stored, and the second pass
            // below then finds no match.
            if (messages != null) {
               ChatStatus status = chat.state;
               // State transitions: waiting-for-attachment becomes SENT, SENT stays SENT, and any
               // other state becomes READY_TO_BE_SENT.
               if (status == ChatStatus.WAITING_ATTACHMENT_MESSAGE) {
                  chat.state = ChatStatus.SENT;
               } else if (status != ChatStatus.SENT) {
                  chat.state = ChatStatus.READY_TO_BE_SENT;
               }

               messages.add(message);
               MessageStore store = Throwables.getStore();
               if (store != null) {
                  store.save(chat.id, chat);
               }
            }
         }

         // Re-fetches the chat by id, so the update works on the stored copy rather than on the
         // local message object.
         Chat updatedChat = Throwables.getChat((String) handler.primaryValue);
         if (updatedChat != null) {
            List chatMessages = updatedChat.messages;
            String messageId = (String) handler.secondaryValue;

            for (int index = 0; index < chatMessages.size(); index++) {
               Message chatMessage = (Message) chatMessages.get(index);
               f_2.k("IBG-Core", "getting message with ID: " + chatMessage.id);
               if (chatMessage.id.equals(messageId)) {
                  // Only the first attachment typed extra_video is updated; attachments with a
                  // null type are skipped.
                  for (MessageAttachment messageAttachment : (ArrayList<MessageAttachment>) chatMessage.attachments) {
                     String type = messageAttachment.type;
                     if (type == null || !type.equals("extra_video")) {
                        continue;
                     }

                     f_2.k("IBG-Core", "Setting attachment type to Video");
                     messageAttachment.name = uri.getLastPathSegment();
                     messageAttachment.localPath = uri.getPath();
                     messageAttachment.encoded = true;
                     break;
                  }

                  // The message is marked ready to send even when no video attachment was found in
                  // it.
                  chatMessage.sendState = SendState.READY_TO_BE_SENT;
               }
            }

            MessageStore store = Throwables.getStore();
            if (store != null) {
               store.save(updatedChat.id, updatedChat);
            }

            f_2.k("IBG-Core", "video is encoded and updated in its message");
            // Syncing needs the SDK context, so without one the update stays only in the store.
            if (SdkCore.getContext() != null) {
               MessageSync.getInstance().sync();
            }
         } else {
            f_2.m("IBG-Core", "Hanging Chat is null and can't be updated");
         }
      }

      // Runs on every call, including when the uri was null and nothing was saved.
      Activity activity = ActivityLifecycleTracker.INSTANCE.getCurrentActivity();
      if (activity != null) {
         activity.startActivity(ViewHierarchyUtils.createIntent(activity, (String) handler.primaryValue));
      }

   }

   /**
    * quaternaryValue maps each key to its running subscription and tertiaryValue maps it to its
    * pending capture. Both entries are removed only when the subscription map is non-empty; if it
    * is empty, the pending entry stays in place.
    */
   public static void disposeRequest(AppTaskHandler handler, ScreenshotKey key) {
      if (((Map) handler.quaternaryValue).size() > 0) {
         Disposable disposable = (Disposable) ((Map) handler.quaternaryValue).get(key);
         if (disposable != null) {
            disposable.dispose();
         }

         ((Map) handler.quaternaryValue).remove(key);
         ((Map) handler.tertiaryValue).remove(key);
      }

   }

   /**
    * Filters out excluded candidates and returns the only one, or null, when fewer than two
    * remain. Otherwise it sorts them, takes the leading group that shares the first candidate's
    * priority and picks from that group by weight. Each group's pick is cached, so the same group
    * keeps getting the same candidate until the cache changes.
    */
   public final Candidate chooseWeightedItem(List candidates) {
      ArrayList available = this.filterNewMessages(candidates);
      if (available.size() < 2) {
         return (Candidate) CollectionsKt.firstOrNull(available);
      }

      // Whichever candidate ScoreComparator(4) sorts first sets topPriority, so the group is built
      // from the front of the list.
      Collections.sort(available, new ScoreComparator(4));
      ArrayList topGroup = new ArrayList<>();
      int topPriority = ((Candidate) available.get(0)).priority;

      // Collect the candidates sharing the best priority; a lone best candidate wins outright.
      for (int index = 0; index < available.size(); index++) {
         Candidate candidate = (Candidate) available.get(index);
         if (topPriority != candidate.priority) {
            // A single best candidate is returned right away, without using or filling the cache.
            // If every candidate shares the top priority, the loop ends without reaching this
            // check, but the group then has at least two members.
            if (topGroup.size() == 1) {
               return (Candidate) available.get(0);
            }
            break;
         }

         topGroup.add(new Pair(candidate.location, candidate.weight));
      }

      // The cache key is the list of (location, weight) pairs. ArrayList and Pair compare by
      // element, so an equal group built later hits the same entry.
      Candidate chosen = (Candidate) ((Map) this.primaryValue).get(topGroup);
      if (chosen == null) {
         // The sorted list's prefix holds exactly the candidates whose pairs were collected into
         // topGroup.
         List group = available.subList(0, topGroup.size());
         int totalWeight = 0;

         for (int index = 0; index < group.size(); index++) {
            totalWeight += ((Candidate) group.get(index)).weight;
         }

         // nextInt throws IllegalArgumentException when the total weight is zero or negative.
         int pick = ((Random) this.secondaryValue).nextInt(totalWeight);
         int cumulativeWeight = 0;
         int position = 0;

         // Walks the running sum until pick falls under it. With weights 3 and 1 the total is 4:
         // picks 0 to 2 choose the first candidate and pick 3 chooses the second. Running off the
         // end returns the last candidate.
         while (true) {
            if (position >= group.size()) {
               chosen = (Candidate) CollectionsKt.last(group);
               break;
            }

            chosen = (Candidate) group.get(position);
            cumulativeWeight += chosen.weight;
            if (pick < cumulativeWeight) {
               break;
            }

            position++;
         }

         ((Map) this.primaryValue).put(topGroup, chosen);
      }

      return chosen;
   }

   /**
    * Clears the stored points and removes any polyline from an earlier call, then builds start and
    * end points and a 4dp geodesic polyline in the app's primary colour. It decodes the route's
    * overview polyline into points, adds the polyline to the map, keeps it for removal on the next
    * call and animates the camera to fit the route.
    */
   public final void drawRouteOnMap(Route route) {
      ((ArrayList) this.tertiaryValue).clear();
      // Removing the earlier polyline keeps repeated calls from stacking routes on the map; on the
      // first call the slot is null and nothing is removed.
      Polyline routePolyline = (Polyline) this.quaternaryValue;
      if (routePolyline != null) {
         if (routePolyline == null) {
            AppUtils.throwUninitialized("mRoutePolyline");
            throw null;
         }

         routePolyline.remove();
      }

      // Each coordinate goes through AppUtils.requireNonNull before it is unboxed into a double.
      Double startLat = route.getStartLat();
      AppUtils.requireNonNull(startLat);
      double startLatitude = startLat;
      Double startLng = route.getStartLng();
      AppUtils.requireNonNull(startLng);
      double startLongitude = startLng;
      LatLng start = new LatLng(startLatitude, startLongitude);
      Double endLat = route.getEndLat();
      AppUtils.requireNonNull(endLat);
      double endLatitude = endLat;
      Double endLng = route.getEndLng();
      AppUtils.requireNonNull(endLng);
      double endLongitude = endLng;
      LatLng end = new LatLng(endLatitude, endLongitude);
      route.getEndName();
      Context context = (Context) this.primaryValue;
      AppUtils.requireNonNullParameter(context, "context");
      Drawable drawable = context.getResources().getDrawable(R.drawable.ic_location_marker_map, context.getTheme());
      // Opacity -1 is PixelFormat.OPAQUE, so a drawable with no transparency gets the 2-byte
      // RGB_565 format; any other opacity needs ARGB_8888 to keep alpha.
      Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      drawable.draw(canvas);
      AppUtils.requireNonNullConcat(bitmap, "bitmap");
      DimensionUtils.fromBitmap(bitmap);
      ((ArrayList) this.tertiaryValue).add(start);
      ((ArrayList) this.tertiaryValue).add(end);
      Context optionsContext = (Context) this.primaryValue;
      AppUtils.requireNonNullParameter(optionsContext, "context");
      PolylineOptions options = new PolylineOptions();
      options.width(DimensionUtils.dpToPx(4, optionsContext));
      options.geodesic(true);
      options.color(Color.parseColor(AppConfig.primaryColor));
      String encodedPolyline = route.getOverviewPolyline();
      int length = encodedPolyline.length();
      ArrayList points = new ArrayList<>();
      int index = 0;
      int latitude = 0;
      int longitude = 0;

      // Decodes the encoded polyline: each coordinate is a zig-zag encoded delta in 5-bit chunks.
      while (index < length) {
         int result = 1;
         int shift = 0;
         int chunk;
         do {
            chunk = encodedPolyline.charAt(index++) - 63 - 1;
            result += chunk << shift;
            shift += 5;
         } while (chunk >= 31);

         latitude += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
         result = 1;
         shift = 0;
         do {
            chunk = encodedPolyline.charAt(index++) - 63 - 1;
            result += chunk << shift;
            shift += 5;
         } while (chunk >= 31);

         longitude += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
         // The accumulated integer values are in 1e-5 degree units; for example, 3850000 becomes
         // 38.5 degrees.
         points.add(new LatLng(latitude * 1e-05, longitude * 1e-05));
      }

      for (LatLng point : (ArrayList<LatLng>) points) {
         options.add(point);
      }

      GoogleMap map = (GoogleMap) this.secondaryValue;
      Polyline polyline = map.addPolyline(options);

      // Keeping the new polyline here is what lets the next call remove it.
      this.quaternaryValue = polyline;
      GoogleMap targetMap = (GoogleMap) this.secondaryValue;
      ArrayList routePoints = (ArrayList) this.tertiaryValue;
      Context boundsContext = (Context) this.primaryValue;
      // The camera bounds come from tertiaryValue, which holds only the start and end points, not
      // the decoded path, with 40dp padding.
      targetMap.animateCamera(MapUtils.buildMarkerBounds(HorizontalSliderItem.dpToPx(boundsContext, 40), boundsContext, routePoints));
   }

   /**
    * Looks up a fragment by the who string. A manager whose own who matches returns its fragment;
    * otherwise the string is passed as a tag to that fragment's child FragmentManager. The first
    * non-null result wins, in the map's iteration order.
    */
   public final Fragment findFragmentByTag(String who) {
      for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) this.secondaryValue).values()) {
         if (stateManager != null) {
            Fragment fragment = stateManager.c;
            if (!who.equals(stateManager.who)) {
               fragment = fragment.getChildFragmentManager().findFragmentByTag(who);
            }

            if (fragment != null) {
               return fragment;
            }
         }
      }

      return null;
   }

   /**
    * Null values are skipped; they remain in the map after removeActiveFragment until
    * removeNullEntries purges them.
    */
   public final ArrayList getActiveFragmentList() {
      ArrayList stateManagers = new ArrayList<>();
      for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) this.secondaryValue).values()) {
         if (stateManager != null) {
            stateManagers.add(stateManager);
         }
      }

      return stateManagers;
   }

   /**
    * Returns one entry per map value, keeping null for removed who keys, so the list can be longer
    * than the active set.
    */
   public final ArrayList getFragmentList() {
      ArrayList fragments = new ArrayList<>();
      for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) this.secondaryValue).values()) {
         fragments.add(stateManager != null ? stateManager.c : null);
      }

      return fragments;
   }

   /**
    * The emptiness check runs without the lock and returns an immutable empty list. Otherwise a
    * copy is made under the same lock that addFragment uses, so callers can iterate it while
    * fragments are being added.
    */
   public final List copyPendingFragments() {
      if (((ArrayList) this.primaryValue).isEmpty()) {
         return Collections.emptyList();
      }

      synchronized ((ArrayList) this.primaryValue) {
         return new ArrayList<>((ArrayList) this.primaryValue);
      }
   }

   /**
    * Registers a state manager under its who unless a non-null manager is already there. A pending
    * retain change is handed to the view model once, through d for retained fragments and through
    * g otherwise, and the flag is then cleared so later re-adds do not repeat it.
    */
   public final void addActiveFragment(FragmentStateManager stateManager) {
      Fragment fragment = stateManager.c;
      String who = stateManager.who;
      // A who that maps to null after a removal counts as absent, so a removed fragment can be
      // added again.
      if (((HashMap) this.secondaryValue).get(who) != null) {
         return;
      }

      ((HashMap) this.secondaryValue).put(who, stateManager);
      if (stateManager.retainChanged) {
         if (fragment.getRetainInstance()) {
            ((FragmentManagerViewModel) this.quaternaryValue).d(fragment);
         } else {
            ((FragmentManagerViewModel) this.quaternaryValue).g(fragment);
         }

         stateManager.retainChanged = false;
      }

      if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
         Log.v("FragmentManager", "Added fragment to active set " + fragment);
      }
   }

   /**
    * A retained fragment is passed to g before the active check, even when it was not active. The
    * who key is kept with a null value rather than removed.
    */
   public final void removeActiveFragment(FragmentStateManager stateManager) {
      Fragment fragment = stateManager.c;
      if (fragment.getRetainInstance()) {
         ((FragmentManagerViewModel) this.quaternaryValue).g(fragment);
      }

      // put returns the previous value; null means the fragment was not active, so nothing is
      // logged.
      if (((HashMap) this.secondaryValue).put(stateManager.who, null) == null) {
         return;
      }

      if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
         Log.v("FragmentManager", "Removed fragment from active set " + fragment);
      }

   }

   /**
    * Hands the settings to SessionUploader together with the slots for the id string, report
    * settings and executor, and returns a null Task. Any exception is logged under the
    * crash-reporting tag and rethrown.
    */
   @Override
   public final Task performAutoConfiguration(Object o) {
      CrashSettings settings = (CrashSettings) o;
      try {
         SessionUploader.autoConfigure((SessionUploader) this.quaternaryValue, settings, (String) this.primaryValue, (ReportSettings) this.secondaryValue, (Executor) this.tertiaryValue);
         return null;
      } catch (Exception e) {
         Log.e("FirebaseCrashlytics", "Error performing auto configuration.", e);
         throw e;
      }
   }

   @Override
   public final void onSurfaceReady(Object o) {
      switch (this.kind) {
         case 2: {
            Surface surface = (Surface) o;
            // Kind 2 ignores the surface itself and passes true with the callback and completer to
            // SurfaceUtils on a direct executor.
            SurfaceUtils.propagate(true, (SurfaceCallback) this.primaryValue, (CallbackToFutureAdapter.Completer) this.secondaryValue, CameraXExecutors.directExecutor());
            return;
         }
         default: {
            SurfaceResult result = (SurfaceResult) o;
            JavaHelpers.fail(this.quaternaryValue);
            throw null;
         }
      }

   }

   /**
    * Only a pending crop region in secondaryValue is applied; with null, the request option is
    * left unchanged.
    */
   @Override
   public final void applyCropRegion(TaggedDispatcher dispatcher) {
      Rect cropRegion = (Rect) this.secondaryValue;
      if (cropRegion != null) {
         dispatcher.setOption(CaptureRequest.SCALER_CROP_REGION, cropRegion);
      }

   }

   /**
    * The completer in tertiaryValue is completed by the first capture result whose request carries
    * the same crop region as quaternaryValue; Rect.equals compares the four edges. Clearing both
    * slots afterwards stops later results from completing it again. A result whose request has no
    * crop region never matches.
    */
   @Override
   public final void onCaptureCompleted(TotalCaptureResult result) {
      if (this.tertiaryValue != null) {
         CaptureRequest request = result.getRequest();
         Rect cropRegion = request == null ? null : request.get(CaptureRequest.SCALER_CROP_REGION);
         Rect pendingRegion = (Rect) this.quaternaryValue;
         if (pendingRegion != null && pendingRegion.equals(cropRegion)) {
            ((CallbackToFutureAdapter.Completer) this.tertiaryValue).set(null);
            this.tertiaryValue = null;
            this.quaternaryValue = null;
         }
      }

   }

   /**
    * Reads the camera's maximum digital zoom and clamps it to at least 1.0; a missing value also
    * gives 1.0. For example, 0.5 gives 1.0 and 4.0 gives 4.0.
    */
   @Override
   public final float getMaxZoom() {
      Float maxZoom = (Float) ((CharacteristicsReader) this.primaryValue).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
      if (maxZoom == null) {
         return 1.0F;
      } else {
         return maxZoom < 1.0F ? 1.0F : maxZoom;
      }
   }

   @Override
   public final float getMinZoom() {
      return 1.0F;
   }

   /**
    * Drops the pending regions and fails any waiting completer with a CameraException, so a future
    * waiting on a crop region does not wait forever after the camera closes.
    */
   @Override
   public final void close() {
      this.quaternaryValue = null;
      this.secondaryValue = null;
      CallbackToFutureAdapter.Completer callback = (CallbackToFutureAdapter.Completer) this.tertiaryValue;
      if (callback != null) {
         callback.setException(new CameraException("Camera is not active."));
         this.tertiaryValue = null;
      }

   }

   /**
    * Returns null, and logs, when the MultiCallback no longer yields a live activity; callers
    * treat null as "no provider".
    */
   public final MultiTaskHelper createProvider() {
      if (((MultiCallback) this.primaryValue).getActivity() == null) {
         f_2.m("IBG-Core", "Is your activity running?");
         return null;
      } else {
         return new MultiTaskHelper(4);
      }
   }

   /**
    * For kind 2, a cancellation fails the completer with a CameraError whose message is the
    * tertiaryValue text plus " cancelled."; any other error completes it normally with null. Other
    * kinds fail the surface request's result completer.
    */
   @Override
   public final void handleError(Throwable error) {
      switch (this.kind) {
         case 2:
            if (error instanceof CancellationException) {
               CoroutineUtils.checkState(null, ((CallbackToFutureAdapter.Completer) this.secondaryValue).setException(new CameraError(LogHelper.join(new StringBuilder(), (String) this.tertiaryValue, " cancelled."), error)));
            } else {
               ((CallbackToFutureAdapter.Completer) this.secondaryValue).set(null);
            }

            return;
         default: {
            SurfaceRequest surfaceRequest = (SurfaceRequest) this.primaryValue;
            CameraException exception = new CameraException("Surface request will not complete.");
            surfaceRequest.resultCompleter.setException(exception);
            return;
         }
      }
   }

   /**
    * Each upload handler holds one attachment, its request, the uploaded list passed to the
    * constructor and the outer callback. A success with a local path marks the attachment uploaded
    * and adds it to the list. When handlers for one request share that list, the success that
    * brings its size up to the request's attachment count fires onSucceeded(TRUE) once. An
    * attachment without a local path is not counted.
    */
   public final void onUploadSucceeded(RequestResponse response) {
      switch (this.kind) {
         case 13: {
            f_2.U("IBG-CR", LogHelper.appendResponseCode(response, new StringBuilder("uploadingAnrAttachmentRequest Succeeded, Response code:"), "IBG-CR", "uploadingAnrAttachmentRequest Succeeded, Response body: ").append(response.getResponseBody()).toString());
            Attachment attachment = (Attachment) this.primaryValue;
            if (attachment.localPath != null) {
               LifecycleScopes.markUploaded(attachment, ((AnrUploadRequest) this.secondaryValue).id);
               ((List) this.tertiaryValue).add((Attachment) this.primaryValue);
            }

            if (((List) this.tertiaryValue).size() == ((AnrUploadRequest) this.secondaryValue).attachments.size()) {
               ((RequestCallback) this.quaternaryValue).onSucceeded(Boolean.TRUE);
            }

            return;
         }
         case 14: {
            f_2.U("IBG-BR", LogHelper.appendResponseCode(response, new StringBuilder("uploadingBugAttachmentRequest succeeded, Response code: "), "IBG-BR", "uploadingBugAttachmentRequest succeeded, Response body: ").append(response.getResponseCode()).append(response.getResponseBody()).toString());
            Attachment attachment = (Attachment) this.primaryValue;
            if (attachment.localPath != null) {
               com.bumptech.glide.c_2.b(attachment, ((ReportSender) this.secondaryValue).id);
               ((List) this.tertiaryValue).add((Attachment) this.primaryValue);
            }

            if (((List) this.tertiaryValue).size() == ((CopyOnWriteArrayList) ((ReportSender) this.secondaryValue).getAttachments()).size()) {
               ((RequestCallback) this.quaternaryValue).onSucceeded(Boolean.TRUE);
            }

            return;
         }
         default: {
            f_2.U("IBG-CR", LogHelper.appendResponseCode(response, new StringBuilder("uploadingCrashAttachmentRequest succeeded, Response code:"), "IBG-CR", "uploadingCrashAttachmentRequest succeeded, Response body:").append(response.getResponseBody()).toString());
            Attachment attachment = (Attachment) this.primaryValue;
            if (attachment.localPath != null) {
               LifecycleScopes.markUploaded(attachment, ((CrashUploadRequest) this.secondaryValue).id);
               ((List) this.tertiaryValue).add((Attachment) this.primaryValue);
            }

            if (((List) this.tertiaryValue).size() == ((CrashUploadRequest) this.secondaryValue).attachments.size()) {
               ((RequestCallback) this.quaternaryValue).onSucceeded(Boolean.TRUE);
            }

            return;
         }
      }

   }

   /**
    * Each failing attachment reports the whole request to the outer callback, so a request with
    * several failed attachments can report failure more than once. Kind 14 first passes the
    * report's attachments to c_2.p.
    */
   public final void onUploadFailed(Throwable error) {
      switch (this.kind) {
         case 13:
            f_2.k("IBG-CR", "uploading AnrAttachment Request got error: " + error.getMessage());
            ((RequestCallback) this.quaternaryValue).onFailed((AnrUploadRequest) this.secondaryValue);
            return;
         case 14:
            f_2.n("IBG-BR", "uploadingBugAttachmentRequest got error: " + error.getMessage(), error);
            com.bumptech.glide.c_2.p(((ReportSender) this.secondaryValue).getAttachments());
            ((RequestCallback) this.quaternaryValue).onFailed((ReportSender) this.secondaryValue);
            return;
         default:
            LogHelper.logErrorMessage(error, new StringBuilder("uploadingCrashAttachmentRequest got error: "), "IBG-CR");
            ((RequestCallback) this.quaternaryValue).onFailed((CrashUploadRequest) this.secondaryValue);
            return;
      }

   }

   /**
    * The slots are read into locals before the lambda captures them; the token call then runs
    * through TaskFuture.call on IidExecutors.direct.
    */
   public final TaskFuture getFirebaseToken() {
      FirebaseInstanceId instanceId = (FirebaseInstanceId) this.primaryValue;
      String entity = (String) this.secondaryValue;
      String scope = (String) this.tertiaryValue;
      return TaskFuture.call(IidExecutors.direct, () -> instanceId.getToken(entity, scope));
   }

   /**
    * Creates the provider on first need and reports an error through the request's emitter if none
    * can be made. It then builds a capture observable, or an error observable when there is no
    * activity or the bitmap cannot be allocated, and queues it under the request. A window with
    * FLAG_SECURE throws MapException here instead of queueing anything.
    */
   public final void captureScreenshot(ScreenshotRequest request, int... viewIds) {
      if (this.secondaryValue == null && (this.secondaryValue = this.createProvider()) == null) {
         Throwable providerError = new Throwable("screenshot provider is null");
         request.emitter.onError(providerError);
         return;
      }

      Map pendingCaptures = (Map) this.tertiaryValue;
      Activity activity = ((MultiCallback) this.primaryValue).getActivity();
      Exception error;
      Observable captureObservable;
      if (activity == null) {
         error = new MapException("Is your activity running?", 10);
         captureObservable = Observable.error(error);
      } else if (this.secondaryValue == null) {
         error = new MapException("screenshot provider is null", 11);
         captureObservable = Observable.error(error);
      } else {
         // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
         if ((activity.getWindow().getAttributes().flags & 0x2000) != 0) {
            AppSession.getInstance();
            SdkConfig.getInstance();
            throw new MapException("FLAG_SECURE is enabled for activity " + activity.getClass().getName() + " . Not capturing screenshot.", 11);
         }

         Observable bitmapObservable;
         capture: {
            if (Build.VERSION.SDK_INT >= 26) {
               // From API 26 the screenshot is taken on a background scheduler, processed for the
               // given view ids on the main-thread scheduler, post-processed in the background and
               // then filtered.
               bitmapObservable = Observable.fromCallable(new ScreenshotFunction(activity, 22)).subscribeOn(SchedulerHolder.background()).observeOn(Schedulers.getScheduler()).map(new ApiStore(activity, viewIds, 20)).observeOn(SchedulerHolder.background()).map(new ActionDispatcher(activity, 23)).filter(new SwitchDispatcher(23));
            } else {
               View decorView = activity.getWindow().getDecorView();
               ArrayList rootViews = WindowListProvider.getRootViews(activity, viewIds);
               Bitmap bitmap;
               try {
                  // Estimates 4 bytes per ARGB_8888 pixel; a 1080x1920 decor view needs 8,294,400
                  // bytes.
                  long requiredBytes = decorView.getWidth() * decorView.getHeight() * 4;
                  ActivityManager activityManager = (ActivityManager) activity.getSystemService("activity");
                  ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                  activityManager.getMemoryInfo(memoryInfo);
                  int width;
                  int height;
                  Bitmap.Config config;
                  // When the estimate does not fit in the memory ActivityManager reports as
                  // available, the 2-byte RGB_565 format is used, halving the size at the same
                  // dimensions.
                  if (requiredBytes < memoryInfo.availMem) {
                     width = decorView.getWidth();
                     height = decorView.getHeight();
                     config = Bitmap.Config.ARGB_8888;
                  } else {
                     width = decorView.getWidth();
                     height = decorView.getHeight();
                     config = Bitmap.Config.RGB_565;
                  }

                  bitmap = Bitmap.createBitmap(width, height, config);
               } catch (IllegalArgumentException | OutOfMemoryError captureError) {
                  f_2.n("IBG-Core", captureError.getMessage() == null ? "error while capturing screenshot" : captureError.getMessage(), captureError);
                  bitmapObservable = null;
                  break capture;
               }

               // Only the first root view is kept, so older devices render a single window into
               // the bitmap.
               if (rootViews.size() > 1) {
                  while (rootViews.size() > 1) {
                     rootViews.remove(rootViews.size() - 1);
                  }
               }

               bitmapObservable = Observable.fromIterable(rootViews).flatMap(new RenderTask(bitmap, viewIds, activity, 6));
            }
         }

         if (bitmapObservable != null) {
            captureObservable = bitmapObservable.observeOn(Schedulers.getScheduler());
         } else {
            error = new CameraException("Observable of bitmap is null due to IllegalArgumentException or OutOfMemoryError");
            captureObservable = Observable.error(error);
         }
      }

      pendingCaptures.put(request, captureObservable);
      // A size of one means no other capture is queued or running, so this one starts now.
      // Otherwise it waits in the map for a later scheduleNextCapture or resume call.
      if (((Map) this.tertiaryValue).size() == 1) {
         this.scheduleNextCapture();
      }

   }

   /**
    * Detects changes to the app token, the OS version and the SDK version against stored
    * preferences and registers a change event for each one found. A first save of the token or OS
    * version stores the value without an event. Each lazy holder is created on first access here,
    * and each check runs only when its holder has a value.
    */
   public final void syncSdkState(int osVersion) {
      AppSession session = ((SessionHolder) ((Lazy) this.secondaryValue).getValue()).value;
      if (session != null) {
         TaskDispatcher dispatcher = TaskDispatcher.getInstance();
         String storedToken = null;
         SharedPreferences preferences;
         String token;
         // The TaskDispatcher singleton's primary field is read as SharedPreferences and its
         // secondary field as an Editor; with either absent, reads give null or -1 and writes are
         // skipped.
         if (dispatcher != null && (preferences = (SharedPreferences) TaskDispatcher.getInstance().primary) != null) {
            token = preferences.getString("ib_app_token", null);
         } else {
            token = null;
         }

         // A missing or blank stored token means a first run, so the session token is saved and no
         // change is announced.
         if (token == null || StringsKt.isBlank(token)) {
            String appToken = session.getAppToken();
            if (TaskDispatcher.getInstance() != null) {
               SharedPreferences.Editor editor = (SharedPreferences.Editor) TaskDispatcher.getInstance().secondary;
               if (editor != null) {
                  editor.putString("ib_app_token", appToken).apply();
               }
            }
         } else {
            if (TaskDispatcher.getInstance() != null) {
               SharedPreferences storedPreferences = (SharedPreferences) TaskDispatcher.getInstance().primary;
               if (storedPreferences != null) {
                  storedToken = storedPreferences.getString("ib_app_token", null);
               }
            }

            // Null-safe comparison: a stored token that differs from the session token, including
            // a session token that became null, is saved and announced.
            if (!AppUtils.equalsNullable(storedToken, session.getAppToken())) {
               String appToken = session.getAppToken();
               if (TaskDispatcher.getInstance() != null) {
                  SharedPreferences.Editor editor = (SharedPreferences.Editor) TaskDispatcher.getInstance().secondary;
                  if (editor != null) {
                     editor.putString("ib_app_token", appToken).apply();
                  }
               }

               CoreServices.registerPlugin(new TypeValuePair("app_token", "app_token_changed"));
            }
         }
      }

      if (((TabHolder) ((Lazy) this.tertiaryValue).getValue()).value != null) {
         TaskDispatcher dispatcher = TaskDispatcher.getInstance();
         int storedVersion = -1;
         SharedPreferences preferences;
         int savedVersion;
         if (dispatcher != null && (preferences = (SharedPreferences) TaskDispatcher.getInstance().primary) != null) {
            savedVersion = preferences.getInt("os_version", -1);
         } else {
            savedVersion = -1;
         }

         // -1 marks an OS version that was never saved. For example, a stored 30 with osVersion 33
         // saves 33 and registers os_version_changed.
         if (savedVersion == -1) {
            if (TaskDispatcher.getInstance() != null) {
               SharedPreferences.Editor editor = (SharedPreferences.Editor) TaskDispatcher.getInstance().secondary;
               if (editor != null) {
                  editor.putInt("os_version", osVersion).apply();
               }
            }
         } else {
            if (TaskDispatcher.getInstance() != null) {
               SharedPreferences storedPreferences = (SharedPreferences) TaskDispatcher.getInstance().primary;
               if (storedPreferences != null) {
                  storedVersion = storedPreferences.getInt("os_version", -1);
               }
            }

            if (storedVersion != osVersion) {
               if (TaskDispatcher.getInstance() != null) {
                  SharedPreferences.Editor editor = (SharedPreferences.Editor) TaskDispatcher.getInstance().secondary;
                  if (editor != null) {
                     editor.putInt("os_version", osVersion).apply();
                  }
               }

               CoreServices.registerPlugin(new TypeValuePair("os_version", "os_version_changed"));
            }
         }
      }

      ScreenHolder screenHolder = (ScreenHolder) ((Lazy) this.quaternaryValue).getValue();
      if (screenHolder.value != null) {
         // A change is registered only when the session reports a non-null SDK version that
         // differs from the fixed version string; the session is refreshed either way.
         if (AppSession.getSdkVersion() != null && !AppUtils.equalsNullable(AppSession.getSdkVersion(), "11.6.0")) {
            CoreServices.registerPlugin(new TypeValuePair("sdk_version", "sdk_version_changed"));
         }

         AppSession.refresh();
      }

   }

   /**
    * The duplicate check runs before taking the lock, then the add happens under the same lock
    * that copyPendingFragments copies under. Adding the same fragment twice throws
    * IllegalStateException.
    */
   public final void addFragment(Fragment fragment) {
      if (((ArrayList) this.primaryValue).contains(fragment)) {
         throw new IllegalStateException("Fragment already added: " + fragment);
      }

      synchronized ((ArrayList) this.primaryValue) {
         ((ArrayList) this.primaryValue).add(fragment);
      }
   }

   /**
    * Purges expired exclusions from both maps using elapsedRealtime, so stored expiry times must
    * use the same monotonic clock. It then keeps candidates whose location is not excluded in
    * tertiaryValue and whose priority is not excluded in quaternaryValue. For example, {2:
    * now+5000} in the priority map hides every priority-2 candidate for five seconds.
    */
   public final ArrayList filterNewMessages(List candidates) {
      long now = SystemClock.elapsedRealtime();
      removeEntriesOlderThan(now, (Map) this.tertiaryValue);
      removeEntriesOlderThan(now, (Map) this.quaternaryValue);
      ArrayList available = new ArrayList<>();

      for (int index = 0; index < candidates.size(); index++) {
         Candidate candidate = (Candidate) candidates.get(index);
         if (!((Map) this.tertiaryValue).containsKey(candidate.location) && !((Map) this.quaternaryValue).containsKey(candidate.priority)) {
            available.add(candidate);
         }
      }

      return available;
   }

   /**
    * Goes on with the captures that wait in the pending map after one ended early (e.g. failed
    * and was disposed); with none waiting, nothing happens.
    */
   public final void resume() {
      // The instanceof check also keeps handlers whose tertiaryValue is not a map from reaching
      // the casts in scheduleNextCapture.
      if (this.tertiaryValue instanceof Map && !((Map) this.tertiaryValue).isEmpty()) {
         this.scheduleNextCapture();
      }
   }

   /**
    * Starts the first key in the pending map's iteration order. The map built in the activity
    * constructor is a HashMap, so that order is hash order, not the order the requests came in.
    * The capture runs on a named capture executor, and both result handlers receive the key. The
    * subscription is stored so that disposeRequest can cancel it; a null pending entry stores a
    * null subscription.
    */
   public final void scheduleNextCapture() {
      if (((Map) this.tertiaryValue).size() > 0) {
         ScreenshotKey key = (ScreenshotKey) ((Map) this.tertiaryValue).keySet().toArray()[0];
         Map subscriptions = (Map) this.quaternaryValue;
         ManagedDisposable subscription;
         if (((Map) this.tertiaryValue).get(key) != null) {
            Observable capture = (Observable) ((Map) this.tertiaryValue).get(key);
            Executor executor = ExecutorProvider.namedExecutor("ibg-capture");
            Scheduler scheduler = SchedulerHolder.scheduler;
            subscription = capture.subscribeOn(new ExecutorScheduler(executor)).subscribe(new CaptureSuccessHandler(this, 21, key), new CaptureErrorHandler(this, key, 21));
         } else {
            subscription = null;
         }

         subscriptions.put(key, subscription);
      }

   }

   /**
    * Lists every null slot before throwing, so one message names all missing parts. For example,
    * null threads and signal give "Missing required properties: threads signal".
    */
   public final CrashReportBody buildCrashReport() {
      String missing;
      if (this.primaryValue == null) {
         missing = " threads";
      } else {
         missing = "";
      }

      if (this.secondaryValue == null) {
         missing = missing.concat(" exception");
      }

      if (this.tertiaryValue == null) {
         missing = JavaHelpers.concat(missing, " signal");
      }

      if (this.quaternaryValue == null) {
         missing = JavaHelpers.concat(missing, " binaries");
      }

      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }

      return new CrashReportBody((ReportBlock) this.primaryValue, (ExceptionData) this.secondaryValue, (SignalData) this.tertiaryValue, (ReportBlock) this.quaternaryValue);
   }

   /**
    * Same validation as buildCrashReport. For example, with only the version missing the message
    * is "Missing required properties: version".
    */
   public final PlatformInfo buildPlatformInfo() {
      String missing;
      if (this.primaryValue == null) {
         missing = " platform";
      } else {
         missing = "";
      }

      if (this.secondaryValue == null) {
         missing = missing.concat(" version");
      }

      if (this.tertiaryValue == null) {
         missing = JavaHelpers.concat(missing, " buildVersion");
      }

      if (this.quaternaryValue == null) {
         missing = JavaHelpers.concat(missing, " jailbroken");
      }

      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }

      return new PlatformInfo((Integer) this.primaryValue, (String) this.secondaryValue, (String) this.tertiaryValue, (Boolean) this.quaternaryValue);
   }

   /**
    * Removes every null value, purging the keys that removeActiveFragment left behind; the values
    * view writes through to the map.
    */
   public final void removeNullEntries() {
      ((HashMap) this.secondaryValue).values().removeAll(Collections.singleton(null));
   }

   /**
    * Kind 4 clears each dependency list, returns it to the pool and then empties the map. Other
    * kinds dispose whichever of the two subscriptions is still live, switch off the Tracker
    * singleton and detach its listener's callback.
    */
   public final void disposeAll() {
      switch (this.kind) {
         case 4: {
            int count = ((SimpleArrayMap) this.secondaryValue).size();
            for (int index = 0; index < count; index++) {
               ArrayList list = (ArrayList) ((SimpleArrayMap) this.secondaryValue).valueAt(index);
               if (list != null) {
                  list.clear();
                  ((ListPool) this.primaryValue).release(list);
               }
            }

            ((SimpleArrayMap) this.secondaryValue).clear();
            return;
         }
         default: {
            Disposable pending = (Disposable) this.tertiaryValue;
            if (pending != null && !pending.isDisposed()) {
               ((Disposable) this.tertiaryValue).dispose();
            }

            Disposable current = (Disposable) this.quaternaryValue;
            if (current != null && !current.isDisposed()) {
               ((Disposable) this.quaternaryValue).dispose();
            }

            Tracker tracker = Tracker.getInstance();
            tracker.active = false;
            Listener listener = tracker.listener;
            if (listener != null) {
               listener.callback = null;
            }

            return;
         }
      }

   }

   /**
    * Depth-first post-order visit over the dependency map: a node is appended only after all its
    * dependencies, so sorted lists dependencies first. For example, a->[b] and b->[c] give [c, b,
    * a]. visiting holds the current path, so a->b->a throws on the second visit to a. Recursion
    * depth equals the longest dependency chain.
    */
   public final void topologicalSortVisit(Object node, ArrayList sorted, HashSet visiting) {
      if (sorted.contains(node)) {
         return;
      }

      if (visiting.contains(node)) {
         throw new RuntimeException("This graph contains cyclic dependencies");
      }

      visiting.add(node);
      ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.secondaryValue).getOrDefault(node, null);
      if (dependencies != null) {
         int size = dependencies.size();

         for (int index = 0; index < size; index++) {
            this.topologicalSortVisit(dependencies.get(index), sorted, visiting);
         }
      }

      visiting.remove(node);
      sorted.add(node);
   }

   /**
    * Every kind routes to onUploadFailed, whose own switch picks the kind-specific handling; the
    * argument must be a Throwable.
    */
   @Override
   public final void onFailed(Object o) {
      switch (this.kind) {
         case 13:
            this.onUploadFailed((Throwable) o);
            return;
         case 14:
            this.onUploadFailed((Throwable) o);
            return;
         default:
            this.onUploadFailed((Throwable) o);
            return;
      }
   }

   /**
    * Every kind routes to onUploadSucceeded, which selects per kind; the argument must be a
    * RequestResponse.
    */
   @Override
   public final void onSucceeded(Object o) {
      switch (this.kind) {
         case 13:
            this.onUploadSucceeded((RequestResponse) o);
            return;
         case 14:
            this.onUploadSucceeded((RequestResponse) o);
            return;
         default:
            this.onUploadSucceeded((RequestResponse) o);
            return;
      }
   }

   /**
    * Returns null both for an unknown who and for a who left mapped to null by
    * removeActiveFragment.
    */
   public final Fragment findActiveFragment(String who) {
      FragmentStateManager stateManager = (FragmentStateManager) ((HashMap) this.secondaryValue).get(who);
      return stateManager != null ? stateManager.c : null;
   }

   /**
    * Kind 0 screenshot handler: a MultiCallback weakly tracks the activity, and two maps hold
    * pending captures and running subscriptions.
    */
   public AppTaskHandler(Activity activity) {
      this.kind = 0;
      new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("screenshot-executor"));
      MultiCallback callback = new MultiCallback(19, 0);
      this.primaryValue = callback;
      // The activity reference must be set before createProvider runs, because createProvider
      // returns null when the callback has no activity.
      callback.target = new WeakReference<>(activity);
      this.secondaryValue = this.createProvider();
      this.tertiaryValue = new HashMap<>();
      this.quaternaryValue = new HashMap<>();
   }

   /**
    * A non-null state is stored and a null one removes the entry; either way the previous state
    * for that who is returned.
    */
   public final FragmentState setFragmentState(String who, FragmentState state) {
      return (FragmentState) (state != null ? ((HashMap) this.tertiaryValue).put(who, state) : ((HashMap) this.tertiaryValue).remove(who));
   }

   /**
    * Upload handler for kinds 13 and 14 and the default upload branch; the uploaded list is what
    * onUploadSucceeded counts against the request's attachments.
    */
   public AppTaskHandler(Attachment attachment, Object request, ArrayList uploaded, RequestCallback callback, int kind) {
      this.kind = kind;
      this.primaryValue = attachment;
      this.secondaryValue = request;
      this.tertiaryValue = uploaded;
      this.quaternaryValue = callback;
   }

   /**
    * Kind 19 route drawer; quaternaryValue stays null until the first route is drawn, so the first
    * drawRouteOnMap call has nothing to remove.
    */
   public AppTaskHandler(Context context, GoogleMap googleMap) {
      this.kind = 19;
      AppUtils.requireNonNullParameter(context, "context");
      AppUtils.requireNonNullParameter(googleMap, "googleMap");
      this.primaryValue = context;
      this.secondaryValue = googleMap;
      this.tertiaryValue = new ArrayList<>();
   }

   /**
    * Kind 1 zoom and crop handler; the crop regions and completer start empty and are filled as
    * crop requests arrive.
    */
   public AppTaskHandler(CharacteristicsReader reader) {
      this.kind = 1;
      this.secondaryValue = null;
      this.quaternaryValue = null;
      this.primaryValue = reader;
   }

   /**
    * Kind 18 simply holds the three components in the first three slots.
    */
   public AppTaskHandler(AppComponent appComponent, ComponentImpl component, ActivityComponentImpl activityComponent) {
      this.kind = 18;
      this.primaryValue = appComponent;
      this.secondaryValue = component;
      this.tertiaryValue = activityComponent;
   }

   /**
    * Kind 17: WrapperProvider indices 0, 1 and 2 build the session, tab and screen holders.
    * Kotlin's lazy runs each one once, synchronized, on first access in syncSdkState.
    */
   public AppTaskHandler(AppSession session) {
      this.kind = 17;
      this.primaryValue = session;
      WrapperProvider sessionProvider = new WrapperProvider(this, 0);
      this.secondaryValue = LazyKt.lazy(sessionProvider);
      WrapperProvider tabProvider = new WrapperProvider(this, 1);
      this.tertiaryValue = LazyKt.lazy(tabProvider);
      WrapperProvider screenProvider = new WrapperProvider(this, 2);
      this.quaternaryValue = LazyKt.lazy(screenProvider);
   }
}
