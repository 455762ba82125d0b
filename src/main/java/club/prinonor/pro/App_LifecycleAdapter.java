/*
 * Dispatches process lifecycle events to the App: ON_STOP calls onAppBackgrounded, ON_START calls
 * onAppForegrounded, and every other event does nothing.
 */
package club.prinonor.pro;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class App_LifecycleAdapter implements GeneratedAdapter {
    final App app;

    App_LifecycleAdapter(App app) {
        this.app = app;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The App has no handler for every event, so the any-event pass returns at once.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            // With a logger present, the call runs only when the logger approves this method name
            // for the current dispatch; without one it always runs.
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                app.onAppBackgrounded();
            }
        } else if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
                app.onAppForegrounded();
            }
        }
    }
}
