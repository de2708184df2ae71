/*
 * Checks the game rules beneath the menu and session flows, using GameHarness to start fresh games
 * and drive PlayScreen directly. Sessions are opened with long timings, and each stimulus is
 * triggered by clearing pulseTimer and rendering one frame. The Draws generator replaces
 * MathUtils.random where a test must decide whether each stimulus is a forced match. finish() ends
 * a session with chosen scores so that the N changes and the saved history can be read back.
 */
package com.bririvio.finalnback;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.RandomXS128;
import org.junit.Test;

import java.util.Arrays;

import static com.bririvio.finalnback.GameHarness.*;
import static org.junit.Assert.*;

/**
 * The rules the jobs rest on: levels, judging presses, making stimuli, history, the custom panel.
 */
public class RulesTest {

    /** Random draws on demand: a forced match or not, then values counting up. */
    static class Draws extends RandomXS128 {
        /**
         * Returned by every nextFloat. Here 0.99 gave a forced match on each stimulus and 0 gave
         * none.
         */
        float chance;
        int next;

        @Override
        public float nextFloat() {
            return chance;
        }

        @Override
        public int nextInt(int bound) {
            // Successive calls count up modulo the bound, so with bound 9 the values are 0, 1, …,
            // 8, 0 and two calls in a row never return the same value.
            return next++ % bound;
        }
    }

    static PlayScreen session(NBack nback, int n, int mode, int breadth, boolean custom) {
        // Both timing arguments are 60000 so that the session cannot end on its own while a test
        // steps through stimuli.
        PlayScreen play = open(nback, new PlayScreen(nback, n, mode, 60000, 60000, breadth, custom));
        renderUntil(nback, () -> play.startGameplay);
        // Stands for the 3 s before the first stimulus.
        play.startTimer = 0;
        return play;
    }

    /** One stimulus, without waiting the time between stimuli. */
    static void stimulus(NBack nback, PlayScreen play) {
        // Clearing the timer makes the next frame show a stimulus at once.
        play.pulseTimer = 0;
        render(nback);
    }

    /** Ends a single position session with these counts and waits for its results. */
    static PlayScreen finish(NBack nback, int n, boolean custom, int correct, int wrong) {
        PlayScreen play = session(nback, n, 0, 9, custom);
        play.positionCorrectScore = correct;
        play.positionIncorrectScore = wrong;
        play.length = 0;
        // The default of −1 lets the first save, index 0, count as a new one.
        int saved = NBack.prefs.getInteger("singlePositionGameNo", -1);
        renderUntil(nback, () -> NBack.prefs.getInteger("singlePositionGameNo", -1) > saved);
        return play;
    }

    @Test
    public void nChangesOnlyOnClearResultsAndNeverInCustom() {
        NBack nback = start();
        // N rises only with no wrong presses and a high score, falls only with two or more wrong
        // presses and a score under 50 %, never goes below 1, and never changes in custom
        // sessions.
        int[][] cases = {
                // n, custom, correct, wrong, n after
                {3, 0, 9, 0, 4},    // 90 % and nothing wrong
                {3, 0, 19, 1, 3},   // 95 % but one wrong
                {3, 0, 1, 2, 2},    // under 50 % with two wrong
                {3, 0, 1, 1, 3},    // under 50 % with one wrong
                {3, 0, 2, 2, 3},    // 50 % is not under
                {1, 0, 0, 5, 1},    // N never goes below 1
                {3, 1, 9, 0, 3},    // custom keeps N
                {3, 1, 0, 5, 3},
        };
        for (int[] c : cases) {
            NBack.prefs.putInteger("singlePositionN", c[0]);
            PlayScreen play = finish(nback, c[0], c[1] == 1, c[2], c[3]);
            String label = Arrays.toString(c);
            assertEquals(label, c[4], play.n);
            assertEquals(label, c[4], NBack.prefs.getInteger("singlePositionN"));
            // The raised or lowered notice is shown only when N actually moved in that direction.
            assertEquals(label, c[4] > c[0], play.increaseTable.getStage() != null);
            assertEquals(label, c[4] < c[0], play.decreaseTable.getStage() != null);
        }
        // Custom sessions above used a stored customN of 1 and left it unchanged.
        assertEquals(1, NBack.prefs.getInteger("customN"));
    }

    @Test
    public void pressesAreJudgedOncePerStimulusAndMissedMatchesCountAsWrong() {
        NBack nback = start();
        Draws draws = new Draws();
        MathUtils.random = draws;
        PlayScreen play = session(nback, 2, 0, 9, false);

        // With N 2 the first two stimuli have nothing to compare with, so a press on the first one
        // scores neither way.
        stimulus(nback, play);
        click(play.positionMatchButton);
        assertEquals(0, play.positionCorrectScore + play.positionIncorrectScore);
        stimulus(nback, play);

        draws.chance = 0.99f;
        stimulus(nback, play);
        assertTrue(play.positionMatch);
        // A second press on the same match adds nothing, and the tick starts its animation.
        click(play.positionMatchButton);
        click(play.positionMatchButton);
        assertEquals(1, play.positionCorrectScore);
        assertTrue(play.positionTick.hasActions());

        draws.chance = 0;
        stimulus(nback, play);
        assertFalse(play.positionMatch);
        // Pressing on a non-match scores wrong and animates the cross.
        click(play.positionMatchButton);
        assertEquals(1, play.positionIncorrectScore);
        assertTrue(play.positionCross.hasActions());

        // A forced match left unpressed is counted as wrong once the next stimulus arrives: the
        // wrong count rises from 1 to 2 with no press.
        draws.chance = 0.99f;
        stimulus(nback, play);
        assertTrue(play.positionMatch);
        draws.chance = 0;
        stimulus(nback, play);
        assertEquals(1, play.positionCorrectScore);
        assertEquals(2, play.positionIncorrectScore);
    }

    @Test
    public void forcedMatchesCopyTheValueNBackAndRareMatchesNeverRepeatByChance() {
        NBack nback = start();
        Draws draws = new Draws();
        draws.chance = 0.99f;
        MathUtils.random = draws;
        PlayScreen play = session(nback, 3, 4, 9, false);
        // Every stimulus from index 3 on copies both the position and the sound shown three
        // before.
        for (int i = 0; i < 10; i++) stimulus(nback, play);
        for (int i = 3; i < 10; i++) {
            assertEquals(play.positionList.get(i - 3), play.positionList.get(i));
            assertEquals(play.soundList.get(i - 3), play.soundList.get(i));
        }

        // Breadth 2 repeats by chance half the time, more than the 33 % asked for.
        nback = start();
        // A fresh start() restores a seeded generator, and the custom mode 4 session at breadth 2
        // uses the default chance of 33 %.
        PlayScreen rare = session(nback, 1, 4, 2, true);
        int matches = 0;
        for (int i = 0; i < 40; i++) stimulus(nback, rare);
        // Position and sound match on the same stimuli, and positions stay under the breadth of 2.
        // If values repeated by chance at random, about half of the 39 pairs would match, so the
        // bound under 20 rules that out.
        for (int i = 1; i < 40; i++) {
            boolean position = rare.positionList.get(i).equals(rare.positionList.get(i - 1));
            assertEquals(position, rare.soundList.get(i).equals(rare.soundList.get(i - 1)));
            assertTrue(rare.positionList.get(i) < 2);
            if (position) matches++;
        }
        assertTrue(matches > 3 && matches < 20);
    }

    @Test
    public void progressReadsTheHistoryKeysASessionWrites() {
        NBack nback = start();
        // On fresh settings mode 0 has no points and no rows.
        assertEquals(0, points(new Graph(nback, 0)).size());
        assertEquals(0, new ProgressListScreen(nback, 0).mainTable.getRows());

        NBack.prefs.putInteger("singlePositionN", 2);
        // 3 right and 1 wrong makes 75 %, and 1 right and 3 wrong makes 25 %. Neither result
        // changes N, so both games stay at N 2 and plot at 240 + 90 − 15 and 240 + 30 − 15.
        finish(nback, 2, false, 3, 1);
        Graph graph = new Graph(nback, 0);
        assertEquals(1, points(graph).size());
        assertEquals(1, new ProgressListScreen(nback, 0).mainTable.getRows());

        finish(nback, 2, false, 1, 3);
        graph = new Graph(nback, 0);
        assertEquals(2, points(graph).size());
        assertEquals(2, new ProgressListScreen(nback, 0).mainTable.getRows());
        assertEquals(2 * 120 + 90 - 15, points(graph).get(0).getY(), 0.01);
        assertEquals(2 * 120 + 30 - 15, points(graph).get(1).getY(), 0.01);
        // A session saved for mode 0 adds nothing to mode 1's graph.
        assertEquals(0, points(new Graph(nback, 1)).size());
    }

    @Test
    public void customArrowsKeepTheirBoundsAndOnlyStartSaves() {
        NBack nback = start();
        MenuScreen menu = nback.menuScreen;
        click(menu.customImage);
        renderUntil(nback, () -> menu.customTable.getX() == 0);
        // N cannot go below 1.
        click(menu.nLevelMinus);
        assertEquals(1, menu.customN);
        // 30 steps down from 2.5 would pass zero, so the speed stops at 0.1. Each step must land
        // on an exact tenth, so repeated float sums must not drift.
        for (int i = 0; i < 30; i++) {
            click(menu.timeBetweenMinus);
            assertEquals(Math.round(menu.customSpeed * 10) / 10f, menu.customSpeed, 0);
        }
        assertEquals(0.1f, menu.customSpeed, 0);
        // 0.1 shows as "01" and 9.9 as "99".
        assertEquals("01", digits(menu.customSpeedTable, menu.numberTextures));
        for (int i = 0; i < 120; i++) {
            click(menu.timeBetweenPlus);
            assertEquals(Math.round(menu.customSpeed * 10) / 10f, menu.customSpeed, 0);
        }
        assertEquals(9.9f, menu.customSpeed, 0);
        assertEquals("99", digits(menu.customSpeedTable, menu.numberTextures));
        // Bounds: length down to 10, breadth 2 to 9, chance 2 to 100, tricky 1 to 100, and mode 0
        // to 14.
        for (int i = 0; i < 10; i++) click(menu.lengthMinus);
        assertEquals(10, menu.customLength);
        for (int i = 0; i < 10; i++) click(menu.breadthMinus);
        assertEquals(2, menu.customBreadth);
        for (int i = 0; i < 10; i++) click(menu.breadthPlus);
        assertEquals(9, menu.customBreadth);
        for (int i = 0; i < 40; i++) click(menu.chanceMinus);
        assertEquals(2, menu.customChance);
        for (int i = 0; i < 110; i++) click(menu.chancePlus);
        assertEquals(100, menu.customChance);
        for (int i = 0; i < 110; i++) click(menu.trickyPlus);
        assertEquals(100, menu.customTricky);
        for (int i = 0; i < 110; i++) click(menu.trickyMinus);
        assertEquals(1, menu.customTricky);
        for (int i = 0; i < 20; i++) click(menu.gameModeRightArrow);
        assertEquals(14, menu.customGamemodeSetting);
        for (int i = 0; i < 20; i++) click(menu.gameModeLeftArrow);
        assertEquals(0, menu.customGamemodeSetting);

        // Leaving by back keeps the stored custom settings as they were.
        click(menu.customBack);
        renderUntil(nback, () -> menu.customStart.getX() == 720);
        assertEquals(2.5f, NBack.prefs.getFloat("customSpeed"), 0);
        assertEquals(60, NBack.prefs.getInteger("customLength"));
        assertEquals(33, NBack.prefs.getInteger("customChance"));
        assertEquals(0, NBack.prefs.getInteger("customTricky"));

        // Returning shows the panel again with the changed values kept, and pressing Start writes
        // them all.
        click(menu.customImage);
        renderUntil(nback, () -> menu.customStart.getX() == 360);
        click(menu.customStart);
        assertEquals(9.9f, NBack.prefs.getFloat("customSpeed"), 0);
        assertEquals(10, NBack.prefs.getInteger("customLength"));
        assertEquals(9, NBack.prefs.getInteger("customBreadth"));
        assertEquals(100, NBack.prefs.getInteger("customChance"));
        assertEquals(1, NBack.prefs.getInteger("customTricky"));
    }
}
