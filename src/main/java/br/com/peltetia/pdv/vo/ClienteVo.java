/*
 * Holds one client's identity, contact data, delivery address parts and a balance as a mutable,
 * serializable bean. Every field starts null, and each setter stores the value it gets without
 * checking or normalizing it, so callers decide which fields are filled.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * A client of the company, with the address the delivery ticket prints.
 */
public class ClienteVo implements Serializable {

    /**
     * Fixed at 1, so the serialized form stays readable after field changes that Java
     * serialization treats as compatible; a stream written with a different value fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;
    private String nome;
    /**
     * Number-like values such as cpf, numero and cep are kept as text, so leading zeros and any
     * punctuation survive exactly as set.
     */
    private String cpf;
    private String telefone;
    private String email;
    private String endereco;
    private String numero;
    private String bairro;
    private String cep;
    private String pontoReferencia;
    private String observacaoClienteEspecial;
    /**
     * Double rather than double, so an unknown balance is null and differs from 0.0; unboxing it
     * without a null check throws NullPointerException.
     */
    private Double saldo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getPontoReferencia() {
        return pontoReferencia;
    }

    public void setPontoReferencia(String pontoReferencia) {
        this.pontoReferencia = pontoReferencia;
    }

    public String getObservacaoClienteEspecial() {
        return observacaoClienteEspecial;
    }

    public void setObservacaoClienteEspecial(String observacaoClienteEspecial) {
        this.observacaoClienteEspecial = observacaoClienteEspecial;
    }

    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }
}
