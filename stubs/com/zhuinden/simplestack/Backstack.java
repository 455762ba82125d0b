// Replacement for simple-stack (not served here): holds the history and hands each state change to
// the state changer in order, the next one only after the completion callback of the one before.
package com.zhuinden.simplestack;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class Backstack {
    private final Queue<StateChange> pending = new ArrayDeque<>();
    private History history;
    private StateChanger stateChanger;
    private boolean changing;

    public Backstack(History initial) {
        history = initial;
    }

    public History getHistory() {
        return history;
    }

    public boolean hasStateChanger() {
        return stateChanger != null;
    }

    public void setStateChanger(StateChanger stateChanger) {
        this.stateChanger = stateChanger;
        enqueue(new History(new ArrayList<>()), history);
    }

    /** Goes to the key: back to it when it is in the history, else on top of it. */
    public void goTo(Object key) {
        List<Object> keys = new ArrayList<>(history.asList());
        int index = keys.indexOf(key);
        if (index >= 0) {
            setHistory(keys.subList(0, index + 1));
        } else {
            keys.add(key);
            setHistory(keys);
        }
    }

    /**
     * The direction is ignored here; simple-stack passes it on as the state change's direction.
     */
    public void replaceTop(Object key, int direction) {
        List<Object> keys = new ArrayList<>(history.asList());
        if (!keys.isEmpty()) {
            keys.remove(keys.size() - 1);
        }
        keys.add(key);
        setHistory(keys);
    }

    public void jumpToRoot() {
        if (history.size() > 1) {
            setHistory(history.asList().subList(0, 1));
        }
    }

    /** Returns false when only the root is left, so the caller handles the back press. */
    public boolean goBack() {
        if (history.size() <= 1) {
            return false;
        }
        setHistory(history.asList().subList(0, history.size() - 1));
        return true;
    }

    private void setHistory(List<Object> keys) {
        History previous = history;
        history = new History(keys);
        enqueue(previous, history);
    }

    private void enqueue(History previous, History next) {
        pending.add(new StateChange(previous, next));
        runNext();
    }

    private void runNext() {
        if (changing || stateChanger == null || pending.isEmpty()) {
            return;
        }
        changing = true;
        StateChange change = pending.poll();
        stateChanger.handleStateChange(change, () -> {
            changing = false;
            runNext();
        });
    }
}
