/*
 * Base for the app's screens. On creation it reads the daily PDV in use from SharedResources and
 * keeps its PdvVo. Each time a subclass sets a layout by id, it looks up the toolbar again.
 * Subclasses call super.onCreate first, so pdvVo is ready, then setContentView, so toolbar is
 * filled before they call setSupportActionBar. The Boolean from retornaPermissaoUsuario is the
 * kind of flag fechaCaixaOuAlertaSemPermissao takes as pode, and that method then either opens the
 * closing screen or shows a warning. btSocketBalanca is static, so it belongs to the class and
 * outlives any single screen.
 */
package br.com.peltetia.pdv.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.pdvFechamento.activity.PdvFechamentoSistemaActivity;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvVo;
import br.com.peltetia.pdv.vo.UsuarioLocalPdvVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * Base das telas: PDV em uso, toolbar do layout, socket da balança Bluetooth, painel de ajuda e
 * permissões do usuário no PDV. Cada tela chama o próprio setContentView depois de
 * super.onCreate.
 */
public abstract class GestaoBaseActivity extends AppCompatActivity {

    /**
     * Tag com que o painel de ajuda (AjudaDialogFragment.TAG) é mostrado.
     */
    private static final String TAG_AJUDA = "AjudaDialogFragmentTag";

    /**
     * This is the only permission name retornaPermissaoUsuario recognises. It is compared with
     * equals, so the spelling and case must match exactly.
     */
    private static final String PODE_FECHAR_CAIXA = "PODE_FECHAR_CAIXA";

    /**
     * Conexão com a balança Bluetooth, compartilhada entre as telas de venda e de comanda.
     */
    public static BluetoothSocket btSocketBalanca;

    /**
     * Toolbar (id toolbar) do layout da tela, quando houver; null senão.
     */
    protected Toolbar toolbar;

    /**
     * PDV do PDV diário em uso (PDV_DIARIO_EM_USO), lido ao criar a tela.
     */
    protected PdvVo pdvVo;

    /**
     * Layout principal da tela; 0 quando a tela chama setContentView diretamente.
     */
    protected abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when nothing is stored under the key; pdvVo then stays null, and subclasses
        // reading it must allow for that.
        PdvDiarioVo pdvDiarioVo = SharedResources.getObject(this, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        if (pdvDiarioVo != null) {
            pdvVo = pdvDiarioVo.getPdv();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The lookup runs after super.setContentView, so the new layout is searched. A layout
        // without this id, or with a view of another type under it, leaves toolbar null. Only this
        // int overload refreshes toolbar, so screens that pass a View, such as ResultActivity,
        // keep it null.
        View view = findViewById(R.id.toolbar);
        toolbar = view instanceof Toolbar ? (Toolbar) view : null;
    }

    /**
     * Escolha do fluxo de pagamento da balança; as telas com balança sobrescrevem. A base não tem
     * fluxo a escolher.
     */
    public void configurarSelecaoPagamento() {
    }

    /**
     * Tira o painel de ajuda da tela. Remove o fragmento pela transação, sem chamar o dismiss()
     * dele, que volta a chamar este método.
     */
    public void hideAjuda() {
        // The panel is found by the same tag it was shown with; when it is not showing, nothing
        // happens.
        Fragment ajuda = getSupportFragmentManager().findFragmentByTag(TAG_AJUDA);
        if (ajuda != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state, where commit would throw; the removal can then be lost if that
            // state is restored.
            getSupportFragmentManager().beginTransaction().remove(ajuda).commitAllowingStateLoss();
        }
    }

    /**
     * Permissão do usuário no PDV. PODE_FECHAR_CAIXA é negada só quando o vínculo do usuário com
     * o PDV (e o local, quando informado) a nega explicitamente; sem vínculo, é permitida.
     * Permissões desconhecidas são negadas.
     */
    public Boolean retornaPermissaoUsuario(UsuarioVo usuario, String permissao, Integer idLocal, Integer idPdv) {
        if (!PODE_FECHAR_CAIXA.equals(permissao)) {
            return false;
        }
        if (usuario != null && usuario.getListaUsuarioLocalPdv() != null) {
            for (UsuarioLocalPdvVo usuarioLocalPdv : usuario.getListaUsuarioLocalPdv()) {
                // Example with idPdv 5 and idLocal 2: a link with pdv id 5, local id 2 and
                // podeFecharCaixa FALSE returns false. The same link with local id 3 is skipped,
                // and a link whose podeFecharCaixa is null or TRUE never denies.
                boolean mesmoPdv = usuarioLocalPdv.getPdv() != null && usuarioLocalPdv.getPdv().getId() != null
                        && usuarioLocalPdv.getPdv().getId().equals(idPdv);
                // A null idLocal, or a link without a usuarioLocal or local, matches any local.
                boolean mesmoLocal = idLocal == null || usuarioLocalPdv.getUsuarioLocal() == null
                        || usuarioLocalPdv.getUsuarioLocal().getLocal() == null
                        || idLocal.equals(usuarioLocalPdv.getUsuarioLocal().getLocal().getId());
                if (mesmoPdv && mesmoLocal && Boolean.FALSE.equals(usuarioLocalPdv.getPodeFecharCaixa())) {
                    return false;
                }
            }
        }
        // This is reached when no link denies, and also for a null user or a null list.
        return true;
    }

    /**
     * Com permissão, abre o fechamento do caixa; sem ela, avisa. obrigatorio indica que o caixa
     * passou do prazo e não pode mais ser usado sem o fechamento.
     */
    public void fechaCaixaOuAlertaSemPermissao(Boolean pode, Context context, Boolean obrigatorio) {
        // Boolean.TRUE.equals treats a null pode as no permission instead of failing on unboxing.
        if (Boolean.TRUE.equals(pode)) {
            Intent intent = new Intent(context, PdvFechamentoSistemaActivity.class);
            context.startActivity(intent);
        } else {
            // A null obrigatorio counts as false and gives the plain no-permission message.
            int mensagem = Boolean.TRUE.equals(obrigatorio)
                    ? R.string.msg_fechamento_caixa_obrigatorio_sem_permissao
                    : R.string.msg_sem_permissao_fechar_caixa;
            // The only button, OK, just dismisses the dialog; a refused close triggers nothing
            // else.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.atencao)
                    .setMessage(mensagem)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }
}
