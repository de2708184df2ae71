/*
 * Plays the game end to end through GameHarness. Each test starts a fresh NBack on cleared
 * preferences, clicks the buttons a player would, renders frames until slides and screen changes
 * finish, and then checks both the actors on screen and the values stored in NBack.prefs.
 * NBack.prefs, the mocked GL, the Gdx globals and MathUtils.random are shared statics that start()
 * resets, so each test begins from the same stored state. Where a real wait would take seconds, a
 * test clears the game's own timer fields before rendering instead of sleeping.
 */
package com.bririvio.finalnback;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.TimeUtils;
import org.junit.Test;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.bririvio.finalnback.GameHarness.*;
import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.*;

/**
 * One test for each job in the game's list, driven through the menu and screens as a player
 * drives them.
 */
public class JobsTest {

    /**
     * Each name's index is the game-mode number that PlayScreen and the custom panel use: 0 is
     * singlePosition, 2 singleColor, 4 dualPositionSound and 14 the quad mode. Preference keys are
     * built from the name plus N, GameNo, Game<i>n and Game<i>%.
     */
    static final String[] MODES = {"singlePosition", "singleSound", "singleColor", "singleImage",
            "dualPositionSound", "dualPositionColor", "dualPositionImage", "dualColorImage", "dualImageSound",
            "dualColorSound", "triPositionSoundColor", "triPositionSoundImage", "triSoundColorImage",
            "triPositionColorImage", "quadPositionSoundColorImage"};

    @Test
    public void startOpensTheMenuAndWritesDefaultsOnlyOnce() throws Exception {
        // start() empties the preferences before create(), so every default read below must have
        // been written by this first create().
        NBack nback = start();
        assertSame(nback.menuScreen, nback.getScreen());
        for (String mode : MODES) assertEquals(mode, 1, NBack.prefs.getInteger(mode + "N"));
        assertEquals(0, NBack.prefs.getInteger("customGamemode"));
        assertEquals(1, NBack.prefs.getInteger("customN"));
        assertEquals(2.5f, NBack.prefs.getFloat("customSpeed"), 0);
        assertEquals(60, NBack.prefs.getInteger("customLength"));
        assertEquals(9, NBack.prefs.getInteger("customBreadth"));
        assertEquals(33, NBack.prefs.getInteger("customChance"));
        assertEquals(0, NBack.prefs.getInteger("customTricky"));
        // Reading the file in prefsDir shows that the defaults were flushed to disk and not only
        // held in memory.
        assertTrue(new String(Files.readAllBytes(prefsDir.resolve("nbackprefs")), "UTF-8").contains("quadPositionSoundColorImageN"));

        // A second create() on stored values must keep them. If it rewrote the defaults,
        // singlePositionN would fall back to 1 and customSpeed to 2.5.
        NBack.prefs.putInteger("singlePositionN", 4);
        NBack.prefs.putFloat("customSpeed", 1.5f);
        NBack.prefs.flush();
        NBack later = new NBack(NBack.shareInterface, NBack.googleServices);
        later.create();
        assertEquals(4, NBack.prefs.getInteger("singlePositionN"));
        assertEquals(1.5f, NBack.prefs.getFloat("customSpeed"), 0);
    }

    @Test
    public void tutorialWalksThePanelsAndItsDrills() {
        NBack nback = start();
        MenuScreen menu = nback.menuScreen;
        // On a first visit the back button returns to the menu at once, with no frame rendered in
        // between.
        click(menu.tutorialImage);
        renderUntil(nback, () -> nback.getScreen() instanceof TutorialScreen);
        click(nback.tutorialScreen.backButton);
        assertSame(menu, nback.getScreen());

        // The TutorialScreen held just after the click differs from the one shown once the screen
        // has switched, so each visit gets a fresh tutorial.
        click(menu.tutorialImage);
        TutorialScreen left = nback.tutorialScreen;
        renderUntil(nback, () -> nback.getScreen() != menu);
        TutorialScreen tutorial = nback.tutorialScreen;
        assertNotSame(left, tutorial);
        click(tutorial.next0);
        click(tutorial.next1);
        renderUntil(nback, () -> tutorial.panel2Table.getX() == 0);
        // Each stimulus waits 2.5 s; clearing the timer stands for that wait.
        Set<String> cells = new HashSet<String>();
        // More than two distinct cells over ten stimuli shows that the square moves around the
        // grid.
        for (int i = 0; i < 10; i++) {
            tutorial.posDisplayDelay = 0;
            render(nback);
            cells.add(tutorial.square.getX() + "," + tutorial.square.getY());
        }
        assertTrue(cells.size() > 2);

        click(tutorial.next2);
        click(tutorial.next3);
        click(tutorial.next4);
        click(tutorial.next5);
        // Pressing twice on each stimulus checks that a match scores only once and a non-match
        // scores nothing while moving incorrectImage to x 270. The cap of 200 only keeps a drill
        // that never ends from looping forever.
        int wrong = 0;
        for (int stimulus = 0; tutorial.phase2 && stimulus < 200; stimulus++) {
            tutorial.posDisplayDelay = 0;
            render(nback);
            int before = tutorial.matchTotal;
            click(tutorial.matchButton);
            click(tutorial.matchButton);
            if (tutorial.match) {
                assertEquals(before + 1, tutorial.matchTotal);
            } else {
                assertEquals(before, tutorial.matchTotal);
                assertEquals(270, tutorial.incorrectImage.getX(), 0);
                wrong++;
            }
        }
        // The first drill has ended with exactly five matches counted, at least one miss seen, and
        // the square hidden.
        assertEquals(5, tutorial.matchTotal);
        assertTrue(wrong > 0);
        assertFalse(tutorial.showPos);

        click(tutorial.next7);
        tutorial.posDisplayDelay = 0;
        render(nback);
        // A press on the very first stimulus of the second drill leaves matched false.
        click(tutorial.matchButton2);
        assertFalse(tutorial.matched);
        // In the second drill a single press per stimulus adds one only when match2 is true, and
        // the drill ends at five.
        for (int stimulus = 0; tutorial.showPos && stimulus < 200; stimulus++) {
            tutorial.posDisplayDelay = 0;
            render(nback);
            int before = tutorial.matchTotal2;
            click(tutorial.matchButton2);
            assertEquals(tutorial.match2 ? before + 1 : before, tutorial.matchTotal2);
        }
        assertEquals(5, tutorial.matchTotal2);

        click(tutorial.next9);
        renderUntil(nback, () -> nback.getScreen() == menu);
    }

    @Test
    public void modeListsShowTheStoredNOfEveryMode() {
        NBack nback = start();
        MenuScreen menu = nback.menuScreen;
        // Normal slides the mode list in to x 0, and Dual then slides the dual list in.
        click(menu.normalImage);
        renderUntil(nback, () -> menu.gameModeTable.getX() == 0);
        click(menu.dualImage);
        renderUntil(nback, () -> menu.dualTable.getX() == 0);
        // On fresh settings the dual Color/Sound row shows the default N of 1.
        assertEquals("1", digits(menu.dualColorSoundImageTable, menu.numberTextures));

        Table[] rows = {menu.singlePositionImageTable, menu.singleSoundImageTable, menu.singleColorImageTable,
                menu.singleImageImageTable, menu.dualPositionSoundImageTable, menu.dualPositionColorImageTable,
                menu.dualPositionImageImageTable, menu.dualColorImageImageTable, menu.dualImageSoundImageTable,
                menu.dualColorSoundImageTable, menu.triPositionSoundColorImageTable,
                menu.triPositionSoundImageImageTable, menu.triSoundColorImageImageTable,
                menu.triPositionColorImageImageTable, menu.quadPositionSoundColorImageImageTable};
        // The stored N values become 2 to 16. Showing the menu again must re-read them, so the
        // quad row at index 14 shows "16" as two digit images.
        for (int mode = 0; mode < 15; mode++) NBack.prefs.putInteger(MODES[mode] + "N", mode + 2);
        nback.setScreen(menu);
        for (int mode = 0; mode < 15; mode++) assertEquals(MODES[mode], String.valueOf(mode + 2), digits(rows[mode], menu.numberTextures));
        // Each list holds one more child than it has modes: 4 single, 6 dual, 4 tri and 1 quad.
        assertEquals(5, menu.singleTable.getChildren().size);
        assertEquals(7, menu.dualTable.getChildren().size);
        assertEquals(5, menu.triTable.getChildren().size);
        assertEquals(2, menu.quadTable.getChildren().size);

        // Back slides the dual list off to x 720 and the mode list back to 0. The second back
        // returns the main buttons.
        click(menu.dualBackButton);
        renderUntil(nback, () -> menu.dualTable.getX() == 720 && menu.gameModeTable.getX() == 0);
        click(menu.back2Image);
        renderUntil(nback, () -> menu.buttonsTable.getX() == 0);
    }

    /** A short quad session played without a fault: every match pressed, nothing else. */
    @Test
    public void presetSessionShowsStimuliJudgesAndRaisesN() {
        NBack nback = start();
        // Every newSound returns its own mock Sound, so each play() can be verified. Gdx.audio has
        // to be swapped before the PlayScreen is built, because the sounds come from this mock.
        Audio audio = mock(Audio.class);
        when(audio.newSound(any())).thenAnswer(invocation -> mock(Sound.class));
        Gdx.audio = audio;
        PlayScreen play = open(nback, new PlayScreen(nback, NBack.prefs.getInteger("quadPositionSoundColorImageN"), 14, 200, 5000, 9, false));
        // A second tap while the start image fades out leaves the session's end where it was.
        long end = play.length;
        click(play.startSessionImage);
        assertEquals(end, play.length);
        // Runs once per new stimulus. The box is placed by cell: column position % 3 times 240 and
        // row 960 minus position / 3 times 240, so cell 5 lands at x 480, y 720. The color goes on
        // that box, the image on that cell, and every other cell keeps the plain texture.
        int shown = playToTheEnd(nback, play, "quadPositionSoundColorImage", () -> {
            int last = play.positionList.size() - 1;
            int position = play.positionList.get(last);
            assertEquals(position % 3 * 240, play.positionColorBox.getX(), 0);
            assertEquals(960 - position / 3 * 240, play.positionColorBox.getY(), 0);
            assertSame(play.colorDrawables[play.colorList.get(last)], play.positionColorBox.getDrawable());
            assertSame(play.imageDrawables[play.imageList.get(last)], play.nBackBoxes[position].getDrawable());
            for (int cell = 0; cell < 9; cell++) if (cell != position) assertSame(play.nBackBoxTexture, texture(play.nBackBoxes[cell]));
            // The sound for this stimulus played, and the counts are cleared so that the next
            // stimulus is checked on its own.
            verify(play.sounds[play.soundList.get(last)]).play();
            clearInvocations((Object[]) play.sounds);
            if (play.positionMatch) click(play.positionMatchButton);
            if (play.soundMatch) click(play.soundMatchButton);
            if (play.colorMatch) click(play.colorMatchButton);
            if (play.imageMatch) click(play.imageMatchButton);
        });
        // With only matches pressed, nothing is wrong and the score is 100 %. The first save uses
        // index 0 and records the N played, 1, before N rises to 2 both in the screen and in the
        // preferences.
        assertTrue(shown > 5);
        assertTrue(play.positionCorrectScore + play.soundCorrectScore + play.colorCorrectScore + play.imageCorrectScore > 0);
        assertEquals(0, play.overallIncorrectScore);
        assertEquals(100.0, play.overallPercent, 0);
        assertEquals(0, NBack.prefs.getInteger("quadPositionSoundColorImageGameNo"));
        assertEquals(1, NBack.prefs.getInteger("quadPositionSoundColorImageGame0n"));
        assertEquals(100f, NBack.prefs.getFloat("quadPositionSoundColorImageGame0%"), 0);
        assertEquals(2, play.n);
        assertEquals(2, NBack.prefs.getInteger("quadPositionSoundColorImageN"));
        // The raised-N notice is on the stage, and a click on its first child removes it.
        assertNotNull(play.increaseTable.getStage());
        click(play.increaseTable.getChildren().first());
        renderUntil(nback, () -> play.increaseTable.getStage() == null);
    }

    /** A 2-back session in which every stimulus is pressed, then the buttons after it. */
    @Test
    public void afterASessionPlayAgainShareMenuAndEscape() {
        ShareInterface share = mock(ShareInterface.class);
        NBack nback = start(share);
        // A stored N of 2 with every stimulus pressed gives more than one wrong press, which
        // lowers N to 1 and shows the decrease notice. Ads and the interstitial are requested at
        // the session's end.
        NBack.prefs.putInteger("singlePositionN", 2);
        PlayScreen play = open(nback, new PlayScreen(nback, 2, 0, 200, 2500, 9, false));
        playToTheEnd(nback, play, "singlePosition", () -> click(play.positionMatchButton));
        assertTrue(play.overallIncorrectScore > 1);
        assertEquals(1, play.n);
        assertEquals(1, NBack.prefs.getInteger("singlePositionN"));
        assertNotNull(play.decreaseTable.getStage());
        verify(share).adsOn();
        verify(share).showOrLoadInterstital();

        // share receives the N after the change, 1, not the 2 that was played.
        click(play.shareImage);
        verify(share).share(1);
        // Play again builds a new PlayScreen with the same N and mode, and makes it both the
        // current screen and nback.playScreen.
        click(play.playAgainImage);
        PlayScreen again = nback.playScreen;
        assertNotSame(play, again);
        assertSame(again, nback.getScreen());
        assertEquals(1, again.n);
        assertEquals(0, again.gameMode);
        // The session left releases its stage and textures.
        renderUntil(nback, () -> !play.stage.getRoot().hasChildren());
        // The mocked GL hands out handle 1 for each texture, and libGDX sets the handle to 0 on
        // dispose, so a 0 here shows the old session's textures were released.
        assertEquals(0, play.number0.getTextureObjectHandle());
        assertEquals(0, texture(play.mainMenuButton).getTextureObjectHandle());

        // The main menu button switches screens at once, with no frame rendered in between.
        click(again.mainMenuButton);
        assertSame(nback.menuScreen, nback.getScreen());

        open(nback, new PlayScreen(nback, 1, 0, 200, 2500, 9, false));
        // Escape is read during render, so one frame with a mocked Input that reports it just
        // pressed returns to the menu.
        Input escape = mock(Input.class);
        when(escape.isKeyJustPressed(Input.Keys.ESCAPE)).thenReturn(true);
        Gdx.input = escape;
        render(nback);
        assertSame(nback.menuScreen, nback.getScreen());
        // adsOff is checked only as a lower bound across the several screen changes above.
        verify(share, atLeast(4)).adsOff();
    }

    @Test
    public void customGameSavesItsSettingsAndPlaysWithThem() {
        NBack nback = start();
        MenuScreen menu = nback.menuScreen;
        click(menu.customImage);
        renderUntil(nback, () -> menu.customTable.getX() == 0);
        // Two right arrows pick mode 2 and one plus takes N to 2. Two speed steps take 2.5 s to
        // 2.7 s, four length steps take 60 s to 20 s, five breadth steps take 9 to 4, one chance
        // step takes 33 to 34, and twenty tricky steps take 0 to 20.
        click(menu.gameModeRightArrow);
        click(menu.gameModeRightArrow);
        click(menu.nLevelPlus);
        click(menu.timeBetweenPlus);
        click(menu.timeBetweenPlus);
        for (int i = 0; i < 4; i++) click(menu.lengthMinus);
        for (int i = 0; i < 5; i++) click(menu.breadthMinus);
        click(menu.chancePlus);
        for (int i = 0; i < 20; i++) click(menu.trickyPlus);
        // The speed shows in tenths of a second with no point, so 2.7 reads "27".
        assertEquals("27", digits(menu.customSpeedTable, menu.numberTextures));
        click(menu.customStart);
        renderUntil(nback, () -> nback.getScreen() instanceof PlayScreen);

        // Start is what writes these seven values.
        assertEquals(2, NBack.prefs.getInteger("customGamemode"));
        assertEquals(2, NBack.prefs.getInteger("customN"));
        assertEquals(2.7f, NBack.prefs.getFloat("customSpeed"), 0);
        assertEquals(20, NBack.prefs.getInteger("customLength"));
        assertEquals(4, NBack.prefs.getInteger("customBreadth"));
        assertEquals(34, NBack.prefs.getInteger("customChance"));
        assertEquals(20, NBack.prefs.getInteger("customTricky"));
        PlayScreen play = nback.playScreen;
        assertTrue(play.custom);
        assertEquals(2, play.n);
        assertEquals(2, play.gameMode);
        // Seconds become milliseconds: 2.7 s is 2700 and 20 s is 20000. chanceAdjustment is the
        // chance minus a quarter, 0.34 − 0.25 = 0.09. trickyTimeStimulus is tricky percent of the
        // speed, 20 % of 2700 = 540.
        assertEquals(2700, play.speed);
        assertEquals(20000, play.length);
        assertEquals(4, play.stimulusBreadth);
        assertEquals(0.34f - 0.25f, play.chanceAdjustment, 1e-6);
        assertEquals(540, play.trickyTimeStimulus, 0.01);

        click(play.startSessionImage);
        renderUntil(nback, () -> play.startGameplay);
        // Each stimulus sets pulseTimer ahead of now by the speed plus or minus up to 540 ms. The
        // extra 5 ms on the lower bound allows for time spent between render and the check. Four
        // or more distinct intervals show that the jitter varies.
        Set<Long> intervals = new HashSet<Long>();
        for (int i = 0; i < 12; i++) {
            // Clearing the timers stands for the wait before the next stimulus.
            play.startTimer = 0;
            play.pulseTimer = 0;
            render(nback);
            long interval = play.pulseTimer - TimeUtils.millis();
            assertTrue(interval > 2700 - 545 && interval <= 2700 + 540);
            intervals.add(interval);
            // Breadth 4 limits colors to indexes 0 to 3.
            assertTrue(play.colorList.get(i) < 4);
        }
        assertTrue(intervals.size() > 3);
        // The session's length passes.
        play.length = 0;
        // The custom session saves under the singleColor keys but leaves singleColorN at its
        // default of 1 and customN at 2, even with several wrong presses.
        renderUntil(nback, () -> NBack.prefs.contains("singleColorGameNo"));
        assertTrue(play.overallIncorrectScore > 1);
        assertEquals(2, play.n);
        assertEquals(1, NBack.prefs.getInteger("singleColorN"));
        assertEquals(2, NBack.prefs.getInteger("customN"));
    }

    @Test
    public void progressGraphPlotsEachSavedGameAndPans() {
        NBack nback = start();
        // Two hand-written games for mode 1: GameNo holds the last index, so 1 means games 0 and
        // 1.
        NBack.prefs.putInteger("singleSoundGameNo", 1);
        NBack.prefs.putInteger("singleSoundGame0n", 1);
        NBack.prefs.putFloat("singleSoundGame0%", 50f);
        NBack.prefs.putInteger("singleSoundGame1n", 2);
        NBack.prefs.putFloat("singleSoundGame1%", 75f);
        MenuScreen menu = nback.menuScreen;
        click(menu.progressImage);
        renderUntil(nback, () -> menu.progressTable.getX() == 0);
        click(menu.progressButton1);
        click(menu.progressGraph);
        Graph graph = (Graph) nback.getScreen();
        List<String> plotted = new ArrayList<String>();
        for (Actor point : points(graph)) plotted.add(point.getX() + "," + point.getY());
        // Points step 100 in x from 145 per game, and y is 120 × N + 1.2 × percent − 15. Game 0 (N
        // 1, 50 %) gives 120 + 60 − 15 = 165, and game 1 (N 2, 75 %) gives 240 + 90 − 15 = 315.
        assertEquals("[145.0,165.0, 245.0,315.0]", plotted.toString());
        // One N label and one number label per game. The second N label reads "2".
        assertEquals(2, graph.nTables.size());
        assertEquals("2", digits((Table) graph.nTables.get(1), new Texture[]{graph.number0, graph.number1,
                graph.number2, graph.number3, graph.number4, graph.number5, graph.number6, graph.number7,
                graph.number8, graph.number9}));
        assertEquals(2, graph.numberTables.size());

        // A 720x1200 screen matching the world makes pointer pixels equal world units. Dragging
        // from x 400 to x 200 moves the camera and the back button together by +20, so the button
        // keeps its place in view.
        Graphics screen = mock(Graphics.class);
        when(screen.getWidth()).thenReturn(720);
        when(screen.getHeight()).thenReturn(1200);
        Gdx.graphics = screen;
        Input pointer = mock(Input.class);
        when(pointer.getX()).thenReturn(400, 200);
        when(pointer.getY()).thenReturn(600);
        Gdx.input = pointer;
        Camera camera = graph.stage.getCamera();
        float cameraX = camera.position.x;
        float buttonX = graph.backButton.getX();
        fire(graph.stage.getRoot(), InputEvent.Type.touchDown, 400, 600);
        fire(graph.stage.getRoot(), InputEvent.Type.touchDragged, 200, 600);
        fire(graph.stage.getRoot(), InputEvent.Type.touchUp, 200, 600);
        assertEquals(cameraX + 20, camera.position.x, 0.01);
        assertEquals(buttonX + 20, graph.backButton.getX(), 0.01);

        // Back reaches the menu at once. Releasing the graph happens on later frames, which is why
        // they are rendered until its stage is empty.
        click(graph.backButton);
        assertSame(menu, nback.getScreen());
        // The graph left releases its stage and textures.
        renderUntil(nback, () -> !graph.stage.getRoot().hasChildren());
        assertEquals(0, graph.number0.getTextureObjectHandle());
        assertEquals(0, texture(graph.backButton).getTextureObjectHandle());
    }

    @Test
    public void progressListHasARowPerSavedGameAndScrolls() {
        NBack nback = start();
        // Thirty games, where game g has N 1 + g % 3 and 60.5 + g percent.
        NBack.prefs.putInteger("singlePositionGameNo", 29);
        for (int game = 0; game < 30; game++) {
            NBack.prefs.putInteger("singlePositionGame" + game + "n", 1 + game % 3);
            NBack.prefs.putFloat("singlePositionGame" + game + "%", 60.5f + game);
        }
        MenuScreen menu = nback.menuScreen;
        click(menu.progressImage);
        renderUntil(nback, () -> menu.progressTable.getX() == 0);
        click(menu.progressButton0);
        click(menu.progressList);
        ProgressListScreen list = (ProgressListScreen) nback.getScreen();
        // Each saved game gives one row.
        assertEquals(30, list.mainTable.getRows());
        Texture[] numbers = {list.number0, list.number1, list.number2, list.number3, list.number4,
                list.number5, list.number6, list.number7, list.number8, list.number9};
        // Rows have five cells each, so cells 70, 72 and 74 belong to game 14. They show its
        // number, its N 1 + 14 % 3 = 3, and 74.5 % as "74".
        assertEquals("14", digits((Table) list.mainTable.getCells().get(14 * 5).getActor(), numbers));
        assertEquals("3", digits((Table) list.mainTable.getCells().get(14 * 5 + 2).getActor(), numbers));
        assertEquals("74", digits((Table) list.mainTable.getCells().get(14 * 5 + 4).getActor(), numbers));
        // The scroll range is only known after a frame has laid out the pane, and thirty rows make
        // it scrollable.
        render(nback);
        assertTrue(list.scrollpane.getMaxY() > 0);

        click(list.backButton);
        assertSame(menu, nback.getScreen());
    }

    @Test
    public void guideSlidesInBothGuidesAndReturns() {
        NBack nback = start();
        MenuScreen menu = nback.menuScreen;
        click(menu.guideImage);
        renderUntil(nback, () -> nback.getScreen() instanceof GuideScreen);
        GuideScreen guide = (GuideScreen) nback.getScreen();
        click(guide.aboutNormal);
        // Opening a guide slides its pane in to x 0 while the button list slides out to −720. Each
        // pane must be long enough to scroll.
        renderUntil(nback, () -> guide.normalGuidePane.getX() == 0 && guide.buttonTable.getX() == -720);
        assertTrue(guide.normalGuidePane.getMaxY() > 0);
        click(guide.normalGuideBack);
        renderUntil(nback, () -> guide.normalGuidePane.getX() == 720);
        click(guide.aboutCustom);
        renderUntil(nback, () -> guide.customGuidePane.getX() == 0);
        assertTrue(guide.customGuidePane.getMaxY() > 0);
        click(guide.customGuideBack);
        renderUntil(nback, () -> guide.customGuidePane.getX() == 720 && guide.buttonTable.getX() == 0);
        click(guide.backButton);
        renderUntil(nback, () -> nback.getScreen() == menu && menu.buttonsTable.getX() == 0);
    }

    @Test
    public void exitClosesTheGame() {
        NBack nback = start();
        // Gdx.app is replaced after start so that exit is recorded on the mock instead of closing
        // the headless app.
        Gdx.app = mock(Application.class);
        click(nback.menuScreen.exitImage);
        verify(Gdx.app).exit();
    }

    @Test
    public void pauseMovesTheSessionEndByTheTimeAway() {
        NBack nback = start();
        PlayScreen play = open(nback, new PlayScreen(nback, 1, 0, 200, 30000, 9, false));
        renderUntil(nback, () -> play.startGameplay);
        // play.length holds the session's end time. Pause and resume must push it later by the
        // time away: at least the 400 ms slept and no more than the time measured around the
        // calls.
        long end = play.length;
        long away = TimeUtils.millis();
        nback.pause();
        sleep(400);
        nback.resume();
        away = TimeUtils.millis() - away;
        assertTrue(play.length - end >= 400 && play.length - end <= away);
    }
}
