/*
 * Links one ProdutoVo to one LocalVo under its own id, extending AuditoriaVo. It has plain
 * accessors and identity by id only.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

public class ProdutoLocalVo extends AuditoriaVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer id;
	private ProdutoVo produto;
	private LocalVo local;

	public ProdutoLocalVo() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ProdutoVo getProduto() {
		return produto;
	}

	public void setProduto(ProdutoVo produto) {
		this.produto = produto;
	}

	public LocalVo getLocal() {
		return local;
	}

	public void setLocal(LocalVo local) {
		this.local = local;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// A null id hashes to 0; otherwise the hash is the id's int value.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object objetoAComparar) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(objetoAComparar instanceof ProdutoLocalVo)) {
			return false;
		}
		ProdutoLocalVo outro = (ProdutoLocalVo) objetoAComparar;
		// Two null ids are equal. A null id never equals a set id. Otherwise ids are compared with
		// equals.
		if (this.id != null || outro.id == null)
			return this.id == null || this.id.equals(outro.id);
		return false;
	}

}
