/*
 * Reads a study's form model for a given year from the classpath and unmarshals it into a
 * FormsType. The JAXB context is built on the first successful lookup and kept for later calls.
 * Try-with-resources closes the stream whether parsing succeeds or fails.
 */
package zallavo.IDPC.v1.pdf.risorse.xml;

import zallavo.IDTE.studi.libreria.xml.modello.v1.FormsType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.ObjectFactory;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

/**
 * Legge dal classpath il modello delle form di uno studio per un anno:
 * /modelli/{anno}/{codiceStudio}.xml
 */
public class ReaderXML {

	/**
	 * Stays null until a model resource is found, so a missing file never builds the context.
	 */
	private JAXBContext contesto;

	public FormsType getForms(String codiceStudio, String anno) throws JAXBException, IOException
	{
		String percorso="/modelli/"+anno+"/"+codiceStudio+".xml";
		try (InputStream in=ReaderXML.class.getResourceAsStream(percorso)) {
			// A missing resource returns null instead of throwing, so the check turns it into an
			// IOException that names the path.
			if(in==null)
			{
				throw new IOException("Modello non trovato: "+percorso);
			}
			if(contesto==null)
			{
				contesto=JAXBContext.newInstance(ObjectFactory.class);
			}
			return contesto.createUnmarshaller().unmarshal(new StreamSource(in), FormsType.class).getValue();
		}
	}

}
