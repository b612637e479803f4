/*
 * Stand-in for the icon states of the material-menu library's icon drawable (balysv), which the
 * shrunk build carried as yl.e_2. Own code.
 */
package yl;

public enum e_2 {
    BURGER,
    ARROW,
    X,
    CHECK
}
