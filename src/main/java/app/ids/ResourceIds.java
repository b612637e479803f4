/*
 * Constant int arrays: one card button style and four payment button styles.
 */
package app.ids;

public abstract class ResourceIds {
    public static final int[] cardButtonStyle = {2130969542};
    public static final int[] paymentButtonStyles = {
            2130969019,
            2130969105,
            2130969588,
            2130969600
    };
}
