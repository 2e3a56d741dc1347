/*
 * Gives each name a distinct int, numbered consecutively from 0 in alphabetical order, so code can
 * refer to a name by a small integer instead of a string. These are compile-time constants, so
 * callers copy the numbers in, and renumbering means every user must be recompiled.
 */
package com.fm.smilefinder;

public class BR {
  /**
   * _all takes 0, ahead of every other name, and no other constant shares it.
   */
  public static final int _all = 0;

  public static final int ageInvalid = 1;

  public static final int chosenExtra = 2;

  public static final int city = 3;

  public static final int cityClickListener = 4;

  public static final int cityInvalid = 5;

  public static final int clickListener = 6;

  public static final int comment = 7;

  public static final int commentsCount = 8;

  public static final int country = 9;

  public static final int countryClickListener = 10;

  public static final int countryName = 11;

  public static final int data = 12;

  public static final int dobDescription = 13;

  public static final int drawable = 14;

  public static final int email = 15;

  public static final int emailInvalid = 16;

  public static final int emailPrototype = 17;

  public static final int hasAlternatePhone = 18;

  public static final int hasCases = 19;

  public static final int hasHealthProblemSelected = 20;

  public static final int hasHealthValue = 21;

  public static final int hasUnderweightValue = 22;

  public static final int image = 23;

  public static final int imageUrl = 24;

  public static final int isDividerHidden = 25;

  public static final int isExpanded = 26;

  public static final int name = 27;

  public static final int nameInvalid = 28;

  public static final int onClickListener = 29;

  public static final int parentPosition = 30;

  public static final int phoneInvalid = 31;

  public static final int required = 32;

  public static final int selected = 33;

  /**
   * Names are ordered character by character, so step (34) precedes step1Valid (35), and
   * step2ContactValid (36) precedes step2Valid (37).
   */
  public static final int step = 34;

  public static final int step1Valid = 35;

  public static final int step2ContactValid = 36;

  public static final int step2Valid = 37;

  public static final int step3Valid = 38;

  public static final int subscribeToNews = 39;

  public static final int text = 40;

  public static final int title = 41;

  public static final int valid = 42;

  public static final int value = 43;

  /**
   * At 44 this is the highest value, so the 45 constants fill 0 to 44 without gaps.
   */
  public static final int versionListener = 44;
}
