/*
 * A guide screen: a menu of two buttons slides in from the right, and each button slides the menu
 * off to the left while its scrolling guide image slides in over the same 0.5 s; the guide's back
 * image reverses both moves. The menu's back button slides the menu out to the right and arms a
 * deadline that render checks each frame, switching to the game's menu screen once it has passed.
 * The click listeners and render share only that flag and deadline.
 */
package com.bririvio.finalnback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class GuideScreen implements Screen {

	/**
	 * Every position below is in these 720x1200 virtual units, so an x of 720 or -720 puts an
	 * actor exactly one screen width off the right or left edge.
	 */
	Stage stage = new Stage(new FitViewport(720,1200));
	Image aboutNBackStudio = new Image(new Texture("buttons/aboutnbackstudio.png"));
	Image aboutCustom = new Image(new Texture("buttons/aboutcustommode.png"));
	Image aboutNormal = new Image(new Texture("buttons/aboutnormalmode.png"));
	Image backButton = new Image(new Texture("buttons/back.png"));
	
	Table customGuideTable = new Table();
	Table normalGuideTable = new Table();
	Image customGuide = new Image(new Texture("customguide.png"));
	Image normalGuide = new Image(new Texture("normalguide.png"));
	/**
	 * One texture backs both guide back images, so it is released once on its own in dispose
	 * rather than through each image.
	 */
	Texture backTexture = new Texture("custom/back.png");
	Image customGuideBack = new Image(backTexture);
	Image normalGuideBack = new Image(backTexture);
	
	Table buttonTable = new Table();
	/**
	 * Set by the back button's listener and read by render; the delay is a wall-clock deadline in
	 * milliseconds.
	 */
	protected boolean backButtonPressed = false;
	protected long backButtonDelay;
	
	NBack nback;
	ScrollPane customGuidePane,normalGuidePane;
	public GuideScreen(NBack nbackRef){
		nback = nbackRef;
		// The menu starts just off the right edge and slides in over 0.5 s.
		buttonTable.setPosition(720, 0);
		buttonTable.add(aboutNormal).row();
		buttonTable.add(aboutCustom).pad(50).row();
		buttonTable.add(backButton);
		buttonTable.setFillParent(true);
		stage.addActor(buttonTable);
		buttonTable.addAction(Actions.moveTo(0, 0, 0.5f));
		customGuideTable.setSize(720, 1730);
		customGuideTable.add(customGuide).row();
		customGuideTable.add(customGuideBack);
		normalGuideTable.setSize(720, 1730);
		normalGuideTable.add(normalGuide).row();
		normalGuideTable.add(normalGuideBack);
		customGuidePane = new ScrollPane(customGuideTable);
		normalGuidePane = new ScrollPane(normalGuideTable);
		customGuidePane.setFillParent(true);
		// The pane starts parked one width to the right, like the menu; fill-parent only sets its
		// size, so this x stays until a move action changes it.
		customGuidePane.setPosition(720,0);
		stage.addActor(customGuidePane);
		normalGuidePane.setFillParent(true);
		normalGuidePane.setPosition(720,0);
		stage.addActor(normalGuidePane);
		
		aboutCustom.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y){
				// Parking the menu at -720 rather than 720 means the guide's back image (below)
				// brings it back in from the left.
				buttonTable.addAction(Actions.moveTo(-720, 0, 0.5f));
				customGuidePane.addAction(Actions.moveTo(0, 0, 0.5f));
			}
		});
		
		aboutNormal.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y){
				buttonTable.addAction(Actions.moveTo(-720, 0, 0.5f));
				normalGuidePane.addAction(Actions.moveTo(0, 0, 0.5f));
			}
		});
		
		backButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y){
				buttonTable.addAction(Actions.moveTo(720, 0, 0.5f));
				backButtonPressed = true;
				// The deadline matches the 0.5 s slide: a click at t ms switches screens on the
				// first frame rendered after t + 500.
				backButtonDelay = TimeUtils.millis()+500;
			}
		});
		
		customGuideBack.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y){
				buttonTable.addAction(Actions.moveTo(0, 0, 0.5f));
				customGuidePane.addAction(Actions.moveTo(720,0, 0.5f));
			}
		});
		
		normalGuideBack.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y){
				buttonTable.addAction(Actions.moveTo(0, 0, 0.5f));
				normalGuidePane.addAction(Actions.moveTo(720,0, 0.5f));
			}
		});
	}
	
	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The flag is cleared before switching, so the switch happens once even though this render
		// call goes on to act and draw.
		if(backButtonDelay < TimeUtils.millis() && backButtonPressed == true){
			backButtonPressed = false;
			nback.setScreen(nback.menuScreen);
		}
		// Without a delta argument the stage advances its slide actions by the graphics frame
		// time.
		stage.act();
		stage.draw();

	}

	@Override
	public void resize(int width, int height) {
		// Scales the 720x1200 view to fit the window, keeping its aspect ratio with bars on the
		// spare sides.
		stage.getViewport().update(width, height);
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {
		// A new guide is built for every visit, so the one left is released once this frame is
		// over; render is still running when it switches screens.
		Gdx.app.postRunnable(this::dispose);
	}

	@Override
	public void dispose() {
		// Releases the stage with its batch and every texture the guide loaded.
		for (Image image : new Image[]{aboutNBackStudio, aboutCustom, aboutNormal, backButton, customGuide,
				normalGuide}) NBack.texture(image).dispose();
		backTexture.dispose();
		stage.dispose();
	}

}
