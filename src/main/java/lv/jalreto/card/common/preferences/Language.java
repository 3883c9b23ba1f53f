/*
 * Lists the selectable languages, each with a string resource id for its display name and a
 * storage key from getPreferenceKey.
 */
package lv.jalreto.card.common.preferences;

import lv.jalreto.card.R;

public enum Language {

  LT(R.string.lang_langs_lt),
  ET(R.string.lang_langs_et),
  LV(R.string.lang_langs_lv),
  RU(R.string.lang_langs_ru),
  EN(R.string.lang_langs_en);

  private final int nameStringResId;

  Language(int nameStringResId) {
    this.nameStringResId = nameStringResId;
  }

  public int getNameStringResId() {
    return nameStringResId;
  }

  /**
   * Keys equal the lowercase constant names; note that ET gives "et" while Country.EE gives "ee".
   */
  public String getPreferenceKey() {
    switch (this) {
      case LT:
        return "lt";
      case ET:
        return "et";
      case LV:
        return "lv";
      case RU:
        return "ru";
      case EN:
        return "en";
      default:
        throw new IllegalStateException(String.format("Unsupported language: %s", this.name()));
    }
  }

}
