/*
 * Holds an account's descricao, owning EmpresaVo, and opening balance, with the balance date kept
 * as a String. With no explicit constructor, an instance starts with every field null. Identity
 * uses only id.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

public class ContaVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	
	private String descricao;

	private EmpresaVo empresa;

	private String stDataSaldoInicial;

	/**
	 * Stored as a nullable Double. Nothing in the class rounds it or ties it to
	 * stDataSaldoInicial.
	 */
	private Double saldoInicial;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public EmpresaVo getEmpresa() {
		return empresa;
	}

	public void setEmpresa(EmpresaVo empresa) {
		this.empresa = empresa;
	}

	public String getStDataSaldoInicial() {
		return stDataSaldoInicial;
	}

	public void setStDataSaldoInicial(String stDataSaldoInicial) {
		this.stDataSaldoInicial = stDataSaldoInicial;
	}

	public Double getSaldoInicial() {
		return saldoInicial;
	}

	public void setSaldoInicial(Double saldoInicial) {
		this.saldoInicial = saldoInicial;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Only id feeds the hash, so every account with a null id hashes to 0.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ContaVo)) {
			return false;
		}
		ContaVo other = (ContaVo) object;
		// Returns true for matching ids or for two null ids, and false otherwise. Two accounts
		// without ids therefore compare equal even when their descricao or saldoInicial differ.
		if (this.id != null || other.id == null) {
			if (this.id == null || this.id.equals(other.id)) {

			} else {
				return false;
			}
		} else {
			return false;
		}

		return true;
	}
}
