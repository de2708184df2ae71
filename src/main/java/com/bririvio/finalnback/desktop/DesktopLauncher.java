/*
 * Opens one LWJGL3 desktop window titled N-Back and runs NBack in it, passing the same
 * PhoneServicesStandIn object as both of NBack's service arguments.
 */
package com.bririvio.finalnback.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.bririvio.finalnback.NBack;

/**
 * The desktop start: one window showing the 720x1200 world at 480x800.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("N-Back");
		config.setWindowedMode(480, 800);
		PhoneServicesStandIn services = new PhoneServicesStandIn();
		new Lwjgl3Application(new NBack(services, services), config);
	}
}
