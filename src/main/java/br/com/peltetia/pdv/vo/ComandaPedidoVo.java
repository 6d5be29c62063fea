/*
 * Carries one pedido of a comanda: its status and descricao, the pagar and pago flags, the
 * reimprimir and pedidoImpresso print flags, the cancellation and transfer texts, the owning
 * ComandaVo, the user, and its list of ComandaProdutoVo items. It is a plain bean with no logic
 * beyond identity. hashCode uses only id. equals matches by id, or, when both ids are null, by the
 * change timestamp inherited from AuditoriaVo.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

public class ComandaPedidoVo extends AuditoriaVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String descricao;
	private String status;
	private String identificador;
	private Boolean pagar;
	private Boolean pago;
	private ComandaVo comanda;
	/**
	 * Stored by reference: setProdutos and getProdutos hand out the same List, so a change made
	 * through either is seen by every holder of this instance.
	 */
	private List<ComandaProdutoVo> produtos;
	private UsuarioVo usuarioVo;
	private Boolean reimprimir;
	private String motivoCancelamento;
	private Boolean pedidoImpresso;
	private String justificativaTransferencia;
	
	public ComandaPedidoVo() {
		
	}
	
	/**
	 * Takes a primitive int, autoboxed into the Integer id, so this constructor cannot leave id
	 * null; every other field stays null.
	 */
	public ComandaPedidoVo(int id) {
		this.id = id;
	}
	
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public ComandaVo getComanda() {
		return comanda;
	}

	public void setComanda(ComandaVo comanda) {
		this.comanda = comanda;
	}

	public String getIdentificador() {
		return identificador;
	}

	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	public List<ComandaProdutoVo> getProdutos() {
		return produtos;
	}

	public void setProdutos(List<ComandaProdutoVo> produtos) {
		this.produtos = produtos;
	}

	public Boolean getPago() {
		return pago;
	}

	public void setPago(Boolean pago) {
		this.pago = pago;
	}

	public Boolean getPagar() {
		return pagar;
	}

	public void setPagar(Boolean pagar) {
		this.pagar = pagar;
	}

	public UsuarioVo getUsuarioVo() {
		return usuarioVo;
	}

	public void setUsuarioVo(UsuarioVo usuarioVo) {
		this.usuarioVo = usuarioVo;
	}

	public Boolean getReimprimir() {
		return reimprimir;
	}

	public void setReimprimir(Boolean reimprimir) {
		this.reimprimir = reimprimir;
	}
	
	public String getMotivoCancelamento() {
		return motivoCancelamento;
	}

	public void setMotivoCancelamento(String motivoCancelamento) {
		this.motivoCancelamento = motivoCancelamento;
	}

	public Boolean getPedidoImpresso() {
		return pedidoImpresso;
	}

	public void setPedidoImpresso(Boolean pedidoImpresso) {
		this.pedidoImpresso = pedidoImpresso;
	}

	public String getJustificativaTransferencia() {
		return justificativaTransferencia;
	}

	public void setJustificativaTransferencia(String justificativaTransferencia) {
		this.justificativaTransferencia = justificativaTransferencia;
	}

	@Override
	public int hashCode() {
		// Only id feeds the hash, so every instance with a null id hashes to 0. This stays
		// consistent with equals, because an instance with a null id can only equal another
		// instance whose id is also null.
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// instanceof is false for null, so equals(null) returns false without reaching the casts
		// below.
		if (!(object instanceof ComandaPedidoVo)) {
			return false;
		}
		ComandaPedidoVo other = (ComandaPedidoVo) object;
		// When id is set, the result reduces to id.equals(other.id). For example, 7 against 7
		// gives true, and 7 against 8 or against null gives false.
		if (this.id != null) {
			if (this.id == null && other.id != null) {
				return false;
			}
			if (this.id != null && !this.id.equals(other.id)) {
				return false;
			}
		} else {
			// without an id, fall back to the last change timestamp
			if (other.id != null) {
				return false;
			}
			// The timestamp comparison is null-safe. Both null gives true, and only this one null
			// gives false; otherwise equals on the timestamps decides. descricao, status and the
			// other fields never take part.
			if(this.getDataHoraUsuarioAlt() == null && other.getDataHoraUsuarioAlt() != null) {
				return false;
			}
			if(this.getDataHoraUsuarioAlt() != null && !this.getDataHoraUsuarioAlt().equals(other.getDataHoraUsuarioAlt())) {
				return false;
			}		
		}
		
		return true;
	}

	@Override
	public String toString() {
		// An unset id prints as "null" in the brackets; id 42 gives
		// "br.com.peltetia.pdv.vo.ComandaPedidoVo[42]".
		return "br.com.peltetia.pdv.vo.ComandaPedidoVo[" + id + "]";
	}


}
