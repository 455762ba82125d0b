// Stand-in for the Google consent SDK (not served here). The form's callbacks take the names its
// callers use: vgjvHnSD4vAkTrOrbFKyo when the form has loaded, hEEX6bOY7 when it has opened.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void vgjvHnSD4vAkTrOrbFKyo() {
    }

    public void hEEX6bOY7() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }
}
