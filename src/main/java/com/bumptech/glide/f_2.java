/*
 * Gathers unrelated static helpers in one abstract class. Most are schema-upgrade dispatchers:
 * each one picks, from the starting version, a tail of one fixed ordered list of Migration steps
 * and runs it on a SQLiteDatabase. C, D and E nest on A to append later steps, and every start a
 * dispatcher does not list is routed to e(). Level-gated loggers write to Logcat and, through L,
 * queue a LogTask on the executor of the Config held in the shared volatile field a. The remaining
 * helpers read, insert and update announcement_table rows, build and parse PSSH boxes, locate a
 * zip end record, format %s templates leniently, and wrap small Android view, resource, EdgeEffect
 * and ViewModel-factory calls.
 */
package com.bumptech.glide;

import android.content.ContentValues;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EdgeEffect;
import android.widget.ListView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.l0_2;

import database.DatabaseManager;
import schema.Migration;
import app.session.CoreHelper;
import app.capture.dispatch.ValuePair;
import app.dispatch.DelegatingCallback;
import app.core3.ActivityComponentImpl;
import app.core3.FragmentComponentImpl;
import l1.EdgeEffectApi;
import l1.EdgeEffectApi31;
import app.survey.dispatch.SurveyTaskDispatcher;
import app.task.TaskCallback;
import app.sessions.SessionDbWorker;
import om.Analytics;
import app.dispatch4.Handle;
import pm.Announcement;
import pm.AnnouncementParser;
import qd.ConfigUtils;
import app.reporting.TaskDispatcher;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import app.bugreport.steps.MultiTaskHelper;
import logging.ErrorReporter;
import uf.ServiceFactory;
import app.camera.LogUtil;
import vk.LogTask;
import app.util2.ZipEndRecord;
import xm.AnnouncementConditions;
import xm.AnnouncementLocales;
import xm.AnnouncementRecord;
import xm.SurveyState;
import yd.Config;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipException;

import org.json.JSONArray;
import org.xmlpull.v1.XmlPullParser;

public abstract class f_2 {
   /**
    * Shared logging target read by L and U. While it is null, their queued-record step is skipped
    * and only Logcat output, subject to ConfigUtils.shouldLog, happens. It is volatile so that a
    * value set on one thread is seen by logging calls made on other threads.
    */
   public static volatile Config a;

   /**
    * Longest upgrade dispatcher. Starts 12, 14, 15 and 17 through 34 each run a suffix of a
    * 21-step list, from SessionDbWorker(5) to l0_2(8), wrapped in a DelegatingCallback. Each later
    * start drops exactly one leading step, so 12 runs all 21 steps and 34 runs only l0_2(8).
    * toVersion is read only when the start is not listed, and then only by e(), for its log line.
    */
   public static void A(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         // Earliest start handled: the full chain in list order, SessionDbWorker(5) first and
         // l0_2(8) last.
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         // Starts 13 and 16 have no chain of their own and share the default branch. They,
         // anything below 12 and anything above 34 get e()'s fallback instead of a partial chain.
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         // Same list as case 12 without SessionDbWorker(5): 20 steps, starting at
         // SurveyTaskDispatcher(6).
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         // Drops one more step and begins at TaskDispatcher(6), leaving 19. From 15 the next
         // listed start is 17, because 16 is not handled.
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         // From here each consecutive start removes one further leading step: 17 begins at
         // MultiTaskHelper(6), 18 at CoreHelper(6), and so on.
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         // Worked example: a start of 20 skips the first six steps and runs 15, from l0_2(6)
         // through l0_2(8).
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 21:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 22:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 23:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 24:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 25:
            (new DelegatingCallback(new Migration[]{new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 26:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         // A start of 27 runs eight steps: l0_2(7), SessionDbWorker(7), then the six version-8
         // steps ending with l0_2(8).
         case 27:
            (new DelegatingCallback(new Migration[]{new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 28:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 29:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 30:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 31:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 32:
            (new DelegatingCallback(new Migration[]{new CoreHelper(8), new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         case 33:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(8, (Object) null), new l0_2(8)}, 23)).migrate(database);
            return;
         // Last handled start: only l0_2(8) remains, still inside a one-element
         // DelegatingCallback. The shorter dispatchers instead call their final single step
         // directly.
         case 34:
            (new DelegatingCallback(new Migration[]{new l0_2(8)}, 23)).migrate(database);
      }

   }

   /**
    * Info logger. It returns at once for a null message and writes to Log.i only when
    * ConfigUtils.shouldLog(2) allows.
    */
   public static void B(String tag, String message) {
      if (message == null) {
         return;
      }

      try {
         if (ConfigUtils.shouldLog(2)) {
            Log.i(tag, message);
         }

         // Reached whatever the level check decided, so the queued copy in L does not depend on
         // the Logcat gate.
         L(tag, message);
      } catch (Exception e) {
         // Any exception, including one from the level check, is sent to n under the internal
         // logger tag instead of being thrown to the caller.
         n("IB-InstabugSDKLogger", e.getMessage(), e);
      }
   }

   /**
    * Extends A by one step. A start in 12..34 runs A's chain and then SessionDbWorker(8). A start
    * of 35 runs SessionDbWorker(8) alone. Anything else goes to e(). For 20, A runs 15 steps and
    * SessionDbWorker(8) makes 16.
    */
   public static void C(SQLiteDatabase database, int fromVersion, int toVersion) {
      // The upper bound 34 is A's last listed case. The range still includes 13 and 16, which A
      // itself sends to e().
      if (fromVersion >= 12 && fromVersion <= 34) {
         A(database, fromVersion, toVersion);
         (new SessionDbWorker(8)).migrate(database);
      } else if (fromVersion == 35) {
         (new SessionDbWorker(8)).migrate(database);
      } else {
         // Below 12 or above 35, no chain applies and the fallback runs.
         e(database, fromVersion, toVersion);
      }

   }

   /**
    * Adds SurveyTaskDispatcher(9) after C's work for starts 12..35 and runs it alone for 36; other
    * starts fall back to e().
    */
   public static void D(SQLiteDatabase database, int fromVersion, int toVersion) {
      // The bound 35 is the highest start C accepts, so every value C handles is delegated to it
      // before the extra step.
      if (fromVersion >= 12 && fromVersion <= 35) {
         C(database, fromVersion, toVersion);
         (new SurveyTaskDispatcher(9)).migrate(database);
      } else if (fromVersion == 36) {
         (new SurveyTaskDispatcher(9)).migrate(database);
      } else {
         e(database, fromVersion, toVersion);
      }

   }

   /**
    * Outermost nested dispatcher, adding CoreHelper(5) after D. Trace for a start of 20: E calls
    * D, D calls C, C calls A, and A runs 15 steps. C, D and E then append SessionDbWorker(8),
    * SurveyTaskDispatcher(9) and CoreHelper(5), making 18 in all.
    */
   public static void E(SQLiteDatabase database, int fromVersion, int toVersion) {
      // 12..36 covers every start D accepts. A start of 37 runs only CoreHelper(5).
      if (fromVersion >= 12 && fromVersion <= 36) {
         D(database, fromVersion, toVersion);
         (new CoreHelper(5)).migrate(database);
      } else if (fromVersion == 37) {
         (new CoreHelper(5)).migrate(database);
      } else {
         // 38 or more, or below 12, reaches e().
         e(database, fromVersion, toVersion);
      }

   }

   /**
    * Substitutes args into each %s of template in order and tolerates bad input. A null arg prints
    * as null. An arg whose toString throws is shown as a marker, and a warning is logged. Too few
    * args leave later %s untouched, and surplus args are appended in brackets. Only the exact
    * two-character %s is recognised; other % sequences pass through literally.
    */
   public static String F(String template, Object... args) {
      // Declared here because the substitution loop and the surplus check below both use it. After
      // the loop it holds how many args were consumed.
      int argIndex = 0;
      // First pass: converts every arg to its String form and writes it back into args, so an
      // array passed in directly by the caller is changed.
      for(int i = 0; i < args.length; ++i) {
         Object arg = args[i];
         // A null arg becomes the four-letter text null rather than causing an exception.
         if (arg == null) {
            arg = "null";
         } else {
            try {
               arg = arg.toString();
            } catch (Exception e) {
               // Builds the identity form, class name then @ then hex identity hash, which does
               // not call the failing toString again.
               String className = arg.getClass().getName();
               String identityHashCode = Integer.toHexString(System.identityHashCode(arg));
               StringBuilder sb = new StringBuilder(identityHashCode.length() + className.length() + 1);
               sb.append(className);
               sb.append('@');
               sb.append(identityHashCode);
               String objectToString = sb.toString();
               // Records the failure through java.util.logging at WARNING, with the exception
               // attached, under a fixed logger name.
               Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(String.valueOf(objectToString)), e);
               String exceptionName = e.getClass().getName();
               // The extra 9 characters of capacity cover the two angle brackets plus the seven
               // characters of the word threw with a space on each side.
               StringBuilder sb2 = new StringBuilder(exceptionName.length() + objectToString.length() + 9);
               sb2.append("<");
               sb2.append(objectToString);
               sb2.append(" threw ");
               sb2.append(exceptionName);
               sb2.append(">");
               // Example: an instance of class Foo whose toString throws IllegalStateException
               // renders as <Foo@7a threw java.lang.IllegalStateException>.
               arg = sb2.toString();
            }
         }

         // Every slot now holds a String, so appending below cannot throw from toString.
         args[i] = arg;
      }

      // Initial capacity allows about 16 characters per arg. The builder still grows if that
      // estimate is short.
      StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
      int templateStart = 0;

      // Second pass: copies the literal text before the next %s, then the current arg, and resumes
      // two characters later, after the placeholder. It stops early when no %s remains.
      for(; argIndex < args.length; ++argIndex) {
         int placeholderStart = template.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }

         // The three-argument append copies template characters from templateStart up to, but not
         // including, the placeholder.
         builder.append(template, templateStart, placeholderStart);
         builder.append(args[argIndex]);
         // Skips both characters of %s so that the next search starts after it.
         templateStart = placeholderStart + 2;
      }

      // Copies whatever text follows the last substituted placeholder, including any %s left
      // without an arg.
      builder.append(template, templateStart, template.length());
      // Lists the surplus args at the end. F("x=%s", 1, 2, 3) yields x=1 [2, 3]. F("%s and %s", 1)
      // yields 1 and %s, with nothing appended.
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex]);

         // Separates the remaining surplus args with a comma and space.
         for(int rest = argIndex + 1; rest < args.length; ++rest) {
            builder.append(", ");
            builder.append(args[rest]);
         }

         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * Dispatcher whose chain stops at CoreHelper(7). Starts 12, 14, 15 and 17 through 25 run a
    * suffix of 12 steps: 12 runs all of them and 25 runs only CoreHelper(7). Other starts, 13 and
    * 16 included, go to e().
    */
   public static void G(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7)}, 23)).migrate(database);
            return;
         // Unlisted starts, including any start above 25, take the fallback in e().
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7)}, 23)).migrate(database);
            return;
         // A start of 18 skips the first four steps and runs 8, from CoreHelper(6) through
         // CoreHelper(7).
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7)}, 23)).migrate(database);
            return;
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7)}, 23)).migrate(database);
            return;
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7)}, 23)).migrate(database);
            return;
         case 21:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7)}, 23)).migrate(database);
            return;
         case 22:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7)}, 23)).migrate(database);
            return;
         case 23:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7)}, 23)).migrate(database);
            return;
         case 24:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(7), new CoreHelper(7)}, 23)).migrate(database);
            return;
         // The single remaining step is called directly, with no DelegatingCallback around it.
         case 25:
            (new CoreHelper(7)).migrate(database);
      }

   }

   /**
    * Same scheme ending at ServiceFactory(7). It handles starts 12, 14, 15 and 17 through 26, with
    * 13 steps at most and one fewer for each later start. 26 runs ServiceFactory(7) directly, and
    * every other value goes to e().
    */
   public static void H(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null)}, 23)).migrate(database);
            return;
         // 13, 16 and any start outside 12..26 fall back to e(), which logs both versions.
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null)}, 23)).migrate(database);
            return;
         // Example: 19 starts at ServiceFactory(6) and runs 8 steps, ending with
         // ServiceFactory(7).
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null)}, 23)).migrate(database);
            return;
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null)}, 23)).migrate(database);
            return;
         case 21:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null)}, 23)).migrate(database);
            return;
         case 22:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null)}, 23)).migrate(database);
            return;
         case 23:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null)}, 23)).migrate(database);
            return;
         case 24:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null)}, 23)).migrate(database);
            return;
         case 25:
            (new DelegatingCallback(new Migration[]{new CoreHelper(7), new ServiceFactory(7, (Object) null)}, 23)).migrate(database);
            return;
         // Only ServiceFactory(7) is left, and it is called without a wrapper.
         case 26:
            (new ServiceFactory(7, (Object) null)).migrate(database);
      }

   }

   /**
    * Reads attrs from set through the theme when one is given, so theme attribute references can
    * resolve, with no default style attribute or default style resource. With a null theme it
    * falls back to plain Resources.obtainAttributes. The caller owns the returned TypedArray and
    * should recycle it.
    */
   public static TypedArray I(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
      return theme == null ? res.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
   }

   /**
    * Applies a pull to an EdgeEffect and returns how much of deltaDistance was used.
    */
   public static float J(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
      // On API 31 and later, the consumed amount comes from EdgeEffectApi31.onPullDistance.
      if (Build.VERSION.SDK_INT >= 31) {
         return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
      }

      // Earlier releases offer no consumed value, so the pull is applied with EdgeEffectApi.onPull
      // and the whole delta is reported as used.
      EdgeEffectApi.onPull(edgeEffect, deltaDistance, displacement);
      return deltaDistance;
   }

   /**
    * Dispatcher ending at l0_2(7). It handles starts 12, 14, 15 and 17 through 27, with up to 14
    * steps. 27 calls l0_2(7) directly, and unlisted starts reach e().
    */
   public static void K(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7)}, 23)).migrate(database);
            return;
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7)}, 23)).migrate(database);
            return;
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7)}, 23)).migrate(database);
            return;
         // 20 begins at l0_2(6) and runs 8 steps through l0_2(7).
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7)}, 23)).migrate(database);
            return;
         case 21:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7)}, 23)).migrate(database);
            return;
         case 22:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7)}, 23)).migrate(database);
            return;
         case 23:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7)}, 23)).migrate(database);
            return;
         case 24:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7)}, 23)).migrate(database);
            return;
         case 25:
            (new DelegatingCallback(new Migration[]{new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7)}, 23)).migrate(database);
            return;
         case 26:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(7, (Object) null), new l0_2(7)}, 23)).migrate(database);
            return;
         // Only l0_2(7) remains for a start of 27.
         case 27:
            (new l0_2(7)).migrate(database);
      }

   }

   /**
    * Queues a log record for the shared Config in a. With a null message or a null a, nothing
    * happens. The trailing 0 is the value passed for B, W, k, m and n, which all route here; U
    * builds its own task with 1.
    */
   public static void L(String tag, String message) {
      if (message == null) {
         return;
      }

      if (a != null) {
         Config config = a;
         // Thread name and timestamp are captured here on the calling thread. Inside the LogTask,
         // which runs on config.executor, Thread.currentThread would name the executor's thread,
         // and the time would be when the executor got to it.
         Thread thread = Thread.currentThread();
         String threadName = thread.getName();
         long timestamp = System.currentTimeMillis();
         ((Executor)config.executor).execute(new LogTask(config, tag, message, threadName, timestamp, 0));
      }

   }

   // Parses a PSSH atom; returns null when the data is not a well-formed one.
   public static Handle M(byte[] data) {
      // Reads below are big-endian and advance the position.
      com.google.android.exoplayer2.util.ParsableByteArray psshData = new com.google.android.exoplayer2.util.ParsableByteArray(data);
      // 32 bytes is the smallest box the reads below consume: three 4-byte ints (size, type,
      // version and flags), a 16-byte system UUID and a 4-byte data size. Shorter input is
      // rejected before any read.
      if (psshData.limit() < 32) {
         return null;
      } else {
         psshData.setPosition(0);
         // The declared size must equal the whole array. After the 4-byte size field is read,
         // bytesLeft plus 4 is the total length, so a 40-byte array passes only if its first int
         // is 40.
         if (psshData.readInt() != psshData.bytesLeft() + 4) {
            return null;
         } else if (psshData.readInt() != 1886614376) {
            return null;
         } else {
            // The version is the top byte of the version-and-flags int, and the low 24 flag bits
            // are ignored. h's 16777216, which is 1 << 24, gives 1; 0 gives 0.
            int version = psshData.readInt() >> 24 & 255;
            if (version > 1) {
               LogUtil.logValue("Unsupported pssh version: ", version, "PsshAtomUtil");
               return null;
            } else {
               // Two longs, most significant first, mirroring how h writes the UUID.
               UUID uuid = new UUID(psshData.readLong(), psshData.readLong());
               if (version == 1) {
                  // Version 1 carries a key id count followed by 16 bytes per id. They are
                  // skipped, so no key ids are returned; two ids skip 32 bytes.
                  psshData.skipBytes(psshData.readUnsignedIntToInt() * 16);
               }

               int dataSize = psshData.readUnsignedIntToInt();
               // The data length must use up exactly the rest of the array. Trailing or missing
               // bytes make the box invalid.
               if (dataSize != psshData.bytesLeft()) {
                  return null;
               } else {
                  // The payload is copied into a new array, so the result does not share storage
                  // with data.
                  byte[] requestData = new byte[dataSize];
                  psshData.readBytes(requestData, 0, dataSize);
                  // N treats this Handle's first as the system UUID and its second as the data
                  // bytes.
                  return new Handle(uuid, version, requestData, 7);
               }
            }
         }
      }
   }

   /**
    * Returns the payload of a PSSH box only when it parses and its system UUID equals uuid. A
    * parse failure returns null silently.
    */
   public static byte[] N(UUID uuid, byte[] data) {
      Handle atomData = M(data);
      if (atomData == null) {
         return null;
      } else if (!uuid.equals((UUID)atomData.first)) {
         StringBuilder sb = (new StringBuilder("UUID mismatch. Expected: ")).append(uuid);
         sb.append(", got: ");
         sb.append((UUID)atomData.first);
         sb.append(".");
         com.google.android.exoplayer2.util.Log.w("PsshAtomUtil", sb.toString());
         return null;
      } else {
         return (byte[])atomData.second;
      }
   }

   /**
    * Shortest dispatcher. Only starts 12, 14 and 15 are handled: they run the first three steps,
    * the last two, or TaskDispatcher(6) alone.
    */
   public static void O(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6)}, 23)).migrate(database);
            return;
         // Every other start, 17 included, goes to e(), because this chain ends before
         // MultiTaskHelper(6).
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6)}, 23)).migrate(database);
            return;
         // The final single step is called directly.
         case 15:
            (new TaskDispatcher(6)).migrate(database);
      }

   }

   /**
    * Completes listener from a Play services Status: success sets result, and failure sets the
    * ApiException built from status. setResult and setException throw if the task is already
    * complete, so each source should reach this at most once. R is the tolerant variant.
    */
   public static void P(Status status, Object result, com.google.android.gms.tasks.TaskCompletionSource listener) {
      if (status.isSuccess()) {
         listener.setResult(result);
      } else {
         listener.setException(ApiExceptionUtil.fromStatus(status));
      }

   }

   /**
    * Chain ending at MultiTaskHelper(6). Start 12 runs 4 steps, 14 runs 3, 15 runs 2, and 17 runs
    * MultiTaskHelper(6) alone, called directly.
    */
   public static void Q(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6)}, 23)).migrate(database);
            return;
         // 13, 16 and anything outside the four listed starts go to e().
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6)}, 23)).migrate(database);
            return;
         case 17:
            (new MultiTaskHelper(6)).migrate(database);
      }

   }

   /**
    * Same mapping as P but with trySetResult and trySetException. These return false instead of
    * throwing when the task is already complete, so a second completion is ignored.
    */
   public static void R(Status status, Object result, com.google.android.gms.tasks.TaskCompletionSource listener) {
      if (status.isSuccess()) {
         listener.trySetResult(result);
      } else {
         listener.trySetException(ApiExceptionUtil.fromStatus(status));
      }

   }

   /**
    * Chain ending at CoreHelper(6). 12 runs 5 steps, 14 runs 4, 15 runs 3, 17 runs
    * MultiTaskHelper(6) and CoreHelper(6), and 18 calls CoreHelper(6) alone. Other starts reach
    * e().
    */
   public static void S(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6)}, 23)).migrate(database);
            return;
         // Starts not listed in this switch, including 19 and above, take the fallback.
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6)}, 23)).migrate(database);
            return;
         case 18:
            (new CoreHelper(6)).migrate(database);
      }

   }

   /**
    * Chain ending at ServiceFactory(6), with up to 6 steps. Starts 12, 14, 15, 17, 18 and 19 each
    * drop one more leading step, and 19 runs ServiceFactory(6) directly. Unlisted starts reach
    * e().
    */
   public static void T(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null)}, 23)).migrate(database);
            return;
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null)}, 23)).migrate(database);
            return;
         // 17 runs three steps: MultiTaskHelper(6), CoreHelper(6), ServiceFactory(6).
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null)}, 23)).migrate(database);
            return;
         case 19:
            (new ServiceFactory(6, (Object) null)).migrate(database);
      }

   }

   /**
    * Verbose logger gated by ConfigUtils.shouldLog(3). Null messages are ignored.
    */
   public static void U(String tag, String message) {
      if (message == null) {
         return;
      }

      try {
         if (ConfigUtils.shouldLog(3)) {
            // Messages over 4000 characters are split, so each Log.v call carries at most 4000
            // characters of the message. Exactly 4000 is logged whole.
            if (message.length() > 4000) {
               // chunkCount counts the full 4000-character pieces, and the loop runs chunkCount +
               // 1 times. For a 9000-character message, chunkCount is 2, giving pieces [0,4000),
               // [4000,8000) and [8000,9000), announced as 3 chunks.
               int chunkCount = message.length() / 4000;
               int i = 0;
               Log.v(tag, "logMessage length = " + message.length() + " divided to " + (chunkCount + 1) + " chunks");

               while(i <= chunkCount) {
                  String string;
                  // Pieces before the last take exactly 4000 characters. The last takes everything
                  // from i * 4000 to the end.
                  if ((i + 1) * 4000 < message.length()) {
                     string = message.substring(i * 4000, (i + 1) * 4000);
                  } else {
                     string = message.substring(i * 4000);
                  }

                  // Incremented before logging so that chunk labels count from 1.
                  ++i;
                  Log.v(tag, "chunk " + i + " of " + (chunkCount + 1) + ":\n" + string);
               }
            } else {
               Log.v(tag, message);
            }
         }

         // The full, unsplit message is queued with final argument 1, bypassing L, which would
         // pass 0. It is sent only when a is set, whether or not Logcat output was allowed.
         if (a != null) {
            Config config = a;
            Thread thread = Thread.currentThread();
            String threadName = thread.getName();
            long timestamp = System.currentTimeMillis();
            ((Executor)config.executor).execute(new LogTask(config, tag, message, threadName, timestamp, 1));
         }
      } catch (Exception e) {
         // Any failure in splitting, logging or queuing is sent to n rather than thrown.
         n("IB-InstabugSDKLogger", e.getMessage(), e);
      }
   }

   /**
    * Chain ending at l0_2(6), with up to 7 steps, for starts 12, 14, 15 and 17 through 20. 20
    * calls l0_2(6) alone, and other starts go to e().
    */
   public static void V(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6)}, 23)).migrate(database);
            return;
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6)}, 23)).migrate(database);
            return;
         // 18 runs CoreHelper(6), ServiceFactory(6) and l0_2(6).
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6)}, 23)).migrate(database);
            return;
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6)}, 23)).migrate(database);
            return;
         case 20:
            (new l0_2(6)).migrate(database);
      }

   }

   /**
    * Warning logger. It ignores null messages and calls Log.w only when shouldLog(1) allows.
    */
   public static void W(String tag, String message) {
      if (message == null) {
         return;
      }

      try {
         if (ConfigUtils.shouldLog(1)) {
            Log.w(tag, message);
         }

         // Queued through L whether or not Logcat output happened. Exceptions go to n.
         L(tag, message);
      } catch (Exception e) {
         n("IB-InstabugSDKLogger", e.getMessage(), e);
      }
   }

   /**
    * Chain ending at SessionDbWorker(6), for starts 12, 14, 15 and 17 through 21, at most 8 steps.
    * The head step is SessionDbWorker(5) and the tail step SessionDbWorker(6); only the
    * constructor argument distinguishes them in the list.
    */
   public static void X(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6)}, 23)).migrate(database);
            return;
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6)}, 23)).migrate(database);
            return;
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6)}, 23)).migrate(database);
            return;
         // 20 runs l0_2(6) and then SessionDbWorker(6).
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6)}, 23)).migrate(database);
            return;
         case 21:
            (new SessionDbWorker(6)).migrate(database);
      }

   }

   /**
    * Chain ending at SurveyTaskDispatcher(7), for starts 12, 14, 15 and 17 through 22, at most 9
    * steps. 22 runs SurveyTaskDispatcher(7) directly; other starts go to e().
    */
   public static void Y(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7)}, 23)).migrate(database);
            return;
         // 19 runs four steps: ServiceFactory(6), l0_2(6), SessionDbWorker(6),
         // SurveyTaskDispatcher(7).
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 21:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(6), new SurveyTaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 22:
            (new SurveyTaskDispatcher(7)).migrate(database);
      }

   }

   /**
    * Chain ending at TaskDispatcher(7). Handled starts are 12, 14, 15 and 17 through 23, running
    * from 10 steps down to 1. This switch returns explicitly after its last case, with the same
    * effect as falling off the end.
    */
   public static void Z(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7)}, 23)).migrate(database);
            return;
         // 20 skips six steps and runs four: l0_2(6), SessionDbWorker(6), SurveyTaskDispatcher(7),
         // TaskDispatcher(7).
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 21:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 22:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(7), new TaskDispatcher(7)}, 23)).migrate(database);
            return;
         case 23:
            (new TaskDispatcher(7)).migrate(database);
            return;
      }

   }

   /**
    * Chain ending at MultiTaskHelper(7), for starts 12, 14, 15 and 17 through 24, at most 11
    * steps. 24 calls MultiTaskHelper(7) directly, and other values go to e().
    */
   public static void a(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7)}, 23)).migrate(database);
            return;
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7)}, 23)).migrate(database);
            return;
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7)}, 23)).migrate(database);
            return;
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7)}, 23)).migrate(database);
            return;
         case 21:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7)}, 23)).migrate(database);
            return;
         // 22 runs SurveyTaskDispatcher(7), TaskDispatcher(7) and MultiTaskHelper(7).
         case 22:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7)}, 23)).migrate(database);
            return;
         case 23:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(7), new MultiTaskHelper(7)}, 23)).migrate(database);
            return;
         case 24:
            (new MultiTaskHelper(7)).migrate(database);
      }

   }

   /**
    * Linear lookup in two parallel arrays. It returns values[i] for the first i where keys[i]
    * equals key, and a null key matches a null entry. A null result means either no match or a
    * matched null value. Example: key b in keys {a, b, b} with values {1, 2, 3} gives 2, from the
    * first match.
    */
   public static String a0(String key, String[] keys, String[] values) {
      // Only the first min(keys.length, values.length) pairs are examined, so unequal lengths
      // never index past either array.
      int min = Math.min(keys.length, values.length);

      for(int i = 0; i < min; ++i) {
         if (key == null && keys[i] == null || key != null && key.equals(keys[i])) {
            return values[i];
         }
      }

      return null;
   }

   /**
    * Chain ending at SessionDbWorker(7), for starts 12, 14, 15 and 17 through 28, with up to 15
    * steps. 28 calls SessionDbWorker(7) directly, and others go to e().
    */
   public static void b(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         case 21:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         case 22:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         case 23:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         case 24:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         // 25 runs four steps: CoreHelper(7), ServiceFactory(7), l0_2(7), SessionDbWorker(7).
         case 25:
            (new DelegatingCallback(new Migration[]{new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         case 26:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         case 27:
            (new DelegatingCallback(new Migration[]{new l0_2(7), new SessionDbWorker(7)}, 23)).migrate(database);
            return;
         case 28:
            (new SessionDbWorker(7)).migrate(database);
      }

   }

   // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
   public static boolean b0(byte value) {
      // Java bytes are signed, so 0x80..0xBF arrive as -128..-65 and fail, while 0..127 and
      // 0xC0..0xFF (-64..-1) pass. Example: 0xE2 is -30, which gives true; 0x82 is -126, which
      // gives false.
      return value > -65;
   }

   /**
    * Loads one announcement by id from announcement_table and rebuilds it field by field, parsing
    * the JSON columns for items, supported locales and target audiences. It returns null when the
    * query gives no cursor, when no row matches, or when conversion throws an Exception or
    * OutOfMemoryError. Only the first matching row is read.
    */
   public static Announcement c(long announcementId) {
      database.Config db = DatabaseManager.getInstance().openDatabase();
      // The id is bound as a string argument to the ? in the selection rather than spliced into
      // it.
      Cursor cursor = db.query("announcement_table", null, "announcement_id=? ", new String[]{String.valueOf(announcementId)});
      if (cursor == null) {
         return null;
      }

      // Column positions are looked up once by name and read by index afterwards, so they depend
      // on the column names used when rows are written.
      int annouIdIndex = cursor.getColumnIndex("announcement_id");
      int annouTypeIndex = cursor.getColumnIndex("announcement_type");
      int annouTitleIndex = cursor.getColumnIndex("announcement_title");
      int annouConditionOperatorIndex = cursor.getColumnIndex("conditions_operator");
      int annouAnsweredIndex = cursor.getColumnIndex("answered");
      int annouDismissedAtIndex = cursor.getColumnIndex("dismissed_at");
      int annouShownAtIndex = cursor.getColumnIndex("shown_at");
      int annouCancelledIndex = cursor.getColumnIndex("isCancelled");
      int annouEventIndex = cursor.getColumnIndex("eventIndex");
      int annouIsAlreadyShownIndex = cursor.getColumnIndex("isAlreadyShown");
      int annouPausedIndex = cursor.getColumnIndex("paused");
      int annouTargetAudiencesIndex = cursor.getColumnIndex("targetAudiences");
      int annouObjectIndex = cursor.getColumnIndex("announcement");
      int annouAssetsDownloadStatusIndex = cursor.getColumnIndex("announceAssetsStatus");
      int annouSupportedLocalesIndex = cursor.getColumnIndex("supportedLocales");
      int annouIsLocalizedIndex = cursor.getColumnIndex("isLocalized");
      int annouCurrentLocaleIndex = cursor.getColumnIndex("currentLocale");

      Announcement announcement = null;
      try {
         try {
            // moveToFirst is false for an empty result, leaving announcement null.
            if (cursor.moveToFirst()) {
               long annouId = cursor.getLong(annouIdIndex);
               String annouTitle = cursor.getString(annouTitleIndex);
               int annouType = cursor.getInt(annouTypeIndex);
               String conditionOperators = cursor.getString(annouConditionOperatorIndex);
               int isAnswered = cursor.getInt(annouAnsweredIndex);
               int dismissedAt = cursor.getInt(annouDismissedAtIndex);
               int shownAt = cursor.getInt(annouShownAtIndex);
               int isCancelled = cursor.getInt(annouCancelledIndex);
               int eventIndex = cursor.getInt(annouEventIndex);
               int isAlreadyShown = cursor.getInt(annouIsAlreadyShownIndex);
               int isPaused = cursor.getInt(annouPausedIndex);
               String targetAudiencesString = cursor.getString(annouTargetAudiencesIndex);
               String announcementString = cursor.getString(annouObjectIndex);
               int downloadingStatus = cursor.getInt(annouAssetsDownloadStatusIndex);
               String supportedLocales = cursor.getString(annouSupportedLocalesIndex);
               int isLocalized = cursor.getInt(annouIsLocalizedIndex);
               String currentLocale = cursor.getString(annouCurrentLocaleIndex);
               // Values are placed on a new Announcement and assigned to announcement only after
               // every parse succeeds, so a failure leaves null rather than a half-filled object.
               Announcement loaded = new Announcement();
               loaded.id = annouId;
               loaded.type = annouType;
               loaded.title = annouTitle;
               AnnouncementRecord targetRecord = loaded.record;
               targetRecord.conditions.conditionsOperator = conditionOperators;
               // Flags are stored as integers, and only the value 1 reads as true.
               targetRecord.answered = isAnswered == 1;
               targetRecord.dismissedAt = dismissedAt;
               targetRecord.shownAt = shownAt;
               targetRecord.cancelled = isCancelled == 1;
               targetRecord.eventIndex = eventIndex;
               targetRecord.alreadyShown = isAlreadyShown == 1;
               loaded.paused = isPaused == 1;
               // The announcement column holds a JSON array. Malformed or null text throws here
               // and is caught below, discarding the whole announcement.
               loaded.announcementItems = AnnouncementParser.parseItems(new JSONArray(announcementString));
               loaded.assetsStatus = downloadingStatus;
               // supportedLocales is likewise parsed as a JSON array, with the same failure
               // handling.
               loaded.localization.parseSupportedLocales(new JSONArray(supportedLocales));
               AnnouncementLocales localization = loaded.localization;
               localization.currentLocale = currentLocale;
               localization.localized = isLocalized == 1;
               // Target audiences are parsed into a fresh AnnouncementConditions, which then
               // replaces record.conditions.
               AnnouncementConditions targetAudiences = new AnnouncementConditions();
               targetAudiences.parseTargetAudiences(targetAudiencesString);
               loaded.record.conditions = targetAudiences;
               announcement = loaded;
            }
         } catch (Exception | OutOfMemoryError e) {
            // Conversion failures are reported through ErrorReporter and swallowed, and the method
            // returns null rather than throwing.
            ErrorReporter.report(0, "announcement conversion failed due to " + e.getMessage(), e);
         }
      } catch (Throwable t) {
         // On any other Throwable, the cursor is closed before the Throwable is rethrown.
         cursor.close();
         synchronized (db) {
         }
         throw t;
      }

      // Normal path: the cursor and the database handle are both closed before returning, whether
      // or not a row was found.
      cursor.close();
      db.close();
      return announcement;
   }

   /**
    * Sets announceAssetsStatus for the row whose announcement_id equals announcementId. No row
    * changes if the id is absent.
    */
   public static void d(int assetsDownloadingStatus, long announcementId) {
      String[] selectionArgs = new String[]{String.valueOf(announcementId)};
      ContentValues contentValues = new ContentValues();
      contentValues.put("announceAssetsStatus", assetsDownloadingStatus);
      DatabaseManager.getInstance().openDatabase().update("announcement_table", contentValues, "announcement_id=? ", selectionArgs);
   }

   /**
    * Fallback used by every dispatcher for a start it has no chain for. It logs an error naming
    * both versions through m, then runs l0_2(5) on the database. m also queues the message through
    * L when a is set.
    */
   public static void e(SQLiteDatabase database, int oldVersion, int newVersion) {
      m("IBG-Core", "Did not migrate from v" + oldVersion + " to v" + newVersion + ". Falling back to destructive migration");
      (new l0_2(5)).migrate(database);
   }

   /**
    * Sets a ListView's height to the sum of all its rows plus dividers, so the list shows every
    * row at once when placed inside a scrolling parent. A null list or adapter leaves it
    * unchanged.
    */
   public static void f(ListView listView) {
      if (listView == null) {
         return;
      } else {
         Adapter adapter = listView.getAdapter();
         if (adapter == null) {
            return;
         } else {
            // Integer.MIN_VALUE is the AT_MOST mode, so rows are measured no wider than the list.
            // getWidth is 0 until the list has been laid out, so call this after layout.
            int measuredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), Integer.MIN_VALUE);
            int totalHeight = 0;

            for(int i = 0; i < adapter.getCount(); ++i) {
               // Each row is created fresh, with no recycled view, so the cost grows with the item
               // count.
               View listItem = adapter.getView(i, null, listView);
               if (listItem != null) {
                  // A height spec of size 0 and mode 0 is UNSPECIFIED, letting each row take its
                  // natural height.
                  listItem.measure(measuredWidth, View.MeasureSpec.makeMeasureSpec(0, 0));
                  totalHeight += listItem.getMeasuredHeight();
               }
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // n items have n - 1 gaps: 3 rows of 50 pixels with a 2-pixel divider give 150 + 2 * 2
            // = 154.
            params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
            listView.setLayoutParams(params);
            // requestLayout makes the new height take effect on the next layout pass.
            listView.requestLayout();
         }
      }
   }

   /**
    * Stores an announcement while holding the lock on Analytics.class, so it does not interleave
    * with other code synchronized on that class.
    */
   public static void g(Announcement announcement) {
      synchronized(Analytics.class) {
         database.Config db = DatabaseManager.getInstance().openDatabase();

         try {
            // The insert and a possible update run in one transaction on this handle.
            db.beginTransaction();
            // A -1 result means SQLite did not insert the row, for example because it already
            // exists. The existing record is then updated through Analytics.updateAnnouncement
            // instead.
            if (db.insert("announcement_table", Analytics.toContentValues(announcement)) == -1L) {
               Analytics.updateAnnouncement(announcement);
            }

            // Marked successful only after the insert or update, so endTransaction commits. An
            // exception skips this line and the transaction rolls back.
            db.setTransactionSuccessful();
            k("IBG-Surveys", "announcement id: " + announcement.id + " has been added to DB");
         } catch (Exception | OutOfMemoryError e) {
            // Exceptions and OutOfMemoryError are reported, not thrown to the caller.
            ErrorReporter.report(0, "announcement insertion failed due to " + e.getMessage(), e);
         } finally {
            // The transaction is ended and the handle closed on every path, including errors.
            db.endTransaction();
            db.close();
         }
      }
   }

   // Builds a PSSH box; a version 1 box is written when key ids are given.
   public static byte[] h(UUID uuid, UUID[] keyIds, byte[] data) {
      int dataSize;
      if (data != null) {
         dataSize = data.length;
      } else {
         dataSize = 0;
      }

      // Version 1 adds a 4-byte key id count and 16 bytes per id, since << 4 multiplies by 16. Two
      // ids add 4 + 32 = 36.
      int extraSize;
      if (keyIds != null) {
         extraSize = (keyIds.length << 4) + 4;
      } else {
         extraSize = 0;
      }

      // The fixed 32 bytes cover size, type, version and flags, the 16-byte UUID and the 4-byte
      // data size. No key ids and 10 data bytes give 42; two key ids and 10 data bytes give 78.
      ByteBuffer psshBox = ByteBuffer.allocate(32 + dataSize + extraSize);
      // The size field is the whole box length, which is what M compares with the array length.
      psshBox.putInt(psshBox.capacity());
      psshBox.putInt(1886614376);
      // 16777216 is 1 << 24, putting version 1 in the top byte with all flags zero. Without key
      // ids the version is 0.
      psshBox.putInt(keyIds != null ? 16777216 : 0);
      psshBox.putLong(uuid.getMostSignificantBits());
      psshBox.putLong(uuid.getLeastSignificantBits());
      if (keyIds != null) {
         psshBox.putInt(keyIds.length);
         int keyCount = keyIds.length;

         for(int i = 0; i < keyCount; ++i) {
            UUID keyId = keyIds[i];
            psshBox.putLong(keyId.getMostSignificantBits());
            psshBox.putLong(keyId.getLeastSignificantBits());
         }
      }

      // With null or empty data, the data-size int is not written, but ByteBuffer.allocate
      // zero-fills, so those last 4 bytes read as 0. Trace for no key ids and null data: 32 bytes,
      // and M sees size 32, version 0, data size 0, and accepts the box.
      if (data != null && data.length != 0) {
         psshBox.putInt(data.length);
         psshBox.put(data);
      }

      // Every byte of the capacity has been written or left zero on purpose, so the whole backing
      // array is the box.
      return psshBox.array();
   }

   /**
    * Returns every announcement whose surveyState column equals READY_TO_SEND, rebuilt the way c()
    * rebuilds a single row. The result is never null: a null cursor yields an empty list.
    */
   public static ArrayList i() {
      database.Config db = null;
      Cursor cursor = null;
      ArrayList<Announcement> announcements;
      try {
         try {
            db = DatabaseManager.getInstance().openDatabase();
            // The state is matched by its enum toString form, so rows must have been stored with
            // that same text.
            cursor = db.query("announcement_table", null, "surveyState=? ", new String[]{SurveyState.READY_TO_SEND.toString()});
            if (cursor == null) {
               announcements = new ArrayList<>();
            } else {
               int annouIdIndex = cursor.getColumnIndex("announcement_id");
               int annouTypeIndex = cursor.getColumnIndex("announcement_type");
               int annouTitleIndex = cursor.getColumnIndex("announcement_title");
               int annouConditionOperatorIndex = cursor.getColumnIndex("conditions_operator");
               int annouAnsweredIndex = cursor.getColumnIndex("answered");
               int annouDismissedAtIndex = cursor.getColumnIndex("dismissed_at");
               int annouShownAtIndex = cursor.getColumnIndex("shown_at");
               int annouCancelledIndex = cursor.getColumnIndex("isCancelled");
               int annouEventIndex = cursor.getColumnIndex("eventIndex");
               int annouIsAlreadyShownIndex = cursor.getColumnIndex("isAlreadyShown");
               int annouPausedIndex = cursor.getColumnIndex("paused");
               int annouTargetAudiencesIndex = cursor.getColumnIndex("targetAudiences");
               int annouObjectIndex = cursor.getColumnIndex("announcement");
               int annouAssetsDownloadStatusIndex = cursor.getColumnIndex("announceAssetsStatus");
               int annouSupportedLocalesIndex = cursor.getColumnIndex("supportedLocales");
               int annouIsLocalizedIndex = cursor.getColumnIndex("isLocalized");
               int annouCurrentLocaleIndex = cursor.getColumnIndex("currentLocale");
               announcements = new ArrayList<>();
               if (cursor.moveToFirst()) {
                  // do-while because moveToFirst has already positioned the cursor on the first
                  // row. moveToNext returns false after the last row.
                  do {
                     long annouId = cursor.getLong(annouIdIndex);
                     String annouTitle = cursor.getString(annouTitleIndex);
                     int annouType = cursor.getInt(annouTypeIndex);
                     String conditionOperators = cursor.getString(annouConditionOperatorIndex);
                     int isAnswered = cursor.getInt(annouAnsweredIndex);
                     int dismissedAt = cursor.getInt(annouDismissedAtIndex);
                     int shownAt = cursor.getInt(annouShownAtIndex);
                     int isCancelled = cursor.getInt(annouCancelledIndex);
                     int eventIndex = cursor.getInt(annouEventIndex);
                     int isAlreadyShown = cursor.getInt(annouIsAlreadyShownIndex);
                     int isPaused = cursor.getInt(annouPausedIndex);
                     String targetAudiencesString = cursor.getString(annouTargetAudiencesIndex);
                     String announcementString = cursor.getString(annouObjectIndex);
                     int downloadingStatus = cursor.getInt(annouAssetsDownloadStatusIndex);
                     String supportedLocales = cursor.getString(annouSupportedLocalesIndex);
                     int isLocalized = cursor.getInt(annouIsLocalizedIndex);
                     String currentLocale = cursor.getString(annouCurrentLocaleIndex);
                     Announcement announcement = new Announcement();
                     announcement.id = annouId;
                     announcement.type = annouType;
                     announcement.title = annouTitle;
                     AnnouncementRecord targetRecord = announcement.record;
                     targetRecord.conditions.conditionsOperator = conditionOperators;
                     targetRecord.answered = isAnswered == 1;
                     targetRecord.dismissedAt = dismissedAt;
                     targetRecord.shownAt = shownAt;
                     targetRecord.cancelled = isCancelled == 1;
                     targetRecord.eventIndex = eventIndex;
                     targetRecord.alreadyShown = isAlreadyShown == 1;
                     announcement.paused = isPaused == 1;
                     announcement.announcementItems = AnnouncementParser.parseItems(new JSONArray(announcementString));
                     announcement.assetsStatus = downloadingStatus;
                     announcement.localization.parseSupportedLocales(new JSONArray(supportedLocales));
                     AnnouncementLocales localization = announcement.localization;
                     localization.currentLocale = currentLocale;
                     localization.localized = isLocalized == 1;
                     AnnouncementConditions targetAudiences = new AnnouncementConditions();
                     targetAudiences.parseTargetAudiences(targetAudiencesString);
                     announcement.record.conditions = targetAudiences;
                     announcements.add(announcement);
                  } while(cursor.moveToNext());

                  // The count is logged only when at least one row was read.
                  k("IBG-Surveys", announcements.size() + " announcements have been retrieved from DB");
               }
            }
         } catch (Exception | OutOfMemoryError e) {
            // An Exception or OutOfMemoryError in any row is reported here.
            ErrorReporter.report(0, "announcement conversion failed due to " + e.getMessage(), e);
            // A fresh empty list replaces whatever rows were converted before the failure, so no
            // announcements are returned after a failure in any row.
            announcements = new ArrayList<>();
         }
      } catch (Throwable t) {
         // Throwables that are neither Exception nor OutOfMemoryError close the cursor, if one was
         // opened, and propagate.
         if (cursor != null) {
            cursor.close();
         }

         if (db != null) {
            synchronized (db) {
            }
         }

         throw t;
      }

      // cursor is null here when the query returned none. Both resources are released before
      // returning.
      if (cursor != null) {
         cursor.close();
      }

      if (db != null) {
         db.close();
      }

      return announcements;
   }

   /**
    * Chain ending at SurveyTaskDispatcher(8), for starts 12, 14, 15 and 17 through 29, with up to
    * 16 steps. 29 runs it alone directly, and all others go to e().
    */
   public static void j(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 21:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 22:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 23:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 24:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 25:
            (new DelegatingCallback(new Migration[]{new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         // 26 runs four steps: ServiceFactory(7), l0_2(7), SessionDbWorker(7),
         // SurveyTaskDispatcher(8).
         case 26:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 27:
            (new DelegatingCallback(new Migration[]{new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 28:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(7), new SurveyTaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 29:
            (new SurveyTaskDispatcher(8)).migrate(database);
      }

   }

   /**
    * Debug logger gated by shouldLog(2). It splits messages over 4000 characters into numbered
    * Log.d chunks the same way U does for Log.v.
    */
   public static void k(String tag, String message) {
      if (message == null) {
         return;
      }

      try {
         if (ConfigUtils.shouldLog(2)) {
            if (message.length() > 4000) {
               // A 4001-character message gives chunkCount 1: chunk 1 holds 4000 characters and
               // chunk 2 holds the last one.
               int chunkCount = message.length() / 4000;
               int i = 0;
               Log.d(tag, "logMessage length = " + message.length() + " divided to " + (chunkCount + 1) + " chunks");

               while(i <= chunkCount) {
                  String string;
                  if ((i + 1) * 4000 < message.length()) {
                     string = message.substring(i * 4000, (i + 1) * 4000);
                  } else {
                     string = message.substring(i * 4000);
                  }

                  ++i;
                  Log.d(tag, "chunk " + i + " of " + (chunkCount + 1) + ":\n" + string);
               }
            } else {
               Log.d(tag, message);
            }
         }

         // Unlike U, the full message goes through L, so its queued record carries 0. Errors go to
         // n.
         L(tag, message);
      } catch (Exception e) {
         n("IB-InstabugSDKLogger", e.getMessage(), e);
      }
   }

   /**
    * Chain ending at TaskDispatcher(8), for starts 12, 14, 15 and 17 through 30, at most 17 steps.
    * 30 calls TaskDispatcher(8) directly, and others fall back to e().
    */
   public static void l(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 21:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 22:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 23:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 24:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 25:
            (new DelegatingCallback(new Migration[]{new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 26:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 27:
            (new DelegatingCallback(new Migration[]{new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         // 28 runs SessionDbWorker(7), SurveyTaskDispatcher(8) and TaskDispatcher(8).
         case 28:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 29:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(8), new TaskDispatcher(8)}, 23)).migrate(database);
            return;
         case 30:
            (new TaskDispatcher(8)).migrate(database);
      }

   }

   /**
    * Error logger: Log.e only when shouldLog(1), then L. e() reports skipped migrations through
    * here.
    */
   public static void m(String tag, String message) {
      if (message == null) {
         return;
      }

      try {
         if (ConfigUtils.shouldLog(1)) {
            Log.e(tag, message);
         }

         L(tag, message);
      } catch (Exception e) {
         // Its own failures go straight to Log.e rather than to n, so an error inside the error
         // path is not fed back into the same logger.
         Log.e("IBG-Core", e.getMessage(), e);
      }
   }

   /**
    * Error logger that also passes exception to Log.e for its stack trace. L receives only the
    * message text, not the Throwable. B, W, k and U route their own failures here.
    */
   public static void n(String tag, String message, Throwable exception) {
      // A null message skips everything, including logging the exception.
      if (message == null) {
         return;
      }

      try {
         if (ConfigUtils.shouldLog(1)) {
            Log.e(tag, message, exception);
         }

         L(tag, message);
      } catch (Exception e) {
         // Like m, it handles its own failure with a direct Log.e instead of recursing.
         Log.e("IBG-Core", e.getMessage(), e);
      }
   }

   /**
    * Chain ending at MultiTaskHelper(8), for starts 12, 14, 15 and 17 through 31, at most 18
    * steps. 31 runs MultiTaskHelper(8) directly; other values go to e().
    */
   public static void o(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 21:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 22:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 23:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 24:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 25:
            (new DelegatingCallback(new Migration[]{new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 26:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 27:
            (new DelegatingCallback(new Migration[]{new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 28:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 29:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         // 30 runs TaskDispatcher(8) and then MultiTaskHelper(8).
         case 30:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(8), new MultiTaskHelper(8)}, 23)).migrate(database);
            return;
         case 31:
            (new MultiTaskHelper(8)).migrate(database);
      }

   }

   // Searches backwards for the zip end-of-central-directory record and reads its size and offset.
   public static ZipEndRecord p(RandomAccessFile file) throws IOException {
      // The fixed part of the end record is 22 bytes, so the last place it can begin is 22 bytes
      // before the end of the file.
      long offset = file.length() - 22L;
      if (offset >= 0L) {
         // The scan goes back at most 65536 bytes from there, past the longest comment a 16-bit
         // comment length allows. For a 100-byte file it checks offsets 78 down to 0.
         long stop = offset > 65536L ? offset - 65536L : 0L;
         // Zip fields are little-endian but RandomAccessFile.readInt is big-endian, so the
         // signature constant is byte-reversed once instead of reversing every read.
         int endHeaderTagBytes = Integer.reverseBytes(101010256);

         while(true) {
            file.seek(offset);
            if (file.readInt() == endHeaderTagBytes) {
               // Four 2-byte fields are skipped to reach the central directory size.
               file.skipBytes(2);
               file.skipBytes(2);
               file.skipBytes(2);
               file.skipBytes(2);
               // The constructor argument is passed as is; only size and offset are filled in
               // here.
               ZipEndRecord record = new ZipEndRecord(2);
               // Reversed to little-endian and masked to an unsigned 32-bit value, so sizes above
               // 2^31 - 1 stay positive. Bytes 10 00 00 00 read as 0x10000000 and become 16.
               record.size = (long)Integer.reverseBytes(file.readInt()) & 4294967295L;
               // The central directory offset follows the size and is decoded the same way.
               record.offset = (long)Integer.reverseBytes(file.readInt()) & 4294967295L;
               return record;
            }

            --offset;
            // stop itself is still checked. The search fails only after moving below it.
            if (offset < stop) {
               throw new ZipException("End Of Central Directory signature not found");
            }
         }
      } else {
         // Reached when the file is shorter than the 22-byte fixed record.
         throw new ZipException("File too short to be a zip file: " + file.length());
      }
   }

   /**
    * Chain ending at CoreHelper(8), for starts 12, 14, 15 and 17 through 32, with up to 19 steps.
    * 32 calls CoreHelper(8) directly; other values go to e().
    */
   public static void q(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 21:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 22:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 23:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 24:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 25:
            (new DelegatingCallback(new Migration[]{new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 26:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 27:
            (new DelegatingCallback(new Migration[]{new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 28:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 29:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 30:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         // 31 runs MultiTaskHelper(8) and then CoreHelper(8).
         case 31:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(8), new CoreHelper(8)}, 23)).migrate(database);
            return;
         case 32:
            (new CoreHelper(8)).migrate(database);
      }

   }

   /**
    * Hilt ViewModel factory for an activity, with owner as the delegate factory. requireNonNull
    * makes a null owner fail here with a NullPointerException.
    */
   public static Factory r(ComponentActivity activity, Factory owner) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(activity, Objects.requireNonNull(owner));
   }

   /**
    * Current EdgeEffect stretch distance on API 31 and later. Older releases report 0, in line
    * with J, which then treats every pull as fully used.
    */
   public static float s(EdgeEffect edgeEffect) {
      return Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0F;
   }

   /**
    * Fragment counterpart of r, with the same null check on owner.
    */
   public static Factory t(androidx.fragment.app.Fragment fragment, Factory owner) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, Objects.requireNonNull(owner));
   }

   /**
    * Resolves a color attribute that may be a plain color or a color resource, considering only
    * attributes written in the XML, as z checks. If the attribute is absent, inflation throws, or
    * inflation returns null, the result is the same constructor with 0 in place of the color data.
    */
   public static Handle u(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name, int index) {
      if (z(parser, name)) {
         TypedValue value = new TypedValue();
         array.getValue(index, value);
         int type = value.type;
         // TypedValue's color-int types: ARGB and RGB in 8-bit and 4-bit forms. Their packed color
         // is wrapped directly, without inflation.
         if (type >= 28 && type <= 31) {
            return new Handle(null, null, value.data, 1);
         }

         Resources resources = array.getResources();
         // Any other type is treated as a resource reference and inflated against theme.
         int id = array.getResourceId(index, 0);
         Handle handle;
         try {
            handle = Handle.inflate(resources, id, theme);
         } catch (Exception e) {
            // An inflation failure is logged and handled like a null result rather than thrown.
            Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            handle = null;
         }

         if (handle != null) {
            return handle;
         }
      }

      return new Handle(null, null, 0, 1);
   }

   /**
    * Float read that honours only attributes present in the XML. If the attribute name is absent
    * in the Android namespace, defaultValue is returned without consulting array, so a value
    * supplied only by a theme or style is ignored. index must be that attribute's position in
    * array.
    */
   public static float v(TypedArray array, XmlPullParser parser, String name, int index, float defaultValue) {
      float result;
      if (!z(parser, name)) {
         result = defaultValue;
      } else {
         result = array.getFloat(index, defaultValue);
      }

      return result;
   }

   /**
    * Integer version of v, with the same presence rule and default.
    */
   public static int w(TypedArray array, XmlPullParser parser, String name, int index, int defaultValue) {
      int result;
      if (!z(parser, name)) {
         result = defaultValue;
      } else {
         result = array.getInt(index, defaultValue);
      }

      return result;
   }

   /**
    * String version of v. It returns null both when the attribute is absent and when array has no
    * value at index.
    */
   public static String x(TypedArray array, XmlResourceParser parser, String name, int index) {
      String result;
      if (!z(parser, name)) {
         result = null;
      } else {
         result = array.getString(index);
      }

      return result;
   }

   /**
    * Chain ending at ServiceFactory(8), for starts 12, 14, 15 and 17 through 33, at most 20 steps,
    * one fewer for each later start. 33 runs ServiceFactory(8) directly; anything else goes to
    * e().
    */
   public static void y(SQLiteDatabase database, int fromVersion, int toVersion) {
      switch(fromVersion) {
         case 12:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(5), new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 13:
         case 16:
         default:
            e(database, fromVersion, toVersion);
            return;
         case 14:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(6), new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 15:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(6), new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 17:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(6), new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 18:
            (new DelegatingCallback(new Migration[]{new CoreHelper(6), new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 19:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(6, (Object) null), new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 20:
            (new DelegatingCallback(new Migration[]{new l0_2(6), new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 21:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(6), new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 22:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(7), new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 23:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(7), new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 24:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(7), new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 25:
            (new DelegatingCallback(new Migration[]{new CoreHelper(7), new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 26:
            (new DelegatingCallback(new Migration[]{new ServiceFactory(7, (Object) null), new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 27:
            (new DelegatingCallback(new Migration[]{new l0_2(7), new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 28:
            (new DelegatingCallback(new Migration[]{new SessionDbWorker(7), new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 29:
            (new DelegatingCallback(new Migration[]{new SurveyTaskDispatcher(8), new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 30:
            (new DelegatingCallback(new Migration[]{new TaskDispatcher(8), new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 31:
            (new DelegatingCallback(new Migration[]{new MultiTaskHelper(8), new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         // 32 runs CoreHelper(8) and then ServiceFactory(8).
         case 32:
            (new DelegatingCallback(new Migration[]{new CoreHelper(8), new ServiceFactory(8, (Object) null)}, 23)).migrate(database);
            return;
         case 33:
            (new ServiceFactory(8, (Object) null)).migrate(database);
      }

   }

   /**
    * True when the parser's current tag has attrName in the Android resource namespace, whatever
    * its value. u, v, w and x use it to decide whether to read the TypedArray at all.
    */
   public static boolean z(XmlPullParser parser, String attrName) {
      boolean hasValue;
      if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null) {
         hasValue = true;
      } else {
         hasValue = false;
      }

      return hasValue;
   }
}
