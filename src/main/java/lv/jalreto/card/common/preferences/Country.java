/*
 * Lists the supported countries, each carrying string and drawable resource ids for its name, flag
 * and rounded flag, plus a phone prefix and a card number prefix. getPreferenceKey gives the
 * storage key, and getLanguages gives the languages offered for that country.
 */
package lv.jalreto.card.common.preferences;

import lv.jalreto.card.R;

public enum Country {

  /**
   * The two trailing strings are the phone prefix and the card number prefix, in that order; their
   * getters return them unchanged as text.
   */
  LV(R.string.lang_countries_lv, R.drawable.ic_flag_lv, R.drawable.vector_flag_rounded_lv, "371", "94403852005"),
  LT(R.string.lang_countries_lt, R.drawable.ic_flag_lt, R.drawable.vector_flag_rounded_lt, "370", "94403852006"),
  EE(R.string.lang_countries_ee, R.drawable.ic_flag_ee, R.drawable.vector_flag_rounded_ee, "372", "94403852004");

  private final int nameStringResId;
  private final int flagDrawableResId;
  private final int flagRoundedDrawableResId;
  private final String phonePrefix;
  private final String cardNumberPrefix;

  Country(int nameStringResId, int flagDrawableResId, int flagRoundedDrawableResId, String phonePrefix, String cardNumberPrefix) {
    this.nameStringResId = nameStringResId;
    this.flagDrawableResId = flagDrawableResId;
    this.flagRoundedDrawableResId = flagRoundedDrawableResId;
    this.phonePrefix = phonePrefix;
    this.cardNumberPrefix = cardNumberPrefix;
  }

  public int getNameStringResId() {
    return nameStringResId;
  }

  public int getFlagDrawableResId() {
    return flagDrawableResId;
  }

  public int getFlagRoundedDrawableResId() {
    return flagRoundedDrawableResId;
  }

  public String getPhonePrefix() {
    return phonePrefix;
  }

  public String getCardNumberPrefix() {
    return cardNumberPrefix;
  }

  /**
   * Each constant maps to its lowercase name; the default branch is reached only if a constant is
   * added without a matching case.
   */
  public String getPreferenceKey() {
    switch (this) {
      case LT:
        return "lt";
      case LV:
        return "lv";
      case EE:
        return "ee";
      default:
        throw new IllegalStateException(String.format("Unsupported country: %s", this));
    }
  }

  /**
   * Each country lists its own language first, then RU and EN; EE maps to Language.ET, not to a
   * constant named EE. A new array is returned on every call.
   */
  public Language[] getLanguages() {
    switch (this) {
      case LT:
        return new Language[]{Language.LT, Language.RU, Language.EN};
      case LV:
        return new Language[]{Language.LV, Language.RU, Language.EN};
      case EE:
        return new Language[]{Language.ET, Language.RU, Language.EN};
      default:
        throw new IllegalStateException(String.format("Unsupported country: %s", this));
    }
  }

}
