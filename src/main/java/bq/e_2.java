package bq;

/** Told of the chats' notifier of new messages (ag.b_2) after a request. */
public interface e_2 {

    void m(ag.b_2 notifier);
}
