/*
 * Holds one language entry: display name, country code, description and flag drawable resource id.
 * These are set once in the constructor and exposed only through getters.
 */
package club.prinonor.pro.locale;

public class LanguageOption {
  private String name;
  private String countryCode;
  private String description;
  private int flagResId;

  public LanguageOption(String name, String countryCode, String description, int flagResId) {
    this.name = name;
    this.countryCode = countryCode;
    this.description = description;
    this.flagResId = flagResId;
  }

  public String getCountryCode() {
    return this.countryCode;
  }

  public String getDescription() {
    return this.description;
  }

  public int getFlagResId() {
    return this.flagResId;
  }

  public String getName() {
    return this.name;
  }
}
