package app.loyalty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Flow whose collect behaviour is fixed by index. For indexes 0-2, argument must be a
 * LoyaltyRepository; otherwise it must be a Function2, or the cast fails.
 */
public final class SwitchingFlow<T> implements Flow<T>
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
    public final Object collect(FlowCollector resultFlow, Continuation continuation)
    {
        Object unit = Unit.INSTANCE;
        int index = this.index;
        Flow flow = this.source;
        Object argument = this.argument;
        switch (index)
        {
            case 0:
                Object resultConfig = flow.collect(new PreferencesCollector(resultFlow, (LoyaltyRepository) argument, 0), continuation);
                // The suspended marker must be returned unchanged so the caller suspends too. Any
                // other result means collection finished, and unit is returned.
                if (resultConfig == IntrinsicsKt.getCOROUTINE_SUSPENDED())
                {
                    return resultConfig;
                }
                return unit;
            case 1:
                Object resultAppVersion = flow.collect(new PreferencesCollector(resultFlow, (LoyaltyRepository) argument, 1), continuation);
                if (resultAppVersion == IntrinsicsKt.getCOROUTINE_SUSPENDED())
                {
                    return resultAppVersion;
                }
                return unit;
            case 2:
                Object resultUserCard = flow.collect(new PreferencesCollector(resultFlow, (LoyaltyRepository) argument, 2), continuation);
                if (resultUserCard == IntrinsicsKt.getCOROUTINE_SUSPENDED())
                {
                    return resultUserCard;
                }
                return unit;
            default:
                // A new Ref.ObjectRef is made on every collect, so nothing it holds is shared between
                // collections.
                Ref.ObjectRef ref = new Ref.ObjectRef();
                Object resultDispatched = flow.collect(
                        new kotlinx.coroutines.flow.j_2(ref, resultFlow, (Function2) argument), continuation);
                if (resultDispatched == IntrinsicsKt.getCOROUTINE_SUSPENDED())
                {
                    return resultDispatched;
                }
                return unit;
        }
    }
}
