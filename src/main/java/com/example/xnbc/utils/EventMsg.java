/*
 * Immutable pair of a string flag and a payload. Because the payload is typed Object, receivers
 * must cast getO to the type that goes with the flag.
 */
package com.example.xnbc.utils;

/** An EventBus message: a flag and what goes with it. */
public class EventMsg {

    private String flag;
    private Object o;

    public EventMsg(String flag, Object o) {
        this.flag = flag;
        this.o = o;
    }

    public String getFlag() {
        return flag;
    }

    public Object getO() {
        return o;
    }
}
