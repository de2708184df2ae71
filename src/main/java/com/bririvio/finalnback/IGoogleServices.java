/*
 * Platform hooks for sign-in, rating, achievements and leaderboards, with each achievement or
 * leaderboard chosen by an int index.
 */
package com.bririvio.finalnback;

public interface IGoogleServices{
	public boolean isSignedIn();
    public void signIn();
    public void signOut();
    public void rateGame();
    public void unlockAchievement(int index);
    public void submitScore(int index, long score);
    public void showAchievements();
    public void showScores();
}
