package br.com.peltetia.pdv.delivery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.cliente.service.ClienteApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ClienteVo;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Escolha do cliente de um novo pedido de delivery, entre os clientes da empresa (pesquisados
 * pelo nome). Avançar devolve RESULT_OK com o cliente escolhido, em JSON, no extra
 * OBJ_CLIENTE_DELIVERY (ausente quando nenhum foi escolhido).
 */
public class SelecionaClienteDeliveryActivity extends GestaoBaseActivity {

    protected EditText txtPesquisarCliente;
    protected LinearLayout layoutListaCliente;
    protected ListView listClientes;

    private Context context;
    private View view;
    private final List<ClienteVo> clientes = new ArrayList<>();
    protected ClienteVo clienteSelecionado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seleciona_cliente_delivery);
        ButterKnife.bind(this);
        context = this;
        view = findViewById(R.id.activity_seleciona_cliente_delivery);

        listClientes.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listClientes.setAdapter(new ArrayAdapter<ClienteVo>(context, R.layout.list_row_seleciona_cliente_pesquisa, clientes) {
            @Override
            public View getView(int position, View item, ViewGroup parent) {
                View linha = item != null ? item
                        : LayoutInflater.from(context).inflate(R.layout.list_row_seleciona_cliente_pesquisa, parent, false);
                ClienteVo cliente = getItem(position);
                ((TextView) linha.findViewById(R.id.lb_list_selecionar_cliente_pesquisar_cliente_nome)).setText(cliente.getNome());
                ((TextView) linha.findViewById(R.id.lb_list_selecionar_cliente_pesquisar_cliente_telefone)).setText(cliente.getTelefone());
                linha.setActivated(cliente == clienteSelecionado);
                return linha;
            }
        });
        listClientes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                clienteSelecionado = clientes.get(position);
                ((ArrayAdapter) listClientes.getAdapter()).notifyDataSetChanged();
            }
        });
        txtPesquisarCliente.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable texto) {
                pesquisar(texto.toString());
            }
        });
        pesquisar("");
    }

    /**
     * Os clientes da empresa (ClienteApi) cujo nome contém o texto pesquisado.
     */
    private void pesquisar(final String nome) {
        ClienteApi.listarCliente(context, AuthGestaoY.getUsuarioLogado(context), new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    clientes.clear();
                    if (info.getObjeto() != null) {
                        for (ClienteVo cliente : (List<ClienteVo>) info.getObjeto()) {
                            if (cliente.getNome() != null && cliente.getNome().toUpperCase().contains(nome.trim().toUpperCase())) {
                                clientes.add(cliente);
                            }
                        }
                    }
                    clienteSelecionado = null;
                    listClientes.clearChoices();
                    ((ArrayAdapter) listClientes.getAdapter()).notifyDataSetChanged();
                    layoutListaCliente.setVisibility(clientes.isEmpty() ? View.GONE : View.VISIBLE);
                } else {
                    Util.showSnackBar(info.getMensagem(), view);
                }
            }
        });
    }

    protected void voltar() {
        finish();
    }

    protected void avancarTela() {
        Intent intent = new Intent();
        if (clienteSelecionado != null) {
            intent.putExtra("OBJ_CLIENTE_DELIVERY", new Gson().toJson(clienteSelecionado));
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_seleciona_cliente_delivery;
    }
}
