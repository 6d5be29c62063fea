/*
 * A serializable message to the help chat: the session id it belongs to, the question text, the
 * asking UsuarioVo and an optional list of MensagemChatVo. Every field is set independently, and
 * nothing here checks that sessionId is present.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One question to the help chat, in the session sessionId. listaMensagem carries the conversation
 * so far when the chat is stored to be resumed.
 */
public class WatsonTalkRequestObjectVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sessionId;
    private String question;
    private UsuarioVo usuario;
    private List<MensagemChatVo> listaMensagem;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }

    public List<MensagemChatVo> getListaMensagem() {
        return listaMensagem;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * object and through any other holder of it.
     */
    public void setListaMensagem(List<MensagemChatVo> listaMensagem) {
        this.listaMensagem = listaMensagem;
    }
}
