/*
 * Lets the sale screen's host treat every fragment alike, reaching its Android Fragment and two
 * navigation tags.
 */
package br.com.peltetia.pdv.vendaNova.fragment;

import android.app.Fragment;

/**
 * A fragment of the sale screen: itself, the tag Back returns to and the tag that opened it.
 */
public interface VendaNovaBaseFragment {

    Fragment getFragment();

    String getBackTag();

    String getOldTag();
}
