/*
 * Serializable value object that carries one product through the point-of-sale code: catalog data,
 * prices and discount, tax classification, stock figures, order and comanda links, and the flags
 * that drive item selection. Its state is set through the constructors and plain accessors, so no
 * call order is enforced. The copy constructor copies only part of the fields and shares
 * references to nested objects and lists. `buildVoltar` makes a marker item with the `voltar` flag
 * set. `equals` and `hashCode` compare `id` alone, so two instances with the same `id`, or both
 * with a null `id`, count as equal in sets and maps.
 */
package br.com.peltetia.pdv.vo;

import android.content.Context;

import br.com.peltetia.pdv.R;

import java.io.Serializable;
import java.util.List;

public class ProdutoVo implements Serializable{
	
	/**
	 * Fixed version id for Java serialization. Changing it makes instances serialized before the
	 * change fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * `qtdeSelecionado` starts at 0 in the default and two-argument constructors. The copy
	 * constructor takes whatever the source holds, which is null if the source's setter was given
	 * null.
	 */
	private Integer produtoId, id, quantidadeMaxSabor, quantidadeMaxAcompanhamento, qtdeSelecionado;
	/**
	 * `opcionais` is a single String, separate from the `listaOpcionais` list. Setting one never
	 * updates the other.
	 */
	private String uuid, codigo, descricao, unidade, descricaoVenda, observacao, tipoMovEstoque, formaCalculoValorAcompanhamentos, formaCalculoValorSabores, codigoBarras, opcionais;
	private EmpresaVo empresa;
	/**
	 * Only `desconto` has a starting value (0.0, set by the two non-copy constructors). The other
	 * Doubles stay null until set, and unboxing them in arithmetic throws NullPointerException.
	 */
	private Double valorVenda, quantidade, valorCusto, valorFinal, desconto, valorTotal;
	private CategoriaProdutoVo categoriaProduto;
	private TipoProdutoVo tipoProduto;
	private OpcionalVo opcional;
	private ComandaPedidoVo pedido;
	/**
	 * Two lists with the same element type that are kept apart. The copy constructor carries over
	 * only `listaProdutoComplemento`.
	 */
	private List<ProdutoComplementoVo> listaProdutoComplemento, listaProdutosAcompanhamneto;
	private List<ProdutoLocalVo> listaProdutoLocais;
	private NcmVo ncm;
	private CfopVo cfop;
	private OrigemProdutoVo origemProduto;
	private CsosnVo csosn;
	private Cst2Vo cst2, cst2Pis, cst2Cofins;
	private List<ProdutoAcompanhamentoGrupoVo> listaProdutoAcompanhamentoGrupo;
	/**
	 * Boxed Booleans can be null as well as true or false. Code that tests them directly in an
	 * `if` unboxes them and throws NullPointerException when they were never set.
	 */
	private Boolean vendaParaViagem, vendaSelecaoSimples, alteraValorVenda, editando, itemParaVenda, infoEstoque, codeEan13Quantidade, vemDelivery, abaixoDoMinimo, pesavel, naoCalculaTaxaGarcom, naoImprimeFicha;
	private Long codigoVendaSelecaoSimples;
	private String descricaoPrato, cor, imagemB64, descricaoPedidoNaMao;
	private Double aliqIpi, aliquotaCofins, aliquotaPis, aliquotaIcms, qtdeEstoque, quantidadeEstoqueMinimo, quantidadeEstoqueMaximo, fatorDeUtilizacao;
	private UsuarioVo usuarioVo;
	private UnidadeMedidaVo unidadeMedida;
	private List<TabelaPrecoProdutoVo> tabelaPrecoProdutoView;
	private List<String> listaOpcionais;
	private ComandaProdutoVo comandaProdutoVo;
	/**
	 * Primitive flag, false by default. It has no setter, so it becomes true only through
	 * `buildVoltar` or by copying an instance that already has it.
	 */
	private boolean voltar = false;
	private ModalidadeBaseCalculoICMSVo modalidadeBaseCalculoICMS, modalidadeBaseCalculoICMSST;
	private List<ProdutoLocalImpressoraVo> listaProdutoLocalImpressora;
	/**
	 * JSON text kept beside the list fields. Setting `listaProdutoAcompanhamentoGrupo` does not
	 * refresh `listaProdutoAcompanhamentoGrupoJson`, and the reverse is also true, so callers must
	 * keep the two in step.
	 */
	private String listaProdutoAcompanhamentoGrupoJson, listaProdutosAcompanhamentosJson;
	private Boolean pagar, vendaPrazo, vendaComanda;
	
	/**
	 * Starts with 0 selected and a 0.0 discount, so callers can add to these without a null check.
	 * Every other field is null, or false for `voltar`.
	 */
	public ProdutoVo() {
		this.qtdeSelecionado = 0;
		this.desconto = 0.0d;
	}
	
	
	/**
	 * Shallow, partial copy. Fields not assigned here, such as `unidade`, `codigoBarras`, `ncm`,
	 * `cfop`, the tax rates, the stock limits, `cor`, `imagemB64`, `editando`, `pagar` and
	 * `listaProdutoAcompanhamentoGrupo`, stay null in the copy. The source must be non-null, or
	 * the first field read throws NullPointerException.
	 */
	public ProdutoVo(ProdutoVo produtoVo) {
		// The copy gets the same `id`, so `equals` returns true against the source. Putting the
		// source and its copy into a HashSet therefore keeps only one of them.
		this.id =  produtoVo.id;
		this.produtoId = produtoVo.getProdutoId();
		this.codigo = produtoVo.getCodigo();
		this.descricao = produtoVo.getDescricao();
		this.descricaoVenda = produtoVo.getDescricaoVenda();
		// Nested objects such as `empresa`, `categoriaProduto`, `pedido` and `tipoProduto` are
		// assigned by reference. Changing a nested object through the copy also changes what the
		// source sees.
		this.empresa = produtoVo.getEmpresa();
		this.valorVenda = produtoVo.getValorVenda();
		this.quantidade = produtoVo.getQuantidade();
		this.categoriaProduto = produtoVo.getCategoriaProduto();
		this.valorCusto = produtoVo.getValorCusto();
		this.qtdeSelecionado = produtoVo.getQtdeSelecionado();
		this.valorFinal = produtoVo.getValorFinal();
		this.desconto = produtoVo.getDesconto();
		this.valorTotal = produtoVo.getValorTotal();
		this.opcionais = produtoVo.getOpcionais();
		this.pedido = produtoVo.getPedido();
		this.tipoProduto = produtoVo.getTipoProduto();
		this.quantidadeMaxSabor = produtoVo.getQuantidadeMaxSabor();
		this.quantidadeMaxAcompanhamento = produtoVo.getQuantidadeMaxAcompanhamento();
		this.observacao = produtoVo.getObservacao();
		this.uuid = produtoVo.getUuid();
		this.vendaSelecaoSimples = produtoVo.getVendaSelecaoSimples();
		this.alteraValorVenda = produtoVo.getAlteraValorVenda();
		this.tipoMovEstoque = produtoVo.getTipoMovEstoque();
		// The setter stores the same list instance, so adding a complement to the copy's list also
		// adds it to the source's list.
		this.setListaProdutoComplemento(produtoVo.getListaProdutoComplemento());
		this.formaCalculoValorAcompanhamentos = produtoVo.getFormaCalculoValorAcompanhamentos();
		this.formaCalculoValorSabores = produtoVo.getFormaCalculoValorSabores();
		// Copies the marker flag, so a copy of a `buildVoltar` item is also a marker.
		this.voltar = produtoVo.isVoltar();
		this.infoEstoque = produtoVo.getInfoEstoque();
		this.qtdeEstoque = produtoVo.getQtdeEstoque();
		this.pesavel = produtoVo.getPesavel();
		this.naoCalculaTaxaGarcom = produtoVo.getNaoCalculaTaxaGarcom();
		// Only the JSON forms of the accompaniment groups and items are copied. The copy's list
		// fields for them stay null until set.
		this.listaProdutoAcompanhamentoGrupoJson = produtoVo.getListaProdutoAcompanhamentoGrupoJson();
		this.listaProdutosAcompanhamentosJson = produtoVo.getListaProdutosAcompanhamentosJson();
		this.naoImprimeFicha = produtoVo.getNaoImprimeFicha();
		// Shared by reference, like the complement list above.
		this.listaProdutoLocalImpressora = produtoVo.getListaProdutoLocalImpressora();
	}
	
	/**
	 * Marker item: `voltar` is true and `descricao` is the localized `R.string.voltar` text.
	 * `context` must be non-null. The item has no `id`, so it equals any other product whose `id`
	 * is null.
	 */
	public static ProdutoVo buildVoltar(Context context) {
		ProdutoVo produtoVo = new ProdutoVo();
		produtoVo.voltar = true;
		produtoVo.descricao = context.getResources().getString(R.string.voltar);
		return produtoVo;
	}
	
	/**
	 * Repeats the default constructor's starting values, then sets only `codigo` and
	 * `descricaoVenda`. `descricao` stays null.
	 */
	public ProdutoVo(String codigo, String descricaoVenda) {
		this.qtdeSelecionado = 0;
		this.desconto = 0.0d;
		this.codigo = codigo;
		this.descricaoVenda = descricaoVenda;
	}
	
	public UsuarioVo getUsuarioVo() {
		return usuarioVo;
	}

	public void setUsuarioVo(UsuarioVo usuarioVo) {
		this.usuarioVo = usuarioVo;
	}
	
	public String getObservacao() {
		return observacao;
	}
	
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
	
	public String getUnidade() {
		return unidade;
	}
	
	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}
	
	public String getOpcionais() {
		return opcionais;
	}
	
	public void setOpcionais(String opcionais) {
		this.opcionais = opcionais;
	}
	
	public Integer getProdutoId() {
		return produtoId;
	}
	
	public void setProdutoId(Integer produtoId) {
		this.produtoId = produtoId;
	}
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricaoVenda() {
		return descricaoVenda;
	}

	public void setDescricaoVenda(String descricaoVenda) {
		this.descricaoVenda = descricaoVenda;
	}

	public EmpresaVo getEmpresa() {
		return empresa;
	}

	public void setEmpresa(EmpresaVo empresa) {
		this.empresa = empresa;
	}

	public Double getValorVenda() {
		return valorVenda;
	}

	public void setValorVenda(Double valorVenda) {
		this.valorVenda = valorVenda;
	}

	public Double getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}

	
	
	public CategoriaProdutoVo getCategoriaProduto() {
		return categoriaProduto;
	}

	public void setCategoriaProduto(CategoriaProdutoVo categoriaProduto) {
		this.categoriaProduto = categoriaProduto;
	}

	public Double getValorCusto() {
		return valorCusto;
	}

	public void setValorCusto(Double valorCusto) {
		this.valorCusto = valorCusto;
	}

	/**
	 * Can return null if `setQtdeSelecionado(null)` was called, even though every constructor
	 * except the copy constructor starts it at 0.
	 */
	public Integer getQtdeSelecionado() {
		return qtdeSelecionado;
	}
	
	public void setQtdeSelecionado(Integer qtdeSelecionado) {
		this.qtdeSelecionado = qtdeSelecionado;
	}

	public Double getValorFinal() {
		return valorFinal;
	}

	public void setValorFinal(Double valorFinal) {
		this.valorFinal = valorFinal;
	}

	/**
	 * Returns 0.0 for instances built by the default or two-argument constructor until it is
	 * changed. A copy holds the source's value.
	 */
	public Double getDesconto() {
		return desconto;
	}

	public void setDesconto(Double desconto) {
		this.desconto = desconto;
	}

	public Double getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(Double valorTotal) {
		this.valorTotal = valorTotal;
	}

	public OpcionalVo getOpcional() {
		return opcional;
	}

	public void setOpcional(OpcionalVo opcional) {
		this.opcional = opcional;
	}

	public ComandaPedidoVo getPedido() {
		return pedido;
	}

	public void setPedido(ComandaPedidoVo pedido) {
		this.pedido = pedido;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it show up in this
	 * product and in any copy sharing it.
	 */
	public List<ProdutoComplementoVo> getListaProdutoComplemento() {
		return listaProdutoComplemento;
	}

	public void setListaProdutoComplemento(
			List<ProdutoComplementoVo> listaProdutoComplemento) {
		this.listaProdutoComplemento = listaProdutoComplemento;
	}

	public TipoProdutoVo getTipoProduto() {
		return tipoProduto;
	}

	public void setTipoProduto(TipoProdutoVo tipoProduto) {
		this.tipoProduto = tipoProduto;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public Integer getQuantidadeMaxSabor() {
		return quantidadeMaxSabor;
	}

	public void setQuantidadeMaxSabor(Integer quantidadeMaxSabor) {
		this.quantidadeMaxSabor = quantidadeMaxSabor;
	}

	public Integer getQuantidadeMaxAcompanhamento() {
		return quantidadeMaxAcompanhamento;
	}

	public void setQuantidadeMaxAcompanhamento(Integer quantidadeMaxAcompanhamento) {
		this.quantidadeMaxAcompanhamento = quantidadeMaxAcompanhamento;
	}

	public Boolean getVendaParaViagem() {
		return vendaParaViagem;
	}

	public void setVendaParaViagem(Boolean vendaParaViagem) {
		this.vendaParaViagem = vendaParaViagem;
	}

	public Boolean getVendaSelecaoSimples() {
		return vendaSelecaoSimples;
	}

	public void setVendaSelecaoSimples(Boolean vendaSelecaoSimples) {
		this.vendaSelecaoSimples = vendaSelecaoSimples;
	}

	public Long getCodigoVendaSelecaoSimples() {
		return codigoVendaSelecaoSimples;
	}

	public void setCodigoVendaSelecaoSimples(Long codigoVendaSelecaoSimples) {
		this.codigoVendaSelecaoSimples = codigoVendaSelecaoSimples;
	}

	public Boolean getAlteraValorVenda() {
		return alteraValorVenda;
	}

	public void setAlteraValorVenda(Boolean alteraValorVenda) {
		this.alteraValorVenda = alteraValorVenda;
	}

	public Boolean getItemParaVenda() {
		return itemParaVenda;
	}

	public void setItemParaVenda(Boolean itemParaVenda) {
		this.itemParaVenda = itemParaVenda;
	}

	public String getDescricaoPrato() {
		return descricaoPrato;
	}

	public void setDescricaoPrato(String descricaoPrato) {
		this.descricaoPrato = descricaoPrato;
	}

	public Double getAliqIpi() {
		return aliqIpi;
	}

	public void setAliqIpi(Double aliqIpi) {
		this.aliqIpi = aliqIpi;
	}

	public Double getAliquotaCofins() {
		return aliquotaCofins;
	}

	public void setAliquotaCofins(Double aliquotaCofins) {
		this.aliquotaCofins = aliquotaCofins;
	}

	public Double getAliquotaPis() {
		return aliquotaPis;
	}

	public void setAliquotaPis(Double aliquotaPis) {
		this.aliquotaPis = aliquotaPis;
	}

	public Double getAliquotaIcms() {
		return aliquotaIcms;
	}

	public void setAliquotaIcms(Double aliquotaIcms) {
		this.aliquotaIcms = aliquotaIcms;
	}

	public Cst2Vo getCst2Cofins() {
		return cst2Cofins;
	}

	public void setCst2Cofins(Cst2Vo cst2Cofins) {
		this.cst2Cofins = cst2Cofins;
	}

	public Cst2Vo getCst2Pis() {
		return cst2Pis;
	}

	public void setCst2Pis(Cst2Vo cst2Pis) {
		this.cst2Pis = cst2Pis;
	}

	/**
	 * Copied by the copy constructor, unlike `abaixoDoMinimo` and the minimum and maximum stock
	 * values.
	 */
	public Boolean getInfoEstoque() {
		return infoEstoque;
	}

	public void setInfoEstoque(Boolean infoEstoque) {
		this.infoEstoque = infoEstoque;
	}
	
	public ModalidadeBaseCalculoICMSVo getModalidadeBaseCalculoICMS() {
		return modalidadeBaseCalculoICMS;
	}

	public void setModalidadeBaseCalculoICMS(ModalidadeBaseCalculoICMSVo modalidadeBaseCalculoICMS) {
		this.modalidadeBaseCalculoICMS = modalidadeBaseCalculoICMS;
	}

	public ModalidadeBaseCalculoICMSVo getModalidadeBaseCalculoICMSST() {
		return modalidadeBaseCalculoICMSST;
	}

	public void setModalidadeBaseCalculoICMSST(ModalidadeBaseCalculoICMSVo modalidadeBaseCalculoICMSST) {
		this.modalidadeBaseCalculoICMSST = modalidadeBaseCalculoICMSST;
	}

	public List<TabelaPrecoProdutoVo> getTabelaPrecoProdutoView() {
		return tabelaPrecoProdutoView;
	}

	public void setTabelaPrecoProdutoView(List<TabelaPrecoProdutoVo> tabelaPrecoProdutoView) {
		this.tabelaPrecoProdutoView = tabelaPrecoProdutoView;
	}

	public String getCodigoBarras() {
		return codigoBarras;
	}

	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}

	public Boolean getCodeEan13Quantidade() {
		return codeEan13Quantidade;
	}

	public void setCodeEan13Quantidade(Boolean codeEan13Quantidade) {
		this.codeEan13Quantidade = codeEan13Quantidade;
	}
	
	public Double getQuantidadeEstoqueMinimo() {
		return quantidadeEstoqueMinimo;
	}

	public void setQuantidadeEstoqueMinimo(Double quantidadeEstoqueMinimo) {
		this.quantidadeEstoqueMinimo = quantidadeEstoqueMinimo;
	}

	public Double getQuantidadeEstoqueMaximo() {
		return quantidadeEstoqueMaximo;
	}

	public void setQuantidadeEstoqueMaximo(Double quantidadeEstoqueMaximo) {
		this.quantidadeEstoqueMaximo = quantidadeEstoqueMaximo;
	}

	public Double getFatorDeUtilizacao() {
		return fatorDeUtilizacao;
	}

	public void setFatorDeUtilizacao(Double fatorDeUtilizacao) {
		this.fatorDeUtilizacao = fatorDeUtilizacao;
	}

	public UnidadeMedidaVo getUnidadeMedida() {
		return unidadeMedida;
	}

	public void setUnidadeMedida(UnidadeMedidaVo unidadeMedida) {
		this.unidadeMedida = unidadeMedida;
	}
	
	public NcmVo getNcm() {
		return ncm;
	}

	public void setNcm(NcmVo ncm) {
		this.ncm = ncm;
	}

	public CfopVo getCfop() {
		return cfop;
	}

	public void setCfop(CfopVo cfop) {
		this.cfop = cfop;
	}

	public OrigemProdutoVo getOrigemProduto() {
		return origemProduto;
	}

	public void setOrigemProduto(OrigemProdutoVo origemProduto) {
		this.origemProduto = origemProduto;
	}

	public CsosnVo getCsosn() {
		return csosn;
	}

	public void setCsosn(CsosnVo csosn) {
		this.csosn = csosn;
	}

	public Cst2Vo getCst2() {
		return cst2;
	}

	public void setCst2(Cst2Vo cst2) {
		this.cst2 = cst2;
	}

	public List<ProdutoLocalVo> getListaProdutoLocais() {
		return listaProdutoLocais;
	}

	public void setListaProdutoLocais(List<ProdutoLocalVo> listaProdutoLocais) {
		this.listaProdutoLocais = listaProdutoLocais;
	}

	public List<String> getListaOpcionais() {
		return listaOpcionais;
	}

	public void setListaOpcionais(List<String> listaOpcionais) {
		this.listaOpcionais = listaOpcionais;
	}
	
	public List<ProdutoLocalImpressoraVo> getListaProdutoLocalImpressora() {
		return listaProdutoLocalImpressora;
	}

	public void setListaProdutoLocalImpressora(List<ProdutoLocalImpressoraVo> listaProdutoLocalImpressora) {
		this.listaProdutoLocalImpressora = listaProdutoLocalImpressora;
	}

	public Boolean getVendaPrazo() {
		return vendaPrazo;
	}

	public void setVendaPrazo(Boolean vendaPrazo) {
		this.vendaPrazo = vendaPrazo;
	}
	
	public Boolean getVendaComanda() {
		return vendaComanda;
	}

	public void setVendaComanda(Boolean vendaComanda) {
		this.vendaComanda = vendaComanda;
	}

	/**
	 * Consistent with `equals`: a null `id` hashes to 0, otherwise the hash is `Integer.hashCode`,
	 * which is the value itself. For example, `id` 42 hashes to 42.
	 */
	@Override
	public int hashCode() {
		return 0 + (id != null ? id.hashCode() : 0);
	}

	@Override
	public boolean equals(Object object) {

		// A subclass instance can compare equal to a `ProdutoVo` with the same `id`, because this
		// check passes for subclasses too.
		if (!(object instanceof ProdutoVo)) {
			return false;
		}
		ProdutoVo other = (ProdutoVo) object;
		// If this `id` is null, the first clause requires the other `id` to be null, and the
		// second clause is true. Otherwise the second clause compares the two values. Traces: 7
		// and 7 give true, 7 and null give false, null and 7 give false, null and null give true.
		return (this.id != null || other.id == null)
				&& (this.id == null || this.id.equals(other.id));
	}


	/**
	 * Not copied by the copy constructor, so a copy starts with null here.
	 */
	public Boolean getPagar() {
		return pagar;
	}


	public void setPagar(Boolean pagar) {
		this.pagar = pagar;
	}


	public ComandaProdutoVo getComandaProdutoVo() {
		return comandaProdutoVo;
	}


	public void setComandaProdutoVo(ComandaProdutoVo comandaProdutoVo) {
		this.comandaProdutoVo = comandaProdutoVo;
	}


	/**
	 * Not copied by the copy constructor, so a copy starts with null and is not marked as being
	 * edited.
	 */
	public Boolean getEditando() {
		return editando;
	}


	public void setEditando(Boolean editando) {
		this.editando = editando;
	}


	public String getCor() {
		return cor;
	}


	public void setCor(String cor) {
		this.cor = cor;
	}


	public String getImagemB64() {
		return imagemB64;
	}


	public void setImagemB64(String imagemB64) {
		this.imagemB64 = imagemB64;
	}


	public String getDescricaoPedidoNaMao() {
		return descricaoPedidoNaMao;
	}


	public void setDescricaoPedidoNaMao(String descricaoPedidoNaMao) {
		this.descricaoPedidoNaMao = descricaoPedidoNaMao;
	}


	public Boolean getVemDelivery() {
		return vemDelivery;
	}


	public void setVemDelivery(Boolean vemDelivery) {
		this.vemDelivery = vemDelivery;
	}


	public String getFormaCalculoValorAcompanhamentos() {
		return formaCalculoValorAcompanhamentos;
	}


	public void setFormaCalculoValorAcompanhamentos(String formaCalculoValorAcompanhamentos) {
		this.formaCalculoValorAcompanhamentos = formaCalculoValorAcompanhamentos;
	}


	public String getFormaCalculoValorSabores() {
		return formaCalculoValorSabores;
	}


	public void setFormaCalculoValorSabores(String formaCalculoValorSabores) {
		this.formaCalculoValorSabores = formaCalculoValorSabores;
	}


	public String getTipoMovEstoque() {
		return tipoMovEstoque;
	}


	public void setTipoMovEstoque(String tipoMovEstoque) {
		this.tipoMovEstoque = tipoMovEstoque;
	}


	/**
	 * The only way to read the marker flag. Lists that mix products with `buildVoltar` items can
	 * branch on this check.
	 */
	public boolean isVoltar() {
		return voltar;
	}


	/**
	 * Copied by the copy constructor, together with `infoEstoque` and `pesavel`.
	 */
	public Double getQtdeEstoque() {
		return qtdeEstoque;
	}


	public void setQtdeEstoque(Double qtdeEstoque) {
		this.qtdeEstoque = qtdeEstoque;
	}


	public Boolean getAbaixoDoMinimo() {
		return abaixoDoMinimo;
	}


	public void setAbaixoDoMinimo(Boolean abaixoDoMinimo) {
		this.abaixoDoMinimo = abaixoDoMinimo;
	}


	public Boolean getPesavel() {
		return pesavel;
	}


	public void setPesavel(Boolean pesavel) {
		this.pesavel = pesavel;
	}


	public Boolean getNaoCalculaTaxaGarcom() {
		return naoCalculaTaxaGarcom;
	}


	public void setNaoCalculaTaxaGarcom(Boolean naoCalculaTaxaGarcom) {
		this.naoCalculaTaxaGarcom = naoCalculaTaxaGarcom;
	}

	public List<ProdutoAcompanhamentoGrupoVo> getListaProdutoAcompanhamentoGrupo() {
		return listaProdutoAcompanhamentoGrupo;
	}

	public void setListaProdutoAcompanhamentoGrupo(List<ProdutoAcompanhamentoGrupoVo> listaProdutoAcompanhamentoGrupo) {
		this.listaProdutoAcompanhamentoGrupo = listaProdutoAcompanhamentoGrupo;
	}
	
	/**
	 * Copied as text by the copy constructor. The parsed list in `listaProdutoAcompanhamentoGrupo`
	 * is not copied.
	 */
	public String getListaProdutoAcompanhamentoGrupoJson() {
		return listaProdutoAcompanhamentoGrupoJson;
	}

	public void setListaProdutoAcompanhamentoGrupoJson(String listaProdutoAcompanhamentoGrupoJson) {
		this.listaProdutoAcompanhamentoGrupoJson = listaProdutoAcompanhamentoGrupoJson;
	}

	public String getListaProdutosAcompanhamentosJson() {
		return listaProdutosAcompanhamentosJson;
	}

	public void setListaProdutosAcompanhamentosJson(String listaProdutosAcompanhamentosJson) {
		this.listaProdutosAcompanhamentosJson = listaProdutosAcompanhamentosJson;
	}

	/**
	 * Separate from `listaProdutoComplemento` even though it holds the same element type. The copy
	 * constructor leaves it null.
	 */
	public List<ProdutoComplementoVo> getListaProdutosAcompanhamneto() {
		return listaProdutosAcompanhamneto;
	}

	public void setListaProdutosAcompanhamneto(List<ProdutoComplementoVo> listaProdutosAcompanhamneto) {
		this.listaProdutosAcompanhamneto = listaProdutosAcompanhamneto;
	}


	/**
	 * Copied by the copy constructor, so a copy keeps the source's setting.
	 */
	public Boolean getNaoImprimeFicha() {
		return naoImprimeFicha;
	}


	public void setNaoImprimeFicha(Boolean naoImprimeFicha) {
		this.naoImprimeFicha = naoImprimeFicha;
	}
	
}
