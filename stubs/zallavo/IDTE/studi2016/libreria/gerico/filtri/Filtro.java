// Stand-in for the gerico filter library: the interface that the engine calls on each print filter.
package zallavo.IDTE.studi2016.libreria.gerico.filtri;

public interface Filtro {
	void filtra(Object... objsDaFiltrare) throws Exception;
}
