/*
 * Supplies DescKey's value methods for a key with no state: a constant string form, equality by
 * type alone and a constant hash.
 */
package club.prinonor.pro.fragmentnavigation;

/**
 * Value base for DescKey. It has no fields, so every DescKey equals every other.
 */
abstract class $AutoValue_DescKey extends DescKey {

  $AutoValue_DescKey() {
  }

  @Override
  public String toString() {
    // Through BaseKey.getFragmentTag, this string is also the fragment's tag.
    return "DescKey{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DescKey) {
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
