/*
 * Lists closing categories with only an editable operator amount and no system total, and writes
 * each edit into the PdvDiarioFechamentoVo objects of the list passed in. Each bind sets the label
 * and the formatted amount, then swaps in a new TextWatcher. That watcher parses the typed text
 * and stores it with setValorFisico on the item at the holder's current position.
 */
package br.com.peltetia.pdv.pdvFechamento.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.PdvDiarioFechamentoVo;

import java.util.List;

public class AdapterCategoriaLancamentoAsEscuras extends RecyclerView.Adapter<AdapterCategoriaLancamentoAsEscuras.ViewHolder>{

    /**
     * Shared with the caller by reference, so operator amounts typed here end up in the caller's
     * objects.
     */
    private List<PdvDiarioFechamentoVo> listaCategorias;

    public AdapterCategoriaLancamentoAsEscuras(List<PdvDiarioFechamentoVo> listaCategorias) {
        this.listaCategorias = listaCategorias;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_fechamento_caixa_as_escuras,parent, false);
        return new AdapterCategoriaLancamentoAsEscuras.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final PdvDiarioFechamentoVo fechamentoVo = listaCategorias.get(position);
        // A null item returns here, before the old watcher is removed and before any text is set.
        if (fechamentoVo == null) {
            Log.e("AdapterCatLancAsEscuras", "Posicao do item " + position + " é nula");
            return;
        }

        String categoria = "Categoria Indisponível";
        // Either a null category or an empty description shows the fallback label.
        if (fechamentoVo.getCategoriaLancamento() != null && !Util.isEmptyOrNull(fechamentoVo.getCategoriaLancamento().getDescricao()))
            categoria = fechamentoVo.getCategoriaLancamento().getDescricao();
        holder.nomeCategoria.setText(categoria);

        String valorOperador = "0,00";
        if (fechamentoVo.getValorFisico() != null)
            valorOperador = Util.formatarValorMonetario(fechamentoVo.getValorFisico(), true);
        // The old watcher comes off before setText, so writing the formatted amount does not
        // trigger a parse back into the item.
        if (holder.watcher != null)
            holder.valorOperador.removeTextChangedListener(holder.watcher);
        holder.valorOperador.setText(valorOperador);

        // The assignment inside the call stores the new watcher in the holder, so the next bind
        // can detach it.
        holder.valorOperador.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read at edit time; -1 means the holder is detached, and the edit
                // is ignored.
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    PdvDiarioFechamentoVo item = listaCategorias.get(position);
                    String textoDigitado = holder.valorOperador.getText().toString().replaceAll("\\s", "");
                    // Empty text, including text that was only spaces, leaves the stored amount
                    // unchanged.
                    if (!textoDigitado.isEmpty()) {
                        // Every dot is dropped before parsing, so 12.5 is stored as 125.0, not
                        // 12.5.
                        try {
                            // Example: "1.234,56" becomes 1234.56. On a parse failure the stored value
                            // stays as it was.
                            item.setValorFisico(Double.parseDouble(textoDigitado.replace(".", "").replaceAll(",",".")));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {return listaCategorias.size();}

    /**
     * The holder keeps its current watcher between binds so that the watcher can be removed when
     * the view is recycled.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView nomeCategoria;
        EditText valorOperador;
        TextWatcher watcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nomeCategoria = itemView.findViewById(R.id.fechamento_nome_categoria_as_escuras);
            valorOperador = itemView.findViewById(R.id.fechamento_categoria_operador_as_escuras);
        }
    }
}
