// Stand-in for Firebase Remote Config (not served here). The builder's vgjvHnSD4vAkTrOrbFKyo sets
// the minimum fetch interval, under the name its caller uses.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder vgjvHnSD4vAkTrOrbFKyo(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
