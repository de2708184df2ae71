/*
 * Shows the saved history of one game mode as a scrollable list, one row per game giving its
 * index, its n level and its score percentage, all drawn with digit images instead of a font. The
 * constructor stores the mode and calls buildList, which reads the game count and each game's
 * values from NBack.prefs and calls addNumberImage once per game. addNumberImage creates fresh
 * Image actors over the shared digit textures, and addNumber splits each value into decimal digits
 * and appends one image per digit to a row table. A fading back button returns to the menu screen.
 * show sends input to the stage, and hide schedules dispose, which releases the textures and the
 * stage.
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
import com.badlogic.gdx.utils.viewport.FitViewport;

public class ProgressListScreen implements Screen{
	/**
	 * Wraps mainTable so the rows can scroll inside a 620 by 1000 area below the two header
	 * images.
	 */
	ScrollPane scrollpane;
	/**
	 * Lays everything out in a 720 by 1200 virtual space that FitViewport scales to the window
	 * while keeping the aspect ratio, so every position and size below is in these units.
	 */
	Stage stage = new Stage(new FitViewport(720,1200));
	NBack nback;
	int gameMode;
	/**
	 * Holds the index of the last saved game as read by buildList, so the list has this value plus
	 * one rows.
	 */
	int numberOfGames = 0;
	Image backButton = new Image(new Texture("gameImages/mainmenu.png"));
	Image gameNumber = new Image(new Texture("buttons/gameNumber.png"));
	Texture nequals = new Texture("buttons/nequals.png");
	Texture percentEquals = new Texture("buttons/percentEquals.png");
	/**
	 * Receives one row per saved game, each with five cells: the game number, the n label, the n
	 * digits, the percent label and the percent digits.
	 */
	Table mainTable = new Table();
	
	/**
	 * Loaded once and shared, since addNumberImage wraps these ten textures in many Image actors;
	 * dispose releases each texture here once rather than once per image.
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
	/**Constructor for the progress screen
	 */
	public ProgressListScreen(final NBack nbackRef, int mode) {
		
		nback = nbackRef;
		gameMode = mode;
		
		
		// buildList reads gameMode, so the mode must be assigned before this call.
		buildList();
		stage.addActor(backButton);
		// Alpha starts at 0 so the button fades in over 0.8 seconds; the action only advances
		// while render calls stage.act.
		backButton.getColor().a = 0f;
		// Positions are in the 720 by 1200 virtual units with y pointing up, so y 1050 keeps the
		// button and the header above the scroll pane, which ends at y 1000.
		backButton.setPosition(350, 1050);
		backButton.addAction(Actions.fadeIn(.8f));
		backButton.addListener(new ClickListener() {
		    
		    	public void clicked (InputEvent event, float x, float y) {
		    		// Returns to the menu screen held by nback; this screen object is not reused,
		    		// and hide() releases it.
		    		nback.setScreen(nback.menuScreen);
		    	}
		    });	
		
		// The header image sits at the left edge at the same height as the back button.
		stage.addActor(gameNumber);
		gameNumber.setPosition(0, 1050);
		
		
	}
	/**
	 * Reads the stored game count for the current mode and fills mainTable with one row per game
	 * inside a scroll pane. It must run after gameMode is set and before the stage is drawn,
	 * because it adds the scroll pane to the stage.
	 */
	private void buildList() {
		String gamemodeString = getGamemodeString();
		// The count is stored under the mode prefix plus "GameNo", for example
		// "singlePositionGameNo" for mode 0. It is the index of the last game, so 0 means one
		// game; a mode with no saved games has no key and builds no rows.
		numberOfGames = NBack.prefs.getInteger(gamemodeString + "GameNo");
		
		scrollpane = new ScrollPane(mainTable);
		
		mainTable.left();
		// The height is 40 units per stored index plus 1, so an index of 4 gives 161.
		mainTable.setSize(720, numberOfGames*40+1);	
		
		scrollpane.setPosition(100, 0); 
		stage.addActor(scrollpane);
		scrollpane.setSize(620, 1000);
		
		// getInteger returns 0 for a missing key, so without this check a mode with no history
		// would still build a row for game 0 from default values.
		if(NBack.prefs.contains(gamemodeString + "GameNo")) {
		System.out.println(gamemodeString + ": " + numberOfGames + "" + 1);
		// The bound is inclusive, so the loop runs from 0 to numberOfGames, for example 0 to 4
		// when the stored value is 4.
		for(int i = 0; i<numberOfGames+1; i++) {
			// Writes each game's stored n and percentage to standard output as the list is built.
			System.out.println("Game no. " + i + ": (n = " + NBack.prefs.getInteger(gamemodeString+"Game"+i+"n") +  ") " +NBack.prefs.getFloat(gamemodeString+"Game"+i+"%")+"%");
			
			// Each game's values sit under the mode prefix, "Game", the index and a suffix, for
			// example "singlePositionGame3n" for n and "singlePositionGame3%" for the percentage
			// of game 3 in mode 0.
			addNumberImage(i, mainTable, NBack.prefs.getInteger(gamemodeString+"Game"+i+"n"), NBack.prefs.getFloat(gamemodeString+"Game"+i+"%"));
		}
		}
	}
	/**
	 * Builds one row of mainTable from a game's index, its n and its percentage. Each digit
	 * position gets its own array of fresh Image actors because a scene2d actor has only one
	 * parent: reusing one image for both digits of 11 would pull it out of the first cell. The
	 * arrays for the higher positions of the game number are filled only when the number has that
	 * many digits, so their null entries are never read by addNumber.
	 */
	private void addNumberImage(int gameNumber, Table mainTable, int nNo, float percent) {
		
		//make all the tables
		Table table = new Table();
		// Separate tables hold the n digits and the percent digits, so each value stays in a
		// single cell of mainTable.
		Table nTable = new Table();
		Table percentTable = new Table();
		
		Image[] firstNumberArray = new Image[10];
		Image[] secondNumberArray = new Image[10];
		Image[] thirdNumberArray = new Image[10];
		Image[] fourthNumberArray = new Image[10];
		Image[] fifthNumberArray = new Image[10];
		
		Image[] firstNumberArray2 = new Image[10];
		Image[] secondNumberArray2 = new Image[10];
		
		Image[] firstNumberArray3 = new Image[10];
		Image[] secondNumberArray3 = new Image[10];
		Image[] thirdNumberArray3 = new Image[10];
		
		//first manage the game's number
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
		
		// A second digit position is only needed from 10 on; for example game 12 reads
		// secondNumberArray[2].
		if(gameNumber>9) {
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
		
		if(gameNumber > 99) {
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
		
		if(gameNumber > 999) {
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
		
		if(gameNumber > 9999) {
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
		//NNO -----------------------------------------------------------------------------------------------------------------------
		firstNumberArray2[0] = new Image(number0);
		firstNumberArray2[1] = new Image(number1);
		firstNumberArray2[2] = new Image(number2);
		firstNumberArray2[3] = new Image(number3);
		firstNumberArray2[4] = new Image(number4);
		firstNumberArray2[5] = new Image(number5);
		firstNumberArray2[6] = new Image(number6);
		firstNumberArray2[7] = new Image(number7);
		firstNumberArray2[8] = new Image(number8);
		firstNumberArray2[9] = new Image(number9);
		
		if(nNo > 9) {
			secondNumberArray2[0] = new Image(number0);
			secondNumberArray2[1] = new Image(number1);
			secondNumberArray2[2] = new Image(number2);
			secondNumberArray2[3] = new Image(number3);
			secondNumberArray2[4] = new Image(number4);
			secondNumberArray2[5] = new Image(number5);
			secondNumberArray2[6] = new Image(number6);
			secondNumberArray2[7] = new Image(number7);
			secondNumberArray2[8] = new Image(number8);
			secondNumberArray2[9] = new Image(number9);
		}
		//PERCENT ----------------------------------------------------------------------------------------------------------------------
		
		firstNumberArray3[0] = new Image(number0);
		firstNumberArray3[1] = new Image(number1);
		firstNumberArray3[2] = new Image(number2);
		firstNumberArray3[3] = new Image(number3);
		firstNumberArray3[4] = new Image(number4);
		firstNumberArray3[5] = new Image(number5);
		firstNumberArray3[6] = new Image(number6);
		firstNumberArray3[7] = new Image(number7);
		firstNumberArray3[8] = new Image(number8);
		firstNumberArray3[9] = new Image(number9);
		
		// The percentage always gets all three positions, so a score of 100 can be drawn.
		secondNumberArray3[0] = new Image(number0);
		secondNumberArray3[1] = new Image(number1);
		secondNumberArray3[2] = new Image(number2);
		secondNumberArray3[3] = new Image(number3);
		secondNumberArray3[4] = new Image(number4);
		secondNumberArray3[5] = new Image(number5);
		secondNumberArray3[6] = new Image(number6);
		secondNumberArray3[7] = new Image(number7);
		secondNumberArray3[8] = new Image(number8);
		secondNumberArray3[9] = new Image(number9);
		
		thirdNumberArray3[0] = new Image(number0);
		thirdNumberArray3[1] = new Image(number1);
		thirdNumberArray3[2] = new Image(number2);
		thirdNumberArray3[3] = new Image(number3);
		thirdNumberArray3[4] = new Image(number4);
		thirdNumberArray3[5] = new Image(number5);
		thirdNumberArray3[6] = new Image(number6);
		thirdNumberArray3[7] = new Image(number7);
		thirdNumberArray3[8] = new Image(number8);
		thirdNumberArray3[9] = new Image(number9);
	
		//Since all arrays are made, we now call a method to add the numbers
		addNumber(gameNumber, table, firstNumberArray, secondNumberArray, thirdNumberArray, fourthNumberArray, fifthNumberArray);
		// The padding of 40 around the game number cell also sets the spacing between rows.
		mainTable.add(table).pad(40);
		 
		Image nequalsImage = new Image(nequals);
		mainTable.add(nequalsImage);
		// Only two digit positions are passed for n, and the third to fifth are null, so n must
		// stay below 100 here.
		addNumber(nNo,nTable,firstNumberArray2, secondNumberArray2, null, null, null);
		mainTable.add(nTable).pad(10).padRight(30);
		
		Image percentEqualsImage = new Image(percentEquals);
		mainTable.add(percentEqualsImage);
		// The cast drops the fraction, so 87.9 percent is shown as 87.
		addNumber((int) percent,percentTable,firstNumberArray3, secondNumberArray3, thirdNumberArray3, null, null);
		// row() ends this game's row, so the next call to addNumberImage starts on a new line.
		mainTable.add(percentTable).row();
		
		table.setSize(720,40);
	}
		
	/**
	 * Appends one image per decimal digit of score to table, using firstNumberA for the leading
	 * digit, secondNumberA for the next and so on. The branch is chosen by magnitude, then the
	 * value is turned into a decimal string and each character is parsed back into a digit.
	 * Negative values and values above 99999 match no digit test or no branch, so nothing is
	 * added. Each array used must hold images for every digit that can occur in its position.
	 */
	public void addNumber(int score, Table table, Image[] firstNumberA, Image[] secondNumberA, Image[] thirdNumberA, Image[] fourthNumberA, Image[] fifthNumberA) {
		if(score < 10) {
			// A single digit, including 0, is taken straight from the first array.
			if (score == 0 ) table.add(firstNumberA[0]);
			else if (score == 1 ) table.add(firstNumberA[1]);
			else if (score == 2 ) table.add(firstNumberA[2]);
			else if (score == 3 ) table.add(firstNumberA[3]);
			else if (score == 4 ) table.add(firstNumberA[4]);
			else if (score == 5 ) table.add(firstNumberA[5]);
			else if (score == 6 ) table.add(firstNumberA[6]);
			else if (score == 7 ) table.add(firstNumberA[7]);
			else if (score == 8 ) table.add(firstNumberA[8]);
			else if (score == 9 ) table.add(firstNumberA[9]);
		}
		else if(score > 9 && score<100) {
			String number = String.valueOf(score);
			// The digits come from the decimal string, for example 47 becomes '4' and '7', then 4
			// and 7.
			int first = Integer.parseInt(Character.toString(number.charAt(0)));
			int second = Integer.parseInt(Character.toString(number.charAt(1)));
			
			// The leading digit of a number with two or more digits is never 0, so index 0 is not
			// checked.
			if (first == 1 ) table.add(firstNumberA[1]);
			else if (first == 2 ) table.add(firstNumberA[2]);
			else if (first == 3 ) table.add(firstNumberA[3]);
			else if (first == 4 ) table.add(firstNumberA[4]);
			else if (first == 5 ) table.add(firstNumberA[5]);
			else if (first == 6 ) table.add(firstNumberA[6]);
			else if (first == 7 ) table.add(firstNumberA[7]);
			else if (first == 8 ) table.add(firstNumberA[8]);
			else if (first == 9 ) table.add(firstNumberA[9]);
			
			// The second digit comes from a separate array, so a value such as 44 uses two
			// distinct actors.
			if (second == 0 ) table.add(secondNumberA[0]);
			else if (second == 1 ) table.add(secondNumberA[1]);
			else if (second == 2 ) table.add(secondNumberA[2]);
			else if (second == 3 ) table.add(secondNumberA[3]);
			else if (second == 4 ) table.add(secondNumberA[4]);
			else if (second == 5 ) table.add(secondNumberA[5]);
			else if (second == 6 ) table.add(secondNumberA[6]);
			else if (second == 7 ) table.add(secondNumberA[7]);
			else if (second == 8 ) table.add(secondNumberA[8]);
			else if (second == 9 ) table.add(secondNumberA[9]);
		}

		else if(score > 99 && score < 1000) {
			// For a score of 100 this gives 1, 0 and 0, which are drawn from firstNumberA[1],
			// secondNumberA[0] and thirdNumberA[0].
			String number = String.valueOf(score);
			int first = Integer.parseInt(Character.toString(number.charAt(0)));
			int second = Integer.parseInt(Character.toString(number.charAt(1)));
			int third = Integer.parseInt(Character.toString(number.charAt(2)));
			
			if (first == 1 ) table.add(firstNumberA[1]);
			else if (first == 2 ) table.add(firstNumberA[2]);
			else if (first == 3 ) table.add(firstNumberA[3]);
			else if (first == 4 ) table.add(firstNumberA[4]);
			else if (first == 5 ) table.add(firstNumberA[5]);
			else if (first == 6 ) table.add(firstNumberA[6]);
			else if (first == 7 ) table.add(firstNumberA[7]);
			else if (first == 8 ) table.add(firstNumberA[8]);
			else if (first == 9 ) table.add(firstNumberA[9]);
			
			if (second == 0 ) table.add(secondNumberA[0]);
			else if (second == 1 ) table.add(secondNumberA[1]);
			else if (second == 2 ) table.add(secondNumberA[2]);
			else if (second == 3 ) table.add(secondNumberA[3]);
			else if (second == 4 ) table.add(secondNumberA[4]);
			else if (second == 5 ) table.add(secondNumberA[5]);
			else if (second == 6 ) table.add(secondNumberA[6]);
			else if (second == 7 ) table.add(secondNumberA[7]);
			else if (second == 8 ) table.add(secondNumberA[8]);
			else if (second == 9 ) table.add(secondNumberA[9]);
			
			if (third == 0 ) table.add(thirdNumberA[0]);
			else if (third == 1 ) table.add(thirdNumberA[1]);
			else if (third == 2 ) table.add(thirdNumberA[2]);
			else if (third == 3 ) table.add(thirdNumberA[3]);
			else if (third == 4 ) table.add(thirdNumberA[4]);
			else if (third == 5 ) table.add(thirdNumberA[5]);
			else if (third == 6 ) table.add(thirdNumberA[6]);
			else if (third == 7 ) table.add(thirdNumberA[7]);
			else if (third == 8 ) table.add(thirdNumberA[8]);
			else if (third == 9 ) table.add(thirdNumberA[9]);
		}
		
		else if(score > 999 && score < 10000) {
			// Four digits need fourthNumberA, which addNumberImage fills only for game numbers
			// above 999.
			String number = String.valueOf(score);
			int first = Integer.parseInt(Character.toString(number.charAt(0)));
			int second = Integer.parseInt(Character.toString(number.charAt(1)));
			int third = Integer.parseInt(Character.toString(number.charAt(2)));
			int fourth = Integer.parseInt(Character.toString(number.charAt(3)));
			
			if (first == 1 ) table.add(firstNumberA[1]);
			else if (first == 2 ) table.add(firstNumberA[2]);
			else if (first == 3 ) table.add(firstNumberA[3]);
			else if (first == 4 ) table.add(firstNumberA[4]);
			else if (first == 5 ) table.add(firstNumberA[5]);
			else if (first == 6 ) table.add(firstNumberA[6]);
			else if (first == 7 ) table.add(firstNumberA[7]);
			else if (first == 8 ) table.add(firstNumberA[8]);
			else if (first == 9 ) table.add(firstNumberA[9]);
			
			if (second == 0 ) table.add(secondNumberA[0]);
			else if (second == 1 ) table.add(secondNumberA[1]);
			else if (second == 2 ) table.add(secondNumberA[2]);
			else if (second == 3 ) table.add(secondNumberA[3]);
			else if (second == 4 ) table.add(secondNumberA[4]);
			else if (second == 5 ) table.add(secondNumberA[5]);
			else if (second == 6 ) table.add(secondNumberA[6]);
			else if (second == 7 ) table.add(secondNumberA[7]);
			else if (second == 8 ) table.add(secondNumberA[8]);
			else if (second == 9 ) table.add(secondNumberA[9]);
			
			if (third == 0 ) table.add(thirdNumberA[0]);
			else if (third == 1 ) table.add(thirdNumberA[1]);
			else if (third == 2 ) table.add(thirdNumberA[2]);
			else if (third == 3 ) table.add(thirdNumberA[3]);
			else if (third == 4 ) table.add(thirdNumberA[4]);
			else if (third == 5 ) table.add(thirdNumberA[5]);
			else if (third == 6 ) table.add(thirdNumberA[6]);
			else if (third == 7 ) table.add(thirdNumberA[7]);
			else if (third == 8 ) table.add(thirdNumberA[8]);
			else if (third == 9 ) table.add(thirdNumberA[9]);
			
			if (fourth == 0 ) table.add(fourthNumberA[0]);
			else if (fourth == 1 ) table.add(fourthNumberA[1]);
			else if (fourth == 2 ) table.add(fourthNumberA[2]);
			else if (fourth == 3 ) table.add(fourthNumberA[3]);
			else if (fourth == 4 ) table.add(fourthNumberA[4]);
			else if (fourth == 5 ) table.add(fourthNumberA[5]);
			else if (fourth == 6 ) table.add(fourthNumberA[6]);
			else if (fourth == 7 ) table.add(fourthNumberA[7]);
			else if (fourth == 8 ) table.add(fourthNumberA[8]);
			else if (fourth == 9 ) table.add(fourthNumberA[9]);
		}
	
		else if(score > 9999 && score < 100000) {
				// Five digits need fifthNumberA, filled only for game numbers above 9999; 99999 is
				// the largest value drawn.
				String number = String.valueOf(score);
				int first = Integer.parseInt(Character.toString(number.charAt(0)));
				int second = Integer.parseInt(Character.toString(number.charAt(1)));
				int third = Integer.parseInt(Character.toString(number.charAt(2)));
				int fourth = Integer.parseInt(Character.toString(number.charAt(3)));
				int fifth = Integer.parseInt(Character.toString(number.charAt(4)));
				
				if (first == 1 ) table.add(firstNumberA[1]);
				else if (first == 2 ) table.add(firstNumberA[2]);
				else if (first == 3 ) table.add(firstNumberA[3]);
				else if (first == 4 ) table.add(firstNumberA[4]);
				else if (first == 5 ) table.add(firstNumberA[5]);
				else if (first == 6 ) table.add(firstNumberA[6]);
				else if (first == 7 ) table.add(firstNumberA[7]);
				else if (first == 8 ) table.add(firstNumberA[8]);
				else if (first == 9 ) table.add(firstNumberA[9]);
				
				if (second == 0 ) table.add(secondNumberA[0]);
				else if (second == 1 ) table.add(secondNumberA[1]);
				else if (second == 2 ) table.add(secondNumberA[2]);
				else if (second == 3 ) table.add(secondNumberA[3]);
				else if (second == 4 ) table.add(secondNumberA[4]);
				else if (second == 5 ) table.add(secondNumberA[5]);
				else if (second == 6 ) table.add(secondNumberA[6]);
				else if (second == 7 ) table.add(secondNumberA[7]);
				else if (second == 8 ) table.add(secondNumberA[8]);
				else if (second == 9 ) table.add(secondNumberA[9]);
				
				if (third == 0 ) table.add(thirdNumberA[0]);
				else if (third == 1 ) table.add(thirdNumberA[1]);
				else if (third == 2 ) table.add(thirdNumberA[2]);
				else if (third == 3 ) table.add(thirdNumberA[3]);
				else if (third == 4 ) table.add(thirdNumberA[4]);
				else if (third == 5 ) table.add(thirdNumberA[5]);
				else if (third == 6 ) table.add(thirdNumberA[6]);
				else if (third == 7 ) table.add(thirdNumberA[7]);
				else if (third == 8 ) table.add(thirdNumberA[8]);
				else if (third == 9 ) table.add(thirdNumberA[9]);
				
				if (fourth == 0 ) table.add(fourthNumberA[0]);
				else if (fourth == 1 ) table.add(fourthNumberA[1]);
				else if (fourth == 2 ) table.add(fourthNumberA[2]);
				else if (fourth == 3 ) table.add(fourthNumberA[3]);
				else if (fourth == 4 ) table.add(fourthNumberA[4]);
				else if (fourth == 5 ) table.add(fourthNumberA[5]);
				else if (fourth == 6 ) table.add(fourthNumberA[6]);
				else if (fourth == 7 ) table.add(fourthNumberA[7]);
				else if (fourth == 8 ) table.add(fourthNumberA[8]);
				else if (fourth == 9 ) table.add(fourthNumberA[9]);
				
				if (fifth == 0 ) table.add(fifthNumberA[0]);
				else if (fifth == 1 ) table.add(fifthNumberA[1]);
				else if (fifth == 2 ) table.add(fifthNumberA[2]);
				else if (fifth == 3 ) table.add(fifthNumberA[3]);
				else if (fifth == 4 ) table.add(fifthNumberA[4]);
				else if (fifth == 5 ) table.add(fifthNumberA[5]);
				else if (fifth == 6 ) table.add(fifthNumberA[6]);
				else if (fifth == 7 ) table.add(fifthNumberA[7]);
				else if (fifth == 8 ) table.add(fifthNumberA[8]);
				else if (fifth == 9 ) table.add(fifthNumberA[9]);
		}
	}
	
	@Override
	public void show() {
		// The stage becomes the input processor only here, so the back button's listener gets
		// clicks only after the screen has been shown.
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		// The screen is cleared to white every frame before drawing; stage.act then advances the
		// fade action, and stage.draw renders the header, the button and the list.
		Gdx.gl.glClearColor(1, 1, 1, 1); 
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		stage.act();
		stage.draw();
		
		
	}

	@Override
	public void resize(int width, int height) {
		// Passes the new window size to the FitViewport so the 720 by 1200 layout is scaled again
		// and letterboxed to fit.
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
		// A new list is built for every visit, so the one left is released once this frame is
		// over.
		Gdx.app.postRunnable(this::dispose);
	}

	@Override
	public void dispose() {
		// Releases the stage with its batch and every texture the list loaded.
		for (Image image : new Image[]{backButton, gameNumber}) NBack.texture(image).dispose();
		// Only the textures the screen owns are released here; the Image actors built per row hold
		// no textures of their own.
		for (Texture texture : new Texture[]{nequals, percentEquals, number0, number1, number2, number3,
				number4, number5, number6, number7, number8, number9}) texture.dispose();
		stage.dispose();
	}

	/**
	 * Maps gameMode 0 to 14 to the key prefix that buildList builds every stored key from; for
	 * example mode 4 gives "dualPositionSound", so its count is read from
	 * "dualPositionSoundGameNo".
	 */
	private String getGamemodeString() {
		String gameString = "";
		
		if(gameMode == 0) {
			gameString = "singlePosition";
		}else if(gameMode == 1) {
			gameString = "singleSound";
		}else if(gameMode == 2) {
			gameString = "singleColor";
		}else if(gameMode == 3) {
			gameString = "singleImage";
		}else if(gameMode == 4) {
			gameString = "dualPositionSound";
		}else if(gameMode == 5) {
			gameString = "dualPositionColor";
		}else if(gameMode == 6) {
			gameString = "dualPositionImage";
		}else if(gameMode == 7) {
			gameString = "dualColorImage";
		}else if(gameMode == 8) {
			gameString = "dualImageSound";
		}else if(gameMode == 9) {
			gameString = "dualColorSound";
		}else if(gameMode == 10) {
			gameString = "triPositionSoundColor";
		}else if(gameMode == 11) {
			gameString = "triPositionSoundImage";
		}else if(gameMode == 12) {
			gameString = "triSoundColorImage";
		}else if(gameMode == 13) {
			gameString = "triPositionColorImage";
		}else if(gameMode == 14) {
			gameString = "quadPositionSoundColorImage";
		}
		return gameString;
	}


}
