/*
 * Declares six bodiless callbacks: one taking an int score, two overloads of adsOn.
 */
package com.bririvio.finalnback;

public interface ShareInterface {
    public void share(int score);
    public void rate();
    public void showOrLoadInterstital();
    public void adsOn(boolean isNumberBackTraining);
    public void adsOff();
    public void adsOn();
}
