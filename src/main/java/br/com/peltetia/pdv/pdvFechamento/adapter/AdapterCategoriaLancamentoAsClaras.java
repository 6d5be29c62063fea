/*
 * Shows one row per closing category, with the system total read-only and an editable operator
 * amount, and writes each edit back into the list given to the constructor. onBindViewHolder fills
 * the three views from a PdvDiarioFechamentoVo and then attaches a fresh TextWatcher. That watcher
 * finds the item by the holder's current adapter position, parses the typed text and stores it
 * with setValorFisico.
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

public class AdapterCategoriaLancamentoAsClaras extends RecyclerView.Adapter<AdapterCategoriaLancamentoAsClaras.ViewHolder> {

    /**
     * Kept by reference, not copied, so edits change the objects in the caller's list.
     */
    private List<PdvDiarioFechamentoVo> listaCategorias;

    public AdapterCategoriaLancamentoAsClaras(List<PdvDiarioFechamentoVo> listaCategorias) {
        this.listaCategorias = listaCategorias;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_fechamento_caixa_as_claras,viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        final PdvDiarioFechamentoVo fechamentoVo = listaCategorias.get(position);
        // The previous watcher is detached before the setText calls below; otherwise writing the
        // formatted value would fire it and parse that text back into an item. This happens before
        // the null check, so a null row also drops the old watcher.
        if (viewHolder.watcher != null) {
            viewHolder.valorOperador.removeTextChangedListener(viewHolder.watcher);
            viewHolder.watcher = null;
        }
        if (fechamentoVo == null) {
            Log.e("AdapterCatLancAsClaras", "Posicao do item " + position + " é nula");
            return;
        }

        String categoria = "Categoria Indisponível";
        // Only the description is tested for emptiness; getCategoriaLancamento() is dereferenced
        // directly, so each row must carry a category object.
        if (!Util.isEmptyOrNull(fechamentoVo.getCategoriaLancamento().getDescricao()))
            categoria = fechamentoVo.getCategoriaLancamento().getDescricao();
        viewHolder.nomeCategoria.setText(categoria);

        // Null amounts show as 0,00 instead of going through formatarValorMonetario.
        String valorSistema = "0,00";
        if (fechamentoVo.getValorSistema() != null)
            valorSistema = Util.formatarValorMonetario(fechamentoVo.getValorSistema(), false);
        viewHolder.valorSistema.setText(valorSistema);

        String valorOperador = "0,00";
        if (fechamentoVo.getValorFisico() != null)
            valorOperador = Util.formatarValorMonetario(fechamentoVo.getValorFisico(), true);
        viewHolder.valorOperador.setText(valorOperador);
        // A new watcher is built on every bind. It closes over the holder, not the item, so it
        // writes to whichever row the holder shows when the edit happens.
        viewHolder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // -1 means the holder is no longer bound to a position, and the edit is dropped.
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    PdvDiarioFechamentoVo item = listaCategorias.get(position);
                    // All whitespace is stripped first, so 1 234,56 becomes 1234,56 and is then
                    // stored as 1234.56.
                    String textoDigitado = viewHolder.valorOperador.getText().toString().replaceAll("\\s", "");
                    // Empty text leaves the stored value as it was, so clearing the field does not
                    // zero the item.
                    if (!textoDigitado.isEmpty()) {
                        Double valor = 0.0;
                        // Remove o separador de milhar e troca a vírgula decimal por ponto
                        if (textoDigitado.contains("."))
                            textoDigitado = textoDigitado.replace(".", "").replace(",", ".");
                        else
                            textoDigitado = textoDigitado.replace(",", ".");
                        // Dots are always treated as thousands separators: 12.5 becomes 125 and is
                        // stored as 125.0, while 12,5 is stored as 12.5.
                        try {
                            valor = Double.parseDouble(textoDigitado);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // A parse failure leaves valor at 0.0 and still stores it. For example,
                        // 1,2,3 becomes 1.2.3, fails to parse and sets the amount to zero.
                        item.setValorFisico(valor);
                    }
                }
            }
        };
        viewHolder.valorOperador.addTextChangedListener(viewHolder.watcher);
    }

    @Override
    public int getItemCount() {return listaCategorias.size();}

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView nomeCategoria, valorSistema;
        EditText valorOperador;
        /**
         * The watcher currently attached to valorOperador, kept so the next bind can remove it
         * before the view is reused.
         */
        TextWatcher watcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nomeCategoria = itemView.findViewById(R.id.fechamento_nome_categoria_as_claras);
            valorSistema = itemView.findViewById(R.id.fechamento_categoria_sistema_as_claras);
            valorOperador = itemView.findViewById(R.id.fechamento_categoria_operador_as_claras);
        }
    }
}
