/*
 * Immutable value holding a non-null mode string, equal to any EnergyActionKey whose getMode
 * returns an equal string.
 */
package club.prinonor.pro.fragmentnavigation;

import androidx.annotation.NonNull;

abstract class $AutoValue_EnergyActionKey extends EnergyActionKey {

  private final String mode;

  $AutoValue_EnergyActionKey(
      String mode) {
    // A null mode fails fast with NullPointerException, so equals and hashCode never see null.
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
  }

  @NonNull
  @Override
  public String getMode() {
    return mode;
  }

  @Override
  public String toString() {
    return "EnergyActionKey{"
        + "mode=" + mode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnergyActionKey) {
      EnergyActionKey that = (EnergyActionKey) o;
      return (this.mode.equals(that.getMode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For mode "a" (hashCode 97): 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= mode.hashCode();
    return h$;
  }

}
