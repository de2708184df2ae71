/*
 * The game's entry point: the constructor keeps the platform share and game-service hooks in
 * static fields, and create opens the preferences, writes default levels and custom settings on
 * the first run only, then builds the screens and shows the menu. Screens reach the hooks,
 * preferences and shared timing constants through the static members, and free their textures
 * through texture when they are left.
 */
package com.bririvio.finalnback;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class NBack extends Game {
	
	SplashScreen splashScreen;
	MenuScreen menuScreen;
	PlayScreen playScreen;
	TutorialScreen tutorialScreen;
    /**
     * Static so any screen can reach them without a game reference; they are set in the
     * constructor, so a new game replaces them.
     */
    public static ShareInterface shareInterface;
    public static IGoogleServices googleServices;
	/**
	 * Stays null until create opens it.
	 */
	public static Preferences prefs;
	/**
	 * Breadth of the preset modes; LENGTH_OF_SESSION and TIME_BETWEEN_ITEMS are their length and
	 * speed in ms.
	 */
	public static final int BREADTH = 9;
	public static final long LENGTH_OF_SESSION = 30000;
	public static final float SIDE_SCROLL_SPEED = 1500.0f;
	public static final long TIME_BETWEEN_ITEMS = 2500;

	public NBack(ShareInterface share, IGoogleServices googleservices){
		shareInterface = share;
		googleServices = googleservices;
	}
	
	@Override
	public void create() {
		prefs = Gdx.app.getPreferences("nbackprefs");
		// Only the presence of this key decides: if it exists, no key below is written, even one
		// that is missing.
		if(!prefs.contains("playedbefore")){
			prefs.putBoolean("playedbefore", true);
			System.out.println("intiailizing preferences");
			// Every preset mode's level starts at N = 1.
			prefs.putInteger("singlePositionN", 1);
			prefs.putInteger("singleSoundN", 1);
			prefs.putInteger("singleColorN", 1);
			prefs.putInteger("singleImageN", 1);
			prefs.putInteger("dualPositionSoundN", 1);
			prefs.putInteger("dualPositionColorN", 1);
			prefs.putInteger("dualPositionImageN", 1);
			prefs.putInteger("dualColorImageN", 1);
			prefs.putInteger("dualImageSoundN", 1);
			prefs.putInteger("dualColorSoundN", 1);
			prefs.putInteger("triPositionSoundColorN", 1);
			prefs.putInteger("triPositionSoundImageN", 1);
			prefs.putInteger("triSoundColorImageN", 1);
			prefs.putInteger("triPositionColorImageN", 1);
			prefs.putInteger("quadPositionSoundColorImageN", 1);
			prefs.putInteger("customGamemode", 0);
			prefs.putInteger("customN", 1);
			// The custom defaults copy the presets: 2.5 s is TIME_BETWEEN_ITEMS of 2500 ms, and a
			// breadth of 9 is BREADTH.
			prefs.putFloat("customSpeed", 2.5f);
			prefs.putInteger("customLength", 60);
			prefs.putInteger("customBreadth", 9);
			prefs.putInteger("customChance",33);
			prefs.putInteger("customTricky", 0);
			// Without flush the defaults would live only in memory and the first-run check would
			// fire again next launch.
			prefs.flush();
		}
		splashScreen = new SplashScreen(this);
		menuScreen = new MenuScreen(this);
		setScreen(menuScreen);
	}

	/**
	 * The texture an image was built on, so that a screen can release it once it is left.
	 */
	static Texture texture(Image image) {
		// The cast holds for images built from a Texture, as the screens here do; an image with
		// any other kind of drawable would throw a ClassCastException.
		return ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture();
	}
	}
