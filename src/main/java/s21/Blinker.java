package s21;

import java.awt.Color;

/**
 * Toggles the target's colour every 500 ms until interrupted.
 */
class Blinker extends Thread {
	private GeomPoint target_;
	public Blinker(GeomPoint target) {
		target_ = target;
	}
	public void run() {
		boolean white = true;
		while (! interrupted()) {
			System.out.println("Blinking" + target_);
			if (white) {
				target_.setColor(Color.black);
				white = false;
			} else {
				target_.setColor(Color.white);
				white = true;
			}
			try {
				sleep(500);
			} catch (InterruptedException e) {
				// sleep clears the interrupt flag; set it again so the loop stops.
				interrupt();
			}
		}
	}

}
