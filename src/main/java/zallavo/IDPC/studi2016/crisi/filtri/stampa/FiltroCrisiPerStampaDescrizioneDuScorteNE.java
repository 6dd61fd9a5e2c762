package zallavo.IDPC.studi2016.crisi.filtri.stampa;

import zallavo.IDTE.studi2016.libreria.gerico.filtri.Filtro;

import java.util.Hashtable;

/**
 * Appends a note to the printed description of the DuScorteNE indicator when the crisis-correction
 * flag is set; other indicator codes pass through unchanged.
 */
public class FiltroCrisiPerStampaDescrizioneDuScorteNE implements Filtro {
	public void filtra(Object... objsDaFiltrare) throws Exception {
		//I parametri passati vengono castati rispettivamente nel tipo originale, al fine di gestirne il possibile
		//contenuto in base al contesto
		Hashtable hashCampi = (Hashtable)objsDaFiltrare[0];
		String codiceIndice = (String)objsDaFiltrare[1];
		String[] descrizioni = (String[])objsDaFiltrare[2];
		
		//COMPILAZIONE PERSONALIZZATA
		if (codiceIndice.equalsIgnoreCase("DuScorteNE")) {
			String flagDuScorteNECorrettoCrisi = (String)hashCampi.get("KACODS");
			// Only the exact string "1" triggers the note; a missing KACODS key yields null and
			// leaves descrizioni[0] untouched.
			if (flagDuScorteNECorrettoCrisi != null && flagDuScorteNECorrettoCrisi.equals("1"))
				descrizioni[0] += " (indicatore corretto per effetto crisi 2015)";
		}
	}
}
