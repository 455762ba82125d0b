package club.prinonor.pro.locale;

import android.content.Context;

import java.util.ArrayList;

public class LanguageList {
  private static LanguageList instance;
  private ArrayList<LanguageOption> languages = null;
  private Context context;

  private LanguageList(Context paramContext) {
    this.context = paramContext;
    this.languages = new ArrayList<>();
    // The three string arrays are read in parallel by index.
    String[] arrayOfString1 = paramContext.getResources().getStringArray(2130903041);
    String[] arrayOfString2 = paramContext.getResources().getStringArray(2130903040);
    String[] arrayOfString3 = paramContext.getResources().getStringArray(2130903042);
    // flag drawables, in the same order as the string arrays
    int[] arrayOfInt = new int[] { 2131230967, 2131230970, 2131230959, 2131230962, 2131230966, 2131230958, 2131230960, 2131230963, 2131230964, 2131230968, 2131230961, 2131230969, 2131230965 };
    // The loop runs over arrayOfString2's length, so the other arrays need at least as many
    // entries, or ArrayIndexOutOfBoundsException is thrown.
    for (int i = 0; i < arrayOfString2.length; i++)
      this.languages.add(new LanguageOption(arrayOfString2[i], arrayOfString3[i], arrayOfString1[i], arrayOfInt[i]));
  }

  /**
   * Lazy and unsynchronized; the first caller's context stays in the static instance.
   */
  public static LanguageList getInstance(Context paramContext) {
    if (instance == null)
      instance = new LanguageList(paramContext);
    return instance;
  }

  public ArrayList<LanguageOption> getLanguages() {
    // Returns the shared list itself, so caller edits reach every user.
    return this.languages;
  }
}
