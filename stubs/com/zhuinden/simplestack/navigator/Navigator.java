// Replacement for simple-stack's Navigator (not served here): installs a backstack on an activity
// and finds it again; onBackPressed tells whether the backstack handled the press.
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

    public static Installer configure() {
        return new Installer();
    }

    public static Backstack getBackstack(Context context) {
        return backstacks.get(context);
    }

    public static boolean onBackPressed(Activity activity) {
        return getBackstack(activity).goBack();
    }

    public static class Installer {
        private StateChanger stateChanger;

        public Installer setStateChanger(StateChanger stateChanger) {
            this.stateChanger = stateChanger;
            return this;
        }

        /**
         * The container is ignored, and no state is kept across configuration changes here,
         * whereas simple-stack's Navigator keeps the backstack in a retained host.
         */
        public Backstack install(Activity activity, ViewGroup container, History initialHistory) {
            Backstack backstack = new Backstack(initialHistory);
            backstacks.put(activity, backstack);
            backstack.setStateChanger(stateChanger);
            return backstack;
        }
    }
}
