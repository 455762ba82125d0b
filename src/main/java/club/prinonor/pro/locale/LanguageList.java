package club.prinonor.pro.locale;

import android.content.Context;

import club.prinonor.pro.R;

import java.util.ArrayList;

public class LanguageList {
  private static LanguageList instance;
  private ArrayList<LanguageOption> languages = null;
  private Context context;

  private LanguageList(Context context) {
    this.context = context;
    this.languages = new ArrayList<>();
    // The three string arrays are read in parallel by index.
    String[] descriptions = context.getResources().getStringArray(R.array.language_descriptions);
    String[] names = context.getResources().getStringArray(R.array.language_names);
    String[] countryCodes = context.getResources().getStringArray(R.array.language_country_codes);
    // flag drawables, in the same order as the string arrays
    int[] flags = new int[] { R.drawable.flag_us, R.drawable.flag_ru, R.drawable.flag_kz, R.drawable.flag_ua, R.drawable.flag_es, R.drawable.flag_de, R.drawable.flag_fr, R.drawable.flag_it, R.drawable.flag_pt, R.drawable.flag_tr, R.drawable.flag_pl, R.drawable.flag_nl, R.drawable.flag_id };
    // The loop runs over the names' length, so the other arrays need at least as many entries,
    // or ArrayIndexOutOfBoundsException is thrown.
    for (int i = 0; i < names.length; i++)
      this.languages.add(new LanguageOption(names[i], countryCodes[i], descriptions[i], flags[i]));
  }

  /**
   * Lazy and unsynchronized; the first caller's context stays in the static instance.
   */
  public static LanguageList getInstance(Context context) {
    if (instance == null)
      instance = new LanguageList(context);
    return instance;
  }

  public ArrayList<LanguageOption> getLanguages() {
    // Returns the shared list itself, so caller edits reach every user.
    return this.languages;
  }
}
