import zallavo.IDPC.studi2016.crisi.filtri.stampa.FiltroCrisiPerStampaDescrizioneDuScorteNE;

import java.util.Hashtable;

/**
 * Fa la parte del motore gerico: chiama il filtro di stampa su una descrizione.
 */
public class EsempioFiltro {
	public static void main(String[] args) throws Exception {
		Hashtable<String, String> campi = new Hashtable<>();
		campi.put("KACODS", "1");
		String[] descrizioni = { "Durata delle scorte" };
		// The filter rewrites descrizioni[0] in place, so the changed text is read after the call.
		new FiltroCrisiPerStampaDescrizioneDuScorteNE().filtra(campi, "DuScorteNE", descrizioni);
		System.out.println(descrizioni[0]);
	}
}
