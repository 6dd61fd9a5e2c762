package utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LettoreFrontespizioTest {

	@Test
	public void unaRigaPerOgniGridDelFrontespizio() {
		String uscita = Uscita.di(() -> new LettoreFrontespizio().stampaListaStudiConFrontespizioSpecifico("2015"));
		// VG01U ha due grid nel frontespizio, VK02U solo include
		String riga = "Nel frontespizio di VG01U è presente una form" + System.lineSeparator();
		// The whole output must match, so any extra printed line fails.
		assertEquals(riga + riga, uscita);
	}
}
