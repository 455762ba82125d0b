// Replacement for simple-stack (not served here): one move from a history to another.
// vgjvHnSD4vAkTrOrbFKyo tells whether the new top key equals the previous one, under the name its
// caller uses.
package com.zhuinden.simplestack;

public class StateChange {
    public static final int REPLACE = 0;
    public static final int FORWARD = 1;
    public static final int BACKWARD = -1;

    private final History previousKeys;
    private final History newKeys;
    private final int direction;

    StateChange(History previousKeys, History newKeys, int direction) {
        this.previousKeys = previousKeys;
        this.newKeys = newKeys;
        this.direction = direction;
    }

    public History getPreviousKeys() {
        return previousKeys;
    }

    public History getNewKeys() {
        return newKeys;
    }

    public boolean vgjvHnSD4vAkTrOrbFKyo() {
        Object previousTop = previousKeys.top();
        return previousTop != null && previousTop.equals(newKeys.top());
    }
}
