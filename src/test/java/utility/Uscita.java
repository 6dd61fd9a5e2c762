/*
 * Captures as UTF-8 text everything a Runnable prints to System.out.
 */
package utility;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Cattura quanto un programma stampa su System.out.
 */
class Uscita {
	static String di(Runnable azione) {
		PrintStream originale = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			azione.run();
		} finally {
			// Restoring in finally keeps a failing action from leaving System.out pointed at the
			// buffer.
			System.setOut(originale);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}
}
