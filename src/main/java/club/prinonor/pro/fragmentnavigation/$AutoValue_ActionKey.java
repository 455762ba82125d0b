/*
 * Immutable value holding an action id and an after-rewarded flag, with value-based equality,
 * hashing and a readable toString; equals accepts any ActionKey and compares through its getters.
 */
package club.prinonor.pro.fragmentnavigation;

import androidx.annotation.NonNull;

abstract class $AutoValue_ActionKey extends ActionKey {

  private final String actionId;

  private final boolean afterRewarded;

  $AutoValue_ActionKey(
      String actionId,
      boolean afterRewarded) {
    // Rejecting null here lets equals and hashCode call actionId methods without a null check.
    if (actionId == null) {
      throw new NullPointerException("Null actionId");
    }
    this.actionId = actionId;
    this.afterRewarded = afterRewarded;
  }

  @NonNull
  @Override
  public String getActionId() {
    return actionId;
  }

  @Override
  public boolean isAfterRewarded() {
    return afterRewarded;
  }

  @Override
  public String toString() {
    return "ActionKey{"
        + "actionId=" + actionId
        + ", afterRewarded=" + afterRewarded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActionKey) {
      ActionKey that = (ActionKey) o;
      return (this.actionId.equals(that.getActionId()))
           && (this.afterRewarded == that.isAfterRewarded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: with afterRewarded true the hash is ((1000003 ^ actionId.hashCode()) * 1000003) ^
    // 1231; false uses 1237, the values Boolean.hashCode gives.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= actionId.hashCode();
    h$ *= 1000003;
    h$ ^= afterRewarded ? 1231 : 1237;
    return h$;
  }

}
