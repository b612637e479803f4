/*
 * Provides five shared instances, each built once at class load from an int argument;
 * TaskDispatcher appears twice, with 26 and 27, so FACTORY_THREE and FACTORY_FIVE are separate
 * objects.
 */
package app.core;

import app.bugreport.steps.MultiTaskHelper;
import app.reporting.TaskDispatcher;
import app.sessions.SessionDbWorker;

public abstract class EncoderFactories {

    public static final SessionDbWorker FACTORY_ONE = new SessionDbWorker(26);

    public static final androidx.emoji2.text.p_2 FACTORY_TWO = new androidx.emoji2.text.p_2(26);

    public static final TaskDispatcher FACTORY_THREE = new TaskDispatcher(26);

    public static final MultiTaskHelper FACTORY_FOUR = new MultiTaskHelper(26);

    public static final TaskDispatcher FACTORY_FIVE = new TaskDispatcher(27);
}
