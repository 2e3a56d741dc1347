package com.fm.smilefinder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fm.smilefinder";
  public static final String BUILD_TYPE = "release";
  public static final String FIREBASE_URL = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/";
  public static final int VERSION_CODE = 20984718;
  public static final String VERSION_NAME = "1.0.4";
}
