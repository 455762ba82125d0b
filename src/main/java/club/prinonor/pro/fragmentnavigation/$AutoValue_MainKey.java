/*
 * Supplies MainKey's value methods for a key with no state: a constant string form, equality by
 * type alone and a constant hash.
 */
package club.prinonor.pro.fragmentnavigation;

/**
 * Value base for MainKey. It has no fields, so every MainKey equals every other.
 */
abstract class $AutoValue_MainKey extends MainKey {

  $AutoValue_MainKey() {
  }

  @Override
  public String toString() {
    // Through BaseKey.getFragmentTag, this string is also the fragment's tag.
    return "MainKey{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MainKey) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
