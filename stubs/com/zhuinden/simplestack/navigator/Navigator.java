// Replacement for simple-stack's Navigator (not served here): installs a backstack on an activity
// and finds it again. Members take the names their callers use: vgjvHnSD4vAkTrOrbFKyo() starts the
// configuration, hEEX6bOY7(context) gets the activity's backstack, vgjvHnSD4vAkTrOrbFKyo(activity)
// handles a back press and tells whether it did.
package com.zhuinden.simplestack.navigator;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.History;
import com.zhuinden.simplestack.StateChanger;

import java.util.Map;
import java.util.WeakHashMap;

public class Navigator {
    private static final Map<Context, Backstack> backstacks = new WeakHashMap<>();

    public static Installer vgjvHnSD4vAkTrOrbFKyo() {
        return new Installer();
    }

    public static Backstack hEEX6bOY7(Context context) {
        return backstacks.get(context);
    }

    public static boolean vgjvHnSD4vAkTrOrbFKyo(Activity activity) {
        return hEEX6bOY7(activity).goBack();
    }

    public static class Installer {
        private StateChanger stateChanger;

        public Installer setStateChanger(StateChanger stateChanger) {
            this.stateChanger = stateChanger;
            return this;
        }

        public Backstack install(Activity activity, ViewGroup container, History initialHistory) {
            Backstack backstack = new Backstack(initialHistory);
            backstacks.put(activity, backstack);
            backstack.setStateChanger(stateChanger);
            return backstack;
        }
    }
}
