/*
 * Contract for each host-switched screen: it returns itself plus the tags of the screens it pairs
 * with.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.app.Fragment;

/**
 * A fragment hosted by ComandaNovaActivity: the tags it came from and goes back to.
 */
public interface ComandaNovaBaseFragment {

    String getOldTag();

    String getBackTag();

    Fragment getFragment();
}
