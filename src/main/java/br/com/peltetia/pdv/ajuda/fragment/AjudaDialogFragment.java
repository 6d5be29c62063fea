/*
 * Runs a help chat inside a dialog fragment, talking to a remote conversation service through
 * WatsonApi. Setup restores a saved request object from SharedResources and then loads the
 * representative. It then does one of three things: restores the saved conversation, replays one
 * handed in through abrirHandy, or opens a new session. Sent user messages are buffered into
 * msgConcatenada and posted only after the input has stayed unchanged through a 4 second check.
 * Replies are scanned for bracketed tags that route to the contact screen, trigger a
 * blocked-system lookup, or are shown one by one with staggered random delays. On stop, the
 * request object carrying listaMensagemTmp is serialized back unless the session was flagged
 * closed.
 */
package br.com.peltetia.pdv.ajuda.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.ajuda.adapter.AdapterChatAjudaHandy;
import br.com.peltetia.pdv.ajuda.service.WatsonApi;
import br.com.peltetia.pdv.comandaNova.interfaces.FragmentApiCallback;
import br.com.peltetia.pdv.contato.activity.ContatoActivity;
import br.com.peltetia.pdv.filtro.FiltroWatson;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.mapper.MapperRepresentante;
import br.com.peltetia.pdv.vo.EmpresaVo;
import br.com.peltetia.pdv.vo.MensagemChatVo;
import br.com.peltetia.pdv.vo.RepresentanteVo;
import br.com.peltetia.pdv.vo.UsuarioVo;
import br.com.peltetia.pdv.vo.WatsonParametersVo;
import br.com.peltetia.pdv.vo.WatsonTalkRequestObjectVo;
import br.com.peltetia.pdv.vo.WatsonTalkResponseObjectVo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.rey.material.app.Dialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Implements IOnBackPressed so the host can route back presses here; closing always goes through
 * activity.hideAjuda rather than removing the fragment.
 */
public class AjudaDialogFragment extends DialogFragment implements FragmentApiCallback.IOnBackPressed {

    public static final String TAG = "AjudaDialogFragmentTag";
    /**
     * Receives the exceptions caught while casting response maps, so a malformed reply is logged
     * instead of crashing the chat.
     */
    public static final LogGestaoY logger = LogGestaoY.getLogger(AjudaDialogFragment.class);

    private View view;
    /**
     * Set either by newInstance or, when null after recreation, from getActivity in onCreateView.
     */
    private GestaoBaseActivity activity;
    private Context context;

    /**
     * Loading dialog shown around the representative lookup and session opening; each callback
     * dismisses it.
     */
    private AlertDialog dialog;

    private UsuarioVo usuarioVo;
    private EmpresaVo empresaVo;
    private RepresentanteVo representanteVo;

    private WatsonParametersVo watsonParametersVo;
    private WatsonTalkRequestObjectVo watsonTalkRequestObjectVo;
    private WatsonTalkResponseObjectVo watsonTalkResponseObjectVo;
    /**
     * When this holds text, a batch of user messages is waiting for the send timer and later sends
     * only append to it. When it is null or has no text, the next send starts a new batch and a
     * new timer.
     */
    private MensagemChatVo mensagem;
    private AdapterChatAjudaHandy adapterMensagens;
    /**
     * The list handed to the adapter and scrolled through. listaMensagemTmp is the history that is
     * persisted, and it collects both user and robot messages.
     */
    private List<MensagemChatVo> listaMensagem;
    private List<MensagemChatVo> listaMensagemTmp;
    /**
     * Session id from openChat or from restored state; talk copies it into every request.
     */
    private String watsonSession;
    /**
     * Set by abrirHandy so that buscarRepresentante replays the handed-in list when no saved
     * session id exists.
     */
    private boolean abrirHandy = false;
    private FiltroWatson filtroWatson;

    /**
     * Snapshot of the input text compared by the send timer. enviarMensagem resets it to "",
     * matching the cleared field.
     */
    private String conteudoAnteriorCampoText;
    /**
     * True from setup or onStart until onStop or onBackPressed; read by the host through
     * isEnabled.
     */
    private boolean enabled = false;

    private String welcomeMessage;
    /**
     * Counts consecutive replies tagged [colocar_na_fila]. Any other reply resets it to 0, and
     * reaching 2 routes to a human.
     */
    private Integer timesDidntUnderstand = 0;
    /**
     * End time of the reply display schedule in ms. escreverRespostaRobo resets it to 100, and
     * every queued reply pushes it further.
     */
    private long ms = 100L;
    /**
     * Buffered user texts, each followed by ".", sent together as one question.
     */
    private String msgConcatenada = "";

    @BindView(R.id.fragment_ajuda_handy)
    protected LinearLayout layoutChat;
    @BindView(R.id.edit_text_chat)
    protected EditText editTextMsg;
    @BindView(R.id.btn_enviar_msg)
    protected Button btnEnviar;
    @BindView(R.id.btn_iniciar_chat_handy)
    protected Button btnIniciar;
    @BindView(R.id.txt_handy_digitando)
    protected TextView txtHandyDigitando;
    @BindView(R.id.lista_mensagens)
    protected RecyclerView listViewMensagens;

    public AjudaDialogFragment() {

    }

    public static AjudaDialogFragment newInstance(GestaoBaseActivity act) {

        // Activity and context are kept in plain fields, not arguments, so they are lost when the
        // fragment is recreated; onCreateView covers that case.
        AjudaDialogFragment f = new AjudaDialogFragment();
        f.activity = act;
        f.context  = act;

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_ajuda_handy, container, false);

        // Views must be bound before configurarLayout, which touches editTextMsg, and the activity
        // fallback must run before it too, since setup uses context.
        ButterKnife.bind(this, view);

        if(activity == null) {
            activity = (GestaoBaseActivity) getActivity();
            context = getActivity();
        }
        this.configurarLayout();

        // Pans the host window instead of resizing it when the keyboard opens; onViewCreated sets
        // this again.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void configurarLayout() {

        enabled = true;
        // requestFeature only works before the dialog window has content, and the guard skips it
        // when no dialog window exists.
        if(getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog = Util.getLoadingDialog(context);

        watsonTalkRequestObjectVo = new WatsonTalkRequestObjectVo();
        // The assignment inside the condition parses the saved JSON. A fresh object is used when
        // nothing was saved or parsing yields null; that object has no session id, which later
        // sends buscarRepresentante to the abrirHandy or openTalk branch.
        String watsonSaved = SharedResources.getObject(context, SharedResources.Keys.WATSON_AJUDA_OBJ, String.class);
        if (Util.isEmptyOrNull(watsonSaved) ||
                (watsonTalkRequestObjectVo = new Gson().fromJson(watsonSaved, WatsonTalkRequestObjectVo.class)) == null) {
            watsonTalkRequestObjectVo = new WatsonTalkRequestObjectVo();
        }
        watsonTalkResponseObjectVo = new WatsonTalkResponseObjectVo();
        this.watsonParametersVo = new WatsonParametersVo();
        usuarioVo = AuthGestaoY.getUsuarioLogado(context);
        // Assumes a logged-in user, since getEmpresa is called on the result without a check.
        empresaVo = usuarioVo.getEmpresa();
        listaMensagem = new ArrayList<>();
        // Keeps a list already set by abrirHandy before the view was created.
        if (listaMensagemTmp == null) {
            listaMensagemTmp = new ArrayList<>();
        }
        mensagem = new MensagemChatVo();
        filtroWatson = new FiltroWatson();

        // Starts the asynchronous chain that decides whether to restore, replay or open a session.
        buscarRepresentante();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editTextMsg.getWindowToken(), 0);
        editTextMsg.clearFocus();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Portrait lays the chat out horizontally and landscape vertically.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutChat.setOrientation(LinearLayout.HORIZONTAL);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutChat.setOrientation(LinearLayout.VERTICAL);
        }
    }

    private void buscarRepresentante() {

        dialog.show();
        WatsonApi.buscarRepresentanteMobile(context, usuarioVo, new InfoResponse() {

            @Override
            public void processFinish(Info resp) {

                if ("success".equals(resp.getTipo())) {
                    representanteVo = MapperRepresentante.toRepresentante(resp);
                    // A saved session id means the stored conversation is resumed without opening
                    // a new session.
                    if (!Util.isEmptyOrNull(watsonTalkRequestObjectVo.getSessionId())) {
                        watsonSession = watsonTalkRequestObjectVo.getSessionId();
                        listaMensagem = watsonTalkRequestObjectVo.getListaMensagem();
                        if (!Util.isEmptyOrNull(listaMensagem)) {
                            listaMensagemTmp = new ArrayList<>(listaMensagem);
                            // The first stored message is treated as the welcome message.
                            welcomeMessage = listaMensagem.get(0).getTexto();
                            populaListaMensagemChat();
                            listViewMensagens.scrollToPosition(listaMensagem.size() - 1);
                        }
                    } else if(abrirHandy) {

                        // Replays the handed-in history and rebuilds the response list from its
                        // texts. The history must have at least one message, because get(0) is
                        // read directly.
                        listaMensagem = new ArrayList<>(listaMensagemTmp);
                        welcomeMessage = listaMensagemTmp.get(0).getTexto();
                        populaListaMensagemChat();
                        watsonTalkResponseObjectVo = new WatsonTalkResponseObjectVo();
                        List<String> respostas = new ArrayList<>();
                        for (MensagemChatVo mensagemTmp : listaMensagemTmp) {
                            if(mensagemTmp != null && mensagemTmp.getTexto() != null)
                                respostas.add(mensagemTmp.getTexto());
                        }
                        watsonTalkResponseObjectVo.setResponse(respostas);
                        listViewMensagens.scrollToPosition(listaMensagem.size() - 1);
                    } else {
                        // No saved session and nothing handed in, so a new session is opened.
                        openTalk();
                    }
                } else {
                    openToast(resp.getMensagem());
                }
                // Dismissed after every outcome, including the failure toast.
                dialog.dismiss();
            }
        });
    }

    private void openTalk() {

        watsonParametersVo = new WatsonParametersVo();

        watsonParametersVo.setUsuario(usuarioVo);
        watsonParametersVo.setStatusEmpresa(empresaVo.getStatusEmpresa());
        // Missing company id or name is sent as the literal "Não definido" instead of null.
        String idEmpresa = (empresaVo.getId() != null) ? empresaVo.getId().toString() : "Não definido";
        watsonParametersVo.setEmpresaId(idEmpresa);
        String nomeEmpresa = (empresaVo.getNomeEmpresa() != null) ? empresaVo.getNomeEmpresa() : "Não definido";
        watsonParametersVo.setEmpresaNome(nomeEmpresa);
        // White label is true only when the representative exists and its flag is Boolean true;
        // null counts as false.
        if(representanteVo != null && representanteVo.getWhiteLabel() != null && representanteVo.getWhiteLabel())
            watsonParametersVo.setWhiteLabel(true);
        else
            watsonParametersVo.setWhiteLabel(false);

        dialog.show();
        WatsonApi.openChat(context, watsonParametersVo, (info) -> {
            dialog.dismiss();
            if ("success".equals(info.getTipo())) {
                // Hides the start button only when the session opened, so the user can retry after
                // a failure.
                btnIniciar.setVisibility(View.GONE);
                this.mapeiaSessionOpen((Map<String, Object>) info.getObjeto());
            } else {
                openToast(info.getMensagem());
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void mapeiaSessionOpen(Map<String, Object> maps) {

        try {
            List<String> respostas = new ArrayList<>();
            if (maps.containsKey("sessionId")) {
                watsonSession = (String) maps.get("sessionId");
            }
            if (maps.containsKey("welcomeMessage")) {
                welcomeMessage = (String) maps.get("welcomeMessage");
            }
            if (maps.containsKey("response")) {
                List<String> resposta = (List<String>) maps.get("response");
                if (resposta != null) {
                    for (String s : resposta) {
                        respostas.add(s);
                    }
                }
            }

            watsonTalkResponseObjectVo = new WatsonTalkResponseObjectVo();
            watsonTalkResponseObjectVo.setResponse(respostas);
            if (watsonTalkResponseObjectVo != null
                    && watsonTalkResponseObjectVo.getResponse() != null
                    && watsonTalkResponseObjectVo.getResponse().size() > 0) {
                populaListaMensagemChat();
                verificaRespostaRobo();
            }
        } catch (Exception e) {
            logger.e(e);
        }
    }

    private void populaListaMensagemChat() {

        // Rebuilds the adapter over the current listaMensagem, so it must be called again whenever
        // that list is replaced. The first callback closes the help dialog and opens
        // ContatoActivity; the second opens an image.
        adapterMensagens = new AdapterChatAjudaHandy(listaMensagem, context, () -> {
            Intent intent = new Intent(context, ContatoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onBackPressed();
            startActivity(intent);
        }, this::visualizarImage);
        listViewMensagens.setAdapter(adapterMensagens);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        listViewMensagens.setLayoutManager(mLayoutManager);
        listViewMensagens.setItemAnimator(new DefaultItemAnimator());
    }

    private void openToast(String msg) {

        final Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    @OnClick(R.id.btn_enviar_msg)
    protected void enviarMensagem() {

        conteudoAnteriorCampoText = "";
        // Empty input is ignored.
        if(!editTextMsg.getText().toString().equals("")) {
            // The adapter is missing when no session reply or restored history has populated the
            // list yet.
            if (adapterMensagens == null) {
                populaListaMensagemChat();
            }
            // Example: sending "oi" starts a batch with msgConcatenada = "oi." and a timer.
            // Sending "tudo bem" before it fires gives "oi.tudo bem.", and both are sent as one
            // question.
            if(mensagem != null && mensagem.getTexto() != null) {
                msgConcatenada += editTextMsg.getText().toString() + ".";
                MensagemChatVo mensagemChat = new MensagemChatVo();
                mensagemChat.setUsuario(usuarioVo.getNomeUsuario());
                mensagemChat.setTexto(editTextMsg.getText().toString());
                mensagemChat.setUserRobo(false);
                mensagemChat.setDataMsg(new Date());
                adapterMensagens.adicionarMensagem(mensagemChat);
                listaMensagemTmp.add(mensagemChat);
                listViewMensagens.scrollToPosition(listaMensagem.size() - 1);
            } else {
                mensagem = new MensagemChatVo();
                mensagem.setUsuario(usuarioVo.getNomeUsuario());
                mensagem.setTexto(editTextMsg.getText().toString());
                mensagem.setUserRobo(false);
                msgConcatenada = editTextMsg.getText().toString() + ".";
                mensagem.setDataMsg(new Date());
                adapterMensagens.adicionarMensagem(mensagem);
                listaMensagemTmp.add(mensagem);
                listViewMensagens.scrollToPosition(listaMensagem.size() - 1);

                enviaMensagemParaWatson();
            }
            editTextMsg.setText("");
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editTextMsg.getWindowToken(), 0);
        }
    }

    // Sends the buffered text only once the input field has stayed unchanged for a 4 second interval
    public void enviaMensagemParaWatson(){

        // The Handler is created on the main thread so the checks and talk run there. Each check
        // runs 4000 ms after the last. Because the field was cleared and the snapshot set to "",
        // the first check sends if nothing was typed meanwhile. Otherwise it stores the current
        // text and checks again.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    private long time = 0;

                    @Override
                    public void run() {
                        if (mensagem != null && editTextMsg.getText().toString().equals(conteudoAnteriorCampoText)) {
                            talk();
                            // Clearing mensagem ends the batch, so the next send starts a new
                            // timer.
                            mensagem = null;
                            return;
                        }
                        conteudoAnteriorCampoText = editTextMsg.getText().toString();
                        h.postDelayed(this, 4000);
                    }
                }, 4000);
            }
        });
    }

    private void talk() {

        // listaMensagem is nulled so the conversation history is not sent with each question. The
        // stored copy gets it again in setWatson.
        watsonTalkRequestObjectVo.setSessionId(watsonSession);
        watsonTalkRequestObjectVo.setQuestion(msgConcatenada);
        watsonTalkRequestObjectVo.setUsuario(usuarioVo);
        watsonTalkRequestObjectVo.setListaMensagem(null);
        mensagem = new MensagemChatVo();
        WatsonApi.talk(context, watsonTalkRequestObjectVo, (info) -> {
            Map<String, Object> obj = (Map<String, Object>) info.getObjeto();
            if ("success".equals(info.getTipo())) {
                mapperWatsonResponseObject(obj);
            } else {
                // The closed flag is read before erroTalk, which uses it to decide whether to
                // reset the session.
                if (obj != null && obj.containsKey("encerrado")) {
                    watsonTalkResponseObjectVo.setEncerrado((Boolean) obj.get("encerrado"));
                }
                erroTalk();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void mapperWatsonResponseObject(Map<String, Object> obj) {

        // Starts from an empty response, so a missing key or failed cast leaves nothing to
        // display.
        this.watsonTalkResponseObjectVo.setResponse(new ArrayList<>());
        try {
            if (obj.containsKey("response")) {
                List<String> resposta = (List<String>) obj.get("response");
                List<String> respostas = new ArrayList<>();
                if (resposta != null) {
                    for (String s : resposta) {
                        respostas.add(s);
                    }
                }
                this.watsonTalkResponseObjectVo.setResponse(respostas);
            }
        } catch (Exception e) {
            logger.e(e);
        }
        if(watsonTalkResponseObjectVo != null
                && watsonTalkResponseObjectVo.getResponse() != null
                && watsonTalkResponseObjectVo.getResponse().size() > 0) {
            verificaRespostaRobo();
        }
    }

    /**
     * indexOf matches a whole response entry equal to the tag. Example: the first tagged reply
     * raises the counter to 1 and shows the first plain entry, if one exists. A second consecutive
     * tagged reply raises it to 2 and hands off to a human.
     */
    private void verificaRespostaRobo() {
        if (watsonTalkResponseObjectVo.getResponse().indexOf("[colocar_na_fila]") > -1) {
            timesDidntUnderstand++;
            if(timesDidntUnderstand >= 2) {
                openChatOrSendMsgRepresentante();
            } else {
                for (String resposta : watsonTalkResponseObjectVo.getResponse()) {
                    if (resposta != null && !resposta.contains("[") && !resposta.contains("]") && !resposta.contains("_")) {
                        escreverRespostaRobo();
                        break;
                    }
                }
            }
        } else if (watsonTalkResponseObjectVo.getResponse().indexOf("[abrir_chat]") > -1) {
            timesDidntUnderstand = 0;
            escreverRespostaRobo();
            // INICIAR_CHAT is queued after the text, so it arrives last.
            mostrarRespostaRobo("INICIAR_CHAT", 0);
        } else if(watsonTalkResponseObjectVo.getResponse().indexOf("[sistema_bloqueado]") > -1) {
            timesDidntUnderstand = 0;
            escreverRespostaRobo();
            for (String resposta : watsonTalkResponseObjectVo.getResponse()) {
                if (resposta != null && resposta.contains("[diaSemana]")) {
                    // Reads the single character at index 12 of the entry containing [diaSemana]
                    // as the day number; a non-digit there throws NumberFormatException.
                    int diaSemana = Integer.parseInt(resposta.substring(12, 13));
                    filtroWatson.setDiaSemana(diaSemana);
                    break;
                }
            }
            filtroWatson.setProblema("sistemaBloqueado");
            filtroWatson.setSessionId(watsonSession);
            filtroWatson.setEmpresa(empresaVo);
            filtroWatson.setUsuario(usuarioVo);
            // The answer from resolverProblemas goes back through mapperWatsonResponseObject, and
            // so through this method again.
            resolverProblemas();
        } else {
            timesDidntUnderstand = 0;
            escreverRespostaRobo();
        }
    }

    private void resolverProblemas() {
        // Only success is handled; a failed lookup shows nothing further.
        WatsonApi.resolverProblemas(context, filtroWatson, (info) -> {
            if ("success".equals(info.getTipo())) {
                Map<String, Object> obj = (Map<String, Object>) info.getObjeto();
                mapperWatsonResponseObject(obj);
            }
        });
    }

    private void escreverRespostaRobo() {
        // Each call starts a fresh schedule and disables input until the last queued reply is due.
        ms = 100;
        txtHandyDigitando.setVisibility(View.VISIBLE);
        editTextMsg.setEnabled(false);
        for (String msg : watsonTalkResponseObjectVo.getResponse()) {
            if(msg != null) {
                // "<pause>" entries carry an extra delay in ms after the 7-character tag
                if (msg.contains("<pause>")) {
                    // An entry with nothing after the tag adds no delay.
                    String pausa = msg.substring(7);
                    if (!pausa.isEmpty()) {
                        mostrarRespostaRobo("pause", Integer.parseInt(pausa));
                    }
                } else if (!msg.contains("[") &&
                        !msg.contains("]") &&
                        !msg.contains("_") && !msg.contains("<pause>") && !msg.contains("[abrir_a_handy]")) {
                    mostrarRespostaRobo(msg, 0);
                }
            }
        }
        // Fires at the final ms, the due time of the last queued reply, to hide the typing
        // indicator and re-enable input. Example: random delays of 1500 and 2000 put replies at
        // 1600 and 3600 ms, and input returns at 3600.
        new CountDownTimer(ms, ms) {
            @Override
            public void onTick(long millisUntilFinished) { }

            @Override
            public void onFinish() {
                txtHandyDigitando.setVisibility(View.INVISIBLE);
                editTextMsg.setEnabled(true);
            }
        }.start();
    }

    private void mostrarRespostaRobo(final String msg, long timeDelay) {

        long milis;
        // Delays accumulate on the shared ms, so each reply lands after the previous one. A
        // "pause" entry only pushes later replies back.
        if(timeDelay > 0) {
            milis = ms + timeDelay;
        } else {
            milis = ms + generateTimeRobo();
        }
        ms = milis;
        new CountDownTimer(ms, ms) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if(!msg.equals("pause")) {
                    mensagem = new MensagemChatVo();
                    mensagem.setUsuario("Handy");
                    mensagem.setTexto(msg);
                    mensagem.setDataMsg(new Date());
                    mensagem.setUserRobo(true);
                    adapterMensagens.adicionarMensagem(mensagem);
                    listViewMensagens.scrollToPosition(listaMensagem.size() - 1);
                    mensagem = new MensagemChatVo();
                }
            }
        }.start();
        if(!msg.equals("pause")) {
            MensagemChatVo msgRobo = new MensagemChatVo();
            msgRobo.setUsuario("Handy");
            msgRobo.setTexto(msg);
            msgRobo.setDataMsg(new Date());
            msgRobo.setUserRobo(true);
            // Added to the persisted history immediately, while the display waits for the timer;
            // stopping early can save replies that were never shown.
            listaMensagemTmp.add(msgRobo);
        }
    }

    private void openChatOrSendMsgRepresentante() {
        // The representative's support info is shown at once when that representative is flagged
        // as responsible for support. The queued replies below continue from the current ms
        // without resetting it.
        if(representanteVo != null && representanteVo.getResponsavelPeloSuporte() != null && representanteVo.getResponsavelPeloSuporte() && representanteVo.getInfosParaSuporte() != null) {
            mensagem = new MensagemChatVo();
            mensagem.setUsuario("Handy");
            mensagem.setTexto(representanteVo.getInfosParaSuporte());
            mensagem.setDataMsg(new Date());
            mensagem.setUserRobo(true);
            adapterMensagens.adicionarMensagem(mensagem);
            listaMensagemTmp.add(mensagem);
            listViewMensagens.scrollToPosition(listaMensagem.size() - 1);
            mensagem = new MensagemChatVo();
        }
        // The counter is not reset here, so a later tagged reply routes here again.
        mostrarRespostaRobo("Desculpe, mas acho melhor você falar com um atendente.", 0L);
        mostrarRespostaRobo("INICIAR_CHAT", 0L);
    }

    private void erroTalk() {

        mensagem = new MensagemChatVo();
        mensagem.setTexto("Sua sessão foi encerrada por falta de comunicação. Recarregue a página para iniciar uma nova conversa.");
        mensagem.setUsuario("Handy");
        mensagem.setDataMsg(new Date());
        mensagem.setUserRobo(true);
        adapterMensagens.adicionarMensagem(mensagem);
        listViewMensagens.scrollToPosition(listaMensagem.size() - 1);
        if (btnEnviar != null) {
            // Sending stays disabled until atualizar enables it again.
            btnEnviar.setEnabled(false);
        }
        // Only a reply flagged as closed wipes the stored state and offers a restart. Other
        // failures keep the session id for the next attempt.
        if (!Util.isFalseOrNull(watsonTalkResponseObjectVo.getEncerrado())) {
            clearWatson();
            watsonSession = null;
            watsonTalkRequestObjectVo = new WatsonTalkRequestObjectVo();
            watsonTalkResponseObjectVo = new WatsonTalkResponseObjectVo();
            timesDidntUnderstand = 0;
            btnIniciar.setVisibility(View.VISIBLE);
        }
        mensagem = new MensagemChatVo();
    }

    @OnClick(R.id.btn_iniciar_chat_handy)
    public void atualizar() {
        // New lists are needed because mapeiaSessionOpen rebuilds the adapter over listaMensagem.
        listaMensagem = new ArrayList<>();
        listaMensagemTmp = new ArrayList<>();
        if (btnEnviar != null) {
            btnEnviar.setEnabled(true);
        }
        openTalk();
    }

    public void iniciaChatAjuda() {
        // Opens the contact screen without closing the help dialog, unlike the adapter callback.
        Intent intent = new Intent(context, ContatoActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private Integer generateTimeRobo() {
        Random rand = new Random();
        // Returns a delay from 1000 to 4500 ms inclusive.
        return rand.nextInt(3501) + 1000;
    }

    @Override
    @OnClick(R.id.btn_sair_chat_handy)
    public void onBackPressed() {
        enabled = false;
        activity.hideAjuda();
    }

    @Override
    public void onStart() {
        enabled = true;
        super.onStart();
    }

    @Override
    public void onStop() {
        // State is persisted on every stop so a later setup can resume the session.
        this.setWatson();
        enabled = false;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setWatson() {
        Gson gson = new Gson();
        // A closed session is wiped; otherwise the request object is saved together with the full
        // history. Example: a session still open with three messages is stored with all three and
        // restored by buscarRepresentante.
        if(watsonTalkResponseObjectVo != null && ! Util.isFalseOrNull(watsonTalkResponseObjectVo.getEncerrado())) {
            clearWatson();
        } else {
            watsonTalkRequestObjectVo.setListaMensagem(listaMensagemTmp);
            String watsonSave = gson.toJson(watsonTalkRequestObjectVo);
            SharedResources.setObject(context, SharedResources.Keys.WATSON_AJUDA_OBJ, watsonSave);
        }
    }

    private void clearWatson() {
        SharedResources.setObject(context, SharedResources.Keys.WATSON_AJUDA_OBJ, null);
    }

    @Override
    public void dismiss() {
        // Routes every dismissal through the host's hide logic instead of removing the fragment.
        onBackPressed();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setVisibility() {

        // Only marks the fragment as enabled; it does not change any view.
        this.enabled = true;
    }

    /**
     * Must run before the view is created. The given list reference is stored as the history
     * itself, and it is used only when no saved session id exists.
     */
    public void abrirHandy(String watsonSession, List<MensagemChatVo> listaMensagem) {
        abrirHandy = true;
        listaMensagemTmp = listaMensagem;
        this.watsonSession = watsonSession;
    }

    public void visualizarImage(String urlImagem) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_image_handy);
        WebView imgWebView = (WebView) dialog.findViewById(R.id.img_view);
        imgWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // loadData treats the data as URL-encoded, so %25 decodes to a percent sign and the image
        // fills the width.
        imgWebView.loadData("<html>" +
                "<head>" +
                "<style type='text/css'>" +
                "body{margin:auto auto;text-align:center;} " +
                "img{width:100%25;} " +
                "</style>" +
                "</head>" +
                "<body>" +
                "<img src='" + urlImagem + "'/>" +
                "</body>" +
                "</html>", "text/html", "UTF-8");
        dialog.show();
    }
}
