package com.example.flighttracker;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "flyboot.live.flight.tracker.radar.airtraffic";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 68;
  public static final String VERSION_NAME = "3.14";
}
