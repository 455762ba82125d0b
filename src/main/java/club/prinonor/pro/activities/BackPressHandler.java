/*
 * Declares one hook that answers a back press with a boolean.
 */
package club.prinonor.pro.activities;

public interface BackPressHandler {
  boolean consumeBackPress();
}
