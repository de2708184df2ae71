package com.bririvio.finalnback;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.RandomXS128;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.TimeUtils;
import com.bririvio.finalnback.desktop.PhoneServicesStandIn;

import java.io.IOException;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

/**
 * Runs the game on libGDX's headless backend, with GL20 mocked so that textures load and
 * shaders compile, and drives it as a player: clicks on actors and frames rendered in real time.
 */
class GameHarness {

    static HeadlessApplication app;
    static Path prefsDir;
    /** What the game posted to run after the frame: on the test's thread, as the game loop runs it. */
    static final List<Runnable> afterFrame = new ArrayList<Runnable>();

    /** A first start on fresh settings, with the stand-in services, as DesktopLauncher starts it. */
    static NBack start() {
        PhoneServicesStandIn services = new PhoneServicesStandIn();
        return start(services);
    }

    static NBack start(ShareInterface share) {
        if (app == null) {
            try {
                prefsDir = Files.createTempDirectory("nbackprefs");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // The headless backend keeps preferences under the home folder, so point it from there.
            config.preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(prefsDir).toString();
            app = new HeadlessApplication(new ApplicationAdapter() {}, config) {
                @Override
                public void postRunnable(Runnable runnable) {
                    afterFrame.add(runnable);
                }
            };
            GL20 gl = mock(GL20.class, withSettings().stubOnly().defaultAnswer(invocation -> {
                for (Object argument : invocation.getArguments()) {
                    if (argument instanceof IntBuffer) {
                        IntBuffer buffer = (IntBuffer) argument;
                        buffer.put(buffer.position(), 1);
                    }
                }
                Class<?> type = invocation.getMethod().getReturnType();
                if (type == int.class) return 1;
                if (type == String.class) return "name";
                return RETURNS_DEFAULTS.answer(invocation);
            }));
            Gdx.gl = gl;
            Gdx.gl20 = gl;
        }
        Gdx.app = app;
        Gdx.input = app.getInput();
        Gdx.audio = app.getAudio();
        Gdx.graphics = app.getGraphics();
        afterFrame.clear();
        Gdx.app.getPreferences("nbackprefs").clear();
        Gdx.app.getPreferences("nbackprefs").flush();
        MathUtils.random = new RandomXS128(11);
        NBack nback = new NBack(share, new PhoneServicesStandIn());
        nback.create();
        return nback;
    }

    /** Shows the session as the menu does, and presses Start session. */
    static PlayScreen open(NBack nback, PlayScreen play) {
        nback.playScreen = play;
        nback.setScreen(play);
        click(play.startSessionImage);
        return play;
    }

    /** Renders the session in real time until its game is saved, answering each new stimulus. */
    static int playToTheEnd(NBack nback, PlayScreen play, String mode, Runnable answer) {
        long end = TimeUtils.millis() + 30000;
        int shown = 0;
        while (!NBack.prefs.contains(mode + "GameNo") && TimeUtils.millis() < end) {
            render(nback);
            List<Integer> stimuli = play.positionTrue ? play.positionList : play.soundList;
            if (stimuli.size() > shown) {
                shown = stimuli.size();
                answer.run();
            }
            sleep(5);
        }
        return shown;
    }

    /** A press and release at the middle of the actor. */
    static void click(Actor actor) {
        Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        fire(actor, InputEvent.Type.touchDown, middle.x, middle.y);
        fire(actor, InputEvent.Type.touchUp, middle.x, middle.y);
    }

    static void fire(Actor actor, InputEvent.Type type, float stageX, float stageY) {
        InputEvent event = new InputEvent();
        event.setType(type);
        event.setStage(actor.getStage());
        event.setStageX(stageX);
        event.setStageY(stageY);
        event.setPointer(0);
        event.setButton(0);
        actor.fire(event);
    }

    /**
     * Renders frames, as the game loop does, until the condition holds; fails if it does not
     * within 10 s. Each frame moves animations on by the backend's frame time, however long it took.
     */
    static void renderUntil(NBack nback, BooleanSupplier condition) {
        long end = TimeUtils.millis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("still not so after 10 s", TimeUtils.millis() < end);
            render(nback);
            sleep(5);
        }
    }

    /** One frame of the game loop: the game renders, then what it posted runs. */
    static void render(NBack nback) {
        nback.render();
        List<Runnable> posted = new ArrayList<Runnable>(afterFrame);
        afterFrame.clear();
        for (Runnable runnable : posted) runnable.run();
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The graph's plotted points: the 10x10 images, in the order of the games. */
    static List<Actor> points(Graph graph) {
        List<Actor> points = new ArrayList<Actor>();
        for (Actor actor : graph.stage.getActors()) if (actor.getWidth() == 10 && actor.getHeight() == 10) points.add(actor);
        return points;
    }

    static Texture texture(Actor image) {
        Drawable drawable = ((Image) image).getDrawable();
        if (drawable instanceof SpriteDrawable) return ((SpriteDrawable) drawable).getSprite().getTexture();
        return NBack.texture((Image) image);
    }

    /** The number a row of digit images shows, read from which digit texture each one draws. */
    static String digits(Table table, Texture[] numbers) {
        StringBuilder shown = new StringBuilder();
        for (Actor child : table.getChildren()) {
            for (int digit = 0; digit < 10; digit++) {
                if (child instanceof Image && texture(child) == numbers[digit]) shown.append(digit);
            }
        }
        return shown.toString();
    }
}
