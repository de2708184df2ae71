package com.bririvio.finalnback;

import com.badlogic.gdx.ScreenAdapter;

/**
 * Built by NBack.create(); nothing shows it, so it draws nothing.
 */
public class SplashScreen extends ScreenAdapter {

	NBack nback;

	public SplashScreen(NBack nbackRef) {
		nback = nbackRef;
	}
}
