package app.ui.actions;

/**
 * Injector type of the view component (ServiceCache), under its shortened name.
 */
public interface j_2 extends RewardStatsItemInjector {
}
