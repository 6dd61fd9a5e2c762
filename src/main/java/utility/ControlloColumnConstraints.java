/*
 * Checks, for every study code of a year, that each row of every form grid covers exactly as many
 * columns as the grid declares column constraints. controlla gets the codes from
 * CodiciStudioPerAnnoSvc and reads each study's forms through ReaderXML. For each GridType element
 * it passes the rows to controllaRow, which sums the colspans and prints a message on mismatch.
 * The segnalazioni counter is instance state, raised once per misaligned grid. A JAXB or IO
 * failure is printed and the loop moves on to the next study.
 */
package utility;

import zallavo.IDPC.v1.pdf.risorse.xml.ReaderXML;
import zallavo.IDPC.v2.pdf.stampasdsxml.common.CodiciStudioPerAnnoSvc;
import zallavo.IDTE.studi.libreria.xml.modello.v1.CellType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.ChildrenType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.ColumnConstraintsType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.FormType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.FormsType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.GapType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.GridConstraintsType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.GridType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.RowType;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

/**
 * Controlla, per ogni studio dell'anno, che le righe delle grid abbiano
 * tante celle (contando i colspan) quanti sono i column constraints.
 */
public class ControlloColumnConstraints {

	
	
	
	
	/**
	 * Counts misaligned grids, not rows; it is never reset, so calling controlla twice on the same
	 * instance adds both years' results together.
	 */
	private int segnalazioni=0;
	
	public int getSegnalazioni() {
		return segnalazioni;
	}

	public static void main(String[] args) {
		String anno="2015";
		ControlloColumnConstraints ccc=new ControlloColumnConstraints();
		
		ccc.controlla(anno);
		
		System.out.println("Fine lettura, trovate  "+ccc.getSegnalazioni()+" segnalazioni");
	}
	
	
	public void controlla(String anno)
	{

		ReaderXML reader;	
		
		reader=new ReaderXML();
		
		CodiciStudioPerAnnoSvc svcCodici=new CodiciStudioPerAnnoSvc();
		
		
		String[] codiciStudio=svcCodici.getCodiciStudio(anno);
		System.out.println("Inizio lettura xml anno "+anno);
		
		
		
		for(String codStudio:codiciStudio)
		{
			

			// The try covers one whole study, so an exception skips that study's remaining forms
			// but not the following studies.
			try {
				FormsType myForms = reader
						.getForms(codStudio,anno);
				List<FormType> formsList = myForms.getForm();
				
				for (FormType form : formsList) {
					List<Object> gridOrInclude = form.getIncludeOrGrid();
					for (Object elementoForm : gridOrInclude) {
						// Reset for every element; include elements leave it unused and are not
						// checked.
						int numeroColumnConstraints = 0;
						if (elementoForm instanceof GridType) {
							
							ColumnConstraintsType ct = ((GridType) elementoForm)
									.getColumnConstraints();
							List<GridConstraintsType> gridColumnConstraints = ct
									.getGridColumnConstraints();
							numeroColumnConstraints = gridColumnConstraints.size();
							
							
							ChildrenType children = ((GridType) elementoForm).getChildren();
							
							// una sola segnalazione per grid: ci si ferma alla prima riga disallineata
							for (RowType row : children.getRow()) {
								
								boolean esitoControllo=controllaRow(numeroColumnConstraints, row, codStudio,form.getId());
								if(!esitoControllo)
								{
									segnalazioni++;
									break;
								}
							
							}
						}
					}
				}
			
				
			} catch (JAXBException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		System.out.println("Rilevate "+segnalazioni+" grid da modificare");
	}
	

	/**
	 * Verifica che la somma dei colspan delle celle della riga
	 * (colspan assente o 0 vale 1) sia uguale al numero di column constraints.
	 */
	private boolean controllaRow(int size,RowType row, String codiceStudio,String formId)
	{

		int totElementi=0;
		// Holds the id of the last non-gap cell that has one, so the printed message can locate
		// the row; it stays empty when no such cell exists.
		String idUltimoElemento="";
	 	  List<JAXBElement<? extends CellType>> listaCelle = row.getCell();
	 	  for(JAXBElement<? extends CellType> elemento:listaCelle)
	 	  {
	 		  
	 		  
	 		 // Read before the gap test, so gap cells also add their width to the total.
	 		 BigInteger colspanSuTag = elemento.getValue().getColSpan();
	 		 
	 		 if(!(elemento.getValue() instanceof GapType))
	 		 {
	 		 	if(elemento.getValue().getId()!=null)
	 		 	{
	 		 		idUltimoElemento=elemento.getValue().getId();
	 		 	}
	 		 }

			  // Example: cells with colspan absent, 0 and 3 give 1 + 1 + 3 = 5 columns.
			  if(colspanSuTag!=null)
	 		  {
	 			  if(colspanSuTag.signum()==0)
	 			  {
	 				  totElementi++;
	 			  }
	 			  else
	 			  {
	 				  totElementi+=colspanSuTag.intValue();
	 			  }
	 		  }
	 		  else
	 		  {
	 			  totElementi++;
	 		  }
	 		  
	 		  
	 	  }

	 	  // With 5 column constraints a row totalling 5 passes, while a row totalling 4 or 6 is
	 	  // printed and returns false.
	 	  boolean stessoNumeroElementi=size==totElementi;
	 	  
	 	  if(!stessoNumeroElementi)
	 	  {
	 		  System.out.println("Constrains disallineato per il "+codiceStudio+" in "+formId+" (ultimo id "+idUltimoElemento+")");
	 	  }
	 	  
	 	  return stessoNumeroElementi;

	}

}
