// Stand-in for Yandex AppMetrica (not served here).
package com.yandex.metrica;

public class YandexMetricaConfig {
    private YandexMetricaConfig() {
    }

    /**
     * The API key is ignored here.
     */
    public static Builder newConfigBuilder(String apiKey) {
        return new Builder();
    }

    public static class Builder {
        public YandexMetricaConfig build() {
            return new YandexMetricaConfig();
        }
    }
}
