/*
 * Static helpers for the survey screens and the public API layer. One path maps a survey question
 * to its fragment, packs its arguments and commits the fragment swap. Another runs API calls on
 * the executor named "API-executor", either waiting for a result or fire-and-forget, and
 * applyReportData uses both to fill a report from collected report data. The rest are small
 * utilities: a Handler that can post asynchronous messages on older platforms, file hashing,
 * null-safe equality, list building and index checks with descriptive messages. The class keeps no
 * state of its own.
 */
package app.core2;

import app.exceptions.ResultTask;
import app.exceptions.VoidTask;
import app.media.MultiTask;
import app.task.dispatch.TaskRunnable;
import app.ui.util.AppUtils;
import app.ui2.BaseFragment;
import app.survey2.RatingPromptFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.instabug.survey.R;

import bn.Survey;
import bn.SurveyQuestion;
import textquestion.TextQuestionFragment;
import ratingquestion.RatingQuestionFragment;
import choicequestion.MultipleChoiceFragment;
import app.survey4.SurveyFragment;
import app.records.AnnouncementRecorder;
import app.core7.AppSession;
import app.core7.TaskDispatcher;
import app.sessions.SessionDbWorker;
import core.FeatureStatus;
import core.Feature2;
import common.DeviceInfo;
import app.util.SdkUtils;
import executor.ExecutorProvider;
import app.state.AppVersionHelper;
import reports.AttachmentUtils;
import reports.Attachment2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import compat.HandlerHelper;

public abstract class SurveyUtils {
    /**
     * Static helper method for navigating to a survey fragment
     *
     * @param fragmentManager fragment manager
     * @param fragment        fragment to be navigated to
     * @param in              Animation when opening Fragment
     * @param out             Animation when leaving Fragment
     */
    public static void showFragment(
            FragmentManager fragmentManager,
            BaseFragment fragment,
            int in,
            int out) {
        // A null manager is logged rather than thrown, so navigation is silently skipped; fragment
        // must still be non-null because its title goes into the message.
        if (fragmentManager != null) {
            androidx.fragment.app.FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            // Only enter and exit animations are set; the two zeros leave pop-back transitions
            // without animation.
            fragmentTransaction.setCustomAnimations(in, out, 0, 0);
            // Replace removes whatever fragment occupies the container, so one survey screen shows
            // at a time; no back-stack entry is added here.
            fragmentTransaction.replace(R.id.instabug_fragment_container, fragment, null);
            // commit schedules the transaction instead of running it at once, and it throws if the
            // manager's state has already been saved.
            fragmentTransaction.commit();
        } else {
            f_2.m("IBG-Surveys",
                    "couldn't navigate to fragment " + fragment.title + " fragmentManager is null");
        }
    }

    /**
     * Static method for showing the fragment of one question of the survey.
     *
     * @param fragmentManager fragment manager
     * @param survey          the survey object being shown
     * @param position        index of the question shown
     * @param in              Animation when opening Fragment
     * @param out             Animation when leaving Fragment
     */
    public static void showQuestionFragment(
            FragmentManager fragmentManager,
            Survey survey,
            int position,
            int in,
            int out) {
        // The question's type picks the screen: 0 text, 1 rating, 2 multiple choice, 3 the
        // survey fragment, 5 the rating prompt. Type 4 or any other value shows nothing. The
        // questions list must hold an entry at position.
        if (((SurveyQuestion) survey.questions.get(position)).type == 0) {
            int argSurvey = TextQuestionFragment.REQUEST_CODE;
            // The survey and the selected question travel as Serializable bundle entries under the
            // keys "survey" and "question"; types 0 to 3 all use this same pair.
            Bundle argBundle = new Bundle();
            argBundle.putSerializable("survey", survey);
            argBundle.putSerializable("question", (Serializable) survey.questions.get(position));

            TextQuestionFragment f = new TextQuestionFragment();
            f.setArguments(argBundle);

            showFragment(fragmentManager, f, in, out);
        } else if (((SurveyQuestion) survey.questions.get(position)).type == 1) {
            int argSurvey = RatingQuestionFragment.REQUEST_CODE;
            Bundle argBundle = new Bundle();
            argBundle.putSerializable("survey", survey);
            argBundle.putSerializable("question", (Serializable) survey.questions.get(position));

            RatingQuestionFragment f = new RatingQuestionFragment();
            f.setArguments(argBundle);

            showFragment(fragmentManager, f, in, out);
        } else if (((SurveyQuestion) survey.questions.get(position)).type == 2) {
            int argSurvey = MultipleChoiceFragment.REQUEST_CODE;
            Bundle argBundle = new Bundle();
            argBundle.putSerializable("survey", survey);
            argBundle.putSerializable("question", (Serializable) survey.questions.get(position));

            MultipleChoiceFragment f = new MultipleChoiceFragment();
            f.setArguments(argBundle);

            showFragment(fragmentManager, f, in, out);
        } else if (((SurveyQuestion) survey.questions.get(position)).type == 3) {
            int argSurvey = SurveyFragment.FIRST_INDEX;
            Bundle argBundle = new Bundle();
            argBundle.putSerializable("survey", survey);
            argBundle.putSerializable("question", (Serializable) survey.questions.get(position));

            SurveyFragment f = new SurveyFragment();
            f.setArguments(argBundle);

            showFragment(fragmentManager, f, in, out);
        }
        else if (((SurveyQuestion) survey.questions.get(position)).type == 5) {
            // Type 5 resets AppVersionHelper state before building the prompt, and passes only the
            // survey, under a different key, with no question entry.
            AppVersionHelper.resetState();
            int argSurvey = RatingPromptFragment.REQUEST_CODE;
            Bundle argBundle = new Bundle();
            argBundle.putSerializable("KEY_SURVEY_ARGUMENT", survey);

            RatingPromptFragment ratingStarsFragment = new RatingPromptFragment();
            ratingStarsFragment.setArguments(argBundle);

            showFragment(fragmentManager, ratingStarsFragment, in, out);
        }
    }

    /**
     * Wraps the task with the API name, argument and a fixed code, and returns whatever
     * submitAndGet gives back from the executor named "API-executor".
     */
    public static Object runOnApiExecutor(ResultTask encodeTask, Serializable object, String apiName) {
        String currentThreadName = Thread.currentThread().getName();
        // The check compares the thread name only and just logs a warning; the task is submitted
        // either way.
        if (currentThreadName.equals("main")) {
            Log.w("IBG-Core",
                    String.format("Threading violation: {%s} should only be called from a background" +
                            " thread, but was called from main thread.", apiName));
        }
        return ExecutorProvider.getReturnableSingleThreadExecutor("API-executor").submitAndGet(new MultiTask(encodeTask, apiName, object, 4));
    }

    public static void executeAsync(VoidTask task, String apiName) {
        // Unlike runOnApiExecutor, this returns without waiting and yields no result.
        ExecutorProvider.getExecutor("API-executor").execute(new TaskRunnable(task, 25, apiName));
    }

    /**
     * Construct a Handler using the provided Looper. This method is identical to the
     * {@link Handler} constructor in all respects except that this method is able to provide
     * asynchronous message handling. The Handler constructor gained the ability to construct
     * asynchronous handlers in API 28+.
     *
     * @param looper The looper, must not be null.
     * @return A Handler instance bound to looper and capable of constructing asynchronous messages
     */
    public static Handler createHandler(Looper looper) {
        // API 28 and above build the asynchronous Handler through HandlerHelper; older releases
        // reach the three-argument constructor by reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerHelper.createForLooper(looper);
        } else {
            try {
                Constructor<Handler> constructor =
                        Handler.class.getDeclaredConstructor(Looper.class,
                                Handler.Callback.class,
                                boolean.class);

                // The final true requests asynchronous messages; with a null callback, messages go
                // to the Handler's handleMessage.
                return constructor.newInstance(looper, null, true);
            } catch (
                    IllegalAccessException |
                            InstantiationException |
                            NoSuchMethodException e) {
                // When the constructor can't be found or called, this falls back to an ordinary
                // Handler, whose messages are synchronous.
                android.util.Log.w("HandlerCompat",
                        "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                return new Handler(looper);
            } catch (InvocationTargetException e) {
                // Exceptions thrown inside the constructor are unwrapped: RuntimeExceptions and
                // Errors propagate unchanged, and any other cause is wrapped in a
                // RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Two nulls are equal, a null against a non-null is not, and otherwise a.equals(b)
        // decides.
        return a == b || (a != null && a.equals(b));
    }

    public static Drawable getDrawable(Context context, int resourceId) {
        // AppCompatResources also resolves vector drawables on older platform versions.
        return AppCompatResources.getDrawable(context, resourceId);
    }

    public static void logExecutionFailure(String apiName, Exception exception) {
        // Reads exception.getMessage(), so the exception must be non-null; a null message is
        // concatenated as the text "null".
        f_2.m("IBG-Core",
                String.format("Instabug failed to execute {%s}", apiName) + " due to" + exception.getMessage());
    }

    public static void logNotBuiltError(String apiName) {
        Log.e("IBG-Core",
                String.format("Instabug API {%s} was called before the SDK is built." +
                        " To build it, please call Instabug.Builder().build().", apiName));
    }

    public static ArrayList iteratorToList(Iterator iterator) {
        Collection destination = new ArrayList();

        // Dereferencing the iterator first makes a null argument fail right away with
        // NullPointerException.
        iterator.getClass();
        // Drains the iterator, leaving it exhausted; the list keeps the iteration order.
        while (((Iterator) iterator).hasNext()) {
            Object item = iterator.next();
            destination.add(item);
        }

        return (ArrayList) destination;
    }

    public static ArrayList listOf(Object... objs) {
        int size = objs.length;
        AnnouncementRecorder.checkNonNegative(size, "arraySize");
        // Capacity leaves headroom over the element count: 5 plus size plus a tenth of it, summed
        // as long before becoming an int, e.g. 20 elements give 5 + 20 + 2 = 27.
        int initSize = AppUtils.toIntClamped(5L + (long) size + (long) (size / 10));
        ArrayList list = new ArrayList(initSize);
        Collections.addAll(list, objs);
        return list;
    }

    public static void rethrowFatal(Throwable cause) {
        // Only these fatal JVM conditions are rethrown; any other throwable, or null, returns
        // normally so the caller can handle it.
        if (cause instanceof VirtualMachineError) {
            throw (VirtualMachineError) cause;
        }
        if (cause instanceof ThreadDeath) {
            throw (ThreadDeath) cause;
        }
        if (cause instanceof LinkageError) {
            throw (LinkageError) cause;
        }
    }

    public static void applyReportData(Attachment2 report, androidx.fragment.app.h_2 reportData) {
        // A null report makes this a no-op; reportData itself must be non-null.
        if (report == null) {
            return;
        }
        ArrayList reportTags = (ArrayList) reportData.a;
        // The tag list is fetched on the API executor; when it is non-null, the report data's tags
        // are appended to the list a second call returns.
        if ((ArrayList) runOnApiExecutor(new l0_2(2), null, "Instabug.getTags") != null) {
            ((ArrayList) runOnApiExecutor(new l0_2(2), null, "Instabug.getTags")).addAll(reportTags);
        }


        // The current session is looked up before its id is stored on the report; the returned
        // value isn't kept.
        AppSession.getCurrent();

        report.sessionId = AppSession.getSessionId();


        ArrayList customReportAttachments = (ArrayList) reportData.b;

        // The report's attachments become AttachmentUtils.copyOf over its base attachments,
        // followed by the custom ones in their list order.
        ArrayList reportAttachments = AttachmentUtils.copyOf(report.baseAttachments);
        reportAttachments.addAll(customReportAttachments);
        report.attachments = reportAttachments;

        // Each file Uri with its type is queued asynchronously, so these attachments may be added
        // after this method returns.
        for (Map.Entry<Uri, String> entry : ((HashMap<Uri, String>) reportData.e_3).entrySet()) {
            Uri fileUri = entry.getKey();
            String fileType = entry.getValue();

            executeAsync(new TaskDispatcher(fileUri, 20, fileType), "Instabug.addFileAttachment");
        }

        // User data is set only when the USER_DATA feature is enabled and the report data carries
        // a non-null value.
        if (core.FeatureAvailability.getInstance().getFeatureState(Feature2.USER_DATA) == FeatureStatus.ENABLED) {
            String userData = (String) reportData.c;
            if (userData != null) {
                if (userData == null) {
                    userData = (String) SurveyUtils.runOnApiExecutor(new SessionDbWorker(2), "", "Instabug.getUserData");
                }

                report.userData = userData;
            }
        }

        // Each attribute pair is stored first, so the JSON taken afterwards includes them along
        // with any attributes already set.
        for (Map.Entry<String, String> entry : ((HashMap<String, String>) reportData.d).entrySet()) {

            String key = entry.getKey();
            String value = entry.getValue();
            AnnouncementRecorder.setUserAttribute(key, value);
        }

        report.userAttributes = SdkUtils.getUserAttributesJson();

        // Device information is attached only when the INSTABUG_LOGS feature is enabled.
        if (core.FeatureAvailability.getInstance().getFeatureState(Feature2.INSTABUG_LOGS) == FeatureStatus.ENABLED) {
            report.deviceInfo = DeviceInfo.getInfo();
        }
    }
    /**
     * Produces one digest across all files, fed in list order, so reordering the list changes the
     * result, and an empty list hashes no input at all. The 32-byte digest encodes to 43 URL-safe
     * characters with no padding and no line breaks.
     */
    public static String computeSha256(List files) throws IOException, NoSuchAlgorithmException {
        MessageDigest sha256Digest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        int bytesRead;

        for (File file : (List<File>) files) {
            InputStream inputStream = new FileInputStream(file);
            try {
                do {

                    // read returns -1 at end of file, which ends the loop; a zero-byte read leaves
                    // the digest unchanged.
                    bytesRead = inputStream.read(buffer);
                    if (bytesRead > 0) {
                        sha256Digest.update(buffer, 0, bytesRead);
                    }
                } while (bytesRead != -1);
            } catch (Throwable e) {
                // a failure while closing must not hide the original error
                try {
                    inputStream.close();
                } catch (Throwable ignored) {
                }
                throw e;
            }
            // Each stream is closed once its file is fully read, so at most one file is open at a
            // time.
            inputStream.close();
        }

        return Base64.encodeToString(sha256Digest.digest(), Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static void checkElementIndex(int index, int size) {
        // A valid element index satisfies 0 <= index < size, e.g. index 3 with size 3 fails with
        // "index (3) must be less than size (3)".
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = String.format("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            } else {
                message = String.format("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Valid ranges satisfy 0 <= start <= end <= size, so end may equal size; start 2, end 1,
        // size 5 reports that end is less than start.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    (start < 0 || start > size)
                            ? badPositionIndex(start, size, "start index")
                            : (end < 0 || end > size)
                            ? badPositionIndex(end, size, "end index")
                            : String.format("end index (%s) must not be less than start index (%s)", end, start));
        }
    }

    public static String badPositionIndex(int index, int size, String desc) {
        // Callers pass an index already known to be out of range, e.g. index 7 with size 5 gives
        // "end index (7) must not be greater than size (5)".
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else { // index > size
            return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }
}
