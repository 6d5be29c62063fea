/*
 * Screen for freeing login slots. onCreate uses Gson to rebuild, from JSON extras, the logged-in
 * users and the user trying to log in, and each tapped row toggles its selection through the
 * adapter. The disconnect button sends the selection with the trying user in one
 * DesconectarUsuarioVo and shows a loading dialog until the server answers. It finishes with
 * RESULT_OK only on success.
 */
package br.com.peltetia.pdv.usuario.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.usuario.adapter.AdapterUsuariosDesconectar;
import br.com.peltetia.pdv.usuario.service.UsuarioApi;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.DesconectarUsuarioVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Opened by LoginActivity when the company's limit of logged-in users is reached. Lists those
 * users (extra LISTA_USUARIO_DESCONECTAR, JSON) and disconnects the chosen ones on behalf of the
 * user trying to log in (extra USUARIO_TENTANDO_LOGIN, JSON). Then RESULT_OK tells the login to
 * run again.
 */
public class DesconectarUsuarioActivity extends AppCompatActivity {

    @BindView(R.id.lista_usuarios_desconectar)
    protected ListView listviewUsuariosDesconectar;

    private AdapterUsuariosDesconectar adapter;
    /**
     * Parsed once in onCreate and sent unchanged, so desconectarUsuarios can say who is asking.
     */
    private UsuarioVo usuarioTentandoLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desconectar_usuario);
        ButterKnife.bind(this);
        Gson gson = new Gson();
        // A TypeToken is needed because Gson cannot see a List's element type at run time; without
        // it the items would come back as maps instead of UsuarioVo.
        List<UsuarioVo> lista = gson.fromJson(getIntent().getStringExtra("LISTA_USUARIO_DESCONECTAR"), new TypeToken<List<UsuarioVo>>() {
        }.getType());
        usuarioTentandoLogin = gson.fromJson(getIntent().getStringExtra("USUARIO_TENTANDO_LOGIN"), UsuarioVo.class);
        adapter = new AdapterUsuariosDesconectar(this, R.layout.list_row_desconectar_usuario, lista);
        listviewUsuariosDesconectar.setAdapter(adapter);
        listviewUsuariosDesconectar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The adapter owns the selection state; this only passes it the tapped row's view
                // and position.
                adapter.onClick(view, position);
            }
        });
    }

    @OnClick(R.id.btn_desconectar_usuarios)
    public void desconectarUsuarios() {
        List<UsuarioVo> selecionados = adapter.getListaUsuarioDesconectarSelecionado();
        // With an empty selection nothing is sent, and the user only gets a prompt.
        if (selecionados.isEmpty()) {
            Util.showSnackBar(getString(R.string.msg_selecione_usuario_desconectar), findViewById(android.R.id.content));
            return;
        }
        DesconectarUsuarioVo desconectarUsuarioVo = new DesconectarUsuarioVo();
        desconectarUsuarioVo.setUsuario(usuarioTentandoLogin);
        desconectarUsuarioVo.setListaUsuario(selecionados);
        final AlertDialog dialog = Util.getLoadingDialog(this);
        dialog.show();
        UsuarioApi.deslogarUsuarioList(this, desconectarUsuarioVo, new UsuarioApi.UsuarioResponseInfo() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                // Success means tipo is exactly "success"; any other value, including null, shows
                // the error text and keeps the screen open.
                if ("success".equals(info.getTipo())) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Util.showSnackBar(info.getErro(), findViewById(android.R.id.content));
                }
            }
        });
    }

    @OnClick(R.id.btn_voltar)
    public void voltar() {
        // Finishing without setResult leaves the result as RESULT_CANCELED, so the login is not
        // retried.
        finish();
    }
}
