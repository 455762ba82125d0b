package club.prinonor.pro.locale;

public class LanguageOption {
  private String name;
  private String countryCode;
  private String description;
  private int flagResId;

  /**
   * Order is name, country code, description, flag resource id; LanguageList passes its arrays in
   * this order.
   */
  public LanguageOption(String paramString1, String paramString2, String paramString3, int paramInt) {
    this.name = paramString1;
    this.countryCode = paramString2;
    this.description = paramString3;
    this.flagResId = paramInt;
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
