// Stand-in for Yandex AppMetrica (not served here): a named profile attribute and its value.
package com.yandex.metrica.profile;

public class Attribute {
    private final String name;
    private String value;

    private Attribute(String name) {
        this.name = name;
    }

    public static Attribute customString(String name) {
        return new Attribute(name);
    }

    public Attribute withValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
