// Replacement for simple-stack (not served here): an immutable list of navigation keys, root first.
package com.zhuinden.simplestack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Copies the keys it is given, and root and top give null when there are no keys.
 */
public class History {
    private final List<Object> keys;

    History(List<Object> keys) {
        this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
    }

    public static History single(Object key) {
        return new History(Collections.singletonList(key));
    }

    public int size() {
        return keys.size();
    }

    public Object get(int index) {
        return keys.get(index);
    }

    public Object root() {
        return keys.isEmpty() ? null : keys.get(0);
    }

    public Object top() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    public boolean contains(Object key) {
        return keys.contains(key);
    }

    List<Object> asList() {
        return keys;
    }
}
