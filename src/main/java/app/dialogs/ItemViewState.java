/*
 * Declares four constants with no fields or methods of their own.
 */
package app.dialogs;

public enum ItemViewState {
    None,

    Empty,

    Default,

    Pushed
}
