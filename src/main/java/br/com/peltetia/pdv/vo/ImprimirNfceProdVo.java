/*
 * Holds one product line as plain mutable fields. Each value goes in through a setter and comes
 * back out of its getter unchanged, with no parsing, formatting or checks. Identity rests on id
 * alone, so equals and hashCode agree with each other and ignore every other field.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

public class ImprimirNfceProdVo implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private Integer id;
	private String codigo;
	private String codigoBarras;
	private String descricao;
	private String ncm;
	/**
	 * Quantities, prices and the item number are held as String, so any arithmetic or number
	 * formatting happens in the code that fills or reads them.
	 */
	private String qtdeItens;
	private String unidade;
	private String qtdeComercial;
	private String vlUnitario;
	private String vlTotalBruto;
	private String numItem;
	
	public String getVlTotalBruto() {
		return vlTotalBruto;
	}
	public void setVlTotalBruto(String vlTotalBruto) {
		this.vlTotalBruto = vlTotalBruto;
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
	public String getCodigoBarras() {
		return codigoBarras;
	}
	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public String getNcm() {
		return ncm;
	}
	public void setNcm(String ncm) {
		this.ncm = ncm;
	}
	public String getQtdeItens() {
		return qtdeItens;
	}
	public void setQtdeItens(String qtdeItens) {
		this.qtdeItens = qtdeItens;
	}
	public String getUnidade() {
		return unidade;
	}
	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}
	public String getQtdeComercial() {
		return qtdeComercial;
	}
	public void setQtdeComercial(String qtdeComercial) {
		this.qtdeComercial = qtdeComercial;
	}
	public String getVlUnitario() {
		return vlUnitario;
	}
	public void setVlUnitario(String vlUnitario) {
		this.vlUnitario = vlUnitario;
	}
	public String getNumItem() {
		return numItem;
	}
	public void setNumItem(String numItem) {
		this.numItem = numItem;
	}
	@Override
	public int hashCode() {
		// Starting from 0 and adding gives just id.hashCode(), which for an Integer is its own
		// value: id 7 gives 7, and a null id gives 0.
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ImprimirNfceProdVo)) {
			return false;
		}
		ImprimirNfceProdVo other = (ImprimirNfceProdVo) object;
		// Two instances with null id count as equal. A null argument fails the instanceof test
		// above and returns false.
		if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
			return false;
		}
		return true;
	}
}
