/*
 * Shows a location's tags as a checkable list for one comanda and saves each toggle to the server
 * at once through ComandaApi.salvarComandaTags. The constructor pre-marks the tags already linked
 * to the comanda and counts them in qtdeTagsComanda. The click handler uses that count to allow at
 * most two tags and, when the location requires one, at least one. Each accepted change sets an
 * action code on the tag ("E" when unchecking, "I" when checking) and shows a loading dialog. It
 * updates the mark and the count only when the server reports success; otherwise the row is
 * rebound from the stored mark.
 */
package br.com.peltetia.pdv.comandaNova.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.comanda.service.ComandaApi;
import br.com.peltetia.pdv.comandaNova.activity.ComandaNovaActivity;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ComandaTagsVo;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.LocalTagsVo;

import java.util.ArrayList;
import java.util.List;

public class AdapterListaTagsComanda extends ArrayAdapter<LocalTagsVo> {
    private static final LogGestaoY logger = LogGestaoY.getLogger(ComandaNovaActivity.class);
    private int layoutResourceId;
    private Context mContext;
    private List<LocalTagsVo> lista = null;
    private List<ComandaTagsVo> tagsComandaSelecionadaList = null;
    /**
     * Starts at the number of tags passed in and changes only after a successful save, so it
     * tracks what the server holds rather than the checkbox.
     */
    private Integer qtdeTagsComanda;
    private AlertDialog dialog;
    private ComandaVo comanda;

    public AdapterListaTagsComanda(Context mContext, int layoutResourceId,
                                   List<LocalTagsVo> lista, List<ComandaTagsVo> tagsComandaList,
                                   ComandaVo comandaVo) {
        super(mContext, layoutResourceId, lista);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.lista = lista;
        this.tagsComandaSelecionadaList = tagsComandaList;
        this.comanda = comandaVo;
        this.qtdeTagsComanda = tagsComandaList != null ? tagsComandaList.size() : 0;
        // Marks once the local tags linked to the comanda; later toggles change the marks.
        for (LocalTagsVo local : lista) {
            for (ComandaTagsVo tag : tagsComandaList != null ? tagsComandaList : new ArrayList<ComandaTagsVo>()) {
                if (!Util.isEmptyOrNull(local.getId())) {
                    if (tag.getLocalTags() != null && !Util.isEmptyOrNull(tag.getLocalTags().getId())
                            && local.getId().equals(tag.getLocalTags().getId())) {
                        local.setSelecionado(true);
                    }
                }
            }
        }

        // Created once and reused as the loading indicator around every save.
        this.dialog = Util.getLoadingDialog(mContext);
    }

    /**
     * Este método é chamado para renderizar cada linha da list view
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final LocalTagsVo localTagsVo = lista.get(position);

        if (convertView == null) {
            // inflate the layout
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);
        }

        final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox_tags_comanda);
        // A click listener runs after the checkbox has already toggled, so isChecked holds the new
        // state and unchecked means a removal. Because this is not a checked-change listener, the
        // setChecked calls in getView do not trigger a save.
        checkBox.setOnClickListener (new View.OnClickListener()
        {
            @Override
            public void onClick(View vw) {

                final ComandaTagsVo tags = new ComandaTagsVo();

                // Diminuindo ou incrementando quantidade de qtdeTagsComanda
                Boolean removendo = !checkBox.isChecked();
                if (removendo) {
                    lista.get(position).setAcao("E");
                    // Refuses the removal when the tag's location requires a tag and one would
                    // leave none. For example, a count of 1 gives 0 < 1, so the checkbox is
                    // checked again. A count of 2 gives 1, which is allowed. The tag's getLocal()
                    // must be non-null here.
                    if(lista != null && Util.isTrueAndNotNull(lista.get(position).getLocal().getObrigaTagComanda())
                            && qtdeTagsComanda-1 < 1) {

                        checkBox.setChecked(true);

                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
                        builder.setTitle(R.string.atencao);
                        builder.setMessage(R.string.necessario_selecionar_tag);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The OK button closes the loading dialog; the alert itself closes
                                // on its own when its button is pressed.
                                if (AdapterListaTagsComanda.this.dialog != null) {
                                    try {
                                        AdapterListaTagsComanda.this.dialog.dismiss();
                                    } catch (Exception e) {
                                        logger.e("Erro ao fechar dialog", e);
                                    }
                                }
                            }
                        });
                        builder.show();
                    } else {
                        if (comanda != null) {
                            tags.setComanda(comanda);
                        }
                        tags.setLocalTags(lista.get(position));

                        dialog.show();
                        // On success the mark is copied from the checkbox and the count drops by
                        // one. On failure notifyDataSetChanged rebinds the rows from the unchanged
                        // mark, which unchecks or rechecks the box. The loading dialog is closed
                        // in both cases.
                        ComandaApi.salvarComandaTags(mContext, tags, new ComandaApi.ComandaResponse() {
                            @Override
                            public void processFinish(Info info) {
                                if ("success".equals(info.getTipo())) {
                                    lista.get(position).setSelecionado(checkBox.isChecked());
                                    qtdeTagsComanda = qtdeTagsComanda - 1;
                                } else {
                                    AdapterListaTagsComanda.this.notifyDataSetChanged();
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                } else { //adicionando
                    // At most two tags: with 2 already linked, a third check is undone and an
                    // alert is shown. With 0 or 1, the save goes ahead.
                    if (qtdeTagsComanda >= 2) {

                        checkBox.setChecked(false);

                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
                        builder.setTitle(R.string.atencao);
                        builder.setMessage(R.string.maximo_de_tags_atingido);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (AdapterListaTagsComanda.this.dialog != null) {
                                    try {
                                        AdapterListaTagsComanda.this.dialog.dismiss();
                                    } catch (Exception e) {
                                        logger.e("Erro ao fechar dialog", e);
                                    }
                                }
                            }
                        });
                        builder.show();
                    } else {
                        lista.get(position).setAcao("I");

                        if (comanda != null) {
                            tags.setComanda(comanda);
                        }
                        tags.setLocalTags(lista.get(position));

                        dialog.show();
                        ComandaApi.salvarComandaTags(mContext, tags, new ComandaApi.ComandaResponse() {
                            @Override
                            public void processFinish(Info info) {
                                if ("success".equals(info.getTipo())) {
                                    lista.get(position).setSelecionado(checkBox.isChecked());
                                    // Mirrors the removal path: the mark and count change only on
                                    // success, and otherwise the row is rebound to its old state.
                                    qtdeTagsComanda = qtdeTagsComanda + 1;
                                } else {
                                    AdapterListaTagsComanda.this.notifyDataSetChanged();
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        });


        // set item name to label
        final TextView tvItem = (TextView) convertView.findViewById(R.id.nome_tag);
        tvItem.setText(localTagsVo.getDescricao());

        // A null mark shows as unchecked.
        if(lista.get(position).getSelecionado() != null && lista.get(position).getSelecionado()) {
            checkBox.setChecked(lista.get(position).getSelecionado());
        } else {
            checkBox.setChecked(false);
        }

        return convertView;
    }

    /**
     * Toggles a row locally, keeping the mark and the checkbox in agreement, but does not call the
     * server or change qtdeTagsComanda.
     */
    public void onClick(View rowView, int position) {
        CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.checkBox_tags_comanda);
        lista.get(position).setSelecionado(!checkBox.isChecked());
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * Returns a new list, in list order, of the tags that Util.isFalseOrNull does not reject. It
     * reflects both confirmed server toggles and local onClick changes.
     */
    public List<LocalTagsVo> getListaTagsSelecionadas() {
        List<LocalTagsVo> listSelecionadas = new ArrayList<>();
        for (LocalTagsVo localTagsVo : lista) {
            if (!Util.isFalseOrNull(localTagsVo.getSelecionado())) {
                listSelecionadas.add(localTagsVo);
            }
        }
        return listSelecionadas;
    }

}
