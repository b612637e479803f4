/*
 * Holds one shared constant N, created once with the argument 26.
 */
package com.squareup.picasso;

public interface y_2 {
    l9.e_2 N = new l9.e_2(26);
}
