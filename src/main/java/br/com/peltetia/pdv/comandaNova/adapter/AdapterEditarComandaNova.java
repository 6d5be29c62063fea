/*
 * Feeds an expandable list in which each group is an order (ComandaPedidoVo) and its children are
 * the products that listDataChild maps to that order. The constructor works out three permission
 * flags once. Two come from the logged-in user's per-location entries that match the location of
 * the stored daily PDV, and one comes from asking the listener. Those flags then decide which
 * remove buttons, transfer checkboxes and popup menu items are shown. User actions are not handled
 * here but forwarded to the OnMenuEditarComanda listener. Transfer checkbox states are kept per
 * group position in mChildCheckStates so they survive view recycling.
 */
package br.com.peltetia.pdv.comandaNova.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ComandaPedidoVo;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.UsuarioLocalVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AdapterEditarComandaNova extends BaseExpandableListAdapter {

    private Context mContext;
    private List<ComandaPedidoVo> listDataHeader;
    private Map<ComandaPedidoVo, List<ComandaProdutoVo>> listDataChild;
    /**
     * Starts as allowed and only validaPermissaoRemoverProduto can turn it off; when false it
     * hides both the per-product remove button and the cancel-order menu item.
     */
    private Boolean permissaoRetirarProduto = true;
    /**
     * Has an inverted meaning: true removes the reprint item from the popup menu. It starts false,
     * so reprint is offered unless a matching location entry denies it.
     */
    private Boolean permissaoNaoPodeReimprimirPedido = false;
    /**
     * When false, no transfer checkbox is shown and mChildCheckStates is never filled.
     */
    private Boolean permissaoTransferencia = false;
    private OnMenuEditarComanda listener;
    /**
     * Keyed by group position, holding one boolean per child. A group's array is created on its
     * first bind with the child count at that moment, and its length does not change afterwards.
     */
    Map<Integer, boolean[]> mChildCheckStates = new HashMap<>();


    public AdapterEditarComandaNova(Context context, List<ComandaPedidoVo> comandaPedidoHeader,
                                    Map<ComandaPedidoVo, List<ComandaProdutoVo>> listChildData,
                                    OnMenuEditarComanda listener) {
        this.mContext = context;
        this.listDataHeader = comandaPedidoHeader;
        this.listDataChild = listChildData;
        this.listener = listener;
        // The flags are computed only here, so later changes to the user or the PDV in use are not
        // seen by this adapter. The third call dereferences listener, so the listener must be
        // non-null at construction even though the click handlers check it for null.
        validaPermissaoRemoverProduto();
        validaPermissaoReimprimirPedido();
        validaPermissaoTransferirProdutos();
    }

    /**
     * Finds the first entry of the user whose local equals the PDV's local and whose removal flag
     * is null or false, then turns permission off and stops. A null flag counts as denied. With no
     * user, an empty list or no matching entry, the flag stays true. The stored PdvDiarioVo and
     * its pdv are dereferenced without a check, so they must exist.
     */
    public void validaPermissaoRemoverProduto() {
        UsuarioVo usuarioLogado = AuthGestaoY.getUsuarioLogado(mContext);
        PdvDiarioVo pdvDiarioVo = SharedResources.getObject(mContext, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        LocalVo localPdv = pdvDiarioVo.getPdv().getLocal();

        if (usuarioLogado != null && !Util.isEmptyOrNull(usuarioLogado.getListaUsuarioLocal())) {

            for (UsuarioLocalVo user : usuarioLogado.getListaUsuarioLocal()) {
                if (user.getLocal().equals(localPdv) && (user.getPodeRetirarProdutoComanda() == null
                        || !user.getPodeRetirarProdutoComanda())) {
                    permissaoRetirarProduto = false;
                    return;
                }
            }
        }
    }

    /**
     * Mirrors the removal check with the opposite sense: a matching entry whose flag is null or
     * true marks reprinting as forbidden. This means a missing value also hides the reprint item.
     */
    public void validaPermissaoReimprimirPedido() {
        UsuarioVo usuarioLogado = AuthGestaoY.getUsuarioLogado(mContext);
        PdvDiarioVo pdvDiarioVo = SharedResources.getObject(mContext, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        LocalVo localPdv = pdvDiarioVo.getPdv().getLocal();

        if (usuarioLogado != null && !Util.isEmptyOrNull(usuarioLogado.getListaUsuarioLocal())) {

            for (UsuarioLocalVo user : usuarioLogado.getListaUsuarioLocal()) {
                if (user.getLocal().equals(localPdv) && (user.getNaoPodeReimprimirPedidoComanda() == null
                        || user.getNaoPodeReimprimirPedidoComanda())) {
                    permissaoNaoPodeReimprimirPedido = true;
                    return;
                }
            }
        }
    }

    private void validaPermissaoTransferirProdutos() {
        permissaoTransferencia = listener.onCheckPermissaoTransferir();
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.listDataChild.get(this.listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // Money is shown in Brazilian Portuguese currency format. The quantity pattern drops
        // trailing zeros and keeps up to three decimals, so 2.0 shows as 2 and 0.25 as 0.25.
        NumberFormat formatoDinheiro = NumberFormat.getCurrencyInstance(new Locale("pt", "br"));
        DecimalFormat formatoQuantidade = new DecimalFormat("0.###");
        final ComandaProdutoVo comandaProdutoVo = (ComandaProdutoVo) getChild(groupPosition, childPosition);
        final ComandaPedidoVo comandaPedido = (ComandaPedidoVo) getGroup(groupPosition);
        ProdutoVo produtoVo = comandaProdutoVo.getProduto();


        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_row_editar_comanda_nova_produtos, null);
        }

        TextView valorFinal = convertView.findViewById(R.id.lbl_valor_final);
        // Falls back to the sale price when no final price is set.
        valorFinal.setText(formatoDinheiro.format(produtoVo.getValorFinal() != null ? produtoVo.getValorFinal() : produtoVo.getValorVenda()));

        TextView nomeProduto =  convertView.findViewById(R.id.lbl_nome_produto);
        nomeProduto.setText(produtoVo.getDescricao());

        TextView labelDescricao = convertView.findViewById(R.id.lbl_descricao);
        if (!Util.isEmptyOrNull(comandaProdutoVo.getObservacao())) {
            labelDescricao.setVisibility(View.VISIBLE);
            labelDescricao.setText(comandaProdutoVo.getObservacao());
        } else {
            labelDescricao.setVisibility(View.GONE);
        }

        TextView quantidade = convertView.findViewById(R.id.lbl_quantidade);
        quantidade.setText(formatoQuantidade.format(produtoVo.getQuantidade()));

        Button removerProduto = convertView.findViewById(R.id.btn_remover);
        // INVISIBLE keeps the button's space so row layout stays aligned. The button is hidden
        // when the order has no id or removal is not allowed. The click listener is attached
        // either way, but an invisible button cannot be tapped.
        if (comandaPedido.getId() == null || !permissaoRetirarProduto) {
            removerProduto.setVisibility(View.INVISIBLE);
        } else {
            removerProduto.setVisibility(View.VISIBLE);
        }
        removerProduto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRemoverProduto(comandaPedido, comandaProdutoVo);
                }
            }
        });


        final CheckBox checkBoxTransferir = convertView.findViewById(R.id.checkBox_transferir_item);
        // Detaching the old listener before setChecked matters for recycled views. Otherwise the
        // previous row's listener would fire and write this row's state into the other row's slot
        // and call onCheckProduto.
        checkBoxTransferir.setOnCheckedChangeListener(null);
        if (!permissaoTransferencia) {
            checkBoxTransferir.setVisibility(View.GONE);
        } else {

            boolean [] childChecked;
            // Restores the saved state for this child; on a group's first bind it creates the
            // group's array with every entry false.
            if(mChildCheckStates.containsKey(groupPosition)){
                childChecked= mChildCheckStates.get(groupPosition);
                checkBoxTransferir.setChecked(childChecked[childPosition]);
            }
            else{
                childChecked = new boolean[getChildrenCount(groupPosition)];
                mChildCheckStates.put(groupPosition,childChecked);
                checkBoxTransferir.setChecked(false);
            }

            checkBoxTransferir.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if(isChecked){
                        boolean [] childChecked= mChildCheckStates.get(groupPosition);
                        childChecked[childPosition]=isChecked;
                        mChildCheckStates.put(groupPosition, childChecked);
                    }
                    else{
                        boolean [] childChecked= mChildCheckStates.get(groupPosition);
                        childChecked[childPosition]=isChecked;
                        mChildCheckStates.put(groupPosition, childChecked);
                    }

                    // Chooses which order to report: the group's order if it has an id, otherwise
                    // the product's own order if that has an id, otherwise a fresh empty
                    // ComandaPedidoVo.
                    if (listener != null) {
                        ComandaPedidoVo comandaPedidoVo = new ComandaPedidoVo();
                        if(comandaPedido.getId() != null) {
                            comandaPedidoVo = comandaPedido;
                        } else {
                            if(comandaProdutoVo.getComandaPedido() != null && comandaProdutoVo.getComandaPedido().getId() != null) {
                                comandaPedidoVo = comandaProdutoVo.getComandaPedido();
                            }
                        }
                        listener.onCheckProduto(comandaPedidoVo, comandaProdutoVo, isChecked);
                    }
                }
            });

            // Tapping anywhere on the row flips the checkbox, which fires the checked-change
            // listener above. Row taps and checkbox taps therefore follow the same path to
            // onCheckProduto.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBoxTransferir.isChecked()) {
                        checkBoxTransferir.setChecked(false);
                    } else {
                        checkBoxTransferir.setChecked(true);
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Every header must have a list in listDataChild, or this dereferences null.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return this.listDataChild.get(this.listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        final ComandaPedidoVo comandaPedido = (ComandaPedidoVo) getGroup(groupPosition);
        DateFormat dateFormat = new DateFormat();

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_row_editar_comanda_nova_header, null);
        }

        TextView identificador = convertView.findViewById(R.id.lbl_pedido);
        // For example, identifier 12 with description "Mesa" shows "Pedido: 12 - Mesa". The
        // description part is dropped when empty, and the whole line is hidden when there is no
        // identifier.
        if (!Util.isEmptyOrNull(comandaPedido.getIdentificador())) {
            identificador.setVisibility(View.VISIBLE);
            if (!Util.isEmptyOrNull(comandaPedido.getDescricao())) {
                identificador.setText("Pedido: " + comandaPedido.getIdentificador() + " - " + comandaPedido.getDescricao());
            } else {
                identificador.setText("Pedido: " + comandaPedido.getIdentificador());
            }
        } else {
            identificador.setVisibility(View.GONE);
        }

        // usuarioAlt holds a UsuarioVo serialized as JSON. Gson returns null for null or empty
        // input, which leaves the name blank.
        UsuarioVo usuarioVo = new Gson().fromJson(comandaPedido.getUsuarioAlt(), UsuarioVo.class);
        TextView nomeUsuario = convertView.findViewById(R.id.lbl_nome_usuario);
        if (usuarioVo != null) {
            nomeUsuario.setText(usuarioVo.getNomeUsuario());
        } else {
            nomeUsuario.setText("");
        }

        TextView dataHora = convertView.findViewById(R.id.lbl_data_hora);
        String dataHoraUsuarioAlt = comandaPedido.getDataHoraUsuarioAlt();
        // The stored value is epoch milliseconds as a string. "hh" is a 12-hour clock with no
        // AM/PM marker, so 13:05 shows as 01:05. A non-numeric value would throw
        // NumberFormatException.
        dataHora.setText(!Util.isEmptyOrNull(dataHoraUsuarioAlt) ?
                dateFormat.format("dd-MM-yy hh:mm", new Date(Long.parseLong(dataHoraUsuarioAlt))).toString() : "");

        if (!Util.checkIsTablet(mContext)) {
            dataHora.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            dataHora.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        final FloatingActionButton btnMore = convertView.findViewById(R.id.btn_more);
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is rebuilt on every tap, and the permission flags then strip items from
                // it before it is shown.
                PopupMenu popupMenu = new PopupMenu(mContext, btnMore);
                popupMenu.getMenuInflater().inflate(R.menu.popup_menu_editar_comanda, popupMenu.getMenu());
                if (permissaoNaoPodeReimprimirPedido) {
                    popupMenu.getMenu().removeItem(R.id.btn_reimprimir_pedido);
                }
                // Without removal permission, cancelling the whole order is also withheld.
                if (!permissaoRetirarProduto) {
                    popupMenu.getMenu().removeItem(R.id.btn_cancelar_pedido);
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.btn_reimprimir_pedido:
                                if (listener != null) {
                                    listener.onReimprimirPedido(comandaPedido);
                                }
                                break;
                            case R.id.btn_cancelar_pedido:
                                if (listener != null) {
                                    listener.onCancelarComanda(comandaPedido);
                                }
                                break;
                        }
                        // Reports every item click as consumed, including ids the switch does not
                        // handle.
                        return true;
                    }
                });
                popupMenu.show();
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * onCheckPermissaoTransferir is queried once, from the constructor. The other methods are
     * called from button, menu and checkbox actions on the rows.
     */
    public interface OnMenuEditarComanda {
        void onCancelarComanda(ComandaPedidoVo comandaPedidoVo);

        void onRemoverProduto(ComandaPedidoVo comandaPedidoVo, ComandaProdutoVo comandaProdutoVo);

        void onReimprimirPedido(ComandaPedidoVo comandaPedidoVo);

        boolean onCheckPermissaoTransferir();

        void onCheckProduto(ComandaPedidoVo comandaPedido, ComandaProdutoVo comandaProduto, boolean isChecked);
    }

}
