/*
 * Fills a list or grid of product categories, showing each category's description and its Base64
 * image. A missing image string, or bytes that do not decode to a bitmap, shows the ic_sem_imagem
 * placeholder instead. The context must be an Activity, because rows are inflated through its
 * layout inflater.
 */
package br.com.peltetia.pdv.autoatendimento.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;

import java.util.List;

public class AdapterCategoriaProduto extends ArrayAdapter<CategoriaProdutoVo> {

    private Context mContext;
    private List<CategoriaProdutoVo> lista = null;
    private int layoutResourceId;


    public AdapterCategoriaProduto(Context mContext, int layoutResourceId, List<CategoriaProdutoVo> objects) {
        super(mContext, layoutResourceId, objects);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.lista = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Reuses the recycled row when the list passes one in and inflates only when it is null,
        // so every view below must be reset on each call.
        View row = convertView;

        if (row == null) {
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

        }

        // Reads from the same list given to ArrayAdapter, so positions stay in step with getCount.
        CategoriaProdutoVo categoriaProdutoVo = lista.get(position);
        TextView subtitle = (TextView) row.findViewById(R.id.subtitle);
        subtitle.setText(categoriaProdutoVo.getDescricao());
        ImageView mImageView = (ImageView) row.findViewById(R.id.img_auto_categoria);

        // Every branch sets the image, so a recycled row never keeps an earlier category's
        // picture; setHasAlpha keeps transparent areas of the decoded bitmap transparent.
        if (categoriaProdutoVo.getImagemB64() != null) {
            byte[] decodedString = Base64.decode(categoriaProdutoVo.getImagemB64(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            if (decodedByte != null) {
                decodedByte.setHasAlpha(true);
                mImageView.setImageBitmap(decodedByte);
            } else {
                mImageView.setImageResource(R.drawable.ic_sem_imagem);
            }
        } else {
            mImageView.setImageResource(R.drawable.ic_sem_imagem);
        }

        return row;

    }
}
