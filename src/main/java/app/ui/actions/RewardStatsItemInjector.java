package app.ui.actions;

/**
 * The view component's injector type for RewardStatsItem. InjectableLinearLayout casts its view
 * component to it before taking the item's dependencies from the app component; the view
 * component (ServiceCache) implements it through j_2. It declares no methods.
 */
public interface RewardStatsItemInjector {
}
