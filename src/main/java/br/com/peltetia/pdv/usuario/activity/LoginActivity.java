/*
 * Runs the sign-in screen, which also serves as a password-recovery form: the same layout switches
 * between the two modes by changing view visibility, and the fields telaAtiva and enviouRecSenha
 * record which mode is shown and whether a recovery e-mail countdown is running. Both network
 * actions first ping the server and stop with an error modal if the ping does not report success.
 * A successful login then checks the session the server holds for the user against the session id
 * stored on the device. If they differ, the user is asked whether to take the session over. A
 * reached user limit opens DesconectarUsuarioActivity, and that activity's OK result runs login
 * again from the start. A full success stores the user, registers for push messages and replaces
 * this screen with MainActivity.
 */
package br.com.peltetia.pdv.usuario.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.filtro.FiltroLogin;
import br.com.peltetia.pdv.pingServer.service.PingServerApi;
import br.com.peltetia.pdv.pingServer.service.retrofit.PingServerRetrofitInterface;
import br.com.peltetia.pdv.registroInicial.activity.RegistroInicialActivitySimplificado;
import br.com.peltetia.pdv.usuario.service.UsuarioApi;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.AuditoriaAcoesUsuarioUtil;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.pushNotification.RegisterFirebase;
import br.com.peltetia.pdv.util.pushNotification.RegisterGCM;
import br.com.peltetia.pdv.vo.LoginVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class LoginActivity extends GestaoBaseActivity {
    private static final LogGestaoY logger = LogGestaoY.getLogger(LoginActivity.class);
    /**
     * Wi-Fi MAC address read in onCreate; the focus listeners use it as the identity in audit
     * records, because no user name exists before login.
     */
    private String address;
    private Context context;
    private View view;
    private TextView btn_termos_uso;
    /**
     * True while the one-minute resend countdown runs; esqueceuSuaSenha reads it to show the
     * countdown row instead of the send button when recovery mode is reopened mid-countdown.
     */
    boolean enviouRecSenha = false;
    /**
     * Holds "LOGIN" or "REC_SENHA". The countdown's onFinish reads it so the send button reappears
     * only if the recovery mode is still on screen.
     */
    String telaAtiva = "LOGIN";
    /**
     * The lblEmail top margin saved by esqueceuSuaSenha and restored by voltarParaLogin; it is 0
     * until recovery mode has been opened once.
     */
    private int topMarginAnterior = 0;
    /**
     * ButterKnife.bind in onCreate fills the annotated view fields. They are null before that
     * call, so any code in onCreate that touches them must run after it.
     */
    @BindView(R.id.btn_cadastre_gratis)
    protected TextView btnCadastra;
    @BindView(R.id.btn_enviar_email_recuperar_senha)
    protected Button btnEnviarEmailRecSenha;
    @BindView(R.id.btn_esqueceu_sua_senha)
    protected TextView btnEsqueceuSuaSenha;
    @BindView(R.id.btn_login)
    protected Button btnLogin;
    @BindView(R.id.txt_email)
    protected EditText txtEmail;
    @BindView(R.id.txt_senha)
    protected EditText txtSenha;
    @BindView(R.id.layout_txt_reenviar_email)
    protected LinearLayout layoutTxtReenviarEmail;
    @BindView(R.id.btn_voltar_para_login)
    protected TextView btnVoltarParaLogin;
    @BindView(R.id.textView)
    protected TextView textView;
    @BindView(R.id.lblEmail)
    protected TextView lblEmail;
    @BindView(R.id.lbl_senha)
    protected TextInputLayout lblsenha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usuario_login);
        this.view = findViewById(R.id.activity_login);
        getSupportActionBar().hide();
        this.context = this;
        // The MAC address is captured once here and kept for the activity's lifetime; only the
        // audit calls in the focus listeners read it.
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        WifiInfo wInfo = wifiManager.getConnectionInfo();
        this.address = wInfo.getMacAddress();
        // This button has no @BindView, so it is looked up by hand; that is why it can be wired
        // before ButterKnife.bind runs.
        btn_termos_uso = (TextView) findViewById(R.id.btn_termos_uso);
        btn_termos_uso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogTermosUso dialogTermosUso = new DialogTermosUso(3, 2, Boolean.valueOf(false));
                dialogTermosUso.show( getSupportFragmentManager(), "MyFragment");
            }
        });
        // This must run before the focus listeners below, because txtEmail and txtSenha are bound
        // fields and are still null until this call.
        ButterKnife.bind(this);
        configuraToolbar();
        // Every time the e-mail field gains focus, an audit entry is saved under the MAC address
        // with the placeholder user "Sem usuario".
        txtEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    AuditoriaAcoesUsuarioUtil.salvarDatastore(address, "Sem usuario", "Campo e-mail", "Login", context);
                }
            }
        });
        txtSenha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    AuditoriaAcoesUsuarioUtil.salvarDatastore(address, "Sem usuario", "Campo senha", "Login", context);
                }
            }
        });
        // Pan mode shifts the window so the focused field stays visible above the keyboard,
        // without resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Bundle bundle = getIntent().getExtras();
        // A caller sets this extra when the session was ended elsewhere. The indefinite snackbar
        // stays until login() hides it after a successful ping.
        if(bundle != null && bundle.containsKey("USUARIO_DESCONECTADO") && Boolean.valueOf(getIntent().getBooleanExtra("USUARIO_DESCONECTADO",false))){
            Util.showSnackBarIndefinite(getResources().getString(R.string.msg_usuario_desconectado_sessao), findViewById(android.R.id.content));

        }

    }

    @Override
    protected int getLayoutResource() {
        // The layout comes from setContentView in onCreate, not from this hook.
        return 0;
    }

    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of finishing this activity, so it
        // never returns to an earlier screen.
        moveTaskToBack(true);
    }

    @OnClick(R.id.btn_cadastre_gratis)
    public void cadastro() {
        final Intent intent = new Intent(this.context, RegistroInicialActivitySimplificado.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.btn_enviar_email_recuperar_senha)
    public void enviarEmailRecuperarSenha() {
        // The button is disabled first so repeated taps cannot send several requests. Each failure
        // branch below turns it back on, and after a success the countdown's onFinish does.
        btnEnviarEmailRecSenha.setEnabled(false);
        boolean valid = true;
        final String email = txtEmail.getText().toString();
        // This is the same e-mail rule as in validar; an empty string or any text that
        // Patterns.EMAIL_ADDRESS rejects stops the request before the network is touched.
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            txtEmail.requestFocus();
            txtEmail.setError("Informe um e-mail válido!");
            valid = false;
        } else {
            txtEmail.setError(null);
        }

        if (valid) {
            // The ping must report "success" before the reset e-mail is requested; any other
            // result only re-enables the button and shows the ping error modal.
            final PingServerRetrofitInterface psri = ApiClientRetrofit.createService(PingServerRetrofitInterface.class, 5000);
            PingServerApi.pingServer(context, psri, "", new InfoResponse() {
                @Override
                public void processFinish(Info infoPing) {
                    if ("success".equals(infoPing.getTipo())) {
                        FiltroLogin filtroLogin = new FiltroLogin();
                        // The e-mail is read again and trimmed inside the callback, so it holds
                        // the field's text at the time the ping finishes.
                        filtroLogin.setEmail(txtEmail.getText().toString().trim());
                        UsuarioApi.enviarEmailEsqueciMinhaSenha(context, filtroLogin, new UsuarioApi.UsuarioResponseInfo() {
                            @Override
                            public void processFinish(Info infoEnvio) {
                                if ("success".equals(infoEnvio.getTipo())) {
                                    String msg = LoginActivity.this.getResources().getString(R.string.email_enviado_recuperar_senha);
                                    Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
                                    toast.show();
                                    // Setting the flag and swapping the send button for the
                                    // countdown row blocks another send until the timer ends.
                                    enviouRecSenha = true;
                                    layoutTxtReenviarEmail.setVisibility(View.VISIBLE);
                                    btnEnviarEmailRecSenha.setVisibility(View.GONE);
                                    TextView txtTime = (TextView) findViewById(R.id.txt_time_recuperar_senha);
                                    // Waits one minute before the e-mail can be sent again
                                    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            NumberFormat f = new DecimalFormat("00");
                                            // Worked example: millisUntilFinished 59000 gives
                                            // minute 0 and second 59, shown as "00:59". At 60000
                                            // it shows "01:00".
                                            long minute = (millisUntilFinished / 60000) % 60;
                                            long second = (millisUntilFinished / 1000) % 60;
                                            txtTime.setText(f.format(minute) + ":" + f.format(second));
                                        }

                                        @Override
                                        public void onFinish() {
                                            // The reset runs whichever mode is showing. The button
                                            // is re-enabled here, but becomes visible again only
                                            // in recovery mode.
                                            txtTime.setText("00:00");
                                            layoutTxtReenviarEmail.setVisibility(View.GONE);
                                            btnEnviarEmailRecSenha.setEnabled(true);
                                            if (telaAtiva.equals("REC_SENHA")) {
                                                btnEnviarEmailRecSenha.setVisibility(View.VISIBLE);
                                            }

                                            enviouRecSenha = false;

                                        }

                                    }.start();
                                } else {
                                    btnEnviarEmailRecSenha.setEnabled(true);
                                    // falhaLogin shows the server error and also re-enables
                                    // btnLogin, which this flow never disabled.
                                    falhaLogin(infoEnvio.getErro());
                                }
                            }
                        });
                    } else {
                        btnEnviarEmailRecSenha.setEnabled(true);
                        Util.abrirModalErroPing(context, null);
                    }
                }
            });


        } else {
            btnEnviarEmailRecSenha.setEnabled(true);

        }
    }

    @OnClick(R.id.btn_esqueceu_sua_senha)
    public void esqueceuSuaSenha() {
        // Login-only controls are hidden and recovery controls shown; voltarParaLogin reverses
        // exactly this set of changes.
        btnLogin.setVisibility(View.GONE);
        txtSenha.setVisibility(View.GONE);
        lblsenha.setVisibility(View.GONE);
        btnEsqueceuSuaSenha.setVisibility(View.GONE);
        btnVoltarParaLogin.setVisibility(View.VISIBLE);
        btnEnviarEmailRecSenha.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        btn_termos_uso.setVisibility(View.GONE);
        btnCadastra.setVisibility(View.GONE);
        // While a countdown is still running, the countdown row replaces the send button so the
        // one-minute wait survives switching modes.
        if(enviouRecSenha){
            layoutTxtReenviarEmail.setVisibility(View.VISIBLE);
            btnEnviarEmailRecSenha.setVisibility(View.GONE);
        }
        telaAtiva ="REC_SENHA";
        // The cast needs lblEmail's parent to be a LinearLayout; another parent type would throw
        // ClassCastException here and in voltarParaLogin.
        LinearLayout.LayoutParams mlp = (LinearLayout.LayoutParams) lblEmail.getLayoutParams();
        topMarginAnterior = mlp.topMargin;
        logger.w("topMarginAnterior: " + topMarginAnterior);
        // setMargins takes pixels, so the recovery layout uses a fixed 20 px top margin whatever
        // the screen density.
        mlp.setMargins(mlp.leftMargin, 20, mlp.rightMargin, mlp.bottomMargin);
        lblEmail.setLayoutParams(mlp);
    }

    @OnClick(R.id.btn_voltar_para_login)
    public void voltarParaLogin() {
        btnLogin.setVisibility(View.VISIBLE);
        txtSenha.setVisibility(View.VISIBLE);
        lblsenha.setVisibility(View.VISIBLE);
        btnEsqueceuSuaSenha.setVisibility(View.VISIBLE);
        btnVoltarParaLogin.setVisibility(View.GONE);
        btnEnviarEmailRecSenha.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        btn_termos_uso.setVisibility(View.VISIBLE);
        btnCadastra.setVisibility(View.VISIBLE);
        // The countdown row is hidden even if the timer is running. enviouRecSenha stays true, so
        // reopening recovery mode shows the row again.
        layoutTxtReenviarEmail.setVisibility(View.GONE);
        telaAtiva ="LOGIN";
        LinearLayout.LayoutParams mlp = (LinearLayout.LayoutParams) lblEmail.getLayoutParams();
        // This restores the margin saved by esqueceuSuaSenha. Before that method has ever run, the
        // value is 0.
        mlp.setMargins(mlp.leftMargin, topMarginAnterior, mlp.rightMargin, mlp.bottomMargin);
        lblEmail.setLayoutParams(mlp);
    }

    @OnClick(R.id.btn_login)
    public void login() {
        // The server is pinged before anything else, so field validation and the loading dialog
        // wait for the ping result.
        final PingServerRetrofitInterface psri = ApiClientRetrofit.createService(PingServerRetrofitInterface.class, 5000);
        PingServerApi.pingServer(context, psri, "", new InfoResponse() {
            @Override
            public void processFinish(Info infoPing) {
                if("success".equals(infoPing.getTipo())) {
                    logger.d("Login");
                    Util.hideKeyboardFrom(context, getCurrentFocus());
                    Util.hideSnackBarIndefinite(findViewById(android.R.id.content));
                    // falhaLogin(null) shows no message and only re-enables the button; the field
                    // errors set by validar are the feedback.
                    if (!validar()) {
                        falhaLogin(null);
                        return;
                    }
                    // The button stays disabled until falhaLogin, a conflict-dialog path or the
                    // user-limit path turns it back on.
                    btnLogin.setEnabled(false);
                    // The session id is generated once and kept in shared storage, so later logins
                    // from this device send the same id.
                    Integer sessaoUsuarioFinal = SharedResources.getObject(context, SharedResources.Keys.SESSAO_USUARIO_LOGADO, Integer.class);
                    if (sessaoUsuarioFinal == null) {
                        // nextInt(MAX_VALUE - 1) returns 0 to MAX_VALUE - 2, and adding 1 gives 1
                        // to MAX_VALUE - 1. The id is therefore never 0, the value the checks
                        // below treat as no session.
                        sessaoUsuarioFinal = new SecureRandom().nextInt(Integer.MAX_VALUE - 1) + 1;
                        SharedResources.setObject(context, SharedResources.Keys.SESSAO_USUARIO_LOGADO, sessaoUsuarioFinal);
                    }
                    FiltroLogin login = new FiltroLogin();
                    login.setEmail(txtEmail.getText().toString().trim());
                    login.setSenha(txtSenha.getText().toString().trim());
                    // This is the two-letter language of the device locale, such as "pt". It goes
                    // to the server here and is set on the returned user before sucessoLogin.
                    String locale = context.getResources().getConfiguration().locale.getLanguage();
                    login.setLocale(locale);
                    login.setSessaoUsuarioLogado(sessaoUsuarioFinal);
                    // The loading dialog is dismissed at the end of the callback whatever branch
                    // ran, including when the conflict dialog has just been shown.
                    AlertDialog dialog = Util.getLoadingDialog(context);
                    dialog.show();
                    // A copy is needed because sessaoUsuarioFinal is reassigned above; it is not
                    // effectively final, so the anonymous callbacks cannot capture it.
                    final Integer sessaoUsuarioFinalCallback = sessaoUsuarioFinal;
                    UsuarioApi.login(context, login, new UsuarioApi.UsuarioResponse() {
                        @Override
                        public void processFinish(final LoginVo info) {
                            if ("success".equals(info.getTipo())) {
                                final UsuarioVo vo = info.getUsuarioVo();
                                // The user is already logged in under another session
                                if (vo.getSessaoUsuarioLogado() != null && !vo.getSessaoUsuarioLogado().equals(sessaoUsuarioFinalCallback) && !vo.getSessaoUsuarioLogado().equals(0)) {
                                    androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(context);
                                    alertDialog.setTitle(R.string.atencao);
                                    alertDialog.setMessage(R.string.msg_usuario_ja_utilizado_em_outra_sessao);
                                    alertDialog.setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Cancelling only closes the loading dialog and
                                            // re-enables the button; nothing is sent to the
                                            // server.
                                            if(dialog != null) {
                                                try {
                                                    dialog.dismiss();
                                                    btnLogin.setEnabled(true);
                                                } catch (Exception ex) {
                                                    logger.e("Erro ao fechar dialog", ex);
                                                }
                                            }
                                        }
                                    });
                                    alertDialog.setPositiveButton(R.string.usar_aqui, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // "Use here" asks the server to check the logged-in
                                            // user limit before the session is taken over.
                                            UsuarioApi.verificaUsuarioLogado(context, vo, new UsuarioApi.UsuarioResponseInfo() {
                                                @Override
                                                public void processFinish(final Info infoLogin) {
                                                    // The user-limit message is compared as literal
                                                    // text. That message counts as a pass here, so the
                                                    // session is still switched before the user is sent
                                                    // to pick users to disconnect.
                                                    if ("success".equals(infoLogin.getTipo()) || "Limite de usu\u00e1rios logados atingido. Se desejar, desconecte os usu\u00e1rios da lista.".equals(infoLogin.getMensagem())) {
                                                        // Writing the local id into the user makes this
                                                        // device the session owner once alterarSessaoUsuario
                                                        // stores it.
                                                        vo.setSessaoUsuarioLogado(sessaoUsuarioFinalCallback);
                                                        UsuarioApi.alterarSessaoUsuario(context, vo, new UsuarioApi.UsuarioResponseInfo() {
                                                            @Override
                                                            public void processFinish(Info info) {
                                                                // This branch tests the limit message from the
                                                                // earlier check, not the result of the session
                                                                // change. It passes the user list and the user as
                                                                // JSON, and request code 0 ties the result to
                                                                // onActivityResult.
                                                                if("Limite de usu\u00e1rios logados atingido. Se desejar, desconecte os usu\u00e1rios da lista.".equals(infoLogin.getMensagem())){
                                                                    btnLogin.setEnabled(true);
                                                                    Intent intent = new Intent(context, DesconectarUsuarioActivity.class);
                                                                    intent.putExtra("LISTA_USUARIO_DESCONECTAR", new Gson().toJson(infoLogin.getObjeto()));
                                                                    intent.putExtra("USUARIO_TENTANDO_LOGIN", new Gson().toJson(vo));
                                                                    startActivityForResult(intent, 0);
                                                                }
                                                                // Login completes only when the session change
                                                                // succeeded and the earlier check did not hit the
                                                                // user limit.
                                                                if ("success".equals(info.getTipo()) && !"Limite de usu\u00e1rios logados atingido. Se desejar, desconecte os usu\u00e1rios da lista.".equals(infoLogin.getMensagem())) {
                                                                    vo.setLocale(locale);
                                                                    sucessoLogin(vo);
                                                                    SharedResources.setObject(context, SharedResources.Keys.INTRO_EXIBIDA, true);
                                                                    // For this audit entry the company name takes the
                                                                    // place of the MAC address used before login.
                                                                    AuditoriaAcoesUsuarioUtil.salvarDatastore(vo.getEmpresa().getNomeEmpresa(), vo.getNomeUsuario(), "Realizou login", "Login", context);
                                                                }

                                                            }
                                                        });
                                                    } else {
                                                        falhaLogin(infoLogin.getErro());
                                                    }

                                                }
                                            });
                                        }
                                    });
                                    alertDialog.show();
                                    // The button is re-enabled as soon as the prompt appears, so
                                    // dismissing the prompt without choosing leaves the screen
                                    // usable.
                                    btnLogin.setEnabled(true);
                                } else {
                                    // This path runs when the server session is null, 0 or equal
                                    // to the local id, so the user is not prompted.
                                    UsuarioApi.verificaUsuarioLogado(context, vo, new UsuarioApi.UsuarioResponseInfo() {
                                        @Override
                                        public void processFinish(Info info) {
                                            if ("success".equals(info.getTipo())) {
                                                // The session is written only when the server has
                                                // none. If it already equals the local id, nothing
                                                // is sent.
                                                if (vo.getSessaoUsuarioLogado() == null || vo.getSessaoUsuarioLogado().equals(0)) {
                                                    vo.setSessaoUsuarioLogado(sessaoUsuarioFinalCallback);
                                                    UsuarioApi.alterarSessaoUsuario(context, vo, new UsuarioApi.UsuarioResponseInfo() {
                                                        @Override
                                                        public void processFinish(Info info) {
                                                            if ("success".equals(info.getTipo())) {

                                                            }
                                                        }
                                                    });
                                                }
                                                // The flow goes on to sucessoLogin without waiting
                                                // for alterarSessaoUsuario to answer.
                                                vo.setLocale(locale);
                                                sucessoLogin(vo);
                                                SharedResources.setObject(context, SharedResources.Keys.INTRO_EXIBIDA, true);
                                                AuditoriaAcoesUsuarioUtil.salvarDatastore(vo.getEmpresa().getNomeEmpresa(), vo.getNomeUsuario(), "Realizou login", "Login", context);
                                            } else if ("Limite de usu\u00e1rios logados atingido. Se desejar, desconecte os usu\u00e1rios da lista.".equals(info.getMensagem())) {
                                                btnLogin.setEnabled(true);
                                                Intent intent = new Intent(context, DesconectarUsuarioActivity.class);
                                                intent.putExtra("LISTA_USUARIO_DESCONECTAR", new Gson().toJson(info.getObjeto()));
                                                intent.putExtra("USUARIO_TENTANDO_LOGIN", new Gson().toJson(vo));
                                                startActivityForResult(intent, 0);

                                            } else {
                                                falhaLogin(info.getErro());
                                            }
                                        }
                                    });
                                }

                            } else {
                                // The terms-of-use refusal is matched by its exact server text;
                                // any other failure message goes straight to falhaLogin.
                                if ("É preciso aceitar o termo de uso para efetuar o login! É necessário atualizar o APP.".equals(info.getMensagem())) {
                                    btn_termos_uso =(TextView) findViewById(R.id.btn_termos_uso);
                                    dialogConfirme(context, "Termos e Condições de Uso", new DialogTermosUso.DialogResultListener() {
                                        @Override
                                        public void onResult(boolean result) {
                                            if (result) {
                                                // Acceptance is saved with the same FiltroLogin. On
                                                // success login() runs again from the ping, and the
                                                // loading dialog is shown anew.
                                                UsuarioApi.salvarTermoDeUso(context, login, new UsuarioApi.UsuarioResponseInfo() {
                                                    @Override
                                                    public void processFinish(Info infoTermo) {
                                                        if ("success".equals(infoTermo.getTipo())) {
                                                            login();
                                                        } else {
                                                            falhaLogin(infoTermo.getMensagem());
                                                        }
                                                    }
                                                });

                                            } else {
                                                falhaLogin(info.getMensagem());
                                            }
                                        }
                                    });

                                } else {
                                    falhaLogin(info.getErro());
                                }
                            }
                            // This runs after every branch, so the loading dialog never outlives
                            // the login response even when other dialogs or activities follow.
                            dialog.dismiss();
                        }
                    });
                } else {
                    Util.abrirModalErroPing(context, null);
                }
            }
        });
    }
    /**
     * The dialog cannot be cancelled, so only the two buttons close it. Each button calls the
     * listener first and then dismisses the dialog.
     */
    public static void dialogConfirme(Context context, String title, final DialogTermosUso.DialogResultListener listener) {
        final Dialog myDialog = new Dialog(context);
        myDialog.setContentView(R.layout.dialog_termos_uso);
        myDialog.setTitle(title);
        myDialog.setCancelable(false);
        Button btnAccept = (Button) myDialog.findViewById(R.id.btn_aceitar_termos);
        Button btnReject = (Button) myDialog.findViewById(R.id.btn_recusar_termos);
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResult(true);
                myDialog.dismiss();
            }
        });
        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResult(false);
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 comes from the DesconectarUsuarioActivity launches. After users were
        // disconnected there, the whole login runs again, starting with the ping.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            login();
        }
    }

    public void configuraToolbar() {
        // With inScaled false, the logo is decoded at its stored pixel size and not scaled to the
        // screen density.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        BitmapFactory.decodeResource(this.getResources(), R.drawable.logo_cnm, options);
    }

    /**
     * Order matters: the user is stored before the push registrations run. Calling finish before
     * starting MainActivity keeps the login screen out of the back stack.
     */
    public void sucessoLogin(final UsuarioVo vo) {
        AuthGestaoY.setUsuarioLogado(this.context, vo);
        RegisterGCM.register(this);
        RegisterFirebase.register(this);
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * A null or empty message shows nothing, and the login button is re-enabled in every case.
     */
    public void falhaLogin(String mensagem) {
        if(mensagem != null && !mensagem.isEmpty()) {
            Util.showSnackBarIndefinite(mensagem, this.findViewById(android.R.id.content));
        }
        btnLogin.setEnabled(true);
    }

    /**
     * Both fields are always checked, so both errors can show at once. When both fail, the
     * password field ends up focused because it requests focus last.
     */
    public boolean validar() {
        boolean valid = true;
        final String email = txtEmail.getText().toString();
        final String password = txtSenha.getText().toString();
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            txtEmail.requestFocus();
            txtEmail.setError("Informe um e-mail válido!");
            valid = false;
        } else {
            txtEmail.setError(null);
        }
        // The password is only checked for being non-empty; there is no length or format rule.
        if (password.isEmpty()) {
            txtSenha.requestFocus();
            txtSenha.setError("Informe uma senha");
            valid = false;
        } else {
            txtSenha.setError(null);
        }
        return valid;
    }
}
