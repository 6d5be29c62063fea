/*
 * Recycler adapter for the help chat. Every row inflates one layout holding both an assistant
 * bubble and a user bubble, and onBindViewHolder shows only one of them. The list passed in is
 * kept, not copied, so adicionarMensagem adds to the caller's list and then notifies the view of
 * the insert at the end. For assistant text, exactly INICIAR_CHAT shows the start button, text
 * starting with http shows the image view, and anything else shows the text. Taps go back to the
 * screen through the two listener interfaces.
 */
package br.com.peltetia.pdv.ajuda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.MensagemChatVo;

import java.util.List;

/**
 * As mensagens do chat de ajuda: as do assistente à esquerda (layout_chat), as do usuário à
 * direita (layout_chat_user). A mensagem "INICIAR_CHAT" do assistente é o botão que leva ao
 * atendimento; uma mensagem do assistente que é um endereço http é uma imagem, aberta ao toque.
 */
public class AdapterChatAjudaHandy extends RecyclerView.Adapter<AdapterChatAjudaHandy.ViewHolder> {

    /**
     * Matched with equals against the whole text, so extra spaces or a different case make it show
     * as plain text.
     */
    public static final String INICIAR_CHAT = "INICIAR_CHAT";

    /** Chamado pelo botão "INICIAR_CHAT". */
    public interface IniciarChat {
        void iniciarChat();
    }

    /** Chamado com o endereço da imagem tocada. */
    public interface VisualizarImagem {
        void visualizarImagem(String url);
    }

    /**
     * Changes made to this list outside adicionarMensagem need their own notify call before the
     * view reflects them.
     */
    private final List<MensagemChatVo> listaMensagem;
    private final Context context;
    private final IniciarChat iniciarChat;
    private final VisualizarImagem visualizarImagem;

    /** A lista é a mesma da tela: adicionarMensagem a aumenta. visualizarImagem pode ser null. */
    public AdapterChatAjudaHandy(List<MensagemChatVo> listaMensagem, Context context, IniciarChat iniciarChat, VisualizarImagem visualizarImagem) {
        this.listaMensagem = listaMensagem;
        this.context = context;
        this.iniciarChat = iniciarChat;
        this.visualizarImagem = visualizarImagem;
    }

    public void adicionarMensagem(MensagemChatVo mensagem) {
        listaMensagem.add(mensagem);
        // After the add the new row sits at size-1. For example, 3 messages become 4 and row 3 is
        // reported as inserted.
        notifyItemInserted(listaMensagem.size() - 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_row_chat_ajuda_handy_tela, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MensagemChatVo mensagem = listaMensagem.get(position);
        // When isTrueAndNotNull accepts getUserRobo, the assistant bubble shows and the user
        // bubble hides; otherwise it is the reverse.
        boolean robo = Util.isTrueAndNotNull(mensagem.getUserRobo());
        holder.layoutChat.setVisibility(robo ? View.VISIBLE : View.GONE);
        holder.layoutChatUser.setVisibility(robo ? View.GONE : View.VISIBLE);
        if (!robo) {
            holder.usuarioChat2.setText(mensagem.getUsuario());
            holder.mensagemChat2.setText(mensagem.getTexto());
            // User rows stop here; the assistant views keep listeners from any earlier binding,
            // but their container is GONE, so they cannot be tapped.
            return;
        }
        // Null text becomes empty, which is neither the button nor a link, so a blank text row
        // shows.
        final String texto = mensagem.getTexto() != null ? mensagem.getTexto() : "";
        boolean botao = INICIAR_CHAT.equals(texto);
        // This is a prefix test only, so https links match too, as does any text that begins with
        // those four letters.
        boolean imagem = texto.startsWith("http");
        holder.usuarioChat.setText(mensagem.getUsuario());
        holder.mensagemChat.setText(texto);
        // The text view is filled even when hidden, so a reused holder never shows an older row's
        // text.
        holder.mensagemChat.setVisibility(botao || imagem ? View.GONE : View.VISIBLE);
        holder.btnIniciarChat.setVisibility(botao ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind, even for hidden views, because holders are reused
        // across rows.
        holder.btnIniciarChat.setOnClickListener(v -> iniciarChat.iniciarChat());
        holder.imageGifAjuda.setVisibility(imagem ? View.VISIBLE : View.GONE);
        // The lambda captures this row's texto, so a tap opens the image bound here and not one
        // from a row the holder showed before.
        holder.imageGifAjuda.setOnClickListener(v -> {
            // visualizarImagem may be null; a tap is then ignored.
            if (visualizarImagem != null) {
                visualizarImagem.visualizarImagem(texto);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listaMensagem.size();
    }

    /**
     * Holds the views of both bubbles; the fields ending in 2 belong to the user side.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View layoutChat;
        final View layoutChatUser;
        final TextView usuarioChat;
        final TextView mensagemChat;
        final TextView usuarioChat2;
        final TextView mensagemChat2;
        final Button btnIniciarChat;
        final ImageView imageGifAjuda;

        ViewHolder(View view) {
            super(view);
            layoutChat = view.findViewById(R.id.layout_chat);
            layoutChatUser = view.findViewById(R.id.layout_chat_user);
            usuarioChat = view.findViewById(R.id.usuario_chat);
            mensagemChat = view.findViewById(R.id.mensagem_chat);
            usuarioChat2 = view.findViewById(R.id.usuario_chat_2);
            mensagemChat2 = view.findViewById(R.id.mensagem_chat_2);
            btnIniciarChat = view.findViewById(R.id.btn_iniciar_chat);
            imageGifAjuda = view.findViewById(R.id.image_gif_ajuda);
        }
    }
}
