// Stand-in for the Google consent SDK (not served here): the form loads, opens and closes at once
// with NON_PERSONALIZED.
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

    public void load() {
        mainHandler.post(listener::onConsentFormLoaded);
    }

    public void show() {
        // The form closes at once as NON_PERSONALIZED with no ad-free wish, whatever options were
        // chosen, unlike the SDK, where the user picks.
        mainHandler.post(() -> {
            listener.onConsentFormOpened();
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

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
