/*
 * Outer holder with no fields of its own; only its nested DataBean is used.
 */
package com.example.xnbc.root;

import java.io.Serializable;

public class ServerCateRoot {

    /** A service category, only handed on between screens as the "bean" extra. */
    public static class DataBean implements Serializable {
    }
}
