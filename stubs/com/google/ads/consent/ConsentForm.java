// Stand-in for the Google consent SDK (not served here): the form loads, opens and closes at once
// with NON_PERSONALIZED. Its members take the names its callers use: vgjvHnSD4vAkTrOrbFKyo loads,
// hEEX6bOY7 shows; on the builder they add the personalized and non-personalized options and
// sfyNJhAQtN1iki builds.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ConsentFormListener listener;

    private ConsentForm(Builder builder) {
        listener = builder.listener;
    }

    public void vgjvHnSD4vAkTrOrbFKyo() {
        mainHandler.post(listener::vgjvHnSD4vAkTrOrbFKyo);
    }

    public void hEEX6bOY7() {
        mainHandler.post(() -> {
            listener.hEEX6bOY7();
            listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false);
        });
    }

    public static class Builder {
        private ConsentFormListener listener = new ConsentFormListener() {
        };

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder vgjvHnSD4vAkTrOrbFKyo() {
            return this;
        }

        public Builder hEEX6bOY7() {
            return this;
        }

        public ConsentForm sfyNJhAQtN1iki() {
            return new ConsentForm(this);
        }
    }
}
