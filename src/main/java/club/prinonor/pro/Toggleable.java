/*
 * Declares one check for whether an object is currently enabled.
 */
package club.prinonor.pro;

public interface Toggleable {

    boolean isEnabled();
}
