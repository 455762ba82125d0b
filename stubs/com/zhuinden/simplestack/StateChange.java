// Replacement for simple-stack (not served here): one move from a history to another.
// vgjvHnSD4vAkTrOrbFKyo tells whether the new top key equals the previous one, under the name its
// caller uses.
package com.zhuinden.simplestack;

public class StateChange {
    private final History previousKeys;
    private final History newKeys;

    StateChange(History previousKeys, History newKeys) {
        this.previousKeys = previousKeys;
        this.newKeys = newKeys;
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
