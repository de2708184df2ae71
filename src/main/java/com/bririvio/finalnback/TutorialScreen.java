/*
 * Runs a step-by-step tutorial on one stage: a chain of full-screen tables waits just off the
 * right edge at x 720, and each next button slides the current table out to -720 while sliding the
 * following one in. Click listeners only move tables and set flags such as showPos, phase2 and
 * phase3. On a timer, render reads those flags to choose where a black square flashes over a
 * three-by-three grid. Two practice panels judge presses of a match button against a 1-back and
 * then a 2-back rule, and five correct presses in each move on. The last panel, or the back button
 * at any time, returns to the menu screen, after which hide queues dispose.
 */
package com.bririvio.finalnback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;

import java.util.ArrayList;
import java.util.List;

public class TutorialScreen implements Screen {

    /**
     * The world is a fixed 720 by 1200 units scaled to fit the window, so every coordinate here,
     * such as 720 for off screen right or 360 for the centre, is in those units.
     */
    Stage stage = new Stage(new FitViewport(720,1200));
    NBack nBack;
    int state = 0;
    /**
     * Position index of the last 1-back stimulus; it is -1 until the first one, which lets the
     * generator rule out a match on the very first item.
     */
    int previousNumber = -1;
    /**
     * Correct presses in the 1-back and 2-back drills; wrong presses never lower them, and
     * reaching 5 ends that drill.
     */
    int matchTotal = 0;
    int matchTotal2 = 0;
    Image backButton = new Image(new Texture(Gdx.files.internal("gameImages/mainmenu.png")));

    //Panel0 Table
    Texture nextTexture = new Texture(Gdx.files.internal("tutorial/next.png"));
    Table panel0Table = new Table();
    Image panel0 = new Image(new Texture(Gdx.files.internal("tutorial/panel0.png")));
    /**
     * All next buttons share nextTexture, so dispose releases it once rather than once per image.
     */
    Image next0 = new Image(nextTexture);
    //Panel1 Table
    Table panel1Table = new Table();
    Image panel1 = new Image(new Texture(Gdx.files.internal("tutorial/panel1.png")));
    Image next1 = new Image(nextTexture);
    //Panel2 Table
    Table panel2Table = new Table();
    /**
     * One texture shared by the 27 boxes of the three grids.
     */
    Texture nBackBoxTexture = new Texture(Gdx.files.internal("gameImages/nbackbox.png"));
    Image[] nBackBoxes = new Image[9];
    /**
     * While true, render flashes a new stimulus each time the clock passes posDisplayDelay.
     */
    boolean showPos;
    /**
     * Absolute time in milliseconds for the next stimulus; listeners set it to now plus 1000, so
     * the first square appears a second after a panel slides in.
     */
    long posDisplayDelay = 0;
    Table nBackBoxTable = new Table();
    Image next2 = new Image(nextTexture);
    /**
     * The flashing marker sits on the stage itself rather than in a grid cell, so render can place
     * it in absolute stage coordinates over any of the three grids.
     */
    Image square = new Image(new Texture(Gdx.files.internal("tutorial/blackSquare.png")));
    //Panel3 Table
    Table panel3Table = new Table();
    Image panel3 = new Image(new Texture(Gdx.files.internal("tutorial/panel3.png")));
    Image next3 = new Image(nextTexture);
    //Panel4 Table
    Table panel4Table = new Table();
    Image panel4 = new Image(new Texture(Gdx.files.internal("tutorial/panel4.png")));
    Image next4 = new Image(nextTexture);
    //Panel5 Table
    Table panel5Table = new Table();
    Image panel5 = new Image(new Texture(Gdx.files.internal("tutorial/panel5.png")));
    Image next5 = new Image(nextTexture);
    //Panel7 Table
    Table panel7Table = new Table();
    Image panel7 = new Image(new Texture(Gdx.files.internal("tutorial/panel7.png")));
    Image next7 = new Image(nextTexture);
    //Panel8 Table
    Table panel8Table = new Table();
    //Panel6 Table
    Table panel6Table = new Table();
    /**
     * Two separate match images are needed because a scene2d actor can have only one parent and
     * panel6 and panel8 each need their own; the three box arrays exist for the same reason.
     */
    Image matchButton = new Image(new Texture(Gdx.files.internal("tutorial/match.png")));
    Image matchButton2 = new Image(new Texture(Gdx.files.internal("tutorial/match.png")));

    Table nBackBoxTable2 = new Table();
    Table nBackBoxTable3 = new Table();

    Image[] nBackBoxes2 = new Image[9];
    Image[] nBackBoxes3 = new Image[9];

    /**
     * These flags select how render picks stimuli: phase2 for the 1-back drill, phase3 for the
     * 2-back drill, and neither for the free demo on panel 2.
     */
    boolean phase2 = false;
    boolean phase3 = false;

    /**
     * Whether the stimulus now on screen repeats the one 1 back (match) or 2 back (match2); a
     * press is judged against whichever stimulus was drawn last.
     */
    boolean match;
    boolean match2;

    /**
     * Set once the player presses during the current stimulus, so only one press counts per
     * stimulus; render clears it whenever it draws a new one, and both match buttons read it.
     */
    boolean matched = false;
    boolean matched2 = false;

    /**
     * Tick and cross sit on the stage itself and are moved to 270, 300 when shown.
     */
    Image correctImage = new Image(new Texture(Gdx.files.internal("gameImages/tick.png")));
    Image incorrectImage = new Image(new Texture(Gdx.files.internal("gameImages/cross.png")));


    /**
     * History of 2-back stimuli; the item two before the newest one is at size minus 2, so with
     * [4, 7] a newly drawn 4 is a match.
     */
    List<Integer> n2List = new ArrayList<Integer>();

    /**
     * Becomes true once the first two 2-back items exist; before that nothing lies two back, so no
     * match is generated and presses are ignored.
     */
    boolean initialStringPassed = false;

    //Panel9 Table
    Table panel9Table = new Table();
    Image panel9 = new Image(new Texture(Gdx.files.internal("tutorial/panel9.png")));
    Image next9 = new Image(nextTexture);
    /**
     * Set by the last next button; render switches to the menu only once the clock passes
     * next9Delay, which gives the 0.2 s fade-out time to play.
     */
    protected boolean next9Clicked;
    protected long next9Delay;

    public TutorialScreen(NBack nbackRef) {

        nBack = nbackRef;

        // Builds a three by three grid: (i+1) % 3 is zero for i = 2, 5 and 8, so a row break
        // follows every third box.
        for(int i = 0; i < 9; i++) {
            nBackBoxes[i] = new Image(nBackBoxTexture);
        }
        for(int i = 0; i < 9; i++) {
            nBackBoxTable.add(nBackBoxes[i]);

            if((i+1) % 3 == 0) {
                nBackBoxTable.row();
            }
        }

        // Separate box sets for the two practice grids, laid out the same way further down.
        for(int i = 0; i < 9; i++) {
            nBackBoxes2[i] = new Image(nBackBoxTexture);
        }
        for(int i = 0; i < 9; i++) {
            nBackBoxes3[i] = new Image(nBackBoxTexture);
        }

        //Panel0
        panel0Table.setPosition(720,0);
        // Only the first panel slides in at once; every other table waits at x 720 until the
        // previous next button moves it to 0.
        panel0Table.addAction(Actions.moveTo(0, 0, 0.5f));
        stage.addActor(panel0Table);
        panel0Table.setFillParent(true);
        panel0Table.add(panel0).pad(10).row();
        panel0Table.add(next0);
        //Panel1
        panel1Table.setPosition(720,0);
        stage.addActor(panel1Table);
        panel1Table.setFillParent(true);
        panel1Table.add(panel1).pad(10).row();
        panel1Table.add(next1);

        //Panel2
        panel2Table.setPosition(720,0);
        panel2Table.add(nBackBoxTable).row();
        panel2Table.add(next2);
        stage.addActor(panel2Table);
        nBackBoxTable.setSize(720, 720);
        panel2Table.setFillParent(true);
        stage.addActor(square);
        square.setPosition(720,0);
        // The square stays transparent until its first fade-in, so nothing shows at its parking
        // spot.
        square.getColor().a = 0;

        //Panel3
        panel3Table.setFillParent(true);
        panel3Table.setPosition(720,0);
        stage.addActor(panel3Table);
        panel3Table.add(panel3).pad(10).row();
        panel3Table.add(next3);

        //Panel4
        panel4Table.setFillParent(true);
        panel4Table.setPosition(720,0);
        stage.addActor(panel4Table);
        panel4Table.add(panel4).pad(10).row();
        panel4Table.add(next4);

        //Panel5
        panel5Table.setFillParent(true);
        panel5Table.setPosition(720,0);
        stage.addActor(panel5Table);
        panel5Table.add(panel5).pad(10).row();
        panel5Table.add(next5);

        //Panel6
        panel6Table.setFillParent(true);
        nBackBoxTable2.setSize(720, 720);

        panel6Table.setPosition(720,0);
        stage.addActor(panel6Table);
        panel6Table.add(nBackBoxTable2).row();

        stage.addActor(correctImage);
        stage.addActor(incorrectImage);
        // Both stay hidden and off screen until a press positions and flashes one of them.
        correctImage.getColor().a = 0;
        incorrectImage.getColor().a = 0;
        correctImage.setPosition(720,0);
        incorrectImage.setPosition(720,0);

        panel6Table.add(matchButton);

        for(int i = 0; i < 9; i++) {
            nBackBoxTable2.add(nBackBoxes2[i]);

            if((i+1) % 3 == 0) {
                nBackBoxTable2.row();
            }
        }

        //Panel7
        panel7Table.setFillParent(true);
        panel7Table.setPosition(720,0);
        stage.addActor(panel7Table);
        panel7Table.add(panel7).pad(10).row();
        panel7Table.add(next7);

        //Panel8 - 2-back
        panel8Table.setFillParent(true);
        nBackBoxTable3.setSize(720, 720);

        panel8Table.setPosition(720,0);
        stage.addActor(panel8Table);
        panel8Table.add(nBackBoxTable3).row();
        panel8Table.add(matchButton2);

        for(int i = 0; i < 9; i++) {
            nBackBoxTable3.add(nBackBoxes3[i]);

            if((i+1) % 3 == 0) {
                nBackBoxTable3.row();
            }
        }

        //Panel9
        panel9Table.setFillParent(true);
        panel9Table.setPosition(720,0);
        stage.addActor(panel9Table);
        panel9Table.add(panel9).pad(10).row();
        panel9Table.add(next9);

        //Add listeners
        next0.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Each next listener follows the same hand-off: the current table moves to -720
                // while the next one moves from 720 to 0 over the same 0.5 s.
                panel0Table.addAction(Actions.moveTo(-720, 0, 0.5f));
                panel0Table.addAction(Actions.fadeOut(0.2f));
                panel1Table.addAction(Actions.moveTo(0, 0, 0.5f));
            }
        });
        next1.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                panel1Table.addAction(Actions.moveTo(-720, 0, 0.5f));
                panel1Table.addAction(Actions.fadeOut(0.2f));
                panel2Table.addAction(Actions.moveTo(0, 0, 0.5f));

                // Starts the free demo: with phase2 and phase3 both false, render draws
                // unconstrained positions.
                showPos = true;
                posDisplayDelay = TimeUtils.millis() + 1000;

                // Hides next2 at once; after waits for the actions already on the actor, so the
                // button stays invisible for 5 s and then fades in over 0.5 s, about 5.5 s in all.
                next2.addAction(Actions.alpha(0));
                next2.addAction(Actions.after(Actions.alpha(0, 5)));
                next2.addAction(Actions.after(Actions.fadeIn(0.5f)));
            }
        });
        next2.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                panel2Table.addAction(Actions.moveTo(-720, 0, 0.5f));
                // Stops new stimuli and slides the square off with the grid so it does not hang
                // over panel 3.
                showPos = false;
                square.addAction(Actions.moveTo(-720, 0, 0.5f));
                panel3Table.addAction(Actions.moveTo(0, 0, 0.5f));
            }
        });
        next3.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                panel3Table.addAction(Actions.moveTo(-720, 0, 0.5f));
                panel4Table.addAction(Actions.moveTo(0, 0, 0.5f));
            }
        });
        next4.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                panel4Table.addAction(Actions.moveTo(-720, 0, 0.5f));
                panel5Table.addAction(Actions.moveTo(0, 0, 0.5f));
            }
        });
        next5.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
               panel5Table.addAction(Actions.moveTo(-720, 0, 0.5f));
               showPos = true;
               posDisplayDelay = TimeUtils.millis() + 1000;
               panel6Table.addAction(Actions.moveTo(0, 0, 0.5f));
               panel6Table.addAction(Actions.alpha(1));
               // Switches render to the 1-back generator for panel 6.
               phase2 = true;
            }
        });
        matchButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Ignores further presses until render shows the next stimulus and clears matched.
                if(!matched) {
                if(match) {
                    matchTotal++;
                    // Tick flash: a 0.1 s fade-in, a 0.2 s hold and a 0.2 s fade-out, each queued
                    // after the last; meanwhile the button dims to 0.3 alpha and recovers, 0.2 s
                    // in total.
                    correctImage.addAction(Actions.fadeIn(0.1f));
                    correctImage.addAction(Actions.after(Actions.alpha(1, 0.2f)));
                    correctImage.addAction(Actions.after(Actions.fadeOut(0.2f)));
                    correctImage.setPosition(270, 300);
                    matched = true;
                    matchButton.addAction(Actions.alpha(0.3f, 0.1f));
                    matchButton.addAction(Actions.after(Actions.fadeIn(0.1f)));

                    // On the fifth correct press (only correct ones count), the drill ends:
                    // stimuli stop and phase2 is cleared, so render stops using the 1-back
                    // generator.
                    if (matchTotal >= 5) {
                        panel6Table.addAction(Actions.moveTo(-720, 0, 0.5f));
                        panel6Table.addAction(Actions.alpha(0, 0.2f));
                        panel7Table.addAction(Actions.moveTo(0, 0, 0.5f));

                        showPos = false;
                        square.addAction(Actions.moveTo(-720, 0, 0.5f));
                        phase2 = false;
                    }
                } else {
                    // A wrong press still uses up this stimulus's one answer but leaves the count
                    // unchanged; a missed match costs nothing.
                    matched = true;
                    incorrectImage.addAction(Actions.fadeIn(0.1f));
                    incorrectImage.addAction(Actions.after(Actions.alpha(1, 0.2f)));
                    incorrectImage.addAction(Actions.after(Actions.fadeOut(0.2f)));
                    incorrectImage.setPosition(270, 300);

                    matchButton.addAction(Actions.alpha(0.3f, 0.1f));
                    matchButton.addAction(Actions.after(Actions.fadeIn(0.1f)));
                }
                }
            }
        });
        next7.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                panel7Table.addAction(Actions.moveTo(-720, 0, 0.5f));
                panel7Table.addAction(Actions.fadeOut(0.2f));
                showPos = true;
                posDisplayDelay = TimeUtils.millis() + 1000;
                panel8Table.addAction(Actions.moveTo(0, 0, 0.5f));
                panel8Table.addAction(Actions.alpha(1));
                // Switches render to the 2-back generator; its first two items only fill n2List.
                phase3 = true;
            }
        });
        matchButton2.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if(!matched) {
                    // During the two-item warm-up nothing lies two back, so presses are dropped
                    // with no feedback and without using up matched.
                    if(!initialStringPassed) {
                        return;
                    }
                    if (match2) {
                        matchTotal2++;
                        correctImage.addAction(Actions.fadeIn(0.1f));
                        correctImage.addAction(Actions.after(Actions.alpha(1, 0.2f)));
                        correctImage.addAction(Actions.after(Actions.fadeOut(0.2f)));
                        correctImage.setPosition(270, 300);
                        matched = true;
                        matchButton2.addAction(Actions.alpha(0.3f, 0.1f));
                        matchButton2.addAction(Actions.after(Actions.fadeIn(0.1f)));

                        // Fifth correct 2-back press: stop stimuli, slide in the last panel and
                        // move the square off screen.
                        if (matchTotal2 >= 5) {
                            panel8Table.addAction(Actions.moveTo(-720, 0, 0.5f));
                            panel8Table.addAction(Actions.alpha(0, 0.2f));
                            panel9Table.addAction(Actions.moveTo(0, 0, 0.5f));

                            showPos = false;
                            phase2 = false;
                            square.addAction(Actions.moveTo(-720, 0, 0.5f));
                            System.out.println("5!");
                        }
                    } else {
                        matched = true;
                        incorrectImage.addAction(Actions.fadeIn(0.1f));
                        incorrectImage.addAction(Actions.after(Actions.alpha(1, 0.2f)));
                        incorrectImage.addAction(Actions.after(Actions.fadeOut(0.2f)));
                        incorrectImage.setPosition(270, 300);

                        matchButton2.addAction(Actions.alpha(0.3f, 0.1f));
                        matchButton2.addAction(Actions.after(Actions.fadeIn(0.1f)));
                    }
                }
            }
        });
        next9.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                panel9Table.addAction(Actions.moveTo(-720, 0, 0.5f));
                panel9Table.addAction(Actions.fadeOut(0.2f));
                // The switch itself happens in render 300 ms later, so it does not cut the fade
                // short.
                next9Clicked = true;
                next9Delay = TimeUtils.millis() + 300;
            }
        });

        //Add backButton
        stage.addActor(backButton);
        backButton.getColor().a = 0;
        // Centres the button horizontally at x = 360 minus half its width, 20 units above the
        // bottom; it is added after every panel, so it draws on top.
        backButton.setPosition(360 - backButton.getWidth() / 2, 20);
        backButton.addAction(Actions.fadeIn(0.8f));
        backButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Works on every panel; leaving triggers hide, which queues dispose.
                nBack.setScreen(nBack.menuScreen);
            }
        });
    }

    @Override
    public void show() {
        // Routes touches to the stage; without it, none of the listeners here would fire.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {

        // Clears to white each frame before the stage draws.
        Gdx.gl.glClearColor(1, 1, 1, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if(next9Clicked && next9Delay < TimeUtils.millis()) {
            nBack.setScreen(nBack.menuScreen);
        }

        // Stimulus clock: it fires only while showPos is set, then schedules the next stimulus
        // NBack.TIME_BETWEEN_ITEMS ms later.
        if(TimeUtils.millis() > posDisplayDelay && showPos) {
            posDisplayDelay = TimeUtils.millis() + NBack.TIME_BETWEEN_ITEMS;
            int random;
            if(phase2) {
                // A new stimulus reopens the single answer.
                matched = false;
                // About a third of stimuli are forced repeats; the random branch also repeats by
                // chance 1 time in 9, so roughly 0.334 + 0.666/9 ≈ 0.41 of stimuli are matches.
                // The first stimulus has none before it (previousNumber -1), so it is never a match.
                if (MathUtils.random() < 0.666f || previousNumber < 0) {
                    random = MathUtils.random(8);
                    // A random draw equal to the previous position is a chance match;
                    // previousNumber needs updating only when the draw differs.
                    if (previousNumber == random) {
                        match = true;
                    } else {
                        match = false;
                        previousNumber = random;
                    }
                } else {
                    // Forced repeat: previousNumber already holds this position.
                    random = previousNumber;
                    match = true;
                }
            } else if(phase3) {
                matched = false;
                if(initialStringPassed) {
                    if (MathUtils.random() < 0.666f) {
                        random = MathUtils.random(8);
                        // Compares against the item two before the new one; the Integer is unboxed
                        // for ==, so values rather than references are compared. For example, [4,
                        // 7] followed by a draw of 4 sets match2 true and leaves [4, 7, 4].
                        if (n2List.get(n2List.size()-2) == random) {
                            match2 = true;
                            System.out.println("generated random match" + random);
                            n2List.add(random);
                        } else {
                            match2 = false;
                            n2List.add(random);
                            System.out.println("generated false" + random);
                        }
                    } else {
                        // A forced match copies the value two back; with [4, 7] it appends 4.
                        random = n2List.get(n2List.size()-2);
                        n2List.add(random);
                        match2 = true;
                        System.out.println("generated forced match" + random);
                    }
                } else {
                    // Warm-up: the first two draws are appended and match2 is left untouched; the
                    // second draw sets initialStringPassed.
                    random = MathUtils.random(8);
                    n2List.add(random);
                    if(n2List.size() == 2){
                        initialStringPassed = true;
                        System.out.println("initialStringPassed");
                    }
                }
            } else {
                // Demo on panel 2: any of the nine positions, with nothing judged.
                random = MathUtils.random(8);
            }
            // Grid cells are 720 / 3 = 240 units wide, so x is 0, 240 or 480 and y is 770, 530 or
            // 290; each flash fades in over 0.5 s, holds for 1 s and fades out over 0.5 s, 2 s in
            // all.
            if(random == 0) {
                square.setPosition(0, 770);
                square.addAction(Actions.fadeIn(0.5f));
                square.addAction(Actions.after(Actions.alpha(1, 1)));
                square.addAction(Actions.after(Actions.fadeOut(0.5f)));
            } else if(random == 1) {
                square.setPosition(240,770);
                square.addAction(Actions.fadeIn(0.5f));
                square.addAction(Actions.after(Actions.alpha(1, 1)));
                square.addAction(Actions.after(Actions.fadeOut(0.5f)));
            } else if(random == 2) {
                square.setPosition(480,770);
                square.addAction(Actions.fadeIn(0.5f));
                square.addAction(Actions.after(Actions.alpha(1, 1)));
                square.addAction(Actions.after(Actions.fadeOut(0.5f)));
            } else if(random == 3) {
                square.setPosition(240,530);
                square.addAction(Actions.fadeIn(0.5f));
                square.addAction(Actions.after(Actions.alpha(1, 1)));
                square.addAction(Actions.after(Actions.fadeOut(0.5f)));
            } else if(random == 4) {
                square.setPosition(0,530);
                square.addAction(Actions.fadeIn(0.5f));
                square.addAction(Actions.after(Actions.alpha(1, 1)));
                square.addAction(Actions.after(Actions.fadeOut(0.5f)));
            } else if(random == 5) {
                square.setPosition(480,530);
                square.addAction(Actions.fadeIn(0.5f));
                square.addAction(Actions.after(Actions.alpha(1, 1)));
                square.addAction(Actions.after(Actions.fadeOut(0.5f)));
            } else if(random == 6) {
                square.setPosition(0,290);
                square.addAction(Actions.fadeIn(0.5f));
                square.addAction(Actions.after(Actions.alpha(1, 1)));
                square.addAction(Actions.after(Actions.fadeOut(0.5f)));
            } else if(random == 7) {
                square.setPosition(240,290);
                square.addAction(Actions.fadeIn(0.5f));
                square.addAction(Actions.after(Actions.alpha(1, 1)));
                square.addAction(Actions.after(Actions.fadeOut(0.5f)));
            } else if(random == 8) {
                square.setPosition(480,290);
                square.addAction(Actions.fadeIn(0.5f));
                square.addAction(Actions.after(Actions.alpha(1, 1)));
                square.addAction(Actions.after(Actions.fadeOut(0.5f)));
            }
        }

        // Advances every queued slide and fade by the frame's time; without it, no panel or flash
        // would ever move.
        stage.act();
        stage.draw();


    }

    @Override
    public void resize(int width, int height) {
        // Refits the 720 by 1200 world to the new window size.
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
        // A new tutorial is built for every visit, so the one left is released once this frame
        // is over; render may still be running when it switches screens.
        Gdx.app.postRunnable(this::dispose);
    }

    @Override
    public void dispose() {
        // Releases the stage with its batch and every texture the tutorial loaded.
        for (Image image : new Image[]{backButton, panel0, panel1, square, panel3, panel4, panel5, panel7,
                matchButton, matchButton2, correctImage, incorrectImage, panel9}) NBack.texture(image).dispose();
        nextTexture.dispose();
        nBackBoxTexture.dispose();
        stage.dispose();
    }
}
