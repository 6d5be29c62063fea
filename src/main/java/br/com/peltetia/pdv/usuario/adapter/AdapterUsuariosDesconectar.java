/*
 * Shows each user in a row with a checkbox and a name, keeps each row's checked state in that
 * user's selecionado flag, and hands back the checked users. The list given to the constructor is
 * used directly, so every change lands on the caller's UsuarioVo objects. Both a tap on the
 * checkbox and an outside call to onClick for a row write the same flag, and
 * getListaUsuarioDesconectarSelecionado reads it.
 */
package br.com.peltetia.pdv.usuario.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.util.ArrayList;
import java.util.List;

public class AdapterUsuariosDesconectar extends ArrayAdapter<UsuarioVo> {

    private int layoutResourceId;
    private Context mContext;
    private List<UsuarioVo> lista = null;

    public AdapterUsuariosDesconectar(@NonNull Context context, @LayoutRes int resource, @NonNull List<UsuarioVo> objects) {
        super(context, resource, objects);
        layoutResourceId = resource;
        mContext = context;
        this.lista = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
         View row = convertView;
        final UsuarioVo objeto = lista.get(position);


        if (row == null) {
            // The context must be an Activity, since it is cast to one to get the inflater.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
        }

        //Seleciona usuario no desconectar
        final  CheckBox checkBox = ((CheckBox) row.findViewById(R.id.checkBox_desconectar_usuario));
        // Set on every bind because rows are recycled; without it a reused row would show the
        // previous user's check. A null flag counts as unchecked.
        checkBox.setChecked(!Util.isFalseOrNull(objeto.getSelecionado()));
        // The checkbox has already toggled when onClick runs, so its new state is copied into the
        // user at the bound position.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lista.get(position).setSelecionado(checkBox.isChecked());
            }
        });

        TextView textView = (TextView) row.findViewById(R.id.usuario);
        textView.setText(objeto.getNomeUsuario());

        return row;
    }

    /**
     * Toggles a row from outside the checkbox; the view must be a row made by getView. Both lines
     * negate the same old state, e.g. unchecked gives flag true and box checked.
     */
    public void onClick(View view, int position) {
        CheckBox checkBox = ((CheckBox) view.findViewById(R.id.checkBox_desconectar_usuario));
        UsuarioVo usuarioVo = lista.get(position);
        usuarioVo.setSelecionado(!checkBox.isChecked());
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * Returns a new list in adapter order holding only users whose flag is true; it is empty if
     * none are checked.
     */
    public List<UsuarioVo> getListaUsuarioDesconectarSelecionado() {
        List<UsuarioVo> listaUsuario = new ArrayList<UsuarioVo>();
        for (UsuarioVo vo : lista) {
            if(!Util.isFalseOrNull(vo.getSelecionado())){
                listaUsuario.add(vo);
            }

        }
        return listaUsuario;
    }
}
