/*
 * Prints a line for each study of a year whose first form, taken as the front page, contains grid
 * elements. Study codes come from CodiciStudioPerAnnoSvc and forms from ReaderXML. A JAXB or IO
 * error is printed and the loop continues with the next study.
 */
package utility;

import zallavo.IDPC.v1.pdf.risorse.xml.ReaderXML;
import zallavo.IDPC.v2.pdf.stampasdsxml.common.CodiciStudioPerAnnoSvc;
import zallavo.IDTE.studi.libreria.xml.modello.v1.FormType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.FormsType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.GridType;

import java.io.IOException;
import java.util.List;

import javax.xml.bind.JAXBException;

public class LettoreFrontespizio {

	public static void main(String[] args) {
		LettoreFrontespizio lettore=
				new LettoreFrontespizio();
		
		lettore.stampaListaStudiConFrontespizioSpecifico("2015");
		
	}
	
	public void stampaListaStudiConFrontespizioSpecifico(String anno)
	{
		ReaderXML reader;	
		
		reader=new ReaderXML();
		
		CodiciStudioPerAnnoSvc svcCodici=new CodiciStudioPerAnnoSvc();
		
		
		String[] codiciStudio=svcCodici.getCodiciStudio(anno);
		
		for(String codStudio:codiciStudio)
		{
			try {
				FormsType myForms = reader
						.getForms(codStudio,anno);
				// The front page is taken by position, so an empty form list makes get(0) throw
				// IndexOutOfBoundsException, which neither catch clause handles.
				List<FormType> formsList = myForms.getForm();
				// la prima form è il frontespizio
				FormType frontespizioForm=formsList.get(0);
				
				List<Object> gridOrInclude=frontespizioForm.getIncludeOrGrid();
				
				
				for(Object elementoForm:gridOrInclude)
				{
					
					// The message is printed once per grid, so a front page with two grids reports
					// the same study twice.
					if(elementoForm instanceof GridType)
					{
						
						String mess="Nel frontespizio di "+codStudio
								+" è presente una form";
						System.out.println(mess);
					}
				}
			
				
			} catch (JAXBException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
