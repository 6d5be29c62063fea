/*
 * Prints a Brazilian NFC-e consumer receipt on an Epson printer through the ePOS2 SDK and reports
 * the job result back to the screen. Building the object starts a DiscoveryPrinterEpson search,
 * and onDiscovery stores the found printer map, whose "Target" entry connectPrinter later uses. A
 * print call runs initializeObject to create the SDK Printer, createVendaNFCE to queue every
 * command in its buffer, and printData to connect, check status and send. The SDK then calls
 * onPtrReceive, which shows the result and runs disconnectPrinter to end the transaction,
 * disconnect and release mPrinter. Printing therefore needs a finished discovery, and mPrinter
 * lives only from initializeObject until that callback.
 */
package br.com.peltetia.pdv.util.printer.epson;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.GestaoException;
import br.com.peltetia.pdv.util.NFTipoEmissao;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.VendaPrinter;
import br.com.peltetia.pdv.vo.ImprimirNfcePagVo;
import br.com.peltetia.pdv.vo.ImprimirNfceProdVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.VendaVo;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.Log;
import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the SDK's ReceiveListener for print-job results and as DiscoveryPrinterEpson's listener
 * for found printers.
 */
public class PrinterEpsonNfce extends VendaPrinter implements
		ReceiveListener, DiscoveryPrinterEpson.EventOnDiscovery {

    /**
     * Holds the object last built by getInstance; each call replaces it with a new one instead of
     * reusing it.
     */
    private static PrinterEpsonNfce instance;

	private DiscoveryPrinterEpson discoveryPrinterEpson;
	private Context mContext = null;
	/**
	 * Null before initializeObject and after finalizeObject; every method that uses it checks for
	 * null first.
	 */
	private Printer mPrinter = null;
	/**
	 * Discovery result map: connectPrinter reads its "Target" entry, and isEnabled looks only at
	 * whether it is empty.
	 */
	private HashMap<String, Object> printers;
	private String mPrinterName = null;
	private int mDeviceType = 0;
	private String mInterfaceType = null;
	private String mAddress = null;
	private final LocalImpressoraVo impressora;

	public PrinterEpsonNfce(Context context, VendaPrinter.EventOnDiscovery eventOnDiscovery, LocalImpressoraVo impressora) {
		mContext = context;
		this.eventOnDiscovery = eventOnDiscovery;
		this.impressora = impressora;
		// Discovery starts as soon as the object is built, so each new object triggers a fresh
		// search.
		onCreate();
	}

    public static PrinterEpsonNfce getInstance(Context context, VendaPrinter.EventOnDiscovery eventOnDiscovery, LocalImpressoraVo impressora) {
        instance = new PrinterEpsonNfce(context, eventOnDiscovery, impressora);
        return instance;
    }

	private void onCreate() {
		try {
			discoveryPrinterEpson = new DiscoveryPrinterEpson();
			discoveryPrinterEpson.start(mContext, this);
			// A failure in either the discovery start or the log setup is logged and shown but not
			// rethrown, so construction still completes.
			Log.setLogSettings(mContext, 0, 1, null, 0, 1, 0);
		} catch (Exception e) {
			android.util.Log.e("onCreate",e.getMessage(),e);
			ShowMsg.showException(e, "setLogSettings", mContext);
		}
	}
	
	/**
	 * Repeats the constructor's work, which means a new DiscoveryPrinterEpson and another log
	 * setup.
	 */
	public void discovery(){
		onCreate();
	}

	@Override
	public boolean printVendaNFCE(VendaVo vendaVo) throws Exception {
		return runPrintVendaNFCE(vendaVo);
	}

	/**
	 * On success mPrinter is deliberately left alive, because the asynchronous job result arrives
	 * later in onPtrReceive, which disconnects and releases it. When building or sending fails,
	 * finalizeObject clears the queued commands and drops the printer.
	 */
	private boolean runPrintVendaNFCE(VendaVo vendaVo) throws Exception {
		boolean result = true;

		if (!(result = initializeObject())) {
			return result;
		}

		if (!(result = createVendaNFCE(vendaVo))) {
			finalizeObject();
			return result;
		}

		if (!printData()) {
			finalizeObject();
			return false;
		}
		
		return true;
	}

	/**
	 * Only fills the SDK command buffer and transmits nothing. It returns false without queuing
	 * anything when there is no printer object or no NFC-e data. funcao records the current stage
	 * so that an error message can name it.
	 */
	public boolean createVendaNFCE(VendaVo vendaVo) throws Exception {
		boolean result = true;
		StringBuilder textData = new StringBuilder();
        String funcao = "";

		if (mPrinter == null || vendaVo.getImprimirNfceVo()==null) {
			return false;
		}

		try {

            // These raw bytes are queued before any text, so the printer handles them first.
            mPrinter.addCommand(new byte[] {0x1B, 'p', '0', 0x37, 0x79});
			
            funcao = "addTextAlign";
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);

			funcao = "addFeedLine";
            mPrinter.addTextSize(1, 1);
            mPrinter.addFeedLine(1);

			// StringBuilder writes a null getter result as the text "null". CNPJ and inscrição
			// estadual go on one line with no separator between them.
			textData.append(vendaVo.getImprimirNfceVo().getEmitenteNomeFantasia()); textData.append("\n");
            textData.append(vendaVo.getImprimirNfceVo().getEmitenteCnpj()); textData.append(vendaVo.getImprimirNfceVo().getEmitenteInscricaoEstadual()); textData.append("\n");
            textData.append(vendaVo.getImprimirNfceVo().getEmitenteEndereco()); textData.append("\n");
            textData.append(vendaVo.getImprimirNfceVo().getEmitenteEndereco2()); textData.append("\n");
            textData.append("\n");
            textData.append("------------------------------------------------\n");
			mPrinter.addText(textData.toString());

			textData.delete(0, textData.length());

            mPrinter.addTextLang(Printer.LANG_EN);
            mPrinter.addTextSmooth(Printer.TRUE);
            mPrinter.addTextFont(Printer.FONT_A);

            funcao = "addText";
            textData.append("DANFE\u00a0NFC-e\u00a0-\u00a0Documento\u00a0Auxiliar\n");
            textData.append("da\u00a0Nota\u00a0Fiscal\u00a0de\u00a0Consumidor\u00a0Eletrônica\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            mPrinter.addTextSize(1, 1);
            mPrinter.addTextAlign(Printer.ALIGN_LEFT);
            textData.append("Não\u00a0permite\u00a0aproveitamento\u00a0de\u00a0crédito\u00a0do\u00a0ICMS\n");

            textData.append("------------------------------------------------\n");
            // The order number block appears only when the sale has a number and the store's local
            // setting asks for it on receipts. The bytes before and after it go into the buffer
            // right away, while the text itself goes in at the next addText.
            if(vendaVo != null && vendaVo.getPdv() != null && vendaVo.getPdv().getLocal() != null && !Util.isEmptyOrNull(vendaVo.getNumeroPedVenda()) &&
                    Util.isTrueAndNotNull(vendaVo.getPdv().getLocal().getImprimeNumeroPedidoRecibo())) {
                mPrinter.addTextAlign(Printer.ALIGN_CENTER);
                mPrinter.addCommand(new byte[]{0x1B, 'E'});
                textData.append("PEDIDO: " + vendaVo.getNumeroPedVenda()); textData.append("\n");
                mPrinter.addCommand(new byte[] {0x1B, 'F'});
                textData.append("------------------------------------------------\n");
            }
            textData.append("COD\t DESC\t QTD\t UN\t VL.UN\t VL.TOT\n\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // This formatter uses a comma for decimals and a dot for grouping, with two to four
            // decimals. For example, 1234.5 becomes "1.234,50" and 0.125 becomes "0,125".
            DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(new Locale("pt","BR"));
            NumberFormat formatter = new DecimalFormat("#,##0.00##",otherSymbols);

            // Each product prints on two lines: code and description, then quantity, unit, unit
            // price and total, aligned by tabs. Values arrive as strings and are parsed with
            // Double.valueOf, so text that is not numeric or is null throws into the catch below.
            // A null product list also throws there, whereas the payment list is checked for null.
            for(ImprimirNfceProdVo imprimirNfceProdVo : vendaVo.getImprimirNfceVo().getProdutos()){
                String codigo = imprimirNfceProdVo.getCodigo();
                String descricao = imprimirNfceProdVo.getDescricao();
                mPrinter.addText(codigo+"\t"+descricao+"\n");

                String linha = "\t\t";
                linha += formatter.format(Double.valueOf(imprimirNfceProdVo.getQtdeItens())) +"\t";
                linha += imprimirNfceProdVo.getUnidade() +"\t";
                linha += formatter.format(Double.valueOf(imprimirNfceProdVo.getVlUnitario())) + "\t";
                linha += formatter.format(Double.valueOf(imprimirNfceProdVo.getVlTotalBruto()))+"\t";
                mPrinter.addText(linha+"\n");
            }

            textData.append("------------------------------------------------\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // A missing total prints as an empty string instead of failing. The item count is
            // printed as it comes, while the money values go through the formatter.
            String qtd_itens = vendaVo.getImprimirNfceVo().getQtdeProduto()!=null?vendaVo.getImprimirNfceVo().getQtdeProduto() : "";
            String vl_total_prod = vendaVo.getImprimirNfceVo().getVlTotalProd() !=null ? formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalProd())) : "";
            String desconto = vendaVo.getImprimirNfceVo().getVlTotalDesconto() != null ? formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalDesconto())) : "";
            String acrescimo = vendaVo.getImprimirNfceVo().getVlAcrecimo() != null ? formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlAcrecimo())) : "";
            String vl_total = vendaVo.getImprimirNfceVo().getVlTotalNFe() != null ? formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalNFe())) : "";

            textData.append("QTD. TOTAL DE ITENS");
            textData.append( "\t\t\t"+qtd_itens); textData.append("\n\n");
            textData.append("Valor Produtos"); textData.append("\t\t\t\t"+vl_total_prod); textData.append("\n");
            textData.append("Descontos");textData.append("\t\t\t\t"+desconto);textData.append("\n");
            textData.append("Acréscimos"); textData.append("\t\t\t\t"+acrescimo); textData.append("\n");
            textData.append("VALOR A PAGAR"); textData.append("\t\t\t\t"+vl_total); textData.append("\n\n");
            textData.append("FORMA DE PAGAMENTO");textData.append("\t\t\tVALOR\n");
            if (vendaVo.getImprimirNfceVo().getPagamentos() != null) {
                for (ImprimirNfcePagVo imprimirNfcePagVo : vendaVo.getImprimirNfceVo().getPagamentos()) {
                    // setTab2 pads according to the label length. For example, "Dinheiro" (8
                    // characters) gets four tabs and two spaces. A null label prints as "null",
                    // followed by a single space, because setTab2 catches the exception.
                    textData.append(imprimirNfcePagVo.getFormaPagamento()); textData.append(setTab2(imprimirNfcePagVo.getFormaPagamento()));
                    textData.append(formatter.format(Double.valueOf(imprimirNfcePagVo.getVlPagamento()))); textData.append("\n");
                }
            }
            textData.append("\n");
			mPrinter.addText(textData.toString());
			
			textData.delete(0, textData.length());

			mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            textData.append("------------------------------------------------\n");
            textData.append(vendaVo.getImprimirNfceVo().getInfoInteresseContribuinte()); textData.append("\n");
            textData.append("------------------------------------------------\n");
            textData.append("ÁREA DE MENSAGEM FISCAL!\n\n");
            // The emission type is compared by its description text, so a null type throws here.
            // Any type other than offline contingency prints as normal emission.
            if(vendaVo.getImprimirNfceVo().getTipoEmissao().equals(NFTipoEmissao.CONTIGENCIA_OFFLINE.getDescricao())){
                textData.append("Emitida em Contingência!\n");
            }else {
                textData.append("Emissão normal\n");
            }
            textData.append(vendaVo.getImprimirNfceVo().getNumeroNota()); textData.append(vendaVo.getImprimirNfceVo().getSerie()); textData.append("\n");
            textData.append(vendaVo.getImprimirNfceVo().getDataHoraEmissao()); textData.append("\nVia do consumidor\n");
            textData.append("------------------------------------------------\n");
            textData.append("Consulte pela chave de acesso em:\n");
            textData.append("http://www.fazenda.pr.gov.br/\n");
            textData.append("CHAVE DE ACESSO\n");
            textData.append(vendaVo.getImprimirNfceVo().getChaveAcesso()); textData.append("\n");
            textData.append("------------------------------------------------\n");
            textData.append("CONSUMIDOR\n");
            textData.append(vendaVo.getImprimirNfceVo().getConsumidor()); textData.append("\n");
            textData.append("------------------------------------------------\n");
            textData.append("\nConsulta via leitor de QR Code\n");
			mPrinter.addText(textData.toString());
			
			textData.delete(0, textData.length());

            funcao = "addQrCode";
            // The QR code string is expected as "prefix,base64", and everything after the first
            // comma is decoded. If there is no comma, indexOf gives -1, so the substring starts at
            // 0 and the whole string is decoded. If the bytes do not form an image,
            // decodeByteArray returns null and the scaling step fails into the catch.
            String base64 = vendaVo.getImprimirNfceVo().getQrCode().substring(vendaVo.getImprimirNfceVo().getQrCode().indexOf(",")+1);
            byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
            Bitmap bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            // Scaling with filtering off keeps hard edges between QR modules at the fixed 300x300
            // size.
            Bitmap newbmp = Bitmap.createScaledBitmap(bmp, 300, 300, false);
            // The image is sent as one-bit monochrome with dithering and automatic compression.
            mPrinter.addImage(newbmp, 0, 0,
                    newbmp.getWidth(),
                    newbmp.getHeight(),
                    Printer.COLOR_1,
                    Printer.MODE_MONO,
                    Printer.HALFTONE_DITHER,
                    Printer.PARAM_DEFAULT,
                    Printer.COMPRESS_AUTO);
            mPrinter.addText("\n");

            textData.delete(0, textData.length());
            // The authorization protocol is printed only for normal emission; other types get just
            // a blank line here.
            if(vendaVo.getImprimirNfceVo().getTipoEmissao().equals(NFTipoEmissao.EMISSAO_NORMAL.getDescricao())) {
                textData.append("Protocolo de Autorização\n");
                textData.append(vendaVo.getImprimirNfceVo().getProtocoloAut()); textData.append(" ");
                textData.append(vendaVo.getImprimirNfceVo().getDataProtocoloAut());
            }
            mPrinter.addText(textData.toString() + "\n");
            textData.delete(0, textData.length());

			funcao = "addCut";
            // The feed-and-cut command closes the receipt and must stay the last command queued.
            mPrinter.addCut(Printer.CUT_FEED);
			
		} catch (Exception e) {
			android.util.Log.e("createVenda",e.toString(),e);
			ShowMsg.showException(e, funcao, mContext);
			throw e;
		}

		textData.delete(0, textData.length());

		return result;
	}

	/**
	 * Returns true once the data has been handed to the SDK, not once the receipt has printed;
	 * sendData is asynchronous and its outcome arrives in onPtrReceive. A failure to connect or an
	 * unprintable status returns false, while an exception during send becomes a GestaoException
	 * after a disconnect attempt.
	 */
	protected boolean printData() throws GestaoException {
		if (mPrinter == null) {
			return false;
		}

		if (!connectPrinter()) {
			return false;
		}

		try {
			PrinterStatusInfo status = mPrinter.getStatus();

			dispPrinterWarnings(status);

			// Only connection and online state block printing. Cover, paper and other faults
			// appear only in the message text built by makeErrorMessage.
			if (!isPrintable(status)) {
				ShowMsg.showMsg(makeErrorMessage(status), mContext);
				try {
					mPrinter.disconnect();
				} catch (Exception ex) {
				}
				return false;
			}

			mPrinter.sendData(Printer.PARAM_DEFAULT);
		} catch (Exception e) {
			android.util.Log.e("printData",e.getMessage(),e);
			ShowMsg.showException(e, "sendData", mContext);
			try {
				mPrinter.disconnect();
			} catch (Exception ex) {
			}
			throw new GestaoException("Erro ao imprimir");
		}

		return true;
	}

	/**
	 * Maps the stored model code through TypeEpsonPrint to the SDK series id. Any exception while
	 * resolving it or building the Printer becomes a GestaoException, so this method returns true
	 * or throws and never returns false.
	 */
	protected boolean initializeObject() throws GestaoException{
		try {		
			mPrinter = new Printer(TypeEpsonPrint.valueOfCodigo(impressora.getModelo()).getId(),Printer.MODEL_ANK, mContext);
		} catch (Exception e) {
			android.util.Log.e("initializeObject",e.getMessage(),e);
			throw new GestaoException("Erro ao recuperar impressora!");
		}

		// Without this listener, onPtrReceive would never run, and the connection and mPrinter
		// would never be released.
		mPrinter.setReceiveEventListener(this);

		return true;
	}

	/**
	 * Clears unsent commands, detaches the listener and drops the object; a second call stops at
	 * the null check.
	 */
	protected void finalizeObject() {
		if (mPrinter == null) {
			return;
		}

		mPrinter.clearCommandBuffer();

		mPrinter.setReceiveEventListener(null);

		mPrinter = null;
	}

	/**
	 * The target comes from the discovery map. If discovery has not delivered a map, or the map
	 * has no "Target" entry, the resulting NullPointerException is caught here and false is
	 * returned.
	 */
	protected boolean connectPrinter() {
		boolean isBeginTransaction = false;

		if (mPrinter == null) {
			return false;
		}

		try {
			mPrinter.connect(printers.get("Target").toString(), Printer.PARAM_DEFAULT);
		} catch (Exception e) {
			android.util.Log.e("connectPrinter",e.getMessage(),e);
			return false;
		}

		try {
			mPrinter.beginTransaction();
			isBeginTransaction = true;
		}
		catch (Exception e) {
			android.util.Log.e("connectPrinter",e.getMessage(),e);
		}

		// When the transaction could not be opened, the connection is closed again.
		if (isBeginTransaction == false) {
			try {
				mPrinter.disconnect();
			}
			catch (Epos2Exception e) {
				return false;
			}
		}

		return true;
	}

	/**
	 * endTransaction and disconnect are attempted independently, so a failure in the first still
	 * lets the second run. Errors are shown on the UI thread, which requires mContext to be an
	 * Activity. The object is always released at the end.
	 */
	protected void disconnectPrinter() {
		if (mPrinter == null) {
			return;
		}

		try {
			mPrinter.endTransaction();
		}
		catch (final Exception e) {
			e.printStackTrace();
			((Activity)mContext).runOnUiThread(new Runnable() {
				@Override
				public synchronized void run() {
					ShowMsg.showException(e, "endTransaction", mContext);
				}
			});
		}

		try {
			mPrinter.disconnect();
		}
		catch (final Exception e) {
			e.printStackTrace();
			((Activity)mContext).runOnUiThread(new Runnable() {
				@Override
				public synchronized void run() {
					ShowMsg.showException(e, "disconnect", mContext);
				}
			});
		}

		finalizeObject();
	}

	/**
	 * A null status, a lost connection or an offline printer each make printing impossible;
	 * everything else counts as printable.
	 */
	protected boolean isPrintable(PrinterStatusInfo status) {
		if (status == null) {
			return false;
		}

		if (status.getConnection() == Printer.FALSE) {
			return false;
		}
		else if (status.getOnline() == Printer.FALSE) {
			return false;
		}

		return true;
	}

	/**
	 * Appends the text of every matching condition in a fixed order and returns an empty string
	 * when none matches. For example, an offline printer with an open cover yields the offline
	 * text followed by the cover-open text.
	 */
	private String makeErrorMessage(PrinterStatusInfo status) {
		String msg = "";

		if (status.getOnline() == Printer.FALSE) {
			msg += mContext.getString(R.string.handlingmsg_err_offline);
		}
		if (status.getConnection() == Printer.FALSE) {
			msg += mContext.getString(R.string.handlingmsg_err_no_response);
		}
		if (status.getCoverOpen() == Printer.TRUE) {
			msg += mContext.getString(R.string.handlingmsg_err_cover_open);
		}
		if (status.getPaper() == Printer.PAPER_EMPTY) {
			msg += mContext.getString(R.string.handlingmsg_err_receipt_end);
		}
		if (status.getPaperFeed() == Printer.TRUE || status.getPanelSwitch() == Printer.SWITCH_ON) {
			msg += mContext.getString(R.string.handlingmsg_err_paper_feed);
		}
		if (status.getErrorStatus() == Printer.MECHANICAL_ERR || status.getErrorStatus() == Printer.AUTOCUTTER_ERR) {
			msg += mContext.getString(R.string.handlingmsg_err_autocutter);
			msg += mContext.getString(R.string.handlingmsg_err_need_recover);
		}
		if (status.getErrorStatus() == Printer.UNRECOVER_ERR) {
			msg += mContext.getString(R.string.handlingmsg_err_unrecover);
		}
		// Overheat and wrong-paper details are read only when the error status reports an
		// automatically recoverable error.
		if (status.getErrorStatus() == Printer.AUTORECOVER_ERR) {
			if (status.getAutoRecoverError() == Printer.HEAD_OVERHEAT) {
				msg += mContext.getString(R.string.handlingmsg_err_overheat);
				msg += mContext.getString(R.string.handlingmsg_err_head);
			}
			if (status.getAutoRecoverError() == Printer.MOTOR_OVERHEAT) {
				msg += mContext.getString(R.string.handlingmsg_err_overheat);
				msg += mContext.getString(R.string.handlingmsg_err_motor);
			}
			if (status.getAutoRecoverError() == Printer.BATTERY_OVERHEAT) {
				msg += mContext.getString(R.string.handlingmsg_err_overheat);
				msg += mContext.getString(R.string.handlingmsg_err_battery);
			}
			if (status.getAutoRecoverError() == Printer.WRONG_PAPER) {
				msg += mContext.getString(R.string.handlingmsg_err_wrong_paper);
			}
		}
		if (status.getBatteryLevel() == Printer.BATTERY_LEVEL_0) {
			msg += mContext.getString(R.string.handlingmsg_err_battery_real_end);
		}

		return msg;
	}

	/**
	 * Warns about paper near its end and battery at level 1. The message is logged even when
	 * empty, but the toast appears only when there is text.
	 */
	private void dispPrinterWarnings(PrinterStatusInfo status) {
		String msg = "";

		if (status == null) {
			return;
		}

		if (status.getPaper() == Printer.PAPER_NEAR_END) {
			msg += mContext.getString(R.string.handlingmsg_warn_receipt_near_end);
		}

		if (status.getBatteryLevel() == Printer.BATTERY_LEVEL_1) {
			msg += mContext.getString(R.string.handlingmsg_warn_battery_near_end);
		}

        android.util.Log.w("dispPrinterWarnings", msg);

		if (!msg.isEmpty()) {
			Toast.makeText(mContext, "PrinterEpson.dispPrinterWarnings: " + msg, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The SDK calls this off the UI thread, so the work is posted to the Activity's UI thread. It
	 * ends the print cycle, and the next print therefore needs initializeObject again, which
	 * runPrintVendaNFCE does.
	 */
	@Override
	public void onPtrReceive(final Printer printerObj, final int code, final PrinterStatusInfo status, final String printJobId) {
		((Activity)mContext).runOnUiThread(new Runnable() {
			@Override
			public synchronized void run() {
				ShowMsg.showResult(code, makeErrorMessage(status), mContext);

				dispPrinterWarnings(status);

				disconnectPrinter();
			}
		});
	}

	@Override
	public boolean isEnabled() {
		// True only after discovery has delivered a non-empty map.
		return printers == null || printers.isEmpty() ? false : true;
	}

	@Override
	public void onDiscovery(HashMap<String, Object> printers) {
        this.printers = printers;
        if (printers != null && printers.size() > 0) {
            String interfaceType = printers.get(mContext.getString(R.string.title_interface)).toString();
            String address = printers.get(mContext.getString(R.string.title_address)).toString();
            Object deviceType = printers.get(mContext.getString(R.string.title_devicetype));
            // Device type is optional; without it the previous value, initially zero, is kept.
            if (deviceType != null ) {
                mDeviceType = (Integer) deviceType;
            }
            mPrinterName = printers.get("PrinterName").toString();
            mInterfaceType = interfaceType;
            mAddress = address;
            
        }
        eventOnDiscovery.onDiscovery(printers);
	}

    @Override
    public void unregister() {

    }

    /**
     * Picks padding from the text length. For example, lengths 4 through 7 all get four tabs and
     * two spaces, and 20 or more get two spaces. A null value falls into the catch and gets a
     * single space.
     */
    protected String setTab(String valor){
        String result = " ";
        try{
            int length = valor.length();
            if(length <= 3){
                result = "\t\t\t\t\t  ";
            }else if(length <= 5) {
                result = "\t\t\t\t  ";
            }else  if(length < 8){
                result = "\t\t\t\t  ";
            }else if(length <= 11){
                result = "\t\t\t  ";
            }else if(length <= 15){
                result = "\t\t  ";
            }else if(length < 20){
                result = "\t  ";
            }else{
                result = "  ";
            }
        }catch (Exception E){
        }
        return result;
    }

    /**
     * Used for payment lines: up to 8 characters gets four tabs, 9–15 gets three, 16–19 gets two,
     * and longer gets two spaces.
     */
    protected String setTab2(String valor){
        String result = " ";
        try{
            int longValor = valor.length();
            if(longValor <= 8){
                result = "\t\t\t\t  ";
            }else if(longValor <= 15){
                result = "\t\t\t  ";
            }else if(longValor < 20){
                result = "\t\t  ";
            }else{
                result = "  ";
            }
        }catch (Exception E){
        }
        return result;
    }
	/**
	 * Returns false without printing; this class produces only NFC-e receipts.
	 */
	@Override
	public boolean printVendaPedido(LocalVo local, String cliente, String dataVenda, Boolean mesa, List<ProdutoVo> produtoVoList, String pedido, String telefone, String qtdPessoas) throws Exception {
		return false;
	}

	/**
	 * Returns false without printing anything.
	 */
	@Override
	public boolean printContraVale(String dadosContraVale, Double vlPedido) throws Exception {
		return false;
	}

	/**
	 * Returns false without printing anything.
	 */
	@Override
	public boolean printExtrato(LocalImpressoraVo impressora) throws Exception {
		return false;
	}

	/**
	 * Returns false without printing anything.
	 */
	@Override
	public boolean printVendaPedido(LocalImpressoraVo impressora) throws Exception {
		return false;
	}
}
