/*
 * Keeps a locally stored set of announcements in step with the server and picks one to show.
 * fetchAnnouncements either asks the API for a fresh list, passing a handler built around this
 * manager, or, when the last fetch was under ten seconds ago, goes straight to
 * findFirstValidAnnouncement. On success, stored announcements missing from the fetched list are
 * deleted along with their user interaction records, and the fetched ones are inserted or updated
 * through processFetchedAnnouncements. onFetchSucceeded and onFetchFailed both end in
 * checkAndShowAnnouncements, which decides whether to run the selection. Selection checks
 * targeting conditions for type 101 announcements first, falls back to type 100 ones, and hands
 * the first match to a deferred runnable.
 */
package announcements;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;

import app.subtitle.CountryResolver;

import com.bumptech.glide.CoreUtils;
import com.instabug.library.util.TimeUtils;

import app.capture.dispatch.TaskDispatcher;

import app.ui.util.AnnouncementsUtils;
import app.ui.util.AppTaskHandler;

import targeting.ConditionEvaluator;

import executor.ExecutorProvider;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.sessions.SessionDbWorker;

import persistence.Analytics;
import persistence.AnnouncementUpdateTask;

import org.json.JSONException;

import app.dispatch4.MaintenanceTask;


import xm.ConditionModel;
import xm.AnnouncementConditions;
import xm.AnnouncementRecord;

import core.FeatureAvailability;
import core.Feature2;
import core.FeatureStatus;
import core.SdkState;

import app.core.di.AppUtils;
import app.common.CoreServices;
import logging.ErrorReporter;
import app.core7.AppSession;
import app.feed.dispatch.DeferredBindRunnable;
import database.DatabaseManager;
import pm.Announcement;
import config.ConfigUtils;
import identity.UserIdentity;
import database.Config;
import recorder.AnnouncementRecorder;
import device.AppInfoUtils;
import matching.ConditionMatchers;
import country.CountryInfo;
import network.AnnouncementApi;

/**
 * A single shared instance is kept in the static field. context and validator are the only
 * per-instance state, and validator is built once on first use and then reused.
 */
public final class AnnouncementManager {
    /**
     * Filled lazily by getInstance and never reset here, so the context passed on the first call
     * is the one every later caller gets.
     */
    public static AnnouncementManager instance;
    /**
     * May be null. When it is, fetchAnnouncements does nothing and onFetchSucceeded skips
     * reporting the user key.
     */
    public final Context context;
    /**
     * Built on first use in findFirstValidAnnouncement from the app version and version name of
     * context, then reused for every later evaluation.
     */
    public ConditionEvaluator validator;

    /**
     * A null context only logs a warning. The maintenance task is submitted only when a context is
     * present, and the instance is created either way.
     */
    public AnnouncementManager(Context context) {
        this.context = context;
        if (context != null) {
            ExecutorProvider.execute(new MaintenanceTask(14));
        } else {
            CoreUtils.logWarning("IBG-Surveys", "Couldn't sync announcements due to null context");
        }
    }

    /**
     * Once an instance exists the argument is ignored, so the first call, even one with a null
     * context, fixes the context for good.
     */
    public static AnnouncementManager getInstance(Context context) {
        if (instance == null) {
            instance = new AnnouncementManager(context);
        }

        return instance;
    }

    /**
     * Reconciles each fetched announcement with the table, keyed by announcement_id, and skips
     * null entries. A known announcement is compared with its stored copy: a change of the paused
     * flag, or of a non-null metadata revision, schedules an AnnouncementUpdateTask. An unknown
     * one is prepared and inserted unless it is paused, so a paused announcement is never stored
     * here for the first time.
     */
    public static void processFetchedAnnouncements(ArrayList<Announcement> fetchedAnnouncements) {
        for (Announcement fetchedAnnouncement : fetchedAnnouncements) {
            if (fetchedAnnouncement != null) {
                long announcementId = fetchedAnnouncement.id;
                // A database handle is opened and closed for each announcement, and is used only
                // for the existence check.
                Config database = DatabaseManager.getInstance().openDatabase();
                boolean exists;
                try (Cursor cursor = database.query("announcement_table", null, "announcement_id=? ",
                        new String[]{String.valueOf(announcementId)})) {
                    // A null cursor and an empty result both count as not existing.
                    exists = cursor != null && cursor.moveToFirst();
                } catch (Exception | OutOfMemoryError e) {
                    // A failed lookup is reported and treated as not existing. If the announcement
                    // is not paused, it then goes down the insert branch.
                    ErrorReporter.report(0, "check announcement Existing failed due to " + e.getMessage(), e);
                    exists = false;
                } finally {
                    database.close();
                }
                boolean infoChanged = false;
                boolean metaChanged = false;
                if (exists) {
                    // The stored copy may come back null, in which case neither flag can be set.
                    Announcement existning = CoreUtils.getAnnouncement(fetchedAnnouncement.id);
                    if (existning != null && existning.paused != fetchedAnnouncement.paused) {
                        infoChanged = true;
                    }

                    // A null fetched revision leaves metaChanged false. For example, a stored
                    // revision "a" with a fetched revision "b" sets it to true, while equal
                    // revisions leave it false.
                    if (existning != null && fetchedAnnouncement.metadata.revision != null) {
                        metaChanged = !fetchedAnnouncement.metadata.revision.equals(existning.metadata.revision);
                    }

                    // An existing announcement whose fetched assets status is 0 is prepared again,
                    // whether or not anything changed.
                    if (fetchedAnnouncement.assetsStatus == 0) {
                        AnnouncementRecorder.prepare(fetchedAnnouncement);
                    }

                    if (infoChanged || metaChanged) {
                        // The task is told which of the two changed. A paused flip with an
                        // unchanged revision passes infoChanged true and metaChanged false.
                        ExecutorProvider.execute(new AnnouncementUpdateTask(0, fetchedAnnouncement, infoChanged, metaChanged));
                    }
                } else if (!fetchedAnnouncement.paused) {
                    // Assets are prepared before the row is inserted.
                    AnnouncementRecorder.prepare(fetchedAnnouncement);
                    CoreUtils.insertAnnouncement(fetchedAnnouncement);
                }
            }
        }

    }

    /**
     * Handles a successful fetch. Everything, including the final display check, is skipped when
     * the SDK is disabled. The steps run in this order: report the user key to TaskDispatcher,
     * drop interaction records of announcements the server no longer returns, delete those
     * announcements, store or update the fetched ones, then check what to show.
     */
    public static void onFetchSucceeded(AnnouncementManager announcementManager, ArrayList<Announcement> arrayList) {
        CoreUtils.logDebug("IBG-Surveys", "Announcement Fetching Succeeded");
        if (SdkState.isEnabled()) {
            Context context = announcementManager.context;
            if (context != null) {
                // The user key comes from the configured user identity and is passed on only when
                // a TaskDispatcher instance exists.
                String userKey = AnnouncementsUtils.toUserKey(ConfigUtils.getUserIdentity(context));
                if (TaskDispatcher.getInstance() != null) {
                    TaskDispatcher.getInstance().handleUploadResponse(userKey);
                }
            }

            for (Announcement announcement : arrayList) {
                if (announcement.type == 101 || announcement.type == 100) {
                    // The worker is resolved and the frequency interval read, but neither is used further.
                    SessionDbWorker.getInstance();
                    int frequencyInterval = announcement.record.conditions.frequency.interval;
                }
            }

            ArrayList<Announcement> announcements = Analytics.getAllAnnouncements();
            String currentUserId = UserIdentity.getUuid();
            ArrayList<AnnouncementRecord> userInteractions = new ArrayList<>();
            for (Announcement announcement1 : announcements) {
                // Membership in the fetched list is decided by Announcement.equals, so whether a
                // stored announcement counts as still present depends on that method.
                if (!arrayList.contains(announcement1)) {
                    // Interaction records are collected for the current user's UUID before the
                    // rows are deleted below. Only non-null results are kept.
                    AnnouncementRecord userInteraction1 = AppUtils.retrieveUserInteraction(currentUserId, 1, announcement1.id);
                    if (userInteraction1 != null) {
                        userInteractions.add(userInteraction1);
                    }
                }
            }

            // A single batch delete covers all collected records, and it is skipped when there are
            // none.
            if (!userInteractions.isEmpty()) {
                AppUtils.deleteUserInteractions(userInteractions);
            }

            // Stored announcements that are no longer returned by the server are removed.
            ArrayList<Announcement> storedAnnouncements = Analytics.getAllAnnouncements();
            // The table is read again, and each stored announcement absent from the fetched list
            // is deleted by its id.
            for (Announcement announcement5 : storedAnnouncements) {
                if (!arrayList.contains(announcement5)) {
                    String announcementDbId = String.valueOf(announcement5.id);
                    // Each deletion holds the Analytics class lock and runs in its own
                    // transaction. The finally block ends the transaction and closes the handle
                    // even if delete throws.
                    synchronized (Analytics.class) {
                        Config database = DatabaseManager.getInstance().openDatabase();
                        String[] whereArgs = {announcementDbId};
                        database.beginTransaction();
                        try {
                            database.delete("announcement_table", "announcement_id=? ", whereArgs);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                            database.close();
                        }
                    }
                }
            }
            // Runs after the deletions, so obsolete rows are already gone before fetched ones are
            // inserted or updated.
            processFetchedAnnouncements(arrayList);
            // The display check sees the updated table.
            announcementManager.checkAndShowAnnouncements();
        }

    }

    /**
     * A failed fetch still tries to show an announcement from what is already stored.
     */
    public final void onFetchFailed(Throwable throwable) {
        CoreUtils.logWarning("IBG-Surveys", "Announcement Fetching Failed due to " + throwable.getMessage());
        this.checkAndShowAnnouncements();
    }

    /**
     * Fetches only when a context exists, a LAST_FETCHED_AT value above zero is stored, and the
     * announcements feature is enabled. If any of these fails, nothing happens, not even a local
     * check. Within those gates, a fetch is not repeated within ten seconds of the last one, and
     * the stored announcements are evaluated instead.
     */
    public final void fetchAnnouncements(final String replyToken) {
        if (this.context != null) {
            try {
                FeatureAvailability.getInstance();
                Context context = SdkState.getApplicationContext();
                boolean hasFetchedBefore = false;
                if (context != null) {
                    SharedPreferences preferences = prefs.PrefsFactory.getPreferences(context, "instabug");
                    // A missing preferences object counts as a zero timestamp, so hasFetchedBefore
                    // stays false.
                    hasFetchedBefore = (preferences == null ? 0L : preferences.getLong("LAST_FETCHED_AT", 0L)) > 0L;
                }
                if (hasFetchedBefore && core.FeatureAvailability.getInstance().getFeatureState(Feature2.ANNOUNCEMENTS) == FeatureStatus.ENABLED) {
                    long TEN_SECONDS = 10000L;
                    long currentTimeMillis = TimeUtils.currentTimeMillis();
                    SessionDbWorker.getInstance();
                    long lastFetchTime = 0L;
                    // Without a TaskDispatcher the last fetch time is -1, so for any real current
                    // time the difference exceeds ten seconds and a fetch follows.
                    if (TaskDispatcher.getInstance() == null) {
                        lastFetchTime = -1L;
                    } else {
                        SharedPreferences fetchPreferences = (SharedPreferences) TaskDispatcher.getInstance().primary;
                        if (fetchPreferences != null) {
                            lastFetchTime = fetchPreferences.getLong("announcements_last_fetch_time", 0L);
                        }
                    }
                    // Example: a stored time of 1,000,000 and a current time of 1,008,000 give
                    // 8,000 ms, which is not above 10,000, so the local check runs. At 1,012,000
                    // the difference is 12,000 and a fetch is made. Missing preferences leave
                    // lastFetchTime at 0, which also leads to a fetch.
                    long notTenSecondsDiff = currentTimeMillis - lastFetchTime;
                    if (notTenSecondsDiff > TEN_SECONDS) {
                        // The API object is created lazily and shared through its static field.
                        if (AnnouncementApi.instance == null) {
                            AnnouncementApi.instance = new AnnouncementApi(1);
                        }

                        AnnouncementApi.instance.fetch(replyToken, new AppTaskHandler(this));

                    } else {
                        this.findFirstValidAnnouncement();
                    }
                }
            } catch (JSONException exception) {
                // Only JSONException is caught. It is routed to onFetchFailed first, which runs
                // the display check, and then logged.
                this.onFetchFailed(exception);
                CoreUtils.logErrorWithCause("IBG-Surveys", "Something went wrong while fetching announcements", exception);
            }
        }

    }

    /**
     * Selects at most one announcement and hands it to a DeferredBindRunnable on the executor, and
     * only when the feature is both available and enabled. Type 101 announcements are checked
     * against all their targeting conditions. Type 100 ones are considered only if no type 101 one
     * passes, and they are judged by their app_version_v2 condition on an updated app. Both paths
     * also require ConditionEvaluator.canShow, and the first match in list order wins.
     */
    public final void findFirstValidAnnouncement() {
        if (core.FeatureAvailability.getInstance().isFeatureAvailable(Feature2.ANNOUNCEMENTS) && core.FeatureAvailability.getInstance().getFeatureState(Feature2.ANNOUNCEMENTS) == FeatureStatus.ENABLED) {
            Announcement firstValidAnnouncement = null;
            if (this.validator == null) {
                this.validator = new ConditionEvaluator(AppInfoUtils.getAppVersion(this.context), AppInfoUtils.getAppVersionName(this.context), 0);
            }

            ConditionEvaluator conditionValidator = this.validator;
            ArrayList<Announcement> announcements = Analytics.getAnnouncementsByType(101);
            ArrayList<Announcement> filteredAnnouncements = new ArrayList<>();
            if (announcements.size() > 0) {

                for (Announcement announcement : announcements) {
                    ConditionEvaluator.log("checkStringCondition(announcement: " + announcement + ")");
                    ArrayList<ConditionModel> primitiveConditions = announcement.record.conditions.getPrimitiveConditions();
                    String conditionsOperator = announcement.record.conditions.conditionsOperator;
                    // A null primitive condition list counts as zero conditions, so the loop below
                    // is skipped and the primitive result keeps its seed value.
                    int conditionsCount = primitiveConditions == null ? 0 : primitiveConditions.size();
                    ConditionEvaluator.log("checkPrimitiveTypes(primitiveTypesConditions: " + conditionsCount
                            + ", conditionsOperator: " + conditionsOperator + ")");
                    // Seeds the fold below: true for "and", false for anything else. The seed only
                    // matters when there are no primitive conditions, because the first condition
                    // overwrites it.
                    boolean displayConditionsValidity = conditionsOperator.equals("and");
                    for (int index = 0; index < conditionsCount; index++) {
                        ConditionModel condition = primitiveConditions.get(index);
                        ConditionEvaluator.log("checkPrimitiveType(primitiveTypeCondition: " + condition + ")");
                        boolean conditionValidity = false;
                        // A condition with a null or unknown key stays false, but it is still
                        // folded into the result.
                        if (condition.key != null) {
                            switch (condition.key) {
                                case "app_version": {
                                    ConditionEvaluator.log("validateAppVersion(condition: " + condition + ")");
                                    String conditionVersion = null;
                                    if (condition.value != null) {
                                        // The first run of dot-separated digits is taken from each
                                        // side. For example, "v2.10.1-beta" yields "2.10.1".
                                        Matcher matcher = Pattern.compile("\\d+(\\.\\d+)*").matcher(condition.value);
                                        if (matcher.find()) {
                                            conditionVersion = matcher.group(0);
                                        }
                                    }
                                    String currentVersion = null;
                                    if (conditionValidator.appVersionName != null) {
                                        Matcher matcher = Pattern.compile("\\d+(\\.\\d+)*").matcher(conditionValidator.appVersionName);
                                        if (matcher.find()) {
                                            currentVersion = matcher.group(0);
                                        }
                                    }
                                    // If the condition has a numeric version but the app's version
                                    // name has none, neither branch runs and the condition stays
                                    // false.
                                    if (conditionVersion == null) {
                                        // Without a numeric version the raw value is matched as a string.
                                        conditionValidity = ConditionMatchers.matchesString(condition, conditionValidator.appVersion);
                                    } else if (currentVersion != null) {
                                        int comparison;
                                        try {
                                            comparison = CoreServices.compareVersions(currentVersion, conditionVersion);
                                        } catch (NumberFormatException e) {
                                            // A version that compareVersions cannot parse leaves
                                            // this case at once, with the condition false.
                                            break;
                                        }
                                        if (condition.operator != null) {
                                            // Only the exact results 1, 0 and -1 are tested, with
                                            // the current version as the first argument. So
                                            // greater_than holds only when
                                            // compareVersions(current, condition) returns exactly
                                            // 1. An unknown or null operator leaves the condition
                                            // false.
                                            switch (condition.operator) {
                                                case "greater_than":
                                                    conditionValidity = comparison == 1;
                                                    break;
                                                case "equal":
                                                    conditionValidity = comparison == 0;
                                                    break;
                                                case "less_than":
                                                    conditionValidity = comparison == -1;
                                                    break;
                                                case "not_equal":
                                                    conditionValidity = comparison != 0;
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                    break;
                                }
                                case "android_version": {
                                    ConditionEvaluator.log("validateOSApiLevel(condition: " + condition + ")");
                                    int sdkVersion = Build.VERSION.SDK_INT;
                                    ConditionEvaluator.log("Build.VERSION.SDK_INT: " + sdkVersion);
                                    // The API level is compared as an integer. For example,
                                    // SDK_INT 30 with less_than 31 is true, and with equal 31 is
                                    // false. A non-numeric value makes parseInt throw, and nothing
                                    // in this method catches it.
                                    if (condition.value != null && condition.operator != null) {
                                        int targetVersion = Integer.parseInt(condition.value);
                                        switch (condition.operator) {
                                            case "greater_than":
                                                conditionValidity = sdkVersion > targetVersion;
                                                break;
                                            case "equal":
                                                conditionValidity = sdkVersion == targetVersion;
                                                break;
                                            case "less_than":
                                                conditionValidity = sdkVersion < targetVersion;
                                                break;
                                            case "not_equal":
                                                conditionValidity = sdkVersion != targetVersion;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    break;
                                }
                                case "email": {
                                    // Matching is delegated to ConditionMatchers using the current
                                    // user email, which may be null.
                                    String userEmail = UserIdentity.getUserEmail();
                                    ConditionEvaluator.log("validateUserEmail(condition: " + condition + "). userEmail: " + userEmail);
                                    conditionValidity = ConditionMatchers.matchesString(condition, userEmail);
                                    break;
                                }
                                case "country": {
                                    SharedPreferences countryPreferences;
                                    String countryJson;
                                    // The resolved country is read as a JSON string from the
                                    // dispatcher's primary preferences. With no dispatcher or no
                                    // preferences, null is parsed instead.
                                    if (TaskDispatcher.getInstance() != null
                                            && (countryPreferences = (SharedPreferences) TaskDispatcher.getInstance().primary) != null) {
                                        countryJson = countryPreferences.getString("survey_resolve_country_code", null);
                                    } else {
                                        countryJson = null;
                                    }
                                    CountryInfo countryInfo = (CountryInfo) CountryResolver.parse(countryJson);
                                    // Only the equal operator is supported, and it compares
                                    // case-insensitively, so "us" matches "US". Any other
                                    // operator, a null value or an unparsed country leaves the
                                    // condition false.
                                    if (countryInfo != null) {
                                        String countryCode = countryInfo.countryCode;
                                        if ("equal".equals(condition.operator) && condition.value != null) {
                                            conditionValidity = condition.value.equalsIgnoreCase(countryCode);
                                        }
                                    }
                                    break;
                                }
                                case "app_version_v2":
                                    // Delegated to the evaluator, which was built from the app
                                    // version and version name.
                                    conditionValidity = conditionValidator.validateTargetVersion(condition);
                                    break;
                                case "sessions_count": {
                                    AppSession.getInstance();
                                    // For example, 5 recorded sessions against greater_than 3 is
                                    // true, and against equal 3 is false. The value is parsed as a
                                    // decimal int.
                                    int sessionCount = AppSession.getSessionCount();
                                    ConditionEvaluator.log("checkSessionCountCondition(condition: " + condition
                                            + "). actualSessionCount: " + sessionCount);
                                    if (condition.value != null && condition.operator != null) {
                                        int targetCount = Integer.parseInt(condition.value);
                                        switch (condition.operator) {
                                            case "greater_than":
                                                conditionValidity = sessionCount > targetCount;
                                                break;
                                            case "equal":
                                                conditionValidity = sessionCount == targetCount;
                                                break;
                                            case "less_than":
                                                conditionValidity = sessionCount < targetCount;
                                                break;
                                            case "not_equal":
                                                conditionValidity = sessionCount != targetCount;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    break;
                                }
                                case "last_seen": {
                                    if (condition.operator != null && condition.value != null) {
                                        // The value is a day count, and elapsed days are
                                        // truncated. A gap of 36 hours converts to 1 day, so equal
                                        // 1 holds while greater_than 1 does not. The converted
                                        // count passes through an int cast before being widened
                                        // back to long.
                                        long targetDays = Long.parseLong(condition.value);
                                        long lastSeenTimestamp = ConfigUtils.getLastSeenTimestamp();
                                        long currentTimeMillis = TimeUtils.currentTimeMillis();
                                        long daysSinceLastSeen = (int) TimeUnit.DAYS.convert(currentTimeMillis - lastSeenTimestamp,
                                                TimeUnit.MILLISECONDS);
                                        ConditionEvaluator.log("checkLastSeenTimestamp(condition: " + condition
                                                + "). daysSinceLastSeen: " + daysSinceLastSeen);
                                        switch (condition.operator) {
                                            case "greater_than":
                                                conditionValidity = daysSinceLastSeen > targetDays;
                                                break;
                                            case "equal":
                                                conditionValidity = daysSinceLastSeen == targetDays;
                                                break;
                                            case "less_than":
                                                conditionValidity = daysSinceLastSeen < targetDays;
                                                break;
                                            case "not_equal":
                                                conditionValidity = daysSinceLastSeen != targetDays;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        // Every condition after the first is combined with the result so far.
                        if (index != 0) {
                            // Fold with "or" over true, false, false: true, then false|true gives
                            // true, then false|true gives true. Fold with "and" over true, false,
                            // true: true, then false, then true&false gives false. Any operator
                            // other than "or" folds as "and".
                            if ("or".equals(conditionsOperator)) {
                                conditionValidity |= displayConditionsValidity;
                            } else {
                                conditionValidity &= displayConditionsValidity;
                            }
                        }
                        displayConditionsValidity = conditionValidity;
                    }
                    ConditionEvaluator.log("primitiveTypesValidity: " + displayConditionsValidity);
                    AnnouncementConditions conditions = announcement.record.conditions;
                    // Custom attributes and user events are each checked by ConditionMatchers,
                    // using the same operator as the primitive conditions.
                    boolean customAttrsValidity = ConditionMatchers.checkCustomAttributes(conditions.conditionsOperator, conditions.customAttributes);
                    ConditionEvaluator.log("customAttributesValidity: " + customAttrsValidity);
                    boolean eventsMatch = ConditionMatchers.checkUserEvents(conditions.conditionsOperator, conditions.userEvents);
                    ConditionEvaluator.log("userEventsValidity: " + eventsMatch);
                    // An announcement without any conditions is always valid.
                    boolean conditionsMet = conditions.userEvents.size() <= 0 && conditions.customAttributes.size() <= 0
                            && conditions.getPrimitiveConditions().size() <= 0;
                    // Otherwise the three partial results are joined with the announcement's
                    // operator. Under "or" with no primitive conditions, the primitive part stays
                    // false from its seed and the other two decide. Under "and" the seed is true,
                    // so an empty primitive list does not block the announcement.
                    if (!conditionsMet) {
                        if ("or".equals(conditions.conditionsOperator)) {
                            conditionsMet = displayConditionsValidity || customAttrsValidity || eventsMatch;
                        } else {
                            conditionsMet = displayConditionsValidity && customAttrsValidity && eventsMatch;
                        }
                    }

                    // Targeting alone is not enough: canShow must also agree before the
                    // announcement becomes a candidate.
                    if (conditionsMet && ConditionEvaluator.canShow(announcement)) {
                        filteredAnnouncements.add(announcement);
                    }
                }
            }

            // The type 100 fallback is reached only when no type 101 announcement qualified.
            if (filteredAnnouncements.size() == 0) {
                ArrayList<Announcement> freeAnnouncements = Analytics.getAnnouncementsByType(100);
                filteredAnnouncements = new ArrayList<>();


                if (freeAnnouncements.size() > 0) {
                    for (Announcement announcement1 : freeAnnouncements) {
                        boolean targetVersionValidity = false;
                        // Without an application context, targetVersionValidity stays false and no
                        // type 100 announcement is picked.
                        if (SdkState.getApplicationContext() != null) {
                            Context appContext = SdkState.getApplicationContext();
                            boolean isFreshInstall;
                            try {
                                // Equal first-install and last-update times mean the app was never
                                // updated. A failed package lookup is treated the same way, which
                                // leaves the announcement out.
                                isFreshInstall = appContext.getPackageManager()
                                        .getPackageInfo(AppInfoUtils.getPackageName(appContext), 0).firstInstallTime
                                        == appContext.getPackageManager()
                                        .getPackageInfo(AppInfoUtils.getPackageName(appContext), 0).lastUpdateTime;
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                                isFreshInstall = true;
                            }
                            // Only an updated app is checked against the target version condition.
                            if (!isFreshInstall) {
                                ConditionModel targetVersionCondition = null;
                                if (announcement1 != null) {
                                    ConditionEvaluator.log("getTargetVersionCondition(announcementId: " + announcement1.id + ")");
                                    ArrayList<ConditionModel> primitiveConditions = announcement1.record.conditions.getPrimitiveConditions();
                                    // Only the first app_version_v2 condition is used, and every
                                    // other condition key is ignored in this path. An announcement
                                    // without such a condition is never selected.
                                    for (ConditionModel condition : primitiveConditions) {
                                        if (condition.key != null && condition.key.equals("app_version_v2")) {
                                            ConditionEvaluator.log("condition: " + condition);
                                            targetVersionCondition = condition;
                                            break;
                                        }
                                    }
                                } else {
                                    ConditionEvaluator.log("getTargetVersionCondition(announcement: null)");
                                }
                                if (targetVersionCondition != null) {
                                    targetVersionValidity = conditionValidator.validateTargetVersion(targetVersionCondition);
                                }
                            }
                        }


                        if (targetVersionValidity && ConditionEvaluator.canShow(announcement1)) {
                            // This path requires assets status 1 (ready); the type 101 path does
                            // not check it.
                            boolean showStatus = announcement1.assetsStatus == 1;
                            if (showStatus) {
                                filteredAnnouncements.add(announcement1);
                            }
                        }
                    }
                }
            }

            String debugStatus;
            // List order decides which announcement wins. Any further candidates are only counted
            // in the log.
            if (filteredAnnouncements.size() > 0) {
                firstValidAnnouncement = filteredAnnouncements.get(0);
                ConditionEvaluator.log("getFirstValidAnnouncement:" + filteredAnnouncements.size() + " available announcements");
                debugStatus = "getFirstValidAnnouncement: " + firstValidAnnouncement;
            } else {
                debugStatus = "getFirstValidAnnouncement: no valid announcements. Returning null...";
            }

            ConditionEvaluator.log(debugStatus);
            if (firstValidAnnouncement != null) {
                // The chosen announcement is passed on through the executor rather than handled on
                // this thread. With no match, nothing is scheduled.
                ExecutorProvider.execute(new DeferredBindRunnable(this, 6, firstValidAnnouncement));
            }

        }
    }

    /**
     * Gates the selection. It runs when any type 101 announcement reports shouldShow, or when any
     * type 100 announcement is stored at all. Even if it runs only because of type 100 ones, the
     * selection still reviews type 101 announcements first.
     */
    public final void checkAndShowAnnouncements() {
        ArrayList<Announcement> manualAnnouncements = Analytics.getAnnouncementsByType(101);
        ArrayList<Announcement> freeAnnouncements = Analytics.getAnnouncementsByType(100);
        boolean shouldPrepareManualShow = false;
        if (manualAnnouncements.size() > 0) {
            for (Announcement announcement : manualAnnouncements) {
                if (announcement.shouldShow()) {
                    shouldPrepareManualShow = true;
                    break;
                }
            }
        }

        if (shouldPrepareManualShow) {
            this.findFirstValidAnnouncement();
        } else if (freeAnnouncements.size() > 0) {
            this.findFirstValidAnnouncement();
        }

    }
}
