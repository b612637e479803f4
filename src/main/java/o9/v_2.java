package o9;

/** Told when a task failed, with its exception. */
public interface v_2 {

    void g(Exception e);
}
