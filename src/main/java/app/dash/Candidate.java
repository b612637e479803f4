package app.dash;

/**
 * One location that content can be fetched from: candidates with the best (lowest) priority are
 * drawn from by weight.
 */
public final class Candidate {
    public final String location;
    public final int priority;
    public final int weight;

    public Candidate(String location, int priority, int weight) {
        this.location = location;
        this.priority = priority;
        this.weight = weight;
    }
}
