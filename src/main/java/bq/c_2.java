package bq;

/**
 * What a stream does when it is subscribed to: j gets the emitter and emits through it.
 */
public interface c_2 {

    void j(gq.a_2 emitter);
}
