package app.flow;

import app.callbacks.Combiner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * A data store of one Serializable value kept in one file. Reads come from the file once and are
 * then served from memory; updates run one at a time (under a mutex), apply a suspending transform
 * to the current data and write the result to the file (through a temporary file, renamed over
 * the old one) only when it changed. Every new state is also sent to channel, so observers can
 * follow the data; a failure sends a FailedState. Only one store may use a given file at a time:
 * the file's path is registered in openFiles under lock while the store is open.
 *
 * The suspending steps take their own continuation objects (ChannelSendContinuation, ...), whose
 * label carries the resume point: a step called again with its continuation goes on from there.
 */
public final class DiscountFeedFragment {
    public static final Object lock = new Object();
    public static final Set<String> openFiles = new HashSet<>();

    public final Function0 produceFile;
    public final Serializable defaultValue;
    public final Channel channel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
    public final Mutex updateMutex = MutexKt.Mutex(false);
    public volatile FlowState state = IdleState.INSTANCE;
    private File file;

    /**
     * @param produceFile  gives the file that holds the data; called once, on first use
     * @param defaultValue the data while the file does not exist yet
     */
    public DiscountFeedFragment(Function0 produceFile, Serializable defaultValue) {
        this.produceFile = produceFile;
        this.defaultValue = defaultValue;
    }

    /** The store's file, made and registered on first use. */
    public final File getFile() {
        synchronized (lock) {
            if (this.file == null) {
                File produced = (File) this.produceFile.invoke();
                String path = produced.getAbsolutePath();
                if (!openFiles.add(path)) {
                    throw new IllegalStateException("There are multiple DataStores active for the same file: " + path
                            + ". You should either maintain your DataStore as a singleton or confirm that there is no two"
                            + " DataStore's active on the same file.");
                }
                this.file = produced;
            }
            return this.file;
        }
    }

    /** Closes the store: its file may be used by another store afterwards. */
    public final void close(Throwable cause) {
        new ResultLambda(this, 0).handleCompletion(cause);
    }

    private static boolean resumed(int label) {
        return (label & Integer.MIN_VALUE) != 0;
    }

    /** Reads the data from the file; the default value when the file does not exist. */
    public final Object readStep(FileReadContinuation continuation) {
        File source = getFile();
        if (!source.exists()) {
            return this.defaultValue;
        }
        try {
            continuation.stream = new FileInputStream(source);
            try (ObjectInputStream input = new ObjectInputStream(continuation.stream)) {
                return input.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Unable to read the data store file " + source, e);
        } finally {
            continuation.stream = null;
        }
    }

    /**
     * Writes value to the file: first to a temporary file beside it, which then replaces the file,
     * so a failed write leaves the old data in place.
     */
    public final Object writeStep(Object value, FileWriteContinuation continuation) {
        if (resumed(continuation.label)) {
            continuation.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(continuation.value);
            return Unit.INSTANCE;
        }
        File target = getFile();
        continuation.file = target;
        File temp = new File(target.getAbsolutePath() + ".tmp");
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            continuation.tempStream = new FileOutputStream(temp);
            try (ObjectOutputStream output = new ObjectOutputStream(continuation.tempStream)) {
                output.writeObject(value);
                output.flush();
                continuation.tempStream.getFD().sync();
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Unable to rename " + temp + " to " + target);
            }
        } catch (IOException e) {
            temp.delete();
            throw new IllegalStateException("Unable to write the data store file " + target, e);
        } finally {
            continuation.tempStream = null;
            continuation.stream = null;
        }
        return Unit.INSTANCE;
    }

    /** The current data: from memory once read, else read from the file now. */
    public final Object collectStep(CollectSuspendContinuation continuation) {
        continuation.owner = this;
        FlowState current = this.state;
        if (current instanceof FailedState) {
            throw new IllegalStateException("The data store failed", ((FailedState) current).finalException);
        }
        if (current instanceof DataState) {
            return ((DataState) current).value;
        }
        Object value;
        try {
            value = readStep(new FileReadContinuation(this, continuation));
        } catch (RuntimeException e) {
            this.state = new FailedState(e);
            this.channel.offer(this.state);
            throw e;
        }
        continuation.value = (Serializable) value;
        this.state = new DataState((Serializable) value);
        this.channel.offer(this.state);
        return value;
    }

    /**
     * Applies transform (a suspending Combiner called with the current data) and keeps its result:
     * written to the file and sent to the channel when it differs from the current data.
     */
    public final Object mergeStep(MergeSuspendContinuation continuation, Object transform, Object current) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object updated;
        if (resumed(continuation.label)) {
            continuation.label -= Integer.MIN_VALUE;
            updated = continuation.result;
            ResultKt.throwOnFailure(updated);
        } else {
            continuation.owner = this;
            continuation.first = transform;
            continuation.second = current;
            continuation.label = 1;
            updated = ((Combiner) transform).combine(current, continuation);
            if (updated == suspended) {
                return suspended;
            }
        }
        if (!Objects.equals(updated, continuation.second)) {
            writeStep(updated, new FileWriteContinuation(this, continuation));
            this.state = new DataState((Serializable) updated);
            this.channel.offer(this.state);
        }
        return updated;
    }

    /** One update: reads the current data, then merges the transform's result (continuation.first). */
    public final Object storeUpdateStep(StoreUpdateContinuation continuation) {
        if (resumed(continuation.label)) {
            continuation.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(continuation.third);
            return continuation.third;
        }
        Object current = collectStep(new CollectSuspendContinuation(this, continuation));
        continuation.second = current;
        continuation.label = 1;
        return mergeStep(new MergeSuspendContinuation(this, continuation), continuation.first, current);
    }

    /**
     * Runs the update transform on owner with no other update running: the mutex is held from
     * before the data is read until the result is stored.
     */
    public static Object storeSuspendStep(DiscountFeedFragment owner, Object transform, StoreSuspendContinuation continuation) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        if (resumed(label)) {
            continuation.label -= Integer.MIN_VALUE;
            label = continuation.label;
        } else {
            label = 0;
            continuation.store = owner;
            continuation.value = transform;
        }
        DiscountFeedFragment store = continuation.store;
        switch (label) {
            case 0:
                continuation.label = 1;
                if (store.updateMutex.lock(null, continuation) == suspended) {
                    return suspended;
                }
                // fall through: the mutex is held
            case 1: {
                if (label == 1) {
                    ResultKt.throwOnFailure(continuation.result);
                }
                StoreUpdateContinuation update = new StoreUpdateContinuation(store, continuation);
                update.first = continuation.value;
                continuation.label = 2;
                Object result;
                try {
                    result = store.storeUpdateStep(update);
                } catch (RuntimeException | Error e) {
                    store.updateMutex.unlock(null);
                    throw e;
                }
                if (result == suspended) {
                    return suspended;
                }
                store.updateMutex.unlock(null);
                return result;
            }
            case 2:
                store.updateMutex.unlock(null);
                ResultKt.throwOnFailure(continuation.result);
                return continuation.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Sends the current state to the channel (waits while the channel is full). */
    public final Object sendStep(ChannelSendContinuation continuation) {
        if (resumed(continuation.label)) {
            continuation.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(continuation.value);
            return Unit.INSTANCE;
        }
        continuation.owner = this;
        continuation.label = 1;
        Object result = this.channel.send(this.state, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /** The next state sent to the channel (waits until there is one). */
    public final Object receiveStep(ChannelReceiveContinuation continuation) {
        if (resumed(continuation.label)) {
            continuation.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(continuation.value);
            return continuation.value;
        }
        continuation.owner = this;
        continuation.label = 1;
        return this.channel.receive(continuation);
    }
}
