/*
 * Holds one feed entry: a mensagem, the UsuarioVo and TipoFeedVo it carries, an idRegistro and
 * classeJava, a timestamp in both Date and String form, and a json string. It is a plain accessor
 * bean whose equality and hash rest on id alone.
 */
package br.com.peltetia.pdv.vo;

import java.util.Date;

public class FeedVo {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String mensagem;
	private Integer idRegistro;
	private UsuarioVo usuario;
	private TipoFeedVo tipoFeed;
	/**
	 * dataHora and stDataHora are set independently; no code here formats one into the other, and
	 * getDataHora returns the stored Date itself, so mutating it changes this entry.
	 */
	private Date dataHora;
	private String stDataHora;
	private String classeJava;
	private String json;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

	public Integer getIdRegistro() {
		return idRegistro;
	}

	public void setIdRegistro(Integer idRegistro) {
		this.idRegistro = idRegistro;
	}

	public UsuarioVo getUsuario() {
		return usuario;
	}

	public void setUsuario(UsuarioVo usuario) {
		this.usuario = usuario;
	}

	public Date getDataHora() {
		return dataHora;
	}

	public void setDataHora(Date dataHora) {
		this.dataHora = dataHora;
	}

	public String getStDataHora() {
		return stDataHora;
	}

	public void setStDataHora(String stDataHora) {
		this.stDataHora = stDataHora;
	}

	public String getClasseJava() {
		return classeJava;
	}

	public void setClasseJava(String classeJava) {
		this.classeJava = classeJava;
	}

	public TipoFeedVo getTipoFeed() {
		return tipoFeed;
	}

	public void setTipoFeed(TipoFeedVo tipoFeed) {
		this.tipoFeed = tipoFeed;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash is just the id value, 0 when null: id 8 gives 8. Unlike the other classes in
		// this package, no 37 is added.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof FeedVo)) {
			return false;
		}
		FeedVo other = (FeedVo) object;
		// Two entries with null ids compare equal; mensagem, json and every other field are
		// ignored.
		if (this.id == null && other.id != null
				|| this.id != null && !this.id.equals(other.id)) {
			return false;
		}
		return true;
	}
}
