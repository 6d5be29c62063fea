/*
 * Lists carriers with a checkbox each and saves every check or uncheck through TransportadorApi,
 * keeping a count of selected carriers that allows at most one. The constructor seeds the count
 * from items already flagged as selected. Each bound checkbox sends action "E" when unchecked, or
 * "I" when checked while the count is zero; a check with one already selected is reverted and a
 * warning is shown. The model flag, the count and transportadorSelecionado change only when the
 * reply's type is "success"; otherwise notifyDataSetChanged redraws rows from the model. A single
 * loading dialog is shown before each save and dismissed in the callback.
 */
package br.com.peltetia.pdv.delivery.adapter;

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

import androidx.annotation.NonNull;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.comandaNova.activity.ComandaNovaActivity;
import br.com.peltetia.pdv.transportador.service.TransportadorApi;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.TransportadorVo;

import java.util.List;

public class AdapterListaTransportador extends ArrayAdapter<TransportadorVo> {

    private final static LogGestaoY logger = LogGestaoY.getLogger(ComandaNovaActivity.class);

    private int layoutResourceId;
    private Context mContext;
    private List<TransportadorVo> transportadorVoList = null;
    /**
     * One loading dialog per adapter, shared by every row's save.
     */
    private AlertDialog dialog;
    /**
     * Changed only by successful save callbacks after construction; it stays null when the
     * constructor gets a null list.
     */
    private Integer qtdeTransportadoresSelecionados;

    /**
     * Not filled from the initial flags in the constructor, only by a successful check through
     * this adapter.
     */
    private TransportadorVo transportadorSelecionado;

    public AdapterListaTransportador(Context context, int resource, List<TransportadorVo> objects) {
        super(context, resource, objects);
        this.layoutResourceId = resource;
        this.mContext = context;
        this.transportadorVoList = objects;
        // Counts initially selected carriers, skipping null entries and null flags; flags TRUE,
        // null, FALSE give a count of 1.
        if (objects != null) {
            this.qtdeTransportadoresSelecionados = 0;
            for (TransportadorVo vo : objects) {
                if (vo != null && Boolean.TRUE.equals(vo.getSelecionado())) {
                    this.qtdeTransportadoresSelecionados++;
                }
            }
        }
        this.dialog = Util.getLoadingDialog(mContext);
    }

    @NonNull
    @Override
    public View getView(final int position, View item, ViewGroup parent) {
        // The item is read before the view is prepared, so position must lie within the list.
        TransportadorVo transportadorVo = transportadorVoList.get(position);

        View view = item;
        if (view == null) {
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            view = inflater.inflate(layoutResourceId, parent, false);
        }

        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox_transportador);
        // Each bind replaces the listener on the recycled checkbox, so the captured position
        // always belongs to the row being shown.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CompoundButton toggles before calling the click listener, so an unchecked box
                // here means the user has just unchecked it.
                if(Boolean.valueOf(!checkBox.isChecked())) {
                    transportadorVoList.get(position).setAcao("E");
                    dialog.show();
                    TransportadorApi.salvarTransportador(mContext, transportadorVoList.get(position), new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            // The model and counter change only on success. On failure the row
                            // is redrawn, so the box shows the model again.
                            if ("success".equals(info.getTipo())) {
                                // The box state is read when the reply arrives and is stored as
                                // the model flag.
                                transportadorVoList.get(position).setSelecionado(checkBox.isChecked());
                                // Identity comparison: the selection is cleared only when it is
                                // this exact list object.
                                if (getTransportadorSelecionado() == transportadorVoList.get(position)) {
                                    setTransportadorSelecionado(null);
                                }
                                qtdeTransportadoresSelecionados--;
                            } else {
                                notifyDataSetChanged();
                            }
                            dialog.dismiss();
                        }
                    });
                }else if (qtdeTransportadoresSelecionados >= 1) {
                    // Reached when the user checks a box while one carrier is already selected;
                    // the box is reverted at once and nothing is saved.
                    checkBox.setChecked(Boolean.FALSE);
                    final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
                    builder.setTitle(R.string.atencao);
                    builder.setMessage(R.string.maximo_de_transportadores_atingido);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            // The OK handler dismisses the adapter's loading dialog and logs
                            // rather than rethrows any error from doing so.
                            if (AdapterListaTransportador.this.dialog != null) {
                                try {
                                    AdapterListaTransportador.this.dialog.dismiss();
                                } catch (Exception e) {
                                    logger.e("Erro ao fechar dialog", e);
                                }
                            }
                        }
                    });
                    builder.show();
                } else {
                    transportadorVoList.get(position).setAcao("I");
                    dialog.show();
                    TransportadorApi.salvarTransportador(mContext, transportadorVoList.get(position), new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            if ("success".equals(info.getTipo())) {
                                transportadorVoList.get(position).setSelecionado(checkBox.isChecked());
                                // Set only after a successful insert; a successful uncheck of the
                                // same row clears it.
                                setTransportadorSelecionado(transportadorVoList.get(position));
                                // Going from 0 to 1 sends every later check into the limit branch
                                // until a successful uncheck brings the count back down.
                                qtdeTransportadoresSelecionados++;
                            } else {
                                notifyDataSetChanged();
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        TextView transportador = (TextView) view.findViewById(R.id.transportador);
        transportador.setText(transportadorVo.getNome());
        // The box is set from the model on every bind, so a null flag shows unchecked; setChecked
        // does not fire the click listener, so this starts no save.
        if (transportadorVoList.get(position).getSelecionado() != null && transportadorVoList.get(position).getSelecionado()) {
            checkBox.setChecked(transportadorVoList.get(position).getSelecionado());
        }else{
            checkBox.setChecked(Boolean.FALSE);
        }
        return view;
    }

    public TransportadorVo getTransportadorSelecionado() {
        return transportadorSelecionado;
    }

    public void setTransportadorSelecionado(TransportadorVo transportadorSelecionado) {
        this.transportadorSelecionado = transportadorSelecionado;
    }

    /**
     * Flips the model flag and the box together without calling the API or changing the count or
     * the selected carrier.
     */
    public void onClick(View item, final int position) {
        CheckBox transportador = (CheckBox) item.findViewById(R.id.checkBox_transportador);
        transportadorVoList.get(position).setSelecionado(!transportador.isChecked());
        transportador.setChecked(!transportador.isChecked());
    }
}
