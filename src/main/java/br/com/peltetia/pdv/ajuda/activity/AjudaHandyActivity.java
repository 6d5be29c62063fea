/*
 * Runs a help chat with the assistant "Handy". On creation it fetches the user's representative,
 * then opens a chat session with that data and shows the session's welcome message. Each sent
 * message goes to WatsonApi.talk. The reply list is then shown as staggered bot bubbles, escalated
 * to a representative or the support chat, or passed to a problem-solving call whose reply is
 * parsed the same way. The fields mensagem, ms, watsonSession and timesDidntUnderstand are shared
 * by these callbacks and timers, so the steps depend on running in this order.
 */
package br.com.peltetia.pdv.ajuda.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.ajuda.adapter.AdapterChatAjudaHandy;
import br.com.peltetia.pdv.ajuda.service.WatsonApi;
import br.com.peltetia.pdv.contato.activity.ContatoActivity;
import br.com.peltetia.pdv.filtro.FiltroWatson;
import br.com.peltetia.pdv.pdv.activity.PdvActivity;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.mapper.MapperRepresentante;
import br.com.peltetia.pdv.vendaNova.activity.VendaNovaActivity;
import br.com.peltetia.pdv.vo.EmpresaVo;
import br.com.peltetia.pdv.vo.MensagemChatVo;
import br.com.peltetia.pdv.vo.RepresentanteVo;
import br.com.peltetia.pdv.vo.UsuarioVo;
import br.com.peltetia.pdv.vo.WatsonParametersVo;
import br.com.peltetia.pdv.vo.WatsonTalkRequestObjectVo;
import br.com.peltetia.pdv.vo.WatsonTalkResponseObjectVo;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AjudaHandyActivity extends GestaoBaseActivity {
	public final static LogGestaoY logger = LogGestaoY.getLogger(AjudaHandyActivity.class);
	private Context context;
	private UsuarioVo usuarioVo;
	private EmpresaVo empresaVo;
	private EditText editTextMsg;
	private Button btnEnviar;
	private Button btnSair;
	private AlertDialog dialog;
	protected AdapterChatAjudaHandy adapterMensagens;
	private RecyclerView listViewMensagens;
	private TextView txtHandyDigitando;
	private WatsonTalkRequestObjectVo watsonTalkRequestObjectVo;
	private WatsonTalkResponseObjectVo watsonTalkResponseObjectVo;
	private WatsonParametersVo watsonParametersVo;
	private MensagemChatVo mensagem;
	private String watsonSession;
	private List<MensagemChatVo> listaMensagem;
	private RepresentanteVo representanteVo;
	private FiltroWatson filtroWatson;
	private String welcomeMessage;
	/**
	 * Counts consecutive replies that carried the "[colocar_na_fila]" marker; any other kind of
	 * reply resets it to 0.
	 */
	private Integer timesDidntUnderstand = 0;
	/**
	 * Cumulative delay in milliseconds for the current batch of bot messages; it is reset to 100
	 * per batch and grows with each scheduled message.
	 */
	private long ms = 100;
	private LinearLayout layoutChat;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ajuda_handy);

		layoutChat = (LinearLayout) findViewById(R.id.activity_ajuda_handy);
		context = this;
		ButterKnife.bind(this);
		dialog = Util.getLoadingDialog(context);
		editTextMsg = (EditText) findViewById(R.id.edit_text_chat);
		btnEnviar = (Button) findViewById(R.id.btn_enviar_msg);
		listViewMensagens = (RecyclerView) findViewById(R.id.lista_mensagens);
		txtHandyDigitando = (TextView) findViewById(R.id.txt_handy_digitando);
		watsonTalkRequestObjectVo = new WatsonTalkRequestObjectVo();
		watsonTalkResponseObjectVo = new WatsonTalkResponseObjectVo();
		watsonParametersVo = new WatsonParametersVo();
		usuarioVo = AuthGestaoY.getUsuarioLogado(context);
		empresaVo = usuarioVo.getEmpresa();
		mensagem = new MensagemChatVo();
		listaMensagem = new ArrayList<>();
		filtroWatson = new FiltroWatson();
		btnSair = (Button) findViewById(R.id.btn_sair_chat_handy);
		// The representative is fetched first because openTalk, started from its callback, reads
		// its white-label flag; the chat session is opened only if this fetch succeeds.
		buscarRepresentante();
		btnEnviar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				enviarMensagem();
			}
		});

		btnSair.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent it = new Intent(context, VendaNovaActivity.class);
				it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(it);
				finish();			}
		});
		// Hides the keyboard and clears focus so the screen opens without the text field taking
		// input.
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editTextMsg.getWindowToken(), 0);
		editTextMsg.clearFocus();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Portrait lays the chat children out side by side and landscape stacks them; any other
		// orientation value leaves the layout as it is.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			layoutChat.setOrientation(LinearLayout.HORIZONTAL);
		} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			layoutChat.setOrientation(LinearLayout.VERTICAL);
		}
	}

	private void buscarRepresentante(){
		dialog.show();
		WatsonApi.buscarRepresentanteMobile(context, usuarioVo, new InfoResponse() {
			@Override
			public void processFinish(Info info) {
				if ("success".equals(info.getTipo())) {
					representanteVo = MapperRepresentante.toRepresentante(info);
					openTalk();
				} else {
					openToast(info.getMensagem());
				}
				dialog.dismiss();
			}
		});
	}

	private void openTalk() {
		watsonParametersVo = new WatsonParametersVo();
		watsonParametersVo.setUsuario(usuarioVo);
		watsonParametersVo.setStatusEmpresa(empresaVo.getStatusEmpresa());
		// A missing company id or name is sent as the text "Não definido" rather than null.
		String empresaId = empresaVo.getId() != null ? empresaVo.getId().toString() : "Não definido";
		watsonParametersVo.setEmpresaId(empresaId);
		String empresaNome = empresaVo.getNomeEmpresa() != null ? empresaVo.getNomeEmpresa() : "Não definido";
		watsonParametersVo.setEmpresaNome(empresaNome);
		// White label is true only when a representative was mapped and its flag is non-null and
		// true; a null flag counts as false.
		if(representanteVo != null && representanteVo.getWhiteLabel() != null && representanteVo.getWhiteLabel()){
			watsonParametersVo.setWhiteLabel(true);
		} else {
			watsonParametersVo.setWhiteLabel(false);
		}
		dialog.show();
		WatsonApi.openChat(context, watsonParametersVo, new InfoResponse() {
			@Override
			public void processFinish(Info info) {
				dialog.dismiss();
				if ("success".equals(info.getTipo())) {
					mapeiaSessionOpen((Map<String, Object>) info.getObjeto());
				} else {
					openToast(info.getMensagem());
				}
			}
		});
	}

	private void mapeiaSessionOpen(Map<String, Object> map) {
		try{
			if(map.containsKey("sessionId")){
				watsonSession = (String)map.get("sessionId");
			}

			if(map.containsKey("welcomeMessage")){
				welcomeMessage = (String) map.get("welcomeMessage");
			}
			// The welcome bubble and message list are built only when both keys came back;
			// otherwise adapterMensagens stays null until the first sent message creates it in
			// enviarMensagem.
			if(watsonSession != null && welcomeMessage != null){
				mensagem = new MensagemChatVo();
				mensagem.setUsuario("Handy");
				mensagem.setTexto(welcomeMessage);
				mensagem.setUserRobo(true);
				mensagem.setDataMsg(new Date());
				listaMensagem.add(mensagem);
				populaListaMensagemChat();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void populaListaMensagemChat() {
		// The adapter is built on listaMensagem itself, which is why later scrolls use
		// listaMensagem.size() - 1 as the last row; it also receives iniciaChatAjuda as a
		// callback.
		adapterMensagens = new AdapterChatAjudaHandy(listaMensagem, context, this::iniciaChatAjuda,  null);
		listViewMensagens.setAdapter(adapterMensagens);
		LinearLayoutManager llm = new LinearLayoutManager(context);
		listViewMensagens.setLayoutManager(llm);
		DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
		listViewMensagens.setItemAnimator(itemAnimator);
	}

	private void openToast(String texto) {
		Toast.makeText(context, texto, Toast.LENGTH_LONG).show();
	}

	@OnClick(R.id.btn_enviar_msg)
	protected void enviarMensagem() {
		// Empty text is ignored, so nothing is shown or sent.
		editTextMsg = (EditText) findViewById(R.id.edit_text_chat);
		if (editTextMsg != null && editTextMsg.getText() != null && !editTextMsg.getText().toString().equals("")) {
			mensagem = new MensagemChatVo();
			mensagem.setUsuario(usuarioVo.getNomeUsuario());
			mensagem.setTexto(editTextMsg.getText().toString());
			mensagem.setUserRobo(false);
			mensagem.setDataMsg(new Date());
			// If the session welcome never arrived, the adapter is created here so the user's
			// bubble can still be shown.
			if (adapterMensagens == null) {
				populaListaMensagemChat();
			}
			adapterMensagens.adicionarMensagem(mensagem);
			listViewMensagens.scrollToPosition(listaMensagem.size() - 1);
			editTextMsg.setText("");
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editTextMsg.getWindowToken(), 0);
			// talk reads the question from the mensagem field, so it must run right after mensagem
			// is set to the user's message and before any timer replaces it.
			talk();
		}
	}


	private void talk(){
		// The same request object is reused for every question, with the session id stored by
		// mapeiaSessionOpen; watsonSession stays null if the session never opened.
		watsonTalkRequestObjectVo.setSessionId(watsonSession);
		watsonTalkRequestObjectVo.setQuestion(mensagem.getTexto());
		watsonTalkRequestObjectVo.setUsuario(usuarioVo);
		WatsonApi.talk(context, watsonTalkRequestObjectVo, new InfoResponse() {
			@Override
			public void processFinish(Info info) {
				if ("success".equals(info.getTipo())) {
					mapperWatsonResponseObject((Map<String, Object>) info.getObjeto());
				} else {
					// Any non-success answer is treated as an ended session.
					erroTalk();
				}
			}
		});
	}

	private void erroTalk() {
		mensagem = new MensagemChatVo();
		mensagem.setTexto("Sua sessão foi encerrada por falta de comunicação. Recarregue a página para iniciar uma nova conversa.");
		mensagem.setUsuario("Handy");
		mensagem.setDataMsg(new Date());
		mensagem.setUserRobo(true);
		adapterMensagens.adicionarMensagem(mensagem);
		listViewMensagens.scrollToPosition(listaMensagem.size() - 1);
		if(btnEnviar != null){
			// Nothing in this class enables the send button again, so the conversation ends here
			// for this screen.
			btnEnviar.setEnabled(false);
		}
	}


	private void mapperWatsonResponseObject(Map<String, Object> object) {
		// Clearing the previous response first means a missing "response" key or a parse failure
		// leaves null, so no stale answer is replayed.
		watsonTalkResponseObjectVo.setResponse(null);
		try{
			if(object.containsKey("response")){
				List<String> respostas = (List<String>)object.get("response");
				List<String> listaResposta = new ArrayList<>();
				for(String resposta : respostas){
					listaResposta.add(resposta);
				}
				watsonTalkResponseObjectVo.setResponse(listaResposta);
			}

		}catch(Exception e){
			e.printStackTrace();
		}
		// Only a non-empty reply list goes on to verificaRespostaRobo; replies from
		// resolverProblemas come through here as well.
		if(watsonTalkResponseObjectVo != null && watsonTalkResponseObjectVo.getResponse() != null && watsonTalkResponseObjectVo.getResponse().size() > 0){
			verificaRespostaRobo();
		}
	}

	private void verificaRespostaRobo() {
		// Markers are matched as whole list entries with indexOf, so "[colocar_na_fila]" must be
		// an entry on its own, not part of a longer string.
		if (watsonTalkResponseObjectVo.getResponse().indexOf("[colocar_na_fila]") > -1) {
			// after the second misunderstanding, hand over to a representative or the support chat
			timesDidntUnderstand = timesDidntUnderstand + 1;
			if(timesDidntUnderstand >= 2){
				openChatOrSendMsgRepresentante();
			} else {
				// On a first miss, the reply is written only if at least one entry is plain text
				// with no "[", "]" or "_"; a list made only of markers shows nothing.
				for (String resposta : watsonTalkResponseObjectVo.getResponse()) {
					if (resposta != null && !resposta.contains("[") && !resposta.contains("]") && !resposta.contains("_")) {
						escreverRespostaRobo();
						break;
					}
				}
			}
		}
		else if (watsonTalkResponseObjectVo.getResponse().indexOf("[abrir_chat]") > -1){
			timesDidntUnderstand = 0;
			escreverRespostaRobo();
			// "INICIAR_CHAT" is queued as a bot message text after the reply, at the next
			// cumulative delay.
			mostrarRespostaRobo("INICIAR_CHAT", 0);
		} else if (watsonTalkResponseObjectVo.getResponse().indexOf("[sistema_bloqueado]") > -1){
			timesDidntUnderstand = 0;
			escreverRespostaRobo();
			for(String resposta : watsonTalkResponseObjectVo.getResponse()){
				if(resposta != null && resposta.contains("[diaSemana]")){
					// Reads the single character at index 12 of the first "[diaSemana]" entry as
					// the weekday number; a non-digit there throws NumberFormatException.
					filtroWatson.setDiaSemana(Integer.parseInt(resposta.substring(12,13)));
					break;
				}
			}
			filtroWatson.setProblema("sistemaBloqueado");
			filtroWatson.setSessionId(watsonSession);
			filtroWatson.setEmpresa(empresaVo);
			filtroWatson.setUsuario(usuarioVo);
			// The problem-solving reply goes back through mapperWatsonResponseObject, so the same
			// marker rules handle it.
			resolverProblemas();
		} else {
			timesDidntUnderstand = 0;
			escreverRespostaRobo();
			return;
		}
	}

	private void resolverProblemas() {
		WatsonApi.resolverProblemas(context, filtroWatson, new InfoResponse() {
			@Override
			public void processFinish(Info info) {
				if ("success".equals(info.getTipo())) {
					mapperWatsonResponseObject((Map<String, Object>) info.getObjeto());
				}
			}
		});
	}

	private void escreverRespostaRobo() {
		// Resets the delay so this batch starts at 100 ms; each shown entry then lands at its own
		// cumulative offset.
		ms = 100;
		txtHandyDigitando.setVisibility(View.VISIBLE);
		editTextMsg.setEnabled(false);
		for(String resposta : watsonTalkResponseObjectVo.getResponse()){
			if(resposta != null){
				if(resposta.contains("<pause>")){
					// "<pause>" is followed by the extra delay in milliseconds
					String pausa = resposta.substring(7,resposta.length());
					if(pausa != null){
						// For "<pause>2000" the text after the 7-character tag is "2000", so 2000
						// ms join ms and no bubble is shown; a non-numeric rest throws
						// NumberFormatException.
						mostrarRespostaRobo("pause", Integer.valueOf(pausa));
					}
					continue;
				}
				// Entries holding "[", "]" or "_" are markers or data and are never shown as text.
				if (resposta != null && !resposta.contains("[") && !resposta.contains("]") && !resposta.contains("_") && !resposta.contains("<pause>")) {
					mostrarRespostaRobo(resposta, 0);
				}
			}
		}
		// This timer is scheduled after all entries, so it fires at the total delay and the typing
		// label hides and input reopens together with the last bubble. For example, random delays
		// of 1500 and 2000 put the bubbles at 1600 and 3600 ms and this timer at 3600 ms.
		new CountDownTimer(ms, ms) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				txtHandyDigitando.setVisibility(View.INVISIBLE);
				editTextMsg.setEnabled(true);
			}
		}.start();
	}

	private void mostrarRespostaRobo(String msg, long intervaloTimer){
		// A positive interval is added as given; zero takes a random 1000 to 4500 ms, so
		// successive calls are staggered.
		if(intervaloTimer > 0){
			ms = ms + intervaloTimer;
		}else {
			ms = ms + generateTimeRobo();
		}

		// The timer is created with the current total, so each message appears after all earlier
		// ones in the batch; onTick does nothing.
		new CountDownTimer(ms, ms) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				// "pause" entries only extend the delay and never become a bubble.
				if(!msg.equals("pause")) {
					mensagem = new MensagemChatVo();
					mensagem.setUsuario("Handy");
					mensagem.setTexto(msg);
					mensagem.setDataMsg(new Date());
					mensagem.setUserRobo(true);
					adapterMensagens.adicionarMensagem(mensagem);
					listViewMensagens.scrollToPosition(listaMensagem.size() - 1);
				}
			}
		}.start();
	}


	private void openChatOrSendMsgRepresentante(){
		// A representative flagged as responsible for support and holding support info gets that
		// text shown at once, with no delay.
		if(representanteVo != null && representanteVo.getResponsavelPeloSuporte() != null &&
				representanteVo.getResponsavelPeloSuporte() && representanteVo.getInfosParaSuporte() != null) {
			mensagem = new MensagemChatVo();
			mensagem.setUsuario("Handy");
			mensagem.setTexto(representanteVo.getInfosParaSuporte());
			mensagem.setDataMsg(new Date());
			mensagem.setUserRobo(true);
			adapterMensagens.adicionarMensagem(mensagem);
			listViewMensagens.scrollToPosition(listaMensagem.size() - 1);
		} else {
			// These delays add onto the ms left from the previous batch, not onto a fresh 100.
			mostrarRespostaRobo("Desculpe, mas acho melhor você falar com um atendente.", 0);
			mostrarRespostaRobo("INICIAR_CHAT", 0);
		}
	}

	public void iniciaChatAjuda(){
		Intent it = new Intent(context, ContatoActivity.class);
		it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		// finish is called before startActivity; ContatoActivity starts with the clear-top and
		// new-task flags, the same way the exit button opens VendaNovaActivity.
		finish();
		startActivity(it);
	}

	private Integer generateTimeRobo(){
		Random random = new Random();
		// nextInt(3501) yields 0 to 3500, so the delay is 1000 to 4500 ms inclusive.
		return random.nextInt(3501) + 1000;
	}

	@Override
	protected int getLayoutResource() {
		// Returns the same layout that onCreate passes to setContentView.
		return R.layout.activity_ajuda_handy;
	}
}
