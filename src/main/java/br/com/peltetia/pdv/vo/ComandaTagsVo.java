/*
 * Links one ComandaVo to one LocalTagsVo under its own id, with audit data inherited from
 * AuditoriaVo. Equality and the hash use only id, and clone is made public.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

public class ComandaTagsVo extends AuditoriaVo implements Serializable, Cloneable {
	
	private static final long serialVersionUID = 1L;

	private Integer id;
	
	private ComandaVo comanda;
	
	private LocalTagsVo localTags;
	
	public ComandaTagsVo() {}
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ComandaVo getComanda() {
		return comanda;
	}

	public void setComanda(ComandaVo comanda) {
		this.comanda = comanda;
	}

	public LocalTagsVo getLocalTags() {
		return localTags;
	}

	public void setLocalTags(LocalTagsVo localTags) {
		this.localTags = localTags;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ComandaTagsVo)) {
			return false;
		}
		ComandaTagsVo other = (ComandaTagsVo) object;
		// Equal when both ids are null or when the ids match. A null id against a set id gives
		// false in either order, so comanda and localTags never affect the result.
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

	/**
	 * Delegates to the superclass clone and returns Object, so callers must cast to ComandaTagsVo.
	 * This method does not duplicate the comanda or the localTags it refers to.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
