// Replacement for simple-stack (not served here): one move from a history to another.
package com.zhuinden.simplestack;

public class StateChange {
    private final History previousKeys;
    private final History newKeys;

    /**
     * Carries no direction here, unlike simple-stack's StateChange, which has getDirection().
     */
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

    public boolean isTopNewKeyEqualToPrevious() {
        Object previousTop = previousKeys.top();
        return previousTop != null && previousTop.equals(newKeys.top());
    }
}
