/*
 * Builds and runs the app's main menu as a libGDX Screen whose panels all share one 720 by 1200
 * stage and move sideways: x 0 is on screen, 720 is parked to the right and -720 to the left. The
 * constructor loads every texture, builds the panels for the main buttons, the preset game modes,
 * the progress picker and the custom game settings, reads the saved custom values from NBack.prefs
 * and attaches click listeners. Many listeners only fade their button and record a flag with a
 * deadline 200 to 500 ms ahead. render() checks those flags every frame and, once a deadline has
 * passed, queues slide actions or opens a PlayScreen, GuideScreen or TutorialScreen through
 * nback.setScreen; the progress panel's buttons open Graph and ProgressListScreen directly. show()
 * hands input to the stage and rebuilds the preset rows from the stored N values, and createNumber
 * and createFloat turn numbers into rows of digit images.
 */
package com.bririvio.finalnback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * The panel tables are created once for the life of the screen and are only moved, so a panel's
 * position and alpha after one visit carry into the next. Leaving for another Screen goes through
 * nback.setScreen, and coming back goes through show().
 */
public class MenuScreen implements Screen {
	//Initialize Stage
	Stage stage = new Stage(new FitViewport(720, 1200));
	//Initialize all images
	Image customBack         = new Image(new Texture("custom/back.png"));
	/**
	 * Like customBack above, customStart is added straight to the stage rather than to
	 * customTable, so absolute moveTo calls place it: x 720 while the custom panel is hidden, and
	 * (360, 30) while it is shown, with customBack at (10, 30).
	 */
	Image customStart        = new Image(new Texture("custom/start.png"));
	/**
	 * progressGraph, progressList and progressStartTableBack form the second step of the progress
	 * path, shown after a mode button in progressTable has been picked.
	 */
	Image progressGraph      = new Image(new Texture("buttons/graph.png"));
	Image progressList       = new Image(new Texture("buttons/list.png"));
	Image progressStartTableBack  = new Image(new Texture("buttons/back.png"));
	/**
	 * Parked at x 720 until progressStart slides it to x 0; its buttons act on gamemodeToGraph,
	 * the mode picked in the step before.
	 */
	Table progressStartTable = new Table();
	Image guideImage         = new Image(new Texture("buttons/guide.png"));
	Image exitImage          = new Image(new Texture("buttons/exit.png"));
	Texture percentSignT     = new Texture("gameImages/percentsign.png");
	/**
	 * One texture backs two Images because a scene2d actor can have only one parent. The chance
	 * and tricky readouts each keep their own percent sign, which their listeners re-add after
	 * every clear().
	 */
	Image chancePercentSignImage = new Image(percentSignT);
	Image trickyPercentSignImage = new Image(percentSignT);
	/**
	 * The decimal point of the speed readout. createFloat adds it between the two digits on each
	 * rebuild, which puts it back into customSpeedTable after a clear() removed it.
	 */
	Image speedPointImage    = new Image(new Texture("numbers/point.png"));    
	/**
	 * The bracket textures are shared, but each preset row gets new Images made from them every
	 * time the row is built.
	 */
	Texture leftBracketT     = new Texture("gameImages/leftbracket.png");
	Texture rightBracketT    = new Texture("gameImages/rightbracket.png");
	Texture logoTexture      = new Texture("buttons/logo.png");
	/**
	 * The logo texture is wrapped in logoImage, which sits alone in logoTable, the first row of
	 * buttonsTable.
	 */
	Image logoImage  		 = new Image(logoTexture);
	Table logoTable          = new Table();
	Image iconImage          = new Image(new Texture("nbacklogoSmall.png"));
	Texture startTexture     = new Texture("buttons/starttraining.png"); 
	Image startImage  		 = new Image(startTexture);  	
	Texture tutorialTexture  = new Texture("buttons/tutorial.png");
	Image tutorialImage      = new Image(tutorialTexture);
	Texture progressTexture  = new Texture("buttons/progress.png"); 
	Image progressImage 	 = new Image(progressTexture); 	 	
	Texture optionsTexture   = new Texture("buttons/options.png");
	Image optionsImage  	 = new Image(optionsTexture); 
	/**
	 * The main menu column. It sits at x 0 when visible and moves to x -720 whenever a sub-panel
	 * slides in from the right; every back path returns it to x 0.
	 */
	Table buttonsTable 		 = new Table();
	Texture normalTexture    = new Texture("buttons/starttraining.png");
	Image normalImage  		 = new Image(normalTexture);  
	Texture customTexture    = new Texture("buttons/custom.png");
	Image customImage  		 = new Image(customTexture);   
	/**
	 * Shared by six back Images: backImage, back2Image and the single, dual, tri and quad back
	 * buttons. Several Images can share one Texture, but one Image cannot sit in two tables.
	 */
	Texture back       		 = new Texture("buttons/back.png");	
	Image backImage    		 = new Image(back);   
	/**
	 * Holds only backImage; it is parked at x 720 and slides back there when backImage is pressed.
	 */
	Table startButtonsTable  = new Table();
	/**
	 * Lists the fifteen mode buttons and a back button; parked at x 720 until the progress
	 * button's deadline runs out in render().
	 */
	Table progressTable		 = new Table();
	Texture singleTexture    = new Texture("buttons/gamemodes/single.png"); 
	Image singleImage  		 = new Image(singleTexture);   
	Texture dualTexture      = new Texture("buttons/gamemodes/dual.png");
	Image dualImage    		 = new Image(dualTexture);   
	Texture triTexture       = new Texture("buttons/gamemodes/tri.png");
	Image triImage     		 = new Image(triTexture);  
	Texture quadTexture      = new Texture("buttons/gamemodes/quad.png");
	Image quadImage    		 = new Image(quadTexture);  
	/**
	 * back2Image reuses the back texture as the back button of gameModeTable and returns to the
	 * main menu.
	 */
	Image back2Image   		 = new Image(back);   
	/**
	 * Lists the single, dual, tri and quad group buttons plus back2Image. Picking a group slides
	 * this table to x -720 and brings that group's table in; the group's back button slides this
	 * table to x 0 again.
	 */
	Table gameModeTable      = new Table();
	/**
	 * Holds only the column of label images for the custom game. The arrows, value readouts,
	 * frames and mode image are separate stage actors, placed at absolute coordinates so they line
	 * up with these labels.
	 */
	Table customTable		 = new Table();
	//Custom tables
	Texture leftArrowTexture = new Texture("leftarrow.png");
	/**
	 * The arrow textures are shared by the two gamemode arrows and all twelve minus and plus
	 * buttons.
	 */
	Texture rightArrowTexture = new Texture("rightarrow.png"); 
	/**
	 * Fifteen drawables indexed by customGamemodeSetting from 0 to 14. The gamemode arrows switch
	 * customGamemodeImage between them without creating new actors.
	 */
	SpriteDrawable[] customGamemode = new SpriteDrawable[15];
	/**
	 * Value readouts for the custom settings. The matching minus or plus listener clears each one
	 * and refills it with digit Images, so it only ever holds the current number.
	 */
	Table customNTable			 = new Table();
	Table customSpeedTable		 = new Table();
	Table customLengthTable		 = new Table();
	Table customBreadthTable	 = new Table();
	Table customChanceTable		 = new Table();
	Table customTrickyTable		 = new Table();
	//Custom tables images
	Image customGameLogoImage    = new Image(new Texture("customgame.png"));
	/**
	 * One texture for the six frames drawn behind the readouts. The readout tables are added to
	 * the stage after the frames, so the digits are drawn on top.
	 */
	Texture customRectangle      = new Texture("custom/customRectangle.png");
	/**
	 * Each frame is its own Image so all six can be on the stage at once.
	 */
	Image customRectangleN       = new Image(customRectangle);    
	Image customRectangleSpeed   = new Image(customRectangle);   
	Image customRectangleLength  = new Image(customRectangle);  
	Image customRectangleBreadth = new Image(customRectangle);  
	Image customRectangleChance  = new Image(customRectangle);  
	Image customRectangleTricky  = new Image(customRectangle);  
	Image customGameModeImage    = new Image(new Texture("custom_gamemode.png"));	    
	/**
	 * Left arrows step a setting down and right arrows step it up. All of them sit directly on the
	 * stage and stay parked off screen while the custom panel is hidden.
	 */
	Image gameModeLeftArrow      = new Image(leftArrowTexture);	
	Image gameModeRightArrow     = new Image(rightArrowTexture);	    
	Image customNLevelImage      = new Image(new Texture("custom_nlevel.png"));	   
	Image nLevelMinus            = new Image(leftArrowTexture);	
	Image nLevelPlus             = new Image(rightArrowTexture);	    
	Image customTimeBetweenImage = new Image(new Texture("custom_timebetween.png"));
	Image timeBetweenMinus       = new Image(leftArrowTexture);	
	Image timeBetweenPlus        = new Image(rightArrowTexture);	   
	Image customLengthImage      = new Image(new Texture("custom_length.png"));	    
	Image lengthMinus            = new Image(leftArrowTexture);	
	Image lengthPlus             = new Image(rightArrowTexture);	    
	Image customBreadthImage     = new Image(new Texture("custom_breadth.png"));
	Image breadthMinus           = new Image(leftArrowTexture);	
	Image breadthPlus            = new Image(rightArrowTexture);	    
	Image customChanceImage      = new Image(new Texture("custom_chance.png"));
	Image chanceMinus            = new Image(leftArrowTexture);	
	Image chancePlus             = new Image(rightArrowTexture);	    
	Image customTrickyTimeImage  = new Image(new Texture("custom_tricky.png"));	
	Image trickyMinus            = new Image(leftArrowTexture);	
	Image trickyPlus             = new Image(rightArrowTexture);	    
	//Progress menu start 
	Image progressButton0        = new Image(new Texture("custom/gametype0.png"));
	/**
	 * progressButton0 to progressButton14 use the same gametype images as customGamemode, and each
	 * one passes its own index, 0 to 14, to progressStart.
	 */
	Image progressButton1        = new Image(new Texture("custom/gametype1.png"));
	Image progressButton2        = new Image(new Texture("custom/gametype2.png"));
	Image progressButton3        = new Image(new Texture("custom/gametype3.png"));
	Image progressButton4        = new Image(new Texture("custom/gametype4.png"));
	Image progressButton5        = new Image(new Texture("custom/gametype5.png"));
	Image progressButton6        = new Image(new Texture("custom/gametype6.png"));
	Image progressButton7        = new Image(new Texture("custom/gametype7.png"));
	Image progressButton8        = new Image(new Texture("custom/gametype8.png"));
	Image progressButton9        = new Image(new Texture("custom/gametype9.png"));
	Image progressButton10       = new Image(new Texture("custom/gametype10.png"));
	Image progressButton11       = new Image(new Texture("custom/gametype11.png"));
	Image progressButton12       = new Image(new Texture("custom/gametype12.png"));
	Image progressButton13       = new Image(new Texture("custom/gametype13.png"));
	Image progressButton14       = new Image(new Texture("custom/gametype14.png"));
	Image progressBack           = new Image(new Texture("custom/back.png"));
    // Single button images
	Texture singlePositionTexture = new Texture("singlePosition.png");
	/**
	 * Textures for the preset rows, one per mode, declared in the same order as the mode ids that
	 * render() passes to PlayScreen.
	 */
	Texture singleSoundTexture    = new Texture("singleSound.png");
	Texture singleColorTexture    = new Texture("singleColor.png");
	Texture singleImageTexture    = new Texture("singleImage.png");
	// Dual button Images
	Texture dualPositionSoundTexture = new Texture("dualPositionSound.png");
	Texture dualPositionColorTexture = new Texture("dualPositionColor.png");
	Texture dualPositionImageTexture = new Texture("dualPositionImage.png");
	Texture dualColorImageTexture    = new Texture("dualColorImage.png");
	Texture dualImageSoundTexture    = new Texture("dualImageSound.png");
	Texture dualColorSoundTexture    = new Texture("dualColorSound.png");	
	//Triple button images
	Texture triPositionSoundColorTexture = new Texture("triPositionSoundColor.png");
	Texture triPositionSoundImageTexture = new Texture("triPositionSoundImage.png");
	Texture triSoundColorImageTexture    = new Texture("triSoundColorImage.png");
	Texture triPositionColorImageTexture = new Texture("triPositionColorImage.png");
	//Quad button images
	Texture quadPositionSoundColorImageTexture = new Texture("quadPositionSoundColorImage.png");
	//N equals for all
	Texture nEqualsTexture = new Texture("gameImages/nequals.png");	
	//Single buttons images and tables
	Image singlePositionImage    = new Image(singlePositionTexture);
	/**
	 * Each preset row table holds, left to right, the mode image, a left bracket, the N= image,
	 * the digits of the stored N and a right bracket. Only the mode image has a click listener.
	 */
	Table singlePositionImageTable = new Table();
	Image singleSoundImage		 = new Image(singleSoundTexture);
	Table singleSoundImageTable    = new Table();
	Image singleColorImage		 = new Image(singleColorTexture);
	Table singleColorImageTable    = new Table();
	Image singleImageImage		 = new Image(singleImageTexture);
	Table singleImageImageTable    = new Table();
	Image singleBackButton         = new Image(back);
	Table singleBackButtonTable    = new Table();
	/**
	 * Stacks the four single rows and the back button's table; parked at x 720 until singleImage's
	 * deadline runs out.
	 */
	Table singleTable              = new Table();
	//Dual buttons images and tables
	Image dualPositionSoundImage    = new Image(dualPositionSoundTexture);
	Table dualPositionSoundImageTable = new Table();
	Image dualPositionColorImage   = new Image(dualPositionColorTexture);
	Table dualPositionColorImageTable = new Table();
	Image dualPositionImageImage   = new Image(dualPositionImageTexture);
	Table dualPositionImageImageTable = new Table();
	Image dualColorImageImage      = new Image(dualColorImageTexture);
	Table dualColorImageImageTable    = new Table();
	Image dualImageSoundImage      = new Image(dualImageSoundTexture);
	Table dualImageSoundImageTable    = new Table();
	Image dualColorSoundImage      = new Image(dualColorSoundTexture);
	Table dualColorSoundImageTable    = new Table();
	Image dualBackButton           = new Image(back);
	/**
	 * Same layout for the six dual rows; dualBackButton is added directly, without a wrapper
	 * table.
	 */
	Table dualTable                = new Table();
	// Tri button Images and tables
	Image triPositionSoundColorImage = new Image(triPositionSoundColorTexture);
	Table triPositionSoundColorImageTable = new Table();
	Image triPositionSoundImageImage = new Image(triPositionSoundImageTexture);
	Table triPositionSoundImageImageTable = new Table();
	Image triSoundColorImageImage    = new Image(triSoundColorImageTexture);
	Table triSoundColorImageImageTable = new Table();
	Image triPositionColorImageImage = new Image(triPositionColorImageTexture);
	Table triPositionColorImageImageTable = new Table();
	Image triBackButton              = new Image(back);
	Table triTable                   = new Table();
	// Quad button Image and table
	Image quadPositionSoundColorImageImage = new Image(quadPositionSoundColorImageTexture);
	Table quadPositionSoundColorImageImageTable = new Table();
	Image quadBackButton = new Image(back);
	Table quadTable      = new Table();
	//Boolean variables and delays
	boolean startImageClicked    = false;
	/**
	 * Each ...Clicked flag is paired with the ...Delay field beside it. A listener sets the flag
	 * and stores TimeUtils.millis() plus a wait. render() acts on the first frame whose clock is
	 * past that value and then clears the flag, so the button's fade can play before the panel
	 * moves or the screen changes.
	 */
	long startImageDelay         = 0;
	boolean tutorialImageClicked = false;
	long tutorialImageDelay      = 0;
	boolean progressImageClicked = false;
	long progressImageDelay      = 0;
	boolean optionsImageClicked  = false;
	long optionsImageDelay       = 0;	
    boolean moveTablesLeft = false;
    boolean moveTablesRight = false;
    boolean moveTablesLeft2 = false;
    boolean moveTablesRight2 = false;
	boolean normalImageClicked   = false;
	long normalImageDelay        = 0;
	boolean customImageClicked   = false;
	long customImageDelay        = 0;
	boolean backImageClicked     = false;
	long backImageDelay          = 0;
	boolean singleImageClicked = false;
	long singleImageDelay = 0;
	boolean dualImageClicked = false;
	long dualImageDelay = 0;
	boolean triImageClicked = false;
	long triImageDelay = 0; 
	boolean quadImageClicked = false;
	long quadImageDelay = 0; 
	boolean back2ImageClicked    = false;
	long back2ImageDelay         = 0;
	boolean singleBackButtonClicked = false;
	boolean dualBackButtonClicked   = false;
	boolean triBackButtonClicked    = false;
	boolean quadBackButtonClicked   = false;
	long singleBackButtonDelay      = 0;
	long dualBackButtonDelay        = 0;
	long triBackButtonDelay         = 0;
	long quadBackButtonDelay        = 0;
	boolean moveSingleTable = false;
	boolean moveDualTable = false;
	boolean moveTriTable = false;
	boolean moveQuadTable = false;
	boolean moveSingleTableBack = false;
	boolean moveDualTableBack = false;
	boolean moveTriTableBack = false;
	boolean moveQuadTableBack = false;
	boolean singlePositionImageClicked = false;
	long singlePositionImageDelay      = 0;
	boolean singleSoundImageClicked    = false;
	long singleSoundImageDelay         = 0;
	boolean singleColorImageClicked    = false;
	long singleColorImageDelay         = 0;
	boolean singleImageImageClicked    = false;
	long singleImageImageDelay         = 0;
	boolean dualPositionSoundImageClicked          = false;
	long dualPositionSoundImageDelay               = 0;
	boolean dualPositionColorImageClicked          = false;
	long dualPositionColorImageDelay               = 0;
	boolean dualPositionImageImageClicked          = false;
	long dualPositionImageImageDelay               = 0;
	boolean dualColorImageImageClicked             = false;
	long dualColorImageImageDelay                  = 0;
	boolean dualImageSoundImageClicked             = false;
	long dualImageSoundImageDelay                  = 0;
	boolean dualColorSoundImageClicked             = false;
	long dualColorSoundImageDelay                  = 0;
	boolean triPositionSoundColorImageClicked      = false;
	long triPositionSoundColorImageDelay                  = 0;
	boolean triPositionSoundImageImageClicked      = false;
	long triPositionSoundImageImageDelay                  = 0;
	boolean triSoundColorImageImageClicked         = false;
	long triSoundColorImageImageDelay                  = 0;
	boolean triPositionColorImageImageClicked      = false;
	long triPositionColorImageImageDelay                  = 0;
	boolean quadPositionSoundColorImageImageClicked = false;
	long quadPositionSoundColorImageImageDelay                  = 0;
	//Number arrays
	Texture[] numberTextures = new Texture[10];
	/**
	 * Each readout has its own array for each digit position, and each array holds a separate
	 * Image for every digit from 0 to 9. An actor added to a second table leaves the first, so
	 * separate arrays let 11 show two '1' images at once and stop one readout from taking
	 * another's digits.
	 */
	Image[] customNFirstNumber = new Image[10];
	Image[] customNSecondNumber = new Image[10];
	Image[] customSpeedFirstNumber = new Image[10];
	Image[] customSpeedSecondNumber = new Image[10];
	Image[] customLengthFirstNumber = new Image[10];
	Image[] customLengthSecondNumber = new Image[10];
	Image[] customLengthThirdNumber = new Image[10];
	Image[] customBreadthFirstNumber = new Image[10];
	Image[] customBreadthSecondNumber = new Image[10];
	Image[] customChanceFirstNumber = new Image[10];
	Image[] customChanceSecondNumber = new Image[10];
	Image[] customChanceThirdNumber = new Image[10];
	Image[] customTrickyFirstNumber = new Image[10];
	Image[] customTrickySecondNumber = new Image[10];
	Image[] customTrickyThirdNumber = new Image[10];
	Image[] singlePositionFirstNumber = new Image[10];
	Image[] singlePositionSecondNumber = new Image[10];
	Image[] singleSoundFirstNumber = new Image[10];
	Image[] singleSoundSecondNumber = new Image[10];
	Image[] singleColorFirstNumber = new Image[10];
	Image[] singleColorSecondNumber = new Image[10];
	Image[] singleImageFirstNumber = new Image[10];
	Image[] singleImageSecondNumber = new Image[10];
	Image[] dualPositionSoundImageFirstNumber = new Image[10];
	Image[] dualPositionSoundImageSecondNumber = new Image[10];
	Image[] dualPositionColorImageFirstNumber = new Image[10];
	Image[] dualPositionColorImageSecondNumber = new Image[10];
	Image[] dualPositionImageImageFirstNumber = new Image[10];
	Image[] dualPositionImageImageSecondNumber = new Image[10];
	Image[] dualColorImageImageFirstNumber = new Image[10];
	Image[] dualColorImageImageSecondNumber = new Image[10];
	Image[] dualImageSoundImageFirstNumber = new Image[10];
	Image[] dualImageSoundImageSecondNumber = new Image[10];
	Image[] dualColorSoundImageFirstNumber = new Image[10];
	Image[] dualColorSoundImageSecondNumber = new Image[10];
	Image[] triPositionSoundColorImageFirstNumber = new Image[10];
	Image[] triPositionSoundColorImageSecondNumber = new Image[10];
	Image[] triPositionSoundImageImageFirstNumber = new Image[10];
	Image[] triPositionSoundImageImageSecondNumber = new Image[10];
	Image[] triSoundColorImageImageFirstNumber = new Image[10];
	Image[] triSoundColorImageImageSecondNumber = new Image[10];
	Image[] triPositionColorImageImageFirstNumber = new Image[10];
	Image[] triPositionColorImageImageSecondNumber = new Image[10];
	Image[] quadPositionSoundColorImageImageFirstNumber = new Image[10];
	Image[] quadPositionSoundColorImageImageSecondNumber = new Image[10];

	/**
	 * guideImageClicked and guideImageDelay follow the same flag-and-deadline pattern as the
	 * fields above, with a 500 ms wait.
	 */
	protected boolean guideImageClicked = false;
	protected long guideImageDelay = 0;
	
	/**
	 * Mode id from 0 to 14, set by progressStart and read by the graph and list buttons. It starts
	 * at 0 and keeps its last value until another mode button is pressed.
	 */
	int gamemodeToGraph;
	int gamemodePointer = 0;
	
	/**
	 * Built in the constructor from customGamemode at the saved index; the arrows change its
	 * drawable in place.
	 */
	Image customGamemodeImage;
	/**
	 * Working copies of the custom settings. They are loaded from NBack.prefs in the constructor
	 * and changed by the arrows, and they reach prefs only when customStart is pressed, so
	 * customBack leaves the saved values as they were.
	 */
	int customN;
	/**
	 * Moves in steps of 0.1 between 0.1 and 9.9 through the arrows. It is multiplied by 1000 when
	 * the custom game starts, so 2.5 becomes 2500.
	 */
	float customSpeed;
	/**
	 * Moves in steps of 10 and never goes below 10. It is multiplied by 1000 when the custom game
	 * starts, so 30 becomes 30000.
	 */
	int customLength;
	int customBreadth;
	/**
	 * The arrows keep customChance between 2 and 100 and customTricky between 1 and 100; both
	 * readouts end with a percent sign.
	 */
	int customChance;
	int customTricky;
	/**
	 * render() sets these just before it leaves for the tutorial or the guide. show() reads and
	 * clears them, and uses them to slide buttonsTable back after the listener moved it to x -720.
	 */
	private boolean tutorialPressed = false;	
	private boolean guidePressed = false;
    /**
     * Deadline and flag for customBack: 200 ms after the click, render() runs the steps that hide
     * the custom panel.
     */
    private long customBackDelay;
    private boolean customBackPressed;
	/**
	 * Deadline and flag for customStart. render() checks both before it opens the custom game, and
	 * by then the listener has already saved the settings.
	 */
	private long customStartTimer;
	private boolean customStartClicked;
	/**
	 * Index into customGamemode. The arrows clamp it to 0 to 14, and customStart saves it under
	 * the customGamemode key.
	 */
	int customGamemodeSetting;
	/**
	 * Used for every screen change. render() also stores each new PlayScreen and TutorialScreen in
	 * nback's fields before passing it to setScreen.
	 */
	public NBack nback;

	/**
	 * Loads the saved custom values and all textures, lays out every panel, parks all panels
	 * except buttonsTable off screen and attaches the listeners. Nothing moves until render()
	 * calls stage.act(), so the actions queued at the end only take effect on the first frame.
	 */
	public MenuScreen(final NBack nback) {       
		this.nback = nback;
		// These seven reads set the working fields. The readouts built further down read the same
		// keys again, so at construction both show the same values.
		customN = NBack.prefs.getInteger("customN");
	    customSpeed = NBack.prefs.getFloat("customSpeed");
	    customLength = NBack.prefs.getInteger("customLength");
	    customBreadth = NBack.prefs.getInteger("customBreadth");
	    customChance = NBack.prefs.getInteger("customChance");
	    customTricky = NBack.prefs.getInteger("customTricky");	
	    customGamemodeSetting = NBack.prefs.getInteger("customGamemode");
	    // One drawable per mode id, in the same order as progressButton0 to progressButton14 and
	    // the ids passed to PlayScreen.
	    customGamemode[0] = new SpriteDrawable(new Sprite(new Texture("custom/gametype0.png")));
	    customGamemode[1] = new SpriteDrawable(new Sprite(new Texture("custom/gametype1.png")));
	    customGamemode[2] = new SpriteDrawable(new Sprite(new Texture("custom/gametype2.png")));
	    customGamemode[3] = new SpriteDrawable(new Sprite(new Texture("custom/gametype3.png")));
	    customGamemode[4] = new SpriteDrawable(new Sprite(new Texture("custom/gametype4.png")));
	    customGamemode[5] = new SpriteDrawable(new Sprite(new Texture("custom/gametype5.png")));
	    customGamemode[6] = new SpriteDrawable(new Sprite(new Texture("custom/gametype6.png")));
	    customGamemode[7] = new SpriteDrawable(new Sprite(new Texture("custom/gametype7.png")));
	    customGamemode[8] = new SpriteDrawable(new Sprite(new Texture("custom/gametype8.png")));
	    customGamemode[9] = new SpriteDrawable(new Sprite(new Texture("custom/gametype9.png")));
	    customGamemode[10] = new SpriteDrawable(new Sprite(new Texture("custom/gametype10.png")));
	    customGamemode[11] = new SpriteDrawable(new Sprite(new Texture("custom/gametype11.png")));
	    customGamemode[12] = new SpriteDrawable(new Sprite(new Texture("custom/gametype12.png")));
	    customGamemode[13] = new SpriteDrawable(new Sprite(new Texture("custom/gametype13.png")));
	    customGamemode[14] = new SpriteDrawable(new Sprite(new Texture("custom/gametype14.png")));
	    // The saved mode is used directly as an array index, so it must lie between 0 and 14, the
	    // same range the arrows keep.
	    customGamemodeImage = new Image(customGamemode[NBack.prefs.getInteger("customGamemode")]);
	    // Slot i holds the texture for digit i; createNumberArrays wraps these textures in Images.
	    numberTextures[0] = new Texture("numbers/0.png");
	    numberTextures[1] = new Texture("numbers/1.png");
	    numberTextures[2] = new Texture("numbers/2.png");
	    numberTextures[3] = new Texture("numbers/3.png");
	    numberTextures[4] = new Texture("numbers/4.png");
	    numberTextures[5] = new Texture("numbers/5.png");
	    numberTextures[6] = new Texture("numbers/6.png");
	    numberTextures[7] = new Texture("numbers/7.png");
	    numberTextures[8] = new Texture("numbers/8.png");
	    numberTextures[9] = new Texture("numbers/9.png");
        // Must run after numberTextures is filled and before the first createNumber or createFloat
        // call, because both add Images taken from the arrays it fills.
        createNumberArrays();
	    logoTable.add(logoImage);
	    logoTable.setSize(720, 500);
	    // Rows run from top to bottom in the order they are added: logo, tutorial, normal, custom,
	    // progress, guide and exit.
	    buttonsTable.add(logoTable).pad(15).row();
	    buttonsTable.add(tutorialImage).pad(20).row();
	    buttonsTable.add(normalImage).pad(20).padTop(30).row();
	    buttonsTable.add(customImage).pad(20).row();
	    buttonsTable.add(progressImage).pad(20).row();
	    buttonsTable.add(guideImage).pad(20).row();
	    buttonsTable.add(exitImage).pad(20).row();
	    buttonsTable.setFillParent(true);
	    // Starts at zero alpha, and the fadeIn below brings it to full over half a second once the
	    // stage starts acting, so the menu fades in when first shown.
	    buttonsTable.getColor().a = 0f;
	    buttonsTable.addAction(Actions.fadeIn(.5f));
	    stage.addActor(buttonsTable);
	    startButtonsTable.add(backImage).pad(20).row();
	    startButtonsTable.setFillParent(true);
	    // setFillParent makes the table as large as the stage, and setPosition(720, 0) then moves
	    // that full-screen table one stage width to the right, out of view. Every other panel is
	    // parked the same way.
	    startButtonsTable.setPosition(720, 0);
	    stage.addActor(startButtonsTable);
	    progressTable.setFillParent(true);	
	    // Button i here and in its listener below stands for mode id i; the rows use 5 px padding,
	    // where the other panels use 20.
	    progressTable.add(progressButton0).pad(5).row();
	    progressTable.add(progressButton1).pad(5).row();
	    progressTable.add(progressButton2).pad(5).row();
	    progressTable.add(progressButton3).pad(5).row();
	    progressTable.add(progressButton4).pad(5).row();
	    progressTable.add(progressButton5).pad(5).row();
	    progressTable.add(progressButton6).pad(5).row();
	    progressTable.add(progressButton7).pad(5).row();
	    progressTable.add(progressButton8).pad(5).row();
	    progressTable.add(progressButton9).pad(5).row();
	    progressTable.add(progressButton10).pad(5).row();
	    progressTable.add(progressButton11).pad(5).row();
	    progressTable.add(progressButton12).pad(5).row();
	    progressTable.add(progressButton13).pad(5).row();
	    progressTable.add(progressButton14).pad(5).row();
	    progressTable.add(progressBack).pad(5).row();
	    progressStartTable.add(progressGraph).pad(20).row();
	    progressStartTable.add(progressList).pad(20).row();
	    progressStartTable.add(progressStartTableBack).pad(20);
	    progressStartTable.setPosition(720, 0);
	    stage.addActor(progressStartTable);
	    // setFillParent is called after setPosition here. During layout it only sets the table's
	    // size, so the table still sits at x 720.
	    progressStartTable.setFillParent(true);	    
	    
	    // Ends the application at once, with no flag, delay or fade.
	    exitImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {    	
	    		Gdx.app.exit();
	    	}
	    });	    
     	// progress images clicked listeners
	    progressButton0.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(0);
	    	}
	    });
	    progressButton1.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(1);
	    	}
	    });
	    progressButton2.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(2);
	    	}
	    });
	    progressButton3.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(3);
	    	}
	    });
	    progressButton4.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(4);
	    	}
	    });
	    progressButton5.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(5);
	    	}
	    });
	    progressButton6.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(6);
	    	}
	    });
	    progressButton7.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(7);
	    	}
	    });
	    progressButton8.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(8);
	    	}
	    });
	    progressButton9.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(9);
	    	}
	    });
	    progressButton10.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(10);
	    	}
	    });
	    progressButton11.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(11);
	    	}
	    });
	    progressButton12.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(12);
	    	}
	    });
	    progressButton13.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(13);
	    	}
	    });
	    progressButton14.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressStart(14);
	    	}
	    });	    
	    // Returns from the mode list to the main menu at once, without a deadline: the menu slides
	    // to x 0 and the list to x 720 over half a second.
	    progressBack.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		buttonsTable.addAction(Actions.moveTo(0, 0, 0.5f));
	    		progressTable.addAction(Actions.moveTo(720, 0, 0.5f));
	   		 	// Dims the button to 30% alpha in 0.1 s. Actions.after then waits for that action
	   		 	// to finish before it fades the button back in, which gives a short flash.
	   		 	progressBack.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	progressBack.addAction(Actions.after(Actions.fadeIn(0.1f)));
	    	}
	    });
	    // Parked at x 720 like the other sub-panels. progressStart later moves it to x -720, so
	    // going back from the second step has to bring it to x 0 again.
	    progressTable.setPosition(720, 0);
	    stage.addActor(progressTable);   
	    gameModeTable.add(singleImage).pad(20).row();
	    gameModeTable.add(dualImage).pad(20).row();
	    gameModeTable.add(triImage).pad(20).row();
	    gameModeTable.add(quadImage).pad(20).row();
	    gameModeTable.add(back2Image).pad(20).row();
	    gameModeTable.setFillParent(true);
	    // Parked at x 720 until normalImage's deadline in render() slides it to x 0.
	    gameModeTable.setPosition(720, 0);
	    stage.addActor(gameModeTable);  
	    
	    // Vertical spacing for the custom labels. The arrows and readouts are placed at fixed
	    // heights outside this table, so changing the spacing moves the labels away from them.
	    float padding = 45;
	    
	    customTable.add(customGameLogoImage).padBottom(20).row();
	    customTable.add(customGameModeImage).padBottom(padding).row();
	    customTable.add(customNLevelImage).pad(padding).row();
	    customTable.add(customTimeBetweenImage).pad(padding).row();
	    customTable.add(customLengthImage).pad(padding).row();
	    customTable.add(customBreadthImage).pad(padding).row();
	    customTable.add(customChanceImage).pad(padding).row();
	    customTable.add(customTrickyTimeImage).pad(padding).row();
	    customTable.setFillParent(true);
	    
	    // Shifted up by 100: the panel is shown at (0, 100) and hidden at (720, 100).
	    customTable.setPosition(720, 100);
	    stage.addActor(customTable);   

	    stage.addActor(customBack);
	    // Parked at x -720 here, but the instant moveTo queued at the end of the constructor puts
	    // it at (720, 30) on the first frame, and customStart ends up at the same spot.
	    customBack.setPosition(-720, 0);
	    stage.addActor(customStart);
	    customStart.setPosition(720, 0);
	    
	    // These first positions are replaced twice: first by setPosition(720, 0) after the
	    // progress listeners, and then by the instant moveTo actions queued at the end of the
	    // constructor. Those actions put the minus arrows at x -720 and the plus arrows at x 720
	    // on the first stage.act().
	    gameModeLeftArrow.setPosition(-720, 900);
	    gameModeRightArrow.setPosition(720, 900);
	    
	    nLevelMinus.setPosition(-720, 800);
	    nLevelPlus.setPosition(720, 800);
	    
	    timeBetweenMinus.setPosition(-720, 700);
	    timeBetweenPlus.setPosition(720, 700);
	    
	    lengthMinus.setPosition(-720, 600);
	    lengthPlus.setPosition(720, 600);
	    
	    breadthMinus.setPosition(-720, 500);
	    breadthPlus.setPosition(720, 500);
	    
	    chanceMinus.setPosition(-720, 400);
	    chancePlus.setPosition(720, 400);
	    
	    trickyMinus.setPosition(-720, 300);
	    trickyPlus.setPosition(720, 300);
	    
	    // Custom buttons clicked listeners

	    nLevelMinus.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		// N stays at 1 or above; at 1 the click changes nothing and the button does not
	    		// flash.
	    		if (customN > 1) {
	    			customN--;
	    			// clear() first removes the previous digit Images, because createNumber only
	    			// appends; without it the old digits would stay in front of the new ones.
	    			customNTable.clear();
	    			createNumber(customN, customNTable, customNFirstNumber, customNSecondNumber);
	   		 	// The flash is queued only when the value really changes, so a button that stays
	   		 	// bright when pressed means the value is already at its bound.
	   		 	nLevelMinus.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	nLevelMinus.addAction(Actions.after(Actions.alpha(1f, 0.1f)));
	    		}
	    	}
	    });
	    nLevelPlus.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		// No upper bound is applied here. The four-argument createNumber draws values from
	    		// 0 to 99, so the readout shows N only up to 99.
	    		customN++;
	    		customNTable.clear();
	    		createNumber(customN, customNTable, customNFirstNumber, customNSecondNumber);
	   		 	nLevelPlus.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	nLevelPlus.addAction(Actions.after(Actions.alpha(1f, 0.1f)));
	    	}
	    });
	    // Steps the time between items down by one tenth.
	    timeBetweenMinus.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		// The lowest speed is 0.1. Each step lands on a whole tenth, so the float error
	    		// of 0.1f steps never builds up.
	    		if (customSpeed > .1f) {
	    			// From 2.5: 2.5 * 10 - 1 = 24.0, Math.round gives 24, and 24 / 10f is 2.4.
	    			// Each value is therefore the float nearest a whole tenth, and createFloat
	    			// reads it as d.d.
	    			customSpeed = Math.round(customSpeed * 10 - 1) / 10f;
	    			customSpeedTable.clear();
	    			createFloat(customSpeed, customSpeedTable, customSpeedFirstNumber, customSpeedSecondNumber);
	   		 	timeBetweenMinus.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	timeBetweenMinus.addAction(Actions.after(Actions.alpha(1f, 0.1f)));
	    		}
	    	}
	    });
	    timeBetweenPlus.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		// Stops at 9.9, the largest value createFloat can show.
	    		if (customSpeed < 9.9f) {
	    			// From 9.8: 98 + 1 = 99, giving 9.9, after which the check above stops any
	    			// further steps.
	    			customSpeed = Math.round(customSpeed * 10 + 1) / 10f;
	    			customSpeedTable.clear();
	    			createFloat(customSpeed, customSpeedTable, customSpeedFirstNumber, customSpeedSecondNumber);
	   		 	timeBetweenPlus.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	timeBetweenPlus.addAction(Actions.after(Actions.alpha(1f, 0.1f)));
	    		}
	    	}
	    });
	    lengthMinus.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		// Steps of 10 with a floor of 10: from 20 a click gives 10, and the next click
	    		// does nothing.
	    		if (customLength > 10) {
	    			customLength -= 10;
	    			customLengthTable.clear();
	    			createNumber(customLength, customLengthTable, customLengthFirstNumber, customLengthSecondNumber, customLengthThirdNumber);
	   		 	lengthMinus.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	lengthMinus.addAction(Actions.after(Actions.alpha(1f, 0.1f)));
	    		}
	    	}
	    });
	    lengthPlus.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    			// No upper bound here. From 90 a click gives 100, which moves the readout onto
	    			// the three-digit path of createNumber.
	    			customLength += 10;
	    			customLengthTable.clear();
	    			createNumber(customLength, customLengthTable, customLengthFirstNumber, customLengthSecondNumber, customLengthThirdNumber);
	   		 	lengthPlus.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	lengthPlus.addAction(Actions.after(Actions.alpha(1f, 0.1f)));
	    	}
	    });
	    breadthMinus.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		// Breadth stays between 2 and 9, so its readout is always a single digit from
	    		// customBreadthFirstNumber.
	    		if (customBreadth > 2) {
	    			customBreadth--;
	    			customBreadthTable.clear();
	    			createNumber(customBreadth, customBreadthTable, customBreadthFirstNumber, customBreadthSecondNumber);
	   		 	breadthMinus.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	breadthMinus.addAction(Actions.after(Actions.alpha(1f, 0.1f)));
	    		}
	    	}
	    });
	    breadthPlus.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		// Upper bound of 9 for breadth, the largest value that stays one digit.
	    		if (customBreadth < 9) {
	    			customBreadth++;
	    			customBreadthTable.clear();
	    			createNumber(customBreadth, customBreadthTable, customBreadthFirstNumber, customBreadthSecondNumber);
	   		 	breadthPlus.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	breadthPlus.addAction(Actions.after(Actions.alpha(1f, 0.1f)));
	    		}
	    	}
	    });
	    chanceMinus.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		// Chance stays between 2 and 100. At 100 the three-digit createNumber draws 1, 0
	    		// and 0 from the first, second and third arrays.
	    		if (customChance > 2) {
	    			customChance--;
	    			customChanceTable.clear();
	    			createNumber(customChance, customChanceTable, customChanceFirstNumber, customChanceSecondNumber, customChanceThirdNumber);
	    			// The percent sign is added after the digits each time, because clear()
	    			// removed it along with them; padLeft(5) puts a gap between it and the last
	    			// digit.
	    			customChanceTable.add(chancePercentSignImage).padLeft(5);
	   		 	chanceMinus.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	chanceMinus.addAction(Actions.after(Actions.alpha(1f, 0.1f)));
	    		}
	    	}
	    });
	    chancePlus.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		// Upper bound of 100: from 99 a click gives 100, the largest value the percent
	    		// readout reaches.
	    		if (customChance < 100) {
	    			customChance++;
	    			customChanceTable.clear();
	    			createNumber(customChance, customChanceTable, customChanceFirstNumber, customChanceSecondNumber, customChanceThirdNumber);
	    			customChanceTable.add(chancePercentSignImage).padLeft(5);
	   		 	chancePlus.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	chancePlus.addAction(Actions.after(Actions.alpha(1f, 0.1f)));
	    		}
	    	}
	    });
	    trickyMinus.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		// Tricky stays between 1 and 100 and uses its own percent sign Image, so both
	    		// percent readouts can be shown at the same time.
	    		if (customTricky > 1) {
	    			customTricky--;
	    			customTrickyTable.clear();
	    			createNumber(customTricky, customTrickyTable, customTrickyFirstNumber, customTrickySecondNumber, customTrickyThirdNumber);
	    			customTrickyTable.add(trickyPercentSignImage).padLeft(5);
	   		 	trickyMinus.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	trickyMinus.addAction(Actions.after(Actions.alpha(1f, 0.1f)));
	    		}
	    	}
	    });	    
	    trickyPlus.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		// Same upper bound of 100 as chance.
	    		if (customTricky < 100) {
	    			customTricky++;
	    			customTrickyTable.clear();
	    			createNumber(customTricky, customTrickyTable, customTrickyFirstNumber, customTrickySecondNumber, customTrickyThirdNumber);
	    			customTrickyTable.add(trickyPercentSignImage).padLeft(5);
	   		 	trickyPlus.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	trickyPlus.addAction(Actions.after(Actions.alpha(1f, 0.1f)));
	    		}
	    	}
	    });
	    
	    //progress start image listeners
	     progressGraph.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {	   		    	
	    		// Opens the graph for the mode last passed to progressStart.
	    		graphStart(gamemodeToGraph);			    	
	    	}
	    });
	    // Works like the graph button but opens the list view for that mode.
	    progressList.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {	    		
	    		progressListStart(gamemodeToGraph);
	    	}
	    });
	    // Goes back one step only: the mode list returns to x 0 and this table leaves to x 720,
	    // while buttonsTable stays at x -720.
	    progressStartTableBack.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {	    		
	    		progressTable.addAction(Actions.moveTo(0, 0, 0.5f));
	    		progressStartTable.addAction(Actions.moveTo(720, 0, 0.5f));
	    	}
	    });
	    
	    
	    // Parks every minus and plus button at (720, 0) before adding them to the stage; the
	    // moveTo actions queued at the end of the constructor then give each one its hidden spot.
	    nLevelMinus.setPosition(720, 0);
	    nLevelPlus.setPosition(720, 0);
	    timeBetweenMinus.setPosition(720, 0);
	    timeBetweenPlus.setPosition(720, 0);
	    lengthMinus.setPosition(720, 0);
	    lengthPlus.setPosition(720, 0);
	    breadthMinus.setPosition(720, 0);
	    breadthPlus.setPosition(720, 0);
	    chanceMinus.setPosition(720, 0);
	    chancePlus.setPosition(720, 0);
	    trickyMinus.setPosition(720, 0);
	    trickyPlus.setPosition(720, 0);
	    // Added after customTable, so the arrows are drawn over it; the stage draws its children
	    // in the order they were added.
	    stage.addActor(gameModeLeftArrow);
	    stage.addActor(gameModeRightArrow);
	    
	    stage.addActor(nLevelMinus);
	    stage.addActor(nLevelPlus);
	    stage.addActor(timeBetweenMinus);
	    stage.addActor(timeBetweenPlus);
	    stage.addActor(lengthMinus);
	    stage.addActor(lengthPlus);
	    stage.addActor(breadthMinus);
	    stage.addActor(breadthPlus);
	    stage.addActor(chanceMinus);
	    stage.addActor(chancePlus);
	    stage.addActor(trickyMinus);
	    stage.addActor(trickyPlus);
	    stage.addActor(customGamemodeImage);
	    // Hidden to the right and fully transparent. The custom panel's show step moves it to
	    // (120, 950) and fades it in.
	    customGamemodeImage.setPosition(720, 950);
	    customGamemodeImage.getColor().a = 0f;
	    stage.addActor(customRectangleN);
	    stage.addActor(customRectangleSpeed);
	    stage.addActor(customRectangleLength);
	    stage.addActor(customRectangleBreadth);
	    stage.addActor(customRectangleChance);
	    stage.addActor(customRectangleTricky);
	    // The frames start at (720, 0). The moveTo actions queued below give each one its height,
	    // with x 720 while hidden and x 120 while shown.
	    customRectangleN.setPosition(720, 0);
	    customRectangleSpeed.setPosition(720, 0);
	    customRectangleLength.setPosition(720, 0);
	    customRectangleBreadth.setPosition(720, 0);
	    customRectangleChance.setPosition(720, 0);
	    customRectangleTricky.setPosition(720, 0);
	    
	    stage.addActor(customNTable);
	    customNTable.setPosition(720, 800);
	    // Each readout table is 720 by 100 and a Table centres its contents by default, so the
	    // digits are centred across the screen when the table sits at x 0.
	    customNTable.setSize(720, 100);
	    customNTable.getColor().a = 0f;
	    // Reads the key again instead of customN; both hold the same value at this point.
	    createNumber(NBack.prefs.getInteger("customN"), customNTable, customNFirstNumber, customNSecondNumber);
	    
	    stage.addActor(customSpeedTable);
	    customSpeedTable.setPosition(720, 700);
	    customSpeedTable.setSize(720, 100);
	    customSpeedTable.getColor().a = 0f;
	    // Builds the speed readout; for example, 2.5 becomes the digit 2, the point image and the
	    // digit 5.
	    createFloat(NBack.prefs.getFloat("customSpeed"), customSpeedTable, customSpeedFirstNumber, customSpeedSecondNumber);

	    stage.addActor(customLengthTable);
	    customLengthTable.setPosition(720, 600);
	    customLengthTable.setSize(720, 100);
	    customLengthTable.getColor().a = 0f;
	    // Length can go above 99, so it uses the three-digit createNumber.
	    createNumber(NBack.prefs.getInteger("customLength"), customLengthTable, customLengthFirstNumber, customLengthSecondNumber, customLengthThirdNumber);
	    
	    stage.addActor(customBreadthTable);
	    customBreadthTable.setPosition(720, 500);
	    customBreadthTable.setSize(720, 100);
	    customBreadthTable.getColor().a = 0f;
	    createNumber(NBack.prefs.getInteger("customBreadth"), customBreadthTable, customBreadthFirstNumber, customBreadthSecondNumber);
	    
	    stage.addActor(customChanceTable);
	    customChanceTable.setPosition(720, 400);
	    customChanceTable.setSize(720, 100);
	    customChanceTable.getColor().a = 0f;
	    createNumber(NBack.prefs.getInteger("customChance"), customChanceTable, customChanceFirstNumber, customChanceSecondNumber, customChanceThirdNumber);
	    customChanceTable.add(chancePercentSignImage).padLeft(5);
	    
	    stage.addActor(customTrickyTable);
	    // Starts at y 400 like the chance table; the moveTo queued below then takes it to (720,
	    // 170), its hidden spot.
	    customTrickyTable.setPosition(720, 400);
	    customTrickyTable.setSize(720, 100);
	    customTrickyTable.getColor().a = 0f;
	    createNumber(NBack.prefs.getInteger("customTricky"), customTrickyTable, customTrickyFirstNumber, customTrickySecondNumber, customTrickyThirdNumber);
	    // Tricky's own percent sign Image; sharing chance's Image would pull it out of
	    // customChanceTable.
	    customTrickyTable.add(trickyPercentSignImage).padLeft(5);
	    
	    // With singlePositionN stored as 3, for example, the row shows the mode image, a left
	    // bracket, N=, the digit 3 and a right bracket. show() clears and rebuilds this row and
	    // every other preset row, so any change to the row layout must be made in both places.
	    singlePositionImageTable.add(singlePositionImage);
	    singlePositionImageTable.add(new Image(leftBracketT));
	    singlePositionImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("singlePositionN"), singlePositionImageTable, singlePositionFirstNumber, singlePositionSecondNumber);
	    singlePositionImageTable.add(new Image(rightBracketT));
		singleSoundImageTable.add(singleSoundImage);
	    singleSoundImageTable.add(new Image(leftBracketT));
	    singleSoundImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("singleSoundN"), singleSoundImageTable, singleSoundFirstNumber, singleSoundSecondNumber);
	    singleSoundImageTable.add(new Image(rightBracketT));
		singleColorImageTable.add(singleColorImage);
	    singleColorImageTable.add(new Image(leftBracketT));
	    singleColorImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("singleColorN"), singleColorImageTable, singleColorFirstNumber, singleColorSecondNumber);
	    singleColorImageTable.add(new Image(rightBracketT));
		singleImageImageTable.add(singleImageImage);
	    singleImageImageTable.add(new Image(leftBracketT));
	    singleImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("singleImageN"), singleImageImageTable, singleImageFirstNumber, singleImageSecondNumber);
	    singleImageImageTable.add(new Image(rightBracketT));
		singleBackButtonTable.add(singleBackButton); 
		
		singleTable.add(singlePositionImageTable).pad(20).row();
		singleTable.add(singleSoundImageTable).pad(20).row();
		singleTable.add(singleColorImageTable).pad(20).row();
		singleTable.add(singleImageImageTable).pad(20).row();
		// padTop(40) leaves extra space between the last row and the back button.
		singleTable.add(singleBackButtonTable).pad(20).padTop(40f).row();
		singleTable.setFillParent(true);
		singleTable.setPosition(720, 0);
	    stage.addActor(singleTable);
	    
		dualPositionSoundImageTable.add(dualPositionSoundImage);
		dualPositionSoundImageTable.add(new Image(leftBracketT));
	    dualPositionSoundImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("dualPositionSoundN"), dualPositionSoundImageTable, dualPositionSoundImageFirstNumber, dualPositionSoundImageSecondNumber);
	    dualPositionSoundImageTable.add(new Image(rightBracketT));
	    
		dualPositionColorImageTable.add(dualPositionColorImage);
		dualPositionColorImageTable.add(new Image(leftBracketT));
	    dualPositionColorImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("dualPositionColorN"), dualPositionColorImageTable, dualPositionColorImageFirstNumber, dualPositionColorImageSecondNumber);
	    dualPositionColorImageTable.add(new Image(rightBracketT));
	    
		dualPositionImageImageTable.add(dualPositionImageImage);
		dualPositionImageImageTable.add(new Image(leftBracketT));
	    dualPositionImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("dualPositionImageN"), dualPositionImageImageTable, dualPositionImageImageFirstNumber, dualPositionImageImageSecondNumber);
	    dualPositionImageImageTable.add(new Image(rightBracketT));
	    
		dualColorImageImageTable.add(dualColorImageImage);
		dualColorImageImageTable.add(new Image(leftBracketT));
	    dualColorImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("dualColorImageN"), dualColorImageImageTable, dualColorImageImageFirstNumber, dualColorImageImageSecondNumber);
	    dualColorImageImageTable.add(new Image(rightBracketT));
	    
		dualImageSoundImageTable.add(dualImageSoundImage);
		dualImageSoundImageTable.add(new Image(leftBracketT));
	    dualImageSoundImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("dualImageSoundN"), dualImageSoundImageTable, dualImageSoundImageFirstNumber, dualImageSoundImageSecondNumber);
	    dualImageSoundImageTable.add(new Image(rightBracketT));
	    
		dualColorSoundImageTable.add(dualColorSoundImage);
		dualColorSoundImageTable.add(new Image(leftBracketT));
	    dualColorSoundImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("dualColorSoundN"), dualColorSoundImageTable, dualColorSoundImageFirstNumber, dualColorSoundImageSecondNumber);
	    dualColorSoundImageTable.add(new Image(rightBracketT));
	    
	    // Dual rows in mode-id order 4 to 9, followed by dualBackButton.
	    dualTable.add(dualPositionSoundImageTable).pad(20).row();
	    dualTable.add(dualPositionColorImageTable).pad(20).row();
	    dualTable.add(dualPositionImageImageTable).pad(20).row();
	    dualTable.add(dualColorImageImageTable).pad(20).row();
	    dualTable.add(dualImageSoundImageTable).pad(20).row();
	    dualTable.add(dualColorSoundImageTable).pad(20).row();
	    dualTable.add(dualBackButton).pad(20).row();
	    dualTable.setFillParent(true);
	    dualTable.setPosition(720, 0);
	    stage.addActor(dualTable);
	    
	    triPositionSoundColorImageTable.add(triPositionSoundColorImage);
	    triPositionSoundColorImageTable.add(new Image(leftBracketT));
	    triPositionSoundColorImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("triPositionSoundColorN"), triPositionSoundColorImageTable, triPositionSoundColorImageFirstNumber, triPositionSoundColorImageSecondNumber);
	    triPositionSoundColorImageTable.add(new Image(rightBracketT));
	    
	    triPositionSoundImageImageTable.add(triPositionSoundImageImage);
	    triPositionSoundImageImageTable.add(new Image(leftBracketT));
	    triPositionSoundImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("triPositionSoundImageN"), triPositionSoundImageImageTable, triPositionSoundImageImageFirstNumber, triPositionSoundImageImageSecondNumber);
	    triPositionSoundImageImageTable.add(new Image(rightBracketT));
	    
	    triSoundColorImageImageTable.add(triSoundColorImageImage);
	    triSoundColorImageImageTable.add(new Image(leftBracketT));
	    triSoundColorImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("triSoundColorImageN"), triSoundColorImageImageTable, triSoundColorImageImageFirstNumber, triSoundColorImageImageSecondNumber);
	    triSoundColorImageImageTable.add(new Image(rightBracketT));
	    
	    triPositionColorImageImageTable.add(triPositionColorImageImage);
	    triPositionColorImageImageTable.add(new Image(leftBracketT));
	    triPositionColorImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("triPositionColorImageN"), triPositionColorImageImageTable, triPositionColorImageImageFirstNumber, triPositionColorImageImageSecondNumber);
	    triPositionColorImageImageTable.add(new Image(rightBracketT));
	    
	    // Tri rows in mode-id order 10 to 13, followed by triBackButton.
	    triTable.add(triPositionSoundColorImageTable).pad(20).row();
	    triTable.add(triPositionSoundImageImageTable).pad(20).row();
	    triTable.add(triSoundColorImageImageTable).pad(20).row();
	    triTable.add(triPositionColorImageImageTable).pad(20).row();
	    triTable.add(triBackButton).pad(20).row();
	    triTable.setFillParent(true);
	    triTable.setPosition(720, 0);
	    stage.addActor(triTable);
	    
	    quadPositionSoundColorImageImageTable.add(quadPositionSoundColorImageImage);
	    quadPositionSoundColorImageImageTable.add(new Image(leftBracketT));
	    quadPositionSoundColorImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("quadPositionSoundColorImageN"), quadPositionSoundColorImageImageTable, quadPositionSoundColorImageImageFirstNumber, quadPositionSoundColorImageImageSecondNumber);
	    quadPositionSoundColorImageImageTable.add(new Image(rightBracketT));
	    quadTable.add(quadPositionSoundColorImageImageTable).pad(20).row();
	    quadTable.add(quadBackButton).row();
	    quadTable.setFillParent(true);
	    quadTable.setPosition(720, 0);
	    stage.addActor(quadTable);
	    
	    
		// Add all clicked listeners
	    startImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		startImageClicked = true;
	    		startImageDelay = TimeUtils.millis() + 300;
	    		startImage.addAction(Actions.fadeOut(.3f));
	    		
	    	}
	    }); 
	    // Fades the button out and back in and slides buttonsTable to x -720 at once. render()
	    // opens the GuideScreen 500 ms later, as the half-second slide ends.
	    guideImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		guideImage.addAction(Actions.fadeOut(.2f));
	    		guideImage.addAction(Actions.after(Actions.fadeIn(.2f)));
	    		buttonsTable.addAction(Actions.moveTo(-720, 0, .5f));
	    		guideImageClicked = true;
	    		guideImageDelay = TimeUtils.millis() + 500;
	    	}
	    });
	    // Same pattern as the guide button, leading to the tutorial screen after 500 ms.
	    tutorialImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		tutorialImageClicked = true;
	    		tutorialImageDelay = TimeUtils.millis() + 500;
	    		tutorialImage.addAction(Actions.fadeOut(.2f));
	    		tutorialImage.addAction(Actions.after(Actions.fadeIn(.2f)));
	    		buttonsTable.addAction(Actions.moveTo(-720, 0, .5f));
	    	}
	    });
	    // Queues a fade-out, a quick dip to 30% and an after() fade-in that waits for both to end.
	    // When the 300 ms deadline passes, render() adds its own fade-in and slides the mode list
	    // in.
	    progressImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		progressImageClicked = true;
	    		progressImageDelay = TimeUtils.millis() + 300;
	    		progressImage.addAction(Actions.fadeOut(.3f));	
	   		 	progressImage.addAction(Actions.alpha(0.3f, 0.1f));
	   		 	progressImage.addAction(Actions.after(Actions.fadeIn(0.1f)));
	    	}
	    });
	    optionsImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		optionsImageClicked = true;
	    		optionsImageDelay = TimeUtils.millis() + 300;
	    		optionsImage.addAction(Actions.fadeOut(.3f));	
	    	}
	    });
	    // Leads to the game mode panel: after 300 ms render() slides buttonsTable out and
	    // gameModeTable in.
	    normalImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		normalImageClicked = true;
	    		normalImageDelay = TimeUtils.millis() + 300;
	    		normalImage.addAction(Actions.fadeOut(.3f));	    		
	    	}
	    });
	    // Leads to the custom panel: after 300 ms render() runs the panel's show step.
	    customImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		customImageClicked = true;
	    		customImageDelay = TimeUtils.millis() + 300;
	    		customImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    // backImage returns from startButtonsTable to the main menu after 300 ms.
	    backImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    			backImageClicked = true;
		    		backImageDelay = TimeUtils.millis() + 300;
		    		backImage.addAction(Actions.fadeOut(.3f));	    		
	    		}
	    	});
	    // Each of the four group buttons leads, after 300 ms, to its own table of preset rows.
	    singleImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {	    		
	    		singleImageClicked = true;
	    		singleImageDelay = TimeUtils.millis() + 300;
	    		singleImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    dualImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		dualImageClicked = true;
	    		dualImageDelay = TimeUtils.millis() + 300;
	    		dualImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    triImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		triImageClicked = true;
	    		triImageDelay = TimeUtils.millis() + 300;
	    		triImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    quadImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		quadImageClicked = true;
	    		quadImageDelay = TimeUtils.millis() + 300;
	    		quadImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    // back2Image leaves the game mode panel for the main menu after 300 ms.
	    back2Image.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		back2ImageClicked = true;
	    		back2ImageDelay = TimeUtils.millis() + 300;
	    		back2Image.addAction(Actions.fadeOut(.3f));
	    	}
	    });	    
	    // Clicking a preset row's mode image starts that mode after 300 ms; the brackets and
	    // digits next to it take no clicks.
	    singlePositionImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		singlePositionImageClicked = true;
	    		singlePositionImageDelay = TimeUtils.millis() + 300;
	    		singlePositionImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    singleSoundImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		singleSoundImageClicked = true;
	    		singleSoundImageDelay = TimeUtils.millis() + 300;
	    		singleSoundImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    singleColorImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		singleColorImageClicked = true;
	    		singleColorImageDelay = TimeUtils.millis() + 300;
	    		singleColorImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    singleImageImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		singleImageImageClicked = true;
	    		singleImageImageDelay = TimeUtils.millis() + 300;
	    		singleImageImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });   
	    dualPositionSoundImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		dualPositionSoundImageClicked = true;
	    		dualPositionSoundImageDelay = TimeUtils.millis() + 300;
	    		dualPositionSoundImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    dualPositionColorImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		dualPositionColorImageClicked = true;
	    		dualPositionColorImageDelay = TimeUtils.millis() + 300;
	    		dualPositionColorImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    dualPositionImageImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		dualPositionImageImageClicked = true;
	    		dualPositionImageImageDelay = TimeUtils.millis() + 300;
	    		dualPositionImageImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    dualColorImageImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		dualColorImageImageClicked = true;
	    		dualColorImageImageDelay = TimeUtils.millis() + 300;
	    		dualColorImageImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    dualImageSoundImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		dualImageSoundImageClicked = true;
	    		dualImageSoundImageDelay = TimeUtils.millis() + 300;
	    		dualImageSoundImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    dualColorSoundImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		dualColorSoundImageClicked = true;
	    		dualColorSoundImageDelay = TimeUtils.millis() + 300;
	    		dualColorSoundImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    triPositionSoundColorImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		triPositionSoundColorImageClicked = true;
	    		triPositionSoundColorImageDelay = TimeUtils.millis() + 300;
	    		triPositionSoundColorImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    triPositionSoundImageImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		triPositionSoundImageImageClicked = true;
	    		triPositionSoundImageImageDelay = TimeUtils.millis() + 300;
	    		triPositionSoundImageImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    triSoundColorImageImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		triSoundColorImageImageClicked = true;
	    		triSoundColorImageImageDelay = TimeUtils.millis() + 300;
	    		triSoundColorImageImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    triPositionColorImageImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		triPositionColorImageImageClicked = true;
	    		triPositionColorImageImageDelay = TimeUtils.millis() + 300;
	    		triPositionColorImageImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    quadPositionSoundColorImageImage.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		quadPositionSoundColorImageImageClicked = true;
	    		quadPositionSoundColorImageImageDelay = TimeUtils.millis() + 300;
	    		quadPositionSoundColorImageImage.addAction(Actions.fadeOut(.3f));
	    	}
	    });
	    // Each group's back button returns to the game mode panel after 300 ms.
	    singleBackButton.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		singleBackButtonClicked = true;
	    		singleBackButtonDelay = TimeUtils.millis() + 300;
	    		singleBackButton.addAction(Actions.fadeOut(.3f));
	    		
	    	}
	    }); 
	    dualBackButton.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		dualBackButtonClicked = true;
	    		dualBackButtonDelay = TimeUtils.millis() + 300;
	    		dualBackButton.addAction(Actions.fadeOut(.3f));
	    		
	    	}
	    }); 
	    triBackButton.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		triBackButtonClicked = true;
	    		triBackButtonDelay = TimeUtils.millis() + 300;
	    		triBackButton.addAction(Actions.fadeOut(.3f));
	    		
	    	}
	    }); 
	    quadBackButton.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		quadBackButtonClicked = true;
	    		quadBackButtonDelay = TimeUtils.millis() + 300;
	    		quadBackButton.addAction(Actions.fadeOut(.3f));
	    		
	    	}
	    }); 
	    // Steps the custom mode down and stops at 0. The image and the arrow still dim and recover
	    // even when the index is already 0.
	    gameModeLeftArrow.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		if (customGamemodeSetting > 0) {
	    			customGamemodeSetting--;
	    			customGamemodeImage.setDrawable(customGamemode[customGamemodeSetting]);
	    		}
	    		customGamemodeImage.addAction(Actions.alpha(.5f, .2f));
	    		customGamemodeImage.addAction(Actions.after(Actions.fadeIn(.2f)));
	    		gameModeLeftArrow.addAction(Actions.alpha(.5f, .2f));
	    		gameModeLeftArrow.addAction(Actions.after(Actions.fadeIn(.2f)));
	    	}
	    });
	    // Steps the custom mode up and stops at 14, the last index of customGamemode.
	    gameModeRightArrow.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		if (customGamemodeSetting < 14) {
	    			customGamemodeSetting++;
	    			customGamemodeImage.setDrawable(customGamemode[customGamemodeSetting]);
	    		}
	    		customGamemodeImage.addAction(Actions.alpha(.5f, .2f));
	    		customGamemodeImage.addAction(Actions.after(Actions.fadeIn(.2f)));
	    		gameModeRightArrow.addAction(Actions.alpha(.5f, .2f));
	    		gameModeRightArrow.addAction(Actions.after(Actions.fadeIn(.2f)));
	    	}
	    });
	    // Hides the custom panel after 200 ms without saving; the edited fields keep their values
	    // for the next visit.
	    customBack.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		customBackPressed = true;
	    		customBackDelay = TimeUtils.millis() + 200;
			    		customBack.addAction(Actions.alpha(0.3f, 0.1f));
			    		customBack.addAction(Actions.after(Actions.fadeIn(0.1f)));	    		
	    	}
	    });
	    customStart.addListener(new ClickListener() {
	    	@Override
	    	public void clicked(InputEvent event, float x, float y) {
	    		// All seven settings are written and flushed inside the click, so they are in
	    		// prefs before render() reads them 200 ms later to build the PlayScreen.
	    		customStartTimer = TimeUtils.millis() + 200;
	    		customStartClicked = true;
			    		customStart.addAction(Actions.alpha(0.3f, 0.1f));
			    		customStart.addAction(Actions.after(Actions.fadeIn(0.1f)));
	    		NBack.prefs.putInteger("customGamemode", customGamemodeSetting);
	    		NBack.prefs.putInteger("customN", customN);
	    		NBack.prefs.putFloat("customSpeed", customSpeed);
	    		NBack.prefs.putInteger("customLength", customLength);
	    		NBack.prefs.putInteger("customBreadth", customBreadth);
	    		NBack.prefs.putInteger("customChance", customChance);
	    		NBack.prefs.putInteger("customTricky", customTricky);
	    		NBack.prefs.flush();
	    	}
	    });
	    
	    // Initialize animations
	    customImage.addAction(Actions.fadeIn(.3f));
	    
	    // These queued actions give the custom panel its hidden layout, the same end state that
	    // customBack's path in render() produces. moveTo without a duration completes on the first
	    // stage.act(), so the arrows, customBack and customStart jump into place instead of
	    // sliding.
	    customTable.addAction(Actions.moveTo(720, 100, 0.5f));	    
	    gameModeLeftArrow.addAction(Actions.moveTo(-720, 935));
	    gameModeRightArrow.addAction(Actions.moveTo(720, 935));
	    
	    nLevelMinus.addAction(Actions.moveTo(-720, 805));
	    nLevelPlus.addAction(Actions.moveTo(720, 805));
	    
	    timeBetweenMinus.addAction(Actions.moveTo(-720, 680));
	    timeBetweenPlus.addAction(Actions.moveTo(720, 680));
	    
	    lengthMinus.addAction(Actions.moveTo(-720, 550));
	    lengthPlus.addAction(Actions.moveTo(720, 550));
	    
	    breadthMinus.addAction(Actions.moveTo(-720, 430));
	    breadthPlus.addAction(Actions.moveTo(720, 430));
	    
	    chanceMinus.addAction(Actions.moveTo(-720, 310));
	    chancePlus.addAction(Actions.moveTo(720, 310));
	    
	    trickyMinus.addAction(Actions.moveTo(-720, 180));
	    trickyPlus.addAction(Actions.moveTo(720, 180));
	    
	    customGamemodeImage.addAction(Actions.moveTo(720, 950, 0.5f));
	    customGamemodeImage.addAction(Actions.fadeOut(0.5f));
	    
	    customNTable.addAction(Actions.moveTo(720, 800, 0.5f));
	    customNTable.addAction(Actions.fadeOut(0.5f));
	    
	    customSpeedTable.addAction(Actions.moveTo(720, 670, 0.5f));
	    customSpeedTable.addAction(Actions.fadeOut(0.5f));

	    customLengthTable.addAction(Actions.moveTo(720, 540, 0.5f));
	    customLengthTable.addAction(Actions.fadeOut(0.5f));	    
	    
	    customBreadthTable.addAction(Actions.moveTo(720, 420, 0.5f));
	    customBreadthTable.addAction(Actions.fadeOut(0.5f));
	    
	    customChanceTable.addAction(Actions.moveTo(720, 300, 0.5f));
	    customChanceTable.addAction(Actions.fadeOut(0.5f));
	    
	    customTrickyTable.addAction(Actions.moveTo(720, 170, 0.5f));
	    customTrickyTable.addAction(Actions.fadeOut(0.5f));
	    
	    // Hidden heights of the frames; the show step in render() keeps these heights and changes
	    // x to 120.
	    customRectangleN.addAction(Actions.moveTo(720, 818, 0.5f));
	    customRectangleSpeed.addAction(Actions.moveTo(720, 690, 0.5f));
	    customRectangleLength.addAction(Actions.moveTo(720, 560, 0.5f));
	    customRectangleBreadth.addAction(Actions.moveTo(720, 440, 0.5f));
	    customRectangleChance.addAction(Actions.moveTo(720, 320, 0.5f));
	    customRectangleTricky.addAction(Actions.moveTo(720, 190, 0.5f));
	    
	    customBack.addAction(Actions.moveTo(720, 30));
	    customStart.addAction(Actions.moveTo(720, 30));
	}
	/**
	 * Runs each time this screen is set active. It gives input to the stage, brings buttonsTable
	 * back after a trip to the tutorial or guide, and rebuilds all fifteen preset rows from prefs.
	 */
	@Override
	public void show() {
		// Touches reach this stage only after this call, so no listener can fire before show() has
		// run.
		Gdx.input.setInputProcessor(stage);
		// Catches the Android back key, so the system does not act on it while the menu is shown.
		Gdx.input.setCatchBackKey(true);
		NBack.shareInterface.adsOff();
		// The tutorial and guide listeners slid buttonsTable to x -720 before leaving, so it is
		// brought back here and both flags are reset.
		if (tutorialPressed || guidePressed) {
			buttonsTable.addAction(Actions.moveTo(0, 0, 0.5f));			
			tutorialPressed = false;
			guidePressed = false;
		}
		// Each row is cleared and rebuilt with the currently stored N, so a value changed while
		// another screen was active shows up on return. The digit Images come from the same arrays
		// each time; the bracket and N= Images are created new.
		singlePositionImageTable.clear();
		singlePositionImageTable.add(singlePositionImage);
	    singlePositionImageTable.add(new Image(leftBracketT));
	    singlePositionImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("singlePositionN"), singlePositionImageTable, singlePositionFirstNumber, singlePositionSecondNumber);
	    singlePositionImageTable.add(new Image(rightBracketT));	
	    singleSoundImageTable.clear();
		singleSoundImageTable.add(singleSoundImage);
	    singleSoundImageTable.add(new Image(leftBracketT));
	    singleSoundImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("singleSoundN"), singleSoundImageTable, singleSoundFirstNumber, singleSoundSecondNumber);
	    singleSoundImageTable.add(new Image(rightBracketT));
	    singleColorImageTable.clear();
		singleColorImageTable.add(singleColorImage);
	    singleColorImageTable.add(new Image(leftBracketT));
	    singleColorImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("singleColorN"), singleColorImageTable, singleColorFirstNumber, singleColorSecondNumber);
	    singleColorImageTable.add(new Image(rightBracketT));
	    singleImageImageTable.clear();
		singleImageImageTable.add(singleImageImage);
	    singleImageImageTable.add(new Image(leftBracketT));
	    singleImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("singleImageN"), singleImageImageTable, singleImageFirstNumber, singleImageSecondNumber);
	    singleImageImageTable.add(new Image(rightBracketT));
	    dualPositionSoundImageTable.clear();
	    dualPositionSoundImageTable.add(dualPositionSoundImage);
		dualPositionSoundImageTable.add(new Image(leftBracketT));
	    dualPositionSoundImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("dualPositionSoundN"), dualPositionSoundImageTable, dualPositionSoundImageFirstNumber, dualPositionSoundImageSecondNumber);
	    dualPositionSoundImageTable.add(new Image(rightBracketT));
	    dualPositionColorImageTable.clear();
		dualPositionColorImageTable.add(dualPositionColorImage);
		dualPositionColorImageTable.add(new Image(leftBracketT));
	    dualPositionColorImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("dualPositionColorN"), dualPositionColorImageTable, dualPositionColorImageFirstNumber, dualPositionColorImageSecondNumber);
	    dualPositionColorImageTable.add(new Image(rightBracketT));
	    dualPositionImageImageTable.clear();
		dualPositionImageImageTable.add(dualPositionImageImage);
		dualPositionImageImageTable.add(new Image(leftBracketT));
	    dualPositionImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("dualPositionImageN"), dualPositionImageImageTable, dualPositionImageImageFirstNumber, dualPositionImageImageSecondNumber);
	    dualPositionImageImageTable.add(new Image(rightBracketT));
	    dualColorImageImageTable.clear();
		dualColorImageImageTable.add(dualColorImageImage);
		dualColorImageImageTable.add(new Image(leftBracketT));
	    dualColorImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("dualColorImageN"), dualColorImageImageTable, dualColorImageImageFirstNumber, dualColorImageImageSecondNumber);
	    dualColorImageImageTable.add(new Image(rightBracketT));
	    dualImageSoundImageTable.clear();
		dualImageSoundImageTable.add(dualImageSoundImage);
		dualImageSoundImageTable.add(new Image(leftBracketT));
	    dualImageSoundImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("dualImageSoundN"), dualImageSoundImageTable, dualImageSoundImageFirstNumber, dualImageSoundImageSecondNumber);	    
	    dualImageSoundImageTable.add(new Image(rightBracketT));
	    dualColorSoundImageTable.clear();
		dualColorSoundImageTable.add(dualColorSoundImage);
		dualColorSoundImageTable.add(new Image(leftBracketT));
	    dualColorSoundImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("dualColorSoundN"), dualColorSoundImageTable, dualColorSoundImageFirstNumber, dualColorSoundImageSecondNumber);	    
	    dualColorSoundImageTable.add(new Image(rightBracketT));
	    triPositionSoundColorImageTable.clear();
	    triPositionSoundColorImageTable.add(triPositionSoundColorImage);
	    triPositionSoundColorImageTable.add(new Image(leftBracketT));
	    triPositionSoundColorImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("triPositionSoundColorN"), triPositionSoundColorImageTable, triPositionSoundColorImageFirstNumber, triPositionSoundColorImageSecondNumber);	    
	    triPositionSoundColorImageTable.add(new Image(rightBracketT));
	    triPositionSoundImageImageTable.clear();
	    triPositionSoundImageImageTable.add(triPositionSoundImageImage);
	    triPositionSoundImageImageTable.add(new Image(leftBracketT));
	    triPositionSoundImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("triPositionSoundImageN"), triPositionSoundImageImageTable, triPositionSoundImageImageFirstNumber, triPositionSoundImageImageSecondNumber);	    
	    triPositionSoundImageImageTable.add(new Image(rightBracketT));
	    triSoundColorImageImageTable.clear();
	    triSoundColorImageImageTable.add(triSoundColorImageImage);
	    triSoundColorImageImageTable.add(new Image(leftBracketT));
	    triSoundColorImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("triSoundColorImageN"), triSoundColorImageImageTable, triSoundColorImageImageFirstNumber, triSoundColorImageImageSecondNumber);	    
	    triSoundColorImageImageTable.add(new Image(rightBracketT));
	    triPositionColorImageImageTable.clear();
	    triPositionColorImageImageTable.add(triPositionColorImageImage);
	    triPositionColorImageImageTable.add(new Image(leftBracketT));
	    triPositionColorImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("triPositionColorImageN"), triPositionColorImageImageTable, triPositionColorImageImageFirstNumber, triPositionColorImageImageSecondNumber);	    
	    triPositionColorImageImageTable.add(new Image(rightBracketT));
	    quadPositionSoundColorImageImageTable.clear();
	    quadPositionSoundColorImageImageTable.add(quadPositionSoundColorImageImage);
	    quadPositionSoundColorImageImageTable.add(new Image(leftBracketT));
	    quadPositionSoundColorImageImageTable.add(new Image(nEqualsTexture)).padRight(7);
	    createNumber(NBack.prefs.getInteger("quadPositionSoundColorImageN"), quadPositionSoundColorImageImageTable, quadPositionSoundColorImageImageFirstNumber, quadPositionSoundColorImageImageSecondNumber);	    
	    quadPositionSoundColorImageImageTable.add(new Image(rightBracketT));
	}

	/**
	 * Per-frame loop: clears the screen to white, runs each pending flag whose deadline has
	 * passed, then advances and draws the stage. The branches are separate ifs, so if several
	 * deadlines pass in the same frame they all run, in this order.
	 */
	@Override
	public void render(float delta) {
    	// White clear colour (r, g, b and a all 1) before the stage draws.
    	Gdx.gl.glClearColor(1, 1, 1, 1);
    	Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    	if (customBackPressed) {
    		// Reverses the custom panel's show step: labels, readouts, frames and the mode image
    		// slide back to x 720 over half a second, minus arrows go to x -720, plus arrows to x
    		// 720, and buttonsTable returns to x 0.
    		if (customBackDelay < TimeUtils.millis()) {
        		customBackPressed = false;
        		customImage.addAction(Actions.fadeIn(.3f));
        	    customTable.addAction(Actions.moveTo(720, 100, 0.5f));	    
        	    buttonsTable.addAction(Actions.moveTo(0, 0, 0.5f));   	    
        	    gameModeLeftArrow.addAction(Actions.moveTo(-720, 935, .5f));
        	    gameModeRightArrow.addAction(Actions.moveTo(720, 935, .5f));	    	
        	    nLevelMinus.addAction(Actions.moveTo(-720, 805, .5f));
        	    nLevelPlus.addAction(Actions.moveTo(720, 805, .5f));	    	
        	    timeBetweenMinus.addAction(Actions.moveTo(-720, 680, .5f));
        	    timeBetweenPlus.addAction(Actions.moveTo(720, 680, .5f));	    	
        	    lengthMinus.addAction(Actions.moveTo(-720, 550, .5f));
        	    lengthPlus.addAction(Actions.moveTo(720, 550, .5f));	    	
        	    breadthMinus.addAction(Actions.moveTo(-720, 430, .5f));
        	    breadthPlus.addAction(Actions.moveTo(720, 430, .5f));	    	
        	    chanceMinus.addAction(Actions.moveTo(-720, 310, .5f));
        	    chancePlus.addAction(Actions.moveTo(720, 310, .5f));	    	
        	    trickyMinus.addAction(Actions.moveTo(-720, 180, .5f));
        	    trickyPlus.addAction(Actions.moveTo(720, 180, .5f));
        	    customGamemodeImage.addAction(Actions.moveTo(720, 950, 0.5f));
        	    customGamemodeImage.addAction(Actions.fadeOut(0.5f));	    
        	    customNTable.addAction(Actions.moveTo(720, 800, 0.5f));
        	    customNTable.addAction(Actions.fadeOut(0.5f));	    
        	    customSpeedTable.addAction(Actions.moveTo(720, 670, 0.5f));
        	    customSpeedTable.addAction(Actions.fadeOut(0.5f));
        	    customLengthTable.addAction(Actions.moveTo(720, 540, 0.5f));
        	    customLengthTable.addAction(Actions.fadeOut(0.5f));
        	    customBreadthTable.addAction(Actions.moveTo(720, 420, 0.5f));
        	    customBreadthTable.addAction(Actions.fadeOut(0.5f));
        	    customChanceTable.addAction(Actions.moveTo(720, 300, 0.5f));
        	    customChanceTable.addAction(Actions.fadeOut(0.5f));
        	    customTrickyTable.addAction(Actions.moveTo(720, 170, 0.5f));
        	    customTrickyTable.addAction(Actions.fadeOut(0.5f));
        	    customRectangleN.addAction(Actions.moveTo(720, 818, 0.5f));
        	    customRectangleSpeed.addAction(Actions.moveTo(720, 690, 0.5f));
        	    customRectangleLength.addAction(Actions.moveTo(720, 560, 0.5f));
        	    customRectangleBreadth.addAction(Actions.moveTo(720, 440, 0.5f));
        	    customRectangleChance.addAction(Actions.moveTo(720, 320, 0.5f));
        	    customRectangleTricky.addAction(Actions.moveTo(720, 190, 0.5f));
        	    // customBack and customStart jump to x 720 with no duration, unlike the other
        	    // actors in this branch.
        	    customBack.addAction(Actions.moveTo(720, 30));
        	    customStart.addAction(Actions.moveTo(720, 30));
    		}
    	}
    	if (startImageClicked) {
    		if (startImageDelay < TimeUtils.millis()) {
    			startImageClicked = false;
    			startImage.addAction(Actions.fadeIn(.1f));
        		buttonsTable.addAction(Actions.moveTo(-720, 0, .5f));
        		startButtonsTable.addAction(Actions.moveTo(0, 0, .5f));
    		}
    	}
	    if (guideImageClicked) {
	    	if (guideImageDelay < TimeUtils.millis()) {
	    		guideImageClicked = false;
	    		// Marks the guide trip so show() slides buttonsTable back on return; a new
	    		// GuideScreen is created on each visit.
	    		guidePressed = true;
	    		nback.setScreen(new GuideScreen(nback));
	    	}
	    }
    	if (tutorialImageClicked) {
    		if (tutorialImageDelay < TimeUtils.millis()) {
    			tutorialImageClicked = false;
    			tutorialPressed = true;
    			// The tutorial screen is kept in nback.tutorialScreen and replaced with a new one
    			// on each visit.
    			nback.tutorialScreen = new TutorialScreen(nback);
    			nback.setScreen(nback.tutorialScreen);
    		}
    	}
    	if (progressImageClicked) {
    		if (progressImageDelay < TimeUtils.millis()) {
    			progressImageClicked = false;
	    		// Fades the progress button back in, then slides the mode list to x 0 and the main
	    		// menu to x -720.
	    		progressImage.addAction(Actions.fadeIn(.3f));
	    		progressTable.addAction(Actions.moveTo(0, 0, .5f));
	    		buttonsTable.addAction(Actions.moveTo(-720, 0, .5f));
    		}
    	}
    	if (optionsImageClicked) {
    		if (optionsImageDelay < TimeUtils.millis()) {
    			optionsImageClicked = false;
	   			optionsImage.addAction(Actions.fadeIn(.3f));
    		}
    	}
    	if (normalImageClicked) {
    		if (normalImageDelay < TimeUtils.millis()) {
    			normalImageClicked = false;
    			normalImage.addAction(Actions.fadeIn(.3f));
    			// Main menu out to x -720 and game mode panel in to x 0.
    			buttonsTable.addAction(Actions.moveTo(-720, 0, .5f));
    			gameModeTable.addAction(Actions.moveTo(0, 0, .5f));	    			
    		}
    	}
    	if (customImageClicked) {
    		if (customImageDelay < TimeUtils.millis()) {
    			customImageClicked = false;
	    		customImage.addAction(Actions.fadeIn(.3f));
	    	    
	    		// The custom panel's show step: customTable moves to (0, 100), minus arrows to x
	    		// 20 and plus arrows to x 600 at each setting's height, readouts to x 0 and fully
	    		// visible, frames to x 120, and the mode image to (120, 950).
	    		customTable.addAction(Actions.moveTo(0, 100, 0.5f));
	    	    buttonsTable.addAction(Actions.moveTo(-720, 0, 0.5f));
	    	    
	    	    // Each pair of arrows shares a height, from 935 for the mode arrows down to 180
	    	    // for tricky. The readout tables sit 5 to 10 units below their arrows and the
	    	    // frames 10 to 13 above, the same heights the hidden layout uses.
	    	    gameModeLeftArrow.addAction(Actions.moveTo(20, 935, .5f));
	    	    gameModeRightArrow.addAction(Actions.moveTo(600, 935, .5f));
	    	    
	    	    nLevelMinus.addAction(Actions.moveTo(20, 805, .5f));
	    	    nLevelPlus.addAction(Actions.moveTo(600, 805, .5f));
	    	    
	    	    timeBetweenMinus.addAction(Actions.moveTo(20, 680, .5f));
	    	    timeBetweenPlus.addAction(Actions.moveTo(600, 680, .5f));
	    	    
	    	    lengthMinus.addAction(Actions.moveTo(20, 550, .5f));
	    	    lengthPlus.addAction(Actions.moveTo(600, 550, .5f));
	    	    
	    	    breadthMinus.addAction(Actions.moveTo(20, 430, .5f));
	    	    breadthPlus.addAction(Actions.moveTo(600, 430, .5f));
	    	    
	    	    chanceMinus.addAction(Actions.moveTo(20, 310, .5f));
	    	    chancePlus.addAction(Actions.moveTo(600, 310, .5f));
	    	    
	    	    trickyMinus.addAction(Actions.moveTo(20, 180, .5f));
	    	    trickyPlus.addAction(Actions.moveTo(600, 180, .5f));
	    	    
	    	    customGamemodeImage.addAction(Actions.moveTo(120, 950, 0.5f));
	    	    customGamemodeImage.addAction(Actions.fadeIn(0.5f));
	    	    
	    	    customNTable.addAction(Actions.moveTo(0, 800, 0.5f));
	    	    customNTable.addAction(Actions.fadeIn(0.5f));
	    	    
	    	    customSpeedTable.addAction(Actions.moveTo(0, 670, 0.5f));
	    	    customSpeedTable.addAction(Actions.fadeIn(0.5f));
	    	    
	    	    customLengthTable.addAction(Actions.moveTo(0, 540, 0.5f));
	    	    customLengthTable.addAction(Actions.fadeIn(0.5f));
	    	    
	    	    customBreadthTable.addAction(Actions.moveTo(0, 420, 0.5f));
	    	    customBreadthTable.addAction(Actions.fadeIn(0.5f));
	    	    
	    	    customChanceTable.addAction(Actions.moveTo(0, 300, 0.5f));
	    	    customChanceTable.addAction(Actions.fadeIn(0.5f));
	    	    
	    	    customTrickyTable.addAction(Actions.moveTo(0, 170, 0.5f));
	    	    customTrickyTable.addAction(Actions.fadeIn(0.5f));
	    	    
	    	    customRectangleN.addAction(Actions.moveTo(120, 818, 0.5f));
	    	    customRectangleSpeed.addAction(Actions.moveTo(120, 690, 0.5f));
	    	    customRectangleLength.addAction(Actions.moveTo(120, 560, 0.5f));
	    	    customRectangleBreadth.addAction(Actions.moveTo(120, 440, 0.5f));
	    	    customRectangleChance.addAction(Actions.moveTo(120, 320, 0.5f));
	    	    customRectangleTricky.addAction(Actions.moveTo(120, 190, 0.5f));
	    	    
	    	    // customBack and customStart appear at once at (10, 30) and (360, 30), without
	    	    // sliding.
	    	    customBack.addAction(Actions.moveTo(10, 30));
	    	    customStart.addAction(Actions.moveTo(360, 30));
	    	    
    		}
    	}
    	if (backImageClicked) {
    		if (backImageDelay < TimeUtils.millis()) {
    			backImageClicked = false;
		    		backImage.addAction(Actions.fadeIn(.3f));
		    		buttonsTable.addAction(Actions.moveTo(0, 0, .5f));
		    		startButtonsTable.addAction(Actions.moveTo(720, 0, .5f));
    		}
    	}
    	// After 300 ms the chosen group's table slides in to x 0 and gameModeTable leaves to x
    	// -720; the dual, tri and quad branches below do the same for their own tables.
    	if (singleImageClicked) {
    		if (singleImageDelay < TimeUtils.millis()) {
    			singleImageClicked = false;
		    		singleImage.addAction(Actions.fadeIn(.3f));
		    		singleTable.addAction(Actions.moveTo(0, 0, .5f));
		    		gameModeTable.addAction(Actions.moveTo(-720, 0, .5f));
    		}
    	}
    	if (dualImageClicked) {
    		if (dualImageDelay < TimeUtils.millis()) {
    			dualImageClicked = false;
		    		dualImage.addAction(Actions.fadeIn(.3f));
		    		dualTable.addAction(Actions.moveTo(0, 0, .5f));
		    		gameModeTable.addAction(Actions.moveTo(-720, 0, .5f));
    		}
    	}
    	if (triImageClicked) {
    		if (triImageDelay < TimeUtils.millis()) {
    			triImageClicked = false;
		    		triImage.addAction(Actions.fadeIn(.3f));
		    		triTable.addAction(Actions.moveTo(0, 0, .5f));
		    		gameModeTable.addAction(Actions.moveTo(-720, 0, .5f));
    		}
    	}
    	if (quadImageClicked) {
    		if (quadImageDelay < TimeUtils.millis()) {
    			quadImageClicked = false;
		    		quadImage.addAction(Actions.fadeIn(.3f));
		    		quadTable.addAction(Actions.moveTo(0, 0, .5f));
		    		gameModeTable.addAction(Actions.moveTo(-720, 0, .5f));
    		}
    	}
    	// Game mode panel back to x 720 and main menu to x 0.
    	if (back2ImageClicked) {
    		if (back2ImageDelay < TimeUtils.millis()) {
    			back2ImageClicked = false;
		    		back2Image.addAction(Actions.fadeIn(.3f));
		    		buttonsTable.addAction(Actions.moveTo(0, 0, .5f));
		    		gameModeTable.addAction(Actions.moveTo(720, 0, .5f));
    		}
    	}
    	// Group table back to x 720 and gameModeTable to x 0; the three branches below repeat this
    	// for dual, tri and quad.
    	if (singleBackButtonClicked) {
    		if (singleBackButtonDelay < TimeUtils.millis()) {
    			singleBackButtonClicked = false;
		    		singleBackButton.addAction(Actions.fadeIn(.3f));
		    		singleTable.addAction(Actions.moveTo(720, 0, .5f));
		    		gameModeTable.addAction(Actions.moveTo(0, 0, .5f));
    		}
    	}
    	if (dualBackButtonClicked) {
    		if (dualBackButtonDelay < TimeUtils.millis()) {
    			dualBackButtonClicked = false;
		    		dualBackButton.addAction(Actions.fadeIn(.3f));
		    		dualTable.addAction(Actions.moveTo(720, 0, .5f));
		    		gameModeTable.addAction(Actions.moveTo(0, 0, .5f));
    		}
    	}
    	if (triBackButtonClicked) {
    		if (triBackButtonDelay < TimeUtils.millis()) {
    			triBackButtonClicked = false;
		    		triBackButton.addAction(Actions.fadeIn(.3f));
		    		triTable.addAction(Actions.moveTo(720, 0, .5f));
		    		gameModeTable.addAction(Actions.moveTo(0, 0, .5f));
    		}
    	}
    	if (quadBackButtonClicked) {
    		if (quadBackButtonDelay < TimeUtils.millis()) {
    			quadBackButtonClicked = false;
		    		quadBackButton.addAction(Actions.fadeIn(.3f));
		    		quadTable.addAction(Actions.moveTo(720, 0, .5f));
		    		gameModeTable.addAction(Actions.moveTo(0, 0, .5f));
    		}
    	}
    	if (singlePositionImageClicked) {
    		if (singlePositionImageDelay < TimeUtils.millis()) {
    			singlePositionImageClicked = false;
    			// The row image that faded out on click is faded back in, so it is visible when
    			// the menu is shown again.
    			singlePositionImage.addAction(Actions.fadeIn(.3f));
    			// Preset modes all pass NBack's speed (2500 ms), length (30000 ms) and breadth (9)
    			// where the custom path passes its own. Only the stored N and the mode id differ.
    			// Mode ids: singles 0 to 3, duals 4 to 9, tri 10 to 13, quad 14.
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("singlePositionN"), 0, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			// The new PlayScreen is stored in nback.playScreen before it is made active. Each
    			// preset branch below follows the same two steps with its own key and mode id.
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (singleSoundImageClicked) {
    		if (singleSoundImageDelay < TimeUtils.millis()) {
    			singleSoundImageClicked = false;
    			singleSoundImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("singleSoundN"), 1, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (singleColorImageClicked) {
    		if (singleColorImageDelay < TimeUtils.millis()) {
    			singleColorImageClicked = false;
    			singleColorImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("singleColorN"), 2, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (singleImageImageClicked) {
    		if (singleImageImageDelay < TimeUtils.millis()) {
    			singleImageImageClicked = false;
    			singleImageImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("singleImageN"), 3, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (dualPositionSoundImageClicked) {
    		if (dualPositionSoundImageDelay < TimeUtils.millis()) {
    			dualPositionSoundImageClicked = false;
    			dualPositionSoundImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("dualPositionSoundN"), 4, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (dualPositionColorImageClicked) {
    		if (dualPositionColorImageDelay < TimeUtils.millis()) {
    			dualPositionColorImageClicked = false;
    			dualPositionColorImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("dualPositionColorN"), 5, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (dualPositionImageImageClicked) {
    		if (dualPositionImageImageDelay < TimeUtils.millis()) {
    			dualPositionImageImageClicked = false;
    			dualPositionImageImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("dualPositionImageN"), 6, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (dualColorImageImageClicked) {
    		if (dualColorImageImageDelay < TimeUtils.millis()) {
    			dualColorImageImageClicked = false;
    			dualColorImageImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("dualColorImageN"), 7, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (dualImageSoundImageClicked) {
    		if (dualImageSoundImageDelay < TimeUtils.millis()) {
    			dualImageSoundImageClicked = false;
    			dualImageSoundImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("dualImageSoundN"), 8, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (dualColorSoundImageClicked) {
    		if (dualColorSoundImageDelay < TimeUtils.millis()) {
    			dualColorSoundImageClicked = false;
    			dualColorSoundImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("dualColorSoundN"), 9, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (triPositionSoundColorImageClicked) {
    		if (triPositionSoundColorImageDelay < TimeUtils.millis()) {
    			triPositionSoundColorImageClicked = false;
    			triPositionSoundColorImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("triPositionSoundColorN"), 10, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (triPositionSoundImageImageClicked) {
    		if (triPositionSoundImageImageDelay < TimeUtils.millis()) {
    			triPositionSoundImageImageClicked = false;
    			triPositionSoundImageImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("triPositionSoundImageN"), 11, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (triSoundColorImageImageClicked) {
    		if (triSoundColorImageImageDelay < TimeUtils.millis()) {
    			triSoundColorImageImageClicked = false;
    			triSoundColorImageImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("triSoundColorImageN"), 12, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (triPositionColorImageImageClicked) {
    		if (triPositionColorImageImageDelay < TimeUtils.millis()) {
    			triPositionColorImageImageClicked = false;
    			triPositionColorImageImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("triPositionColorImageN"), 13, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	if (quadPositionSoundColorImageImageClicked) {
    		if (quadPositionSoundColorImageImageDelay < TimeUtils.millis()) {
    			quadPositionSoundColorImageImageClicked = false;
    			quadPositionSoundColorImageImage.addAction(Actions.fadeIn(.3f));
    			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("quadPositionSoundColorImageN"), 14, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, false);
    			nback.setScreen(nback.playScreen);
    		}
    	}
    	// Opens the custom game once customStart's 200 ms deadline has passed. Every value is read
    	// from prefs, which the click listener has just written, and not from the working fields.
    	if (customStartTimer < TimeUtils.millis() && customStartClicked) {
			customStartClicked = false;
			// Speed and length are multiplied by 1000, so a stored speed of 2.5 becomes 2500 and a
			// length of 30 becomes 30000, the same scale as the preset values noted above. The
			// (int) cast drops any fraction left by the float product.
			nback.playScreen = new PlayScreen(nback, NBack.prefs.getInteger("customN"), NBack.prefs.getInteger("customGamemode"), (int)(1000 * NBack.prefs.getFloat("customSpeed")), NBack.prefs.getInteger("customLength")*1000, NBack.prefs.getInteger("customBreadth"), true);
			nback.setScreen(nback.playScreen);
    	}    	

    	// Actions queued by the listeners and by the branches above only advance here, so every
    	// slide or fade starts on this frame's act, and the stage draws after that update.
    	stage.act();
    	stage.draw();
	}
	
	/**
	 * Fills every digit array with its own Image for each digit from 0 to 9, all wrapping the
	 * shared numberTextures. Each of the forty-five arrays gets ten Images.
	 */
	void createNumberArrays() {
	    
	    for (int i = 0; i < 10; i++) {
	    	customNFirstNumber[i] = new Image(numberTextures[i]);
	    	customNSecondNumber[i] = new Image(numberTextures[i]);
	    	customSpeedFirstNumber[i] = new Image(numberTextures[i]);
	    	customSpeedSecondNumber[i] = new Image(numberTextures[i]);
	    	customLengthFirstNumber[i] = new Image(numberTextures[i]);
	    	customLengthSecondNumber[i] = new Image(numberTextures[i]);
	    	customLengthThirdNumber[i] = new Image(numberTextures[i]);
	    	customBreadthFirstNumber[i] = new Image(numberTextures[i]);
	    	customBreadthSecondNumber[i] = new Image(numberTextures[i]);
	    	customChanceFirstNumber[i] = new Image(numberTextures[i]);
	    	customChanceSecondNumber[i] = new Image(numberTextures[i]);
	    	customChanceThirdNumber[i] = new Image(numberTextures[i]);
	    	customTrickyFirstNumber[i] = new Image(numberTextures[i]);
	    	customTrickySecondNumber[i] = new Image(numberTextures[i]);
	    	customTrickyThirdNumber[i] = new Image(numberTextures[i]);
	    	singlePositionFirstNumber[i] = new Image(numberTextures[i]);
	    	singlePositionSecondNumber[i] = new Image(numberTextures[i]);
	    	singleSoundFirstNumber[i] = new Image(numberTextures[i]);
	    	singleSoundSecondNumber[i] = new Image(numberTextures[i]);
	    	singleColorFirstNumber[i] = new Image(numberTextures[i]);
	    	singleColorSecondNumber[i] = new Image(numberTextures[i]);
	    	singleImageFirstNumber[i] = new Image(numberTextures[i]);
	    	singleImageSecondNumber[i] = new Image(numberTextures[i]);
	    	dualPositionSoundImageFirstNumber[i] = new Image(numberTextures[i]);
	    	dualPositionSoundImageSecondNumber[i] = new Image(numberTextures[i]);
	    	dualPositionColorImageFirstNumber[i] = new Image(numberTextures[i]);
	    	dualPositionColorImageSecondNumber[i] = new Image(numberTextures[i]);
	    	dualPositionImageImageFirstNumber[i] = new Image(numberTextures[i]);
	    	dualPositionImageImageSecondNumber[i] = new Image(numberTextures[i]);
	    	dualColorImageImageFirstNumber[i] = new Image(numberTextures[i]);
	    	dualColorImageImageSecondNumber[i] = new Image(numberTextures[i]);
	    	dualImageSoundImageFirstNumber[i] = new Image(numberTextures[i]);
	    	dualImageSoundImageSecondNumber[i] = new Image(numberTextures[i]);
	    	dualColorSoundImageFirstNumber[i] = new Image(numberTextures[i]);
	    	dualColorSoundImageSecondNumber[i] = new Image(numberTextures[i]);
	    	triPositionSoundColorImageFirstNumber[i] = new Image(numberTextures[i]);
	    	triPositionSoundColorImageSecondNumber[i] = new Image(numberTextures[i]);
	    	triPositionSoundImageImageFirstNumber[i] = new Image(numberTextures[i]);
	    	triPositionSoundImageImageSecondNumber[i] = new Image(numberTextures[i]);
	    	triSoundColorImageImageFirstNumber[i] = new Image(numberTextures[i]);
	    	triSoundColorImageImageSecondNumber[i] = new Image(numberTextures[i]);
	    	triPositionColorImageImageFirstNumber[i] = new Image(numberTextures[i]);
	    	triPositionColorImageImageSecondNumber[i] = new Image(numberTextures[i]);
	    	quadPositionSoundColorImageImageFirstNumber[i] = new Image(numberTextures[i]);
	    	quadPositionSoundColorImageImageSecondNumber[i] = new Image(numberTextures[i]);
	    }    
	}
	/**
	 * Appends the digit Images for nNum to the table: the tens digit comes from firstNumberA and
	 * the units digit from secondNumberA, so a two-digit value never uses the same Image twice.
	 * Values from 0 to 9 use only firstNumberA, and values below 0 or above 99 add nothing. The
	 * caller clears the table first if it holds an earlier number.
	 */
	private void createNumber(int nNum, Table table, Image[] firstNumberA, Image[] secondNumberA) {

		//Adds the digit images of a number up to 99 to the table
		
			if (nNum < 10) {
				// A single digit comes from firstNumberA, the same array that supplies the tens
				// digit in the two-digit case.
				if (nNum == 0) {
					table.add(firstNumberA[0]);
				} else if (nNum == 1) {
					table.add(firstNumberA[1]);
				} else if (nNum == 2) {
					table.add(firstNumberA[2]);
				} else if (nNum == 3) {
					table.add(firstNumberA[3]);
				} else if (nNum == 4) {
					table.add(firstNumberA[4]);
				} else if (nNum == 5) {
					table.add(firstNumberA[5]);
				} else if (nNum == 6) {
					table.add(firstNumberA[6]);
				} else if (nNum == 7) {
					table.add(firstNumberA[7]);
				} else if (nNum == 8) {
					table.add(firstNumberA[8]);
				} else if (nNum == 9) {
					table.add(firstNumberA[9]);
				} 
			} else if (nNum > 9 && nNum < 100) { // two digits
				// Splits the number through its decimal string: 47 gives the string 47, so first
				// is 4 and second is 7.
				String number = String.valueOf(nNum);
				int first = Integer.parseInt(Character.toString(number.charAt(0)));
				int second = Integer.parseInt(Character.toString(number.charAt(1)));
				
				// There is no branch for a leading 0, because a number from 10 to 99 never starts
				// with one.
				if (first == 1) {
					table.add(firstNumberA[1]);
				} else if (first == 2) {
					table.add(firstNumberA[2]);
				} else if (first == 3) {
					table.add(firstNumberA[3]);
				} else if (first == 4) {
					table.add(firstNumberA[4]);
				} else if (first == 5) {
					table.add(firstNumberA[5]);
				} else if (first == 6) {
					table.add(firstNumberA[6]);
				} else if (first == 7) {
					table.add(firstNumberA[7]);
				} else if (first == 8) {
					table.add(firstNumberA[8]);
				} else if (first == 9) {
					table.add(firstNumberA[9]);
				} 
				// The units digit can be 0, as in 40, which adds firstNumberA[4] and then
				// secondNumberA[0].
				if (second == 0) {
					table.add(secondNumberA[0]);
				} else if (second == 1) {
					table.add(secondNumberA[1]);
				} else if (second == 2) {
					table.add(secondNumberA[2]);
				} else if (second == 3) {
					table.add(secondNumberA[3]);
				} else if (second == 4) {
					table.add(secondNumberA[4]);
				} else if (second == 5) {
					table.add(secondNumberA[5]);
				} else if (second == 6) {
					table.add(secondNumberA[6]);
				} else if (second == 7) {
					table.add(secondNumberA[7]);
				} else if (second == 8) {
					table.add(secondNumberA[8]);
				} else if (second == 9) {
					table.add(secondNumberA[9]);
				} 
			}
		
		
	}
	/**
	 * Three-slot version used for the custom length, whose steps of 10 reach three digits, and
	 * for the custom chance and tricky percentages, which reach 100. For example, 250 gives
	 * firstNumberA[2], secondNumberA[5], thirdNumberA[0]. The two-digit and single-digit paths
	 * behave as in the four-argument overload.
	 */
	private void createNumber(int nNum, Table table, Image[] firstNumberA, Image[] secondNumberA, Image[] thirdNumberA) {
		//Adds the digit images of a number up to three digits to the table
		
		if (nNum < 10) {
			if (nNum == 0) {
				table.add(firstNumberA[0]);
			} else if (nNum == 1) {
				table.add(firstNumberA[1]);
			} else if (nNum == 2) {
				table.add(firstNumberA[2]);
			} else if (nNum == 3) {
				table.add(firstNumberA[3]);
			} else if (nNum == 4) {
				table.add(firstNumberA[4]);
			} else if (nNum == 5) {
				table.add(firstNumberA[5]);
			} else if (nNum == 6) {
				table.add(firstNumberA[6]);
			} else if (nNum == 7) {
				table.add(firstNumberA[7]);
			} else if (nNum == 8) {
				table.add(firstNumberA[8]);
			} else if (nNum == 9) {
				table.add(firstNumberA[9]);
			} 
		} else if (nNum > 9 && nNum < 100) { // two digits
			// Two-digit values behave as in the four-argument overload and leave thirdNumberA
			// unused.
			String number = String.valueOf(nNum);
			int first = Integer.parseInt(Character.toString(number.charAt(0)));
			int second = Integer.parseInt(Character.toString(number.charAt(1)));
			
			if (first == 1) {
				table.add(firstNumberA[1]);
			} else if (first == 2) {
				table.add(firstNumberA[2]);
			} else if (first == 3) {
				table.add(firstNumberA[3]);
			} else if (first == 4) {
				table.add(firstNumberA[4]);
			} else if (first == 5) {
				table.add(firstNumberA[5]);
			} else if (first == 6) {
				table.add(firstNumberA[6]);
			} else if (first == 7) {
				table.add(firstNumberA[7]);
			} else if (first == 8) {
				table.add(firstNumberA[8]);
			} else if (first == 9) {
				table.add(firstNumberA[9]);
			} 
			if (second == 0) {
				table.add(secondNumberA[0]);
			} else if (second == 1) {
				table.add(secondNumberA[1]);
			} else if (second == 2) {
				table.add(secondNumberA[2]);
			} else if (second == 3) {
				table.add(secondNumberA[3]);
			} else if (second == 4) {
				table.add(secondNumberA[4]);
			} else if (second == 5) {
				table.add(secondNumberA[5]);
			} else if (second == 6) {
				table.add(secondNumberA[6]);
			} else if (second == 7) {
				table.add(secondNumberA[7]);
			} else if (second == 8) {
				table.add(secondNumberA[8]);
			} else if (second == 9) {
				table.add(secondNumberA[9]);
			} 
		}  else if (nNum > 99 && nNum < 999) {
	            // Covers values from 100 to 998; 100, for example, gives firstNumberA[1],
	            // secondNumberA[0] and thirdNumberA[0]. A value that none of the three branches
	            // catches adds nothing.
	            String number = String.valueOf(nNum);
	            int first = Integer.parseInt(Character.toString(number.charAt(0)));
	            int second = Integer.parseInt(Character.toString(number.charAt(1)));
	            int third = Integer.parseInt(Character.toString(number.charAt(2)));
	            
	            if (first == 1) {
	                table.add(firstNumberA[1]);
	            } else if (first == 2) {
	                table.add(firstNumberA[2]);
	            } else if (first == 3) {
	                table.add(firstNumberA[3]);
	            } else if (first == 4) {
	                table.add(firstNumberA[4]);
	            } else if (first == 5) {
	                table.add(firstNumberA[5]);
	            } else if (first == 6) {
	                table.add(firstNumberA[6]);
	            } else if (first == 7) {
	                table.add(firstNumberA[7]);
	            } else if (first == 8) {
	                table.add(firstNumberA[8]);
	            } else if (first == 9) {
	                table.add(firstNumberA[9]);
	            } 
	            if (second == 0) {
	                table.add(secondNumberA[0]);
	            } else if (second == 1) {
	                table.add(secondNumberA[1]);
	            } else if (second == 2) {
	                table.add(secondNumberA[2]);
	            } else if (second == 3) {
	                table.add(secondNumberA[3]);
	            } else if (second == 4) {
	                table.add(secondNumberA[4]);
	            } else if (second == 5) {
	                table.add(secondNumberA[5]);
	            } else if (second == 6) {
	                table.add(secondNumberA[6]);
	            } else if (second == 7) {
	                table.add(secondNumberA[7]);
	            } else if (second == 8) {
	                table.add(secondNumberA[8]);
	            } else if (second == 9) {
	                table.add(secondNumberA[9]);
	            } 
	            if (third == 0) {
	                table.add(thirdNumberA[0]);
	            } else if (third == 1) {
	                table.add(thirdNumberA[1]);
	            } else if (third == 2) {
	                table.add(thirdNumberA[2]);
	            } else if (third == 3) {
	                table.add(thirdNumberA[3]);
	            } else if (third == 4) {
	                table.add(thirdNumberA[4]);
	            } else if (third == 5) {
	                table.add(thirdNumberA[5]);
	            } else if (third == 6) {
	                table.add(thirdNumberA[6]);
	            } else if (third == 7) {
	                table.add(thirdNumberA[7]);
	            } else if (third == 8) {
	                table.add(thirdNumberA[8]);
	            } else if (third == 9) {
	                table.add(thirdNumberA[9]);
	            } 
		}
	}
	/**
	 * Appends the speed readout for a value with one decimal place: the whole part,
	 * speedPointImage, then the tenths digit, taken from the characters of String.valueOf(nNum).
	 * It relies on the value printing as d.d, which the arrows keep by rounding to whole tenths;
	 * index 2 holds the digit after the point.
	 */
	private void createFloat(float nNum, Table table, Image[] firstNumberA, Image[] secondNumberA) {

		//Custom speed
		
			if (nNum < 1.0f) { // custom speed 0.1f - 0.9f
				// Below 1, the leading 0 and the tenths digit both come from firstNumberA. This
				// works because the arrows keep the value at 0.1 or more, so the tenths digit is 1
				// to 9 and never the same Image as the leading 0.
				table.add(firstNumberA[0]);
				table.add(speedPointImage).pad(5);
				String number = String.valueOf(nNum);
				// For 0.7 the string is 0.7, and index 2 holds 7.
				int charNum = Integer.parseInt(Character.toString(number.charAt(2)));
				if (charNum == 0) {
					table.add(firstNumberA[0]);
				} else if (charNum == 1) {
					table.add(firstNumberA[1]);
				} else if (charNum == 2) {
					table.add(firstNumberA[2]);
				} else if (charNum == 3) {
					table.add(firstNumberA[3]);
				} else if (charNum == 4) {
					table.add(firstNumberA[4]);
				} else if (charNum == 5) {
					table.add(firstNumberA[5]);
				} else if (charNum == 6) {
					table.add(firstNumberA[6]);
				} else if (charNum == 7) {
					table.add(firstNumberA[7]);
				} else if (charNum == 8) {
					table.add(firstNumberA[8]);
				} else if (charNum == 9) {
					table.add(firstNumberA[9]);
				} 
			} else if (nNum >= 1.0f) { // custom speed 1.0f - 9.9f
				// For 3.6 the string is 3.6: index 0 gives 3, and index 2, after the point, gives
				// 6.
				String number = String.valueOf(nNum);
				int first = Integer.parseInt(Character.toString(number.charAt(0)));
				int second = Integer.parseInt(Character.toString(number.charAt(2)));
				
				// There is no leading-0 branch, because this path only covers values of 1 or more.
				if (first == 1) {
					table.add(firstNumberA[1]);
				} else if (first == 2) {
					table.add(firstNumberA[2]);
				} else if (first == 3) {
					table.add(firstNumberA[3]);
				} else if (first == 4) {
					table.add(firstNumberA[4]);
				} else if (first == 5) {
					table.add(firstNumberA[5]);
				} else if (first == 6) {
					table.add(firstNumberA[6]);
				} else if (first == 7) {
					table.add(firstNumberA[7]);
				} else if (first == 8) {
					table.add(firstNumberA[8]);
				} else if (first == 9) {
					table.add(firstNumberA[9]);
				} 
				
				// Here the point goes between the two digits; the path below 1 adds it after the
				// leading 0.
				table.add(speedPointImage).pad(5);
				
				if (second == 0) {
					table.add(secondNumberA[0]);
				} else if (second == 1) {
					table.add(secondNumberA[1]);
				} else if (second == 2) {
					table.add(secondNumberA[2]);
				} else if (second == 3) {
					table.add(secondNumberA[3]);
				} else if (second == 4) {
					table.add(secondNumberA[4]);
				} else if (second == 5) {
					table.add(secondNumberA[5]);
				} else if (second == 6) {
					table.add(secondNumberA[6]);
				} else if (second == 7) {
					table.add(secondNumberA[7]);
				} else if (second == 8) {
					table.add(secondNumberA[8]);
				} else if (second == 9) {
					table.add(secondNumberA[9]);
				} 
			}
	}
    /**
     * Stores the picked mode in gamemodeToGraph and slides the graph-or-list step in from the
     * right while the mode list leaves to x -720; progressStartTableBack reverses both moves.
     */
    public void progressStart(int gamemode) {
    	gamemodeToGraph = gamemode;
    	progressStartTable.addAction(Actions.moveTo(0, 0, 0.5f));
    	progressTable.addAction(Actions.moveTo(-720, 0, 0.5f));
    	
    }
    
    /**
     * Opens the list screen for a mode id. Each branch passes the id it tests, so for 0 to 14 this
     * is the same as passing gamemode straight on, and any other value leaves the current screen
     * in place.
     */
    public void progressListStart(int gamemode) {

		
    	if (gamemode == 0) {
    		nback.setScreen(new ProgressListScreen(nback, 0));
    	} else if (gamemode == 1) {
    		nback.setScreen(new ProgressListScreen(nback, 1));
    	} else if (gamemode == 2) {
    		nback.setScreen(new ProgressListScreen(nback, 2));
    	} else if (gamemode == 3) {
    		nback.setScreen(new ProgressListScreen(nback, 3));
    	} else if (gamemode == 4) {
    		nback.setScreen(new ProgressListScreen(nback, 4));
    	} else if (gamemode == 5) {
    		nback.setScreen(new ProgressListScreen(nback, 5));
    	} else if (gamemode == 6) {
    		nback.setScreen(new ProgressListScreen(nback, 6));
    	} else if (gamemode == 7) {
    		nback.setScreen(new ProgressListScreen(nback, 7));
    	} else if (gamemode == 8) {
    		nback.setScreen(new ProgressListScreen(nback, 8));
    	} else if (gamemode == 9) {
    		nback.setScreen(new ProgressListScreen(nback, 9));
    	} else if (gamemode == 10) {
    		nback.setScreen(new ProgressListScreen(nback, 10));
    	} else if (gamemode == 11) {
    		nback.setScreen(new ProgressListScreen(nback, 11));
    	} else if (gamemode == 12) {
    		nback.setScreen(new ProgressListScreen(nback, 12));
    	} else if (gamemode == 13) {
    		nback.setScreen(new ProgressListScreen(nback, 13));
    	} else if (gamemode == 14) {
    		nback.setScreen(new ProgressListScreen(nback, 14));
    	}
    }
    /**
     * Same dispatch as progressListStart, but opens a Graph screen instead.
     */
    public void graphStart(int gamemode) {
        if (gamemode == 0) {
        	nback.setScreen(new Graph(nback, 0));
        } else if (gamemode == 1) {
        	nback.setScreen(new Graph(nback, 1));
        } else if (gamemode == 2) {
        	nback.setScreen(new Graph(nback, 2));
        } else if (gamemode == 3) {
        	nback.setScreen(new Graph(nback, 3));
        } else if (gamemode == 4) {
        	nback.setScreen(new Graph(nback, 4));
        } else if (gamemode == 5) {
        	nback.setScreen(new Graph(nback, 5));
        } else if (gamemode == 6) {
        	nback.setScreen(new Graph(nback, 6));
        } else if (gamemode == 7) {
        	nback.setScreen(new Graph(nback, 7));
        } else if (gamemode == 8) {
        	nback.setScreen(new Graph(nback, 8));
        } else if (gamemode == 9) {
        	nback.setScreen(new Graph(nback, 9));
        } else if (gamemode == 10) {
        	nback.setScreen(new Graph(nback, 10));
        } else if (gamemode == 11) {
        	nback.setScreen(new Graph(nback, 11));
        } else if (gamemode == 12) {
        	nback.setScreen(new Graph(nback, 12));
        } else if (gamemode == 13) {
        	nback.setScreen(new Graph(nback, 13));
        } else if (gamemode == 14) {
        	nback.setScreen(new Graph(nback, 14));
        }
    }
	/**
	 * Scales the 720 by 1200 world to the new window size. The FitViewport keeps the aspect ratio,
	 * so all the fixed coordinates in this class keep their places relative to each other.
	 */
	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
	}
	@Override
	public void pause() {
	}
	@Override
	public void resume() {
	}
	/**
	 * Nothing is released or reset on hide. Panel positions and flags stay as they were, and
	 * show() gives input back to the stage when the menu becomes active again.
	 */
	@Override
	public void hide() {
	}
	/**
	 * Disposes the stage that this screen created in its field initialiser.
	 */
	@Override
	public void dispose() {
		stage.dispose();
	}

}
