// Stand-in for the phone's ad, share and sign-in services, which are not rebuilt here.
// Each call prints one line saying what was asked; nobody is ever signed in.
package com.bririvio.finalnback.desktop;

import com.bririvio.finalnback.IGoogleServices;
import com.bririvio.finalnback.ShareInterface;

public class PhoneServicesStandIn implements ShareInterface, IGoogleServices {

	@Override
	public void share(int score) {
		System.out.println("share: n = " + score);
	}

	@Override
	public void rate() {
		System.out.println("rate");
	}

	@Override
	public void showOrLoadInterstital() {
		System.out.println("interstitial");
	}

	@Override
	public void adsOn(boolean isNumberBackTraining) {
		System.out.println("ads on (training: " + isNumberBackTraining + ")");
	}

	@Override
	public void adsOff() {
		System.out.println("ads off");
	}

	@Override
	public void adsOn() {
		System.out.println("ads on");
	}

	@Override
	public boolean isSignedIn() {
		System.out.println("signed in: no");
		return false;
	}

	@Override
	public void signIn() {
		System.out.println("sign in");
	}

	@Override
	public void signOut() {
		System.out.println("sign out");
	}

	@Override
	public void rateGame() {
		System.out.println("rate game");
	}

	@Override
	public void unlockAchievement(int index) {
		System.out.println("unlock achievement " + index);
	}

	@Override
	public void submitScore(int index, long score) {
		System.out.println("submit score " + score + " to board " + index);
	}

	@Override
	public void showAchievements() {
		System.out.println("show achievements");
	}

	@Override
	public void showScores() {
		System.out.println("show scores");
	}
}
