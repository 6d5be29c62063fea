/*
 * Fills each list row from one PdvVo and decides which of its two buttons, open and use, are
 * enabled. The rules combine the PDV's status code and active flag with the PDV currently in use,
 * read from SharedResources. For a closed PDV they also use the logged-in user's permission to
 * open that PDV. A click on either button passes the row's PdvVo to the listener given at
 * construction, and a null listener makes the click do nothing.
 */
package br.com.peltetia.pdv.pdv.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvVo;
import br.com.peltetia.pdv.vo.UsuarioLocalPdvVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import com.rey.material.widget.Button;

import java.util.List;

public class AdapterPdv extends ArrayAdapter<PdvVo> {

    protected int layoutResourceId;
    protected Context mContext;
    protected List<PdvVo> lista = null;
    protected BtnPdvClickListener btnAbrirPdvListener;
    protected BtnPdvClickListener btnUsarPdvListener;

    /**
     * context must be an Activity, because getView casts it to get a LayoutInflater, and either
     * listener may be null.
     */
    public AdapterPdv(Context context, int layoutResourceId,
                                     List<PdvVo> lista,
                                     BtnPdvClickListener btnAbrirPdvListener,
                                     BtnPdvClickListener btnUsarPdvListener) {

        super(context, layoutResourceId, lista);
        this.layoutResourceId = layoutResourceId;
        this.mContext = context;
        this.lista = lista;
        this.btnAbrirPdvListener = btnAbrirPdvListener;
        this.btnUsarPdvListener = btnUsarPdvListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused without inflating, and its text and click listeners are
        // overwritten below.
        if (convertView == null) {
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);
        }

        if ((lista != null) && (!lista.isEmpty())) {

            final PdvVo pdvVo = (PdvVo) lista.get(position);

            // Read again for every row drawn, and when it is null the null check keeps the first
            // branch from matching.
            PdvDiarioVo pdvDiarioEmUso = SharedResources.getObject (mContext, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);

            TextView txt_nome_e_endereco_pdv = (TextView) convertView.findViewById(R.id.nome_pdv);
            txt_nome_e_endereco_pdv.setText(pdvVo.getDescricao() + ", " + pdvVo.getLocal().getDescricao());

            Button btnAbrir = (Button) convertView.findViewById(R.id.btn_abrir_pdv);
            Button btnUsar = (Button) convertView.findViewById(R.id.btn_usar_pdv);

            // Example: a PDV with status "A" that is active and equal to the one in use gets both
            // buttons disabled. The same PDV while another one is in use falls to the next branch,
            // which enables only use.
            if (pdvVo.getStatus().equals("A") && pdvVo.getAtivo() && (pdvDiarioEmUso != null && pdvDiarioEmUso.getPdv().equals(pdvVo))) { // se o pdv estiver aberto e em uso, desabilitar ambos os botoes

                btnAbrir.setEnabled (false);
                btnUsar.setEnabled (false);

            } else if (pdvVo.getStatus().equals("A") && pdvVo.getAtivo()) { // se o pdv estiver aberto, desabilitar o btn de abrir

                btnAbrir.setEnabled(false);
                btnUsar.setEnabled(true);

            } else if (pdvVo.getStatus().equals("F") && pdvVo.getAtivo()) { // se o pdv estiver fechado, desabilitar o btn de usar

                UsuarioVo usuarioVo = AuthGestaoY.getUsuarioLogado(mContext);

                // With a permission list, open starts disabled and becomes enabled only through
                // this PDV's entry, so a PDV with no matching entry stays unopenable. With no list
                // at all, open is enabled.
                if (usuarioVo.getListaUsuarioLocalPdv() != null){

                    btnAbrir.setEnabled(false);

                    for (UsuarioLocalPdvVo usuarioLocalPdvVo : usuarioVo.getListaUsuarioLocalPdv()) {

                        if (usuarioLocalPdvVo.getPdv().equals(pdvVo)) {

                            if (usuarioLocalPdvVo.getPodeAbrirCaixa() != null) {

                                // getPodeAbrirCaixa returns a Boolean that is unboxed here, and
                                // its null case is handled in the else branch.
                                btnAbrir.setEnabled(usuarioLocalPdvVo.getPodeAbrirCaixa());
                            } else {

                                btnAbrir.setEnabled(false);
                                // Raised from getView, so this message appears each time the row
                                // is drawn while the permission is null.
                                Toast.makeText(mContext, "O(s) Pdv(s) está(ão) fechado(s) e você não tem permissão para abri-lo(s)", Toast.LENGTH_LONG).show();
                            }

                            // Only the first entry that matches this PDV is used.
                            break;
                        }
                    }
                } else {

                    btnAbrir.setEnabled(true);
                }

                btnUsar.setEnabled(false);

            } else  if (!pdvVo.getAtivo()) { // se o pdv não estiver ativo desabilitar ambos os botoes

                btnAbrir.setEnabled(false);
                btnUsar.setEnabled(false);
            }

            // The listener is set again on every call so that a recycled row reports its current
            // pdvVo, which the final local captures.
            btnUsar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnUsarPdvListener != null)
                        btnUsarPdvListener.onClick(pdvVo);
                }
            });

            btnAbrir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnAbrirPdvListener != null)
                        btnAbrirPdvListener.onClick(pdvVo);
                }
            });

        }

        return convertView;

    }

    /**
     * Receives the PdvVo of the row whose button was clicked. The same interface serves both the
     * open and the use button.
     */
    public interface BtnPdvClickListener {

        public void onClick(PdvVo pdvVo);
    }
}
