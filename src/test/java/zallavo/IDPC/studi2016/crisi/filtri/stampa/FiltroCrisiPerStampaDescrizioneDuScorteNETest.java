/*
 * Checks that FiltroCrisiPerStampaDescrizioneDuScorteNE adds the 2015 crisis note to the
 * description only when KACODS is "1" and the index code is DuScorteNE.
 */
package zallavo.IDPC.studi2016.crisi.filtri.stampa;

import static org.junit.Assert.assertEquals;

import zallavo.IDTE.studi2016.libreria.gerico.filtri.Filtro;

import java.util.Hashtable;

import org.junit.Test;

public class FiltroCrisiPerStampaDescrizioneDuScorteNETest {

	/**
	 * The filter changes the descriptions array in place, so the result is read back from its
	 * first slot.
	 */
	private String filtra(Hashtable<String, String> campi, String codiceIndice) throws Exception {
		Filtro filtro = new FiltroCrisiPerStampaDescrizioneDuScorteNE();
		String[] descrizioni = { "Durata delle scorte" };
		// Arguments go through the varargs interface in this order: fields, index code,
		// descriptions.
		filtro.filtra(campi, codiceIndice, descrizioni);
		return descrizioni[0];
	}

	@Test
	public void aggiungeLaNotaConKacodsUno() throws Exception {
		Hashtable<String, String> campi = new Hashtable<>();
		campi.put("KACODS", "1");
		assertEquals("Durata delle scorte (indicatore corretto per effetto crisi 2015)", filtra(campi, "DuScorteNE"));
	}

	@Test
	public void lasciaLaDescrizioneSenzaKacodsOPerAltroIndice() throws Exception {
		Hashtable<String, String> campi = new Hashtable<>();
		// Without KACODS the text stays unchanged.
		assertEquals("Durata delle scorte", filtra(campi, "DuScorteNE"));
		campi.put("KACODS", "1");
		// With KACODS set, a different index code still leaves the text unchanged.
		assertEquals("Durata delle scorte", filtra(campi, "DuScorteNO"));
	}
}
