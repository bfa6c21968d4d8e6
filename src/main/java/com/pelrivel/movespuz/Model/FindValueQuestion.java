/*
 * Pairs two strings set in the constructor and read by getters; there is no setter, though the
 * package-private fields stay writable within the package.
 */
package com.pelrivel.movespuz.Model;

public class FindValueQuestion {
    String Value;
    String UniqueValue;

    public FindValueQuestion(String value, String uniqueValue) {
        Value = value;
        UniqueValue = uniqueValue;
    }

    public String getValue() {
        return Value;
    }

    public String getUniqueValue() {
        return UniqueValue;
    }
}
