package solver;

/**
 * One variable of the constraint solver: its id, computed value and kind (unrestricted, slack,
 * error, unknown).
 */
public class SolverVariable {
    public int id = -1;
    public float computedValue;
    public int type;
    public String name;
}
