package zb;

/**
 * A job that hands its work on to an executor when run.
 */
public interface m_2 {

    void run();
}
