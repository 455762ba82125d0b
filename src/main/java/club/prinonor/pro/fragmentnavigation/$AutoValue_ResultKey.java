/*
 * Immutable value holding one int action, equal to any ResultKey with the same action.
 */
package club.prinonor.pro.fragmentnavigation;

abstract class $AutoValue_ResultKey extends ResultKey {

  private final int action;

  $AutoValue_ResultKey(
      int action) {
    this.action = action;
  }

  @Override
  public int getAction() {
    return action;
  }

  @Override
  public String toString() {
    return "ResultKey{"
        + "action=" + action
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResultKey) {
      ResultKey that = (ResultKey) o;
      return (this.action == that.getAction());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: action 5 hashes to 1000003 ^ 5 = 1000006; distinct actions give distinct hashes
    // because XOR with a fixed constant is one-to-one.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= action;
    return h$;
  }

}
