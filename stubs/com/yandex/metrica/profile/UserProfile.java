// Stand-in for Yandex AppMetrica (not served here): the attributes of a user profile.
package com.yandex.metrica.profile;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps attributes in apply order, and build shares the builder's own list, so later apply calls
 * change profiles already built.
 */
public class UserProfile {
    private final List<Attribute> attributes;

    private UserProfile(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return attributes.toString();
    }

    public static class Builder {
        private final List<Attribute> attributes = new ArrayList<>();

        public Builder apply(Attribute attribute) {
            attributes.add(attribute);
            return this;
        }

        public UserProfile build() {
            return new UserProfile(attributes);
        }
    }
}
