/*
 * Fills the DANFE Jasper report for a DocumentoImpressao and, when the reformatted items exceed
 * the per-page maximum, splits them between a first page and a continuation report. gerarRelatorio
 * sets defaults on the document and reformats the items through Util according to the break type.
 * When items overflow, it fills the continuation first with the trailing items, so that its page
 * count can go into parametrosAdicionais. It then resets the NFDataSource counter and fills the
 * first page with the leading items. putParams merges parametrosAdicionais into both fills, the
 * continuation pages are appended to the first print, and a finally block puts the caller's item
 * list back.
 */
package alnevan.print;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import alnevan.print.exception.ImpressaoException;
import alnevan.print.layout.laser.NFDataSource;
import alnevan.print.util.Util;
import alnevan.print.xml.AmbienteSistema;
import alnevan.print.xml.DANFE;
import alnevan.print.xml.DocumentoImpressao;
import alnevan.print.xml.TipoQuebra;

public class RelatorioDANFENovo extends Relatorio {

	/**
	 * Items per first page when the document sets no limit of its own.
	 */
	private static final Integer NR_MAX_ITENS = 24;
	/**
	 * Column limit handed to the Util break routines when the document sets none.
	 */
	private static final Integer NR_MAX_COLUNAS = 37;
	/**
	 * Extra fill parameters kept on the instance and merged by putParams; it holds "totalPaginas"
	 * only while a split document is being filled.
	 */
	private Map parametrosAdicionais;

	public RelatorioDANFENovo(String path, JRDataSource ds) {
		super(path, ds);
		this.parametrosAdicionais = new HashMap();
	}

	@Override
	public JasperPrint gerarRelatorio(DocumentoImpressao documento) throws ImpressaoException {
		JasperPrint print = null;
		JasperPrint segundaPagina = null;
		List<DANFE.Det.Item> primeiros = null;
		// Defaults are written back into the document, so later reads, including those in
		// putParams, see concrete values instead of null.
		documento.setNrMaxItens(documento.getNrMaxItens() == null ? NR_MAX_ITENS : documento.getNrMaxItens());
		documento.setTipoQuebra(documento.getTipoQuebra() == null ? TipoQuebra.DESCRICAO : documento.getTipoQuebra());
		documento.setNrMaxColunas(documento.getNrMaxColunas() == null ? NR_MAX_COLUNAS : documento.getNrMaxColunas());
		DANFE danfe = documento.getDanfe();
		// Snapshot of the incoming items, taken before the list is replaced, so the finally block
		// can restore it.
		Collection<DANFE.Det.Item> itensOriginal = new ArrayList();
		itensOriginal.addAll(documento.getDanfe().getDet().getItem());


		if (danfe.getDet().getItem() != null) {
			try {

				Collection<DANFE.Det.Item> quebraItens = new ArrayList();
				// A page count left by an earlier call on this instance must not reach this one.
				this.parametrosAdicionais.remove("totalPaginas");

				if (documento.getTipoQuebra() == TipoQuebra.DESCRICAO) {

					// DESCRICAO is the default break type; each Util routine returns a new
					// collection that replaces the item list below.
					quebraItens = Util.tratarQuebraDescricao(danfe.getDet().getItem(), documento.getNrMaxColunas());

				} else {

					quebraItens = Util.tratarSemQuebraDescricao(danfe.getDet().getItem(), documento.getNrMaxColunas());
				}

				danfe.getDet().getItem().clear();
				danfe.getDet().getItem().addAll(quebraItens);

				// With the default of 24 and 30 items after the break, the first 24 go to the
				// first page and 6 to the continuation; with exactly 24 there is only one fill.
				if (danfe.getDet().getItem().size() > documento.getNrMaxItens()) {
					// Iremos fazer a impressão de duas páginas:
					// - A primeira com todos os dados exceto itens adicionais.
					//  Iremos imprimir os n primeiro itens
					// - A segunda página com todos os dados seguindo o design e os itens restantes.

					List<DANFE.Det.Item> itens = danfe.getDet().getItem();
					// Both sublists are copied because subList views over the list would be broken
					// by the clear() that follows.
					primeiros = new ArrayList(itens.subList(0, documento.getNrMaxItens()));
					List<DANFE.Det.Item> restantes = new ArrayList(itens.subList(documento.getNrMaxItens(), itens.size()));
					danfe.getDet().getItem().clear();
					danfe.getDet().getItem().addAll(restantes);
					// The continuation is filled first so its page count is known before the first
					// page is filled.
					segundaPagina = gerarSegundaPagina(documento);
					// A two-page continuation stores totalPaginas=2, which putParams passes to the
					// first-page fill.
					this.parametrosAdicionais.put("totalPaginas", segundaPagina.getPages().size());
					((NFDataSource) this.getDs()).setContador(0);
					// With the data source counter reset on the line above, the list goes back to
					// the leading items for the first-page fill.
					danfe.getDet().getItem().clear();
					danfe.getDet().getItem().addAll(primeiros);
				}

				// With no split, this single fill renders every item.
				print = gerarPrimeiraPagina(documento);


				if (segundaPagina != null) {


					// The continuation pages follow the first page inside one JasperPrint.
					print.getPages().addAll(segundaPagina.getPages());

				}

				return print;
			} finally {
				// The original items are put back so the caller sees the DANFE as it came in, also
				// when a fill fails.
				danfe.getDet().getItem().clear();
				danfe.getDet().getItem().addAll(itensOriginal);
			}

		} else {
			throw new IllegalArgumentException("Os itens não podem ser nulos ");
		}
	}

	/**
	 * Picks the layout suffix from orientation and form; for example, RETRATO with
	 * LASER_PRE_IMPRESSO loads "DANFE_MR_NEW_PI.jasper" plus the item, duplicate and
	 * duplicate-stub subreports, which are passed to the fill as stream parameters.
	 */
	private JasperPrint gerarPrimeiraPagina(DocumentoImpressao documento) throws ImpressaoException {
		InputStream capa = null;
		InputStream duplicata = null;
		InputStream duplicata_canhoto = null;
		InputStream item = null;
		InputStream logo = null;
		JasperPrint print = null;
		String sufixo = "";
		DANFE danfe = documento.getDanfe();

		try {
			switch (documento.getTpImpressao()) {
				case RETRATO:
					sufixo = "_MR_NEW";
					break;
				case PAISAGEM:
					sufixo = "_MP_NEW";
					break;
			}

			if (documento.getFormulario() == FormularioImpressao.LASER_PRE_IMPRESSO) {
				sufixo = sufixo.concat("_PI");
			}

			// Carregando os Arquivos *.Jasper
			capa = carregarLayout("DANFE" + sufixo + ".jasper");
			item = carregarLayout("DANFE_ITEM" + sufixo + ".jasper");
			duplicata = carregarLayout("DANFE_DUPLICATAS" + sufixo + ".jasper");
			duplicata_canhoto = carregarLayout("DANFE_DUPLICATAS_CANHOTO" + sufixo + ".jasper");

			// The logo stream is created only for a non-empty byte array; otherwise the "logo"
			// parameter is null.
			if (danfe.getLogo() != null && danfe.getLogo().getValue().length > 0) {
				logo = new ByteArrayInputStream(danfe.getLogo().getValue());
			}

			Map parametros = new HashMap();
			parametros.put("SUBREPORT_ITEM", item);
			parametros.put("SUBREPORT_DUPLICATAS", duplicata);
			parametros.put("SUBREPORT_DUPLICATAS_CANHOTO", duplicata_canhoto);
			parametros.put("logo", logo);
			putParams(documento, parametros);
			JasperReport report = (JasperReport) JRLoader.loadObject(capa);
			print = JasperFillManager.fillReport(report, parametros, this.getDs());


		} catch (Exception e) {
			throw new ImpressaoException(e.getMessage());
		} finally {
			// Layout streams are handed to fecharLayouts only after the fill, since the subreport
			// streams are read during filling.
			fecharLayouts(capa, item, duplicata, duplicata_canhoto);
			if (logo != null) {
				try {
					logo.close();
				} catch (Exception e) {
					throw new ImpressaoException(e.getMessage());
				}
			}
		}

		return print;
	}

	/**
	 * Fills the continuation layout ("_MR_2_NEW" or "_MP_2_NEW"), which has no pre-printed variant
	 * and only the item subreport.
	 */
	private JasperPrint gerarSegundaPagina(DocumentoImpressao documento) throws ImpressaoException {
		InputStream capa = null;
		InputStream item = null;
		InputStream logo = null;
		JasperPrint print = null;
		String sufixo = "";
		DANFE danfe = documento.getDanfe();

		try {
			switch (documento.getTpImpressao()) {
				case RETRATO:
					sufixo = "_MR_2_NEW";
					break;
				case PAISAGEM:
					sufixo = "_MP_2_NEW";
					break;
			}

			// Carregando os Arquivos *.Jasper
			capa = carregarLayout("DANFE" + sufixo + ".jasper");
			item = carregarLayout("DANFE_ITEM" + sufixo + ".jasper");

			if (danfe.getLogo() != null && danfe.getLogo().getValue().length > 0) {
				logo = new ByteArrayInputStream(danfe.getLogo().getValue());
			}

			Map parametros = new HashMap();
			parametros.put("SUBREPORT_ITEM", item);
			parametros.put("logo", logo);
			putParams(documento, parametros);
			JasperReport report = (JasperReport) JRLoader.loadObject(capa);
			print = JasperFillManager.fillReport(report, parametros, this.getDs());


		} catch (Exception e) {
			throw new ImpressaoException(e.getMessage());
		} finally {

			fecharLayouts(capa, item);
			if (logo != null) {
				try {
					logo.close();
				} catch (Exception e) {
					throw new ImpressaoException(e.getMessage());
				}
			}
		}

		return print;
	}

	private void putParams(DocumentoImpressao documento, Map parametros) {

		// Sets the label text the layout shows for the authorization field, chosen by the sending
		// mode.
		switch (documento.getTpEnvio()) {

			case NORMAL:
				parametros.put("DADOS_NFE", "PROTOCOLO DE AUTORIZAÇÃO DE USO");
				break;
			case CONTINGENCIA_SCAN:
				parametros.put("DADOS_NFE", "PROTOCOLO DE AUTORIZAÇÃO DE USO");
				break;
			case CONTINGENCIA_DPEC:
				parametros.put("DADOS_NFE", "NÚMERO DO REGISTRO DPEC");
				break;
			case CONTINGENCIA_FS:
				parametros.put("DADOS_NFE", "DADOS NF-e");
				break;
		}

		// Document extras go in first and parametrosAdicionais after them, so on a shared key the
		// instance value wins.
		if (documento.getDanfe().getInfoAdicional() != null && !documento.getDanfe().getInfoAdicional().isEmpty()) {
			parametros.putAll(documento.getDanfe().getInfoAdicional());
		}
		if (!this.parametrosAdicionais.isEmpty()) {
			parametros.putAll(this.parametrosAdicionais);

		}
		// Boolean flag, true only for the HOMOLOGACAO environment.
		parametros.put("homologacao", documento.getTpAmb() == AmbienteSistema.HOMOLOGACAO);
	}
}
