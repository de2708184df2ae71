/*
 * Draws a pannable progress chart for one game mode from saved preferences. Each stored game
 * becomes a dot whose height combines its n level and its percentage, with game numbers along the
 * bottom and n levels up the left side, all drawn from digit textures. The constructor runs
 * buildGraph to read the preferences and add every actor, then attaches a drag listener. That
 * listener pans the camera and moves the axis labels and controls by the same amount, so they hold
 * their place on screen. addNumberImage and addNumberImageForN each prepare per-digit Image arrays
 * and pass them to addNumber, which fills a Table with one image per decimal digit. hide schedules
 * dispose, which releases the textures and the stage.
 */
package com.bririvio.finalnback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.viewport.FitViewport;

import java.util.ArrayList;
import java.util.List;

public class Graph implements Screen {
    /**
     * World size is 720 by 1200 units, so the x value 360 used below is the horizontal centre and
     * stage.getHeight() is 1200.
     */
    Stage stage = new Stage(new FitViewport(720, 1200));
    /**
     * Read from preferences in buildGraph as the index of the last saved game, not the count of
     * games.
     */
    int numberOfGames = 0;
    Image backButton = new Image(new Texture("gameImages/mainmenu.png"));
    Image xAxisLabel = new Image(new Texture("xAxisLabel.png"));
    Image yAxisLabel = new Image(new Texture("yAxisLabel.png"));
    Image whiteBottom = new Image(new Texture("white.png"));
    /**
     * Scratch vector shared by all three drag callbacks: screen coordinates are written into it
     * and the camera unprojects it in place into world coordinates, flipping the top-down screen
     * y.
     */
    Vector3 unprojectVector = new Vector3(0, 0, 0);
    Vector2 dragStart = new Vector2(0, 0);
    Vector2 dragStop = new Vector2(0, 0);
    /**
     * Set only in dragStart, so every drag event measures its offset from the point where the drag
     * began.
     */
    Vector2 lastDragPoint = new Vector2(0, 0);

    /**
     * Labels for the n-level axis on the left; a drag moves them only horizontally, so they scroll
     * vertically with the graph but stay at the left edge.
     */
    List<Table> nTables = new ArrayList<Table>();
    /**
     * Labels for the game-number axis at the bottom; a drag moves them only vertically, so they
     * scroll sideways with the graph but stay at the bottom.
     */
    List<Table> numberTables = new ArrayList<Table>();

    /**
     * Digit textures 0 to 9, shared by every Image that addNumberImage and addNumberImageForN
     * create, and released in dispose.
     */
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
    /**
     * Every plotted point draws this one texture.
     */
    Texture plotTexture = new Texture("gameImages/black.png");

    NBack nback;
    /**
     * Selects the preference key prefix in getGamemodeString; the values 0 to 14 each map to one
     * prefix.
     */
    int gameMode;

    public Graph(NBack nbackRef, int mode){
        nback = nbackRef;
        gameMode = mode;

        // Runs before the fixed controls are added, and the stage draws actors in the order they
        // were added, so whiteBottom, added next, covers any graph actor below y 50.
        buildGraph();

        // Drag listener on the whole stage, so a drag anywhere pans the view; it holds three
        // callbacks that share the vectors declared above.
        stage.addListener(new DragListener( ) {
                              @Override
                              public void dragStart (InputEvent event, float x, float y, int pointer) {
                                  System.out.println("drag start!");
                                  // Gdx.input is used instead of the x and y parameters because
                                  // those are stage coordinates; the raw pointer position is
                                  // unprojected through the camera instead.
                                  unprojectVector.x = Gdx.input.getX();
                                  unprojectVector.y = Gdx.input.getY();
                                  stage.getCamera( ).unproject(unprojectVector);

                                  dragStart.x = unprojectVector.x;
                                  dragStart.y = unprojectVector.y;
                                  lastDragPoint.x = unprojectVector.x;
                                  lastDragPoint.y = unprojectVector.y;
                              }

                              @Override
                              public void drag(InputEvent event, float x, float y, int pointer) {
                                  unprojectVector.x = Gdx.input.getX();
                                  unprojectVector.y = Gdx.input.getY();
                                  stage.getCamera().unproject(unprojectVector);

                                  // The offset is measured against the starting point, so holding
                                  // the pointer away from where the drag began keeps panning on
                                  // each event. Each event moves a tenth of that offset; for
                                  // example, a start at (100, 500) and a current point at (150,
                                  // 500) pans the camera 5 units left.
                                  float xDifference = unprojectVector.x - lastDragPoint.x;
                                  float yDifference = unprojectVector.y - lastDragPoint.y;

                                  // Pan the camera and keep the axis labels and controls fixed on screen
                                  stage.getCamera().translate(-xDifference/10, -yDifference/10, 0);

                                  // Each actor below is moved by the same amount as the camera, so
                                  // its on-screen position stays put along the axes it is moved
                                  // on.
                                  int i;
                                  for (i=0; i<nTables.size(); i++){
                                      nTables.get(i).moveBy(-xDifference/10, 0);
                                  }
                                  for (i=0; i<numberTables.size(); i++){
                                      numberTables.get(i).moveBy(0, -yDifference/10);
                                  }

                                  backButton.moveBy(-xDifference/10, -yDifference/10);
                                  yAxisLabel.moveBy(-xDifference/10, -yDifference/10);
                                  xAxisLabel.moveBy(-xDifference/10, -yDifference/10);
                                  whiteBottom.moveBy(-xDifference/10, -yDifference/10);
                              }
                              @Override
                              public void dragStop (InputEvent event, float x, float y, int pointer) {
                                  System.out.println("drag stop!");
                                  unprojectVector.x = Gdx.input.getX();
                                  unprojectVector.y = Gdx.input.getY();
                                  stage.getCamera( ).unproject(unprojectVector);

                                  dragStop.x = unprojectVector.x;
                                  dragStop.y = unprojectVector.y;

                                  // Straight-line distance between the world points where the drag
                                  // began and ended; it is only printed, and nothing else reads
                                  // dragStop.
                                  float distance = Vector2.dst(dragStart.x, dragStart.y, dragStop.x, dragStop.y);
                                  System.out.println("drag distance: " + distance);
                              }
                          }
        );

        // A 10000 by 500 strip spanning y from -450 to 50, far wider than the 720-unit view, so
        // horizontal panning does not expose its ends quickly.
        whiteBottom.setSize(10000, 500);
        whiteBottom.setPosition(-500, -450);
        stage.addActor(whiteBottom);

        stage.addActor(backButton);
        // Alpha starts at 0 so the fadeIn action, which stage.act advances each frame in render,
        // brings the button in over 0.8 seconds.
        backButton.getColor().a = 0;
        // Centred horizontally on the 720-unit world width, below the y=0 baseline of the graph.
        backButton.setPosition(360-(backButton.getWidth()/2), -150);
        backButton.addAction(Actions.fadeIn(0.8f));
        backButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent e, float x, float y){
                // Switches to the menu; hide on this screen then schedules dispose, so this Graph
                // must not be shown again afterwards.
                nback.setScreen(nback.menuScreen);
            }
        });

        xAxisLabel.setPosition(180, -30);
        stage.addActor(xAxisLabel);

        yAxisLabel.setPosition(-10, 360 + (yAxisLabel.getHeight()/2));
        stage.addActor(yAxisLabel);

        // Lowers the camera by 1200/6 = 200 units, moving the visible range from y 0–1200 to y
        // -200–1000, so the back button at y -150 and the x label at y -30 come into view.
        stage.getCamera().translate(0, -(stage.getHeight()/6), 0);
    }

    private void buildGraph(){
        String gamemodeString = getGamemodeString();

        // Preferences getInteger returns 0 for a missing key, which is why the contains check
        // below is needed to tell one saved game from none. For mode 0 the key is
        // "singlePositionGameNo".
        numberOfGames = NBack.prefs.getInteger(gamemodeString + "GameNo");

        // The count is the index of the last game, so 0 means one game. A mode with no saved
        // game has no key and draws no points or labels.
        if (NBack.prefs.contains(gamemodeString + "GameNo")) {
            System.out.println(gamemodeString + ": " + numberOfGames);
            int i;
            // The loop runs up to and including numberOfGames because it holds the last game's
            // index; with numberOfGames 3 it labels games 0, 1, 2 and 3.
            for (i=0; i<numberOfGames+1; i++){
                addNumberImage(i);
                System.out.println("Game no. " + i + ": (n = " + NBack.prefs.getInteger(gamemodeString + "Game" + i + "n") + ") " + NBack.prefs.getFloat(gamemodeString + "Game" + i + "%") + "%");
            }

            // Starts at 1, so at least the n=1 label is drawn even when every stored level is 0 or
            // lower. Ties also reassign, which leaves the value unchanged.
            int highestNLevel = 1;
            for (i=0; i<numberOfGames+1; i++){
                if (highestNLevel <= NBack.prefs.getInteger(gamemodeString + "Game" + i + "n")){
                    highestNLevel = NBack.prefs.getInteger(gamemodeString + "Game" + i + "n");
                    System.out.println("highestnLevel: " + highestNLevel);
                }
            }

            System.out.println("highest n level: " + highestNLevel);
            // Labels run from 1 to the highest level seen; with stored levels 2, 4 and 3, labels 1
            // to 4 are added.
            for (i=1; i<highestNLevel+1; i++){
                addNumberImageForN(i);
            }

            float xPos, yPos;
            for (i=0; i<numberOfGames+1; i++){
                // The label table for game i starts at i*100+100 and is 100 wide, so its centre is
                // i*100+150; the 10-wide dot at i*100+145 shares that centre.
                xPos = (i*100 + 145);
                // Each n level takes a 120-unit band, and the percentage places the dot within it.
                // For example, n=2 at 50% gives 240 + 60 - 15 = 285. Per-game keys look like
                // "singlePositionGame2n" and "singlePositionGame2%".
                yPos = (NBack.prefs.getInteger(gamemodeString + "Game" + i + "n") * 120);
                yPos = yPos + (120*NBack.prefs.getFloat(gamemodeString + "Game" + i + "%") / 100);
                yPos = yPos - 15;

                // Every dot gets its own Image, but all of them share plotTexture, which is
                // disposed only once, in dispose.
                Image plotImage = new Image(plotTexture);
                plotImage.setSize(10, 10);
                plotImage.setPosition(xPos, yPos);
                stage.addActor(plotImage);

                System.out.println("gamenumber " + i + ": " + NBack.prefs.getInteger(gamemodeString + "Game" + i + "n") + " at " + yPos);
            }
        }
    }

    /**
     * Builds the left-axis label for one n level, handling up to three digits, and places it at
     * the height of that level's band.
     */
    private void addNumberImageForN(int n){
        Table table = new Table();
        nTables.add(table);
        // Each digit position needs its own Image instances, because a scene2d actor can have only
        // one parent. A number with a repeated digit, such as 11, needs two separate images for
        // the two 1s.
        Image[] firstNumberArray = new Image[10];
        Image[] secondNumberArray = new Image[10];
        Image[] thirdNumberArray = new Image[10];
        Image[] fourthNumberArray = new Image[10];
        Image[] fifthNumberArray = new Image[10];

        firstNumberArray[0] = new Image(number0);
        firstNumberArray[1] = new Image(number1);
        firstNumberArray[2] = new Image(number2);
        firstNumberArray[3] = new Image(number3);
        firstNumberArray[4] = new Image(number4);
        firstNumberArray[5] = new Image(number5);
        firstNumberArray[6] = new Image(number6);
        firstNumberArray[7] = new Image(number7);
        firstNumberArray[8] = new Image(number8);
        firstNumberArray[9] = new Image(number9);


        // The second array is filled only when the number has at least two digits, and likewise
        // for the third below. The fourth and fifth arrays stay all null here, so this method fits
        // only values below 1000.
        if (n > 9) {
            secondNumberArray[0] = new Image(number0);
            secondNumberArray[1] = new Image(number1);
            secondNumberArray[2] = new Image(number2);
            secondNumberArray[3] = new Image(number3);
            secondNumberArray[4] = new Image(number4);
            secondNumberArray[5] = new Image(number5);
            secondNumberArray[6] = new Image(number6);
            secondNumberArray[7] = new Image(number7);
            secondNumberArray[8] = new Image(number8);
            secondNumberArray[9] = new Image(number9);
        }
        if (n > 99) {
            thirdNumberArray[0] = new Image(number0);
            thirdNumberArray[1] = new Image(number1);
            thirdNumberArray[2] = new Image(number2);
            thirdNumberArray[3] = new Image(number3);
            thirdNumberArray[4] = new Image(number4);
            thirdNumberArray[5] = new Image(number5);
            thirdNumberArray[6] = new Image(number6);
            thirdNumberArray[7] = new Image(number7);
            thirdNumberArray[8] = new Image(number8);
            thirdNumberArray[9] = new Image(number9);
        }

        addNumber(n, table, firstNumberArray, secondNumberArray, thirdNumberArray, fourthNumberArray, fifthNumberArray);

        stage.addActor(table);

        table.setSize(100, 40);
        // The 40-tall table runs from y n*120+30 to n*120+70, inside the band for level n; a level
        // 3 label spans y 390 to 430.
        table.setPosition(20, (n * 120) + 30);
    }

    /**
     * Builds the bottom-axis label for one game index, handling up to five digits, with labels
     * spaced 100 units apart at y 50.
     */
    private void addNumberImage(int gameNumber){
        Table table = new Table();
        numberTables.add(table);
        Image[] firstNumberArray = new Image[10];
        Image[] secondNumberArray = new Image[10];
        Image[] thirdNumberArray = new Image[10];
        Image[] fourthNumberArray = new Image[10];
        Image[] fifthNumberArray = new Image[10];

        firstNumberArray[0] = new Image(number0);
        firstNumberArray[1] = new Image(number1);
        firstNumberArray[2] = new Image(number2);
        firstNumberArray[3] = new Image(number3);
        firstNumberArray[4] = new Image(number4);
        firstNumberArray[5] = new Image(number5);
        firstNumberArray[6] = new Image(number6);
        firstNumberArray[7] = new Image(number7);
        firstNumberArray[8] = new Image(number8);
        firstNumberArray[9] = new Image(number9);


        // Same per-position filling as in addNumberImageForN, extended to five digits to match the
        // largest range addNumber handles.
        if (gameNumber > 9) {
            secondNumberArray[0] = new Image(number0);
            secondNumberArray[1] = new Image(number1);
            secondNumberArray[2] = new Image(number2);
            secondNumberArray[3] = new Image(number3);
            secondNumberArray[4] = new Image(number4);
            secondNumberArray[5] = new Image(number5);
            secondNumberArray[6] = new Image(number6);
            secondNumberArray[7] = new Image(number7);
            secondNumberArray[8] = new Image(number8);
            secondNumberArray[9] = new Image(number9);
        }
        if (gameNumber > 99) {
            thirdNumberArray[0] = new Image(number0);
            thirdNumberArray[1] = new Image(number1);
            thirdNumberArray[2] = new Image(number2);
            thirdNumberArray[3] = new Image(number3);
            thirdNumberArray[4] = new Image(number4);
            thirdNumberArray[5] = new Image(number5);
            thirdNumberArray[6] = new Image(number6);
            thirdNumberArray[7] = new Image(number7);
            thirdNumberArray[8] = new Image(number8);
            thirdNumberArray[9] = new Image(number9);
        }
        if (gameNumber > 999) {
            fourthNumberArray[0] = new Image(number0);
            fourthNumberArray[1] = new Image(number1);
            fourthNumberArray[2] = new Image(number2);
            fourthNumberArray[3] = new Image(number3);
            fourthNumberArray[4] = new Image(number4);
            fourthNumberArray[5] = new Image(number5);
            fourthNumberArray[6] = new Image(number6);
            fourthNumberArray[7] = new Image(number7);
            fourthNumberArray[8] = new Image(number8);
            fourthNumberArray[9] = new Image(number9);
        }
        if (gameNumber > 9999) {
            fifthNumberArray[0] = new Image(number0);
            fifthNumberArray[1] = new Image(number1);
            fifthNumberArray[2] = new Image(number2);
            fifthNumberArray[3] = new Image(number3);
            fifthNumberArray[4] = new Image(number4);
            fifthNumberArray[5] = new Image(number5);
            fifthNumberArray[6] = new Image(number6);
            fifthNumberArray[7] = new Image(number7);
            fifthNumberArray[8] = new Image(number8);
            fifthNumberArray[9] = new Image(number9);
        }

        addNumber(gameNumber, table, firstNumberArray, secondNumberArray, thirdNumberArray, fourthNumberArray, fifthNumberArray);

        stage.addActor(table);

        table.setSize(100, 40);
        // Game 0's label starts at x 100, game 1's at 200, and so on, keeping each label under its
        // plotted dot.
        table.setPosition((gameNumber*100)+100, 50);
    }

    /**
     * Splits score into decimal digits and adds one Image per digit to the table, left to right,
     * taking the digit at position k from the k-th array. The caller must have filled every array
     * up to the number's digit count. Negative values and values of 100000 or more add nothing.
     */
    public void addNumber(int score, Table table, Image[] firstNumberA, Image[] secondNumberA, Image[] thirdNumberA, Image[] fourthNumberA, Image[] fifthNumberA) {
        // A single-digit score, including 0, is drawn from the first array alone.
        if (score < 10) {
            if (score == 0) {
                table.add(firstNumberA[0]);
            } else if (score == 1) {
                table.add(firstNumberA[1]);
            } else if (score == 2) {
                table.add(firstNumberA[2]);
            } else if (score == 3) {
                table.add(firstNumberA[3]);
            } else if (score == 4) {
                table.add(firstNumberA[4]);
            } else if (score == 5) {
                table.add(firstNumberA[5]);
            } else if (score == 6) {
                table.add(firstNumberA[6]);
            } else if (score == 7) {
                table.add(firstNumberA[7]);
            } else if (score == 8) {
                table.add(firstNumberA[8]);
            } else if (score == 9) {
                table.add(firstNumberA[9]);
            }
        } else if ((score > 9) && (score < 100)) {
            // Digits are read from the decimal string. The leading digit can't be 0, so the
            // first-digit chains start at 1. For example, 47 adds firstNumberA[4] then
            // secondNumberA[7].
            String number = String.valueOf(score);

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
        } else if ((score > 99) && (score < 1000)) {
            // For example, 305 becomes '3', '0', '5' and adds firstNumberA[3], secondNumberA[0]
            // and thirdNumberA[5].
            String number = String.valueOf(score);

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
        } else if ((score > 999) && (score < 10000)) {
            // Four-digit branch; only addNumberImage fills fourthNumberA, so only game-number
            // labels reach it safely.
            String number = String.valueOf(score);

            int first = Integer.parseInt(Character.toString(number.charAt(0)));
            int second = Integer.parseInt(Character.toString(number.charAt(1)));
            int third = Integer.parseInt(Character.toString(number.charAt(2)));
            int fourth = Integer.parseInt(Character.toString(number.charAt(3)));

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

            if (fourth == 0) {
                table.add(fourthNumberA[0]);
            } else if (fourth == 1) {
                table.add(fourthNumberA[1]);
            } else if (fourth == 2) {
                table.add(fourthNumberA[2]);
            } else if (fourth == 3) {
                table.add(fourthNumberA[3]);
            } else if (fourth == 4) {
                table.add(fourthNumberA[4]);
            } else if (fourth == 5) {
                table.add(fourthNumberA[5]);
            } else if (fourth == 6) {
                table.add(fourthNumberA[6]);
            } else if (fourth == 7) {
                table.add(fourthNumberA[7]);
            } else if (fourth == 8) {
                table.add(fourthNumberA[8]);
            } else if (fourth == 9) {
                table.add(fourthNumberA[9]);
            }
        } else if ((score > 9999) && (score < 100000)) {
            // Five-digit branch, up to 99999; anything larger matches no branch and leaves the
            // table empty.
            String number = String.valueOf(score);

            int first = Integer.parseInt(Character.toString(number.charAt(0)));
            int second = Integer.parseInt(Character.toString(number.charAt(1)));
            int third = Integer.parseInt(Character.toString(number.charAt(2)));
            int fourth = Integer.parseInt(Character.toString(number.charAt(3)));
            int fifth = Integer.parseInt(Character.toString(number.charAt(4)));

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

            if (fourth == 0) {
                table.add(fourthNumberA[0]);
            } else if (fourth == 1) {
                table.add(fourthNumberA[1]);
            } else if (fourth == 2) {
                table.add(fourthNumberA[2]);
            } else if (fourth == 3) {
                table.add(fourthNumberA[3]);
            } else if (fourth == 4) {
                table.add(fourthNumberA[4]);
            } else if (fourth == 5) {
                table.add(fourthNumberA[5]);
            } else if (fourth == 6) {
                table.add(fourthNumberA[6]);
            } else if (fourth == 7) {
                table.add(fourthNumberA[7]);
            } else if (fourth == 8) {
                table.add(fourthNumberA[8]);
            } else if (fourth == 9) {
                table.add(fourthNumberA[9]);
            }

            if (fifth == 0) {
                table.add(fifthNumberA[0]);
            } else if (fifth == 1) {
                table.add(fifthNumberA[1]);
            } else if (fifth == 2) {
                table.add(fifthNumberA[2]);
            } else if (fifth == 3) {
                table.add(fifthNumberA[3]);
            } else if (fifth == 4) {
                table.add(fifthNumberA[4]);
            } else if (fifth == 5) {
                table.add(fifthNumberA[5]);
            } else if (fifth == 6) {
                table.add(fifthNumberA[6]);
            } else if (fifth == 7) {
                table.add(fifthNumberA[7]);
            } else if (fifth == 8) {
                table.add(fifthNumberA[8]);
            } else if (fifth == 9) {
                table.add(fifthNumberA[9]);
            }
        }
    }

    @Override
    public void show() {
        // Routes input to the stage so the drag listener and the back button's click listener
        // receive events.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        // Clears to white to match whiteBottom, then act advances actions such as the button fade
        // before draw renders the actors.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);

        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Called without centring the camera, so a resize keeps the current pan position instead
        // of snapping the view back.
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
        // A new Graph is built for every visit, so the one left is released once this frame is
        // over.
        Gdx.app.postRunnable(this::dispose);
    }

    @Override
    public void dispose() {
        // Releases the stage with its batch and every texture the graph loaded.
        for (Image image : new Image[]{backButton, xAxisLabel, yAxisLabel, whiteBottom}) NBack.texture(image).dispose();
        for (Texture texture : new Texture[]{number0, number1, number2, number3, number4, number5, number6,
                number7, number8, number9, plotTexture}) texture.dispose();
        stage.dispose();
    }

    /**
     * Maps gameMode to the prefix shared by every preference key this screen reads; values outside
     * 0 to 14 match no branch and return the initial value.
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
        } else if (gameMode == 5) {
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
