package core;

/**
 * The SDK texts that the host app may replace with its own wording (see
 * util.GeometryUtil.setCustomText).
 */
public enum StringKey {
    REPRO_STEPS_LIST_DESCRIPTION,
    REPRO_STEPS_LIST_EMPTY_STATE_DESCRIPTION,
    REPRO_STEPS_PROGRESS_DIALOG_BODY,
    REPRO_STEPS_LIST_ITEM_NUMBERING_TITLE,
    SURVEYS_STORE_RATING_THANKS_TITLE,
    SURVEYS_STORE_RATING_THANKS_SUBTITLE,
    CONVERSATIONS_LIST_TITLE
}
