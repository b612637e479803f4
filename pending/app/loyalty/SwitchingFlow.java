package app.loyalty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow whose collect behaviour is fixed by index. For indexes 0-2, argument must be a
 * LoyaltyRepository; otherwise it must be a dr.p_2, or the cast fails.
 */
public final class SwitchingFlow implements Flow
{
    public final int index;
    public final Flow source;
    public final Object argument;

    public SwitchingFlow(Flow source, Object argument, int index)
    {
        this.index = index;
        this.source = source;
        this.argument = argument;
    }

    // Cases 0-2 collect through a repository-bound collector; any other index uses the function argument.
    @Override
    public final Object collect(FlowCollector resultFlow, xq.d_2 continuation)
    {
        Object unit = tq.n_2.a;
        int index = this.index;
        Flow flow = this.source;
        Object argument = this.argument;
        switch (index)
        {
            case 0:
                Object resultConfig = flow.collect(new PreferencesCollector(resultFlow, (LoyaltyRepository) argument, 0), continuation);
                // The suspended marker must be returned unchanged so the caller suspends too. Any
                // other result means collection finished, and unit is returned.
                if (resultConfig == yq.a_2.COROUTINE_SUSPENDED)
                {
                    return resultConfig;
                }
                return unit;
            case 1:
                Object resultAppVersion = flow.collect(new PreferencesCollector(resultFlow, (LoyaltyRepository) argument, 1), continuation);
                if (resultAppVersion == yq.a_2.COROUTINE_SUSPENDED)
                {
                    return resultAppVersion;
                }
                return unit;
            case 2:
                Object resultUserCard = flow.collect(new PreferencesCollector(resultFlow, (LoyaltyRepository) argument, 2), continuation);
                if (resultUserCard == yq.a_2.COROUTINE_SUSPENDED)
                {
                    return resultUserCard;
                }
                return unit;
            default:
                // A new er.p_2 is made on every collect, so nothing it holds is shared between
                // collections.
                er.p_2 ref = new er.p_2();
                Object resultDispatched = flow.collect(
                        new kotlinx.coroutines.flow.j_2(ref, resultFlow, (dr.p_2) argument), continuation);
                if (resultDispatched == yq.a_2.COROUTINE_SUSPENDED)
                {
                    return resultDispatched;
                }
                return unit;
        }
    }
}
