/*
 * Returns a year's study codes from a UTF-8 classpath text file that holds one code per line.
 */
package zallavo.IDPC.v2.pdf.stampasdsxml.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Restituisce i codici degli studi di un anno, uno per riga
 * nel file /modelli/{anno}/codici.txt del classpath.
 */
public class CodiciStudioPerAnnoSvc {

	public String[] getCodiciStudio(String anno)
	{
		String percorso="/modelli/"+anno+"/codici.txt";
		InputStream in=CodiciStudioPerAnnoSvc.class.getResourceAsStream(percorso);
		// A missing list is reported as a bad year argument instead of as an empty result.
		if(in==null)
		{
			throw new IllegalArgumentException("Elenco studi non trovato: "+percorso);
		}
		try (BufferedReader br=new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			// Each line is trimmed and blank lines are dropped, so "  VG01U " and "" give just
			// {"VG01U"}, and an empty file gives an empty array.
			return br.lines().map(String::trim).filter(s -> !s.isEmpty()).toArray(String[]::new);
		} catch (IOException e) {
			// Read errors are rethrown unchecked, so callers need not declare IOException.
			throw new UncheckedIOException(e);
		}
	}

}
