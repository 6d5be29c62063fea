/*
 * Builds the fiscal tab of a product form from a JSON argument that carries the product together
 * with its option lists. Spinners for origin, CSOSN, CST and ICMS base modality are filled from
 * those lists, and each one preselects the entry whose display string equals the product's current
 * value. The stored rates, NCM and CFOP are written into text fields. Tapping the NCM or CFOP
 * field opens a search dialog that calls NcmApi or CfopApi, and the callback stores the found
 * record in ncmVo or cfopVo for the two getters. onCreateView sets mContext, which every dialog,
 * search and spinner helper relies on.
 */
package br.com.peltetia.pdv.produto.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.cfop.service.CfopApi;
import br.com.peltetia.pdv.filtro.FiltroCfop;
import br.com.peltetia.pdv.filtro.FiltroNcm;
import br.com.peltetia.pdv.ncm.service.NcmApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.CfopVo;
import br.com.peltetia.pdv.vo.CsosnVo;
import br.com.peltetia.pdv.vo.Cst2Vo;
import br.com.peltetia.pdv.vo.ModalidadeBaseCalculoICMSVo;
import br.com.peltetia.pdv.vo.NcmVo;
import br.com.peltetia.pdv.vo.OrigemProdutoVo;
import br.com.peltetia.pdv.vo.PreparaTelaProdutoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The NCM and CFOP chosen through search are held in this instance's fields, so a caller reads
 * them through getNcmSelecionada and getCfopSelecionada after a search callback has run.
 */
public class FiscalFragment extends Fragment {

    /**
     * Holds the last text typed into either search dialog. The CFOP dialog may overwrite it with
     * its dotted form before searching.
     */
    private String m_Text = "";
    /**
     * Taken from the inflater in onCreateView. Adapters, dialogs and API calls all use it, so
     * those methods depend on the view having been created first.
     */
    private Context mContext;
    /**
     * Set by the NCM search callback: the found record, or null before any search and after a
     * search that found nothing.
     */
    private NcmVo ncmVo;
    /**
     * Set by the CFOP search callback, with the same rules as ncmVo.
     */
    private CfopVo cfopVo;
    private List<NcmVo> listaNcmAutoComplete = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, rebuilds the screen data from its JSON argument, then fills every
     * widget from it and wires the two search fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_produto_fiscal, container, false);

        // The arguments carry the screen data as a JSON string under BUNDLE_PREPARA_TELA, and Gson
        // turns it back into the object holding both the product and the option lists.
        String preparaTelaJson = getArguments().getString("BUNDLE_PREPARA_TELA");
        PreparaTelaProdutoVo preparaTelaProdutoVo = new Gson().fromJson(preparaTelaJson, PreparaTelaProdutoVo.class);

        ProdutoVo produtoVo = preparaTelaProdutoVo.getProduto();

        // Assigned before the spinner helpers below run, because each helper builds its
        // ArrayAdapter with mContext.
        mContext = inflater.getContext();

        // A spinner is built only when its source list came in non-null. With a null list the
        // spinner gets no adapter and stays empty. PIS and COFINS draw on the same CST list.
        if (preparaTelaProdutoVo.getListaOrigemProduto() != null) {
            createSpinnerOrigemProduto(view, preparaTelaProdutoVo.getListaOrigemProduto(), produtoVo);
        }

        if (preparaTelaProdutoVo.getListaCsosn() != null) {
            createSpinnerCsosn(view, preparaTelaProdutoVo.getListaCsosn(), produtoVo);
        }

        if (preparaTelaProdutoVo.getListaCstIcms() != null) {
            createSpinnerCstIcms(view, preparaTelaProdutoVo.getListaCstIcms(), produtoVo);
        }

        if (preparaTelaProdutoVo.getListaCstPisCofins() != null) {
            createSpinnerCstPis(view, preparaTelaProdutoVo.getListaCstPisCofins(), produtoVo);
        }

        if (preparaTelaProdutoVo.getListaCstPisCofins() != null) {
            createSpinnerCstCofins(view, preparaTelaProdutoVo.getListaCstPisCofins(), produtoVo);
        }

        if (preparaTelaProdutoVo.getListaCstPisCofins() != null) {
            createSpinnerCstCofins(view, preparaTelaProdutoVo.getListaCstPisCofins(), produtoVo);
        }

        if (preparaTelaProdutoVo.getListaModalidadeBaseCalculoICMS() != null) {
            createSpinnerModalidadeBaseCalcIcms(view, preparaTelaProdutoVo.getListaModalidadeBaseCalculoICMS(), produtoVo);
        }

        if (preparaTelaProdutoVo.getListaModalidadeBaseCalculoICMS() != null) {
            createSpinnerModalidadeBaseCalcIcms(view, preparaTelaProdutoVo.getListaModalidadeBaseCalculoICMS(), produtoVo);
        }

        if (preparaTelaProdutoVo.getListaModalidadeBaseCalculoICMS() != null) {
            createSpinnerModalidadeBaseCalcIcms(view, preparaTelaProdutoVo.getListaModalidadeBaseCalculoICMS(), produtoVo);
        }

        if (preparaTelaProdutoVo.getListaModalidadeBaseCalculoICMSST() != null) {
            createSpinnerModalidadeBaseCalcIcmsSt(view, preparaTelaProdutoVo.getListaModalidadeBaseCalculoICMSST(), produtoVo);
        }

        // All four rate fields go through Util.formatarValorMonetario with the flag true, so they
        // share one display format.
        EditText txtAliqIpi = view.findViewById(R.id.txt_aliquota_ipi);
        txtAliqIpi.setText(Util.formatarValorMonetario(produtoVo.getAliqIpi(), true));

        EditText txtAliqPis = view.findViewById(R.id.txt_aliquota_pis);
        txtAliqPis.setText(Util.formatarValorMonetario(produtoVo.getAliquotaPis(), true));

        EditText txtAliqCofins = view.findViewById(R.id.txt_aliquota_cofins);
        txtAliqCofins.setText(Util.formatarValorMonetario(produtoVo.getAliquotaCofins(), true));

        EditText txtAliqIcms = view.findViewById(R.id.txt_aliquota_icms);
        txtAliqIcms.setText(Util.formatarValorMonetario(produtoVo.getAliquotaIcms(), true));

        // Shows the stored NCM as code and description joined by " - ". For example, code 1234
        // with description X displays as "1234 - X". Without a stored NCM the field stays blank.
        final EditText txtAutocompleteNcm = view.findViewById(R.id.txt_ncm);
        if (produtoVo.getNcm() != null) {
            txtAutocompleteNcm.setText(produtoVo.getNcm().getCodigo() + " - " + produtoVo.getNcm().getDescricao());
        }
        // The whole fragment view is passed on, not the clicked field, because the search callback
        // looks up txt_ncm through it and anchors its snackbar on it.
        txtAutocompleteNcm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirDialogoNcm(view);
            }
        });


        // Same display rule as the NCM field. A click opens the CFOP search dialog with the
        // fragment view for the callback to use.
        final EditText txtAutocompleteCfop = view.findViewById(R.id.txt_cfop);
        if (produtoVo.getCfop() != null) {
            txtAutocompleteCfop.setText(produtoVo.getCfop().getCodigo() + " - " + produtoVo.getCfop().getDescricao());
        }
        txtAutocompleteCfop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirDialogoCfop(view);
            }
        });

        return view;
    }

    /**
     * Asks for an NCM code in a dialog. On Pesquisar it builds a FiltroNcm with the logged-in user
     * and the typed text, sent exactly as typed, and starts the search.
     */
    public void abrirDialogoNcm(View view) {
        // Copied into a final local so the anonymous button listener can reach it.
        final Context mContext = this.mContext;

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Informe o código da NCM");

        final EditText input = new EditText(mContext);
        // The phone input type brings up a numeric keypad, which suits typing codes.
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        builder.setView(input);

        builder.setPositiveButton("Pesquisar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                m_Text = input.getText().toString();
                FiltroNcm filtroNcm = new FiltroNcm();
                filtroNcm.setUsuario(AuthGestaoY.getUsuarioLogado(mContext));
                filtroNcm.setCodigo(m_Text);

                // The search runs asynchronously. The dialog closes at once, and the result
                // reaches the field later through processFinish.
                buscarNcmPorCodigo(filtroNcm, view);
                dialog.dismiss(); // Fecha o diálogo
            }
        });

        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        // Asks for the soft keyboard to be visible when the dialog opens, so typing can start
        // without an extra tap.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    /**
     * Follows the same flow as the NCM dialog, but first normalizes the typed code toward the
     * dotted CFOP form before searching.
     */
    public void abrirDialogoCfop(View view) {
        final Context mContext = this.mContext;

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Informe o código da CFOP");

        final EditText input = new EditText(mContext);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        builder.setView(input);

        builder.setPositiveButton("Pesquisar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                m_Text = "";
                m_Text = input.getText().toString();
                FiltroCfop filtroCfop = new FiltroCfop();
                filtroCfop.setUsuario(AuthGestaoY.getUsuarioLogado(mContext));
                // There are three cases. Text that already contains a dot is sent unchanged. Four
                // or more characters with no dot become the first character, a dot and the next
                // three, so "5102" gives "5.102", and "51021" also gives "5.102" with the rest
                // dropped. Shorter text such as "510" is sent unchanged.
                if (m_Text.contains(".")) {
                    filtroCfop.setCodigo(m_Text);
                } else if (m_Text.length() >= 4) {
                    // Formata o código como "X.XXX"
                    m_Text = m_Text.substring(0, 1) + "." +m_Text.substring(1, 4);
                    filtroCfop.setCodigo(m_Text);
                } else {
                    filtroCfop.setCodigo(m_Text);
                }

                // As with NCM, the request is asynchronous, so the dialog closes before the answer
                // arrives.
                buscarCfopPorCodigo(filtroCfop, view);
                dialog.dismiss(); // Fecha o diálogo
            }
        });

        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    /**
     * Sends the filter to NcmApi. The answer arrives in processFinish, which updates txt_ncm and
     * ncmVo. The field is looked up again through view inside the callback.
     */
    private void buscarNcmPorCodigo(FiltroNcm filtroNcm, View view) {
        NcmApi.obterRegistroUnicoPorCodigo(mContext, filtroNcm, new NcmApi.NcmResponse() {
            @Override
            public void processFinish(Info output) {
                final EditText txtAutocompleteNcm = view.findViewById(R.id.txt_ncm);

                // A null response and a response without an object are both treated as not found.
                // The field is cleared and ncmVo is reset, so no earlier NCM stays selected.
                if (output == null || output.getObjeto() == null) {
                    Util.showSnackBarIndefinite("NCM não encontrada", view);
                    txtAutocompleteNcm.setText("");
                    ncmVo = null;
                } else {
                    // The response object is converted to NcmVo before use. Only this success path
                    // ever assigns an NCM to ncmVo.
                    ncmVo = Util.cloneObject(output.getObjeto(), NcmVo.class);
                    txtAutocompleteNcm.setText(ncmVo.getCodigo() + " - " + ncmVo.getDescricao());
                }
            }
        });
    }

    /**
     * Sends the filter to CfopApi. Its processFinish updates txt_cfop and cfopVo in the same way
     * as the NCM search does for its field.
     */
    private void buscarCfopPorCodigo(FiltroCfop filtroCfop, View view) {
        CfopApi.obterRegistroUnicoPorCodigo(mContext, filtroCfop, new CfopApi.CfopResponse() {
            @Override
            public void processFinish(Info output) {
                final EditText txtAutocompleteCfop = view.findViewById(R.id.txt_cfop);

                // Not found clears the field and shows a snackbar that stays until dismissed.
                // cfopVo is reset, so no earlier CFOP stays selected.
                if (output == null || output.getObjeto() == null) {
                    Util.showSnackBarIndefinite("CFOP não encontrada", view);
                    txtAutocompleteCfop.setText("");
                    cfopVo = null;
                } else {
                    // The response object is converted to CfopVo in the same way as the NCM path,
                    // and the field then shows "code - description".
                    cfopVo = Util.cloneObject(output.getObjeto(), CfopVo.class);
                    txtAutocompleteCfop.setText(cfopVo.getCodigo() + " - " + cfopVo.getDescricao());
                }
            }
        });
    }

    /**
     * Fills spinner_origem_produto with origin descriptions only, so the stored origin is matched
     * on its description text. Without a stored origin or description, the spinner keeps its first
     * item.
     */
    private void createSpinnerOrigemProduto(View view, List<OrigemProdutoVo> listaOrigemProduto, ProdutoVo produtoVo) {
        List<String> lista = new ArrayList<>();

        for (OrigemProdutoVo origemProduto : listaOrigemProduto) {
            lista.add(origemProduto.getDescricao());
        }

        // The same simple dropdown layout serves both the closed spinner and its dropdown rows.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.addAll(lista);

        Spinner spnOrigemProduto = view.findViewById(R.id.spinner_origem_produto);
        spnOrigemProduto.setAdapter(arrayAdapter);

        if (produtoVo.getOrigemProduto() != null && produtoVo.getOrigemProduto().getDescricao() != null) {
            for (String itemSelecionado : lista) {
                if (itemSelecionado.equals(produtoVo.getOrigemProduto().getDescricao())) {
                    // indexOf gives the same position the adapter uses, because the adapter was
                    // filled from lista in the same order. If descriptions repeat, indexOf returns
                    // the first match each time.
                    spnOrigemProduto.setSelection(lista.indexOf(itemSelecionado));
                }
            }
        }
    }

    /**
     * Display strings come from CsosnVo.toString, and the stored CSOSN is compared through its own
     * toString. Both sides must format identically for the preselection to match. Matching is
     * tried only when the stored code and description are both non-null.
     */
    private void createSpinnerCsosn(View view, List<CsosnVo> listaCsosn, ProdutoVo produtoVo) {
        List<String> lista = new ArrayList<>();

        for (CsosnVo csosn : listaCsosn) {
            lista.add(csosn.toString());
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.addAll(lista);

        Spinner spnCsosn = view.findViewById(R.id.spinner_csosn);
        spnCsosn.setAdapter(arrayAdapter);

        if (produtoVo.getCsosn() != null && produtoVo.getCsosn().getCodigo() != null && produtoVo.getCsosn().getDescricao() != null) {
            for (String itemSelecionado : lista) {
                if (itemSelecionado.equals(produtoVo.getCsosn().toString())) {
                    spnCsosn.setSelection(lista.indexOf(itemSelecionado));
                }
            }
        }
    }

    /**
     * Uses the same pattern as createSpinnerCsosn, matching the product's getCst2 value against
     * the strings in spinner_cst_icms.
     */
    private void createSpinnerCstIcms(View view, List<Cst2Vo> listaCstIcms, ProdutoVo produtoVo) {
        List<String> lista = new ArrayList<>();

        for (Cst2Vo cst : listaCstIcms) {
            lista.add(cst.toString());
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.addAll(lista);

        Spinner spnCstIcms = view.findViewById(R.id.spinner_cst_icms);
        spnCstIcms.setAdapter(arrayAdapter);

        if (produtoVo.getCst2() != null && produtoVo.getCst2().getCodigo() != null
                && produtoVo.getCst2().getDescricao() != null) {
            for (String itemSelecionado : lista) {
                if (itemSelecionado.equals(produtoVo.getCst2().toString())) {
                    spnCstIcms.setSelection(lista.indexOf(itemSelecionado));
                }
            }
        }
    }

    /**
     * Uses the same pattern, matching the product's getCst2Pis value against spinner_cst_pis,
     * which is built from the list shared with COFINS.
     */
    private void createSpinnerCstPis(View view, List<Cst2Vo> listaCstPis, ProdutoVo produtoVo) {
        List<String> lista = new ArrayList<>();

        for (Cst2Vo cstPis : listaCstPis) {
            lista.add(cstPis.toString());
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.addAll(lista);

        Spinner spnCstPis = view.findViewById(R.id.spinner_cst_pis);
        spnCstPis.setAdapter(arrayAdapter);

        if (produtoVo.getCst2Pis() != null && produtoVo.getCst2Pis().getCodigo() != null &&
                produtoVo.getCst2Pis().getDescricao() != null) {
            for (String itemSelecionado : lista) {
                if (itemSelecionado.equals(produtoVo.getCst2Pis().toString())) {
                    spnCstPis.setSelection(lista.indexOf(itemSelecionado));
                }
            }
        }
    }

    /**
     * Uses the same pattern, matching the product's getCst2Cofins value against
     * spinner_cst_cofins, which is built from the CST list shared with PIS. A repeat call rebinds
     * a fresh adapter and selection.
     */
    private void createSpinnerCstCofins(View view, List<Cst2Vo> listaCstCofins, ProdutoVo produtoVo) {
        List<String> lista = new ArrayList<>();

        for (Cst2Vo cstCofins : listaCstCofins) {
            lista.add(cstCofins.toString());
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.addAll(lista);

        Spinner spnCstCofins = view.findViewById(R.id.spinner_cst_cofins);
        spnCstCofins.setAdapter(arrayAdapter);

        if (produtoVo.getCst2Cofins() != null && produtoVo.getCst2Cofins().getCodigo() != null &&
                produtoVo.getCst2Cofins().getDescricao() != null) {
            for (String itemSelecionado : lista) {
                if (itemSelecionado.equals(produtoVo.getCst2Cofins().toString())) {
                    spnCstCofins.setSelection(lista.indexOf(itemSelecionado));
                }
            }
        }
    }

    /**
     * Fills spinner_modalidade_bc_icms from the modality list and preselects the entry equal to
     * the product's getModalidadeBaseCalculoICMS string. A repeat call replaces the adapter and
     * reapplies the same selection.
     */
    private void createSpinnerModalidadeBaseCalcIcms(View view, List<ModalidadeBaseCalculoICMSVo> listaModalidadeBaseCalcIcms, ProdutoVo produtoVo) {
        List<String> lista = new ArrayList<>();

        for (ModalidadeBaseCalculoICMSVo modalidade : listaModalidadeBaseCalcIcms) {
            lista.add(modalidade.toString());
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.addAll(lista);

        Spinner spnModalidadeBaseCalcIcms = view.findViewById(R.id.spinner_modalidade_bc_icms);
        spnModalidadeBaseCalcIcms.setAdapter(arrayAdapter);

        if (produtoVo.getModalidadeBaseCalculoICMS() != null && produtoVo.getModalidadeBaseCalculoICMS().getCodigo() != null
                && produtoVo.getModalidadeBaseCalculoICMS().getDescricao() != null) {
            for (String itemSelecionado : lista) {
                if (itemSelecionado.equals(produtoVo.getModalidadeBaseCalculoICMS().toString())) {
                    spnModalidadeBaseCalcIcms.setSelection(lista.indexOf(itemSelecionado));
                }
            }
        }
    }

    /**
     * Uses the same pattern for spinner_modalidade_bc_icms_st, matching against the product's
     * getModalidadeBaseCalculoICMSST value.
     */
    private void createSpinnerModalidadeBaseCalcIcmsSt(View view, List<ModalidadeBaseCalculoICMSVo> listaModBaseCalcIcmsSt, ProdutoVo produtoVo) {
        List<String> lista = new ArrayList<>();

        for (ModalidadeBaseCalculoICMSVo modIcmsSt : listaModBaseCalcIcmsSt) {
            lista.add(modIcmsSt.toString());
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.addAll(lista);

        Spinner spnModBaseCalcIcmsSt = view.findViewById(R.id.spinner_modalidade_bc_icms_st);
        spnModBaseCalcIcmsSt.setAdapter(arrayAdapter);

        if (produtoVo.getModalidadeBaseCalculoICMSST() != null && produtoVo.getModalidadeBaseCalculoICMSST().getCodigo() != null
                && produtoVo.getModalidadeBaseCalculoICMSST().getDescricao() != null) {
            for (String itemSelecionado : lista) {
                if (itemSelecionado.equals(produtoVo.getModalidadeBaseCalculoICMSST().toString())) {
                    spnModBaseCalcIcmsSt.setSelection(lista.indexOf(itemSelecionado));
                }
            }
        }
    }

    /**
     * Returns the NCM set by the last search callback. It is null until a search succeeds and
     * again after one that finds nothing, so callers must check for null.
     */
    public NcmVo getNcmSelecionada() {
        if (ncmVo != null) {
            return ncmVo;
        }

        return null;
    }

    /**
     * Returns the CFOP set by the last search callback. It is null until a search succeeds and
     * again after a not-found answer.
     */
    public CfopVo getCfopSelecionada() {
        if (cfopVo != null) {
            return cfopVo;
        }

        return null;
    }
}
