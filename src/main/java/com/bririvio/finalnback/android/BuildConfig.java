package com.bririvio.finalnback.android;

public final class BuildConfig {
	  public final static boolean DEBUG = false;
	}
