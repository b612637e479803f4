package app.login.tasks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

public final class MessageViewModel extends ViewModel {

    public final MutableLiveData<Pair<Boolean, String>> messages = new MutableLiveData<>();

    /**
     * Each call posts a fresh pair wrapping the message. The first value is always true.
     */
    public final void postMessage(String message) {
        Pair<Boolean, String> message2 = new Pair<>(true, message);
        this.messages.postValue(message2);
    }
}
