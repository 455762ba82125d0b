// Stand-in for OneSignal (3.x, which needs Firebase, is not usable here): logs what it is given.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private OSInFocusDisplayOption displayOption;
        private boolean unsubscribeWhenDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribeWhenDisabled) {
            this.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
            return this;
        }

        /**
         * The call only logs here; OneSignal's init registers the device for push.
         */
        public void init() {
            Log.d("OneSignal", "init " + displayOption + " " + unsubscribeWhenDisabled);
        }
    }
}
