/*
 * Builds the consumer copy of an NFC-e receipt and sends it to a network printer over a socket.
 * execute picks one of two near-identical layouts by the printer's brand, and its finally block
 * closes the socket whether printing succeeds or throws. doInBackground runs execute and logs any
 * failure instead of passing it on. Each layout reuses one StringBuilder: text is appended,
 * written to oStream and cleared, with alignment and bold commands sent between chunks so each
 * block prints with its own settings. The layouts differ in socket setup, printer preparation, QR
 * code command, protocol alignment and the feed before the cut.
 */
package br.com.peltetia.pdv.util.printer.prinolia;

import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.NFTipoEmissao;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ImprimirNfcePagVo;
import br.com.peltetia.pdv.vo.ImprimirNfceProdVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.VendaVo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Prints the consumer receipt (DANFE NFC-e) of a sale to a network printer, with an Altania layout
 * or a Prinolia layout chosen by the printer's brand.
 */
public class EthernetPrinterPrinoliaNFCE extends IEthernetPrinterPrinolia{

	private static final LogGestaoY logger = LogGestaoY.getLogger(EthernetPrinterPrinoliaNFCE.class);	
	
	/**
	 * The sale supplies every printed value through getImprimirNfceVo(), plus the order number and
	 * the PDV settings.
	 */
	private VendaVo vendaVo;
	/**
	 * Holds the brand that chooses the layout; the Altania path also passes it to abreSocket.
	 */
	private LocalImpressoraVo impressoraVo;
	
	/**
	 * Only stores its arguments; ipAddress is a field of the parent class, and no connection is
	 * opened until execute runs.
	 */
	public EthernetPrinterPrinoliaNFCE(VendaVo vendaVo, String ipAddress, LocalImpressoraVo impressoraVo) {
		this.vendaVo = vendaVo;
		this.ipAddress = ipAddress;
		this.impressoraVo = impressoraVo;
	}
	
	/**
	 * Returns true whenever no exception escapes, even if the chosen layout returned false because
	 * there was no stream or no receipt data.
	 */
	@Override
	protected boolean execute() throws Exception {
		try{
			// Only the exact, case-sensitive brand "ALTANIA" takes the Altania path; any other brand
			// uses the Prinolia commands. A null brand throws here.
			if(impressoraVo.getMarca().equals("ALTANIA")) {
				printAltania();
			}else {
				printPrinolia();
			}
			
		}catch(Exception e){
			logger.e("execute print NFCE", e);
			throw e;
		}finally{
			// Runs on success and on failure, so both print paths can leave the socket open and
			// rely on this close.
			fechaSocket();
		}
		return true;
	}

	/**
	 * Opens the socket with the printer settings, flushes and clears the printer buffer, then
	 * sends the receipt in chunks and cuts the paper.
	 */
	private boolean printAltania() throws Exception{
		abreSocket(impressoraVo);
		
		StringBuilder sb = new StringBuilder();
			
			// With no open stream or no receipt data, nothing is printed and false is returned;
			// execute still closes the socket.
			if (oStream!=null && vendaVo.getImprimirNfceVo()!=null){					
				oStream.flush();
				
				apagaBuffer();				
				oStream.printf("\n");		
				oStream.printf("\n");		

				// The builder is still empty here, so this clear has no effect; later clears stop
				// printed text from being sent again.
				sb.delete(0, sb.length());
				sb.append(vendaVo.getImprimirNfceVo().getEmitenteNomeFantasia()).append("\n");
				sb.append(vendaVo.getImprimirNfceVo().getEmitenteCnpj());
				sb.append(vendaVo.getImprimirNfceVo().getEmitenteInscricaoEstadual());				
				sb.append("\n");
				sb.append(vendaVo.getImprimirNfceVo().getEmitenteEndereco());
				sb.append("\n");
				sb.append(vendaVo.getImprimirNfceVo().getEmitenteEndereco2());
				sb.append("\n");
				sb.append("\n");
				sb.append("------------------------------------------------\n");
				// The issuer header and the DANFE title are printed as two separately centred
				// chunks.
				configuraAlinhamentoCentro();
				oStream.print(sb.toString());
				sb.delete(0, sb.length());
				sb.append("DANFE\u00a0NFC-e\u00a0-\u00a0Documento\u00a0Auxiliar\n");
				sb.append("da\u00a0Nota\u00a0Fiscal\u00a0de\u00a0Consumidor\u00a0Eletrônica\n");
				
				configuraAlinhamentoCentro();
				oStream.print(sb.toString());				
				// The builder is cleared after this, but the left alignment stays in force for the
				// ICMS notice and the item table.
				configuraAlinhamentoEsquerda();

				sb.delete(0, sb.length());
				sb.append("Não\u00a0permite\u00a0aproveitamento\u00a0de\u00a0crédito\u00a0do\u00a0ICMS\n");
				sb.append("------------------------------------------------\n");
				
				// Every condition must hold: a non-empty order number, a PDV with a local, and
				// that local's flag set to true. When this block runs, the ICMS notice already in
				// the builder is printed with the order line, centred and bold; otherwise that
				// notice prints left-aligned together with the item table.
				if(vendaVo!=null && !Util.isEmptyOrNull(vendaVo.getNumeroPedVenda()) 
						&& vendaVo.getPdv()!=null
						&& vendaVo.getPdv().getLocal()!=null
						&& Util.isTrueAndNotNull(vendaVo.getPdv().getLocal().getImprimeNumeroPedidoRecibo())){

					configuraAlinhamentoCentro();
					enableNegrito();
					sb.append("PEDIDO: ").append(vendaVo.getNumeroPedVenda()).append("\n");
					sb.append("------------------------------------------------\n");
					oStream.print(sb.toString());
					sb.delete(0, sb.length());
					disableNegrito();
					configuraAlinhamentoEsquerda();					
				}					
				
				// The table header goes into the same builder as the item rows, so the whole table
				// is written in one print.
				sb.append("COD\t DESC\t QTD\t UN\t VL.UN\t VL.TOT\n\n");
				
				// Brazilian symbols use a dot for thousands and a comma for decimals, and the
				// pattern keeps two to four decimals: 1234.5 prints as 1.234,50 and 1.125 as
				// 1,125.
				DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance( new Locale("pt", "BR"));
				NumberFormat formatter = new DecimalFormat( "#,##0.00##", dfs);
				
				// The product list is read without a null check; an empty list prints only the
				// header and the separator.
				for (ImprimirNfceProdVo imprimirNfceProdVo : vendaVo.getImprimirNfceVo().getProdutos()) {
					// Each item uses two lines: code and description, then an indented line with
					// quantity, unit, unit price and gross total.
					sb.append(imprimirNfceProdVo.getCodigo() + "\t" + imprimirNfceProdVo.getDescricao()+ "\n");
					
					sb.append("\t\t" + formatter.format(Double.valueOf(imprimirNfceProdVo.getQtdeItens()))+ "\t" + 
							imprimirNfceProdVo.getUnidade() + "\t" + 
							formatter.format(Double.valueOf(imprimirNfceProdVo.getVlUnitario())) + "\t" + 
							formatter.format(Double.valueOf(imprimirNfceProdVo.getVlTotalBruto())) + "\t");
					
					sb.append("\n");
				}

				sb.append("------------------------------------------------\n");
				
				// The total item count is printed as it comes, without the number formatter; a
				// null value leaves the field blank.
				String formatQtdeItens = vendaVo.getImprimirNfceVo().getQtdeProduto()!=null?
						vendaVo.getImprimirNfceVo().getQtdeProduto():"";

				// Each total that is null prints as an empty field instead of stopping the print.
				String formatVlTotalProd = vendaVo.getImprimirNfceVo().getVlTotalProd()!=null?
						formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalProd())):"";
				
				String formatVlTotalDesconto = vendaVo.getImprimirNfceVo().getVlTotalDesconto()!=null?
						formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalDesconto())):"";

				String formatVlAcrecimo = vendaVo.getImprimirNfceVo().getVlAcrecimo()!=null?
						formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlAcrecimo())):"";
			
				String formatVlTotalNFCe = vendaVo.getImprimirNfceVo().getVlTotalNFe()!=null?
						formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalNFe())):"";
				
				sb.append("QTD. TOTAL DE ITENS\t\t\t").append(formatQtdeItens).append("\n\n");
				sb.append("Valor Produtos\t\t\t\t").append(formatVlTotalProd).append("\n");
				sb.append("Descontos\t\t\t\t").append(formatVlTotalDesconto).append("\n");
				sb.append("Acréscimos\t\t\t\t").append(formatVlAcrecimo).append("\n");
				sb.append("VALOR A PAGAR\t\t\t\t").append(formatVlTotalNFCe).append("\n").append("\n");
				
				sb.append("FORMA DE PAGAMENTO\t\t\tVALOR\n");
				// A null payment list prints only the heading; each payment line is its name, the
				// gap that setTab returns for that name, and the formatted amount.
				if(vendaVo.getImprimirNfceVo().getPagamentos()!=null){
					for (ImprimirNfcePagVo imprimirNfcePagVo : vendaVo.getImprimirNfceVo().getPagamentos()) {
						sb.append(imprimirNfcePagVo.getFormaPagamento()).append(setTab(imprimirNfcePagVo.getFormaPagamento()))
							.append(formatter.format(Double.valueOf(imprimirNfcePagVo.getVlPagamento())))
							.append("\n");
					}
				}

				oStream.print(sb.toString());
				
				sb.delete(0, sb.length());
				// Alignment is set to centre before the fiscal section, which is printed later in
				// one chunk.
				configuraAlinhamentoCentro();
				sb.append("\n");
				sb.append("------------------------------------------------\n");
				sb.append(vendaVo.getImprimirNfceVo().getInfoInteresseContribuinte());
				sb.append("\n");
				
				sb.append("------------------------------------------------\n");				
				sb.append("ÁREA DE MENSAGEM FISCAL!\n\n");
				// The emission type must be non-null here; only a value equal to the offline
				// contingency description prints the contingency line, and every other value
				// prints the normal-emission line.
				if(vendaVo.getImprimirNfceVo().getTipoEmissao().equals(NFTipoEmissao.CONTIGENCIA_OFFLINE.getDescricao())) {
					sb.append("Emitida em Contingência!\n");
				}else {
					sb.append("Emissão normal\n");
				}
				
				// The note number and the series are appended one after the other on the same
				// line, with nothing between them.
				sb.append(vendaVo.getImprimirNfceVo().getNumeroNota())
					.append(vendaVo.getImprimirNfceVo().getSerie()).append("\n");
				sb.append(vendaVo.getImprimirNfceVo().getDataHoraEmissao()).append("\n");
				sb.append("Via do consumidor\n");

				sb.append("------------------------------------------------\n");
				sb.append("Consulte pela chave de acesso em:\n");				
				sb.append("http://www.fazenda.pr.gov.br/\n");				
				sb.append("CHAVE DE ACESSO\n");				
				sb.append(vendaVo.getImprimirNfceVo().getChaveAcesso());
				sb.append("\n");
				sb.append("------------------------------------------------\n");				
				sb.append("CONSUMIDOR\n");				
				sb.append(vendaVo.getImprimirNfceVo().getConsumidor());
				sb.append("\n");

				sb.append("------------------------------------------------\n");				
				sb.append("\nConsulta via leitor de QR Code\n");
				oStream.print(sb.toString());
				
				// The QR code is sent with the Altania-specific command. The text before it has
				// already been flushed so it prints above the code.
				printQrCodeAltania(vendaVo.getImprimirNfceVo().getUrlQrCode());
				
				sb.delete(0, sb.length());
				sb.append("\n");
				// Switches back to left alignment for the protocol. The Prinolia layout keeps it
				// centred.
				configuraAlinhamentoEsquerda();
				
				// The protocol and its date print only when the type equals the normal-emission
				// description, so a type that matches neither description prints the normal line
				// but no protocol.
				if(vendaVo.getImprimirNfceVo().getTipoEmissao().equals(NFTipoEmissao.EMISSAO_NORMAL.getDescricao())) {
					sb.append("Protocolo de Autorização\n");
					sb.append(vendaVo.getImprimirNfceVo().getProtocoloAut())					
						.append(" ").append(vendaVo.getImprimirNfceVo().getDataProtocoloAut());
				}
				
				oStream.print(sb.toString());
				// Three blank lines are fed before the cut.
				oStream.printf("\n");
				oStream.printf("\n");
				oStream.printf("\n");

				sb.delete(0, sb.length());
				
				cortarTotal();

				return true;	
		}
		
		return false;
	}
	
	/**
	 * Opens the socket with no arguments and calls abreGaveta before checking the stream, then
	 * sets the codepage instead of flushing and clearing the buffer as the Altania path does.
	 */
	private boolean printPrinolia() throws Exception{		
		
		abreSocket();
		abreGaveta();

		StringBuilder sb = new StringBuilder();
			
			// As in the Altania path, a missing stream or missing receipt data returns false
			// without printing; abreGaveta has already run by then.
			if (oStream!=null && vendaVo.getImprimirNfceVo()!=null){					
				
				configuraCodepage();
				
				sb.append(vendaVo.getImprimirNfceVo().getEmitenteNomeFantasia()).append("\n");
				sb.append(vendaVo.getImprimirNfceVo().getEmitenteCnpj());
				sb.append(vendaVo.getImprimirNfceVo().getEmitenteInscricaoEstadual());				
				sb.append("\n");
				sb.append(vendaVo.getImprimirNfceVo().getEmitenteEndereco());
				sb.append("\n");
				sb.append(vendaVo.getImprimirNfceVo().getEmitenteEndereco2());
				sb.append("\n");
				sb.append("\n");
				sb.append("------------------------------------------------\n");
				sb.append("DANFE\u00a0NFC-e\u00a0-\u00a0Documento\u00a0Auxiliar\n");
				sb.append("da\u00a0Nota\u00a0Fiscal\u00a0de\u00a0Consumidor\u00a0Eletrônica\n");
				
				// Unlike the Altania layout, the header and the DANFE title go out as a single
				// centred block.
				configuraAlinhamentoCentro();
				oStream.print(sb.toString());				
				configuraAlinhamentoEsquerda();

				sb.delete(0, sb.length());
				sb.append("Não\u00a0permite\u00a0aproveitamento\u00a0de\u00a0crédito\u00a0do\u00a0ICMS\n");
				sb.append("------------------------------------------------\n");
				
				// Same as the Altania layout: the ICMS notice already in the builder is printed with
				// the order number, centred and bold.
				if(vendaVo!=null && vendaVo.getPdv()!=null && vendaVo.getPdv().getLocal()!=null 
						&& !Util.isEmptyOrNull(vendaVo.getNumeroPedVenda()) 
						&& Util.isTrueAndNotNull(vendaVo.getPdv().getLocal().getImprimeNumeroPedidoRecibo())){
					
					configuraAlinhamentoCentro();
					enableNegrito();
					sb.append("PEDIDO: " + vendaVo.getNumeroPedVenda()).append("\n");
					sb.append("------------------------------------------------\n");
					oStream.print(sb.toString());
					sb.delete(0, sb.length());
					disableNegrito();							
					configuraAlinhamentoEsquerda();
				}
				
				sb.append("COD\t DESC\t QTD\t UN\t VL.UN\t VL.TOT\n\n");
				
				// Same number format as the Altania path, so the amounts look the same on both
				// layouts.
				DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance( new Locale("pt", "BR"));
				NumberFormat formatter = new DecimalFormat( "#,##0.00##", dfs);
				
				for (ImprimirNfceProdVo imprimirNfceProdVo : vendaVo.getImprimirNfceVo().getProdutos()) {
					sb.append(imprimirNfceProdVo.getCodigo() + "\t" + imprimirNfceProdVo.getDescricao()+ "\n");
					
					sb.append("\t\t" + formatter.format(Double.valueOf(imprimirNfceProdVo.getQtdeItens()))+ "\t" + 
							imprimirNfceProdVo.getUnidade() + "\t" + 
							formatter.format(Double.valueOf(imprimirNfceProdVo.getVlUnitario())) + "\t" + 
							formatter.format(Double.valueOf(imprimirNfceProdVo.getVlTotalBruto())) + "\t");
					
					sb.append("\n");
					
				}

				// From here to the payment lines the content matches the Altania layout: nulls
				// become blank fields and the payment list may be null.
				sb.append("------------------------------------------------\n");
				
				String formatQtdeItens = vendaVo.getImprimirNfceVo().getQtdeProduto()!=null?
						vendaVo.getImprimirNfceVo().getQtdeProduto():"";

				String formatVlTotalProd = vendaVo.getImprimirNfceVo().getVlTotalProd()!=null?
						formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalProd())):"";
						
				String formatVlTotalDesconto = vendaVo.getImprimirNfceVo().getVlTotalDesconto()!=null?
						formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalDesconto())):"";

				String formatVlAcrecimo = vendaVo.getImprimirNfceVo().getVlAcrecimo()!=null?
						formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlAcrecimo())):"";		
				
				String formatVlTotalNFCe = vendaVo.getImprimirNfceVo().getVlTotalNFe()!=null?
						formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalNFe())):"";
				
				sb.append("QTD. TOTAL DE ITENS\t\t\t").append(formatQtdeItens).append("\n").append("\n");
				sb.append("Valor Produtos\t\t\t\t").append(formatVlTotalProd).append("\n");
				sb.append("Descontos\t\t\t\t").append(formatVlTotalDesconto).append("\n");
				sb.append("Acréscimos\t\t\t\t").append(formatVlAcrecimo).append("\n");
				sb.append("VALOR A PAGAR\t\t\t\t").append(formatVlTotalNFCe).append("\n").append("\n");
				
				sb.append("FORMA DE PAGAMENTO\t\t\tVALOR\n");
				if(vendaVo.getImprimirNfceVo().getPagamentos()!=null){
					for (ImprimirNfcePagVo imprimirNfcePagVo : vendaVo.getImprimirNfceVo().getPagamentos()) {
						sb.append(imprimirNfcePagVo.getFormaPagamento()).append(setTab(imprimirNfcePagVo.getFormaPagamento()))
							.append(formatter.format(Double.valueOf(imprimirNfcePagVo.getVlPagamento())))
							.append("\n");
					}
				}
				
				oStream.print(sb.toString());
				
				sb.delete(0, sb.length());
				// This centre setting is not reset before the cut, so the fiscal block, the QR
				// code and the protocol all print centred.
				configuraAlinhamentoCentro();
				sb.append("\n");
				sb.append("------------------------------------------------\n");
				sb.append(vendaVo.getImprimirNfceVo().getInfoInteresseContribuinte());
				sb.append("\n");
				
				sb.append("------------------------------------------------\n");				
				sb.append("ÁREA DE MENSAGEM FISCAL!\n\n");
				// The same emission-type rules apply: the contingency line only on an exact match,
				// and the protocol further down only for normal emission.
				if(vendaVo.getImprimirNfceVo().getTipoEmissao().equals(NFTipoEmissao.CONTIGENCIA_OFFLINE.getDescricao())) {
					sb.append("Emitida em Contingência!\n");
				}else {
					sb.append("Emissão normal\n");
				}
				
				sb.append(vendaVo.getImprimirNfceVo().getNumeroNota())
					.append(vendaVo.getImprimirNfceVo().getSerie()).append("\n");
				sb.append(vendaVo.getImprimirNfceVo().getDataHoraEmissao()).append("\n");
				sb.append("Via do consumidor\n");
				
				sb.append("------------------------------------------------\n");
				sb.append("Consulte pela chave de acesso em:\n");				
				sb.append("http://www.fazenda.pr.gov.br/\n");				
				sb.append("CHAVE DE ACESSO\n");				
				sb.append(vendaVo.getImprimirNfceVo().getChaveAcesso());
				sb.append("\n");
				sb.append("------------------------------------------------\n");				
				sb.append("CONSUMIDOR\n");				
				sb.append(vendaVo.getImprimirNfceVo().getConsumidor());
				sb.append("\n");
				
				sb.append("------------------------------------------------\n");				
				sb.append("\nConsulta via leitor de QR Code\n");
				oStream.print(sb.toString());
				
				// QR code command for Prinolia printers; the alignment stays centred from the
				// fiscal section.
				printQrCodeBemaV2(vendaVo.getImprimirNfceVo().getUrlQrCode());	
				
				sb.delete(0, sb.length());
				sb.append("\n");
				
				// With any type other than normal emission, only the single newline is printed
				// before the cut.
				if(vendaVo.getImprimirNfceVo().getTipoEmissao().equals(NFTipoEmissao.EMISSAO_NORMAL.getDescricao())) {
					sb.append("Protocolo de Autorização\n");				
					sb.append(vendaVo.getImprimirNfceVo().getProtocoloAut())
						.append(" ").append(vendaVo.getImprimirNfceVo().getDataProtocoloAut());
				}
				
				oStream.print(sb.toString());				

				// Cuts the paper right after the protocol, without the three blank feed lines the
				// Altania layout adds.
				cortarTotal();
				
				sb.delete(0, sb.length());
				
				return true;	
		}
		
		return false;
	}
	
	/**
	 * The arguments are ignored; exceptions that execute already logged and rethrew are logged
	 * again here and not passed on, and the result is always null.
	 */
	@Override
	protected Void doInBackground(Void... params) {
		
		try {
			execute();
			
		} catch (Exception e) {
			logger.e("doInBackground", e);
		}

		return null;
	}
}
