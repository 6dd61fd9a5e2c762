/*
 * Runs ControlloColumnConstraints on the 2015 and 1999 models and checks how many grids it flags.
 * Uscita captures the printed messages so the grid and last id named in each one can be checked.
 */
package utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ControlloColumnConstraintsTest {

	@Test
	public void segnalaLaPrimaRigaDisallineataDiOgniGrid() {
		ControlloColumnConstraints ccc = new ControlloColumnConstraints();
		// The count alone would not show which grid and last id were reported, so the printed text
		// is captured too.
		String uscita = Uscita.di(() -> ccc.controlla("2015"));
		// frontespizio: una riga in eccesso; quadroA: due righe corte, una sola segnalazione
		assertEquals(2, ccc.getSegnalazioni());
		assertTrue(uscita.contains("Constrains disallineato per il VG01U in frontespizio (ultimo id comune)"));
		assertTrue(uscita.contains("Constrains disallineato per il VG01U in quadroA (ultimo id A02)"));
		assertTrue(uscita.contains("Rilevate 2 grid da modificare"));
	}

	@Test
	public void unModelloAssenteORottoNonFermaGliAltri() {
		ControlloColumnConstraints ccc = new ControlloColumnConstraints();
		ccc.controlla("1999");
		// Only the count is checked here, and the output goes to the console.
		assertEquals(1, ccc.getSegnalazioni());
	}
}
