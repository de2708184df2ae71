/*
 * Runs one timed n-back session and then its results screen, on a scene2d Stage with a 720 by 1200
 * fit viewport. The constructor maps the game-mode number to the stimulus kinds it uses: grid
 * position, spoken sound, colour and shape image. It then builds their widgets and click
 * listeners, and sets length to a session duration. Tapping the start image turns length into an
 * absolute end time. On each pulse interval, render scores missed matches, appends a value to each
 * enabled list through fillStrings, shows or plays it, and sets the match flags that the button
 * listeners score against. When the clock passes length, render builds digit-image score tables,
 * records the result and any level change in NBack.prefs, and offers play-again and share.
 */
package com.bririvio.finalnback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;

import java.util.ArrayList;
import java.util.List;

/**
 * All session state lives in fields that the constructor, the anonymous click listeners and render
 * share. The listeners only set flags and counters. Render reads those flags and counters to score
 * misses and to drive every timer, so most fields below are read in one method and written in
 * another.
 */
public class PlayScreen implements Screen {

    /**
     * Fixed virtual space of 720 by 1200 units. Every setPosition and setSize in this class uses
     * these coordinates, and resize only rescales the whole space to fit the window.
     */
    Stage stage = new Stage(new FitViewport(720, 1200));
    /**
     * Milliseconds left before the session end. pause saves it and resume turns it back into an
     * absolute end time in length.
     */
    long timeLeft;

    /**
     * Totals over all enabled kinds. They are summed only while the results tables are built at
     * session end, so they stay 0 during play.
     */
    int overallCorrectScore = 0;
    int overallIncorrectScore = 0;
    /**
     * Overall share of correct events in percent. It stays 0.0 when no press was correct, which
     * also avoids dividing zero by zero when nothing was scored.
     */
    double overallPercent = 0.0;

    /**
     * Per-kind counters. A correct is a press while that kind's current stimulus matches the one n
     * back. An incorrect is a press on a non-match, or a match that gets no press before the next
     * pulse.
     */
    int positionCorrectScore = 0;
    int positionIncorrectScore = 0;
    int soundCorrectScore = 0;
    int soundIncorrectScore = 0;
    int colorCorrectScore = 0;
    int colorIncorrectScore = 0;
    int imageCorrectScore = 0;
    int imageIncorrectScore = 0;

    /**
     * One list per kind holding every value shown so far, in order, each from 0 to stimulusBreadth
     * - 1. Only enabled kinds get a list from assignGameMode, and the lists of the other kinds
     * stay null, so every use is guarded by the matching xTrue flag.
     */
    List<Integer> positionList;
    List<Integer> soundList;
    List<Integer> colorList;
    List<Integer> imageList;

    /**
     * Becomes true once the lists hold at least n values, because only then does an n-back
     * comparison exist. Until then button presses are ignored and fillStrings forces no matches.
     */
    boolean initialStringPassed = false;

    /**
     * Which stimulus kinds this game mode uses. assignGameMode sets them once, and almost every
     * later step branches on them.
     */
    boolean positionTrue = false;
    boolean soundTrue = false;
    boolean colorTrue = false;
    boolean imageTrue = false;

    /**
     * Whether the value now shown for each kind equals the value n steps earlier. Render
     * recomputes them on each pulse once initialStringPassed is true. The listeners read them to
     * decide between tick and cross, and the next pulse reads them to count misses.
     */
    boolean positionMatch = false;
    boolean soundMatch = false;
    boolean colorMatch = false;
    boolean imageMatch = false;

    /**
     * Marks that the current stimulus of a kind got a press. The listener sets it, and the end of
     * each pulse clears it. A match left with this false counts as an incorrect on the next pulse.
     */
    boolean positionButtonPressed = false;
    boolean soundButtonPressed = false;
    boolean colorButtonPressed = false;
    boolean imageButtonPressed = false;

    /**
     * True from the end of the start fade until the session clock runs out. Both the pulse block
     * and the one-time session-end block in render require it.
     */
    boolean startGameplay = false;
    /**
     * Earliest time for the first pulse, three seconds after the screen is built. By the time the
     * player taps start it may already have passed.
     */
    long startTimer = 0;
    /**
     * Absolute time at which the 0.5 s fade-out at session end finishes. The results reveal in
     * render waits for it.
     */
    private long gameStartFadeTimer;

    /**
     * Set once when the session ends and cleared by the reveal block, so the reveal runs on a
     * single frame.
     */
    private boolean displayScores;

    /**
     * Layout tables. gameStartTable holds the title, level and start image; buttonTable holds the
     * match buttons; scoreTable, finalTable, overallTable and resultsTable make up the results
     * screen; increaseTable and decreaseTable hold the level-change messages.
     */
    Table gameTable = new Table();
    Table buttonTable = new Table();
    Table gameStartTable = new Table();
    Table scoreTable = new Table();
    Table finalTable = new Table();
    Table overallTable = new Table();
    Table increaseTable = new Table();
    Table decreaseTable = new Table();

    /**
     * Each kind's results row is split into two inner tables. The first holds the percent, percent
     * sign, left bracket, correct count and comma, and the second holds the incorrect count and
     * right bracket.
     */
    Table correctPositionScoreTable = new Table();
    Table incorrectPositionScoreTable = new Table();
    Table correctSoundScoreTable = new Table();
    Table incorrectSoundScoreTable = new Table();
    Table correctColorScoreTable = new Table();
    Table incorrectColorScoreTable = new Table();
    Table correctImageScoreTable = new Table();
    Table incorrectImageScoreTable = new Table();

    Image gameTitle;
    Texture startGameplayTexture = new Texture("gameImages/startsession.png");
    Image startSessionImage = new Image(startGameplayTexture);
    Texture nBackBoxTexture = new Texture("gameImages/nbackbox.png");
    /**
     * Grid cells, one per position value, laid out three per row. Only the first stimulusBreadth
     * cells are created, so stimulusBreadth must not exceed 9 in position modes, and every
     * position value must index a created cell.
     */
    Image[] nBackBoxes = new Image[9];
    /**
     * Single box used in the grid table in place of the cells when colour or image is on without
     * position. In image modes it shows the current shape.
     */
    Image nBackBoxImage = new Image(nBackBoxTexture);
    Table nBackBoxTable = new Table();

    /**
     * Drawables swapped into grid cells on each pulse. transparentBox goes on the cell of the
     * current position, and nBackBoxDrawable restores the cell of the previous one.
     */
    SpriteDrawable transparentBox = new SpriteDrawable(new Sprite(new Texture("gameImages/transparentBox.png")));
    SpriteDrawable nBackBoxDrawable = new SpriteDrawable(new Sprite(nBackBoxTexture));

    Image mainMenuButton = new Image(new Texture("gameImages/mainmenu.png"));
    Texture blackLineTexture = new Texture("gameImages/black.png");
    Image blackLineImage = new Image(blackLineTexture);

    Texture positionMatchTexture = new Texture("gameImages/positionmatchbutton.png");
    Texture soundMatchTexture = new Texture("gameImages/soundmatchbutton.png");
    Texture colorMatchTexture = new Texture("gameImages/colormatchbutton.png");
    Texture imageMatchTexture = new Texture("gameImages/imagematchbutton.png");
    Image positionMatchButton = new Image(positionMatchTexture);
    Image soundMatchButton = new Image(soundMatchTexture);
    Image colorMatchButton = new Image(colorMatchTexture);
    Image imageMatchButton = new Image(imageMatchTexture);
    /**
     * Square that carries the colour and marks the position. The constructor creates it, and each
     * pulse moves it, recolours it and fades it in and out.
     */
    Image positionColorBox;

    /**
     * One-press-per-stimulus guards. A listener sets one on its first accepted press, which blocks
     * further presses, and the start of each pulse resets all four.
     */
    boolean positionMatchButtonPressed = false;
    boolean soundMatchButtonPressed = false;
    boolean colorMatchButtonPressed = false;
    boolean imageMatchButtonPressed = false;

    /**
     * Set by a press and read by render, which restores the dimmed button to full alpha once the
     * matching delay time has passed.
     */
    protected boolean positionMatchButtonClicked;
    protected boolean soundMatchButtonClicked;
    protected boolean colorMatchButtonClicked;
    protected boolean imageMatchButtonClicked;

    /**
     * Absolute times, 300 ms after a press, from which render brings each button back to full
     * alpha.
     */
    protected long positionMatchButtonDelay;
    protected long soundMatchButtonDelay;
    protected long colorMatchButtonDelay;
    protected long imageMatchButtonDelay;

    /**
     * Shared tick and cross textures. Each enabled kind wraps them in its own Image, which flashes
     * beside that kind's button after a scored press.
     */
    Texture tick = new Texture("gameImages/tick.png");
    Texture cross = new Texture("gameImages/cross.png");

    Texture sessionCompletedTexture = new Texture("gameImages/sessioncompleted.png");
    Image sessionCompletedImage = new Image(sessionCompletedTexture);

    Texture number0 = new Texture("numbers/0.png");
    Texture number1 = new Texture("numbers/1.png");
    Texture number2 = new Texture("numbers/2.png");
    Texture number3 = new Texture("numbers/3.png");
    Texture number4 = new Texture("numbers/4.png");
    Texture number5 = new Texture("numbers/5.png");
    Texture number6 = new Texture("numbers/6.png");
    Texture number7 = new Texture("numbers/7.png");
    Texture number8 = new Texture("numbers/8.png");
    Texture number9 = new Texture("numbers/9.png");

    Texture percentSignTexture = new Texture("gameImages/percentsign.png");
    Texture commaTexture = new Texture("gameImages/comma.png");

    Texture resultsTexture = new Texture("gameImages/results.png");
    Image resultsImage = new Image(resultsTexture);

    Table resultsTable = new Table();
    Image overallComma = new Image(commaTexture);
    Image overallPercentImage = new Image(percentSignTexture);
    Texture leftBracketTexture = new Texture("gameImages/leftbracket.png");
    Texture rightBracketTexture = new Texture("gameImages/rightbracket.png");
    Image leftOverallBracket = new Image(leftBracketTexture);
    Image rightOverallBracket = new Image(rightBracketTexture);


    /**
     * Digit images for the results screen. A scene2d actor can belong to one parent at a time, so
     * each shown number gets three arrays, one per digit place, each indexed by digit. A value
     * such as 55 then uses two separate images. createNumberArrays fills only the arrays of
     * enabled kinds and the overall line.
     */
    Image firstPercentagePositionArray[] = new Image[10];
    Image secondPercentagePositionArray[] = new Image[10];
    Image thirdPercentagePositionArray[] = new Image[10];
    Image firstPercentageSoundArray[] = new Image[10];
    Image secondPercentageSoundArray[] = new Image[10];
    Image thirdPercentageSoundArray[] = new Image[10];
    Image firstPercentageColorArray[] = new Image[10];
    Image secondPercentageColorArray[] = new Image[10];
    Image thirdPercentageColorArray[] = new Image[10];
    Image firstPercentageImageArray[] = new Image[10];
    Image secondPercentageImageArray[] = new Image[10];
    Image thirdPercentageImageArray[] = new Image[10];
    Image firstPercentageOverallArray[] = new Image[10];
    Image secondPercentageOverallArray[] = new Image[10];
    Image thirdPercentageOverallArray[] = new Image[10];
    Image firstNumberPositionCorrectArray[] = new Image[10];
    Image secondNumberPositionCorrectArray[] = new Image[10];
    Image thirdNumberPositionCorrectArray[] = new Image[10];
    Image firstNumberPositionIncorrectArray[] = new Image[10];
    Image secondNumberPositionIncorrectArray[] = new Image[10];
    Image thirdNumberPositionIncorrectArray[] = new Image[10];
    Image firstNumberSoundCorrectArray[] = new Image[10];
    Image secondNumberSoundCorrectArray[] = new Image[10];
    Image thirdNumberSoundCorrectArray[] = new Image[10];
    Image firstNumberSoundIncorrectArray[] = new Image[10];
    Image secondNumberSoundIncorrectArray[] = new Image[10];
    Image thirdNumberSoundIncorrectArray[] = new Image[10];
    Image firstNumberColorCorrectArray[] = new Image[10];
    Image secondNumberColorCorrectArray[] = new Image[10];
    Image thirdNumberColorCorrectArray[] = new Image[10];
    Image firstNumberColorIncorrectArray[] = new Image[10];
    Image secondNumberColorIncorrectArray[] = new Image[10];
    Image thirdNumberColorIncorrectArray[] = new Image[10];
    Image firstNumberImageCorrectArray[] = new Image[10];
    Image secondNumberImageCorrectArray[] = new Image[10];
    Image thirdNumberImageCorrectArray[] = new Image[10];
    Image firstNumberImageIncorrectArray[] = new Image[10];
    Image secondNumberImageIncorrectArray[] = new Image[10];
    Image thirdNumberImageIncorrectArray[] = new Image[10];
    Image firstNumberOverallCorrectArray[] = new Image[10];
    Image secondNumberOverallCorrectArray[] = new Image[10];
    Image thirdNumberOverallCorrectArray[] = new Image[10];
    Image firstNumberOverallIncorrectArray[] = new Image[10];
    Image secondNumberOverallIncorrectArray[] = new Image[10];
    Image thirdNumberOverallIncorrectArray[] = new Image[10];

    Texture playAgainTexture = new Texture("gameImages/playagain.png");
    Texture shareTexture = new Texture("gameImages/share.png");
    Texture viewProgressTexture = new Texture("gameImages/viewprogress.png");
    Texture mainMenuTexture = new Texture("gameImages/mainmenu.png");
    Texture nEqualsTexture = new Texture("gameImages/nequals.png");

    Image playAgainImage = new Image(playAgainTexture);
    Image shareImage = new Image(shareTexture);
    Image viewProgressImage = new Image(viewProgressTexture);


    Table finalButtonTable = new Table();

    /**
     * Guards the start tap against a second tap, and holds the time 300 ms after it when render
     * removes the start table and starts gameplay.
     */
    boolean startSessionImageClicked = false;
    long startSessionImageDelay = 0;

    /**
     * Absolute time of the next pulse. The initial 0 lets the first pulse fire as soon as
     * startTimer and startGameplay allow.
     */
    long pulseTimer = 0;

    NBack nback;

    /**
     * Current level. It decides how far back matches are compared and, outside custom sessions,
     * may rise or fall by one at session end.
     */
    int n;
    /**
     * Game-mode number, expected from 0 to 14. assignGameMode maps it to the enabled kinds, and
     * getGamemodeString and the level-saving chains map it to prefs keys.
     */
    int gameMode;
    /**
     * Pulse interval in milliseconds. It also sets the box fade durations through speed / 3000
     * seconds.
     */
    long speed;
    /**
     * Length setting exactly as passed in, kept so play-again can rebuild a custom session with
     * the same argument.
     */
    long lengthNumber;
    /**
     * Session duration in ms until the start tap, then the absolute end time in ms. Render ends
     * the session once TimeUtils.millis passes it.
     */
    long length;
    boolean custom;
    /**
     * Wanted share of stimuli that match n back, in percent. Custom sessions read it from prefs,
     * and all other sessions use 33.
     */
    private int matchChancePercent;

    /**
     * Largest random change, in ms, added to or taken from the pulse interval. Only custom
     * sessions set or use it.
     */
    float trickyTimeStimulus;

    /**
     * How many different values each kind draws from. Values run from 0 to stimulusBreadth - 1,
     * and the sound, colour and image arrays have nine entries, so it is expected to be at most 9.
     */
    int stimulusBreadth;

    /**
     * baseChance is the chance that a uniform draw repeats the n-back value by itself.
     * chanceAdjustment is how far matchChancePercent lies above or below that, and its sign
     * chooses the branch in fillStrings.
     */
    float baseChance;
    float chanceAdjustment;

    Image positionTextImage, positionPercentImage, leftPositionBracket, rightPositionBracket, positionComma, positionTick, positionCross;
    Texture positionTextTexture;

    Image soundTextImage, soundPercentImage, leftSoundBracket, rightSoundBracket, soundComma, soundTick, soundCross;
    Texture soundTextTexture;

    /**
     * Nine voice clips indexed by sound value. They are loaded only when sound is on, so the array
     * stays null otherwise.
     */
    Sound sounds[];

    Image colorTextImage, colorPercentImage, leftColorBracket, rightColorBracket, colorComma, colorTick, colorCross;
    Texture colorTextTexture;

    /**
     * Nine colour drawables indexed by colour value. They are built only when colour is on.
     */
    SpriteDrawable colorDrawables[];

    Image imageTextImage, imagePercentImage, leftImageBracket, rightImageBracket, imageComma, imageTick, imageCross;
    Texture imageTextTexture;

    /**
     * Nine shape drawables indexed by image value. They are built only when image is on.
     */
    SpriteDrawable imageDrawables[];


    /**
     * Builds a session that waits for the start tap. No list gets values and no pulse fires until
     * startGameplay is set. nb must provide menuScreen and playScreen to switch to. nNum is n,
     * speedNum the pulse interval in ms, lengthNum a length setting that the rules below turn into
     * a duration, and stimulusBreadthNum the number of values per kind.
     */
    public PlayScreen(NBack nb, int nNum, int gameModeNum, long speedNum, long lengthNum, int stimulusBreadthNum, boolean isCustom) {

        // Delay before the first stimulus
        startTimer = TimeUtils.millis() + 3000;

        nback = nb;
        n = nNum;
        gameMode = gameModeNum;
        speed = speedNum;
        lengthNumber = lengthNum;
        // The default duration grows with n: n = 2 and lengthNum = 30000 give 60000 ms, and n = 1
        // gives 30000 ms.
        length = n * lengthNum;

        stage.addActor(mainMenuButton);
        // Centred horizontally at x = 360 minus half the button width, 20 units above the bottom
        // edge.
        mainMenuButton.setPosition(stage.getWidth() / 2 - mainMenuButton.getWidth() / 2, 20);

        // The main-menu button works during play and on the results screen. It calls
        // shareInterface.adsOff before switching screens.
        mainMenuButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                NBack.shareInterface.adsOff();
                nback.setScreen(nback.menuScreen);
            }
        });

        // n = 3 overrides the default to twice lengthNum, the same duration as n = 2.
        if (n == 3){
            length = 2 * lengthNum;
        }

        // For n above 3 the duration is n times lengthNum, halved, in long arithmetic: n = 5 with
        // lengthNum = 30000 gives 150000 / 2 = 75000 ms.
        if (n > 3){
            length = n * lengthNum / 2;
        }

        custom = isCustom;

        // Custom sessions ignore all the n rules above and use lengthNum directly as the duration.
        if (custom){
            length = lengthNum;
        }

        // customTricky is read as a percentage of the interval: 20 with speed 3000 gives
        // trickyTimeStimulus = 0.2 * 3000 = 600 ms.
        if(custom) {
            matchChancePercent = NBack.prefs.getInteger("customChance");
            trickyTimeStimulus = NBack.prefs.getInteger("customTricky") / 100.0f;
            trickyTimeStimulus = trickyTimeStimulus * speedNum;
            System.out.println("tricky time stimulus " + trickyTimeStimulus);
        } else {
            matchChancePercent = 33;
        }

        stimulusBreadth = stimulusBreadthNum;

        // calculate how many matches and non-matches to send out
        baseChance = 1.0f / stimulusBreadth;
        // Example: stimulusBreadth 9 at 33 percent gives baseChance 0.111 and chanceAdjustment
        // 0.219. stimulusBreadth 2 gives baseChance 0.5 and chanceAdjustment -0.17, which sends
        // fillStrings down its other branch.
        chanceAdjustment = matchChancePercent / 100.0f - baseChance;

        // assign position, sound etc to instantiate the correct lists
        assignGameMode();

        // Position the n back box grid
        nBackBoxTable.setSize(720, 720);
        // Relies on assignGameMode having set the xTrue flags just above. Grid placement depends
        // on breadth: one or two cells form one row shifted 120 left at y 722, three form one row
        // at y 722, four to six form two rows at y 600, and anything else sits at y 480.
        if (stimulusBreadth < 3 && positionTrue){
            nBackBoxTable.setX(-120);
            nBackBoxTable.setY(722);
        } else if (stimulusBreadth < 4 && positionTrue){
            nBackBoxTable.setY(722);
        } else if (stimulusBreadth < 7 && positionTrue){
            nBackBoxTable.setY(600);
        } else {
            nBackBoxTable.setY(480);
        }


        // The grid starts fully transparent, and the start tap fades it in over 0.3 s.
        nBackBoxTable.getColor().a = 0f;

        // Default color if no colorDrawable is assigned
        positionColorBox = new Image(blackLineTexture);
        // The box starts with the black line texture, invisible, on the centre cell (240, 720)
        // until a pulse moves it. It is added to the stage before nBackBoxTable, so the stage
        // draws it beneath the grid.
        positionColorBox.setSize(240, 240);
        positionColorBox.getColor().a = 0f;
        positionColorBox.setPosition(240, 720);
        stage.addActor(positionColorBox);

        // Set up game images
        if (positionTrue) {
            // The label, percent, bracket and comma images are created only for enabled kinds. The
            // results block in render uses them under the same flags, so they are non-null exactly
            // where they are read.
            positionTextImage = new Image(positionTextTexture = new Texture("gameImages/positiontext.png"));
            positionPercentImage = new Image(percentSignTexture);
            leftPositionBracket = new Image(leftBracketTexture);
            rightPositionBracket = new Image(rightBracketTexture);
            positionComma = new Image(commaTexture);
            positionTick = new Image(tick);
            positionCross = new Image(cross);
            // Tick and cross join the stage at once but start fully transparent. They become
            // visible only when a press sets their alpha.
            stage.addActor(positionTick);
            stage.addActor(positionCross);
            positionTick.getColor().a = 0f;
            positionCross.getColor().a = 0f;


            // Fill n back boxes
            for (int i = 0; i < stimulusBreadth; i++){
                // Creates cells 0 to stimulusBreadth - 1. The remaining entries of nBackBoxes stay
                // null.
                nBackBoxes[i] = new Image(nBackBoxTexture);
            }
            for (int i = 0; i < stimulusBreadth; i++){
                nBackBoxTable.add(nBackBoxes[i]);
                // Breaks the row after every third cell, so value v sits at row v / 3 and column v
                // % 3. With breadth 5, the second row holds cells 3 and 4.
                if ((i+1) % 3 == 0){
                    nBackBoxTable.row();
                }
            }
            // One-unit-high line at y 479, just below the three-row grid area. It fades in with
            // the grid at the start tap and out at session end.
            blackLineImage.setSize(720, 1);
            blackLineImage.setY(479);
            blackLineImage.getColor().a = 0f;
            stage.addActor(blackLineImage);

        } else if (colorTrue || imageTrue){
            // Without position, the single nBackBoxImage stands in the grid table, and later
            // pulses put the shape on it.
            nBackBoxTable.add(nBackBoxImage);
        }

        if (soundTrue) {
            soundTextImage = new Image(soundTextTexture = new Texture("gameImages/soundtext.png"));
            soundPercentImage = new Image(percentSignTexture);
            leftSoundBracket = new Image(leftBracketTexture);
            rightSoundBracket = new Image(rightBracketTexture);
            soundComma = new Image(commaTexture);
            soundTick = new Image(tick);
            soundCross = new Image(cross);
            stage.addActor(soundTick);
            stage.addActor(soundCross);
            soundTick.getColor().a = 0f;
            soundCross.getColor().a = 0f;

            // Index i holds the clip that render plays for sound value i.
            sounds = new Sound[9];
            sounds[0] = Gdx.audio.newSound(Gdx.files.internal("sounds/malevoice/a.wav"));
            sounds[1] = Gdx.audio.newSound(Gdx.files.internal("sounds/malevoice/b.wav"));
            sounds[2] = Gdx.audio.newSound(Gdx.files.internal("sounds/malevoice/c.wav"));
            sounds[3] = Gdx.audio.newSound(Gdx.files.internal("sounds/malevoice/d.wav"));
            sounds[4] = Gdx.audio.newSound(Gdx.files.internal("sounds/malevoice/e.wav"));
            sounds[5] = Gdx.audio.newSound(Gdx.files.internal("sounds/malevoice/f.wav"));
            sounds[6] = Gdx.audio.newSound(Gdx.files.internal("sounds/malevoice/g.wav"));
            sounds[7] = Gdx.audio.newSound(Gdx.files.internal("sounds/malevoice/h.wav"));
            sounds[8] = Gdx.audio.newSound(Gdx.files.internal("sounds/malevoice/i.wav"));

        }

        if (colorTrue){
            colorTextImage = new Image(colorTextTexture = new Texture("gameImages/colortext.png"));
            colorPercentImage = new Image(percentSignTexture);
            leftColorBracket = new Image(leftBracketTexture);
            rightColorBracket = new Image(rightBracketTexture);
            colorComma = new Image(commaTexture);

            // Index i is the drawable that render puts on positionColorBox for colour value i.
            colorDrawables = new SpriteDrawable[9];
            colorDrawables[0] = new SpriteDrawable(new Sprite(new Texture("gameImages/black.png")));
            colorDrawables[1] = new SpriteDrawable(new Sprite(new Texture("gameImages/blue.png")));
            colorDrawables[2] = new SpriteDrawable(new Sprite(new Texture("gameImages/pink.png")));
            colorDrawables[3] = new SpriteDrawable(new Sprite(new Texture("gameImages/yellow.png")));
            colorDrawables[4] = new SpriteDrawable(new Sprite(new Texture("gameImages/orange.png")));
            colorDrawables[5] = new SpriteDrawable(new Sprite(new Texture("gameImages/purple.png")));
            colorDrawables[6] = new SpriteDrawable(new Sprite(new Texture("gameImages/red.png")));
            colorDrawables[7] = new SpriteDrawable(new Sprite(new Texture("gameImages/brown.png")));
            colorDrawables[8] = new SpriteDrawable(new Sprite(new Texture("gameImages/teal.png")));
            colorTick = new Image(tick);
            colorCross = new Image(cross);
            stage.addActor(colorTick);
            stage.addActor(colorCross);
            colorTick.getColor().a = 0f;
            colorCross.getColor().a = 0f;
        }

        if (imageTrue){
            imageTextImage = new Image(imageTextTexture = new Texture("gameImages/imagetext.png"));
            imagePercentImage = new Image(percentSignTexture);
            leftImageBracket = new Image(leftBracketTexture);
            rightImageBracket = new Image(rightBracketTexture);
            imageComma = new Image(commaTexture);

            // Index i is the shape drawable shown for image value i, either in the current grid
            // cell or on nBackBoxImage.
            imageDrawables = new SpriteDrawable[9];
            imageDrawables[0] = new SpriteDrawable(new Sprite(new Texture("gameImages/circleShape.png")));
            imageDrawables[1] = new SpriteDrawable(new Sprite(new Texture("gameImages/triangleShape.png")));
            imageDrawables[2] = new SpriteDrawable(new Sprite(new Texture("gameImages/diamondShape.png")));
            imageDrawables[3] = new SpriteDrawable(new Sprite(new Texture("gameImages/starShape.png")));
            imageDrawables[4] = new SpriteDrawable(new Sprite(new Texture("gameImages/ovalShape.png")));
            imageDrawables[5] = new SpriteDrawable(new Sprite(new Texture("gameImages/pieShape.png")));
            imageDrawables[6] = new SpriteDrawable(new Sprite(new Texture("gameImages/squareShape.png")));
            imageDrawables[7] = new SpriteDrawable(new Sprite(new Texture("gameImages/pentagonShape.png")));
            imageDrawables[8] = new SpriteDrawable(new Sprite(new Texture("gameImages/rectangleShape.png")));
            imageTick = new Image(tick);
            imageCross = new Image(cross);
            stage.addActor(imageTick);
            stage.addActor(imageCross);
            imageTick.getColor().a = 0f;
            imageCross.getColor().a = 0f;
        }

        // Buttons go into one table in kind order, with a row break after the sound button. In the
        // four-kind mode, position and sound share the first row and colour and image share the
        // second.
        if (positionTrue)
            buttonTable.add(positionMatchButton);
        if (soundTrue)
            buttonTable.add(soundMatchButton).row();
        if (colorTrue)
            buttonTable.add(colorMatchButton);
        if (imageTrue)
            buttonTable.add(imageMatchButton);
        
        // Must follow assignGameMode, because it fills only the digit arrays of enabled kinds plus
        // the overall ones.
        createNumberArrays();
        
        gameTable.setPosition(0, 320);
        buttonTable.setSize(720, 380);
        buttonTable.setPosition(0, 100);
        buttonTable.getColor().a = 0f;

        // The start screen fills the stage and stacks the mode title, an "n =" line with the level
        // drawn in digit images, and the start image.
        gameStartTable.setFillParent(true);
        gameStartTable.add(gameTitle).row();

        Table nNumTable = new Table();
        nNumTable.add(new Image(nEqualsTexture)).padRight(5);

        gameStartTable.add(nNumTable).padTop(20).row();
        // Draws n with the overall-correct digit arrays, which createNumberArrays filled just
        // above.
        addScoreNumbers(n, nNumTable, firstNumberOverallCorrectArray, secondNumberOverallCorrectArray, thirdNumberOverallCorrectArray);

        gameStartTable.add(startSessionImage);

        // The score widgets start invisible and fade in during the results reveal.
        scoreTable.getColor().a = 0f;
        finalTable.add(sessionCompletedImage).pad(20).row();

        stage.addActor(gameTable);
        stage.addActor(buttonTable);
        stage.addActor(nBackBoxTable);
        stage.addActor(gameStartTable);

        // The start tap turns length from a duration into an end time. It begins a 0.3 s
        // cross-fade from the start screen to the buttons, grid and line, and render starts
        // gameplay once startSessionImageDelay has passed.
        startSessionImage.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {

                // A second tap during the 300 ms fade, before render removes the image, must not
                // add the clock to length again.
                if (startSessionImageClicked) return;
                // Example: a length of 60000 and a tap at time T make the session end at T +
                // 60000.
                length += TimeUtils.millis();

                startSessionImageClicked = true;
                startSessionImageDelay = TimeUtils.millis() + 300;
                gameStartTable.addAction(Actions.fadeOut(0.3f));
                buttonTable.addAction(Actions.fadeIn(0.3f));
                nBackBoxTable.addAction(Actions.fadeIn(0.3f));
                blackLineImage.addAction(Actions.fadeIn(0.3f));
            }
        });

        // A press counts only after initialStringPassed and only once per stimulus. It is scored
        // against positionMatch, which describes the stimulus now on screen.
        positionMatchButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (initialStringPassed && !positionMatchButtonPressed){
                    positionMatchButtonPressed = true;
                    positionMatchButtonClicked = true;
                    // Dims the button to half alpha over 0.1 s. Render brings it back once
                    // positionMatchButtonDelay has passed.
                    positionMatchButtonDelay = TimeUtils.millis() + 300;
                    positionMatchButton.addAction(Actions.alpha(0.5f, 0.1f));

                    if (initialStringPassed) {
                        // Marks the current stimulus as answered, so the next pulse does not also
                        // count a miss for it.
                        positionButtonPressed = true;
                        if (positionMatch) {
                            positionCorrectScore++;
                            System.out.println("CORRECT BUTTON PRESS!");
                            // The tick or cross appears 80 units right of and 18 units above the
                            // button's origin, rises to half alpha in 0.1 s, and fades out over
                            // 0.3 s after that.
                            positionTick.setPosition(positionMatchButton.getX() + 80 , positionMatchButton.getY() + 18);
                            positionTick.addAction(Actions.alpha(0.5f, 0.1f));
                            positionTick.addAction(Actions.after(Actions.fadeOut(0.3f)));
                        }
                        else {
                            positionIncorrectScore++;
                            System.out.println("WRONG BUTTON PRESS");
                            positionCross.setPosition(positionMatchButton.getX() + 80 , positionMatchButton.getY() + 18);
                            positionCross.addAction(Actions.alpha(0.5f, 0.1f));
                            positionCross.addAction(Actions.after(Actions.fadeOut(0.3f)));
                        }
                    }
                }
            }
        });

        // Same rules as the position button, using the sound guards, match flag, counters, tick
        // and cross.
        soundMatchButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (initialStringPassed && !soundMatchButtonPressed){
                    soundMatchButtonPressed = true;
                    soundMatchButtonClicked = true;
                    soundMatchButtonDelay = TimeUtils.millis() + 300;
                    soundMatchButton.addAction(Actions.alpha(0.5f, 0.1f));

                    if (initialStringPassed) {
                        soundButtonPressed = true;
                        if (soundMatch){
                            soundCorrectScore++;
                            soundTick.setPosition(soundMatchButton.getX() + 80 , soundMatchButton.getY() + 18);
                            soundTick.addAction(Actions.alpha(0.5f, 0.1f));
                            soundTick.addAction(Actions.after(Actions.fadeOut(0.3f)));
                        }
                        else {
                            soundIncorrectScore++;
                            soundCross.setPosition(soundMatchButton.getX() + 80 , soundMatchButton.getY() + 18);
                            soundCross.addAction(Actions.alpha(0.5f, 0.1f));
                            soundCross.addAction(Actions.after(Actions.fadeOut(0.3f)));
                        }
                    }
                }
            }
        });

        // Same rules as the position button, using the colour guards, match flag, counters, tick
        // and cross.
        colorMatchButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (initialStringPassed && !colorMatchButtonPressed){
                    colorMatchButtonPressed = true;
                    colorMatchButtonClicked = true;
                    colorMatchButtonDelay = TimeUtils.millis() + 300;
                    colorMatchButton.addAction(Actions.alpha(0.5f, 0.1f));

                    if (initialStringPassed) {
                        colorButtonPressed = true;
                        if (colorMatch) {
                            colorCorrectScore++;
                            colorTick.setPosition(colorMatchButton.getX() + 80 , colorMatchButton.getY() + 18);
                            colorTick.addAction(Actions.alpha(0.5f, 0.1f));
                            colorTick.addAction(Actions.after(Actions.fadeOut(0.3f)));
                        }
                        else {
                            colorIncorrectScore++;
                            colorCross.setPosition(colorMatchButton.getX() + 80 , colorMatchButton.getY() + 18);
                            colorCross.addAction(Actions.alpha(0.5f, 0.1f));
                            colorCross.addAction(Actions.after(Actions.fadeOut(0.3f)));
                        }
                    }
                }
            }
        });

        // Same rules as the position button, using the image guards, match flag, counters, tick
        // and cross.
        imageMatchButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (initialStringPassed && !imageMatchButtonPressed){
                    imageMatchButtonPressed = true;
                    imageMatchButtonClicked = true;
                    imageMatchButtonDelay = TimeUtils.millis() + 300;
                    imageMatchButton.addAction(Actions.alpha(0.5f, 0.1f));

                    if (initialStringPassed) {
                        imageButtonPressed = true;
                        if (imageMatch) {
                            imageCorrectScore++;
                            imageTick.setPosition(imageMatchButton.getX() + 80 , imageMatchButton.getY() + 18);
                            imageTick.addAction(Actions.alpha(0.5f, 0.1f));
                            imageTick.addAction(Actions.after(Actions.fadeOut(0.3f)));
                        }
                        else {
                            imageIncorrectScore++;
                            imageCross.setPosition(imageMatchButton.getX() + 80 , imageMatchButton.getY() + 18);
                            imageCross.addAction(Actions.alpha(0.5f, 0.1f));
                            imageCross.addAction(Actions.after(Actions.fadeOut(0.3f)));
                        }
                    }
                }
            }
        });

        // Builds a fresh PlayScreen with this screen's n, including any level change just made.
        // Custom sessions reuse their speed, length setting and breadth, and other sessions take
        // them from NBack's constants.
        playAgainImage.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                NBack.shareInterface.adsOff();

                if(custom) {
                    nback.playScreen = new PlayScreen(nback, n, gameMode, speed, lengthNumber, stimulusBreadth, custom);
                }
                else {
                    nback.playScreen = new PlayScreen(nback, n, gameMode, NBack.TIME_BETWEEN_ITEMS, NBack.LENGTH_OF_SESSION, NBack.BREADTH, custom);
                }
                // Switching screens calls hide on this screen, which schedules its dispose after
                // the frame.
                nback.setScreen(nback.playScreen);
            }
        });

        // Passes the current level, after any change at session end, to the shared interface.
        shareImage.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                NBack.shareInterface.share(n);
            }

        });

        viewProgressImage.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {

            }
        });

    }

    /**
     * Routes input to the stage so the click listeners fire. It also catches the BACK key so
     * render can return to the menu instead of leaving the app.
     */
    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);

        System.out.println("n = " + n);
    }

    /**
     * Each frame runs these steps in order: exit keys, the one-time session end, the one-time
     * results reveal, the start delay, button fade-backs, at most one pulse, and finally stage act
     * and draw. Every timer field holds an absolute TimeUtils.millis time and is compared against
     * the current clock.
     */
    @Override
    public void render(float delta) {
        // Clears to white before the stage draws.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Escape acts as a second exit key next to BACK.
        if(Gdx.input.isKeyJustPressed(Input.Keys.BACK) || Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE)) {
            NBack.shareInterface.adsOff();
            nback.setScreen(nback.menuScreen);
        }

        // Runs once, because startGameplay is cleared inside, which also stops further pulses. It
        // starts the 0.5 s fade-out, builds every score table while it is still transparent, and
        // sets displayScores for the reveal after the fade.
        if (length < TimeUtils.millis() && startGameplay) {
            // Ads are turned on and an interstitial is shown or loaded through the shared
            // interface as soon as the session ends.
            NBack.shareInterface.adsOn();
            NBack.shareInterface.showOrLoadInterstital();
            startGameplay = false;
            displayScores = true;
            // Fade out everything on screen
            gameStartTable.addAction(Actions.fadeOut(0.5f));
            // The reveal block waits for this time, so the scores appear only after the 0.5 s
            // fade-out has finished.
            gameStartFadeTimer = TimeUtils.millis() + 500;
            buttonTable.addAction(Actions.fadeOut(0.5f));
            nBackBoxTable.addAction(Actions.fadeOut(0.5f));
            blackLineImage.addAction(Actions.fadeOut(0.5f));

            // Add scores
            finalTable.setSize(720, 300);
            finalTable.setPosition(0, 900);
            scoreTable.setSize(720, 1200);
            stage.addActor(scoreTable);
            stage.addActor(finalTable);
            stage.addActor(overallTable);
            finalTable.getColor().a = 0f;
            overallTable.getColor().a = 0f;
            overallTable.setSize(720, 200);
            overallTable.setY(700);
            resultsTable.add(resultsImage);
            resultsTable.setSize(720, 100);
            resultsTable.setY(850);
            stage.addActor(resultsTable);
            resultsTable.getColor().a = 0f;

            finalButtonTable.setSize(720, 500);
            finalButtonTable.getColor().a = 0f;
            // Play-again and share start off screen to the right at x 720, and the reveal slides
            // them to x 0.
            finalButtonTable.setPosition(720, 0);
            finalButtonTable.add(playAgainImage).padBottom(30);
            finalButtonTable.add(shareImage).padBottom(30).row();

            stage.addActor(finalButtonTable);

            // Each enabled kind adds one row to scoreTable: its label, then "percent% (correct,"
            // and "incorrect)" in its two inner tables. Its counts are then added to the overall
            // totals.
            if (positionTrue) {

                scoreTable.add(positionTextImage).pad(10);
                scoreTable.add(correctPositionScoreTable);
                scoreTable.add(incorrectPositionScoreTable).pad(10).row();

                double positionPercentage = 0;
                // The percent is correct over all scored events, times 100, truncated by the int
                // cast: 7 correct and 3 incorrect give 70. With no correct event it stays 0, which
                // also covers the case of nothing scored.
                if (positionCorrectScore != 0){
                    positionPercentage = ((double) positionCorrectScore / (positionCorrectScore + positionIncorrectScore)) * 100;
                }

                addScoreNumbers((int) positionPercentage, correctPositionScoreTable, firstPercentagePositionArray, secondPercentagePositionArray, thirdPercentagePositionArray);
                correctPositionScoreTable.add(positionPercentImage).padRight(10).padLeft(5);
                correctPositionScoreTable.add(leftPositionBracket);
                addScoreNumbers(positionCorrectScore, correctPositionScoreTable, firstNumberPositionCorrectArray, secondNumberPositionCorrectArray, thirdNumberPositionCorrectArray);
                correctPositionScoreTable.add(positionComma).padLeft(5);
                addScoreNumbers(positionIncorrectScore, incorrectPositionScoreTable, firstNumberPositionIncorrectArray, secondNumberPositionIncorrectArray, thirdNumberPositionIncorrectArray);
                incorrectPositionScoreTable.add(rightPositionBracket);

                overallCorrectScore += positionCorrectScore;
                overallIncorrectScore += positionIncorrectScore;
            }

            if (soundTrue) {

                scoreTable.add(soundTextImage).pad(10);
                scoreTable.add(correctSoundScoreTable);
                scoreTable.add(incorrectSoundScoreTable).pad(10).row();

                double soundPercentage = 0;
                if (soundCorrectScore != 0){
                    soundPercentage = ((double) soundCorrectScore / (soundCorrectScore + soundIncorrectScore)) * 100;
                }

                addScoreNumbers((int) soundPercentage, correctSoundScoreTable, firstPercentageSoundArray, secondPercentageSoundArray, thirdPercentageSoundArray);
                correctSoundScoreTable.add(soundPercentImage).padRight(10).padLeft(5);
                correctSoundScoreTable.add(leftSoundBracket);
                addScoreNumbers(soundCorrectScore, correctSoundScoreTable, firstNumberSoundCorrectArray, secondNumberSoundCorrectArray, thirdNumberSoundCorrectArray);
                correctSoundScoreTable.add(soundComma).padLeft(5);
                addScoreNumbers(soundIncorrectScore, incorrectSoundScoreTable, firstNumberSoundIncorrectArray, secondNumberSoundIncorrectArray, thirdNumberSoundIncorrectArray);
                incorrectSoundScoreTable.add(rightSoundBracket);

                overallCorrectScore += soundCorrectScore;
                overallIncorrectScore += soundIncorrectScore;
            }

            if (colorTrue) {

                scoreTable.add(colorTextImage).pad(10) ;
                scoreTable.add(correctColorScoreTable);
                scoreTable.add(incorrectColorScoreTable).pad(10).row();

                double colorPercentage = 0;
                if (colorCorrectScore != 0){
                    colorPercentage = ((double) colorCorrectScore / (colorCorrectScore + colorIncorrectScore)) * 100;
                }

                addScoreNumbers((int) colorPercentage, correctColorScoreTable, firstPercentageColorArray, secondPercentageColorArray, thirdPercentageColorArray);
                correctColorScoreTable.add(colorPercentImage).padRight(10).padLeft(5);
                correctColorScoreTable.add(leftColorBracket);
                addScoreNumbers(colorCorrectScore, correctColorScoreTable, firstNumberColorCorrectArray, secondNumberColorCorrectArray, thirdNumberColorCorrectArray);
                correctColorScoreTable.add(colorComma).padLeft(5);
                addScoreNumbers(colorIncorrectScore, incorrectColorScoreTable, firstNumberColorIncorrectArray, secondNumberColorIncorrectArray, thirdNumberColorIncorrectArray);
                incorrectColorScoreTable.add(rightColorBracket);

                overallCorrectScore += colorCorrectScore;
                overallIncorrectScore += colorIncorrectScore;
            }

            if (imageTrue) {

                scoreTable.add(imageTextImage).pad(10);
                scoreTable.add(correctImageScoreTable);
                scoreTable.add(incorrectImageScoreTable).pad(10).row();

                double imagePercentage = 0;
                if (imageCorrectScore != 0){
                    imagePercentage = ((double) imageCorrectScore / (imageCorrectScore + imageIncorrectScore)) * 100;
                }

                addScoreNumbers((int) imagePercentage, correctImageScoreTable, firstPercentageImageArray, secondPercentageImageArray, thirdPercentageImageArray);
                correctImageScoreTable.add(imagePercentImage).padRight(10).padLeft(5);
                correctImageScoreTable.add(leftImageBracket);
                addScoreNumbers(imageCorrectScore, correctImageScoreTable, firstNumberImageCorrectArray, secondNumberImageCorrectArray, thirdNumberImageCorrectArray);
                correctImageScoreTable.add(imageComma).padLeft(5);
                addScoreNumbers(imageIncorrectScore, incorrectImageScoreTable, firstNumberImageIncorrectArray, secondNumberImageIncorrectArray, thirdNumberImageIncorrectArray);
                incorrectImageScoreTable.add(rightImageBracket);

                overallCorrectScore += imageCorrectScore;
                overallIncorrectScore += imageIncorrectScore;
            }

            // Same rule over the summed counts: 18 correct and 2 incorrect give 0.9 * 100 = 90.0.
            // That value is stored in prefs and tested by the level rules below.
            if (overallCorrectScore != 0) {
                overallPercent = (double) overallCorrectScore / (overallCorrectScore + overallIncorrectScore);
                overallPercent = overallPercent * 100;
            }

            // The overall line draws "percent% (correct, incorrect)" from its own digit arrays, in
            // a single table.
            addScoreNumbers((int) overallPercent, overallTable, firstPercentageOverallArray, secondPercentageOverallArray, thirdPercentageOverallArray);
            overallTable.add(overallPercentImage).pad(5);
            overallTable.add(leftOverallBracket);
            addScoreNumbers(overallCorrectScore, overallTable, firstNumberOverallCorrectArray, secondNumberOverallCorrectArray, thirdNumberOverallCorrectArray);
            overallTable.add(overallComma).pad(5);
            addScoreNumbers(overallIncorrectScore, overallTable, firstNumberOverallIncorrectArray, secondNumberOverallIncorrectArray, thirdNumberOverallIncorrectArray);
            overallTable.add(rightOverallBracket);

        }

        // Runs once, after the fade-out, because displayScores is cleared here. The score tables
        // fade in over 0.5 s, and the buttons fade in over 1.3 s before sliding in, since
        // Actions.after waits for that fade.
        if (displayScores && gameStartFadeTimer < TimeUtils.millis()) {
            scoreTable.addAction(Actions.fadeIn(0.5f));
            finalTable.addAction(Actions.fadeIn(0.5f));
            overallTable.addAction(Actions.fadeIn(0.5f));
            resultsTable.addAction(Actions.fadeIn(0.5f));
            finalButtonTable.addAction(Actions.fadeIn(1.3f));
            finalButtonTable.addAction(Actions.after(Actions.moveTo(0, 0, 0.5f)));
            // The start and button tables leave the stage. The grid stays on the stage, already
            // faded out.
            gameStartTable.remove();
            buttonTable.remove();
            displayScores = false;

            // The game-mode name is the prefix of every history key this session writes.
            String gamemodeString = getGamemodeString();

            // GameNo holds the index of the last recorded game. The first game writes 0, and later
            // games read it and add 1. For example, the third singlePosition game writes its n
            // under singlePositionGame2n and its percent under singlePositionGame2%.
            int gameNumber;

            // Add game number
            if (!NBack.prefs.contains(gamemodeString + "GameNo")){
                NBack.prefs.putInteger(gamemodeString + "GameNo", 0);
                gameNumber = 0;
            } else {
                gameNumber = NBack.prefs.getInteger(gamemodeString + "GameNo") + 1;
                NBack.prefs.putInteger(gamemodeString + "GameNo", gameNumber);
            }

            // Add n
            NBack.prefs.putInteger(gamemodeString + "Game" + gameNumber + "n", n);

            // Add overall percentage
            NBack.prefs.putFloat(gamemodeString + "Game" + gameNumber + "%", (float) overallPercent);
            // Writes the history to storage before any level change is saved.
            NBack.prefs.flush();

            // Scoring system
            if (overallIncorrectScore < 1 && !custom && overallPercent >= 90.0){
                // n is also raised in memory, so play-again and share use the new level.
                n++;
                increaseTable.getColor().a = 0f;
                stage.addActor(increaseTable);
                increaseTable.setFillParent(true);
                Image increaseImage = new Image(new Texture("gameImages/increaseMsg.png"));
                // Tapping the message fades its table out over 0.5 s and then removes it from the
                // stage.
                increaseImage.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        increaseTable.addAction(Actions.after(Actions.fadeOut(0.5f)));
                        increaseTable.addAction(Actions.after(Actions.removeActor(increaseTable)));
                    }
                });
                increaseTable.add(increaseImage);
                increaseTable.addAction(Actions.fadeIn(0.1f));

                // Save the new n
                if (gameMode == 0){
                    NBack.prefs.putInteger("singlePositionN", n);
                } else if (gameMode == 1){
                    NBack.prefs.putInteger("singleSoundN", n);
                } else if (gameMode == 2){
                    NBack.prefs.putInteger("singleColorN", n);
                } else if (gameMode == 3){
                    NBack.prefs.putInteger("singleImageN", n);
                } else if (gameMode == 4){
                    NBack.prefs.putInteger("dualPositionSoundN", n);
                } else if (gameMode == 5){
                    NBack.prefs.putInteger("dualPositionColorN", n);
                } else if (gameMode == 6){
                    NBack.prefs.putInteger("dualPositionImageN", n);
                } else if (gameMode == 7){
                    NBack.prefs.putInteger("dualColorImageN", n);
                } else if (gameMode == 8){
                    NBack.prefs.putInteger("dualImageSoundN", n);
                } else if (gameMode == 9){
                    NBack.prefs.putInteger("dualColorSoundN", n);
                } else if (gameMode == 10){
                    NBack.prefs.putInteger("triPositionSoundColorN", n);
                } else if (gameMode == 11){
                    NBack.prefs.putInteger("triPositionSoundImageN", n);
                } else if (gameMode == 12){
                    NBack.prefs.putInteger("triSoundColorImageN", n);
                } else if (gameMode == 13){
                    NBack.prefs.putInteger("triPositionColorImageN", n);
                } else if (gameMode == 14){
                    NBack.prefs.putInteger("quadPositionSoundColorImageN", n);
                }

                NBack.prefs.flush();

            } else if (overallIncorrectScore > 1 && !custom && overallPercent < 50.0 && n > 1){
                n--;
                decreaseTable.getColor().a = 0f;
                stage.addActor(decreaseTable);
                decreaseTable.setFillParent(true);
                Image decreaseImage = new Image(new Texture("gameImages/decreaseMsg.png"));
                decreaseImage.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        decreaseTable.addAction(Actions.after(Actions.fadeOut(0.5f)));
                        decreaseTable.addAction(Actions.after(Actions.removeActor(decreaseTable)));
                    }
                });
                decreaseTable.add(decreaseImage);
                decreaseTable.addAction(Actions.fadeIn(0.1f));

                // Save the new n
                if (gameMode == 0){
                    NBack.prefs.putInteger("singlePositionN", n);
                } else if (gameMode == 1){
                    NBack.prefs.putInteger("singleSoundN", n);
                } else if (gameMode == 2){
                    NBack.prefs.putInteger("singleColorN", n);
                } else if (gameMode == 3){
                    NBack.prefs.putInteger("singleImageN", n);
                } else if (gameMode == 4){
                    NBack.prefs.putInteger("dualPositionSoundN", n);
                } else if (gameMode == 5){
                    NBack.prefs.putInteger("dualPositionColorN", n);
                } else if (gameMode == 6){
                    NBack.prefs.putInteger("dualPositionImageN", n);
                } else if (gameMode == 7){
                    NBack.prefs.putInteger("dualColorImageN", n);
                } else if (gameMode == 8){
                    NBack.prefs.putInteger("dualImageSoundN", n);
                } else if (gameMode == 9){
                    NBack.prefs.putInteger("dualColorSoundN", n);
                } else if (gameMode == 10){
                    NBack.prefs.putInteger("triPositionSoundColorN", n);
                } else if (gameMode == 11){
                    NBack.prefs.putInteger("triPositionSoundImageN", n);
                } else if (gameMode == 12){
                    NBack.prefs.putInteger("triSoundColorImageN", n);
                } else if (gameMode == 13){
                    NBack.prefs.putInteger("triPositionColorImageN", n);
                } else if (gameMode == 14){
                    NBack.prefs.putInteger("quadPositionSoundColorImageN", n);
                }

                NBack.prefs.flush();
            }

        }

        // 300 ms after the start tap, when the cross-fade has ended, gameplay starts and the start
        // table leaves the stage. Clearing the flag makes this block run once.
        if(startSessionImageClicked && startSessionImageDelay < TimeUtils.millis()){
            startGameplay = true;
            gameStartTable.remove();
            startSessionImageClicked = false;
        }

        // After the 300 ms dim, the pressed button fades back to full alpha. The same rule follows
        // for each of the other three buttons.
        if (positionMatchButtonClicked && positionMatchButtonDelay < TimeUtils.millis()){
            positionMatchButton.addAction(Actions.fadeIn(0.1f));
        }

        if (soundMatchButtonClicked && soundMatchButtonDelay < TimeUtils.millis()){
            soundMatchButton.addAction(Actions.fadeIn(0.1f));
        }

        if (colorMatchButtonClicked && colorMatchButtonDelay < TimeUtils.millis()){
            colorMatchButton.addAction(Actions.fadeIn(0.1f));
        }

        if (imageMatchButtonClicked && imageMatchButtonDelay < TimeUtils.millis()){
            imageMatchButton.addAction(Actions.fadeIn(0.1f));
        }

        // A pulse fires when gameplay is running, the three-second lead-in has passed, and the
        // previous interval has ended. The steps inside keep this order: set the next pulse time,
        // score misses on the outgoing stimulus, append and show new values, recompute the match
        // flags, and clear the press flags.
        if (startGameplay && startTimer < TimeUtils.millis() && pulseTimer < TimeUtils.millis()) {


            // Custom sessions shift the interval by a random share of trickyTimeStimulus, and a
            // coin flip picks the sign. Speed 3000 with 600 gives an interval from 2400 to 3600
            // ms.
            if(custom) {
                if(MathUtils.random(1) == 0) {
                    pulseTimer = TimeUtils.millis() + (long) (speed + trickyTimeStimulus * MathUtils.random());
                    System.out.println("pulseTimer POSITIVE: " + (pulseTimer - TimeUtils.millis()));
                } else {
                    pulseTimer = TimeUtils.millis() + (long) (speed - trickyTimeStimulus * MathUtils.random());
                    System.out.println("pulseTimer NEGATIVE" + (pulseTimer - TimeUtils.millis()));
                }
            }

            else {
                // Non-custom sessions use a fixed interval of speed milliseconds.
                pulseTimer = TimeUtils.millis() + speed;
            }

            // A new stimulus is coming, so each button accepts one press again.
            positionMatchButtonPressed = false;
            soundMatchButtonPressed = false;
            colorMatchButtonPressed = false;
            imageMatchButtonPressed = false;

            // A match that got no press counts as incorrect. This must run before fillStrings and
            // the match check overwrite positionMatch for the new stimulus.
            if (positionMatch && !positionButtonPressed) {
                positionIncorrectScore++;
                System.out.println("FAILED TO PRESS THE POSITION BUTTON IN TIME! " + positionIncorrectScore);
            }

            if (soundMatch && !soundButtonPressed) {
                soundIncorrectScore++;
                System.out.println("FAILED TO PRESS THE SOUND BUTTON IN TIME!");
            }
            if (colorMatch && !colorButtonPressed) {
                colorIncorrectScore++;
                System.out.println("FAILED TO PRESS THE COLOR BUTTON IN TIME!");
            }
            if (imageMatch && !imageButtonPressed) {
                imageIncorrectScore++;
                System.out.println("FAILED TO PRESS THE IMAGE BUTTON IN TIME!");
            }

            // Appends one value to each enabled list. Every step below reads the last element as
            // the stimulus to show.
            fillStrings();
            System.out.println("fillingStrings");
            
            if (positionTrue) {
                // The box fades in and then out over speed / 3000 seconds each: speed 3000 gives 1
                // s in and 1 s out. Actions.after starts the fade-out only once the fade-in has
                // ended.
                positionColorBox.addAction(Actions.fadeIn(speed / 3000.0f));
                positionColorBox.addAction(Actions.after(Actions.fadeOut(speed / 3000.0f)));

                // Moves the box to the cell of value v at x = (v % 3) * 240 and y = 960 - (v / 3)
                // * 240, so value 5 lands at (480, 720).
                if (positionList.get(positionList.size() - 1) == 0) {
                    positionColorBox.setPosition(0, 960);
                } else if (positionList.get(positionList.size() - 1) == 1) {
                    positionColorBox.setPosition(240, 960);
                } else if (positionList.get(positionList.size() - 1) == 2) {
                    positionColorBox.setPosition(480, 960);
                } else if (positionList.get(positionList.size() - 1) == 3) {
                    positionColorBox.setPosition(0, 720);
                } else if (positionList.get(positionList.size() - 1) == 4) {
                    positionColorBox.setPosition(240, 720);
                } else if (positionList.get(positionList.size() - 1) == 5) {
                    positionColorBox.setPosition(480, 720);
                } else if (positionList.get(positionList.size() - 1) == 6) {
                    positionColorBox.setPosition(0, 480);
                } else if (positionList.get(positionList.size() - 1) == 7) {
                    positionColorBox.setPosition(240, 480);
                } else if (positionList.get(positionList.size() - 1) == 8) {
                    positionColorBox.setPosition(480, 480);
                }

                // Update n back box. The last stimulus's cell shows the empty box again, so only
                // the current cell holds the stimulus.
                if (positionList.size() > 1) {
                    nBackBoxes[positionList.get(positionList.size() - 2)].setDrawable(nBackBoxDrawable);
                }
                // If the new value equals the previous one, this undoes the reset just above, so
                // the cell stays marked.
                nBackBoxes[positionList.get(positionList.size() - 1)].setDrawable(transparentBox);
                nBackBoxes[positionList.get(positionList.size() - 1)].setSize(240, 240);
            }

            if (soundTrue) {
                // Plays the clip whose index equals the newest sound value. A value outside 0 to 8
                // plays nothing.
                if (soundList.get(soundList.size() - 1) == 0) {

                    sounds[0].play();

                } else if (soundList.get(soundList.size() - 1) == 1) {

                    sounds[1].play();

                } else if (soundList.get(soundList.size() - 1) == 2) {

                    sounds[2].play();

                } else if (soundList.get(soundList.size() - 1) == 3) {

                    sounds[3].play();

                } else if (soundList.get(soundList.size() - 1) == 4) {

                    sounds[4].play();

                } else if (soundList.get(soundList.size() - 1) == 5) {

                    sounds[5].play();

                } else if (soundList.get(soundList.size() - 1) == 6) {

                    sounds[6].play();

                } else if (soundList.get(soundList.size() - 1) == 7) {

                    sounds[7].play();

                } else if (soundList.get(soundList.size() - 1) == 8) {

                    sounds[8].play();
                }
            }

            if (colorTrue) {
                // Fades the box only if position has not already queued its fades this pulse.
                // Without position the box stays on the centre cell and only its colour changes.
                if (!positionTrue){
                    positionColorBox.addAction(Actions.fadeIn(speed / 3000.0f));
                    positionColorBox.addAction(Actions.after(Actions.fadeOut(speed / 3000.0f)));
                }
                // The box takes the drawable whose index equals the newest colour value, replacing
                // the black line texture from the constructor.
                if (colorList.get(colorList.size() - 1) == 0) {

                    positionColorBox.setDrawable(colorDrawables[0]);

                } else if (colorList.get(colorList.size() - 1) == 1) {

                    positionColorBox.setDrawable(colorDrawables[1]);

                } else if (colorList.get(colorList.size() - 1) == 2) {

                    positionColorBox.setDrawable(colorDrawables[2]);

                } else if (colorList.get(colorList.size() - 1) == 3) {

                    positionColorBox.setDrawable(colorDrawables[3]);

                } else if (colorList.get(colorList.size() - 1) == 4) {

                    positionColorBox.setDrawable(colorDrawables[4]);

                } else if (colorList.get(colorList.size() - 1) == 5) {

                    positionColorBox.setDrawable(colorDrawables[5]);

                } else if (colorList.get(colorList.size() - 1) == 6) {

                    positionColorBox.setDrawable(colorDrawables[6]);

                } else if (colorList.get(colorList.size() - 1) == 7) {

                    positionColorBox.setDrawable(colorDrawables[7]);

                } else if (colorList.get(colorList.size() - 1) == 8) {

                    positionColorBox.setDrawable(colorDrawables[8]);

                }
            }

            if (imageTrue) {
                // The box fades only when neither position nor colour did it. In the shape-only
                // mode it keeps its black line drawable on the centre cell while nBackBoxImage
                // shows the shape.
                if (!positionTrue && !colorTrue){
                    positionColorBox.addAction(Actions.fadeIn(speed / 3000.0f));
                    positionColorBox.addAction(Actions.after(Actions.fadeOut(speed / 3000.0f)));
                }
                // With position, the shape replaces transparentBox on the current grid cell. The
                // previous cell was already reset earlier in this pulse.
                if (positionTrue) {
                    if (imageList.get(imageList.size() - 1) == 0) {

                        nBackBoxes[positionList.get(positionList.size() - 1)].setDrawable(imageDrawables[0]);

                    } else if (imageList.get(imageList.size() - 1) == 1) {

                        nBackBoxes[positionList.get(positionList.size() - 1)].setDrawable(imageDrawables[1]);

                    } else if (imageList.get(imageList.size() - 1) == 2) {

                        nBackBoxes[positionList.get(positionList.size() - 1)].setDrawable(imageDrawables[2]);

                    } else if (imageList.get(imageList.size() - 1) == 3) {

                        nBackBoxes[positionList.get(positionList.size() - 1)].setDrawable(imageDrawables[3]);

                    } else if (imageList.get(imageList.size() - 1) == 4) {

                        nBackBoxes[positionList.get(positionList.size() - 1)].setDrawable(imageDrawables[4]);

                    } else if (imageList.get(imageList.size() - 1) == 5) {

                        nBackBoxes[positionList.get(positionList.size() - 1)].setDrawable(imageDrawables[5]);

                    } else if (imageList.get(imageList.size() - 1) == 6) {

                        nBackBoxes[positionList.get(positionList.size() - 1)].setDrawable(imageDrawables[6]);

                    } else if (imageList.get(imageList.size() - 1) == 7) {

                        nBackBoxes[positionList.get(positionList.size() - 1)].setDrawable(imageDrawables[7]);

                    } else if (imageList.get(imageList.size() - 1) == 8) {

                        nBackBoxes[positionList.get(positionList.size() - 1)].setDrawable(imageDrawables[8]);

                    }
                    nBackBoxes[positionList.get(positionList.size() - 1)].setSize(240, 240);
                } else {
                    // Without position, the single nBackBoxImage takes the shape drawable whose
                    // index equals the newest image value.
                    if (imageList.get(imageList.size() - 1) == 0) {

                        nBackBoxImage.setDrawable(imageDrawables[0]);

                    } else if (imageList.get(imageList.size() - 1) == 1) {

                        nBackBoxImage.setDrawable(imageDrawables[1]);

                    } else if (imageList.get(imageList.size() - 1) == 2) {

                        nBackBoxImage.setDrawable(imageDrawables[2]);

                    } else if (imageList.get(imageList.size() - 1) == 3) {

                        nBackBoxImage.setDrawable(imageDrawables[3]);

                    } else if (imageList.get(imageList.size() - 1) == 4) {

                        nBackBoxImage.setDrawable(imageDrawables[4]);

                    } else if (imageList.get(imageList.size() - 1) == 5) {

                        nBackBoxImage.setDrawable(imageDrawables[5]);

                    } else if (imageList.get(imageList.size() - 1) == 6) {

                        nBackBoxImage.setDrawable(imageDrawables[6]);

                    } else if (imageList.get(imageList.size() - 1) == 7) {

                        nBackBoxImage.setDrawable(imageDrawables[7]);

                    } else if (imageList.get(imageList.size() - 1) == 8) {

                        nBackBoxImage.setDrawable(imageDrawables[8]);

                    }
                    nBackBoxImage.setSize(240, 240);
                }
            }

            // No comparison exists until the lists hold n values. Every enabled list grows once
            // per pulse, so checking the first enabled one is enough. On the pulse that reaches n,
            // the match flags stay false.
            if (!initialStringPassed) {
                if (positionTrue) {
                    initialStringPassed = checkInitialStringPassed(positionList);
                } else if (soundTrue) {
                    initialStringPassed = checkInitialStringPassed(soundList);
                } else if (colorTrue) {
                    initialStringPassed = checkInitialStringPassed(colorList);
                } else if (imageTrue) {
                    initialStringPassed = checkInitialStringPassed(imageList);
                }
            }
            else {

                // The newest value sits at size - 1, and the value n back sits at size - 1 - n.
                // With n = 2 and values [4, 7, 4], the last 4 matches index 0.
                if (positionTrue) {
                    // The == on boxed Integers compares identities. It gives true for equal values
                    // here because autoboxed values 0 to 8 come from the shared Integer cache, so
                    // stimulus values must stay within -128 to 127.
                    if (positionList.get(positionList.size() - 1) == positionList.get(positionList.size() - 1 - n)) {
                        positionMatch = true;
                    } else {
                        positionMatch = false;
                    }
                }

                if (soundTrue) {
                    if (soundList.get(soundList.size() - 1) == soundList.get(soundList.size() - 1 - n)) {
                        soundMatch = true;
                    } else {
                        soundMatch = false;
                    }
                }

                if (colorTrue) {
                    if (colorList.get(colorList.size() - 1) == colorList.get(colorList.size() - 1 - n)) {
                        colorMatch = true;
                    } else {
                        colorMatch = false;
                    }
                }

                if (imageTrue) {
                    if (imageList.get(imageList.size() - 1) == imageList.get(imageList.size() - 1 - n)) {
                        imageMatch = true;
                    } else {
                        imageMatch = false;
                    }
                }
            }

             if (positionTrue) {
                 System.out.print("Pos: " + positionList.get(positionList.size() - 1));
             }
             if (soundTrue) {
                 System.out.print(" Aud: " + soundList.get(soundList.size() - 1));
             }
             if (colorTrue) {
                 System.out.print(" Col: " + colorList.get(colorList.size() - 1));
             }
             if (imageTrue) {
                 System.out.print(" Img: " + imageList.get(imageList.size() - 1));
             }
             System.out.println("");

            // Cleared after the new stimulus is set up, so the next pulse's miss check sees only
            // presses made on this stimulus.
            positionButtonPressed = false;
            soundButtonPressed = false;
            colorButtonPressed = false;
            imageButtonPressed = false;
        }

        // Advances the listeners' actions and fades, then draws. It runs after the game logic, so
        // this frame already shows the new stimulus.
        stage.act();
        stage.draw();
    }
    
    /**
     * True once the list holds at least n values: with n = 2, that is from the second pulse on.
     */
    public boolean checkInitialStringPassed(List<Integer> list) {
        return list.size() >= n;
    }

    /**
     * Appends one value to each enabled list. Once initialStringPassed is true, it first decides
     * per kind whether to copy the value that will sit n steps back, so that the share of matches
     * approaches matchChancePercent. It must run before render's match check reads the new last
     * element.
     */
    private void fillStrings() {

        // The per-kind decisions for this call. All stay false until initialStringPassed is true,
        // so early values are purely random.
        boolean createPositionMatch = false;
        boolean createSoundMatch = false;
        boolean createColorMatch = false;
        boolean createImageMatch = false;

        // check to see if a match or non-match should be created
        if(initialStringPassed) {

            // At or above baseChance, each kind forces a match on its own with probability
            // chanceAdjustment, and the random draw adds matches at rate baseChance on top. With 9
            // values and 33 percent that is 0.219 + 0.781 / 9, about 0.31.
            if (chanceAdjustment >= 0) {
                if (positionTrue) {
                    // MathUtils.random() is uniform on 0 to 1, so exceeding 1 - chanceAdjustment
                    // happens with probability chanceAdjustment.
                    if (MathUtils.random() > 1 - chanceAdjustment) {
                        createPositionMatch = true;
                    }
                }

                if (soundTrue) {
                    if (MathUtils.random() > 1 - chanceAdjustment) {
                        createSoundMatch = true;
                    }
                }

                if (colorTrue) {
                    if (MathUtils.random() > 1 - chanceAdjustment) {
                        createColorMatch = true;
                    }
                }


                if (imageTrue) {
                    if (MathUtils.random() > 1 - chanceAdjustment) {
                        createImageMatch = true;
                    }
                }
            }
            else {
                // Below baseChance, one draw decides for all kinds together, forcing matches with
                // probability matchChancePercent / 100. Random values for the kinds left unmatched
                // are then redrawn below until they differ from the n-back value.
                if(MathUtils.random() < matchChancePercent / 100.0f) {
                    if (positionTrue) {
                        createPositionMatch = true;
                    }

                    if (soundTrue) {
                        createSoundMatch = true;
                    }

                    if (colorTrue) {
                        createColorMatch = true;
                    }

                    if (imageTrue) {
                        createImageMatch = true;
                    }
                }
            }

        }

        
        if (positionTrue){
            if (createPositionMatch) {
                // get(size - n) is the value that sits n steps back once the new one is appended.
                // It is the same element that render's size - 1 - n check reads afterwards.
                positionList.add(positionList.get(positionList.size() - n));
            }
            else {
                // Uniform value from 0 to stimulusBreadth - 1, since MathUtils.random(int)
                // includes its upper bound.
                int random = MathUtils.random(stimulusBreadth-1);
                if(chanceAdjustment < 0 && initialStringPassed) {
                    // The redraw ends only when a different value comes up, so this branch needs
                    // stimulusBreadth of 2 or more.
                    while(random == positionList.get(positionList.size() - n)) {
                        random = MathUtils.random(stimulusBreadth-1);
                    }
                }
                positionList.add(random);
            }
        }

        // Same rules for sound: copy the n-back value when forced, otherwise draw, and redraw on a
        // repeat only in the below-baseChance branch.
        if (soundTrue) {
            if (createSoundMatch) {
                soundList.add(soundList.get(soundList.size() - n));
            }
            else {
                int random = MathUtils.random(stimulusBreadth-1);
                if(chanceAdjustment < 0 && initialStringPassed) {
                    while(random == soundList.get(soundList.size() - n)) {
                        random = MathUtils.random(stimulusBreadth-1);
                    }
                }
                soundList.add(random);
            }
        }

        // Same rules for colour, using colorList.
        if (colorTrue) {
            if (createColorMatch) {
                colorList.add(colorList.get(colorList.size() - n));
            }
            else {
                int random = MathUtils.random(stimulusBreadth-1);
                if(chanceAdjustment < 0 && initialStringPassed) {
                    while(random == colorList.get(colorList.size() - n)) {
                        random = MathUtils.random(stimulusBreadth-1);
                    }
                }
                colorList.add(random);
            }
        }

        // Same rules for image, using imageList.
        if (imageTrue){
            if (createImageMatch){
                imageList.add(imageList.get(imageList.size() - n));
            }
            else{
                int random = MathUtils.random(stimulusBreadth-1);
                if(chanceAdjustment < 0 && initialStringPassed) {
                    while(random == imageList.get(imageList.size() - n)) {
                        random = MathUtils.random(stimulusBreadth-1);
                    }
                }
                imageList.add(random);
            }
        }
        

    }
    
    /**
     * Maps gameMode to the enabled kinds, giving each kind a new empty list and the mode its title
     * image. Modes 0 to 3 have one kind, 4 to 9 two, 10 to 13 three, and 14 all four. Any other
     * number enables nothing and leaves gameTitle null.
     */
    private void assignGameMode() {

        if (gameMode == 0){
            positionList = new ArrayList<Integer>();
            positionTrue = true;
            gameTitle= new Image(new Texture("singlePosition.png"));
        } else if (gameMode == 1){
            soundList = new ArrayList<Integer>();
            soundTrue = true;
            gameTitle= new Image(new Texture("singleSound.png"));
        } else if (gameMode == 2){
            colorList = new ArrayList<Integer>();
            colorTrue = true;
            gameTitle= new Image(new Texture("singleColor.png"));
        } else if (gameMode == 3){
            imageList = new ArrayList<Integer>();
            imageTrue = true;
            gameTitle= new Image(new Texture("singleImage.png"));
        } else if (gameMode == 4){
            positionList = new ArrayList<Integer>();
            soundList = new ArrayList<Integer>();
            positionTrue = true;
            soundTrue = true;
            gameTitle= new Image(new Texture("dualPositionSound.png"));
        } else if (gameMode == 5){
            positionList = new ArrayList<Integer>();
            colorList = new ArrayList<Integer>();
            positionTrue = true;
            colorTrue = true;
            gameTitle= new Image(new Texture("dualPositionColor.png"));
        } else if (gameMode == 6){
            positionList = new ArrayList<Integer>();
            imageList = new ArrayList<Integer>();
            positionTrue = true;
            imageTrue = true;
            gameTitle= new Image(new Texture("dualPositionImage.png"));
        } else if (gameMode == 7){
            colorList = new ArrayList<Integer>();
            imageList = new ArrayList<Integer>();
            colorTrue = true;
            imageTrue = true;
            gameTitle= new Image(new Texture("dualColorImage.png"));
        } else if (gameMode == 8){
            soundList = new ArrayList<Integer>();
            imageList = new ArrayList<Integer>();
            soundTrue = true;
            imageTrue = true;
            gameTitle= new Image(new Texture("dualImageSound.png"));
        } else if (gameMode == 9){
            soundList = new ArrayList<Integer>();
            colorList = new ArrayList<Integer>();
            soundTrue = true;
            colorTrue = true;
            gameTitle= new Image(new Texture("dualColorSound.png"));
        } else if (gameMode == 10){
            positionList = new ArrayList<Integer>();
            soundList = new ArrayList<Integer>();
            colorList = new ArrayList<Integer>();
            positionTrue = true;
            soundTrue = true;
            colorTrue = true;
            gameTitle= new Image(new Texture("triPositionSoundColor.png"));
        } else if (gameMode == 11){
            positionList = new ArrayList<Integer>();
            soundList = new ArrayList<Integer>();
            imageList = new ArrayList<Integer>();
            positionTrue = true;
            soundTrue = true;
            imageTrue = true;
            gameTitle= new Image(new Texture("triPositionSoundImage.png"));
        } else if (gameMode == 12){
            soundList = new ArrayList<Integer>();
            colorList = new ArrayList<Integer>();
            imageList = new ArrayList<Integer>();
            soundTrue = true;
            colorTrue = true;
            imageTrue = true;
            gameTitle= new Image(new Texture("triSoundColorImage.png"));
        } else if (gameMode == 13){
            positionList = new ArrayList<Integer>();
            colorList = new ArrayList<Integer>();
            imageList = new ArrayList<Integer>();
            positionTrue = true;
            colorTrue = true;
            imageTrue = true;
            gameTitle= new Image(new Texture("triPositionColorImage.png"));
        } else if (gameMode == 14){
            positionList = new ArrayList<Integer>();
            soundList = new ArrayList<Integer>();
            colorList = new ArrayList<Integer>();
            imageList = new ArrayList<Integer>();
            positionTrue = true;
            soundTrue = true;
            colorTrue = true;
            imageTrue = true;
            gameTitle= new Image(new Texture("quadPositionSoundColorImage.png"));
        }
        
    }
    
    /**
     * Appends the digit images of score to table from left to right, taking each place's image
     * from that place's array. 47 adds firstNumberA[4] and then secondNumberA[7], and 100 adds
     * firstNumberA[1], secondNumberA[0] and thirdNumberA[0]. Negative values add nothing, and
     * values of 1000 or more show only their first three digits. createNumberArrays must have
     * filled the arrays first.
     */
    public void addScoreNumbers(int score, Table table, Image[] firstNumberA, Image[] secondNumberA, Image[] thirdNumberA ){
        if (score < 10){

            if (score == 0){
                table.add(firstNumberA[0]);
            } else if (score == 1){
                table.add(firstNumberA[1]);
            } else if (score == 2){
                table.add(firstNumberA[2]);
            } else if (score == 3){
                table.add(firstNumberA[3]);
            } else if (score == 4){
                table.add(firstNumberA[4]);
            } else if (score == 5){
                table.add(firstNumberA[5]);
            } else if (score == 6){
                table.add(firstNumberA[6]);
            } else if (score == 7){
                table.add(firstNumberA[7]);
            } else if (score == 8){
                table.add(firstNumberA[8]);
            } else if (score == 9){
                table.add(firstNumberA[9]);
            }

        } else if (score > 9 && score < 100){

            // The two characters of the decimal string give the tens and units digits. A leading 0
            // cannot occur in this range, so firstNumberA[0] is never used here.
            String number = String.valueOf(score);
            int first = Integer.parseInt(Character.toString(number.charAt(0)));
            int second = Integer.parseInt(Character.toString(number.charAt(1)));

            if (first == 1){
                table.add(firstNumberA[1]);
            } else if (first == 2){
                table.add(firstNumberA[2]);
            } else if (first == 3){
                table.add(firstNumberA[3]);
            } else if (first == 4){
                table.add(firstNumberA[4]);
            } else if (first == 5){
                table.add(firstNumberA[5]);
            } else if (first == 6){
                table.add(firstNumberA[6]);
            } else if (first == 7){
                table.add(firstNumberA[7]);
            } else if (first == 8){
                table.add(firstNumberA[8]);
            } else if (first == 9){
                table.add(firstNumberA[9]);
            }

            if (second == 0){
                table.add(secondNumberA[0]);
            } else if (second == 1){
                table.add(secondNumberA[1]);
            } else if (second == 2){
                table.add(secondNumberA[2]);
            } else if (second == 3){
                table.add(secondNumberA[3]);
            } else if (second == 4){
                table.add(secondNumberA[4]);
            } else if (second == 5){
                table.add(secondNumberA[5]);
            } else if (second == 6){
                table.add(secondNumberA[6]);
            } else if (second == 7){
                table.add(secondNumberA[7]);
            } else if (second == 8){
                table.add(secondNumberA[8]);
            } else if (second == 9){
                table.add(secondNumberA[9]);
            }

        } else if (score > 99){

            // The first three characters of the decimal string give the hundreds, tens and units
            // digits. For 100 these are 1, 0 and 0.
            String number = String.valueOf(score);
            int first = Integer.parseInt(Character.toString(number.charAt(0)));
            int second = Integer.parseInt(Character.toString(number.charAt(1)));
            int third = Integer.parseInt(Character.toString(number.charAt(2)));

            if (first == 1){
                table.add(firstNumberA[1]);
            } else if (first == 2){
                table.add(firstNumberA[2]);
            } else if (first == 3){
                table.add(firstNumberA[3]);
            } else if (first == 4){
                table.add(firstNumberA[4]);
            } else if (first == 5){
                table.add(firstNumberA[5]);
            } else if (first == 6){
                table.add(firstNumberA[6]);
            } else if (first == 7){
                table.add(firstNumberA[7]);
            } else if (first == 8){
                table.add(firstNumberA[8]);
            } else if (first == 9){
                table.add(firstNumberA[9]);
            }

            if (second == 0){
                table.add(secondNumberA[0]);
            } else if (second == 1){
                table.add(secondNumberA[1]);
            } else if (second == 2){
                table.add(secondNumberA[2]);
            } else if (second == 3){
                table.add(secondNumberA[3]);
            } else if (second == 4){
                table.add(secondNumberA[4]);
            } else if (second == 5){
                table.add(secondNumberA[5]);
            } else if (second == 6){
                table.add(secondNumberA[6]);
            } else if (second == 7){
                table.add(secondNumberA[7]);
            } else if (second == 8){
                table.add(secondNumberA[8]);
            } else if (second == 9){
                table.add(secondNumberA[9]);
            }

            if (third == 0){
                table.add(thirdNumberA[0]);
            } else if (third == 1){
                table.add(thirdNumberA[1]);
            } else if (third == 2){
                table.add(thirdNumberA[2]);
            } else if (third == 3){
                table.add(thirdNumberA[3]);
            } else if (third == 4){
                table.add(thirdNumberA[4]);
            } else if (third == 5){
                table.add(thirdNumberA[5]);
            } else if (third == 6){
                table.add(thirdNumberA[6]);
            } else if (third == 7){
                table.add(thirdNumberA[7]);
            } else if (third == 8){
                table.add(thirdNumberA[8]);
            } else if (third == 9){
                table.add(thirdNumberA[9]);
            }
        
        }
    }
    
    /**
     * Refits the 720 by 1200 space to the new window size while keeping its aspect ratio.
     */
    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
    }

    /**
     * Stores the time remaining so the paused span is not counted: 20000 ms left at pause gives an
     * end 20000 ms after resume. startTimer and pulseTimer keep their absolute values.
     */
    @Override
    public void pause() {
        timeLeft = length - TimeUtils.millis();
    }

    /**
     * Rebuilds the absolute end time from the remaining time saved by pause.
     */
    @Override
    public void resume() {
        length = timeLeft + TimeUtils.millis();
    }

    @Override
    public void hide() {
        // Every session builds a new PlayScreen, so the one left is released once this frame is
        // over; render may still be running when it switches screens.
        Gdx.app.postRunnable(this::dispose);
    }

    @Override
    public void dispose() {
        // Releases the stage with its batch, and every texture and sound this session loaded.
        Texture[] textures = {startGameplayTexture, nBackBoxTexture, transparentBox.getSprite().getTexture(),
                NBack.texture(mainMenuButton), blackLineTexture, positionMatchTexture, soundMatchTexture,
                colorMatchTexture, imageMatchTexture, tick, cross, sessionCompletedTexture, number0, number1,
                number2, number3, number4, number5, number6, number7, number8, number9, percentSignTexture,
                commaTexture, resultsTexture, leftBracketTexture, rightBracketTexture, playAgainTexture,
                shareTexture, viewProgressTexture, mainMenuTexture, nEqualsTexture, NBack.texture(gameTitle),
                positionTextTexture, soundTextTexture, colorTextTexture, imageTextTexture};
        // The label textures exist only for enabled kinds, and the gameTitle entry exists only for
        // known modes, so null entries are skipped.
        for (Texture texture : textures) {
            if (texture != null) texture.dispose();
        }
        for (SpriteDrawable[] drawables : new SpriteDrawable[][]{colorDrawables, imageDrawables}) {
            if (drawables != null) for (SpriteDrawable drawable : drawables) drawable.getSprite().getTexture().dispose();
        }
        // The level-message tables hold an image only if a level change was shown, so empty tables
        // release nothing.
        for (Table message : new Table[]{increaseTable, decreaseTable}) {
            for (Actor image : message.getChildren()) NBack.texture((Image) image).dispose();
        }
        // sounds is null unless sound was enabled, in which case all nine clips are released.
        if (sounds != null) for (Sound sound : sounds) sound.dispose();
        // The stage is released last, after the textures that its actors drew.
        stage.dispose();
    }

    /**
     * Fills ten digit images per place for each number the results screen shows, for enabled kinds
     * and the overall line. The images wrap the shared number0 to number9 textures, so only ten
     * digit textures exist however many images are made. It relies on the xTrue flags from
     * assignGameMode.
     */
    private void createNumberArrays(){
        // Each kind gets nine arrays: percent, correct count and incorrect count, each with a
        // first, second and third digit place.
        if (positionTrue){

            // Settings percentage pictures for position gamemodes
            firstPercentagePositionArray[0] = new Image(number0);
            firstPercentagePositionArray[1] = new Image(number1);
            firstPercentagePositionArray[2] = new Image(number2);
            firstPercentagePositionArray[3] = new Image(number3);
            firstPercentagePositionArray[4] = new Image(number4);
            firstPercentagePositionArray[5] = new Image(number5);
            firstPercentagePositionArray[6] = new Image(number6);
            firstPercentagePositionArray[7] = new Image(number7);
            firstPercentagePositionArray[8] = new Image(number8);
            firstPercentagePositionArray[9] = new Image(number9);
            secondPercentagePositionArray[0] = new Image(number0);
            secondPercentagePositionArray[1] = new Image(number1);
            secondPercentagePositionArray[2] = new Image(number2);
            secondPercentagePositionArray[3] = new Image(number3);
            secondPercentagePositionArray[4] = new Image(number4);
            secondPercentagePositionArray[5] = new Image(number5);
            secondPercentagePositionArray[6] = new Image(number6);
            secondPercentagePositionArray[7] = new Image(number7);
            secondPercentagePositionArray[8] = new Image(number8);
            secondPercentagePositionArray[9] = new Image(number9);
            thirdPercentagePositionArray[0] = new Image(number0);
            thirdPercentagePositionArray[1] = new Image(number1);
            thirdPercentagePositionArray[2] = new Image(number2);
            thirdPercentagePositionArray[3] = new Image(number3);
            thirdPercentagePositionArray[4] = new Image(number4);
            thirdPercentagePositionArray[5] = new Image(number5);
            thirdPercentagePositionArray[6] = new Image(number6);
            thirdPercentagePositionArray[7] = new Image(number7);
            thirdPercentagePositionArray[8] = new Image(number8);
            thirdPercentagePositionArray[9] = new Image(number9);
            
            // Setting correct scores for position
            firstNumberPositionCorrectArray[0] = new Image(number0);
            firstNumberPositionCorrectArray[1] = new Image(number1);
            firstNumberPositionCorrectArray[2] = new Image(number2);
            firstNumberPositionCorrectArray[3] = new Image(number3);
            firstNumberPositionCorrectArray[4] = new Image(number4);
            firstNumberPositionCorrectArray[5] = new Image(number5);
            firstNumberPositionCorrectArray[6] = new Image(number6);
            firstNumberPositionCorrectArray[7] = new Image(number7);
            firstNumberPositionCorrectArray[8] = new Image(number8);
            firstNumberPositionCorrectArray[9] = new Image(number9);
            secondNumberPositionCorrectArray[0] = new Image(number0);
            secondNumberPositionCorrectArray[1] = new Image(number1);
            secondNumberPositionCorrectArray[2] = new Image(number2);
            secondNumberPositionCorrectArray[3] = new Image(number3);
            secondNumberPositionCorrectArray[4] = new Image(number4);
            secondNumberPositionCorrectArray[5] = new Image(number5);
            secondNumberPositionCorrectArray[6] = new Image(number6);
            secondNumberPositionCorrectArray[7] = new Image(number7);
            secondNumberPositionCorrectArray[8] = new Image(number8);
            secondNumberPositionCorrectArray[9] = new Image(number9);
            thirdNumberPositionCorrectArray[0] = new Image(number0);
            thirdNumberPositionCorrectArray[1] = new Image(number1);
            thirdNumberPositionCorrectArray[2] = new Image(number2);
            thirdNumberPositionCorrectArray[3] = new Image(number3);
            thirdNumberPositionCorrectArray[4] = new Image(number4);
            thirdNumberPositionCorrectArray[5] = new Image(number5);
            thirdNumberPositionCorrectArray[6] = new Image(number6);
            thirdNumberPositionCorrectArray[7] = new Image(number7);
            thirdNumberPositionCorrectArray[8] = new Image(number8);
            thirdNumberPositionCorrectArray[9] = new Image(number9);
            
            // Setting incorrect scores for position
            firstNumberPositionIncorrectArray[0] = new Image(number0);
            firstNumberPositionIncorrectArray[1] = new Image(number1);
            firstNumberPositionIncorrectArray[2] = new Image(number2);
            firstNumberPositionIncorrectArray[3] = new Image(number3);
            firstNumberPositionIncorrectArray[4] = new Image(number4);
            firstNumberPositionIncorrectArray[5] = new Image(number5);
            firstNumberPositionIncorrectArray[6] = new Image(number6);
            firstNumberPositionIncorrectArray[7] = new Image(number7);
            firstNumberPositionIncorrectArray[8] = new Image(number8);
            firstNumberPositionIncorrectArray[9] = new Image(number9);
            secondNumberPositionIncorrectArray[0] = new Image(number0);
            secondNumberPositionIncorrectArray[1] = new Image(number1);
            secondNumberPositionIncorrectArray[2] = new Image(number2);
            secondNumberPositionIncorrectArray[3] = new Image(number3);
            secondNumberPositionIncorrectArray[4] = new Image(number4);
            secondNumberPositionIncorrectArray[5] = new Image(number5);
            secondNumberPositionIncorrectArray[6] = new Image(number6);
            secondNumberPositionIncorrectArray[7] = new Image(number7);
            secondNumberPositionIncorrectArray[8] = new Image(number8);
            secondNumberPositionIncorrectArray[9] = new Image(number9);
            thirdNumberPositionIncorrectArray[0] = new Image(number0);
            thirdNumberPositionIncorrectArray[1] = new Image(number1);
            thirdNumberPositionIncorrectArray[2] = new Image(number2);
            thirdNumberPositionIncorrectArray[3] = new Image(number3);
            thirdNumberPositionIncorrectArray[4] = new Image(number4);
            thirdNumberPositionIncorrectArray[5] = new Image(number5);
            thirdNumberPositionIncorrectArray[6] = new Image(number6);
            thirdNumberPositionIncorrectArray[7] = new Image(number7);
            thirdNumberPositionIncorrectArray[8] = new Image(number8);
            thirdNumberPositionIncorrectArray[9] = new Image(number9);
            
        }

        if (soundTrue){

            // Settings percentage pictures for sound gamemodes
            firstPercentageSoundArray[0] = new Image(number0);
            firstPercentageSoundArray[1] = new Image(number1);
            firstPercentageSoundArray[2] = new Image(number2);
            firstPercentageSoundArray[3] = new Image(number3);
            firstPercentageSoundArray[4] = new Image(number4);
            firstPercentageSoundArray[5] = new Image(number5);
            firstPercentageSoundArray[6] = new Image(number6);
            firstPercentageSoundArray[7] = new Image(number7);
            firstPercentageSoundArray[8] = new Image(number8);
            firstPercentageSoundArray[9] = new Image(number9);
            secondPercentageSoundArray[0] = new Image(number0);
            secondPercentageSoundArray[1] = new Image(number1);
            secondPercentageSoundArray[2] = new Image(number2);
            secondPercentageSoundArray[3] = new Image(number3);
            secondPercentageSoundArray[4] = new Image(number4);
            secondPercentageSoundArray[5] = new Image(number5);
            secondPercentageSoundArray[6] = new Image(number6);
            secondPercentageSoundArray[7] = new Image(number7);
            secondPercentageSoundArray[8] = new Image(number8);
            secondPercentageSoundArray[9] = new Image(number9);
            thirdPercentageSoundArray[0] = new Image(number0);
            thirdPercentageSoundArray[1] = new Image(number1);
            thirdPercentageSoundArray[2] = new Image(number2);
            thirdPercentageSoundArray[3] = new Image(number3);
            thirdPercentageSoundArray[4] = new Image(number4);
            thirdPercentageSoundArray[5] = new Image(number5);
            thirdPercentageSoundArray[6] = new Image(number6);
            thirdPercentageSoundArray[7] = new Image(number7);
            thirdPercentageSoundArray[8] = new Image(number8);
            thirdPercentageSoundArray[9] = new Image(number9);
            
            // Setting correct scores for sound
            firstNumberSoundCorrectArray[0] = new Image(number0);
            firstNumberSoundCorrectArray[1] = new Image(number1);
            firstNumberSoundCorrectArray[2] = new Image(number2);
            firstNumberSoundCorrectArray[3] = new Image(number3);
            firstNumberSoundCorrectArray[4] = new Image(number4);
            firstNumberSoundCorrectArray[5] = new Image(number5);
            firstNumberSoundCorrectArray[6] = new Image(number6);
            firstNumberSoundCorrectArray[7] = new Image(number7);
            firstNumberSoundCorrectArray[8] = new Image(number8);
            firstNumberSoundCorrectArray[9] = new Image(number9);
            secondNumberSoundCorrectArray[0] = new Image(number0);
            secondNumberSoundCorrectArray[1] = new Image(number1);
            secondNumberSoundCorrectArray[2] = new Image(number2);
            secondNumberSoundCorrectArray[3] = new Image(number3);
            secondNumberSoundCorrectArray[4] = new Image(number4);
            secondNumberSoundCorrectArray[5] = new Image(number5);
            secondNumberSoundCorrectArray[6] = new Image(number6);
            secondNumberSoundCorrectArray[7] = new Image(number7);
            secondNumberSoundCorrectArray[8] = new Image(number8);
            secondNumberSoundCorrectArray[9] = new Image(number9);
            thirdNumberSoundCorrectArray[0] = new Image(number0);
            thirdNumberSoundCorrectArray[1] = new Image(number1);
            thirdNumberSoundCorrectArray[2] = new Image(number2);
            thirdNumberSoundCorrectArray[3] = new Image(number3);
            thirdNumberSoundCorrectArray[4] = new Image(number4);
            thirdNumberSoundCorrectArray[5] = new Image(number5);
            thirdNumberSoundCorrectArray[6] = new Image(number6);
            thirdNumberSoundCorrectArray[7] = new Image(number7);
            thirdNumberSoundCorrectArray[8] = new Image(number8);
            thirdNumberSoundCorrectArray[9] = new Image(number9);

            // Setting incorrect scores for sound
            firstNumberSoundIncorrectArray[0] = new Image(number0);
            firstNumberSoundIncorrectArray[1] = new Image(number1);
            firstNumberSoundIncorrectArray[2] = new Image(number2);
            firstNumberSoundIncorrectArray[3] = new Image(number3);
            firstNumberSoundIncorrectArray[4] = new Image(number4);
            firstNumberSoundIncorrectArray[5] = new Image(number5);
            firstNumberSoundIncorrectArray[6] = new Image(number6);
            firstNumberSoundIncorrectArray[7] = new Image(number7);
            firstNumberSoundIncorrectArray[8] = new Image(number8);
            firstNumberSoundIncorrectArray[9] = new Image(number9);
            secondNumberSoundIncorrectArray[0] = new Image(number0);
            secondNumberSoundIncorrectArray[1] = new Image(number1);
            secondNumberSoundIncorrectArray[2] = new Image(number2);
            secondNumberSoundIncorrectArray[3] = new Image(number3);
            secondNumberSoundIncorrectArray[4] = new Image(number4);
            secondNumberSoundIncorrectArray[5] = new Image(number5);
            secondNumberSoundIncorrectArray[6] = new Image(number6);
            secondNumberSoundIncorrectArray[7] = new Image(number7);
            secondNumberSoundIncorrectArray[8] = new Image(number8);
            secondNumberSoundIncorrectArray[9] = new Image(number9);
            thirdNumberSoundIncorrectArray[0] = new Image(number0);
            thirdNumberSoundIncorrectArray[1] = new Image(number1);
            thirdNumberSoundIncorrectArray[2] = new Image(number2);
            thirdNumberSoundIncorrectArray[3] = new Image(number3);
            thirdNumberSoundIncorrectArray[4] = new Image(number4);
            thirdNumberSoundIncorrectArray[5] = new Image(number5);
            thirdNumberSoundIncorrectArray[6] = new Image(number6);
            thirdNumberSoundIncorrectArray[7] = new Image(number7);
            thirdNumberSoundIncorrectArray[8] = new Image(number8);
            thirdNumberSoundIncorrectArray[9] = new Image(number9);
            
        }

        if (colorTrue){

            // Settings percentage pictures for color gamemodes
            firstPercentageColorArray[0] = new Image(number0);
            firstPercentageColorArray[1] = new Image(number1);
            firstPercentageColorArray[2] = new Image(number2);
            firstPercentageColorArray[3] = new Image(number3);
            firstPercentageColorArray[4] = new Image(number4);
            firstPercentageColorArray[5] = new Image(number5);
            firstPercentageColorArray[6] = new Image(number6);
            firstPercentageColorArray[7] = new Image(number7);
            firstPercentageColorArray[8] = new Image(number8);
            firstPercentageColorArray[9] = new Image(number9);
            secondPercentageColorArray[0] = new Image(number0);
            secondPercentageColorArray[1] = new Image(number1);
            secondPercentageColorArray[2] = new Image(number2);
            secondPercentageColorArray[3] = new Image(number3);
            secondPercentageColorArray[4] = new Image(number4);
            secondPercentageColorArray[5] = new Image(number5);
            secondPercentageColorArray[6] = new Image(number6);
            secondPercentageColorArray[7] = new Image(number7);
            secondPercentageColorArray[8] = new Image(number8);
            secondPercentageColorArray[9] = new Image(number9);
            thirdPercentageColorArray[0] = new Image(number0);
            thirdPercentageColorArray[1] = new Image(number1);
            thirdPercentageColorArray[2] = new Image(number2);
            thirdPercentageColorArray[3] = new Image(number3);
            thirdPercentageColorArray[4] = new Image(number4);
            thirdPercentageColorArray[5] = new Image(number5);
            thirdPercentageColorArray[6] = new Image(number6);
            thirdPercentageColorArray[7] = new Image(number7);
            thirdPercentageColorArray[8] = new Image(number8);
            thirdPercentageColorArray[9] = new Image(number9);
            
            // Setting correct scores for color
            firstNumberColorCorrectArray[0] = new Image(number0);
            firstNumberColorCorrectArray[1] = new Image(number1);
            firstNumberColorCorrectArray[2] = new Image(number2);
            firstNumberColorCorrectArray[3] = new Image(number3);
            firstNumberColorCorrectArray[4] = new Image(number4);
            firstNumberColorCorrectArray[5] = new Image(number5);
            firstNumberColorCorrectArray[6] = new Image(number6);
            firstNumberColorCorrectArray[7] = new Image(number7);
            firstNumberColorCorrectArray[8] = new Image(number8);
            firstNumberColorCorrectArray[9] = new Image(number9);
            secondNumberColorCorrectArray[0] = new Image(number0);
            secondNumberColorCorrectArray[1] = new Image(number1);
            secondNumberColorCorrectArray[2] = new Image(number2);
            secondNumberColorCorrectArray[3] = new Image(number3);
            secondNumberColorCorrectArray[4] = new Image(number4);
            secondNumberColorCorrectArray[5] = new Image(number5);
            secondNumberColorCorrectArray[6] = new Image(number6);
            secondNumberColorCorrectArray[7] = new Image(number7);
            secondNumberColorCorrectArray[8] = new Image(number8);
            secondNumberColorCorrectArray[9] = new Image(number9);
            thirdNumberColorCorrectArray[0] = new Image(number0);
            thirdNumberColorCorrectArray[1] = new Image(number1);
            thirdNumberColorCorrectArray[2] = new Image(number2);
            thirdNumberColorCorrectArray[3] = new Image(number3);
            thirdNumberColorCorrectArray[4] = new Image(number4);
            thirdNumberColorCorrectArray[5] = new Image(number5);
            thirdNumberColorCorrectArray[6] = new Image(number6);
            thirdNumberColorCorrectArray[7] = new Image(number7);
            thirdNumberColorCorrectArray[8] = new Image(number8);
            thirdNumberColorCorrectArray[9] = new Image(number9);
            
            // Setting incorrect scores for color
            firstNumberColorIncorrectArray[0] = new Image(number0);
            firstNumberColorIncorrectArray[1] = new Image(number1);
            firstNumberColorIncorrectArray[2] = new Image(number2);
            firstNumberColorIncorrectArray[3] = new Image(number3);
            firstNumberColorIncorrectArray[4] = new Image(number4);
            firstNumberColorIncorrectArray[5] = new Image(number5);
            firstNumberColorIncorrectArray[6] = new Image(number6);
            firstNumberColorIncorrectArray[7] = new Image(number7);
            firstNumberColorIncorrectArray[8] = new Image(number8);
            firstNumberColorIncorrectArray[9] = new Image(number9);
            secondNumberColorIncorrectArray[0] = new Image(number0);
            secondNumberColorIncorrectArray[1] = new Image(number1);
            secondNumberColorIncorrectArray[2] = new Image(number2);
            secondNumberColorIncorrectArray[3] = new Image(number3);
            secondNumberColorIncorrectArray[4] = new Image(number4);
            secondNumberColorIncorrectArray[5] = new Image(number5);
            secondNumberColorIncorrectArray[6] = new Image(number6);
            secondNumberColorIncorrectArray[7] = new Image(number7);
            secondNumberColorIncorrectArray[8] = new Image(number8);
            secondNumberColorIncorrectArray[9] = new Image(number9);
            thirdNumberColorIncorrectArray[0] = new Image(number0);
            thirdNumberColorIncorrectArray[1] = new Image(number1);
            thirdNumberColorIncorrectArray[2] = new Image(number2);
            thirdNumberColorIncorrectArray[3] = new Image(number3);
            thirdNumberColorIncorrectArray[4] = new Image(number4);
            thirdNumberColorIncorrectArray[5] = new Image(number5);
            thirdNumberColorIncorrectArray[6] = new Image(number6);
            thirdNumberColorIncorrectArray[7] = new Image(number7);
            thirdNumberColorIncorrectArray[8] = new Image(number8);
            thirdNumberColorIncorrectArray[9] = new Image(number9);
            
        }

        if (imageTrue){

            // Settings percentage pictures for image gamemodes
            firstPercentageImageArray[0] = new Image(number0);
            firstPercentageImageArray[1] = new Image(number1);
            firstPercentageImageArray[2] = new Image(number2);
            firstPercentageImageArray[3] = new Image(number3);
            firstPercentageImageArray[4] = new Image(number4);
            firstPercentageImageArray[5] = new Image(number5);
            firstPercentageImageArray[6] = new Image(number6);
            firstPercentageImageArray[7] = new Image(number7);
            firstPercentageImageArray[8] = new Image(number8);
            firstPercentageImageArray[9] = new Image(number9);
            secondPercentageImageArray[0] = new Image(number0);
            secondPercentageImageArray[1] = new Image(number1);
            secondPercentageImageArray[2] = new Image(number2);
            secondPercentageImageArray[3] = new Image(number3);
            secondPercentageImageArray[4] = new Image(number4);
            secondPercentageImageArray[5] = new Image(number5);
            secondPercentageImageArray[6] = new Image(number6);
            secondPercentageImageArray[7] = new Image(number7);
            secondPercentageImageArray[8] = new Image(number8);
            secondPercentageImageArray[9] = new Image(number9);
            thirdPercentageImageArray[0] = new Image(number0);
            thirdPercentageImageArray[1] = new Image(number1);
            thirdPercentageImageArray[2] = new Image(number2);
            thirdPercentageImageArray[3] = new Image(number3);
            thirdPercentageImageArray[4] = new Image(number4);
            thirdPercentageImageArray[5] = new Image(number5);
            thirdPercentageImageArray[6] = new Image(number6);
            thirdPercentageImageArray[7] = new Image(number7);
            thirdPercentageImageArray[8] = new Image(number8);
            thirdPercentageImageArray[9] = new Image(number9);
            
            // Setting correct scores for image
            firstNumberImageCorrectArray[0] = new Image(number0);
            firstNumberImageCorrectArray[1] = new Image(number1);
            firstNumberImageCorrectArray[2] = new Image(number2);
            firstNumberImageCorrectArray[3] = new Image(number3);
            firstNumberImageCorrectArray[4] = new Image(number4);
            firstNumberImageCorrectArray[5] = new Image(number5);
            firstNumberImageCorrectArray[6] = new Image(number6);
            firstNumberImageCorrectArray[7] = new Image(number7);
            firstNumberImageCorrectArray[8] = new Image(number8);
            firstNumberImageCorrectArray[9] = new Image(number9);
            secondNumberImageCorrectArray[0] = new Image(number0);
            secondNumberImageCorrectArray[1] = new Image(number1);
            secondNumberImageCorrectArray[2] = new Image(number2);
            secondNumberImageCorrectArray[3] = new Image(number3);
            secondNumberImageCorrectArray[4] = new Image(number4);
            secondNumberImageCorrectArray[5] = new Image(number5);
            secondNumberImageCorrectArray[6] = new Image(number6);
            secondNumberImageCorrectArray[7] = new Image(number7);
            secondNumberImageCorrectArray[8] = new Image(number8);
            secondNumberImageCorrectArray[9] = new Image(number9);
            thirdNumberImageCorrectArray[0] = new Image(number0);
            thirdNumberImageCorrectArray[1] = new Image(number1);
            thirdNumberImageCorrectArray[2] = new Image(number2);
            thirdNumberImageCorrectArray[3] = new Image(number3);
            thirdNumberImageCorrectArray[4] = new Image(number4);
            thirdNumberImageCorrectArray[5] = new Image(number5);
            thirdNumberImageCorrectArray[6] = new Image(number6);
            thirdNumberImageCorrectArray[7] = new Image(number7);
            thirdNumberImageCorrectArray[8] = new Image(number8);
            thirdNumberImageCorrectArray[9] = new Image(number9);
            
            // Setting incorrect scores for image
            firstNumberImageIncorrectArray[0] = new Image(number0);
            firstNumberImageIncorrectArray[1] = new Image(number1);
            firstNumberImageIncorrectArray[2] = new Image(number2);
            firstNumberImageIncorrectArray[3] = new Image(number3);
            firstNumberImageIncorrectArray[4] = new Image(number4);
            firstNumberImageIncorrectArray[5] = new Image(number5);
            firstNumberImageIncorrectArray[6] = new Image(number6);
            firstNumberImageIncorrectArray[7] = new Image(number7);
            firstNumberImageIncorrectArray[8] = new Image(number8);
            firstNumberImageIncorrectArray[9] = new Image(number9);
            secondNumberImageIncorrectArray[0] = new Image(number0);
            secondNumberImageIncorrectArray[1] = new Image(number1);
            secondNumberImageIncorrectArray[2] = new Image(number2);
            secondNumberImageIncorrectArray[3] = new Image(number3);
            secondNumberImageIncorrectArray[4] = new Image(number4);
            secondNumberImageIncorrectArray[5] = new Image(number5);
            secondNumberImageIncorrectArray[6] = new Image(number6);
            secondNumberImageIncorrectArray[7] = new Image(number7);
            secondNumberImageIncorrectArray[8] = new Image(number8);
            secondNumberImageIncorrectArray[9] = new Image(number9);
            thirdNumberImageIncorrectArray[0] = new Image(number0);
            thirdNumberImageIncorrectArray[1] = new Image(number1);
            thirdNumberImageIncorrectArray[2] = new Image(number2);
            thirdNumberImageIncorrectArray[3] = new Image(number3);
            thirdNumberImageIncorrectArray[4] = new Image(number4);
            thirdNumberImageIncorrectArray[5] = new Image(number5);
            thirdNumberImageIncorrectArray[6] = new Image(number6);
            thirdNumberImageIncorrectArray[7] = new Image(number7);
            thirdNumberImageIncorrectArray[8] = new Image(number8);
            thirdNumberImageIncorrectArray[9] = new Image(number9);
            
        }

        // Setting percentage pictures for overall score
        firstPercentageOverallArray[0] = new Image(number0);
        firstPercentageOverallArray[1] = new Image(number1);
        firstPercentageOverallArray[2] = new Image(number2);
        firstPercentageOverallArray[3] = new Image(number3);
        firstPercentageOverallArray[4] = new Image(number4);
        firstPercentageOverallArray[5] = new Image(number5);
        firstPercentageOverallArray[6] = new Image(number6);
        firstPercentageOverallArray[7] = new Image(number7);
        firstPercentageOverallArray[8] = new Image(number8);
        firstPercentageOverallArray[9] = new Image(number9);
        secondPercentageOverallArray[0] = new Image(number0);
        secondPercentageOverallArray[1] = new Image(number1);
        secondPercentageOverallArray[2] = new Image(number2);
        secondPercentageOverallArray[3] = new Image(number3);
        secondPercentageOverallArray[4] = new Image(number4);
        secondPercentageOverallArray[5] = new Image(number5);
        secondPercentageOverallArray[6] = new Image(number6);
        secondPercentageOverallArray[7] = new Image(number7);
        secondPercentageOverallArray[8] = new Image(number8);
        secondPercentageOverallArray[9] = new Image(number9);
        thirdPercentageOverallArray[0] = new Image(number0);
        thirdPercentageOverallArray[1] = new Image(number1);
        thirdPercentageOverallArray[2] = new Image(number2);
        thirdPercentageOverallArray[3] = new Image(number3);
        thirdPercentageOverallArray[4] = new Image(number4);
        thirdPercentageOverallArray[5] = new Image(number5);
        thirdPercentageOverallArray[6] = new Image(number6);
        thirdPercentageOverallArray[7] = new Image(number7);
        thirdPercentageOverallArray[8] = new Image(number8);
        thirdPercentageOverallArray[9] = new Image(number9);

        // Setting correct scores for overall
        firstNumberOverallCorrectArray[0] = new Image(number0);
        firstNumberOverallCorrectArray[1] = new Image(number1);
        firstNumberOverallCorrectArray[2] = new Image(number2);
        firstNumberOverallCorrectArray[3] = new Image(number3);
        firstNumberOverallCorrectArray[4] = new Image(number4);
        firstNumberOverallCorrectArray[5] = new Image(number5);
        firstNumberOverallCorrectArray[6] = new Image(number6);
        firstNumberOverallCorrectArray[7] = new Image(number7);
        firstNumberOverallCorrectArray[8] = new Image(number8);
        firstNumberOverallCorrectArray[9] = new Image(number9);
        secondNumberOverallCorrectArray[0] = new Image(number0);
        secondNumberOverallCorrectArray[1] = new Image(number1);
        secondNumberOverallCorrectArray[2] = new Image(number2);
        secondNumberOverallCorrectArray[3] = new Image(number3);
        secondNumberOverallCorrectArray[4] = new Image(number4);
        secondNumberOverallCorrectArray[5] = new Image(number5);
        secondNumberOverallCorrectArray[6] = new Image(number6);
        secondNumberOverallCorrectArray[7] = new Image(number7);
        secondNumberOverallCorrectArray[8] = new Image(number8);
        secondNumberOverallCorrectArray[9] = new Image(number9);
        thirdNumberOverallCorrectArray[0] = new Image(number0);
        thirdNumberOverallCorrectArray[1] = new Image(number1);
        thirdNumberOverallCorrectArray[2] = new Image(number2);
        thirdNumberOverallCorrectArray[3] = new Image(number3);
        thirdNumberOverallCorrectArray[4] = new Image(number4);
        thirdNumberOverallCorrectArray[5] = new Image(number5);
        thirdNumberOverallCorrectArray[6] = new Image(number6);
        thirdNumberOverallCorrectArray[7] = new Image(number7);
        thirdNumberOverallCorrectArray[8] = new Image(number8);
        thirdNumberOverallCorrectArray[9] = new Image(number9);

        // Setting incorrect scores for overall
        firstNumberOverallIncorrectArray[0] = new Image(number0);
        firstNumberOverallIncorrectArray[1] = new Image(number1);
        firstNumberOverallIncorrectArray[2] = new Image(number2);
        firstNumberOverallIncorrectArray[3] = new Image(number3);
        firstNumberOverallIncorrectArray[4] = new Image(number4);
        firstNumberOverallIncorrectArray[5] = new Image(number5);
        firstNumberOverallIncorrectArray[6] = new Image(number6);
        firstNumberOverallIncorrectArray[7] = new Image(number7);
        firstNumberOverallIncorrectArray[8] = new Image(number8);
        firstNumberOverallIncorrectArray[9] = new Image(number9);
        secondNumberOverallIncorrectArray[0] = new Image(number0);
        secondNumberOverallIncorrectArray[1] = new Image(number1);
        secondNumberOverallIncorrectArray[2] = new Image(number2);
        secondNumberOverallIncorrectArray[3] = new Image(number3);
        secondNumberOverallIncorrectArray[4] = new Image(number4);
        secondNumberOverallIncorrectArray[5] = new Image(number5);
        secondNumberOverallIncorrectArray[6] = new Image(number6);
        secondNumberOverallIncorrectArray[7] = new Image(number7);
        secondNumberOverallIncorrectArray[8] = new Image(number8);
        secondNumberOverallIncorrectArray[9] = new Image(number9);
        thirdNumberOverallIncorrectArray[0] = new Image(number0);
        thirdNumberOverallIncorrectArray[1] = new Image(number1);
        thirdNumberOverallIncorrectArray[2] = new Image(number2);
        thirdNumberOverallIncorrectArray[3] = new Image(number3);
        thirdNumberOverallIncorrectArray[4] = new Image(number4);
        thirdNumberOverallIncorrectArray[5] = new Image(number5);
        thirdNumberOverallIncorrectArray[6] = new Image(number6);
        thirdNumberOverallIncorrectArray[7] = new Image(number7);
        thirdNumberOverallIncorrectArray[8] = new Image(number8);
        thirdNumberOverallIncorrectArray[9] = new Image(number9);

    }

    /**
     * Names the mode for history keys in prefs, using the same words as the level keys without
     * their trailing N. Unknown mode numbers give the empty string, so their history keys start
     * with GameNo and Game directly.
     */
    private String getGamemodeString(){

        String gameString = "";

        if (gameMode == 0){
            gameString = "singlePosition";
        } else if (gameMode == 1){
            gameString = "singleSound";
        } else if (gameMode == 2){
            gameString = "singleColor";
        } else if (gameMode == 3){
            gameString = "singleImage";
        } else if (gameMode == 4){
            gameString = "dualPositionSound";
        } else if (gameMode == 5){
            gameString = "dualPositionColor";
        } else if (gameMode == 6){
            gameString = "dualPositionImage";
        } else if (gameMode == 7){
            gameString = "dualColorImage";
        } else if (gameMode == 8){
            gameString = "dualImageSound";
        } else if (gameMode == 9){
            gameString = "dualColorSound";
        } else if (gameMode == 10){
            gameString = "triPositionSoundColor";
        } else if (gameMode == 11){
            gameString = "triPositionSoundImage";
        } else if (gameMode == 12){
            gameString = "triSoundColorImage";
        } else if (gameMode == 13){
            gameString = "triPositionColorImage";
        } else if (gameMode == 14){
            gameString = "quadPositionSoundColorImage";
        }

        return gameString;

    }

}
